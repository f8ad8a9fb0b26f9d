/*
 * Passes the given locale to OctopusSDK.overrideDefaultLocale, logging success at debug level and
 * logging any exception instead of throwing it.
 */
package com.pelvavo

import android.util.Log

import com.dalnoren.sdk.OctopusSDK

import java.util.Locale

/**
 * Updates Octopus locale
 */
suspend fun updateOctopusLocale(locale: Locale) {
    try {
        OctopusSDK.overrideDefaultLocale(locale)
        Log.d(PelvaVoApplication.TAG, "Octopus: Locale updated successfully")
    } catch (e: Exception) {
        Log.e(PelvaVoApplication.TAG, "Octopus: Error updating locale: ${e.message}", e)
    }
}
