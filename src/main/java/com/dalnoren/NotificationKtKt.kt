/*
 * Top-level entry points for the Notification builder blocks. notification { } builds a
 * Notification from a fresh builder. Each copy { } starts from toBuilder() of an existing message,
 * runs the block on the matching Dsl and builds a new message, leaving the receiver unchanged. The
 * two OrNull properties turn a has check into a nullable read.
 */
@file:kotlin.jvm.JvmName("NotificationKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializenotification")
public inline fun notification(block: com.dalnoren.NotificationKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Notification =
  com.dalnoren.NotificationKt.Dsl._create(com.dalnoren.GrpcModelProto.Notification.newBuilder()).apply { block() }._build()
/**
 * Fields the block does not touch keep this message's values; for example, copy { read = true }
 * keeps id and the rest as they were.
 */
public inline fun com.dalnoren.GrpcModelProto.Notification.copy(block: com.dalnoren.NotificationKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Notification =
  com.dalnoren.NotificationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail.copy(block: com.dalnoren.NotificationKt.NotificationThumbnailKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Notification.NotificationThumbnail =
  com.dalnoren.NotificationKt.NotificationThumbnailKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.dalnoren.GrpcModelProto.Notification.Action.copy(block: com.dalnoren.NotificationKt.ActionKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Notification.Action =
  com.dalnoren.NotificationKt.ActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject.copy(block: com.dalnoren.NotificationKt.ActionKt.LinkToOctoObjectKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Notification.Action.LinkToOctoObject =
  com.dalnoren.NotificationKt.ActionKt.LinkToOctoObjectKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on both messages and builders, since it extends the OrBuilder interface; the Dsl's
 * profileOrNull relies on this.
 */
public val com.dalnoren.GrpcModelProto.Notification.NotificationThumbnailOrBuilder.profileOrNull: com.dalnoren.GrpcModelProto.MinimalProfile?
  get() = if (this.hasProfile()) this.getProfile()
  else null
/**
 * Same rule for action: null when hasAction is false, otherwise the stored Action.
 */
public val com.dalnoren.GrpcModelProto.NotificationOrBuilder.actionOrNull: com.dalnoren.GrpcModelProto.Notification.Action?
  get() = if (this.hasAction()) this.getAction()
  else null
