/*
 * Models a feed post as an immutable value that serves as both OctopusPost and OctopusItem, with
 * nested types for drafting a new post, reading a poll's answers and results, and an attached
 * client object or custom action. Poll percentages are computed lazily, once per Poll instance,
 * and rounded so they add up to 100 whenever votes exist. The draft classes hold the text, image
 * and answer limits as companion constants.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date
import java.util.UUID
import kotlin.random.Random

data class Post(
    override val id: String,
    val parentId: String,
    override val creationDate: Date,
    override val updateDate: Date,
    override val localeLanguage: String,
    override val status: Status,
    override val author: Author?,
    override val text: TranslatableText,
    override val medias: Medias? = null,
    val poll: Poll? = null,
    val commentsFeeds: OctopusItem.Feeds,
    override val viewCount: Int,
    override val commentCount: Int,
    override val reactions: List<OctopusItem.ReactionCount> = emptyList(),
    override val userReaction: OctopusItem.Reaction? = null,
    val pollVoteId: String? = null,
    val topic: Topic? = null,
    val clientObject: ClientObject?,
    val customAction: CustomAction?,
    val featuredComment: Comment? = null,
) : OctopusPost, OctopusItem {

    override val contentKind = OctopusItem.ContentKind.POST

    /* Heart plus one other reaction, chosen deterministically from the post id */
    val topReactions = setOf(OctopusItem.Reaction.Kind.Heart) +
            setOf(
                OctopusItem.Reaction.Kind.Joy, OctopusItem.Reaction.Kind.MouthOpen, OctopusItem.Reaction.Kind.Clap
            ).shuffled(Random(id.hashCode())).take(1)

    override val userReactionKind: OctopusReactionKind?
        get() = userReaction?.kind

    /**
     * Null when there is no poll, no pollVoteId, or when the stored vote id matches none of the
     * answers.
     */
    val currentUserVote: Poll.Answer?
        get() = poll?.answers?.find {
            pollVoteId == it.id
        }

    data class Draft(
        val topic: Topic? = null,
        override val text: String = "",
        override val media: Media.Image? = null,
        val poll: Poll? = null,
    ) : OctopusItem.Draft {

        /**
         * A draft without a topic has a null parent id.
         */
        override val parentId: String? = topic?.id

        /**
         * A POLL draft starts with two blank answers; a TEXT draft has no poll, and every other
         * field keeps its default.
         */
        constructor(type: Type) : this(
            poll = when (type) {
                Type.POLL -> Poll()
                else -> null
            },
        )

        /**
         * Each default answer calls UUID.randomUUID(), so the two starting answers get distinct
         * ids.
         */
        data class Poll(
            val answers: List<Answer> = List(2) { Answer() },
        ) {
            companion object {
                /**
                 * The question shares the post's 5000-character maximum but needs only 1
                 * character, not 10.
                 */
                val TEXT_LENGTH_RANGE = 1..Draft.TEXT_LENGTH_RANGE.last
                val ANSWER_COUNT_RANGE = 2..7
            }

            data class Answer(
                val id: String = UUID.randomUUID().toString(),
                val text: String = "",
            ) {
                companion object {
                    val TEXT_LENGTH_RANGE = 1..100
                }
            }
        }

        enum class Type {
            TEXT, POLL,
        }

        companion object {
            val TEXT_LENGTH_RANGE = 10..5000
            const val IMAGE_UPLOAD_MAX_SIZE = 1500
            const val IMAGE_UPLOAD_QUALITY = 80
        }
    }

    data class Poll(
        val answers: List<Answer>,
        val results: List<Result> = emptyList(),
    ) {
        data class Answer(
            val id: String,
            val text: TranslatableText,
        )

        data class Result(
            val answerId: String,
            val voteCount: Int,
        )

        /**
         * Amount of votes cast
         */
        val voteCount get() = results.sumOf { it.voteCount }
        /**
         * An answer with no matching Result counts as 0 votes.
         */
        fun getVoteCount(answer: Answer) = results.find { it.answerId == answer.id }?.voteCount ?: 0

        /**
         * Answers missing from results report 0 percent.
         */
        fun getVotePercentage(answer: Answer) = votePercentages[answer.id] ?: 0

        /**
         * Uses largest-remainder rounding. With three results of 1 vote each, every exact share is
         * 33.33 and floors to 33, giving 99. The one missing point goes to the largest remainder.
         * On a tie, the stable sort keeps results order, so the first answer shows 34.
         */
        private val votePercentages: Map<String, Int> by lazy {
            // With no votes, every answer maps to 0, which avoids dividing by zero.
            if (voteCount <= 0) {
                results.associate { it.answerId to 0 }
            } else {
                /* Starting with an exact double number */
                val exactPercentages = results.associate {
                    it.answerId to (it.voteCount.toDouble() / voteCount * 100.0)
                }
                /* Resulting integer by flooring percentages without sum = 100 */
                val percentages = exactPercentages.mapValues { (_, percentage) ->
                    percentage.toInt()
                }.toMutableMap()
                /* Remainders for each choice */
                val remainder = exactPercentages.map { (answerId, percentage) ->
                    answerId to (percentage - percentages[answerId]!!)
                }
                /* Distributing remainders to reach sum = 100 */
                (100 - percentages.values.sum())
                    .takeIf { it > 0 }
                    ?.let {
                        // Each remainder is below 1, so the shortfall is smaller than the number
                        // of results and the loop stays inside remainderOrder.
                        val remainderOrder = remainder.sortedByDescending { it.second }
                        for (index in (0 until it)) {
                            percentages[remainderOrder[index].first] = percentages[remainderOrder[index].first]!! + 1
                        }
                    }
                percentages
            }
        }
    }

    data class ClientObject(
        val id: String,
        val catchPhrase: TranslatableText?,
        val ctaText: TranslatableText?,
    )

    data class CustomAction(
        val ctaText: TranslatableText,
        val targetUrl: String?,
    )
}
