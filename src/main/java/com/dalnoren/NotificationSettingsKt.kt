/*
 * Builds NotificationSettings messages through a Kotlin block. notificationSettings starts from a
 * new builder and copy starts from toBuilder() of an existing message; both wrap the builder in
 * the Dsl, run the block and build. The Dsl keeps no state of its own, and its single property
 * writes straight to the builder.
 */
package com.dalnoren

public object NotificationSettingsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.NotificationServiceProto.NotificationSettings.Builder
  ) {
    /**
     * PublishedApi lets the public inline notificationSettings and copy call these internal
     * functions from callers' code.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.NotificationServiceProto.NotificationSettings.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.NotificationServiceProto.NotificationSettings = _builder.build()

    /**
     * Unset reads as false, and clearPushNotificationEnabled restores false, so an explicit false
     * cannot be told apart from an unset value here.
     */
    public var pushNotificationEnabled: kotlin.Boolean
      @JvmName("getPushNotificationEnabled")
      get() = _builder.getPushNotificationEnabled()
      @JvmName("setPushNotificationEnabled")
      set(value) {
        _builder.setPushNotificationEnabled(value)
      }
    public fun clearPushNotificationEnabled() {
      _builder.clearPushNotificationEnabled()
    }
  }
}
@kotlin.jvm.JvmName("_initializenotificationSettings")
public inline fun notificationSettings(block: com.dalnoren.NotificationSettingsKt.Dsl.() -> kotlin.Unit):
  com.dalnoren.NotificationServiceProto.NotificationSettings =
  com.dalnoren.NotificationSettingsKt.Dsl._create(com.dalnoren.NotificationServiceProto.NotificationSettings.newBuilder()).apply { block() }._build()
/**
 * Returns a new message: copy { pushNotificationEnabled = true } on a disabled settings message
 * yields an enabled one, while the original still reads false.
 */
public inline fun com.dalnoren.NotificationServiceProto.NotificationSettings.copy(block: com.dalnoren.NotificationSettingsKt.Dsl.() -> kotlin.Unit):
  com.dalnoren.NotificationServiceProto.NotificationSettings =
  com.dalnoren.NotificationSettingsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
