/*
 * Top-level builders for MarkNotificationsAsReadRequest: each wraps a protobuf builder in the Dsl,
 * runs the caller's block on it, then builds one immutable message.
 */
@file:kotlin.jvm.JvmName("MarkNotificationsAsReadRequestKtKt")

package com.dalnoren

/**
 * Begins with an empty builder, so fields the block never sets keep their defaults.
 */
@kotlin.jvm.JvmName("_initializemarkNotificationsAsReadRequest")
@kotlin.jvm.JvmSynthetic
public inline fun markNotificationsAsReadRequest(block: `com`.dalnoren.MarkNotificationsAsReadRequestKt.Dsl.() -> kotlin.Unit): NotificationServiceProto.MarkNotificationsAsReadRequest =
  `com`.dalnoren.MarkNotificationsAsReadRequestKt.Dsl._create(NotificationServiceProto.MarkNotificationsAsReadRequest.newBuilder()).apply { block() }._build()
/**
 * Works on toBuilder() output, so the receiver stays unchanged and fields the block skips keep its
 * values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun NotificationServiceProto.MarkNotificationsAsReadRequest.copy(block: `com`.dalnoren.MarkNotificationsAsReadRequestKt.Dsl.() -> kotlin.Unit): NotificationServiceProto.MarkNotificationsAsReadRequest =
  `com`.dalnoren.MarkNotificationsAsReadRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
