/*
 * Creates the current user's profile and publishes events about the change. invoke calls the
 * profile repository. On success it looks up a gamification toast for the returned action and
 * wraps both in Result, while a failure is returned unchanged. Events are emitted only after a
 * success: first ProfileModified with the previous and new profiles, then GamificationPointsGained
 * when a toast exists.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ProfileUpdateError
import com.dalnoren.sdk.domain.repository.ProfileUpdateResult

class CreateProfileUseCase(
    val profileRepository: ProfileRepository,
    val configRepository: CommunityConfigRepository,
    val eventRepository: EventRepository
) {
    suspend operator fun invoke(
        profile: CurrentUserProfile
    ): OctopusResult<Result, ProfileUpdateError> {
        val result: OctopusResult<Result, ProfileUpdateError> =
            when (val createResult = profileRepository.createProfile(profile)) {
                is OctopusResult.Success -> {
                    val profileUpdate = createResult.data
                    // No toast lookup happens when the update carries no gamification action, and
                    // the toast then stays null.
                    val toast = profileUpdate.gamificationAction?.let {
                        configRepository.getGamificationToast(it)
                    }
                    OctopusResult.Success(
                        Result(
                            profileUpdate = profileUpdate,
                            gamificationToast = toast
                        )
                    )
                }
                is OctopusResult.Failure -> createResult
            }

        if (result is OctopusResult.Success) {
            // Destructuring follows Result's declaration order: profileUpdate first, then
            // gamificationToast.
            val (profileUpdate, gamificationToast) = result.data
            eventRepository.emitEvent(
                OctopusEvent.ProfileModified(
                    previousProfile = profileUpdate.previousProfile,
                    newProfile = profileUpdate.newProfile
                )
            )

            // A profile change without a toast emits only the ProfileModified event.
            gamificationToast?.let {
                eventRepository.emitEvent(
                    OctopusEvent.GamificationPointsGained(it)
                )
            }
        }
        // Callers get the same result whose success triggered the events, so the events have
        // already been emitted when it returns.
        return result
    }

    data class Result(
        val profileUpdate: ProfileUpdateResult,
        val gamificationToast: Gamification.Toast?
    )
}
