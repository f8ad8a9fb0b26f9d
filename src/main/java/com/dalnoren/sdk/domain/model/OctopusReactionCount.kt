package com.dalnoren.sdk.domain.model

/**
 * How many times one reaction kind was given on an item.
 */
interface OctopusReactionCount {
    val reactionKind: OctopusReactionKind
    val count: Int
}
