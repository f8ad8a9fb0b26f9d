/*
 * Keeps the signed-in user, their community-access settings and the push-notification registration
 * in step between local storage and remote services. Reads come from the secured store or the
 * config DAO, mapped to domain models. Network calls write their results locally before returning.
 * Each network method catches exceptions and sends them through connectionFailure, which turns
 * gRPC status errors into failure results and rethrows everything else. saveUser chains a user
 * write with a community-access refetch and a push-token check.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.sdk.data.local.dao.UserConfigDao
import com.dalnoren.sdk.data.local.data.PushNotificationsData
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.datastore.SecuredDataStore
import com.dalnoren.sdk.data.mapper.UserConfigMapper
import com.dalnoren.sdk.data.mapper.UserMapper
import com.dalnoren.sdk.data.remote.service.NotificationService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.model.UserConfig
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** Default implementation of [UserRepository] backed by gRPC + DataStore. */
open class UserRepositoryImpl(
    protected val securedDataStore: SecuredDataStore,
    protected val preferencesDataStore: PreferencesDataStore,
    protected val userConfigDao: UserConfigDao,
    protected val userService: UserService,
    protected val notificationService: NotificationService,
    protected val userMapper: UserMapper,
    protected val userConfigMapper: UserConfigMapper
) : UserRepository {
    override suspend fun getUser(): User? = securedDataStore.getUser()?.let { userMapper.toDomain(it) }

    override suspend fun updateJwt(jwt: String) {
        // The copy applies only when a user is stored; otherwise the lambda yields null and no JWT
        // is kept.
        securedDataStore.updateUser { userData -> userData?.copy(jwt = jwt) }
    }

    override suspend fun getUserConfig(): UserConfig? = userConfigDao.getUserConfig()?.let { userConfigMapper.toDomain(it) }

    /**
     * Each DAO emission is mapped, and a null emission passes through as null.
     */
    override fun getUserConfigFlow(): Flow<UserConfig?> =
        userConfigDao.getUserConfigFlow().map { it?.let(userConfigMapper::toDomain) }

    override suspend fun fetchCommunityAccess(): OctopusResult<UserConfig, Nothing> = try {
        val user = getUser()
        val response = userService.canAccessCommunity()
        // The returned value is built from the same entity that was upserted, so the caller sees
        // what was stored.
        val userConfig = userConfigMapper.toEntity(response)
        userConfigDao.upsertUserConfig(userConfig)
        OctopusResult.Success(userConfigMapper.toDomain(userConfig))
    } catch (e: Exception) {
        connectionFailure(e)
    }

    override suspend fun overrideCommunityAccess(hasAccess: Boolean):
            OctopusResult<Unit, CommunityConfigRepository.OverrideCommunityAccessError> = try {
        // Returns from inside the try, so a missing user is reported without calling the service.
        val id = getUser()?.id ?: return OctopusResult.Failure.UserNotAuthenticated()
        val response = userService.bypassABTesting(id, hasAccess)
        if (response.hasSuccess()) {
            // The new JWT is stored before access is refetched; the refetch's own result is
            // ignored, so a failed refetch still ends in Success here.
            updateJwt(response.success.jwt)
            fetchCommunityAccess()
            OctopusResult.Success(Unit)
        } else {
            // Every server-side error is mapped and all of them are wrapped in one
            // InvalidArguments failure.
            response.fail.errorsList.map {
                userConfigMapper.toDomain(it)
            }.let { OctopusResult.Failure.InvalidArguments(it) }
        }
    } catch (e: Exception) {
        connectionFailure(e)
    }

    override suspend fun getPushNotificationsToken(): String? {
        // Takes only the current value of the flow; null when no push data is stored.
        return securedDataStore.pushNotificationsFlow.first()?.token
    }

    override suspend fun registerPushNotificationsToken(token: String): OctopusResult<Unit, Nothing> =
        try {
            securedDataStore.updatePushNotifications { it?.copy(token = token) }
            val currentPushNotificationsData =
                PushNotificationsData(
                    token,
                    token,
                    preferencesDataStore.installId,
                    securedDataStore.getUser()?.id,
                    preferencesDataStore.getLocaleIdentifier()
                )
            if (securedDataStore.getPushNotifications() != currentPushNotificationsData) {
                notificationService.registerPushToken(token)

                // The record is saved only after registerPushToken returns. If that call throws,
                // the old record stays and the next call registers again.
                securedDataStore.updatePushNotifications { currentPushNotificationsData }
            }

            OctopusResult.Success(Unit)
        } catch (e: Exception) {
            connectionFailure(e)
        }

    override suspend fun deleteUser() {
        // Goes through saveUser, so clearing the user also refetches access and rechecks the push
        // token.
        saveUser(null)
    }

    suspend fun saveUser(user: com.dalnoren.sdk.data.local.data.UserData?) {
        securedDataStore.updateUser { user }
        fetchCommunityAccess()
        checkPushNotificationsToken()
    }

    /** Logs the error, rethrows anything that is not a gRPC status error and maps the rest to a failure. */
    private fun connectionFailure(e: Exception): OctopusResult.Failure.Connection {
        Log.e("OctopusRepository", "Error + ${e.message}", e)
        // Non-gRPC exceptions propagate to the caller after being logged.
        if (e !is StatusException) throw e
        // An empty description becomes null. Unlisted codes keep their numeric value; for example,
        // DEADLINE_EXCEEDED yields StatusError(4, …).
        return when (e.status.code) {
            Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
            Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
            Status.Code.UNAUTHENTICATED ->
                OctopusResult.Failure.UserNotAuthenticated(e.status.description?.ifEmpty { null })
            Status.Code.PERMISSION_DENIED ->
                OctopusResult.Failure.PermissionDenied(e.status.description?.ifEmpty { null })
            else -> OctopusResult.Failure.StatusError(
                e.status.code.value(),
                e.status.description?.ifEmpty { null },
                e
            )
        }
    }

}
