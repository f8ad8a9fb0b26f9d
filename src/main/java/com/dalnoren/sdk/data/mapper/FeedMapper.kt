/*
 * Converts feed data between FeedServiceProto messages, the locally stored feed entities and the
 * domain RootFeed, Feed.Item and OctopusItem.Feeds models, and turns a domain FetchRequest into an
 * object-service GetRequest. The proto feed mappers take the feed id and list position from the
 * caller rather than from the message, so the stored order is whatever the caller assigns. Empty
 * proto strings for optional ids are stored as null.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.FeedServiceProto
import com.dalnoren.OctoObjectServiceProto
import com.dalnoren.getRequest
import com.dalnoren.sdk.data.local.entity.FeedItemEntity
import com.dalnoren.sdk.data.local.entity.FeedsEntity
import com.dalnoren.sdk.data.local.entity.RootFeedEntity
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.repository.FetchRequest
import java.util.Date

/**
 * FeedInfo.toEntity stores relatedTopicId only when the proto field is set and non-empty,
 * otherwise null.
 */
class FeedMapper: OctopusMapper {
    //<editor-fold desc="Proto to Entity">
    fun FeedServiceProto.FeedInfo.toEntity(position: Int) =
        RootFeedEntity(
            id = id,
            label = label,
            relatedTopicId = relatedTopicId.takeIf { hasRelatedTopicId() && it.isNotEmpty() },
            position = position
        )

    fun RootFeedEntity.toDomain() =
        RootFeed(
            id = id,
            label = label,
            relatedTopicId = relatedTopicId,
        )

    /**
     * An empty highlightedChildId is stored as a null featuredChildId, and octoObjectUpdatedAt is
     * stored as updateTimestamp without conversion.
     */
    fun FeedServiceProto.FeedItemInfo.toEntity(
        feedId: String,
        position: Int,
    ) = FeedItemEntity(
        feedId = feedId,
        itemId = octoObjectId,
        updateTimestamp = octoObjectUpdatedAt,

        position = position,
        featuredChildId = (highlightedChildId?.ifEmpty { null }),
    )

    /**
     * Date(updateTimestamp) reads the stored value as milliseconds since the epoch, so the dates
     * are right only if the proto timestamp uses that unit.
     */
    fun FeedItemEntity.toDomain() =
        Feed.Item(
            feedId = feedId,
            itemId = itemId,
            updateDate = Date(updateTimestamp),
            featuredChildId = featuredChildId,
        )

    /**
     * Both directions pass descendingId and ascendingId by position, so they depend on the
     * parameter order of the FeedsEntity and OctopusItem.Feeds constructors; reordering either
     * constructor would silently swap the ids.
     */
    fun FeedsEntity.toDomain() =
        OctopusItem.Feeds(
            descendingId,
            ascendingId,
        )
    //</editor-fold>

    //<editor-fold desc="Domain to Entity">
    fun OctopusItem.Feeds.toEntity() =
        FeedsEntity(
            descendingId,
            ascendingId,
        )

    /**
     * Inside the getRequest builder the receiver is the builder, whose field names such as
     * fetchObject overlap the request's, so each request value is read through this@toProto; an
     * unqualified name would read the builder's own field.
     */
    fun FetchRequest.toProto(): OctoObjectServiceProto.GetRequest =
        getRequest {
            octoObjectId = this@toProto.itemId
            fetchObject = this@toProto.fetchObject
            fetchAggregate = this@toProto.fetchCounters
            fetchRequesterCtx = this@toProto.fetchCurrentUserActions
            registerView = this@toProto.incrementViewCount

            // hasVideo is set only when the request gives a value, so a null leaves the proto
            // field unset rather than false.
            this@toProto.hasVideo?.let { hasVideo = it }
        }
    //</editor-fold>

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toEntityValue") fun toEntity(value: FeedServiceProto.FeedInfo, position: Int) = value.toEntity(position)
    @JvmName("toDomainValue") fun toDomain(value: RootFeedEntity) = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: FeedItemEntity) = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: FeedsEntity) = value.toDomain()
    @JvmName("toEntityValue") fun toEntity(value: OctopusItem.Feeds) = value.toEntity()
}
