/*
 * Builds NotificationServiceProto.SetNotificationSettingsRequest, whose single field is a
 * NotificationSettings message. Besides the getter and setter, the Dsl offers hasSettings, so a
 * block can tell an unset field from a set one. After the object come the same builder-entry and
 * copy functions as elsewhere. settingsOrNull works on both the message and its builder, because
 * it extends the OrBuilder interface that both implement.
 */
package com.dalnoren

/**
 * Kotlin DSL for building [NotificationServiceProto.SetNotificationSettingsRequest].
 */
object SetNotificationSettingsRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: NotificationServiceProto.SetNotificationSettingsRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: NotificationServiceProto.SetNotificationSettingsRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): NotificationServiceProto.SetNotificationSettingsRequest = _builder.build()

    /**
     * The getter returns the builder's current settings message. The setter replaces the whole
     * message, so to change one field, call copy on the current value and assign the result.
     */
    public var settings: NotificationServiceProto.NotificationSettings
      @JvmName("getSettings")
      get() = _builder.getSettings()
      @JvmName("setSettings")
      set(value) {
        _builder.setSettings(value)
      }
    public fun clearSettings() {
      _builder.clearSettings()
    }
    /**
     * Tells whether settings was set, which the getter alone cannot show, because an unset message
     * field reads back as a default instance.
     */
    public fun hasSettings(): kotlin.Boolean {
      return _builder.hasSettings()
    }
  }
}
@kotlin.jvm.JvmName("_initializesetNotificationSettingsRequest")
public inline fun setNotificationSettingsRequest(block: com.dalnoren.SetNotificationSettingsRequestKt.Dsl.() -> kotlin.Unit): NotificationServiceProto.SetNotificationSettingsRequest  =
  com.dalnoren.SetNotificationSettingsRequestKt.Dsl._create(NotificationServiceProto.SetNotificationSettingsRequest.newBuilder()).apply { block() }._build()
public inline fun NotificationServiceProto.SetNotificationSettingsRequest.copy(block: com.dalnoren.SetNotificationSettingsRequestKt.Dsl.() -> kotlin.Unit): NotificationServiceProto.SetNotificationSettingsRequest  =
  com.dalnoren.SetNotificationSettingsRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Maps an unset settings field to null instead of the default instance that getSettings gives
 * back. A caller can then use ?. or ?: rather than calling hasSettings first.
 */
public val NotificationServiceProto.SetNotificationSettingsRequestOrBuilder.settingsOrNull: NotificationServiceProto.NotificationSettings?
  get() = if (hasSettings()) getSettings() else null
