@file:kotlin.jvm.JvmName("RegisterPushTokenRequestKtKt")

package com.dalnoren

/**
 * Construct a new [NotificationServiceProto.RegisterPushTokenRequest] using a DSL.
 * @param block A block of Kotlin code to populate the builder.
 */
@kotlin.jvm.JvmName("_initializeregisterPushTokenRequest")
public inline fun registerPushTokenRequest(block: com.dalnoren.RegisterPushTokenRequestKt.Dsl.() -> kotlin.Unit):
		NotificationServiceProto.RegisterPushTokenRequest =
  com.dalnoren.RegisterPushTokenRequestKt.Dsl._create(NotificationServiceProto.RegisterPushTokenRequest.newBuilder()).apply {
  // The block runs against a fresh builder, so the request starts with every field at its protobuf
  // default.
  block()
}._build()
/**
 * Starts from toBuilder(), so the receiver's fields carry over and the receiver itself stays
 * unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun NotificationServiceProto.RegisterPushTokenRequest.copy(block: com.dalnoren.RegisterPushTokenRequestKt.Dsl.() -> kotlin.Unit): NotificationServiceProto.RegisterPushTokenRequest =
  com.dalnoren.RegisterPushTokenRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
