/*
 * Provides reaction counts between 0 and 100: a Heart default and one entry for each kind in
 * Reaction.Kind.ALL.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.OctopusItem

object MockReactions {
    val default: OctopusItem.ReactionCount =
        OctopusItem.ReactionCount(
            reactionKind = OctopusItem.Reaction.Kind.Heart,
            count = (0..100).random()
        )

    val all = OctopusItem.Reaction.Kind.ALL.map {
        OctopusItem.ReactionCount(
            reactionKind = it,
            count = (0..100).random()
        )
    }
}
