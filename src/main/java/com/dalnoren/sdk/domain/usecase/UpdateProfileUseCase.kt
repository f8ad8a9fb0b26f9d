/*
 * Updates the current user's profile, looks up a gamification toast for any action the update
 * reports, and announces the change as events. On failure the repository's result is returned
 * unchanged and no event is emitted. On success a ProfileModified event always follows, then a
 * points event only when a toast was found.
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

class UpdateProfileUseCase(
    val profileRepository: ProfileRepository,
    val configRepository: CommunityConfigRepository,
    val eventRepository: EventRepository
) {
    data class Result(
        val profileUpdate: ProfileUpdateResult,
        val gamificationToast: Gamification.Toast?
    )

    suspend fun invoke(
        newProfile: CurrentUserProfile,
        oldProfile: CurrentUserProfile,
        findAvailableNickname: Boolean = false
    ): OctopusResult<Result, ProfileUpdateError> {

        val profileUpdate = when (val result = profileRepository.updateProfile(
            newProfile = newProfile,
            previousProfile = oldProfile,
            findAvailableNickname = findAvailableNickname
        )) {
            is OctopusResult.Failure -> return result
            is OctopusResult.Success -> result.data
        }

        /**
         * Null when the update reports no gamification action; otherwise the community config
         * supplies the toast, which may itself be null.
         */
        val gamificationToast =
            profileUpdate.gamificationAction?.let { configRepository.getGamificationToast(it) }

        val result =
            OctopusResult.Success(Result(profileUpdate, gamificationToast))

        /**
         * Both profiles come from the repository's update result, not from the arguments, so the
         * event reflects what the repository returned.
         */
        val event = OctopusEvent.ProfileModified(
            previousProfile = profileUpdate.previousProfile,
            newProfile = profileUpdate.newProfile
        )
        eventRepository.emitEvent(event)

        gamificationToast?.let {
            eventRepository.emitEvent(event = OctopusEvent.GamificationPointsGained(it))
        }

        return result
    }
}
