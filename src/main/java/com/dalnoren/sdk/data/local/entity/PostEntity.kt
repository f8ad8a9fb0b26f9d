/*
 * Models one post as immutable data: PostEntity nests its counter, poll, custom-action and
 * client-object types and supplies the fields OctopusEntity declares.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

/**
 * Counters, userReaction and userVoteId default to zero counts and no user choice; the other
 * nullable fields have no default and must be passed, even as null.
 */
data class PostEntity(
    override val id: String,
    override val parentId: String,
    override val createdAt: Long,
    override val updatedAt: Long,
    override val localeLanguage: String,
    override val status: StatusEntity,
    val author: MinimalProfileEntity?,
    val text: TranslatableTextEntity,
    val medias: MediasEntity?,
    val poll: PollEntity?,
    val commentsFeeds: FeedsEntity,
    val counters: CountersEntity = CountersEntity(),
    val userReaction: ReactionEntity? = null,
    val userVoteId: String? = null,
    val clientObject: ClientObjectEntity?,
    val customAction: CustomActionEntity?
) : OctopusEntity {

    /**
     * pollResults defaults to null, not to an empty list.
     */
    data class CountersEntity(
        val viewCount: Int = 0,
        val commentCount: Int = 0,
        val reactions: List<ReactionCountEntity> = emptyList(),
        val pollResults: List<PollEntity.ResultEntity>? = null
    )

    /**
     * Carries new values for one post's counters, userReaction and userVoteId without the rest of
     * the post.
     */
    data class CountersUpdate(
        val id: String,
        val counters: CountersEntity,
        val userReaction: ReactionEntity?,
        val userVoteId: String?
    )

    data class CustomActionEntity(
        val ctaText: TranslatableTextEntity,
        val targetUrl: String?
    )

    data class PollEntity(
        val answers: List<AnswerEntity>
    ) {
        @Serializable
        data class AnswerEntity(
            val id: String,
            val text: TranslatableTextEntity
        )

        @Serializable
        data class ResultEntity(
            val answerId: String,
            val voteCount: Int
        )
    }

    /**
     * Both texts default to null; only id is required.
     */
    data class ClientObjectEntity(
        val id: String,
        val catchPhrase: TranslatableTextEntity? = null,
        val ctaText: TranslatableTextEntity? = null
    )
}
