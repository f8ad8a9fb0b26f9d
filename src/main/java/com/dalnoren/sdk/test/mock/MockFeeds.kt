/*
 * Builds feed fixtures for posts, comments and replies, each pairing one base id with a descending
 * and an ascending variant, plus top-level RootFeed entries for posts. Each create call without an
 * id gets a fresh UUID, while default, defaultRoot, all and allRoots are built once when their
 * object first initializes.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.RootFeed
import java.util.UUID

object MockFeeds {

    object Post {

        /**
         * Both ids come from the one base id, so id "x" yields descendingId "x_desc" and
         * ascendingId "x_asc".
         */
        fun create(
            id: String = "feed_posts_${UUID.randomUUID()}"
        ) = OctopusItem.Feeds(
            descendingId = "${id}_desc",
            ascendingId = "${id}_asc"
        )

        /**
         * Created once at object initialization, so its ids stay the same for the rest of the run.
         */
        val default = create()

        /**
         * The default label ends in two random capital letters, such as "Sample Feed QK";
         * relatedTopicId stays null unless given.
         */
        fun createRoot(
            id: String = "feed_posts_${UUID.randomUUID()}",
            label: String = "Sample Feed ${('A'..'Z').random()}${('A'..'Z').random()}",
            relatedTopicId: String? = null
        ) = RootFeed(id, label, relatedTopicId)

        val defaultRoot = createRoot(label = "For you")

        /**
         * The list includes default itself, so tests can match it by identity.
         */
        val all = listOf(
            default,
            create(),
            create(),
            create()
        )

        val allRoots = listOf(
            defaultRoot,
            createRoot(label = "Sport"),
            createRoot(label = "Finance"),
            createRoot(label = "Art & Culture")
        )
    }

    object Comment {

        /**
         * Same scheme as Post.create, but the prefix keeps comment feed ids apart from post feed
         * ids.
         */
        fun create(
            id: String = "feed_comments_${UUID.randomUUID()}"
        ) = OctopusItem.Feeds(
            descendingId = "${id}_desc",
            ascendingId = "${id}_asc"
        )

        val default = create()

        val all = listOf(
            default,
            create(),
            create(),
            create()
        )
    }

    object Replies {

        fun create(
            id: String = "feed_replies_${UUID.randomUUID()}"
        ) = OctopusItem.Feeds(
            descendingId = "${id}_desc",
            ascendingId = "${id}_asc"
        )

        val default = create()

        val all = listOf(
            default,
            create(),
            create(),
            create()
        )
    }
}
