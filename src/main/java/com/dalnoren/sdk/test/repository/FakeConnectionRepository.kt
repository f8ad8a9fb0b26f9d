/*
 * Simulates the connection repository for tests, keeping all state in in-memory flows instead of
 * calling a server. Guest, magic-link and client-user connections each set the inherited user and
 * current profile. The connection state is always derived from that profile: Connected when one
 * exists, NotConnected otherwise. connectUser stores the token provider before it branches,
 * because connectWithClientUser reads it, and logout clears every field before reconnecting as
 * guest. Failures come back as OctopusResult values: gRPC StatusException codes map to failure
 * types, and any other exception is rethrown.
 */
package com.dalnoren.sdk.test.repository

import android.util.Log

import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository.ConnectionState
import com.dalnoren.sdk.domain.repository.GuestError
import com.dalnoren.sdk.domain.repository.MagicLinkError
import com.dalnoren.sdk.domain.repository.SendMagicLinkError
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles

import io.grpc.Status
import io.grpc.StatusException

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * By default the mode is OctopusAuth and appManagedFields is empty, so no profile field is forced
 * from the client user. appManagedFields is a var, and updateProfileWithClientUser reads it on
 * every call, so a test can change it between connections.
 */
class FakeConnectionRepository(
    override val connectionMode: ConnectionMode = ConnectionMode.OctopusAuth,
    override var appManagedFields: Set<ProfileField> = emptySet(),
) : ConnectionRepository, FakeProfileRepository() {

    /**
     * Non-null while a sent magic link is still pending; checkMagicLinkConfirmation fails for as
     * long as it is set.
     */
    private val _magicLinkRequest = MutableStateFlow<MagicLinkRequest?>(null)
    /**
     * Last connected client user; connectUser compares it with the incoming user to detect a
     * change of userId or of profile.
     */
    private val _clientUser = MutableStateFlow<ClientUser?>(null)
    /**
     * Set by connectUser and cleared by logout; when it is null, connectWithClientUser finds no
     * token and fails with MissingToken.
     */
    private var _clientUserTokenProvider: (suspend () -> String?)? = null

    /**
     * The default argument reads the inherited current profile at call time; for example, a null
     * profile gives NotConnected.
     */
    private fun getConnectionState(profile: CurrentUserProfile? = _currentUserProfile.value) = profile?.let { ConnectionState.Connected(it) } ?: ConnectionState.NotConnected

    override suspend fun getConnectionState(): ConnectionState = getConnectionState(_currentUserProfile.value)

    /**
     * Each get builds a new mapped flow, and every profile emission goes through the same rule as
     * getConnectionState.
     */
    override val connectionStateFlow: Flow<ConnectionState>
        get() = getProfileFlow().map { getConnectionState(it) }

    /**
     * The profile parameter is not read; the decision uses the stored profile. With no profile it
     * connects as guest. With one it calls fetchProfile, passing a failure through unchanged.
     */
    override suspend fun checkConnection(profile: CurrentUserProfile?): OctopusResult<ConnectionResult, ServerError> {
        when (getConnectionState()) {
            is ConnectionState.NotConnected -> return connectAsGuest()
            is ConnectionState.Connected -> {
                when (val result = fetchProfile()) {
                    is OctopusResult.Failure -> return result
                    is OctopusResult.Success -> {
                        // The state is read again after fetchProfile rather than reused, so the
                        // result reflects the profile as it stands once the fetch has returned.
                        val newState = getConnectionState()
                        return OctopusResult.Success(ConnectionResult(newState))
                    }
                }
            }
        }
    }

    /**
     * Every call builds the same fixed guest user and the default mock profile, so repeated calls
     * yield equal profiles.
     */
    override suspend fun connectAsGuest(): OctopusResult<ConnectionResult, GuestError> {
        try {
            val user = User(
                id = "guest-id",
                jwt = "guest@example.com"
            )

            // copy keeps all other mock fields; only userId and isGuest change.
            val profile = MockCurrentUserProfiles.default.copy(
                userId = user.id,
                isGuest = true
            )

            // The user is set before the profile, and the returned state is computed from the
            // local profile, not read back.
            this.user.value = user
            setCurrentUserProfile(profile)
            val newState = getConnectionState(profile)
            return OctopusResult.Success(ConnectionResult(newState))
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            // Only StatusException is translated. UNAVAILABLE maps to NoNetwork, NOT_FOUND to
            // ContentUnavailable, and UNAUTHENTICATED and PERMISSION_DENIED to their own failures.
            // Any other code becomes StatusError, carrying its numeric value and the exception. A
            // blank description is passed as null.
            if (e !is StatusException) throw e
            return when (e.status.code) {
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(
                    e.status.description?.takeIf { it.isNotEmpty() }
                )
                Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(
                    e.status.description?.takeIf { it.isNotEmpty() }
                )
                else -> OctopusResult.Failure.StatusError(
                    e.status.code.value(),
                    e.status.description?.takeIf { it.isNotEmpty() },
                    e
                )
            }
        }
    }

    /**
     * Fails while a request is still pending. Once the request is deleted or cleared, it succeeds
     * with the current state, whatever that state is.
     */
    override suspend fun checkMagicLinkConfirmation(): OctopusResult<ConnectionState, MagicLinkError> {
        if (getMagicLinkRequest() != null) {
            return OctopusResult.Failure.InvalidArguments(MagicLinkError.Other(""))
        }

        val newState = getConnectionState()
        return OctopusResult.Success(newState)
    }

    override suspend fun getMagicLinkRequest(): MagicLinkRequest? = _magicLinkRequest.value

    /**
     * Read-only view of the same flow, so sendMagicLink, deleteMagicLinkRequest and logout are all
     * seen by collectors.
     */
    override fun getMagicLinkRequestFlow(): StateFlow<MagicLinkRequest?> = _magicLinkRequest.asStateFlow()

    override suspend fun sendMagicLink(email: String, deepLink: String?): OctopusResult<MagicLinkRequest, SendMagicLinkError> {
        if (email.contains("banned")) {
            return OctopusResult.Failure.InvalidArguments(SendMagicLinkError.UserBanned(errorMessage = "User is banned"))
        }
        // Each success gets a fresh random id and replaces the previous pending request.
        val request = MagicLinkRequest(
            id = UUID.randomUUID().toString(),
            email = email
        )
        _magicLinkRequest.value = request
        return OctopusResult.Success(request)
    }

    override suspend fun deleteMagicLinkRequest() {
        _magicLinkRequest.value = null
    }

    override suspend fun getClientUser(): ClientUser? = _clientUser.value

    override fun getClientUserFlow(): StateFlow<ClientUser?> = _clientUser.asStateFlow()

    override suspend fun connectUser(
        clientUser: ClientUser,
        tokenProvider: suspend () -> String?,
    ): OctopusResult<ConnectionResult, ClientUserError> {
        try {
            val currentClientUser = getClientUser()
            // Logout happens only when a stored client user has a non-null userId that differs
            // from the incoming one. For example, stored "a" and incoming "b" log out, leaving a
            // guest profile, so the branch below takes the guest path. A first connection does not
            // log out.
            if (currentClientUser?.userId != null && currentClientUser.userId != clientUser.userId) {
                logout()
            }

            // Must be stored before branching, because connectWithClientUser reads the field
            // rather than a parameter.
            _clientUserTokenProvider = tokenProvider

            // A NotConnected or guest state gets a full connection. A non-guest with a changed
            // client profile only gets a field update. An unchanged profile yields null, which is
            // not a Failure, so it falls through to success.
            val result = when (val connectionState = getConnectionState()) {
                is ConnectionState.NotConnected -> connectWithClientUser(clientUser)
                is ConnectionState.Connected -> {
                    // A guest session, including the one left by a logout, is replaced by a
                    // connection with the client user.
                    if (connectionState.profile.isGuest) {
                        connectWithClientUser(clientUser)
                    } else if (clientUser.profile != currentClientUser?.profile) {
                        updateProfileWithClientUser(clientUser, connectionState.profile)
                    } else {
                        null
                    }
                }
            }
            // A failure from either helper is returned as is, and no state is computed.
            if (result is OctopusResult.Failure) return result

            // On success, the returned state is whatever the profile is after the branch ran.
            val newState = getConnectionState()
            return OctopusResult.Success(ConnectionResult(newState))
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            if (e !is StatusException) throw e
            return when (e.status.code) {
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(
                    e.status.description?.takeIf { it.isNotEmpty() }
                )
                Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(
                    e.status.description?.takeIf { it.isNotEmpty() }
                )
                else -> OctopusResult.Failure.StatusError(
                    e.status.code.value(),
                    e.status.description?.takeIf { it.isNotEmpty() },
                    e
                )
            }
        }
    }

    private suspend fun connectWithClientUser(
        clientUser: ClientUser,
    ): OctopusResult<ConnectionState, ClientUserError> {
        val clientToken = try {
            // An exception from the provider and an empty token are both treated as no token. This
            // check runs before any state is touched, so a MissingToken failure leaves the
            // repository unchanged.
            _clientUserTokenProvider?.invoke()?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }

        if (clientToken == null) {
            return OctopusResult.Failure.InvalidArguments(
                ClientUserError.MissingToken(),
            )
        }

        // The id is the same for every client user; only the jwt embeds clientUser.userId.
        val octopusUser = User(id = "sso-id", jwt = "sso-${clientUser.userId}@example.com")
        val octopusProfile = MockCurrentUserProfiles.default.copy(
            userId = octopusUser.id,
            isGuest = false,
        )

        // The user, client user and profile are set before the field update, because the update
        // starts from the profile stored here.
        this.user.value = octopusUser
        _clientUser.value = clientUser
        setCurrentUserProfile(octopusProfile)

        // Applies the client user's profile fields to the newly created profile.
        updateProfileWithClientUser(clientUser, octopusProfile)

        return OctopusResult.Success(getConnectionState(octopusProfile))
    }

    /**
     * A field is overwritten when the app manages it or the user has not confirmed it, and the
     * client value differs from the original profile. Its confirmed flag becomes true if the field
     * is app-managed and otherwise keeps its old value. For example, with no managed fields, an
     * unconfirmed "Bob" and a client nickname " Ann ", the nickname becomes "Ann" and stays
     * unconfirmed.
     */
    private suspend fun updateProfileWithClientUser(
        clientUser: ClientUser,
        octopusProfile: CurrentUserProfile,
    ): OctopusResult<ConnectionState, ClientUserError> {
        try {
            var requiresProfileUpdate = false
            // The copies accumulate here, while every comparison reads the untouched
            // octopusProfile.
            var profile = octopusProfile

            if (appManagedFields.contains(ProfileField.NICKNAME) || !octopusProfile.hasConfirmedNickname) {
                // An empty or null client nickname never clears the nickname. The comparison uses
                // the untrimmed value, so " Ann " against "Ann" still counts as a change.
                if (!clientUser.profile?.nickname.isNullOrEmpty() && clientUser.profile?.nickname != octopusProfile.nickname) {
                    profile = profile.copy(
                        nickname = clientUser.profile?.nickname?.trim() ?: "",
                        hasConfirmedNickname = appManagedFields.contains(ProfileField.NICKNAME) || octopusProfile.hasConfirmedNickname
                    )
                    requiresProfileUpdate = true
                }
            }

            if (appManagedFields.contains(ProfileField.BIO) || !octopusProfile.hasConfirmedBio) {
                // Unlike the nickname, a null client bio is written as an empty bio whenever it
                // differs from the stored one.
                if (clientUser.profile?.bio != octopusProfile.bio) {
                    profile = profile.copy(
                        bio = clientUser.profile?.bio ?: "",
                        hasConfirmedBio = appManagedFields.contains(ProfileField.BIO) || octopusProfile.hasConfirmedBio
                    )
                    requiresProfileUpdate = true
                }
            }

            if (appManagedFields.contains(ProfileField.PICTURE) || !octopusProfile.hasConfirmedPicture) {
                // A null client picture is written through as null, which removes the picture.
                if (clientUser.profile?.picture != octopusProfile.picture) {
                    profile = profile.copy(
                        picture = clientUser.profile?.picture,
                        hasConfirmedPicture = appManagedFields.contains(ProfileField.PICTURE) || octopusProfile.hasConfirmedPicture
                    )
                    requiresProfileUpdate = true
                }
            }

            // The profile is stored only if some field changed, but the client user is recorded in
            // every successful case.
            if (requiresProfileUpdate) {
                setCurrentUserProfile(profile)
            }
            _clientUser.value = clientUser
            val state = getConnectionState(profile)
            return OctopusResult.Success(state)
        } catch (e: Exception) {
            Log.e("OctopusRepository", "Error + ${e.message}", e)
            // Same status-code mapping as in connectAsGuest; any other exception is rethrown.
            if (e !is StatusException) throw e
            return when (e.status.code) {
                Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(
                    e.status.description?.takeIf { it.isNotEmpty() }
                )
                Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(
                    e.status.description?.takeIf { it.isNotEmpty() }
                )
                else -> OctopusResult.Failure.StatusError(
                    e.status.code.value(),
                    e.status.description?.takeIf { it.isNotEmpty() },
                    e
                )
            }
        }
    }

    /**
     * The fields are cleared first and then the profile is set to null, after which connectAsGuest
     * runs. So after logout the state is Connected with a guest profile, not NotConnected. The
     * guest result is discarded.
     */
    override suspend fun logout() {
        user.value = null
        _magicLinkRequest.value = null
        _clientUser.value = null
        _clientUserTokenProvider = null
        setCurrentUserProfile(null)
        connectAsGuest()
    }
}
