package com.dalnoren.sdk.ui

import kotlin.reflect.KClass

/**
 * Default transitions configuration for SDK screens.
 *
 * Provides three transition patterns. Which destinations use which pattern is given by each
 * pattern's [OctopusTransitionDefaults.destinations] set.
 *
 * @param horizontal The horizontal transition pattern.
 * @param vertical The vertical transition pattern.
 * @param fade The fade transition pattern.
 * @see OctopusTransitionDefaults
 * @see OctopusTransitions
 */
data class OctopusTransitionsDefaults(
    val horizontal: OctopusTransitionDefaults = OctopusTransitionDefaults.Horizontal(),
    val vertical: OctopusTransitionDefaults = OctopusTransitionDefaults.Vertical(),
    val fade: OctopusTransitionDefaults = OctopusTransitionDefaults.Fade(),
) : OctopusTransitions {
    /**
     * Resolves the transition which matches the given [destination].
     *
     * Checks the [OctopusTransitionDefaults.destinations] set of [horizontal], [vertical] and
     * [fade] in that order.
     *
     * @param T The destination type.
     * @param destination The destination to match against.
     * @return The first matching [OctopusTransitionDefaults].
     * @throws NoSuchElementException If no transition contains the destination.
     */
    override fun <T : OctopusDestination> getTransition(destination: KClass<T>): OctopusTransitionDefaults {
        // Order decides ties: a destination listed in several sets gets horizontal first, then
        // vertical. Matching is by exact KClass equality, so an unlisted subclass matches nothing
        // and first throws.
        return listOf(horizontal, vertical, fade).first { transition ->
            transition.destinations.contains(destination)
        }
    }
}
