package com.dalnoren

@kotlin.jvm.JvmName("_initializesetNotificationSettingsRequest")
public inline fun setNotificationSettingsRequest(block: com.dalnoren.SetNotificationSettingsRequestKt.Dsl.() -> kotlin.Unit): NotificationServiceProto.SetNotificationSettingsRequest  =
  com.dalnoren.SetNotificationSettingsRequestKt.Dsl._create(NotificationServiceProto.SetNotificationSettingsRequest.newBuilder()).apply { block() }._build()
/**
 * The receiver is left as it is; block edits a builder seeded from it.
 */
public inline fun NotificationServiceProto.SetNotificationSettingsRequest.copy(block: com.dalnoren.SetNotificationSettingsRequestKt.Dsl.() -> kotlin.Unit): NotificationServiceProto.SetNotificationSettingsRequest  =
  com.dalnoren.SetNotificationSettingsRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * getSettings() gives the default instance when unset, so hasSettings() is what tells absent from
 * an empty message; absent returns null here.
 */
public val NotificationServiceProto.SetNotificationSettingsRequestOrBuilder.settingsOrNull: NotificationServiceProto.NotificationSettings?
  get() = if (hasSettings()) getSettings() else null
