/*
 * Describes one tracked event: a generated id, a timestamp, two optional session ids and a typed
 * payload. The payload is a sealed hierarchy of event kinds, each carrying only its own fields.
 * Converters turns a payload into a JSON string and back, so the whole payload fits in one text
 * column.
 */
package com.dalnoren.sdk.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.math.max

data class TrackerEventEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val timestamp: Long,
    @ColumnInfo(index = true) val appSessionId: String?,
    @ColumnInfo(index = true) val octopusSessionId: String?,
    val data: Data
) {
    /**
     * Event payload, stored as JSON through [Converters].
     * */
    @Serializable
    sealed class Data {
        @Serializable
        data class PostOpened(val success: Boolean, val origin: Origin) : Data() {
            @Serializable
            sealed class Origin {
                @Serializable
                data class Sdk(val hasFeaturedComment: Boolean) : Origin()
                @Serializable
                data object ClientApp : Origin()
            }
        }

        @Serializable
        data class VideoPlayed(
            val contentId: String,
            val videoId: String,
            val watchedTime: Long,
            val videoDuration: Long
        ) : Data()

        @Serializable
        data class Custom(val name: String, val properties: Map<String, String>) : Data()

        @Serializable
        data class EnteringApp(val isFirstSession: Boolean) : Data()

        @Serializable
        data object ClientObjectOpened : Data()

        @Serializable
        data class TranslationButtonClicked(val translationDisplayed: Boolean) : Data()

        @Serializable
        data class LeavingApp(
            val sessionStartTime: Long, val sessionEndTime: Long, val isFirstSession: Boolean
        ) : Data() {
            /**
             * Has no backing field, so it is derived on read and never serialized; a start of 5000
             * and an end of 3000 gives 0, not -2000.
             */
            val sessionDuration: Long
                get() = max(0L, sessionEndTime - sessionStartTime)
        }

        @Serializable
        data class EnteringOctopus(val isFirstSession: Boolean) : Data()

        @Serializable
        data class LeavingOctopus(
            val sessionStartTime: Long,
            val sessionEndTime: Long,
            val isFirstSession: Boolean
        ) : Data() {
            /**
             * Same clamping as LeavingApp: it never goes negative.
             */
            val sessionDuration: Long
                get() = max(0L, sessionEndTime - sessionStartTime)
        }

        @Serializable
        data class CtaButtonClicked(val postId: String) : Data()
    }

    class Converters() {
        /**
         * Extra keys in stored JSON are skipped on decode, but an unrecognised type discriminator
         * still fails.
         */
        private val json: Json = Json {
            ignoreUnknownKeys = true
        }

        @TypeConverter
        fun fromEventData(data: Data): String = json.encodeToString(data)

        @TypeConverter
        fun toEventData(eventDataString: String): Data = json.decodeFromString(eventDataString)
    }
}
