/*
 * Serves the community config from the local DAO, mapped to the domain model, and refreshes it
 * from the remote config service. A fetch writes the fetched entity through the DAO before
 * returning it, so readers of the flow also see the new value, and gRPC status failures become
 * typed failure results.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log

import com.dalnoren.sdk.data.local.dao.CommunityConfigDao
import com.dalnoren.sdk.data.mapper.CommunityConfigMapper
import com.dalnoren.sdk.data.remote.service.ApiKeyService
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository

import io.grpc.StatusException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CommunityConfigRepositoryImpl(
	private val communityConfigDao: CommunityConfigDao,
	private val apiKeyService: ApiKeyService,
	private val communityConfigMapper: CommunityConfigMapper,
) : CommunityConfigRepository {

    override suspend fun getCommunityConfig(): CommunityConfig? {
		// Returns null when nothing is stored yet, such as before the first successful fetch.
		return communityConfigDao.getCommunityConfig()?.let(communityConfigMapper::toDomain)
    }

	override fun getCommunityConfigFlow(): Flow<CommunityConfig?> {
		return communityConfigDao.getCommunityConfigFlow().map {
			it?.let(communityConfigMapper::toDomain)
		}
	}

    override suspend fun fetchCommunityConfig(): OctopusResult<*, *> {
        try {
			val communityConfig = with(communityConfigMapper) {
                apiKeyService.getConfig()
                    .apiKeyConfig
                    .toEntity()
                    .also {
                        communityConfigDao.upsertCommunityConfig(it)
                    }.toDomain()
            }
			return OctopusResult.Success(communityConfig)
		} catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)
			// gRPC status errors become failure results, anything else is rethrown
			return when (e) {
				is StatusException -> {
					// An empty description becomes null, so failures never carry a blank message.
					val description = e.status.description?.takeIf { it.isNotEmpty() }
					when (e.status.code) {
						io.grpc.Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
						io.grpc.Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
						io.grpc.Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(
							description
						)

						io.grpc.Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(
							description
						)

						else -> {
							// Other codes keep their numeric value along with the exception; for
							// example, DEADLINE_EXCEEDED becomes StatusError with 4.
							OctopusResult.Failure.StatusError(e.status.code.value(), description, e)
						}
					}
				}
				else -> throw e
			}
		}
    }

}
