/*
 * Converts topics between gRPC objects, local TopicEntity rows and domain Topic models, and turns
 * follow/unfollow error responses into TopicFollowUnfollowError values. The gRPC-to-entity path
 * stamps each entity with the locale read from preferences and hands status conversion to
 * StatusMapper. The entity-to-domain path leaves sections empty. The list variant fills them by
 * matching each topic's section ids against sections mapped by SectionMapper.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto
import com.dalnoren.UserServiceProto
import com.dalnoren.topicOrNull
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.SectionEntity
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.repository.TopicFollowUnfollowError
import java.util.Date

class TopicMapper(
    private val preferencesDataStore: PreferencesDataStore,
    private val statusMapper: StatusMapper,
    private val sectionMapper: SectionMapper,
) : OctopusMapper {

    /**
     * Reads the locale identifier at mapping time, so each entity records the locale in effect
     * when it was stored, not when it is later read.
     */
    suspend fun GrpcModelProto.OctoObject.toEntity(): TopicEntity {
        val id = this.id
        val parentId = this.parentId
        val createdAt = this.createdAt
        val modifiedAt = this.updatedAt
        val localeLanguage = preferencesDataStore.getLocaleIdentifier()
        val status = statusMapper.toEntity(this.status)

        // When the content holds no topic, name falls back to an empty string, sectionsIds to an
        // empty list and followStatus to NOT_FOLLOWED; an empty description is stored as null as
        // well.
        val topic = content.topicOrNull
        val name = topic?.name ?: ""
        val description = topic?.description?.takeIf { it.isNotEmpty() }

        // Any value other than the three listed, including null when there is no topic, maps to
        // NOT_FOLLOWED; the force-not-followed case is stored as NOT_FOLLOWABLE.
        val followStatus = when (topic?.followStatus) {
            GrpcModelProto.Topic.FollowStatus.TOPIC_FOLLOWED -> TopicEntity.FollowStatus.FOLLOWED
            GrpcModelProto.Topic.FollowStatus.TOPIC_FORCE_FOLLOWED -> TopicEntity.FollowStatus.FORCE_FOLLOWED
            GrpcModelProto.Topic.FollowStatus.TOPIC_FORCE_NOT_FOLLOWED -> TopicEntity.FollowStatus.NOT_FOLLOWABLE
            else -> TopicEntity.FollowStatus.NOT_FOLLOWED
        }

        // Empty feed ids are stored as null, so a topic with no ascending feed gets ascendingId =
        // null rather than "".
        val postsFeeds = FeedsEntity(
            descendingId = descChildrenFeedId.takeIf { it.isNotEmpty() },
            ascendingId = ascChildrenFeedId.takeIf { it.isNotEmpty() },
        )

        val sectionsIds = topic?.sectionIdsList ?: emptyList()

        return TopicEntity(
            id,
            parentId,
            createdAt,
            modifiedAt,
            localeLanguage,
            status,
            name,
            description,
            followStatus,
            postsFeeds,
            sectionsIds,
        )
    }

    /**
     * Date(long) reads createdAt and updatedAt as epoch milliseconds. Sections are always empty
     * here; only the list overload fills them.
     */
    fun TopicEntity.toDomain(): Topic {
        return Topic(
            id = id,
            parentId = parentId,
            creationDate = Date(createdAt),
            localLanguage = localeLanguage,
            updateDate = Date(updatedAt),
            status = statusMapper.toDomain(status),
            // Topic
            name = name,
            description = description,
            followStatus = when (followStatus) {
                TopicEntity.FollowStatus.FOLLOWED -> Topic.FollowStatus.Followed
                TopicEntity.FollowStatus.FORCE_FOLLOWED -> Topic.FollowStatus.ForceFollowed
                // Reverses the renaming done on the gRPC path and in FollowStatus.toEntity, so the
                // entity and domain states map one to one in both directions.
                TopicEntity.FollowStatus.NOT_FOLLOWABLE -> Topic.FollowStatus.ForceNotFollowed
                TopicEntity.FollowStatus.NOT_FOLLOWED -> Topic.FollowStatus.NotFollowed
            },
            sections = emptyList(),
            // Navigation
            postsFeeds = postsFeeds.let {
                OctopusItem.Feeds(
                    descendingId = it.descendingId,
                    ascendingId = it.ascendingId,
                )
            },
        )
    }

    /**
     * Each topic gets its sections in the order of its own sectionIds, and ids with no matching
     * section are dropped. Example: sectionIds [a, c] with sections a and b gives [a]. If two
     * sections share an id, firstOrNull keeps the first one in sectionEntities.
     */
    fun List<TopicEntity>.toDomain(
        sectionEntities: List<SectionEntity>
    ): List<Topic> {
        // Sections are mapped once up front and then reused by every topic in the list, instead of
        // being mapped again for each topic.
        val domainSections = sectionEntities.map { sectionMapper.toDomain(it) }
        return map { topicEntity ->
            val topic = topicEntity.toDomain()

            val topicSections = topicEntity.sectionIds.mapNotNull { sectionId ->
                domainSections.firstOrNull { it.id ==  sectionId}
            }

            topic.copy(sections = topicSections)
        }
    }

    fun Topic.FollowStatus.toEntity(): TopicEntity.FollowStatus {
        return when(this) {
            Topic.FollowStatus.Followed -> TopicEntity.FollowStatus.FOLLOWED
            Topic.FollowStatus.ForceFollowed -> TopicEntity.FollowStatus.FORCE_FOLLOWED
            Topic.FollowStatus.ForceNotFollowed -> TopicEntity.FollowStatus.NOT_FOLLOWABLE
            Topic.FollowStatus.NotFollowed -> TopicEntity.FollowStatus.NOT_FOLLOWED
        }
    }

    /**
     * The server message is passed into every variant unchanged. MISSINGPARENT becomes
     * MissingTopic, and any other details case, including an unset one, becomes Unknown.
     */
    fun UserServiceProto.FollowUnfollowTopicResponse.Error.toTopicError(): TopicFollowUnfollowError {
        val errorMessage = message

        return when (detailsCase) {
            UserServiceProto.FollowUnfollowTopicResponse.Error.DetailsCase.TOPICALREADYFOLLOWED -> TopicFollowUnfollowError.TopicAlreadyFollowed(
                errorMessage
            )

            UserServiceProto.FollowUnfollowTopicResponse.Error.DetailsCase.TOPICALREADYUNFOLLOWED -> TopicFollowUnfollowError.TopicAlreadyUnfollowed(
                errorMessage
            )

            UserServiceProto.FollowUnfollowTopicResponse.Error.DetailsCase.UNFOLLOWABLETOPIC -> TopicFollowUnfollowError.UnfollowableTopic(
                errorMessage
            )

            UserServiceProto.FollowUnfollowTopicResponse.Error.DetailsCase.MISSINGPARENT -> TopicFollowUnfollowError.MissingTopic(
                errorMessage
            )

            else -> TopicFollowUnfollowError.Unknown(errorMessage)
        }
    }

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toEntityValue") suspend fun toEntity(value: GrpcModelProto.OctoObject): TopicEntity = value.toEntity()
    /**
     * Uses the single-topic mapping, so the returned Topic always has an empty sections list.
     */
    @JvmName("toDomainValue") fun toDomain(value: TopicEntity): Topic = value.toDomain()
    @JvmName("toEntityValue") fun toEntity(value: Topic.FollowStatus): TopicEntity.FollowStatus = value.toEntity()
    @JvmName("toTopicErrorValue") fun toTopicError(value: UserServiceProto.FollowUnfollowTopicResponse.Error): TopicFollowUnfollowError = value.toTopicError()
}
