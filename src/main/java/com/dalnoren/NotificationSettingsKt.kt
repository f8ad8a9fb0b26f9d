package com.dalnoren

public object NotificationSettingsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.NotificationServiceProto.NotificationSettings.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.NotificationServiceProto.NotificationSettings.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.NotificationServiceProto.NotificationSettings = _builder.build()

    /**
     * Has no presence, so an unset value and an explicit false both read false.
     */
    public var pushNotificationEnabled: kotlin.Boolean
      @JvmName("getPushNotificationEnabled")
      get() = _builder.getPushNotificationEnabled()
      @JvmName("setPushNotificationEnabled")
      set(value) {
        _builder.setPushNotificationEnabled(value)
      }
    /**
     * Sets the flag back to false.
     */
    public fun clearPushNotificationEnabled() {
      _builder.clearPushNotificationEnabled()
    }
  }
}
