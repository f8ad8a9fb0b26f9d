package com.dalnoren

/**
 * The hyphenated JVM name is not a valid Java identifier, so only Kotlin calls this. Java code
 * uses newBuilder() directly. An empty block yields a message with every field at its default.
 */
@kotlin.jvm.JvmName("-initializegetMediaRequest")
public inline fun getMediaRequest(block: com.dalnoren.GetMediaRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.MediaServiceProto.GetMediaRequest =
  com.dalnoren.GetMediaRequestKt.Dsl._create(com.dalnoren.MediaServiceProto.GetMediaRequest.newBuilder()).apply { block() }._build()
public object GetMediaRequestKt {
  @kotlin.OptIn(kotlin.experimental.ExperimentalTypeInference::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.MediaServiceProto.GetMediaRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.MediaServiceProto.GetMediaRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.MediaServiceProto.GetMediaRequest = _builder.build()
  }
}
/**
 * Starts from toBuilder(), so fields the block does not touch keep their current values. The
 * receiver message itself is left unchanged.
 */
public inline fun com.dalnoren.MediaServiceProto.GetMediaRequest.copy(block: com.dalnoren.GetMediaRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.MediaServiceProto.GetMediaRequest =
  com.dalnoren.GetMediaRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
