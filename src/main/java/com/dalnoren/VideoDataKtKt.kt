/*
 * Builds VideoData messages through the Dsl. Each entry point wraps a builder, runs the caller's
 * block on it and then calls build.
 */
@file:JvmName("VideoDataKtKt")

package com.dalnoren

/**
 * Starts from an empty builder, so any field the block does not set keeps its default value.
 */
@kotlin.jvm.JvmName("_initializevideoData")
@kotlin.jvm.JvmSynthetic
public inline fun videoData(block: com.dalnoren.VideoDataKt.Dsl.() -> kotlin.Unit):
    com.dalnoren.GrpcModelProto.VideoData =
  com.dalnoren.VideoDataKt.Dsl._create(com.dalnoren.GrpcModelProto.VideoData.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder, so every field the block leaves alone keeps this message's value.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.GrpcModelProto.VideoData.copy(block: com.dalnoren.VideoDataKt.Dsl.() -> kotlin.Unit):
    com.dalnoren.GrpcModelProto.VideoData =
  com.dalnoren.VideoDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
