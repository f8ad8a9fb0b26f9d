package com.dalnoren

/**
 * Starts from an empty builder, so any field that block leaves alone keeps its protobuf default.
 */
@kotlin.jvm.JvmName("_initializenotificationSettings")
public inline fun notificationSettings(block: com.dalnoren.NotificationSettingsKt.Dsl.() -> kotlin.Unit):
  com.dalnoren.NotificationServiceProto.NotificationSettings =
  com.dalnoren.NotificationSettingsKt.Dsl._create(com.dalnoren.NotificationServiceProto.NotificationSettings.newBuilder()).apply { block() }._build()
/**
 * The new message is built from toBuilder(), so the receiver is left unchanged and only fields
 * assigned in block differ.
 */
public inline fun com.dalnoren.NotificationServiceProto.NotificationSettings.copy(block: com.dalnoren.NotificationSettingsKt.Dsl.() -> kotlin.Unit):
  com.dalnoren.NotificationServiceProto.NotificationSettings =
  com.dalnoren.NotificationSettingsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
