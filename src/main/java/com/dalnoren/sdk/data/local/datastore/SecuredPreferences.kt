/*
 * Keeps the signed-in user, a pending magic link request, the client user profile and push
 * notification data in one encrypted SharedPreferences file. Each record is split across several
 * flat string keys. The last three records are mirrored in StateFlows: each save or delete writes
 * to disk and then pushes the new value, so collectors see every change. The user record has no
 * flow and is read from disk on every call. If the encrypted store cannot be opened, it is null
 * for the instance's lifetime, reads return null, nothing is persisted, and the flows still change
 * in memory.
 */
package com.dalnoren.sdk.data.local.datastore

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.dalnoren.sdk.data.local.data.ClientUserData
import com.dalnoren.sdk.data.local.data.ImageData
import com.dalnoren.sdk.data.local.data.MagicLinkRequestData
import com.dalnoren.sdk.data.local.data.PushNotificationsData
import com.dalnoren.sdk.data.local.data.UserData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Secured preferences using EncryptedSharedPreferences
 */
class SecuredPreferences(context: Context) {
    /**
     * The same file name is used for the encrypted store and for the plain fallback below, so
     * clearing the fallback wipes the encrypted file too.
     */
    private companion object {
        @Deprecated("Legacy preferences file name")
        const val PREFERENCES_NAME = "octopus_secured_preferences"
    }

    /**
     * A record counts as present only when its gating keys exist: the id for the client user, the
     * id and email for a magic link, the id and JWT for the user, and the token for push data.
     */
    private object PreferencesKeys {
        const val USER_ID = "user_id"
        const val USER_JWT = "user_jwt"
        const val MAGIC_LINK_REQUEST_ID = "magic_link_request_id"
        const val MAGIC_LINK_REQUEST_EMAIL = "magic_link_request_email"
        const val CLIENT_USER_ID = "client_user_id"
        const val CLIENT_USER_NICKNAME = "client_user_nickname"
        const val CLIENT_USER_BIO = "client_user_bio"
        const val CLIENT_USER_AVATAR_TYPE = "client_user_avatar_type"
        const val CLIENT_USER_AVATAR_VALUE = "client_user_avatar_value"
        const val PUSH_NOTIFICATIONS_TOKEN = "push_notifications_token"
        const val PUSH_NOTIFICATIONS_SERVER_TOKEN = "push_notifications_server_token"
        const val PUSH_NOTIFICATIONS_SERVER_INSTALL_ID = "push_notifications_server_install_id"
        const val PUSH_NOTIFICATIONS_SERVER_USER_ID = "push_notifications_server_user_id"
        const val PUSH_NOTIFICATIONS_SERVER_LANGUAGE = "push_notifications_server_language"
    }

    /**
     * The result is a nullable SharedPreferences. The flow initializers below read it, so it is
     * first created during construction. Because lazy caches its value, a null from the failed
     * retry is never retried again.
     */
    private val sharedPreferences by lazy {
        // If we could not use Android Keyring we try to clean preferences before reattempting to create
        // a new crypted one because we could have corrupted preferences
        runCatching {
            createEncryptedSharedPreferences(context)
        }.getOrElse {
            // Clear the SharedPreferences file before creating a new encrypted instance
            val fallbackPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            // commit is synchronous, so the file is already empty on disk when the second create
            // attempt reads it.
            fallbackPreferences.edit().clear().commit()

            runCatching {
                createEncryptedSharedPreferences(context)
            }.getOrNull()
        }
    }

    /**
     * The flows must be declared after sharedPreferences: property initializers run in order, and
     * the lazy delegate has to exist before these reads touch it.
     */
    private val _magicLinkRequestDataFlow = MutableStateFlow(getMagicLinkRequest())
    val magicLinkRequestDataFlow: StateFlow<MagicLinkRequestData?> = _magicLinkRequestDataFlow.asStateFlow()

    private val _clientUserDataFlow =
        MutableStateFlow(getClientUserData())
    val clientUserDataFlow: StateFlow<ClientUserData?> = _clientUserDataFlow.asStateFlow()

    /**
     * Only the token key decides whether push data exists. Missing server fields become empty
     * strings, while token and serverToken stay nullable. For example, if only a token is stored,
     * the result is (token, null, "", "", "").
     */
    private val _pushNotificationsDataFlow =
        MutableStateFlow(
            if (sharedPreferences?.contains(PreferencesKeys.PUSH_NOTIFICATIONS_TOKEN) == true) {
                PushNotificationsData(
                    token = sharedPreferences?.getString(PreferencesKeys.PUSH_NOTIFICATIONS_TOKEN, null),
                    serverToken = sharedPreferences?.getString(PreferencesKeys.PUSH_NOTIFICATIONS_SERVER_TOKEN, null),
                    serverInstallId =
                        sharedPreferences?.getString(PreferencesKeys.PUSH_NOTIFICATIONS_SERVER_INSTALL_ID, null) ?: "",
                    serverUserId = sharedPreferences?.getString(PreferencesKeys.PUSH_NOTIFICATIONS_SERVER_USER_ID, null) ?: "",
                    serverLanguage = sharedPreferences?.getString(PreferencesKeys.PUSH_NOTIFICATIONS_SERVER_LANGUAGE, null) ?: "",
                )
            } else {
                null
            },
        )
    val pushNotificationsDataFlow: StateFlow<PushNotificationsData?> = _pushNotificationsDataFlow.asStateFlow()

    /**
     * Returns the flow's current value, not a fresh disk read.
     */
    val pushNotificationsData: PushNotificationsData?
        get() = pushNotificationsDataFlow.value

    fun getUser(): UserData? {
        val id = sharedPreferences?.getString(PreferencesKeys.USER_ID, null)
        val jwt = sharedPreferences?.getString(PreferencesKeys.USER_JWT, null)
        // If only one of the two keys is stored, the user is treated as absent.
        if (id == null || jwt == null) return null
        return UserData(id = id, jwt = jwt)
    }

    /**
     * The transform receives the current stored user. If it returns null, putUser removes both
     * keys, which is how deleteUser clears the user.
     */
    suspend fun updateUserData(transform: suspend (UserData?) -> UserData?) {
        val updatedData = transform(getUser())
        sharedPreferences?.edit(commit = true) { putUser(updatedData) }
    }

    /**
     * Each step commits separately. Observers of the magic link and client user flows see null
     * before the user keys are removed.
     */
    suspend fun deleteUser() {
        deleteMagicLinkRequest()
        deleteClientUser()
        updateUserData { null }
    }

    fun getMagicLinkRequest(): MagicLinkRequestData? {
        val id = sharedPreferences?.getString(PreferencesKeys.MAGIC_LINK_REQUEST_ID, null)
        val email = sharedPreferences?.getString(PreferencesKeys.MAGIC_LINK_REQUEST_EMAIL, null)
        if (id == null || email == null) return null
        return MagicLinkRequestData(id, email)
    }

    /**
     * The write is committed before the flow emits, so a collector that calls getMagicLinkRequest
     * on emission reads the new values.
     */
    fun saveMagicLinkRequest(magicLinkRequest: MagicLinkRequestData) {
        sharedPreferences?.edit(commit = true) {
            putString(
                PreferencesKeys.MAGIC_LINK_REQUEST_ID,
                magicLinkRequest.id,
            )
            putString(
                PreferencesKeys.MAGIC_LINK_REQUEST_EMAIL,
                magicLinkRequest.email,
            )
        }
        _magicLinkRequestDataFlow.update { magicLinkRequest }
    }

    fun deleteMagicLinkRequest() {
        sharedPreferences?.edit(commit = true) {
            remove(PreferencesKeys.MAGIC_LINK_REQUEST_ID)
            remove(PreferencesKeys.MAGIC_LINK_REQUEST_EMAIL)
        }
        _magicLinkRequestDataFlow.update { null }
    }

    fun getClientUserData(): ClientUserData? {
        // Without a client user id, the whole record is absent, even if profile keys are left
        // over.
        val id = sharedPreferences?.getString(PreferencesKeys.CLIENT_USER_ID, null) ?: return null
        val nickname = sharedPreferences?.getString(PreferencesKeys.CLIENT_USER_NICKNAME, null)
        val bio = sharedPreferences?.getString(PreferencesKeys.CLIENT_USER_BIO, null)
        val avatarType = sharedPreferences?.getString(PreferencesKeys.CLIENT_USER_AVATAR_TYPE, null)
        val avatarValue = sharedPreferences?.getString(PreferencesKeys.CLIENT_USER_AVATAR_VALUE, null)
        // An avatar is built only when both type and value are stored. valueOf throws
        // IllegalArgumentException for a string that is not a constant name of ImageData.Type.
        val avatar =
            if (avatarType != null && avatarValue != null) {
                ImageData(
                    type = ImageData.Type.valueOf(avatarType),
                    value = avatarValue,
                )
            } else {
                null
            }
        return ClientUserData(
            id = id,
            profile =
                ClientUserData.Profile(
                    nickname = nickname,
                    bio = bio,
                    avatar = avatar,
                ),
        )
    }

    /**
     * Nullable profile fields go straight to putString. The avatar type is saved with toString and
     * read back with valueOf, so those two must stay in agreement.
     */
    fun saveClientUser(clientUser: ClientUserData) {
        sharedPreferences?.edit(commit = true) {
            putString(
                PreferencesKeys.CLIENT_USER_ID,
                clientUser.id,
            )
            putString(
                PreferencesKeys.CLIENT_USER_NICKNAME,
                clientUser.profile.nickname,
            )
            putString(
                PreferencesKeys.CLIENT_USER_BIO,
                clientUser.profile.bio,
            )
            putString(
                PreferencesKeys.CLIENT_USER_AVATAR_TYPE,
                clientUser.profile.avatar?.type?.toString(),
            )
            putString(
                PreferencesKeys.CLIENT_USER_AVATAR_VALUE,
                clientUser.profile.avatar?.value,
            )
        }
        _clientUserDataFlow.update { clientUser }
    }

    /**
     * Removes all five client user keys so that no leftover profile fields remain.
     */
    fun deleteClientUser() {
        sharedPreferences?.edit(commit = true) {
            remove(PreferencesKeys.CLIENT_USER_ID)
            remove(PreferencesKeys.CLIENT_USER_NICKNAME)
            remove(PreferencesKeys.CLIENT_USER_BIO)
            remove(PreferencesKeys.CLIENT_USER_AVATAR_TYPE)
            remove(PreferencesKeys.CLIENT_USER_AVATAR_VALUE)
        }
        _clientUserDataFlow.update { null }
    }

    /**
     * MutableStateFlow.update reruns its lambda if the value changed concurrently, so transform
     * and the write can run more than once. This write uses edit's default apply, so unlike the
     * other writes it reaches disk asynchronously.
     */
    suspend fun updatePushNotificationsData(transform: suspend (PushNotificationsData?) -> PushNotificationsData?) {
        _pushNotificationsDataFlow.update { data ->
            val updatedData = transform(data)
            sharedPreferences?.edit { putPushNotificationsData(updatedData) }
            updatedData
        }
    }

    /**
     * clear() also removes the user id and JWT, which have no flow to reset.
     */
    fun clearAll() {
        sharedPreferences?.edit(commit = true) { clear() }
        _magicLinkRequestDataFlow.update { null }
        _clientUserDataFlow.update { null }
        _pushNotificationsDataFlow.update { null }
    }

    /**
     * Shared by every updateUserData call: a null user removes both keys, and a non-null user
     * overwrites both.
     */
    private fun SharedPreferences.Editor.putUser(user: UserData?) {
        if (user == null) {
            remove(PreferencesKeys.USER_ID)
            remove(PreferencesKeys.USER_JWT)
        } else {
            putString(PreferencesKeys.USER_ID, user.id)
            putString(PreferencesKeys.USER_JWT, user.jwt)
        }
    }

    /**
     * A null value removes all five push keys, which makes the token gate in the initializer see
     * no data. A non-null value writes all five, including a possibly null token.
     */
    private fun SharedPreferences.Editor.putPushNotificationsData(pushNotificationsData: PushNotificationsData?) {
        if (pushNotificationsData == null) {
            remove(PreferencesKeys.PUSH_NOTIFICATIONS_TOKEN)
            remove(PreferencesKeys.PUSH_NOTIFICATIONS_SERVER_TOKEN)
            remove(PreferencesKeys.PUSH_NOTIFICATIONS_SERVER_INSTALL_ID)
            remove(PreferencesKeys.PUSH_NOTIFICATIONS_SERVER_USER_ID)
            remove(PreferencesKeys.PUSH_NOTIFICATIONS_SERVER_LANGUAGE)
        } else {
            putString(PreferencesKeys.PUSH_NOTIFICATIONS_TOKEN, pushNotificationsData.token)
            putString(PreferencesKeys.PUSH_NOTIFICATIONS_SERVER_TOKEN, pushNotificationsData.serverToken)
            putString(PreferencesKeys.PUSH_NOTIFICATIONS_SERVER_INSTALL_ID, pushNotificationsData.serverInstallId)
            putString(PreferencesKeys.PUSH_NOTIFICATIONS_SERVER_USER_ID, pushNotificationsData.serverUserId)
            putString(PreferencesKeys.PUSH_NOTIFICATIONS_SERVER_LANGUAGE, pushNotificationsData.serverLanguage)
        }
    }

    /**
     * The master key uses AES256_GCM and needs no user authentication. Preference names are
     * encrypted deterministically with AES256_SIV so lookups by key still work, while values use
     * AES256_GCM. Any exception thrown here reaches the lazy block's runCatching.
     */
    private fun createEncryptedSharedPreferences(context: Context): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            PREFERENCES_NAME,
            MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .setUserAuthenticationRequired(false) // No biometric/PIN required
                .build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
}
