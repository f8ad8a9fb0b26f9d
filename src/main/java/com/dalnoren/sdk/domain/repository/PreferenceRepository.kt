package com.dalnoren.sdk.domain.repository

/**
 * Local, per-install preferences of the SDK.
 */
interface PreferenceRepository {
    val installId: String
    var hasDisplayedGamificationSheet: Boolean
}
