/*
 * sendCommunityNotificationResponse fills a new builder, and copy fills the receiver's
 * toBuilder(), so the receiver remains as it was. Both run the block and then build.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializesendCommunityNotificationResponse")
public inline fun sendCommunityNotificationResponse(block: com.dalnoren.SendCommunityNotificationResponseKt.Dsl.() -> kotlin.Unit): NotificationServiceProto.SendCommunityNotificationResponse =
  com.dalnoren.SendCommunityNotificationResponseKt.Dsl._create(NotificationServiceProto.SendCommunityNotificationResponse.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun NotificationServiceProto.SendCommunityNotificationResponse.copy(block: com.dalnoren.SendCommunityNotificationResponseKt.Dsl.() -> Unit): NotificationServiceProto.SendCommunityNotificationResponse =
  com.dalnoren.SendCommunityNotificationResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
