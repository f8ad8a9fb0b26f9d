/*
 * Repository contract for user and community configuration that extends UserRepository; flows
 * publish configuration, while suspend methods fetch, read or reset it.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import kotlinx.coroutines.flow.Flow

interface ConfigRepository: UserRepository {
    suspend fun getUserConfig(): UserConfig

    val communityConfigFlow: Flow<CommunityConfig>
    val userConfigFlow: Flow<UserConfig>

    suspend fun fetchCommunityConfig(): OctopusResult<Unit, CommunityConfigError>
    suspend fun getCommunityConfig(): CommunityConfig?

    suspend fun resetOctopus()

    /**
     * Failures come back as OverrideCommunityAccessError values, whose single variant, Unknown,
     * carries the error message.
     */
    suspend fun overrideCommunityAccess(hasAccess: Boolean): OctopusResult<Unit, OverrideCommunityAccessError>

    sealed interface OverrideCommunityAccessError: ServerError {
        data class Unknown(override val errorMessage: String): OverrideCommunityAccessError
    }
}
