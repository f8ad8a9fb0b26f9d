/*
 * Builds fixed sample polls for tests from pairs of an answer text and a vote count. createPoll
 * gives each answer a new random id through createAnswer and links each result to its answer by
 * list position, so answers and results keep the same order. The object's properties are set up in
 * declaration order, so default and yesNoPoll already exist when all reuses them. Answer ids
 * change on every run, so tests should not compare them with fixed strings.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.TranslatableText
import java.util.UUID

object MockPostPolls {

    /**
     * The counts add up to 97 (10+15+2+30+40), so code that turns them into percentages cannot
     * assume a total of 100.
     */
    val default: Post.Poll = createPoll(
        listOf(
            TranslatableText(
                "Avatar 3",
                "fr",
                "Avatar 3",
                "en"
            ) to 10,
            TranslatableText(
                "Jurassic World : Renaissance",
                "fr",
                "Jurassic World: Renaissance",
                "en"
            ) to 15,
            TranslatableText(
                "Lilo & Stitch",
                "fr",
                "Lilo & Stitch",
                "en"
            ) to 2,
            TranslatableText(
                "Mickey 17",
                "fr",
                "Mickey 17",
                "en"
            ) to 30,
            TranslatableText(
                "Warfare",
                "fr",
                "Warfare",
                "en"
            ) to 40
        )
    )

    /**
     * Unlike default, these counts add up to exactly 100 (75+25).
     */
    val yesNoPoll: Post.Poll = createPoll(
        listOf(
            TranslatableText(
                "Oui",
                "fr",
                "Yes",
                "en"
            ) to 75,
            TranslatableText(
                "Non",
                "fr",
                "No",
                "en"
            ) to 25
        )
    )

    /**
     * Holds five polls; the first two are the same instances as default and yesNoPoll. The other
     * three get their ids once, when the object is first used.
     */
    val all: List<Post.Poll> = listOf(
        default,
        yesNoPoll,
        createPoll(
            listOf(
                TranslatableText(
                    "Option A",
                    "fr",
                    "Option A",
                    "en"
                ) to 42,
                TranslatableText(
                    "Option B",
                    "fr",
                    "Option B",
                    "en"
                ) to 58
            )
        ),
        createPoll(
            listOf(
                TranslatableText(
                    "Rouge",
                    "fr",
                    "Red",
                    "en"
                ) to 30,
                TranslatableText(
                    "Bleu",
                    "fr",
                    "Blue",
                    "en"
                ) to 20,
                TranslatableText(
                    "Vert",
                    "fr",
                    "Green",
                    "en"
                ) to 50
            )
        ),
        createPoll(
            listOf(
                TranslatableText(
                    "Pizza",
                    "it",
                    "Pizza",
                    "en"
                ) to 45,
                TranslatableText(
                    "Hamburger",
                    "de",
                    "Burger",
                    "en"
                ) to 35,
                TranslatableText(
                    "Sushi",
                    "ja",
                    "Sushi",
                    "en"
                ) to 20
            )
        )
    )

    fun createPoll(
        answersVoteCount: List<Pair<TranslatableText, Int>>
    ): Post.Poll {
        // Only the text is used here; the vote count is read in the second pass below.
        val answers = answersVoteCount.map { (answerText, _) ->
            createAnswer(answerText)
        }
        // The index from mapIndexed always matches an entry in answers, because both lists come
        // from the same input. An empty input gives a poll with no answers and no results. Two
        // identical texts still get different ids.
        return Post.Poll(
            answers = answers,
            results = answersVoteCount.mapIndexed { answerIndex, (_, voteCount) ->
                Post.Poll.Result(
                    answerId = answers[answerIndex].id,
                    voteCount = voteCount
                )
            }
        )
    }

    /**
     * The default id is built again on each call, so every call without an id gets a new UUID.
     * Pass an id when a test needs a stable one.
     */
    fun createAnswer(
        text: TranslatableText,
        id: String = "poll_answer_${UUID.randomUUID()}"
    ): Post.Poll.Answer {
        return Post.Poll.Answer(
            id = id,
            text = text
        )
    }
}
