package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import kotlinx.coroutines.flow.Flow

/**
 * The no-argument checkConnection reads the profile through getProfile, inherited from
 * ProfileRepository, and passes it to the overload that takes a profile.
 */
interface ConnectionRepository : ProfileRepository {
    /**
     * Returns a snapshot of the current client user.
     *
     * @return the current [ClientUser].
     */
    suspend fun getClientUser(): ClientUser?

    /**
     * Observes the client-user snapshot.
     *
     * @return a [Flow] of [ClientUser].
     */
    fun getClientUserFlow(): Flow<ClientUser?>

    /**
     * The current connection mode.
     */
    val connectionMode: ConnectionMode

    /**
     * Observes the connection state.
     * Emits every time the connection state changes.
     *
     * @return a [Flow] of [ConnectionState].
     */
    val connectionStateFlow: Flow<ConnectionState>

    /**
     * Returns the current connection state.
     *
     * @return the current [ConnectionState].
     */
    suspend fun getConnectionState(): ConnectionState

    /**
     * profile defaults to null here and only Connected overrides it, so a non-null profile means
     * the state is Connected.
     */
    sealed interface ConnectionState {
        /**
         * Has no profile; it reads null through the interface's default getter.
         */
        data object NotConnected : ConnectionState {
            override fun toString() = "NotConnected"
        }

        /**
         * Overrides profile with a non-null value, so callers can read it without narrowing the
         * type.
         */
        data class Connected(
            override val profile: CurrentUserProfile
        ) : ConnectionState {
            /**
             * Computed from profile on each read and not a constructor property, so it plays no
             * part in equals or copy.
             */
            val isGuest: Boolean
                get() = profile.isGuest
        }

        /** The connected profile, or null when not connected. */
        val profile: CurrentUserProfile?
            get() = null
    }

    /**
     * Profile fields managed by the app.
     */
    val appManagedFields: Set<ProfileField>

    /**
     * Checks the current connection state and returns the result, eventually triggering a connection.
     *
     * @param profile the profile to update after the connection is established.
     * @return an [OctopusResult] containing the [ConnectionResult] or a [ServerError].
     */
    suspend fun checkConnection(
        profile: CurrentUserProfile?
    ): OctopusResult<ConnectionResult, ServerError>

    /**
     * Checks the current connection state and returns the result, eventually triggering a connection.
     *
     * @return an [OctopusResult] containing the [ConnectionResult] or a [ServerError].
     */
    suspend fun checkConnection(): OctopusResult<ConnectionResult, ServerError> = getProfile()
        .let { checkConnection(it) }

    /**
     * profileUpdate stays null unless a profile update result is supplied.
     */
    data class ConnectionResult(
        val connectionState: ConnectionState,
        val profileUpdate: ProfileUpdateResult? = null,
    )

    /**
     * Sends a magic link to the specified email address for connection.
     *
     * @param email the email address to send the magic link to
     * @param deepLink optional deep link URL to include in the magic link
     * @return an [OctopusResult] containing the [MagicLinkRequest] or a [SendMagicLinkError]
     */
    suspend fun sendMagicLink(
        email: String,
        deepLink: String?
    ): OctopusResult<MagicLinkRequest, SendMagicLinkError>

    /**
     * Gets the current magic link request.
     *
     * @return the current [MagicLinkRequest]
     */
    suspend fun getMagicLinkRequest(): MagicLinkRequest?

    /**
     * Gets the flow of magic link requests.
     *
     * @return flow of [MagicLinkRequest]
     */
    fun getMagicLinkRequestFlow(): Flow<MagicLinkRequest?>

    /**
     * Deletes the current magic link request.
     */
    suspend fun deleteMagicLinkRequest()

    /**
     * Checks if a magic link has been confirmed and establishes connection.
     *
     * @return an [OctopusResult] containing the new [ConnectionState] or a [MagicLinkError]
     */
    suspend fun checkMagicLinkConfirmation(): OctopusResult<ConnectionState, MagicLinkError>

    /**
     * Logs out the current user.
     */
    suspend fun logout()

    /**
     * Connects a client user.
     *
     * @param clientUser the client user to connect
     * @param tokenProvider callback providing the user's token
     * @return an [OctopusResult] containing the [ConnectionResult] or a [ClientUserError]
     */
    suspend fun connectUser(
        clientUser: ClientUser,
        tokenProvider: suspend () -> String?
    ): OctopusResult<ConnectionResult, ClientUserError>

    /**
     * Connects as a guest user.
     *
     * @return an [OctopusResult] containing the [ConnectionResult] or a [GuestError]
     */
    suspend fun connectAsGuest(): OctopusResult<ConnectionResult, GuestError>
}
