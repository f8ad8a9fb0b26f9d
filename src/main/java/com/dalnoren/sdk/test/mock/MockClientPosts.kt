package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.ClientPost
import java.util.UUID

/**
 * Each localId gets a random UUID once, when the object is first used, so it stays fixed within a
 * process but changes between runs.
 */
object MockClientPosts {

    val default = ClientPost(
        localId = "client_object_${UUID.randomUUID()}",
        title = "27,5 Hardtail Electric Mountain Bike E-ST 100 - White/Red.",
        subtitle = "Share your thoughts on this interesting topic if you'd like, it's cool",
        ctaText = "View More"
    )

    val productReview = ClientPost(
        localId = "product_${UUID.randomUUID()}",
        title = "Pilates: what is the reformer and how to get started.",
        subtitle = "What do you think about this product?",
        ctaText = "See Product"
    )

    val all: List<ClientPost> = listOf(
            default,
            productReview
        )
}
