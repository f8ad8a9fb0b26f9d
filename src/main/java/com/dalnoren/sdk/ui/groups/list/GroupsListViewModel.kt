/*
 * Builds and keeps the list of topic groups shown on a groups screen. On creation and on each
 * resume, it reads the current topics and sections once from TopicRepository. It sorts them into a
 * Followed group, one group per non-empty section, and an Others group. The refresh call first
 * asks the repository to fetch topics, then rebuilds the groups. Follow changes go through
 * FollowGroupUseCase, and on success the new status is patched into the existing groups. All
 * updates go through one MutableStateFlow, which is exposed read-only as state.
 */
package com.dalnoren.sdk.ui.groups.list

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.domain.usecase.FollowGroupUseCase
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class GroupsListViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val topicRepository: TopicRepository,
    private val followGroupUseCase: FollowGroupUseCase,
) : OctopusViewModel(commonParameters) {
    data class UiState(
        val groups: List<Group> = emptyList(),
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val error: UiText? = null,
    ) {
        /**
         * A topic can sit in more than one group at once, for example in Followed and in a
         * Section, so a status change has to be applied to every group.
         */
        sealed class Group {
            abstract val id: String
            abstract val label: UiText
            abstract val topics: List<Topic>

            /**
             * Returns a copy in which only the matching topic's status is changed. The group's
             * membership stays the same, so a topic that was just unfollowed stays in Followed
             * until the next load.
             */
            abstract fun setFollowStatus(
                topicId: String,
                newStatus: Topic.FollowStatus,
            ): Group

            data class Followed(override val topics: List<Topic>) : Group() {
                override val id = "followed"
                override val label = UiText.StringResource(R.string.groups_section_followed)

                override fun setFollowStatus(
                    topicId: String,
                    newStatus: Topic.FollowStatus,
                ): Followed {
                    return copy(topics = topics.updateFollowStatus(topicId, newStatus))
                }
            }

            data class Section(
                override val id: String,
                override val label: UiText,
                override val topics: List<Topic>,
            ) : Group() {
                override fun setFollowStatus(
                    topicId: String,
                    newStatus: Topic.FollowStatus,
                ): Section {
                    return copy(topics = topics.updateFollowStatus(topicId, newStatus))
                }
            }

            data class Others(override val topics: List<Topic>) : Group() {
                override val id = "others"
                override val label = UiText.StringResource(R.string.groups_section_other_groups)

                override fun setFollowStatus(
                    topicId: String,
                    newStatus: Topic.FollowStatus,
                ): Others {
                    return copy(topics = topics.updateFollowStatus(topicId, newStatus))
                }
            }

            /**
             * Matches topics by id, so every entry with that id is changed, while the list keeps
             * its size and order.
             */
            protected fun List<Topic>.updateFollowStatus(
                topicId: String,
                newStatus: Topic.FollowStatus,
            ): List<Topic> = map {
                if (it.id == topicId) {
                    it.copy(followStatus = newStatus)
                } else {
                    it
                }
            }
        }
    }

    private val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            loadGroups()
        }
    }

    /**
     * first() takes only the current value of each flow, so later repository changes reach the UI
     * only when this runs again from init, onResume or refresh. Only isLoading is cleared here;
     * isRefreshing is left to refresh.
     */
    private suspend fun loadGroups() {
        val topics = topicRepository.getTopicsFlow().first()
        val sections = topicRepository.getSectionsFlow().first()
        _state.update { state ->
            state.copy(
                groups = buildGroups(topics, sections),
                isLoading = false,
            )
        }
    }

    private fun buildGroups(
        topics: List<Topic>,
        sections: List<Topic.Section>,
    ): List<UiState.Group> {
        val groups = mutableListOf<UiState.Group>()

        // ForceFollowed topics come first, then Followed ones, each in repository order. For
        // example, [A Followed, B ForceFollowed] gives [B, A].
        val followedTopics = (
            topics.filter { it.followStatus == Topic.FollowStatus.ForceFollowed } +
                topics.filter { it.followStatus == Topic.FollowStatus.Followed }
        )
        if (followedTopics.isNotEmpty()) {
            groups.add(
                UiState.Group.Followed(
                    topics = followedTopics,
                ),
            )
        }

        // A topic listed in several sections appears under each of them, and sections left with no
        // topics are dropped.
        val organizedSections = sections
            .map { section ->
                UiState.Group.Section(
                    id = section.id,
                    label = UiText.DynamicString(section.label),
                    topics = topics.filter { section in it.sections },
                )
            }.filter { it.topics.isNotEmpty() }
        groups.addAll(organizedSections)

        // Topics in any kept section are removed by equality. Others therefore holds only topics
        // with none of the listed sections, and may repeat topics already shown in Followed.
        val organizedTopics = organizedSections.flatMap { it.topics }.toSet()
        val otherTopics = topics - organizedTopics
        if (otherTopics.isNotEmpty()) {
            groups.add(
                UiState.Group.Others(
                    topics = otherTopics,
                ),
            )
        }

        return groups
    }

    fun onResume() {
        viewModelScope.launch {
            loadGroups()
        }
    }

    fun refresh() {
        // Returns early while a refresh is marked as running.
        if (_state.value.isRefreshing) {
            return
        }

        viewModelScope.launch {
            _state.update { state ->
                state.copy(
                    isRefreshing = true,
                )
            }

            // Fetching comes before loadGroups so that the rebuild reads the new data. The fetch
            // result is not checked, and the reload and the clearing of isRefreshing happen either
            // way.
            topicRepository.fetchTopics()
            loadGroups()

            _state.update { state ->
                state.copy(
                    isRefreshing = false,
                )
            }
        }
    }

    fun setFollowed(
        topic: Topic,
        follow: Boolean,
    ) {
        // Topics are made unique by id, because the same topic can be listed in several groups.
        val followedTopics = _state.value.groups
            .flatMap { it.topics }
            .distinctBy { it.id }
        // The count includes the topic being unfollowed. With only one followed or force-followed
        // topic, an unfollow is refused with a snackbar and no request is sent. Follow requests
        // always pass this check.
        val numberOfOtherFollowedTopics = followedTopics.count {
            it.followStatus == Topic.FollowStatus.Followed ||
                it.followStatus == Topic.FollowStatus.ForceFollowed
        }
        // The last followed group cannot be unfollowed
        if (!follow && numberOfOtherFollowedTopics <= 1) {
            showErrorSnackbar(UiText.StringResource(R.string.group_action_unfollow_error_last_followed_group))
            return
        }

        viewModelScope.launch {
            val response = followGroupUseCase(topic, follow)
            if (response is OctopusResult.Success) {
                // Unfollowing sets NotFollowed even if the topic was ForceFollowed before.
                val newStatus = if (follow) {
                    Topic.FollowStatus.Followed
                } else {
                    Topic.FollowStatus.NotFollowed
                }
                // The status is patched in place instead of reloading, so group membership changes
                // only on the next loadGroups.
                _state.update { state ->
                    state.copy(
                        groups = state.groups.map { section ->
                            section.setFollowStatus(topic.id, newStatus)
                        },
                    )
                }
            }
            // A Failure only shows the error; the state is left unchanged.
            if (response is OctopusResult.Failure) {
                showError(response)
            }
        }
    }
}
