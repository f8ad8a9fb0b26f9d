/*
 * Maps user settings, currently just the push-notification flag, between the stored SettingsData,
 * the domain Settings and the NotificationSettings protobuf message. Stored data becomes domain
 * values, and domain values become protobuf messages. Protobuf messages become stored data only at
 * the Notifications level.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.NotificationServiceProto.NotificationSettings
import com.dalnoren.sdk.data.local.data.SettingsData
import com.dalnoren.sdk.domain.model.Settings

class SettingsMapper: com.dalnoren.sdk.data.mapper.OctopusMapper {

    fun SettingsData.toDomain(): Settings {
        return Settings(
            notifications = notifications.toDomain()
        )
    }

    fun SettingsData.Notifications.toDomain(): Settings.Notifications {
        return Settings.Notifications(
            pushEnabled = pushEnabled
        )
    }

    /**
     * The protobuf field is pushNotificationEnabled, while both the data and domain models name it
     * pushEnabled.
     */
    fun NotificationSettings.toData(): SettingsData.Notifications {
        return SettingsData.Notifications(
            pushEnabled = pushNotificationEnabled
        )
    }

    fun Settings.Notifications.toProto(): NotificationSettings {
        // Protobuf messages are immutable, so the flag is set on a builder and build() returns the
        // finished message.
        return NotificationSettings.newBuilder().also {
            it.pushNotificationEnabled = pushEnabled
        }.build()
    }

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toDomainValue") fun toDomain(value: SettingsData): Settings = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: SettingsData.Notifications): Settings.Notifications = value.toDomain()
    @JvmName("toDataValue") fun toData(value: NotificationSettings): SettingsData.Notifications = value.toData()
    @JvmName("toProtoValue") fun toProto(value: Settings.Notifications): NotificationSettings = value.toProto()
}
