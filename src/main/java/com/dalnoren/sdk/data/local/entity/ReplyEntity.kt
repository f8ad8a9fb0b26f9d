/*
 * Holds one reply's stored data: the shared OctopusEntity fields plus an optional author, text,
 * optional media, reaction counters and the user's own reaction, which may be null.
 */
package com.dalnoren.sdk.data.local.entity

data class ReplyEntity(
    override val id: String,
    override val parentId: String,
    override val createdAt: Long,
    override val updatedAt: Long,
    override val localeLanguage: String,
    override val status: StatusEntity,
    val author: MinimalProfileEntity?,
    val text: TranslatableTextEntity,
    val medias: MediasEntity?,
    val counters: CountersEntity = CountersEntity(),
    val userReaction: ReactionEntity? = null,
) : OctopusEntity {
    /**
     * Defaults to an empty reaction list, so a reply built without counters carries no reaction
     * counts.
     */
    data class CountersEntity(
        val reactions: List<ReactionCountEntity> = emptyList()
    ) {
        /**
         * Pairs a reply id with new counters and user reaction, so those fields can be passed
         * without the rest of the reply.
         */
        data class Update(
            val id: String,
            val counters: CountersEntity,
            val userReaction: ReactionEntity?,
        )
    }
}
