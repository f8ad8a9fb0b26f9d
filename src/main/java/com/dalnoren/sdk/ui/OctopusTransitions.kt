package com.dalnoren.sdk.ui

import kotlin.reflect.KClass

/**
 * Maps SDK destinations to their enter, exit, and pop transitions.
 *
 * @see OctopusTransition
 * @see OctopusTransitionsDefaults
 */
interface OctopusTransitions {
    /**
     * Returns the transition to use for the given [destination].
     *
     * @param destination The destination class to resolve a transition for.
     * @see OctopusDestination
     */
    fun <T : OctopusDestination> getTransition(destination: KClass<T>): OctopusTransition?
}
