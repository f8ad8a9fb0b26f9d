package com.dalnoren.sdk.domain.model

/**
 * The public view of a post, as handed to the host app.
 */
interface OctopusPost {
    val id: String
    val viewCount: Int
    val commentCount: Int
    val userReactionKind: OctopusReactionKind?
}
