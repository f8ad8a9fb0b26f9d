package com.pelvavo.ui.features.main.home.homeV3

import android.util.Log

import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.ConnectionRepository

/**
 * ConnectToOctopusResultHandler
 *
 * PURPOSE:
 * - Handles the result returned by OctopusSDK.connectUser
 * - Logs success or failure for debugging
 * - Logs extra diagnostics when the failure mentions a JWT or token
 */
internal suspend fun connectToOctopusResultHandler(
    result: OctopusResult<ConnectionRepository.ConnectionState, ClientUserError>, userId: String, username: String

) {
    when (result) {
        is OctopusResult.Success -> {
            Log.d("MatchV3Fragment", "User $userId connected to Octopus successfully with username: $username")
        }
        is OctopusResult.Failure -> {
            Log.e("MatchV3Fragment", "Failed to connect user to Octopus: $result")
            // Log more details to help debug JWT issues
            if (result.toString().contains("JWT", ignoreCase = true) || 
                result.toString().contains("token", ignoreCase = true)) {
                Log.e("MatchV3Fragment", "JWT token validation failed. The octopus_sso token from getUserDetails might be expired or invalid.")
                Log.e("MatchV3Fragment", "Consider implementing a backend endpoint /generateOctopusSsoToken to fetch fresh tokens.")
            }
        }
    }
}
