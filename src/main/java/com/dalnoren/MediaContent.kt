/*
 * Builds and copies MediaContent messages through a Kotlin DSL block run against a wrapped
 * builder, and reads its data field as nullable.
 */
@file:kotlin.jvm.JvmName("MediaContentKtKt")

package com.dalnoren

/**
 * Starts from an empty builder, so any field the block leaves unset keeps its protobuf default.
 */
@kotlin.jvm.JvmName("-initializemediaContent")
inline fun mediaContent(block: com.dalnoren.MediaContentKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.MediaContent =
  com.dalnoren.MediaContentKt.Dsl._create(com.dalnoren.GrpcModelProto.MediaContent.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `com.dalnoren.MediaContent`
 */
public inline fun com.dalnoren.GrpcModelProto.MediaContent.copy(block: com.dalnoren.MediaContentKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.MediaContent =
  com.dalnoren.MediaContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null instead of the default instance when data is unset.
 */
val com.dalnoren.GrpcModelProto.MediaContentOrBuilder.dataOrNull: com.dalnoren.GrpcModelProto.MediaData?
  get() = if (hasData()) getData() else null
