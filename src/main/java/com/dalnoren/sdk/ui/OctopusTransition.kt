package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Declares the four transitions that describe how a destination enters, exits, and
 * re-enters the navigation stack.
 *
 * [OctopusTransitions] maps each [OctopusDestination] to an [OctopusTransition].
 *
 * @see OctopusTransitions
 * @see OctopusTransitionsDefaults
 */
interface OctopusTransition {
    /**
     * The incoming content transition (push transition).
     */
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition

    /**
     * The outgoing content transition (push transition).
     */
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition

    /**
     * The incoming content transition (pop transition).
     */
    val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition

    /**
     * The outgoing content transition (pop transition).
     */
    val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
}
