package com.pelvavo.ui.features.main.home.homeV3

import android.util.Log

/**
 * ConnectToOctopusErrorLogger
 *
 * PURPOSE:
 * - Logs the message of an exception thrown during the connectToOctopus flow
 */
internal suspend fun logOctopusException(e: Exception) {
    Log.e("MatchV3Fragment", "Exception details: ${e.message}")
}
