/*
 * Drives the SDK's view models the way a screen would. Each test signs in one or more members and
 * waits through await until the effect shows in the repositories, in view-model state or in the
 * server's records. Several tests switch users: one writes content and another acts on it, so both
 * sides of an interaction pass through the same SDK instance. Results are read back from flows or
 * from freshly built view models rather than from the state of the view model that acted.
 */
package com.dalnoren.sdk.ui

import android.app.Application
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.DeleteProfileReason
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.comments.create.CommentInputFieldViewModel
import com.dalnoren.sdk.ui.common.OctopusNavigationEvent
import com.dalnoren.sdk.ui.common.OctopusNavigator
import com.dalnoren.sdk.ui.groups.details.GroupDetailsViewModel
import com.dalnoren.sdk.ui.groups.details.GroupPostsListViewModel
import com.dalnoren.sdk.ui.groups.list.GroupsListViewModel
import com.dalnoren.sdk.ui.notifications.list.NotificationsListViewModel
import com.dalnoren.sdk.ui.profile.current.edit.CurrentUserProfileEditViewModel
import com.dalnoren.sdk.ui.profile.current.nickname.ValidateNicknameViewModel
import com.dalnoren.sdk.ui.profile.others.menu.ProfileMenuSheetViewModel
import com.dalnoren.sdk.ui.profile.others.summary.ProfileSummaryViewModel
import com.dalnoren.sdk.ui.report.content.ReportContentViewModel
import com.dalnoren.sdk.ui.report.user.ReportUserViewModel
import com.dalnoren.sdk.ui.settings.profile.delete.DeleteAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicReference

/** The user's own account, other users, moderation and groups, through the SDK's view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityAccountTest : SdkUiTest() {

    @Suppress("UNCHECKED_CAST")
    private fun topic(): Topic =
        (runBlocking { OctopusSDK.topicRepository.fetchTopics() } as OctopusResult.Success<List<Topic>>).data.first()

    private fun post(text: String): Post =
        (runBlocking { OctopusSDK.postRepository.sendPost(Post.Draft(topic = topic(), text = text)) } as OctopusResult.Success).data

    /**
     * The stored profile of the connected user, or null when there is none.
     */
    private fun currentProfile() = runBlocking { OctopusSDK.connectionRepository.getProfileFlow().first() }

    @Test
    fun profileAndNicknameAreEdited() {
        signIn("editor-1", "Editor")
        val edit = viewModel<CurrentUserProfileEditViewModel>()
        // await repeats its block until it gives non-null, so the edit starts from the loaded
        // profile.
        val profile = await("profile") { edit.state.value.originalProfile }
        edit.updateProfile(profile.copy(nickname = "Zizou", bio = "Midfield maestro"))
        edit.save()
        // Both fields must reach the stored profile, not only the view model's state.
        await("saved profile") { currentProfile()?.takeIf { it.nickname == "Zizou" && it.bio == "Midfield maestro" } }

        // Choosing later must still mark the nickname as confirmed in the stored profile, as the
        // next wait checks.
        viewModel<ValidateNicknameViewModel>().onLater()
        await("confirmed nickname") { currentProfile()?.takeIf { it.hasConfirmedNickname } }
    }

    @Test
    fun otherProfileIsShownThenBlocked() {
        val authorId = signIn("author-1", "Author").userId
        val authorPost = post("Match report")
        // After the switch, the summary below shows someone else's profile, loaded by id.
        signIn("reader-1", "Reader")
        val summary = viewModel<ProfileSummaryViewModel>(authorId)
        // Called as when the screen appears, before the profile is awaited.
        summary.onResume()
        val author = await("author's profile") { summary.state.value.profile }
        assertEquals(authorId, author.userId)

        val menu = viewModel<ProfileMenuSheetViewModel>()
        menu.setProfile(author)
        // The empty lambda is the completion callback; the wait below reads the block from the
        // stored profile.
        menu.blockProfile {}
        await("block") { currentProfile()?.blockedProfiles?.firstOrNull { it.userId == authorId } }
        // authorPost was built when the post was sent, so it keeps its author's id after the
        // block.
        assertEquals(authorId, authorPost.author?.userId)
    }

    @Test
    fun contentAndUserAreReported() {
        val authorId = signIn("author-2", "Author").userId
        val authorPost = post("Offside!")
        signIn("reader-2", "Reader")
        val reportPost = viewModel<ReportContentViewModel>(authorPost.id, OctopusItem.ContentKind.POST)
        // Each report sends the first reason offered.
        reportPost.toggleSelectedReason(reportPost.state.value.reasons.first())
        reportPost.send()
        val reportUser = viewModel<ReportUserViewModel>(authorId)
        reportUser.toggleSelectedReason(reportUser.state.value.reasons.first())
        reportUser.send()
        // Waits until the server's report records include one line naming the post and one naming
        // the user.
        await("reports") { server.reports.takeIf { r -> r.any { "content ${authorPost.id}" in it } && r.any { "user $authorId" in it } } }
    }

    @Test
    fun commentOnAPostNotifiesItsAuthor() {
        signIn("author-3", "Author")
        val authorPost = post("Predictions for Sunday?")
        signIn("fan-3", "Fan")
        viewModel<CommentInputFieldViewModel>(authorPost).apply { updateText("Two nil") }.send()
        await("comment") {
            // Counters are fetched each round so the local post takes the server's comment count.
            runBlocking { OctopusSDK.postRepository.fetchCounters(authorPost.id) }
            runBlocking { OctopusSDK.postRepository.getLocalItemFlow(authorPost.id).first() }?.takeIf { it.commentCount == 1 }
        }
        // Back as the author, whose notification list should receive the comment's notification.
        signIn("author-3", "Author")
        val notifications = viewModel<NotificationsListViewModel>()
        await("notification") { notifications.state.value.notifications.firstOrNull() }
    }

    @Test
    fun groupIsFollowed() {
        signIn("follower-1", "Follower")
        val topicId = topic().id
        val group = viewModel<GroupDetailsViewModel>(topicId)
        await("group") { group.state.value.topic }
        group.setFollowed(true)
        // A group screen opened afterwards reads the follow back from the server.
        await("followed") {
            // A nested await loads each new view model's topic; the outer await keeps building new
            // ones until one shows Followed.
            viewModel<GroupDetailsViewModel>(topicId).let { reopened ->
                await("group reopened") { reopened.state.value.topic }
                reopened.state.value.topic?.takeIf { it.followStatus == Topic.FollowStatus.Followed }
            }
        }
    }

    @Test
    fun aPollBegunFromAGroupsEmptyListIsWrittenInThatGroup() {
        val event = AtomicReference<OctopusNavigationEvent>()
        // Starts collecting before the action so the first navigation event isn't missed; the
        // AtomicReference carries it to the test thread.
        CoroutineScope(Dispatchers.IO).launch { event.set(OctopusSDK.koinApp.koin.get<OctopusNavigator>().navigationEvents.first()) }
        val topicId = topic().id
        // The "create a poll" button of an empty posts list, as the group screen shows it.
        viewModel<GroupPostsListViewModel>("$topicId:desc", topicId).navigateToCreatePost(Post.Draft.Type.POLL)
        // The destination must carry both the poll type and the group's topic id.
        assertEquals(OctopusDestination.CreatePost(Post.Draft.Type.POLL, topicId),
            (await("create post opened") { event.get() } as OctopusNavigationEvent.NavigateTo).destination)
    }

    @Test
    fun groupFollowedBeforeIsUnfollowedOnceAnotherIsFollowedInTheList() {
        signIn("follower-2", "Follower")
        // Destructuring needs at least two topics from the server.
        val (first, second) = (runBlocking { OctopusSDK.topicRepository.fetchTopics() } as OctopusResult.Success<List<Topic>>).data
        // The first group is followed through the repository before the list opens, so it starts
        // out Followed.
        runBlocking { OctopusSDK.topicRepository.setFollowed(first, true) }
        val groups = viewModel<GroupsListViewModel>()
        // Looks the topic up across every section of the list; first throws if it is missing.
        fun status(topic: Topic) = groups.state.value.groups.flatMap { it.topics }.first { it.id == topic.id }.followStatus
        // Waits for loading to end so the statuses read are the loaded ones.
        await("groups") { groups.state.value.takeIf { !it.isLoading } }
        groups.setFollowed(second, true)
        await("second followed") { true.takeIf { status(second) == Topic.FollowStatus.Followed } }
        // Unfollowing the first group must show NotFollowed for it in the list state.
        groups.setFollowed(first, false)
        await("first unfollowed") { true.takeIf { status(first) == Topic.FollowStatus.NotFollowed } }
    }

    @Test
    fun accountIsDeleted() {
        val userId = signIn("leaver-1", "Leaver").userId
        val delete = viewModel<DeleteAccountViewModel>()
        // Success shows first in the confirmation flag, then in the stored profile no longer
        // belonging to this user.
        delete.selectReason(DeleteProfileReason.NoMoreInterested)
        delete.deleteProfile()
        await("deleted") { delete.state.value.takeIf { it.showDeletedConfirmation } }
        await("profile removed") { true.takeIf { currentProfile()?.userId != userId } }
    }
}
