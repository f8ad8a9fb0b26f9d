/*
 * Stores one SecuredData record in a DataStore file. On write the record is turned into JSON,
 * encrypted with AES/CBC using a key kept in the Android Keystore, and Base64-encoded, with the IV
 * placed in front of the ciphertext. SecuredDataStore exposes the record as flows and one-shot
 * getters, and sends each change through DataStore's updateData, so every field update rewrites
 * the whole record. When the file is first opened, a SharedPreferences migration can build the
 * record from a legacy preferences file and then empty that file.
 */
package com.dalnoren.sdk.data.local.datastore

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.dalnoren.sdk.data.local.data.ClientUserData
import com.dalnoren.sdk.data.local.data.ImageData
import com.dalnoren.sdk.data.local.data.MagicLinkRequestData
import com.dalnoren.sdk.data.local.data.PushNotificationsData
import com.dalnoren.sdk.data.local.data.SecuredData
import com.dalnoren.sdk.data.local.data.UserData
import java.io.InputStream
import java.io.OutputStream
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class SecuredDataStore(val context: Context, val sdkScope: CoroutineScope) {
    @OptIn(ExperimentalEncodingApi::class)
    object SecuredDataSerializer: Serializer<SecuredData> {
        /**
         * readFrom returns this on any failure, and a failed writeTo replaces it, so a later
         * unreadable file yields the last value that could not be saved instead of an empty
         * record.
         */
        override var defaultValue: SecuredData = SecuredData()

        override suspend fun readFrom(input: InputStream): SecuredData {
            // Any exception here (corrupt Base64, a missing or changed key, wrong padding, bad
            // JSON) becomes defaultValue, so a broken file reads as data rather than as an error.
            return try {
                val bytes = withContext(Dispatchers.IO) {
                    input.use { it.readBytes() }
                }
                // The steps undo writeTo in reverse order: Base64 decode, then decrypt, then JSON
                // parse.
                val decrypted = decrypt(Base64.decode(bytes))
                // The configured json ignores unknown keys, so a file holding fields that
                // SecuredData no longer declares still parses.
                json.decodeFromString(SecuredData.serializer(), decrypted.decodeToString())
            } catch (exception: Exception) {
                defaultValue
            }
        }

        override suspend fun writeTo(t: SecuredData, output: OutputStream) {
            try {
                // The steps are JSON encode, then encrypt, then Base64 encode. Only the Base64
                // text reaches the file.
                val encrypted = encrypt(Json.encodeToString(SecuredData.serializer(), t).toByteArray())
                val encryptedBytesBase64 = Base64.encodeToByteArray(encrypted)
                withContext(Dispatchers.IO) {
                    output.use { it.write(encryptedBytesBase64) }
                }
            } catch (exception: Exception) {
                // Keep the value in memory when it could not be persisted
                defaultValue = t
            }
        }

        private val json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }

        /**
         * This is the Keystore entry name. Changing it makes getKey create a new key, so files
         * written earlier fail to decrypt and read as defaultValue.
         */
        private const val KEY_ALIAS = "octopus_secret"
        private const val PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7
        private const val BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC
        private const val ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        /**
         * This resolves to "AES/CBC/PKCS7Padding", and the key spec below must allow the same mode
         * and padding.
         */
        private const val TRANSFORMATION = "$ALGORITHM/$BLOCK_MODE/$PADDING"

        /**
         * The first call creates the key inside the Keystore. Later calls find it under the alias
         * and return it.
         */
        private fun getKey(): SecretKey {
            val keyStore = keyStore.getEntry(KEY_ALIAS, null)
            val secretKey = (keyStore as? KeyStore.SecretKeyEntry)?.secretKey

            // If Secret key was previously created for that alias, then grab and return it.
            if (secretKey != null) {
                return secretKey
            }

            val paramsBuilder = KeyGenParameterSpec.Builder(
                KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).apply {
                setBlockModes(BLOCK_MODE)
                setEncryptionPaddings(PADDING)
                // The Keystore rejects an IV supplied by the caller for encryption, so each
                // encrypt init produces a fresh random IV, which encrypt reads back from the
                // cipher.
                setRandomizedEncryptionRequired(true)
                setUserAuthenticationRequired(false)
            }

            val keyGenerator = KeyGenerator.getInstance(ALGORITHM, "AndroidKeyStore")
            keyGenerator.init(paramsBuilder.build())
            return keyGenerator.generateKey()
        }

        /**
         * This single Cipher is shared and re-initialised on every encrypt and decrypt, so two of
         * those calls must not run at the same time.
         */
        private val cipher = Cipher.getInstance(TRANSFORMATION)

        /**
         * An AndroidKeyStore instance must be loaded before getEntry can be used, and it takes no
         * stream.
         */
        private val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }

        fun encrypt(bytes: ByteArray): ByteArray {
            cipher.init(Cipher.ENCRYPT_MODE, getKey())
            val iv = cipher.iv
            // The IV is stored in plain form ahead of the ciphertext so decrypt can recover it.
            // Example: 20 plaintext bytes pad to 32, plus a 16-byte IV gives 48 bytes, which is 64
            // Base64 characters.
            return iv + cipher.doFinal(bytes)
        }

        fun decrypt(bytes: ByteArray): ByteArray {
            // For AES, blockSize is 16, so bytes 0 to 15 are the IV and the rest is ciphertext.
            // Input shorter than 16 bytes throws, and readFrom catches it.
            val iv = bytes.copyOfRange(0, cipher.blockSize)
            val payload = bytes.copyOfRange(cipher.blockSize, bytes.size)
            cipher.init(Cipher.DECRYPT_MODE, getKey(), IvParameterSpec(iv))
            return cipher.doFinal(payload)
        }
    }

    /**
     * This serializer writes nothing to the output. The record lives only in this object, and a
     * read returns the last value written or an empty SecuredData.
     */
    object LegacySecuredDataSerializer: Serializer<SecuredData> {
        override var defaultValue: SecuredData = SecuredData()

        override suspend fun readFrom(input: InputStream): SecuredData {
            return defaultValue
        }

        override suspend fun writeTo(t: SecuredData, output: OutputStream) {
            defaultValue = t
        }
    }

    object SecuredPreferencesMigration {
        private const val ENCRYPTED_PREFERENCES_NAME = "octopus_secured_preferences"

        fun create(context: Context) = SharedPreferencesMigration<SecuredData>(
            produceSharedPreferences = {
                try {
                    // The legacy file is opened with the schemes it was written under. If that
                    // fails, the plain file of the same name is read, with its values taken as
                    // they are stored.
                    EncryptedSharedPreferences.create(
                        context,
                        ENCRYPTED_PREFERENCES_NAME,
                        MasterKey.Builder(context)
                            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                            .setUserAuthenticationRequired(false)
                            .build(),
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )
                } catch (e: Exception) {
                    context.getSharedPreferences(ENCRYPTED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                }
            },
            shouldRunMigration = {
                context.getSharedPreferences(ENCRYPTED_PREFERENCES_NAME, Context.MODE_PRIVATE).all.isNotEmpty()
            },
            migrate = { view, currentData ->
                val user = view.getString("user_id", null)?.let { id ->
                    view.getString("user_jwt", null)?.let { jwt -> UserData(id, jwt) }
                }
                val magicLink = view.getString("magic_link_request_id", null)?.let { id ->
                    view.getString("magic_link_request_email", null)?.let { email -> MagicLinkRequestData(id, email) }
                }
                val clientUser = view.getString("client_user_id", null)?.let { clientUserId ->
                    val nickname = view.getString("client_user_nickname", null)
                    // Nickname, bio and avatar may each be missing. A client user is built
                    // whenever client_user_id exists.
                    val bio = view.getString("client_user_bio", null)
                    // valueOf throws if the stored name matches no ImageData.Type. A missing
                    // avatar value becomes an empty string.
                    val imageData = view.getString("client_user_avatar_type", null)?.let { typeStr ->
                        ImageData(
                            ImageData.Type.valueOf(typeStr),
                            view.getString("client_user_avatar_value", null) ?: ""
                        )
                    }
                    ClientUserData(clientUserId, ClientUserData.Profile(nickname, bio, imageData))
                }
                val pushNotifications = view.getString("push_notifications_token", null)?.let { token ->
                    PushNotificationsData(
                        token,
                        view.getString("push_notifications_server_token", null),
                        view.getString("push_notifications_server_install_id", null),
                        view.getString("push_notifications_server_user_id", null),
                        view.getString("push_notifications_server_language", null)
                    )
                }
                // Clear legacy preferences after migration
                context.getSharedPreferences(ENCRYPTED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().apply {
                    // Emptying the file makes shouldRunMigration false on later opens, so the
                    // migration runs once. apply() writes in the background. The returned record
                    // replaces currentData completely.
                    clear()
                    apply()
                }
                SecuredData(user, magicLink, clientUser, pushNotifications)
            }
        )
    }

    /**
     * Each getter takes the first value from its flow, which is the current record, waiting until
     * the first read has finished.
     */
    suspend fun getUser() = userFlow.first()
    suspend fun getMagicLinkRequest() = magicLinkRequestFlow.first()
    suspend fun getClientUser() = clientUserFlow.first()
    suspend fun getPushNotifications() = pushNotificationsFlow.first()

    /**
     * A new mapping is built on each access, but every access uses the same DataStore from the
     * Context delegate.
     */
    val data: Flow<SecuredData>
        get() = context.dataStore.data
    val userFlow: Flow<UserData?>
        get() = data.map { it.user }
    val magicLinkRequestFlow: Flow<MagicLinkRequestData?>
        get() = data.map { it.magicLinkRequest }
    val clientUserFlow: Flow<ClientUserData?>
        get() = data.map { it.clientUser }
    val pushNotificationsFlow: Flow<PushNotificationsData?>
        get() = data.map { it.pushNotifications }

    /**
     * updateData runs transforms one at a time on the latest record. The returned record is
     * written and then emitted on data.
     */
    suspend fun update(transform: (SecuredData) -> SecuredData) = context.dataStore.updateData(transform)
    /**
     * The field transform runs inside update, so it sees the value stored at that moment.
     * Returning null removes the field while keeping the others.
     */
    suspend fun updateUser(transform: (UserData?) -> UserData?) = update {
        it.copy(user = transform(it.user))
    }
    suspend fun updateMagicLinkRequest(transform: (MagicLinkRequestData?) -> MagicLinkRequestData?) = update {
        it.copy(magicLinkRequest = transform(it.magicLinkRequest))
    }
    suspend fun updateClientUser(transform: (ClientUserData?) -> ClientUserData?) = update {
        it.copy(clientUser = transform(it.clientUser))
    }

    suspend fun updatePushNotifications(transform: (PushNotificationsData?) -> PushNotificationsData?) = update {
        it.copy(pushNotifications = transform(it.pushNotifications))
    }

    suspend fun clear() {
        // This writes an empty record instead of deleting the file, and the flows emit nulls for
        // every field.
        update { SecuredData() }
    }
}

// Falls back to the legacy serializer when the secured one cannot be obtained.
private val Context.dataStore: DataStore<SecuredData> by dataStore(
    fileName = "octopus_secured_data.json",
    serializer =
        runCatching {
                // Referencing the object runs its initialiser, which builds the Cipher and loads
                // the Keystore. If that throws, runCatching catches it and the in-memory
                // serializer is used instead.
                SecuredDataStore.SecuredDataSerializer
            }.getOrElse {
                SecuredDataStore.LegacySecuredDataSerializer
            },
    produceMigrations = { context ->
        try {
            // EncryptedSharedPreferences, which holds the legacy data, needs API 23 (M).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If creating the migration throws, the list is empty and the legacy data is not
                // read.
                listOf(SecuredDataStore.SecuredPreferencesMigration.create(context))
            } else {
                emptyList()
            }
        } catch (_: Exception) {
            emptyList()
        }
    },
)
