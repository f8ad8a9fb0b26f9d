/*
 * Exposes the community configuration in three ways: a suspending read that may return null, a
 * fetch that returns an OctopusResult, and a Flow of the config.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import kotlinx.coroutines.flow.Flow

interface CommunityConfigRepository {
    interface OverrideCommunityAccessError : ServerError {
        data class Unknown(override val errorMessage: String) : OverrideCommunityAccessError
    }

    suspend fun getCommunityConfig(): CommunityConfig?

    suspend fun fetchCommunityConfig(): OctopusResult<*, *>

    fun getCommunityConfigFlow(): Flow<CommunityConfig?>

    /**
     * These default helpers build on getCommunityConfig, so a null config makes this and the
     * points and toast lookups below return null.
     */
    suspend fun getGamificationConfig() = getCommunityConfig()?.gamification

    suspend fun getGamificationPoints(action: Gamification.Action) = getGamificationConfig()?.getPoints(action)

    suspend fun getGamificationToast(action: Gamification.Action) = getGamificationConfig()?.getToast(action)
}
