/*
 * Implements magic-link sign-in on top of the shared connection repository. Sending a link stores
 * a pending request (server id plus email) in the secured store, and confirmation later sends that
 * request to the server to exchange it for a profile and user credentials. The stored request is
 * the state linking these steps. It is cleared on successful confirmation, on logout or on
 * explicit delete. Network calls turn gRPC status errors into connection failures, while any other
 * exception is logged and rethrown.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.MagicLinkServiceProto
import com.dalnoren.sdk.data.local.dao.ProfileDao
import com.dalnoren.sdk.data.local.dao.UserConfigDao
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.datastore.SecuredDataStore
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.data.mapper.UserConfigMapper
import com.dalnoren.sdk.data.mapper.UserMapper
import com.dalnoren.sdk.data.remote.service.MagicLinkService
import com.dalnoren.sdk.data.remote.service.NotificationService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.MagicLinkError
import com.dalnoren.sdk.domain.repository.SendMagicLinkError
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow

class MagicLinkConnectionRepositoryImpl(
    override val connectionMode: ConnectionMode.OctopusAuth,
    securedDataStore: SecuredDataStore,
    preferencesDataStore: PreferencesDataStore,
    userService: UserService,
    private val magicLinkService: MagicLinkService,
    notificationService: NotificationService,
    userConfigDao: UserConfigDao,
    profileDao: ProfileDao,
    userMapper: UserMapper,
    userConfigMapper: UserConfigMapper,
    profileMapper: ProfileMapper
) : ConnectionRepositoryImpl(
    securedDataStore = securedDataStore,
    preferencesDataStore = preferencesDataStore,
    userService = userService,
    notificationService = notificationService,
    userConfigDao = userConfigDao,
    profileDao = profileDao,
    userMapper = userMapper,
    userConfigMapper = userConfigMapper,
    profileMapper = profileMapper
) {
    /**
     * Reads the stored request data and maps it to the domain model, giving null when no link is
     * pending.
     */
    override suspend fun getMagicLinkRequest(): MagicLinkRequest? {
        return securedDataStore.getMagicLinkRequest()?.let {
            userMapper.toDomain(it)
        }
    }

    /**
     * Wraps the store's flow so that each stored value is mapped to the domain type while it is
     * collected, and nulls stay null.
     */
    override fun getMagicLinkRequestFlow(): Flow<MagicLinkRequest?> {
        return MagicLinkRequestFlow(securedDataStore.magicLinkRequestFlow, userMapper)
    }

    /**
     * Picks the path by priority. A known profile yields its connection state directly. Without a
     * profile and with no pending request, the user connects as a guest. Otherwise the pending
     * link is checked: a successful state is wrapped in a ConnectionResult and a failure is
     * returned unchanged.
     */
    override suspend fun checkConnection(profile: CurrentUserProfile?): OctopusResult<ConnectionRepository.ConnectionResult, ServerError> {
        return if (profile != null){
            return OctopusResult.Success(ConnectionRepository.ConnectionResult(connectionState = getConnectionState(profile)))
        } else {
            if (getMagicLinkRequest() == null){
                connectAsGuest()
            } else {
                when(val result = checkMagicLinkConfirmation()) {
                    is OctopusResult.Success -> OctopusResult.Success(ConnectionRepository.ConnectionResult(result.data))
                    is OctopusResult.Failure -> result
                }
            }
        }
    }

    /**
     * Clearing the pending request before the base logout means a later checkConnection without a
     * profile goes to the guest path instead of checking the old link.
     */
    override suspend fun logout() {
        securedDataStore.updateMagicLinkRequest {
            null
        }
        super.logout()
    }

    override suspend fun sendMagicLink(
        email: String,
        deepLink: String?
    ): OctopusResult<MagicLinkRequest, SendMagicLinkError> {
        return try {
            val response = magicLinkService.generateLink(email, deepLink)
            // A response without an id is treated as a refusal, and any earlier stored request is
            // left untouched in that case.
            if (response.hasMagicLinkId()) {
                val magicLinkRequest = MagicLinkRequest(response.magicLinkId, email)
                // Overwrites any earlier pending request, so only the latest link is checked by
                // checkMagicLinkConfirmation.
                securedDataStore.updateMagicLinkRequest { userMapper.toData(magicLinkRequest) }
                OctopusResult.Success(magicLinkRequest)
            } else {
                OctopusResult.Failure.InvalidArguments(
                    when (response.error.errorCode){
                        // Only USER_BANNED gets its own error type; every other code becomes
                        // Unknown. Both carry the server message inside InvalidArguments.
                        MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorCode.USER_BANNED -> SendMagicLinkError.UserBanned(
                            errorMessage = response.error.message
                        )
                        else ->
                            SendMagicLinkError.Unknown(
                                errorMessage = response.error.message
                            )
                    }
                )
            }
        } catch (exception: Exception) {
            Log.e("OctopusRepository", "Error + ${exception.message}", exception)
            // Only gRPC status errors become failure results; any other exception propagates to
            // the caller after logging.
            if (exception !is StatusException) throw exception
            exception.toConnectionFailure()
        }
    }

    override suspend fun deleteMagicLinkRequest() {
        securedDataStore.updateMagicLinkRequest { null }
    }

    override suspend fun checkMagicLinkConfirmation(): OctopusResult<ConnectionRepository.ConnectionState, MagicLinkError> {
        return try {
            // Makes a single server check using the stored id and email, with no retry loop here.
            getMagicLinkRequest()?.let { magicLinkRequest ->
                val response = magicLinkService.getJWT(magicLinkId = magicLinkRequest.id, email = magicLinkRequest.email)
                if (response.hasSuccess()) {
                    // The entity is upserted before it is mapped back, so the returned domain
                    // profile is built from exactly what was stored locally.
                    val profile = profileMapper.toEntity(response.success.profile).also {
                        profileDao.upsertCurrentUserProfile(it)
                    }.let { profileMapper.toDomain(it) }
                    saveUser(profileMapper.toData(response.success))
                    // The request is cleared only after the profile and user are saved, so an
                    // exception thrown during saving leaves the link stored and checkable again.
                    securedDataStore.updateMagicLinkRequest { null }
                    OctopusResult.Success(getConnectionState(profile))
                } else {
                    when (response.error.errorCode) {
                        // The link has not been opened yet. This is reported as a successful
                        // NotConnected, and the stored request is kept.
                        MagicLinkServiceProto.ErrorCode.NOT_AUTHENTICATED_YET -> OctopusResult.Success(ConnectionRepository.ConnectionState.NotConnected)
                        MagicLinkServiceProto.ErrorCode.EXPIRED_LINK -> OctopusResult.Failure.InvalidArguments(MagicLinkError.Expired(errorMessage = response.error.message))
                        MagicLinkServiceProto.ErrorCode.USER_BANNED -> OctopusResult.Failure.InvalidArguments(MagicLinkError.UserBanned(errorMessage = response.error.message))
                        else -> OctopusResult.Failure.InvalidArguments(MagicLinkError.Other(errorMessage = response.error.message))
                    }
                }
            } ?: run {
                // With no pending request there is nothing to confirm, so the result is
                // NotConnected rather than an error.
                OctopusResult.Success(ConnectionRepository.ConnectionState.NotConnected)
            }
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            if (e !is StatusException) throw e
            e.toConnectionFailure()
        }
    }

    // Maps a gRPC status failure to the matching connection failure; empty descriptions become null
    private fun StatusException.toConnectionFailure(): OctopusResult.Failure.Connection =
        when (status.code) {
            // UNAVAILABLE and NOT_FOUND carry no description. Any code not listed falls through to
            // StatusError with its numeric value and the exception itself; for example,
            // UNAUTHENTICATED with description "" gives UserNotAuthenticated(null).
            Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
            Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
            Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(status.description?.ifEmpty { null })
            Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(status.description?.ifEmpty { null })
            else -> OctopusResult.Failure.StatusError(status.code.value(), status.description?.ifEmpty { null }, this)
        }
}
