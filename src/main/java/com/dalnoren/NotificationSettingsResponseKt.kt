/*
 * Builds NotificationSettingsResponse messages through a Kotlin DSL. The top-level function starts
 * from an empty builder, while copy starts from toBuilder() of an existing message. In both cases
 * the caller's block mutates a Dsl that wraps that builder, and _build then produces the immutable
 * result. Dsl holds only the builder, so every property and method reads or writes it directly.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializenotificationSettingsResponse")
public inline fun notificationSettingsResponse(block: com.dalnoren.NotificationSettingsResponseKt.Dsl.() -> kotlin.Unit):
  com.dalnoren.NotificationServiceProto.NotificationSettingsResponse =
  com.dalnoren.NotificationSettingsResponseKt.Dsl._create(com.dalnoren.NotificationServiceProto.NotificationSettingsResponse.newBuilder()).apply { block() }._build()
public object NotificationSettingsResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.NotificationServiceProto.NotificationSettingsResponse.Builder
  ) {
    public companion object {
      /**
       * _create is internal but PublishedApi, so the public inline entry points can call it once
       * they are inlined at the call site. Because the constructor is private, this is the only
       * way to obtain a Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.NotificationServiceProto.NotificationSettingsResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.NotificationServiceProto.NotificationSettingsResponse = _builder.build()

    public var settings: com.dalnoren.NotificationServiceProto.NotificationSettings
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
     * @return Whether the settings field is set.
     */
    public fun hasSettings(): kotlin.Boolean {
      return _builder.hasSettings()
    }
  }
}
/**
 * Fields the block does not touch keep their values from this message, and the receiver itself is
 * left as it was.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.NotificationServiceProto.NotificationSettingsResponse.copy(block: com.dalnoren.NotificationSettingsResponseKt.Dsl.() -> kotlin.Unit):
  com.dalnoren.NotificationServiceProto.NotificationSettingsResponse =
  com.dalnoren.NotificationSettingsResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null when settings was never set, because getSettings alone would return a default
 * instance and hide the absence.
 */
public val com.dalnoren.NotificationServiceProto.NotificationSettingsResponseOrBuilder.settingsOrNull: com.dalnoren.NotificationServiceProto.NotificationSettings?
  get() = if (hasSettings()) getSettings() else null
