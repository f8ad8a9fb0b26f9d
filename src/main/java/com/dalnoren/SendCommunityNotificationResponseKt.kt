/*
 * Wraps NotificationServiceProto.SendCommunityNotificationResponse, whose only field is the string
 * commuNotifId, in a Dsl. The Dsl writes into the builder given to _create, and _build returns the
 * finished response.
 */
package com.dalnoren

/**
 * Kotlin DSL for building [NotificationServiceProto.SendCommunityNotificationResponse].
 */
object SendCommunityNotificationResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: NotificationServiceProto.SendCommunityNotificationResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: NotificationServiceProto.SendCommunityNotificationResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): NotificationServiceProto.SendCommunityNotificationResponse = _builder.build()

    /**
     * Reads and writes go straight to the builder, and clearCommuNotifId resets the field to its
     * default value.
     */
    public var commuNotifId: kotlin.String
      @JvmName("getCommuNotifId")
      get() = _builder.getCommuNotifId()
      @JvmName("setCommuNotifId")
      set(value) {
        _builder.setCommuNotifId(value)
      }
    public fun clearCommuNotifId() {
      _builder.clearCommuNotifId()
    }
  }
}
