@file:JvmName("OctopusTransitionsKt")

package com.dalnoren.sdk.ui

/**
 * Convenience extension to resolve a transition for a [OctopusDestination].
 *
 * @see OctopusTransitions
 */
inline fun <reified T : OctopusDestination> OctopusTransitions?.octopusTransition(): OctopusTransition? {
    // A null receiver yields null instead of throwing.
    return this?.getTransition(T::class)
}
