package com.pelvavo.ui.features.main.home.homeV3

import android.util.Log

import com.pelvavo.utils.JwtTokenGenerator

/**
 * OctopusSsoTokenGenerator
 *
 * PURPOSE:
 * - Generates a JWT token for Octopus SDK authentication.
 * - Returns empty string if generation fails (prevents crash).
 */
internal suspend fun generateOctopusSsoToken(
    userId: String,
    octopusSsoSecret: String
): String {
    val generatedToken = JwtTokenGenerator.generateOctopusSsoToken(
        userId = userId,
        secretKey = octopusSsoSecret,
        expirationInHours = 1L
    )
    return if (generatedToken != null) {
        Log.d("MatchV3Fragment", "Generated JWT token for user: $userId")
        generatedToken
    } else {
        Log.e("MatchV3Fragment", "Failed to generate JWT token for user: $userId")
        ""
    }
}
