/*
 * Serves a fixed community config from memory: fetch, get and the flow all read the same state,
 * which starts as MockCommunityConfig.default.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.test.mock.MockCommunityConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class FakeCommunityConfigRepository : CommunityConfigRepository {

    private val _communityConfig = MutableStateFlow(MockCommunityConfig.default)

    /**
     * No request is made, and the fetch wraps the current state in a success.
     */
    override suspend fun fetchCommunityConfig(): OctopusResult<*, *> = OctopusResult.Success(_communityConfig.value)
    override suspend fun getCommunityConfig(): CommunityConfig = _communityConfig.value
    /**
     * Nothing in this class changes the state, so collectors see only the initial config.
     */
    override fun getCommunityConfigFlow(): Flow<CommunityConfig?> = _communityConfig
}
