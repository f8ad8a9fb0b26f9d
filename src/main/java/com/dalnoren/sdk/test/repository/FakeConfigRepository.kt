/*
 * Serves fixed in-memory community and user configuration to tests instead of a real configuration
 * source. Two state flows hold the values. The suspend getters and the fetch read their current
 * value, while the flow getters return the flows themselves, so collectors first receive these
 * initial values.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class FakeConfigRepository : FakeUserRepository(), ConfigRepository {
    /**
     * Starts with the community marked as back soon, so tests see that state by default.
     */
    private val _communityConfig = MutableStateFlow(CommunityConfig(communityIsBackSoon = true))
    private val _userConfig = MutableStateFlow(
        UserConfig(
            hasAccess = true,
            whenBackSoonText = "The community will be available soon. Please check back shortly"
        )
    )

    override suspend fun getCommunityConfig(): CommunityConfig {
        return _communityConfig.value
    }

    override fun getCommunityConfigFlow(): Flow<CommunityConfig> {
        return _communityConfig
    }

    /**
     * Always succeeds and returns the stored config.
     */
    override suspend fun fetchCommunityConfig(): OctopusResult<CommunityConfig, Nothing> {
        return OctopusResult.Success(_communityConfig.value)
    }

    override suspend fun getUserConfig(): UserConfig {
        return _userConfig.value
    }

    override fun getUserConfigFlow(): Flow<UserConfig> {
        return _userConfig
    }

    /**
     * Always succeeds, ignores hasAccess and leaves _userConfig unchanged.
     */
    override suspend fun overrideCommunityAccess(hasAccess: Boolean): OctopusResult<Unit, ConfigRepository.OverrideCommunityAccessError> {
        return OctopusResult.Success(Unit)
    }

    /**
     * Does nothing, so both configs keep their values.
     */
    override suspend fun resetOctopus() {

    }
}
