/*
 * Serves root feeds from memory for tests: a state flow seeded with the mock root feeds backs the
 * rootFeeds stream, and each fetch succeeds at once with the mock list.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import com.dalnoren.sdk.test.mock.MockFeeds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class FakeRootFeedRepository : RootFeedRepository {

    private val _feeds = MutableStateFlow(MockFeeds.Post.allRoots)

    override val rootFeeds: Flow<List<RootFeed>> = _feeds.map { it }

    override suspend fun fetchRootFeeds(): OctopusResult<List<RootFeed>, Nothing> {
        // Returns the mock list itself, not the flow's current value; the two match because
        // nothing in this class writes to the flow.
        return OctopusResult.Success(MockFeeds.Post.allRoots)
    }
}
