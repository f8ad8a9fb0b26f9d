/*
 * Factory and copy functions that run a DSL block on a GetUserNotificationsResponse builder and
 * return the built message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegetUserNotificationsResponse")
public inline fun getUserNotificationsResponse(block: com.dalnoren.GetUserNotificationsResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse =
  com.dalnoren.GetUserNotificationsResponseKt.Dsl._create(com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder, so existing notifications stay: on a message with two, a += in the block
 * adds a third at index 2.
 */
public inline fun com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse.copy(block: com.dalnoren.GetUserNotificationsResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse =
  com.dalnoren.GetUserNotificationsResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
