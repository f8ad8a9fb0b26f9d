/*
 * Connects a host app's own signed-in user (the client user) to this SDK's account and keeps the
 * server profile in step with the client user's profile. The client user is kept in the secured
 * data store, and a token provider supplied through connectUser is held in a field for later use.
 * connectUser and checkConnection route to connectWithClientUser, which swaps the client token for
 * a session, or to checkProfileUpdates, which pushes any profile fields the app controls. Each
 * server profile reply is upserted into the profile DAO before it is mapped back to a domain
 * profile. gRPC status failures become OctopusResult failures, and other exceptions are rethrown.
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
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionState
import com.dalnoren.sdk.domain.repository.ProfileUpdateResult
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SSOConnectionRepositoryImpl(
    override val connectionMode: ConnectionMode.SSO,
    securedDataStore: SecuredDataStore,
    preferencesDataStore: PreferencesDataStore,
    userService: UserService,
    notificationService: NotificationService,
    userConfigDao: UserConfigDao,
    profileDao: ProfileDao,
    userMapper: UserMapper,
    userConfigMapper: UserConfigMapper,
    profileMapper: ProfileMapper
) : ConnectionRepositoryImpl(
    securedDataStore,
    preferencesDataStore,
    userService,
    notificationService,
    userConfigDao,
    profileDao,
    userMapper,
    userConfigMapper,
    profileMapper,
) {
    /**
     * Fields in this set are always overwritten from the client user's profile, even after the
     * user has confirmed them. This comes straight from the SSO connection mode.
     */
    override val appManagedFields: Set<ProfileField> = connectionMode.appManagedFields
    /**
     * Stays null until connectUser runs. If checkConnection reaches connectWithClientUser before
     * that, the result is a MissingToken failure.
     */
    private var clientUserTokenProvider: (suspend () -> String?)? = null

    override suspend fun getClientUser(): ClientUser? =
        with(userMapper) { securedDataStore.getClientUser()?.toDomain() }

    override fun getClientUserFlow(): Flow<ClientUser?> =
        securedDataStore.clientUserFlow.map { clientUserData ->
            with(userMapper) { clientUserData?.toDomain() }
        }

    /**
     * With no local profile, the result depends only on whether a client user is stored. With a
     * local profile, a client user on a guest profile triggers a full connection, a client user on
     * a non-guest profile only syncs the profile, and no client user simply reports the current
     * state.
     */
    override suspend fun checkConnection(profile: CurrentUserProfile?): OctopusResult<ConnectionResult, ServerError> =
        if (profile == null) {
            val clientUser = getClientUser()
            if (clientUser != null) {
                connectWithClientUser(clientUser)
            } else {
                connectAsGuest()
            }
        } else {
            if (profile.needMigration) {
                // The migration result is discarded here, so a failed migration does not stop the
                // connection check.
                migrateUserToFrictionlessUser(profile)
            }

            val clientUser = getClientUser()
            if (clientUser != null) {
                if (profile.isGuest)
                    connectWithClientUser(clientUser)
                else
                    checkProfileUpdates(clientUser = clientUser)
            } else {
                val connectionState = getConnectionState()
                OctopusResult.Success(ConnectionResult(connectionState = connectionState))
            }
        }

    /**
     * Builds a profile update from the current profile. A non-empty nickname marks every
     * onboarding and confirmation flag as done. An empty one clears them all and asks the server
     * to pick a free nickname.
     */
    suspend fun migrateUserToFrictionlessUser(profile: CurrentUserProfile): OctopusResult<CurrentUserProfile, ClientUserError> =
        with(profileMapper) {
            try {
                val profileRequest = if (profile.nickname.isNotEmpty()) {
                    profile
                        .copy(
                            hasSeenOnboarding = true,
                            hasAcceptedCgu = true,
                            hasConfirmedNickname = true,
                            hasConfirmedBio = true,
                            hasConfirmedPicture = true
                        )
                        .let { toProto(it, profile) }
                } else {
                    profile
                        .copy(
                            hasSeenOnboarding = false,
                            hasAcceptedCgu = false,
                            hasConfirmedNickname = false,
                            hasConfirmedBio = false,
                            hasConfirmedPicture = false
                        )
                        .let { toProto(it, profile, findAvailableNickname = true) }
                }

                val response =
                    userService.updateProfile(userId = profile.userId, profileUpdate = profileRequest)

                // On success, the returned profile is saved locally first, and the domain value is
                // then mapped from that saved entity.
                return if (response.hasSuccess()) {
                    val profileResponse = response.success.profile
                    val profileEntity = toEntity(profileResponse)
                    profileDao.upsertCurrentUserProfile(profileEntity)
                    OctopusResult.Success(toDomain(profileEntity))
                } else {
                    // Each server validation error is wrapped as a ProfileError, so one failure
                    // can carry several errors.
                    val throwable = response.fail.errorsList.map { toDomain(it).let { error -> ClientUserError.ProfileError(error) } }

                    OctopusResult.Failure.InvalidArguments(throwable)
                }
            } catch (e: Exception) {
                Log.e("OctopusRepository", "Error + ${e.message}", e)
                // Only gRPC StatusException is turned into a result. Any other exception,
                // including coroutine cancellation, propagates to the caller.
                return when (e) {
                    is StatusException -> {
                        when (e.status.code) {
                            // An empty status description becomes null, so the failures never
                            // carry a blank message.
                            Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(e.status.description?.takeIf { it.isNotEmpty() })
                            Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(e.status.description?.takeIf { it.isNotEmpty() })
                            Status.Code.DEADLINE_EXCEEDED -> OctopusResult.Failure.NoNetwork
                            Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                            else -> OctopusResult.Failure.StatusError(e.status.code.value(), e.status.description?.takeIf { it.isNotEmpty() }, e)
                        }
                    }

                    else -> throw e
                }
            }
        }

    /**
     * The provider is stored before anything else, so the connectWithClientUser call below can
     * read it.
     */
    override suspend fun connectUser(clientUser: ClientUser, tokenProvider: suspend () -> String?): OctopusResult<ConnectionResult, ClientUserError> {
        // Store token provider for use during connection
        clientUserTokenProvider = tokenProvider

        val previousClientUser = getClientUser()
        // A stored user whose id differs from the incoming one is logged out first. A stored user
        // with a null userId does not trigger a logout.
        if (previousClientUser?.userId != null && previousClientUser.userId != clientUser.userId) {
            logout()
        }

        return when (val connectionState = getConnectionState()) {
            is ConnectionState.Connected if !connectionState.profile.isGuest -> {
                // previousClientUser was read before any logout, so this compares against the
                // profile stored before the call. An unchanged profile skips the server round
                // trip.
                val shouldCheckProfile = clientUser.profile != previousClientUser?.profile
                if (shouldCheckProfile) {
                    checkProfileUpdates(clientUser = clientUser)
                } else {
                    OctopusResult.Success(ConnectionResult(connectionState = connectionState))
                }
            }

            else -> connectWithClientUser(clientUser)
        }
    }

    /**
     * Exchanges the client token for a session, stores the returned profile and user, migrates the
     * profile when the server flags it, and then syncs the profile fields.
     */
    private suspend fun connectWithClientUser(clientUser: ClientUser): OctopusResult<ConnectionResult, ClientUserError> = with(profileMapper) {
        try {
            // Get token from provider or return error
            val tokenProvider = clientUserTokenProvider
            // A missing provider, a null token and an empty token all produce the same
            // MissingToken failure, and none of them reaches the network.
            if (tokenProvider == null) {
                return OctopusResult.Failure.InvalidArguments(
                    ClientUserError.MissingToken()
                )
            }

            val clientJwt = tokenProvider()
                ?: return OctopusResult.Failure.InvalidArguments(
                    ClientUserError.MissingToken()
                )

            if (clientJwt.isEmpty()) return OctopusResult.Failure.InvalidArguments(ClientUserError.MissingToken())

            val response = userService.getClientJwt(clientUserToken = clientJwt)
            if (response.hasSuccess()) {
                val userConnected = response.success

                val profileEntity = toEntity(userConnected.profile)
                profileDao.upsertCurrentUserProfile(profileEntity)

                val profile = toDomain(profileEntity)

                // The user is saved before migration, so a later migration failure still leaves
                // the session stored.
                saveUser(userMapper.toData(userConnected))

                if (profile.needMigration) {
                    val migrationResult = migrateUserToFrictionlessUser(profile)
                    // Unlike checkConnection, a failed migration here ends the connection with
                    // that failure.
                    if (migrationResult is OctopusResult.Failure) return migrationResult
                }

                return checkProfileUpdates(clientUser = clientUser)
            } else {
                val throwable = response.fail.errorsList.map { userMapper.toDomain(it) }

                return OctopusResult.Failure.InvalidArguments(throwable)
            }
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            return when (e) {
                is StatusException -> {
                    when (e.status.code) {
                        Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(e.status.description?.takeIf { it.isNotEmpty() })
                        Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(e.status.description?.takeIf { it.isNotEmpty() })
                        Status.Code.DEADLINE_EXCEEDED -> OctopusResult.Failure.NoNetwork
                        Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                        else -> OctopusResult.Failure.StatusError(e.status.code.value(), e.status.description?.takeIf { it.isNotEmpty() }, e)
                    }
                }

                else -> throw e
            }
        }
    }

    private suspend fun checkProfileUpdates(
        clientUser: ClientUser
    ): OctopusResult<ConnectionResult, ClientUserError> = with(profileMapper) {
        try {
            val connectionState = getConnectionState()
            // A NotConnected state counts as a guest. That forces the profile update below to be
            // sent.
            val isGuest = when (connectionState) {
                is ConnectionState.Connected -> connectionState.profile.isGuest
                is ConnectionState.NotConnected -> true
            }
            val savedClientUser = getClientUser()
            // For guests, no saved profile is used as the baseline. The picture check at the end
            // then compares against null, so any non-null picture counts as a change.
            val savedClientUserProfile = if (isGuest) {
                null
            } else {
                savedClientUser?.profile
            }
            val currentUserProfile = getProfile()

            if (currentUserProfile == null) return OctopusResult.Failure.ContentUnavailable

            // Works on a copy, so currentUserProfile stays untouched as the before value for the
            // diff and for ProfileUpdateResult.
            var newProfile = currentUserProfile.copy()
            var hasUpdates = false
            var shouldUpdateNickname = false
            val clientUserNickname = clientUser.profile?.nickname?.takeIf { it.isNotEmpty() }
            // The nickname is taken from the client user only if the app manages it or the user
            // has not confirmed it yet. Empty client nicknames are ignored.
            if (appManagedFields.contains(ProfileField.NICKNAME) || !currentUserProfile.hasConfirmedNickname) {
                if (clientUserNickname != null) {
                    // The comparison uses originalNickname when it is non-empty, else nickname.
                    // For example, with originalNickname empty, nickname "sam" and client nickname
                    // "sam_x", the nickname changes to "sam_x".
                    val currentNickname = currentUserProfile.originalNickname?.takeIf { it.isNotEmpty() } ?: currentUserProfile.nickname.takeIf { it.isNotEmpty() }
                    if (currentNickname != clientUserNickname) {
                        newProfile =
                            newProfile.copy(nickname = clientUserNickname)
                        shouldUpdateNickname = true
                        // An app-managed nickname is marked confirmed and sent as is. An unmanaged
                        // one is sent with findAvailableNickname, so the server may adjust it.
                        if (appManagedFields.contains(ProfileField.NICKNAME)) {
                            newProfile = newProfile.copy(hasConfirmedNickname = true)
                            shouldUpdateNickname = false
                        }
                        hasUpdates = true
                    }
                }
            }

            if (appManagedFields.contains(ProfileField.BIO) || !currentUserProfile.hasConfirmedBio) {
                val clientUserBio = clientUser.profile?.bio?.takeIf { it.isNotEmpty() }
                // An empty client bio is stored as null. The confirmed flag becomes true when the
                // app manages the bio, and otherwise keeps its old value.
                newProfile = newProfile.copy(bio = clientUserBio, hasConfirmedBio = appManagedFields.contains(ProfileField.BIO) || currentUserProfile.hasConfirmedBio)
                hasUpdates = true
            }

            if (appManagedFields.contains(ProfileField.PICTURE) || !currentUserProfile.hasConfirmedPicture) {
                val clientUserPicture = clientUser.profile?.picture
                // The picture is copied as given, including null, so a client user without a
                // picture clears it when this field applies.
                newProfile = newProfile.copy(picture = clientUserPicture, hasConfirmedPicture = appManagedFields.contains(ProfileField.PICTURE) || currentUserProfile.hasConfirmedPicture)
                hasUpdates = true
            }

            // Setting a field above only marks a possible update. The update stands only if
            // nickname or bio differs from the current profile, or the picture differs from the
            // saved client user's picture.
            hasUpdates =
                hasUpdates && (newProfile.nickname != currentUserProfile.nickname || newProfile.bio != currentUserProfile.bio || newProfile.picture != savedClientUserProfile?.picture)

            // Guests always send an update. A request can then carry no changed fields, which
            // still lets the server return a fresh profile.
            if (isGuest || hasUpdates) {
                val response = userService.updateProfile(
                    userId = newProfile.userId,
                    profileUpdate = toProto(newProfile, currentUserProfile, findAvailableNickname = shouldUpdateNickname)
                )
                if (response.hasSuccess()) {
                    val profileEntity = toEntity(response.success.profile)
                    profileDao.upsertCurrentUserProfile(profileEntity)

                    val updatedProfile = toDomain(profileEntity)
                    return OctopusResult.Success(
                        ConnectionResult(
                            connectionState = getConnectionState(updatedProfile),
                            profileUpdate = ProfileUpdateResult(
                                previousProfile = currentUserProfile,
                                newProfile = updatedProfile,
                                gamificationAction = if (response.success.shouldDisplayProfileCompletedGamificationToast) {
                                    // The server decides whether to show the profile-completed
                                    // gamification action. This code only passes the flag along.
                                    Gamification.Action.PROFILE_COMPLETED
                                } else {
                                    null
                                }
                            )
                        )
                    ).also {
                        // The client user is stored only after a successful outcome. On a failed
                        // update, the older stored profile stays, so a later connectUser still
                        // sees the profile as changed and retries.
                        securedDataStore.updateClientUser { userMapper.toData(clientUser) }
                    }
                } else {
                    // Failed updates are reported the same way as in migration, as a list of
                    // ProfileError values.
                    val throwable = response.fail.errorsList.map { toDomain(it).let { error -> ClientUserError.ProfileError(error) } }

                    return OctopusResult.Failure.InvalidArguments(throwable)
                }
            } else {
                // With nothing to send, the locally stored profile is reported as is. The client
                // user is still stored so later comparisons use it.
                return OctopusResult.Success(ConnectionResult(connectionState = getConnectionState(currentUserProfile))).also {
                    securedDataStore.updateClientUser { userMapper.toData(clientUser) }
                }
            }
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            return when (e) {
                is StatusException -> {
                    when (e.status.code) {
                        Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(e.status.description?.takeIf { it.isNotEmpty() })
                        Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(e.status.description?.takeIf { it.isNotEmpty() })
                        Status.Code.DEADLINE_EXCEEDED -> OctopusResult.Failure.NoNetwork
                        Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                        else -> OctopusResult.Failure.StatusError(e.status.code.value(), e.status.description?.takeIf { it.isNotEmpty() }, e)
                    }
                }

                else -> throw e
            }
        }
    }

    /**
     * The stored client user is cleared before the shared logout runs. The token provider field is
     * left as it is.
     */
    override suspend fun logout() {
        securedDataStore.updateClientUser { null }
        super.logout()
    }
}
