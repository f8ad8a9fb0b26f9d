/*
 * Connects a client user through ConnectionRepository and turns a success into a Result holding
 * the connection state, any profile update and a gamification toast looked up from that update's
 * action. Failures pass through unchanged. Events are emitted only after success: first a profile
 * change, then points gained, each only when its value is present.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.ProfileUpdateResult

class ConnectUseCase(
  val connectionRepository: ConnectionRepository,
  val configRepository: CommunityConfigRepository,
  val eventRepository: EventRepository
) {
  data class Result(
    val connectionState: ConnectionRepository.ConnectionState,
    val profileUpdate: ProfileUpdateResult?,
    val gamificationToast: Gamification.Toast?,
  )

  suspend operator fun invoke(
    clientUser: ClientUser,
    tokenProvider: suspend () -> String,
  ): OctopusResult<Result, ClientUserError> {
    val result = connectionRepository.connectUser(
      clientUser = clientUser,
      tokenProvider = tokenProvider
    )
    val connectResult: OctopusResult<Result, ClientUserError> = when (result) {
      is OctopusResult.Success -> {
        // The toast is null when there is no profile update, when the update has no gamification
        // action, or when the config repository finds no toast.
        val gamificationToast = result.data.profileUpdate?.let { profileUpdate ->
          profileUpdate.gamificationAction?.let { gamificationAction ->
            configRepository.getGamificationToast(gamificationAction)
          }
        }
        OctopusResult.Success(
          Result(
            connectionState = result.data.connectionState,
            profileUpdate = result.data.profileUpdate,
            gamificationToast = gamificationToast
          )
        )
      }
      is OctopusResult.Failure -> result
    }
    /**
     * Returning early here means no events are emitted on failure, and connectResult is smart-cast
     * to Success below.
     */
    if (connectResult !is OctopusResult.Success) {
      return connectResult
    }
    connectResult.data.profileUpdate?.let { profileUpdate ->
      eventRepository.emitEvent(OctopusEvent.ProfileModified(
        profileUpdate.previousProfile,
        profileUpdate.newProfile
      ))
    }
    connectResult.data.gamificationToast?.let { gamificationToast ->
      eventRepository.emitEvent(OctopusEvent.GamificationPointsGained(
        gamificationToast
      ))
    }
    return connectResult
  }
}
