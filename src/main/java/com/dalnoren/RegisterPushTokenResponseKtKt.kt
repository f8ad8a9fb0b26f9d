@file:kotlin.jvm.JvmName("RegisterPushTokenResponseKtKt")

package com.dalnoren

/**
 * Construct a new [NotificationServiceProto.RegisterPushTokenResponse] using a DSL.
 * @param block A block of Kotlin code to populate the builder.
 */
@kotlin.jvm.JvmName("_initializeregisterPushTokenResponse")
public inline fun registerPushTokenResponse(block: com.dalnoren.RegisterPushTokenResponseKt.Dsl.() -> kotlin.Unit):
		NotificationServiceProto.RegisterPushTokenResponse =
  com.dalnoren.RegisterPushTokenResponseKt.Dsl._create(NotificationServiceProto.RegisterPushTokenResponse.newBuilder()).apply {
  // The block runs against an empty builder, so any field it leaves alone keeps its protobuf
  // default.
  block()
}._build()
/**
 * Works on a new builder from toBuilder(); the original response object is never modified.
 */
@kotlin.jvm.JvmSynthetic
public inline fun NotificationServiceProto.RegisterPushTokenResponse.copy(block: com.dalnoren.RegisterPushTokenResponseKt.Dsl.() -> kotlin.Unit): NotificationServiceProto.RegisterPushTokenResponse =
  com.dalnoren.RegisterPushTokenResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
