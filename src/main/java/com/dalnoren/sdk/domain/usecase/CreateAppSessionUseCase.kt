/*
 * Starts an app session and works out whether the user may enter the community. invoke first
 * records the app session, then asks the user repository for community access. Only a successful
 * answer that grants access also fetches the profile and the community config; their results are
 * not used here. A failed access check falls back to the stored user config, or to a default one
 * when none is stored. Both outcomes are flattened into Result through its secondary constructor.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.UserRepository

class CreateAppSessionUseCase(
    val sessionRepository: SessionRepository,
    val userRepository: UserRepository,
    val connectionRepository: ConnectionRepository,
    val communityConfigRepository: CommunityConfigRepository
) {
    suspend operator fun invoke(): Result {
        // The lambda gets the current app session, and isFirstSession is true only when that value
        // is null.
        val session = sessionRepository.updateAppSession {
            Sessions.Session.App(
                isFirstSession = it == null
            )
        }

        // A successful access check returns its own UserConfig even when access is denied, so the
        // denial message comes from the server.
        val userConfig = when (val result = userRepository.fetchCommunityAccess()) {
            is OctopusResult.Success -> {
                if (result.data.canAccessCommunity) {
                    connectionRepository.fetchProfile()
                    communityConfigRepository.fetchCommunityConfig()
                }
                result.data
            }
            // Fall back to the cached config, or the defaults when none is stored
            is OctopusResult.Failure -> userRepository.getUserConfig() ?: UserConfig()
        }

        return Result(
            session = session,
            userConfig = userConfig
        )
    }

    data class Result(
        val session: Sessions.Session.App?,
        val canAccessCommunity: Boolean,
        val accessDeniedMessage: String?
    ) {
        /**
         * Copies only the two access fields out of UserConfig, so callers never hold the whole
         * config.
         */
        constructor(
            session: Sessions.Session.App?,
            userConfig: UserConfig
        ) : this(
            session = session,
            canAccessCommunity = userConfig.canAccessCommunity,
            accessDeniedMessage = userConfig.accessDeniedMessage
        )
    }
}
