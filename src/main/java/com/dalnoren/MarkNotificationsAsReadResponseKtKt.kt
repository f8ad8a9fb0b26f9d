/*
 * Top-level builders for MarkNotificationsAsReadResponse: each wraps a protobuf builder in its
 * Dsl, runs the caller's block on it, then builds one immutable message.
 */
@file:kotlin.jvm.JvmName("MarkNotificationsAsReadResponseKtKt")

package com.dalnoren

/**
 * Begins with an empty builder, so a block that adds nothing yields a response with no
 * notification ids.
 */
@kotlin.jvm.JvmName("_initializemarkNotificationsAsReadResponse")
@kotlin.jvm.JvmSynthetic
public inline fun markNotificationsAsReadResponse(block: `com`.dalnoren.MarkNotificationsAsReadResponseKt.Dsl.() -> kotlin.Unit): NotificationServiceProto.MarkNotificationsAsReadResponse =
  `com`.dalnoren.MarkNotificationsAsReadResponseKt.Dsl._create(NotificationServiceProto.MarkNotificationsAsReadResponse.newBuilder()).apply { block() }._build()
/**
 * Works on toBuilder() output, so the receiver stays unchanged and ids added in the block are
 * appended after its existing ones.
 */
@kotlin.jvm.JvmSynthetic
public inline fun NotificationServiceProto.MarkNotificationsAsReadResponse.copy(block: `com`.dalnoren.MarkNotificationsAsReadResponseKt.Dsl.() -> kotlin.Unit): NotificationServiceProto.MarkNotificationsAsReadResponse =
  `com`.dalnoren.MarkNotificationsAsReadResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
