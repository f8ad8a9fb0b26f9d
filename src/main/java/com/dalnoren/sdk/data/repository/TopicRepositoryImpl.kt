package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.sdk.data.local.dao.SectionDao
import com.dalnoren.sdk.data.local.dao.TopicDao
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.data.mapper.SectionMapper
import com.dalnoren.sdk.data.mapper.TopicMapper
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.TopicFollowUnfollowError
import com.dalnoren.sdk.domain.repository.TopicRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Implementation of [TopicRepository] that fetches data from the remote Octopus Community API service
 * and stores/retrieves it from a local database acting as a cache.
 *
 * This class handles:
 * - Fetching lists of topics and sections.
 * - Mapping between local entities, domain models, and gRPC types.
 * - Updating the follow/unfollow status of topics, with optimistic updates.
 *
 * @property topicDao Data Access Object for topic operations.
 * @property sectionDao Data Access Object for section operations.
 * @property objectService gRPC service for fetching topic and section data.
 * @property userService gRPC service for follow/unfollow actions.
 * @property topicMapper Mapper for converting between topic domain models, entities, and gRPC types.
 * @property sectionMapper Mapper for converting between section domain models, entities, and gRPC types.
 */
class TopicRepositoryImpl(
    private val topicDao: TopicDao,
    private val sectionDao: SectionDao,
    private val objectService: ObjectService,
    private val userService: UserService,
    private val topicMapper: TopicMapper,
    private val sectionMapper: SectionMapper
) : TopicRepository {

    /**
     * Observes the combined list of all topics and sections as [Topic] domain objects.
     * Any updates to the topics or sections in the local database will automatically
     * cause this flow to emit the latest list of [Topic] models.
     *
     * @return A flow that emits a new, mapped list of [Topic] domain models
     * whenever the database changes.
     */
    override fun getTopicsFlow(): Flow<List<Topic>> {
        // Emits nothing until both tables have emitted once, then re-maps the whole list whenever
        // either one changes.
        return combine(
            topicDao.getAllTopics(),
            sectionDao.getAllSections()
        ) { topicEntities, sectionEntities ->
            with(topicMapper) { topicEntities.toDomain(sectionEntities) }
        }
    }

    /**
     * Observes a single topic by its ID.
     *
     * This method maps the flow returned by [getTopicsFlow] to the topic with the specified `id`.
     *
     * @param id The unique identifier of the topic to observe.
     * @return A flow that emits the [Topic] model when it is found in the database cache,
     * or `null` if the topic does not exist.
     */
    override fun getTopicFlow(id: String): Flow<Topic?> {
        // Re-emits on every change to any topic or section, even when this topic is unchanged;
        // yields null while the id is absent.
        return getTopicsFlow().map { topics ->
            topics.find { it.id == id }
        }
    }

    /**
     * Observes the list of all sections from the database cache as [Topic.Section] domain objects.
     *
     * @return A flow that emits a list of [Topic.Section] domain models whenever the sections table changes.
     */
    override fun getSectionsFlow(): Flow<List<Topic.Section>> {
        return sectionDao.getAllSections()
            .map { entities ->
                entities.map { sectionMapper.toDomain(it) }
            }
    }

    /**
     * Fetches the latest list of topics and sections from the remote API, caches them locally,
     * and returns the fetched data.
     *
     * This process involves a full replacement of all existing topic and section data in the local database.
     * It handles specific [StatusException] errors from gRPC and maps them to a `Failure` result.
     *
     * @return An [OctopusResult] containing the list of fetched [Topic] models on success,
     * or a `Failure` on error.
     * @throws Exception for any other unexpected errors.
     */
    override suspend fun fetchTopics(): OctopusResult<List<Topic>, Nothing> {
        return try {
            val response = objectService.getTopics()
            val sectionEntities = response.sectionsList.map { sectionMapper.toEntity(it) }
            // Sections and topics are replaced by two separate calls, sections first, each fully
            // replacing its table even when the response list is empty.
            sectionDao.replaceAllSections(sectionEntities)
            val topicEntities = response.topicsList.map { topicMapper.toEntity(it) }
            topicDao.replaceAllTopics(topicEntities)
            // Built from the entities just mapped rather than read back from the database, so the
            // result matches this response exactly.
            OctopusResult.Success(with(topicMapper) { topicEntities.toDomain(sectionEntities) })
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            // Only gRPC status errors become a Failure result; any other exception is logged above
            // and then rethrown to the caller.
            when (e) {
                is StatusException -> e.toFailure()
                else -> throw e
            }
        }
    }

    /**
     * Sets the followed status for a given topic.
     *
     * This operation is optimistic: the local database is updated immediately to reflect the change.
     * If the remote API call fails with a gRPC error, the local database is reverted to its original state.
     *
     * @param topic The [Topic] domain model to modify.
     * @param followed `true` to follow the topic, `false` to unfollow it.
     * @return An [OctopusResult] indicating `Success` or a `Failure` with error details.
     *
     * @see TopicFollowUnfollowError
     */
    override suspend fun setFollowed(
        topic: Topic,
        followed: Boolean
    ): OctopusResult<Unit, TopicFollowUnfollowError> {
        // Written before the remote call so observers of getTopicsFlow see the new status at once;
        // the block at the end undoes it on failure.
        topicDao.updateFollowStatus(
            topic.id,
            if (followed) TopicEntity.FollowStatus.FOLLOWED else TopicEntity.FollowStatus.NOT_FOLLOWED
        )
        return try {
            val result = if (followed)
                userService.followTopic(topic.id)
            else
                userService.unfollowTopic(topic.id)

            // Without a success payload, the fail payload's errors are mapped one by one into
            // InvalidArguments.
            if (result.hasSuccess()) {
                OctopusResult.Success(Unit)
            } else {
                OctopusResult.Failure.InvalidArguments(
                    result.fail.errorsList.map(topicMapper::toTopicError)
                )
            }
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            // Same rule as in fetchTopics: only StatusException is turned into a Failure, anything
            // else is rethrown.
            when (e) {
                is StatusException -> e.toFailure()
                else -> throw e
            }
        }.also {
            // Restores the status carried by the passed topic, which is the state from before the
            // optimistic write above, not whatever the database holds at this point.
            if (it is OctopusResult.Failure)
                topicDao.updateFollowStatus(topic.id, topicMapper.toEntity(topic.followStatus))
        }
    }

    // Maps a gRPC status error to the matching failure result; empty descriptions become null.
    private fun StatusException.toFailure() = when (status.code) {
        // An unreachable server is reported as no network.
        Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
        Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
        Status.Code.UNAUTHENTICATED ->
            OctopusResult.Failure.UserNotAuthenticated(status.description?.ifEmpty { null })
        Status.Code.PERMISSION_DENIED ->
            OctopusResult.Failure.PermissionDenied(status.description?.ifEmpty { null })
        else -> OctopusResult.Failure.StatusError(
            status.code.value(),
            status.description?.ifEmpty { null },
            this
        )
    }

}
