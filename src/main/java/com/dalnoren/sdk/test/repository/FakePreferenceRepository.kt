/*
 * Preferences live in private fields for the object's lifetime. installId starts as a fresh random
 * UUID string for each instance, so separate instances differ unless it is set.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.repository.PreferenceRepository
import java.util.UUID

/**
 * Keeps preferences in memory.
 */
class FakePreferenceRepository: PreferenceRepository {
    private var _hasDisplayedGamificationSheet: Boolean = false
    private var _installId: String = UUID.randomUUID().toString()

    override var hasDisplayedGamificationSheet: Boolean
        get() = _hasDisplayedGamificationSheet
        set(value) { _hasDisplayedGamificationSheet = value }

    override var installId: String
        get() = _installId
        set(value) { _installId = value }
}
