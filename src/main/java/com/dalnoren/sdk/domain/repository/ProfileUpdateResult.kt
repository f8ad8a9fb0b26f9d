/*
 * Carries one profile update's outcome: the previous profile (which may be null), the new profile,
 * and an optional gamification action.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Gamification

data class ProfileUpdateResult(
    val previousProfile: CurrentUserProfile?,
    val newProfile: CurrentUserProfile,
    val gamificationAction: Gamification.Action?,
)
