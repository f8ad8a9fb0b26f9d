/*
 * Keeps a local store of top-level feeds in step with the server and exposes it as a stream of
 * domain models. Reads come only from the DAO flow, while fetchRootFeeds pulls the list over gRPC,
 * converts each entry to an entity with its list position, replaces the stored set and returns the
 * converted list. gRPC status errors become typed failure results; other exceptions are rethrown.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.sdk.data.local.dao.FeedDao
import com.dalnoren.sdk.data.mapper.FeedMapper
import com.dalnoren.sdk.data.remote.service.FeedService
import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RootFeedRepositoryImpl(
    private val feedDao: FeedDao,
    private val feedService: FeedService,
    private val feedMapper: FeedMapper
) : RootFeedRepository {

    override val rootFeeds: Flow<List<RootFeed>>
        get() = feedDao.getAllRootFeeds()
            .map { list ->
                list.map { feedMapper.toDomain(it) }
            }

    override suspend fun fetchRootFeeds(): OctopusResult<*, *> {
        try {
            val response = feedService.getRootFeedsInfo()

            // Each entry's position in the response is passed to toEntity, so the third entry gets
            // index 2.
            val rootFeeds = response.feedsInfoList.mapIndexed { index, feedInfo ->
                feedMapper.toEntity(feedInfo, index)
            }

            // Storing happens before the return, so rootFeeds observers receive the new list, and
            // a DAO error lands in the catch block.
            feedDao.replaceAllRootFeeds(rootFeeds)

            return OctopusResult.Success(rootFeeds.map { feedMapper.toDomain(it) })
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            // Exceptions that are not gRPC status errors, including ones thrown by the DAO or
            // mapper, are logged and then propagate.
            if (e !is StatusException) throw e

            // Map the gRPC status to a failure result; empty descriptions are treated as missing
            val description = e.status.description?.takeIf { it.isNotEmpty() }
            // Only the listed codes have their own failure type. Any other code, for example
            // INTERNAL, carries its numeric value, the description and the exception.
            return when (e.status.code) {
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
                Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
                else -> OctopusResult.Failure.StatusError(e.status.code.value(), description, e)
            }
        }
    }
}
