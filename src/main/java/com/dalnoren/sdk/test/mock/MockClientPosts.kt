/*
 * Holds two sample client posts for tests and lists both. Each object id gets a random UUID suffix
 * once, when this object is first initialised.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.ClientPost
import java.util.UUID

object MockClientPosts {

    val default = ClientPost(
        objectId = "client_object_${UUID.randomUUID()}",
        text = "27,5 Hardtail Electric Mountain Bike E-ST 100 - White/Red.",
        catchPhrase = "Share your thoughts on this interesting topic if you'd like, it's cool",
        viewObjectButtonText = "View More"
    )

    val productReview = ClientPost(
        objectId = "product_${UUID.randomUUID()}",
        text = "Pilates: what is the reformer and how to get started.",
        catchPhrase = "What do you think about this product?",
        viewObjectButtonText = "See Product"
    )

    /**
     * The list holds default first, then productReview.
     */
    val all: List<ClientPost> = listOf(
            default,
            productReview
        )
}
