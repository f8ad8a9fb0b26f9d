/*
 * Reads and fetches community and user configuration and resets all local storage, on top of the
 * user handling inherited from UserRepositoryImpl. Reads come from the DAOs and are mapped to
 * domain models, either once or as flows. fetchCommunityConfig and overrideCommunityAccess call
 * the remote services, write the results locally, and may refresh community access through the
 * inherited fetchCommunityAccess. In both, a gRPC StatusException is logged and turned into an
 * OctopusResult failure by mapStatusException, while any other exception is logged and rethrown.
 */
package com.dalnoren.sdk.data.repository

import android.content.Context
import android.util.Log

import com.dalnoren.sdk.data.local.dao.CommunityConfigDao
import com.dalnoren.sdk.data.local.dao.NotificationDao
import com.dalnoren.sdk.data.local.dao.ProfileDao
import com.dalnoren.sdk.data.local.dao.UserConfigDao
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.datastore.SecuredPreferences
import com.dalnoren.sdk.data.local.datastore.SessionsDataStore
import com.dalnoren.sdk.data.local.datastore.SettingsDataStore
import com.dalnoren.sdk.data.mapper.CommunityConfigMapper
import com.dalnoren.sdk.data.mapper.NotificationMapper
import com.dalnoren.sdk.data.mapper.SettingsMapper
import com.dalnoren.sdk.data.mapper.UserConfigMapper
import com.dalnoren.sdk.data.mapper.UserMapper
import com.dalnoren.sdk.data.remote.service.ApiKeyService
import com.dalnoren.sdk.data.remote.service.NotificationService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConfigRepository

import io.grpc.Status
import io.grpc.StatusException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Constructor parameters without val are only passed up to UserRepositoryImpl, while those
 * declared with val are also used directly here.
 */
class ConfigRepositoryImpl(
    context: Context,
    private val database: OctopusDatabase,
    private val preferencesDataStore: PreferencesDataStore,
    private val securedPreferences: SecuredPreferences,
    private val sessionsDataStore: SessionsDataStore,
    private val settingsDataStore: SettingsDataStore,
    private val communityConfigDao: CommunityConfigDao,
    private val userConfigDao: UserConfigDao,
    profileDao: ProfileDao,
    notificationDao: NotificationDao,
    private val apiKeyService: ApiKeyService,
    private val userService: UserService,
    notificationService: NotificationService,
    private val communityConfigMapper: CommunityConfigMapper,
    userMapper: UserMapper,
    private val userConfigMapper: UserConfigMapper,
    settingsMapper: SettingsMapper,
    notificationsMapper: NotificationMapper,
) : UserRepositoryImpl(
    context,
    securedPreferences,
    preferencesDataStore,
    settingsDataStore,
    userConfigDao,
    profileDao,
    notificationDao,
    userService,
    notificationService,
    userMapper,
    userConfigMapper,
    settingsMapper,
    notificationsMapper,
), ConfigRepository {

    /**
     * Reads only the stored row and makes no network call, so this returns null until a fetch has
     * saved a config.
     */
    override suspend fun getCommunityConfig(): CommunityConfig? =
        communityConfigDao.getCommunityConfig()?.let(communityConfigMapper::toDomain)

    /**
     * Emits null while no row exists and maps every entity the DAO emits.
     */
    override fun getCommunityConfigFlow(): Flow<CommunityConfig?> =
        communityConfigDao.getCommunityConfigFlow().map { entity ->
            entity?.let(communityConfigMapper::toDomain)
        }

    override suspend fun fetchCommunityConfig(): OctopusResult<CommunityConfig, Nothing> {
        // The response is turned into an entity and upserted before the same entity is mapped to
        // the domain model, so the returned value matches what was stored. If getConfig throws,
        // nothing is written.
        val result: OctopusResult<CommunityConfig, Nothing> = try {
            val response = apiKeyService.getConfig()
            val communityConfig = communityConfigMapper.toEntity(response.apiKeyConfig)
            communityConfigDao.upsertCommunityConfig(communityConfig)
            OctopusResult.Success(communityConfigMapper.toDomain(communityConfig))
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + " + e.message, e)
            // Only gRPC status errors become failures; any other exception reaches the caller
            // after being logged.
            if (e !is StatusException) throw e
            mapStatusException(e)
        }
        // On PermissionDenied, community access is refreshed before the same failure is returned,
        // and the outcome of that refresh does not change the result.
        if (result is OctopusResult.Failure.PermissionDenied) {
            fetchCommunityAccess()
        }
        return result
    }

    override suspend fun getUserConfig(): UserConfig? =
        userConfigDao.getUserConfig()?.let(userConfigMapper::toDomain)

    override fun getUserConfigFlow(): Flow<UserConfig?> =
        userConfigDao.getUserConfigFlow().map { entity ->
            entity?.let(userConfigMapper::toDomain)
        }

    override suspend fun overrideCommunityAccess(hasAccess: Boolean): OctopusResult<Unit, ConfigRepository.OverrideCommunityAccessError> {
        return try {
            // Without a cached user, this returns UserNotAuthenticated before any request is sent.
            val id = getUser()?.id ?: return OctopusResult.Failure.UserNotAuthenticated()
            val response = userService.bypassABTesting(id, hasAccess)
            // A response without the success branch yields InvalidArguments, with each error in
            // the fail list mapped to the domain.
            if (!response.hasSuccess()) {
                return OctopusResult.Failure.InvalidArguments(response.fail.errorsList.map(userConfigMapper::toDomain))
            }
            // The new JWT is stored before fetchCommunityAccess runs, and Success is returned only
            // after both steps finish without throwing.
            updateJwt(response.success.jwt)
            fetchCommunityAccess()
            OctopusResult.Success(Unit)
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + " + e.message, e)
            if (e !is StatusException) throw e
            mapStatusException(e)
        }
    }

    /**
     * Clears every database table, then each preference, secured and session store, in sequence,
     * so a throw partway through leaves the later stores untouched.
     */
    override suspend fun resetOctopus() {
        database.clearAllTables()
        preferencesDataStore.clear()
        securedPreferences.clearAll()
        sessionsDataStore.clear()
        settingsDataStore.clear()
    }

    // Maps a gRPC status to the matching failure; empty descriptions become null.
    private fun mapStatusException(e: StatusException): OctopusResult<Nothing, Nothing> {
        val description = e.status.description?.takeIf { it.isNotEmpty() }
        // NoNetwork and ContentUnavailable drop the description. For example, RESOURCE_EXHAUSTED
        // falls to the else branch and becomes a StatusError holding the numeric code 8, the
        // description and the exception.
        return when (e.status.code) {
            Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
            Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
            Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
            Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
            else -> OctopusResult.Failure.StatusError(e.status.code.value(), description, e)
        }
    }
}
