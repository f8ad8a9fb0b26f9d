/*
 * sendCommunityNotificationRequest builds a request from an empty builder. The two copy overloads
 * start from the receiver's toBuilder(), one for the outer request and one for a
 * NotificationContent. Each runs the block and then builds, so the receiver stays unchanged.
 * Kotlin picks the overload from the receiver type.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializesendCommunityNotificationRequest")
public inline fun sendCommunityNotificationRequest(block: com.dalnoren.SendCommunityNotificationRequestKt.Dsl.() -> kotlin.Unit): NotificationServiceProto.SendCommunityNotificationRequest =
  com.dalnoren.SendCommunityNotificationRequestKt.Dsl._create(NotificationServiceProto.SendCommunityNotificationRequest.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun NotificationServiceProto.SendCommunityNotificationRequest.copy(block: com.dalnoren.SendCommunityNotificationRequestKt.Dsl.() -> Unit): NotificationServiceProto.SendCommunityNotificationRequest =
  com.dalnoren.SendCommunityNotificationRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copying a NotificationContent that is already stored in a request does not update that request;
 * the new value must be put again.
 */
@kotlin.jvm.JvmSynthetic
public inline fun NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent.copy(block: com.dalnoren.SendCommunityNotificationRequestKt.NotificationContentKt.Dsl.() -> Unit): NotificationServiceProto.SendCommunityNotificationRequest.NotificationContent =
  com.dalnoren.SendCommunityNotificationRequestKt.NotificationContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
