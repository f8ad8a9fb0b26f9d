/*
 * Holds a stored comment with its author, text, media, reply feeds, counters and the user's own
 * reaction.
 */
package com.dalnoren.sdk.data.local.entity

data class CommentEntity(
    override val id: String,
    override val parentId: String,
    override val createdAt: Long,
    override val updatedAt: Long,
    override val localeLanguage: String,
    override val status: StatusEntity,
    val author: MinimalProfileEntity?,
    val text: TranslatableTextEntity,
    val medias: MediasEntity?,
    val repliesFeeds: FeedsEntity,
    val counters: CountersEntity = CountersEntity(),
    val userReaction: ReactionEntity? = null
) : OctopusEntity {

    /**
     * Both counters have defaults, so a comment built without them reads as zero replies and no
     * reactions.
     */
    data class CountersEntity(
        val replyCount: Int = 0,
        val reactions: List<ReactionCountEntity> = emptyList()
    ) {

        /**
         * Pairs new counters and a reaction with the id of the comment they belong to.
         */
        data class Update(
            val id: String,
            val counters: CountersEntity,
            val userReaction: ReactionEntity?
        )
    }
}
