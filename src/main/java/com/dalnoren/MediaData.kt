/*
 * Builds and copies MediaData messages with a DSL block over a builder, and exposes videoData as
 * nullable so an unset field reads as null.
 */
@file:kotlin.jvm.JvmName("MediaDataKtKt")

package com.dalnoren

/**
 * The block runs on a fresh builder, then build produces the immutable message.
 */
@kotlin.jvm.JvmName("-initializemediaData")
inline fun mediaData(block: com.dalnoren.MediaDataKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.MediaData =
  com.dalnoren.MediaDataKt.Dsl._create(com.dalnoren.GrpcModelProto.MediaData.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `com.dalnoren.MediaData`
 */
public inline fun com.dalnoren.GrpcModelProto.MediaData.copy(block: com.dalnoren.MediaDataKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.MediaData =
  com.dalnoren.MediaDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Checks hasVideoData first, since the plain getter yields a default instance when the field is
 * unset.
 */
val com.dalnoren.GrpcModelProto.MediaDataOrBuilder.videoDataOrNull: com.dalnoren.GrpcModelProto.VideoData?
  get() = if (hasVideoData()) getVideoData() else null
