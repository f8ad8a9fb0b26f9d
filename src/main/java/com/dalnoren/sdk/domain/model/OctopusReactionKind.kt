/*
 * Gives the six known reaction kinds through the public interface: each kind supplies its emoji
 * through unicode, and the companion exposes each one as a Reaction.Kind singleton.
 */
package com.dalnoren.sdk.domain.model

interface OctopusReactionKind {
    val unicode: String
    companion object {
        val heart: OctopusReactionKind = OctopusItem.Reaction.Kind.Heart
        val joy: OctopusReactionKind = OctopusItem.Reaction.Kind.Joy
        val mouthOpen: OctopusReactionKind = OctopusItem.Reaction.Kind.MouthOpen
        val clap: OctopusReactionKind = OctopusItem.Reaction.Kind.Clap
        val cry: OctopusReactionKind = OctopusItem.Reaction.Kind.Cry
        val rage: OctopusReactionKind = OctopusItem.Reaction.Kind.Rage
    }
}
