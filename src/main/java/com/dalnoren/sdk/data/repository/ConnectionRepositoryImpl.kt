/*
 * Connection handling on top of the profile repository: it derives a connection state from the
 * stored current-user profile and signs the device in as a guest with a guest JWT fetched through
 * the gRPC user service. connectionStateFlow maps each profile emission through
 * getConnectionState, so state follows whatever the profile store holds. connectAsGuest writes the
 * profile before saving the user, and logout clears both stores before calling connectAsGuest.
 * gRPC status errors become typed failures, while other exceptions are logged and rethrown.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.sdk.data.local.dao.ProfileDao
import com.dalnoren.sdk.data.local.dao.UserConfigDao
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.datastore.SecuredDataStore
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.data.mapper.UserConfigMapper
import com.dalnoren.sdk.data.mapper.UserMapper
import com.dalnoren.sdk.data.remote.service.NotificationService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionState
import com.dalnoren.sdk.domain.repository.GuestError
import com.dalnoren.sdk.domain.repository.MagicLinkError
import com.dalnoren.sdk.domain.repository.SendMagicLinkError
import io.grpc.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class ConnectionRepositoryImpl(
    securedDataStore: SecuredDataStore,
    preferencesDataStore: PreferencesDataStore,
    userService: UserService,
    notificationService: NotificationService,
    userConfigDao: UserConfigDao,
    profileDao: ProfileDao,
    userMapper: UserMapper,
    userConfigMapper: UserConfigMapper,
    profileMapper: ProfileMapper
) : ProfileRepositoryImpl(
    securedDataStore,
    preferencesDataStore,
    userConfigDao,
    profileDao,
    userService,
    notificationService,
    userMapper,
    userConfigMapper,
    profileMapper
), ConnectionRepository {

    override val appManagedFields: Set<ProfileField> = setOf()

    /**
     * A new mapped flow is built on each read; every profile emission is turned into a state, so a
     * null emission yields NotConnected.
     */
    override val connectionStateFlow: Flow<ConnectionState>
        get() = getProfileFlow().map { getConnectionState(it) }

    override suspend fun getConnectionState(): ConnectionState {
        return getConnectionState(getProfile())
    }

    /**
     * Non-suspending so it can run inside the flow map; any non-null profile, guest or not, counts
     * as Connected.
     */
    fun getConnectionState(profile: CurrentUserProfile?): ConnectionState {
        return if (profile != null) {
            ConnectionState.Connected(profile)
        } else {
            ConnectionState.NotConnected
        }
    }

    override suspend fun connectAsGuest(): OctopusResult<ConnectionResult, GuestError> {
        return try {
            val response = userService.getGuestJwt()
            // When the response carries no success branch, each returned error is mapped through
            // profileMapper into InvalidArguments and nothing is persisted.
            if(!response.hasSuccess()) {
                OctopusResult.Failure.InvalidArguments(response.fail.errorsList.map { profileMapper.toDomain(it) })
            } else {
                val jwtResponse = response.success
                // The profile is upserted first and the returned state is built from that same
                // entity mapped back to the domain model, so the result matches the stored row.
                val dbProfile = profileMapper.toEntity(jwtResponse.profile)
                profileDao.upsertCurrentUserProfile(dbProfile)
                val jwtPayload = OctopusResult.Success(
                    ConnectionResult(
                        getConnectionState(
                            profileMapper.toDomain(dbProfile)
                        )
                    )
                )
                // User data from the same JWT response is stored after the profile; the success
                // value is returned once both writes finish without throwing.
                saveUser(profileMapper.toData(jwtResponse))
                jwtPayload
            }
        } catch (e: Exception) {
            // Every caught exception is logged here, including those rethrown below.
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            when (e) {
                is io.grpc.StatusException -> {
                    // An empty description is reported as no description
                    val description = e.status.description?.takeIf { it.isNotEmpty() }
                    // For example, a DEADLINE_EXCEEDED status has no case of its own and becomes
                    // StatusError carrying its numeric code value 4, the description and the
                    // exception.
                    when (e.status.code) {
                        Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                        Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                        Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
                        Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
                        else -> OctopusResult.Failure.StatusError(e.status.code.value(), description, e)
                    }
                }

                else -> {
                    // Exceptions that are not gRPC status errors, coroutine cancellation included,
                    // propagate to the caller.
                    throw e
                }
            }
        }
    }

    override suspend fun getMagicLinkRequest(): MagicLinkRequest? {
        TODO()
    }

    override fun getMagicLinkRequestFlow(): Flow<MagicLinkRequest?> = TODO()

    override suspend fun sendMagicLink(
        email: String,
        deepLink: String?
    ): OctopusResult<MagicLinkRequest, SendMagicLinkError> {
        TODO()
    }

    override suspend fun checkMagicLinkConfirmation(): OctopusResult<ConnectionState, MagicLinkError> {
        TODO()
    }

    override suspend fun deleteMagicLinkRequest() {
        TODO()
    }

    override suspend fun getClientUser(): ClientUser? {
        TODO()
    }

    override fun getClientUserFlow(): Flow<ClientUser?> = TODO()

    override suspend fun connectUser(
        clientUser: ClientUser,
        tokenProvider: suspend () -> String?
    ): OctopusResult<ConnectionResult, ClientUserError> {
        TODO()
    }

    // Only a connected non-guest user is logged out, then reconnected as a guest
    override suspend fun logout() {
        // The state is read from the stored profile, so a guest session leaves both stores
        // untouched.
        val state = getConnectionState()
        if (state is ConnectionState.Connected && !state.isGuest) {
            // Profile and user are removed before connectAsGuest so that the new guest profile and
            // user replace them.
            deleteProfile()
            deleteUser()
            connectAsGuest()
        }
    }

}
