/*
 * Factory and copy functions that run a DSL block against a GetUserNotificationsRequest builder
 * and return the built message.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializegetUserNotificationsRequest")
public inline fun getUserNotificationsRequest(block: com.dalnoren.GetUserNotificationsRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest =
  com.dalnoren.GetUserNotificationsRequestKt.Dsl._create(com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest.newBuilder()).apply { block() }._build()

/**
 * The block edits a builder made by toBuilder, so the receiver message is left unchanged.
 */
public inline fun com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest.copy(block: com.dalnoren.GetUserNotificationsRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest =
  com.dalnoren.GetUserNotificationsRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
