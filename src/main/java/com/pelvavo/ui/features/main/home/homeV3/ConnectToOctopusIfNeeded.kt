/*
 * Reads whether the Octopus SDK already reports a connected user, logs when one exists, and calls
 * connectToOctopus with the same details in either case.
 */
package com.pelvavo.ui.features.main.home.homeV3

import android.util.Log

import com.dalnoren.sdk.OctopusSDK

import kotlinx.coroutines.flow.first

/**
 * Helper function to connect to Octopus
 */
internal suspend fun MatchV3Fragment.connectToOctopusIfNeeded(
    userId: String,
    octopusSsoSecret: String,
    username: String,
    profileImageUrl: String
) {
    // first() suspends until the flow emits once and uses only that value.
    val isConnected = OctopusSDK.isUserConnected.first()
    if (!isConnected) {
        connectToOctopus(userId, octopusSsoSecret, username, profileImageUrl)
    } else {
        Log.d("MatchV3Fragment", "User is already connected to Octopus")
        connectToOctopus(userId, octopusSsoSecret, username, profileImageUrl)
    }
}
