/*
 * Builds Notification fixtures whose authors and action targets come from MockMinimalProfiles,
 * MockPosts, MockComments and MockReplies. Using this object therefore initializes those mocks
 * first. Default arguments are evaluated on each call, so each create gets its own id, date,
 * random post target and read state.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.Notification
import java.util.Date
import java.util.UUID
import kotlin.random.Random
import kotlin.time.Duration.Companion.days

object MockNotifications {

    /**
     * updateDate is now minus a random number of milliseconds in [0, 30 days). For example,
     * drawing 86_400_000 gives a date one day earlier.
     */
    fun create(
        id: String = "notification_${UUID.randomUUID()}",
        updateDate: Date = Date(System.currentTimeMillis() - Random.nextLong(0, 30.days.inWholeMilliseconds)),
        authors: List<Author> = listOf(MockMinimalProfiles.default),
        text: String = "***JulesMartin*** a aimé votre réponse sur : \"WE ARE SO BACK.\"",
        action: Notification.Action? = Notification.Action.Post(MockPosts.all.random().id),
        isRead: Boolean = Random.nextBoolean()
    ) = Notification(
        id = id,
        updateDate = updateDate,
        authors = authors,
        text = text,
        action = action,
        isRead = isRead
    )

    /**
     * Fixes the author, the target post and the unread state. The id and updateDate are still
     * random.
     */
    val default = create(
        authors = listOf(MockMinimalProfiles.default),
        text = "JulesMartin a aimé votre réponse sur : \"WE ARE SO BACK.\"",
        action = Notification.Action.Post(MockPosts.default.id),
        isRead = false
    )

    /**
     * Covers every action kind: Post, Comment, Reply, and a null action with an empty author list.
     */
    val all = listOf(
        default,
        create(
            authors = listOf(MockMinimalProfiles.all.random()),
            text = "***Clementine*** a aimé commenté sur : \"L\u2019été indien arrive plus tôt.\"",
            action = Notification.Action.Comment(
                itemId = MockComments.all.random().id
            ),
            isRead = true
        ),
        create(
            authors = listOf(
                MockMinimalProfiles.all.random(),
                MockMinimalProfiles.all.random()
            ),
            text = "***Clementine et 4 autres personnes*** ont aimé votre réponse sur :  \"\ud83c\udff8 Est-ce que quelqu'un connait un endroit pour réserver...\"",
            action = with(MockReplies.all.random()) {
                // The Reply action carries the reply's own id and the id of its comment. The !!
                // means the randomly chosen reply must have a non-null comment, or initializing
                // this object throws.
                Notification.Action.Reply(id, comment!!.id)
            },
            isRead = false
        ),
        create(
            authors = emptyList(),
            text = "Votre publication a été modérée pour non-respect des règles de la communauté.",
            action = null,
            isRead = false
        )
    )
}
