/*
 * Builds and copies GetNotificationSettingsRequest messages through a Kotlin builder block. Both
 * entry points wrap a builder in Dsl, run the block and then build. Dsl has no field accessors, so
 * the block can set nothing on this message.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

/**
 * With nothing settable, the result is an empty request.
 */
@kotlin.jvm.JvmName("-initializegetNotificationSettingsRequest")
public inline fun getNotificationSettingsRequest(block: com.dalnoren.GetNotificationSettingsRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest =
  com.dalnoren.GetNotificationSettingsRequestKt.Dsl._create(com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest.newBuilder()).apply { block() }._build()
public object GetNotificationSettingsRequestKt {
  @kotlin.OptIn(kotlin.experimental.ExperimentalTypeInference::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns the message built from the wrapped builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest = _builder.build()
  }
}
/**
 * Returns a new message with the receiver's contents, because the block cannot change any field.
 */
public inline fun com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest.copy(block: com.dalnoren.GetNotificationSettingsRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.NotificationServiceProto.GetNotificationSettingsRequest =
  com.dalnoren.GetNotificationSettingsRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
