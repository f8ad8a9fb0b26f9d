/*
 * Exposes root feeds as a Flow of lists, plus a suspending fetch whose result types are
 * star-projected.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface RootFeedRepository {
    val rootFeeds: Flow<List<RootFeed>>
    suspend fun fetchRootFeeds(): OctopusResult<*, *>
}
