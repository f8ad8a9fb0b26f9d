/*
 * Defines three sets of Compose Navigation animations, each tied to a list of destination classes
 * that it is matched against with hasRoute. Horizontal slides screens sideways, Vertical raises a
 * screen from the bottom, and Fade changes only alpha over 500 ms. Horizontal's exit and pop-enter
 * lambdas check the other side of the transition against the Vertical and Fade lists and fall back
 * to a plain fade when it matches. The outer companion joins the three default lists into one.
 */
package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection.Companion.Down
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection.Companion.Left
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection.Companion.Right
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection.Companion.Up
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import kotlin.reflect.KClass

/**
 * Each implementation pairs the four enter and exit lambdas from OctopusTransition with the
 * destination classes they serve. Every value is a constructor parameter with a default, so any
 * one of them can be replaced through the constructor or copy.
 */
interface OctopusTransitionDefaults : OctopusTransition {
    val destinations: List<KClass<out OctopusDestination>>

    /**
     * A forward push slides the new screen in toward the left while it fades in. A pop reverses
     * this by sliding toward the right.
     */
    data class Horizontal(
        override val destinations: List<KClass<out OctopusDestination>> = DESTINATIONS,
        override val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
            val slide = slideIntoContainer(
                towards = Left,
                animationSpec = tween()
            )
            val fade = fadeIn(animationSpec = tween())

            slide + fade
        },
        override val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
            val noSlide = (Vertical.DESTINATIONS + Fade.DESTINATIONS)
                .any { targetState.destination.hasRoute(route = it) }

            if (noSlide) {
                // The target is a Vertical or Fade screen, for example CreatePost, so the outgoing
                // screen only fades and stays in place while the incoming screen animates its own
                // way.
                fadeOut(animationSpec = tween())
            } else {
                slideOutOfContainer(
                    towards = Left,
                    animationSpec = tween()
                )
            }
        },
        override val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
            val noSlide = (Vertical.DESTINATIONS + Fade.DESTINATIONS).any {
                // On a pop, initialState is the screen being closed. When that screen is
                // CreatePost or a media screen, the revealed Horizontal screen fades in without
                // sliding. This check reads the companion DESTINATIONS, so passing a different
                // list to a Vertical or Fade instance does not change it.
                initialState.destination.hasRoute(route = it)
            }

            if (noSlide) {
                fadeIn(animationSpec = tween())
            } else {
                // Sliding toward Right brings the revealed screen back in from the left edge,
                // which mirrors the forward push.
                val slide = slideIntoContainer(
                    towards = Right,
                    animationSpec = tween()
                )
                val fade = fadeIn(animationSpec = tween())

                // The plus operator merges both effects into one EnterTransition, and both run
                // together on the default tween.
                slide + fade
            }
        },
        override val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
            slideOutOfContainer(
                towards = Right,
                animationSpec = tween()
            )
        }
    ) : OctopusTransitionDefaults {
        companion object {
            val DESTINATIONS: List<KClass<out OctopusDestination>> = listOf(
                OctopusDestination.Home::class,
                OctopusDestination.Groups::class,
                OctopusDestination.GroupDetails::class,
                OctopusDestination.PostDetails::class,
                OctopusDestination.CommentDetails::class,
                OctopusDestination.MagicLinkEmail::class,
                OctopusDestination.MagicLinkConfirmation::class,
                OctopusDestination.ValidateNickname::class,
                OctopusDestination.CurrentUserProfileSummary::class,
                OctopusDestination.CurrentUserProfileEdit::class,
                OctopusDestination.ProfileSummary::class,
                OctopusDestination.ReportContent::class,
                OctopusDestination.ReportUser::class,
                OctopusDestination.Settings::class,
                OctopusDestination.ProfileSettings::class,
                OctopusDestination.DeleteAccount::class,
                OctopusDestination.About::class,
                OctopusDestination.HowToReportContent::class
            )
        }
    }

    /**
     * The new screen rises from the bottom while the screen beneath only fades out and in. Closing
     * it slides it back down with a fade.
     */
    data class Vertical(
        override val destinations: List<KClass<out OctopusDestination>> = DESTINATIONS,
        override val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
            val slide = slideIntoContainer(
                towards = Up,
                animationSpec = tween()
            )
            val fade = fadeIn(animationSpec = tween())

            slide + fade
        },
        override val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
            fadeOut(animationSpec = tween())
        },
        override val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
            fadeIn(animationSpec = tween())
        },
        override val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
            val slide = slideOutOfContainer(
                towards = Down,
                animationSpec = tween()
            )
            val fade = fadeOut(animationSpec = tween())

            slide + fade
        }
    ) : OctopusTransitionDefaults {
        // Only CreatePost uses the vertical animation by default, and Horizontal's fade fallback
        // checks against this list.
        companion object {
            val DESTINATIONS: List<KClass<out OctopusDestination>> = listOf(
                OctopusDestination.CreatePost::class
            )
        }
    }

    /**
     * All four directions use the same 500 ms alpha change with no movement. The start and end
     * alpha are pinned at 0.
     */
    data class Fade(
        override val destinations: List<KClass<out OctopusDestination>> = DESTINATIONS,
        override val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
            fadeIn(
                animationSpec = tween(durationMillis = 500),
                initialAlpha = 0f
            )
        },
        override val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
            fadeOut(
                animationSpec = tween(durationMillis = 500),
                targetAlpha = 0f
            )
        },
        override val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
            fadeIn(
                animationSpec = tween(durationMillis = 500),
                initialAlpha = 0f
            )
        },
        override val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
            fadeOut(
                animationSpec = tween(durationMillis = 500),
                targetAlpha = 0f
            )
        }
    ) : OctopusTransitionDefaults {
        // These are the full-screen media and avatar viewers, and Horizontal's fade fallback also
        // checks against this list.
        companion object {
            val DESTINATIONS: List<KClass<out OctopusDestination>> = listOf(
                OctopusDestination.PostMedias::class,
                OctopusDestination.CommentMedias::class,
                OctopusDestination.ReplyMedias::class,
                OctopusDestination.ProfileAvatar::class
            )
        }
    }

    companion object {
        /**
         * The lists are joined in the order Horizontal, Vertical, Fade. The plus operator keeps
         * duplicates, so a class listed in two groups would appear twice here.
         */
        val DESTINATIONS: List<KClass<out OctopusDestination>> = Horizontal.DESTINATIONS +
                Vertical.DESTINATIONS +
                Fade.DESTINATIONS
    }
}
