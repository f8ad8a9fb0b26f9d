/*
 * Creates a TrackResponse, or a copy of one, by running a block in the fieldless
 * TrackResponseKt.Dsl.
 */
@file:kotlin.jvm.JvmName("TrackResponseKtKt")

package com.dalnoren

/**
 * Builds from a new builder, so the result holds only default values.
 */
@kotlin.jvm.JvmName("-initializetrackResponse")
public inline fun trackResponse(block: com.dalnoren.TrackResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackResponse =
  com.dalnoren.TrackResponseKt.Dsl._create(com.dalnoren.TrackingServiceProto.TrackResponse.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so the copy keeps every field of this message.
 */
public inline fun com.dalnoren.TrackingServiceProto.TrackResponse.copy(block: com.dalnoren.TrackResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.TrackingServiceProto.TrackResponse =
  com.dalnoren.TrackResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
