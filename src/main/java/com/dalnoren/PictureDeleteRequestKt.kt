/*
 * Builds PictureDeleteRequest messages through a receiver block. Both entry functions wrap a
 * message builder in a Dsl, run the block against it, then call _build. The Dsl has no field
 * setters, so the block cannot set any fields through it.
 */
package com.dalnoren

/**
 * Starts from newBuilder, so every field begins at its default. The JvmName fixes the name that
 * Java callers see.
 */
@kotlin.jvm.JvmName("_initializepictureDeleteRequest")
inline fun pictureDeleteRequest(block: com.dalnoren.PictureDeleteRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PictureDeleteRequest =
  com.dalnoren.PictureDeleteRequestKt.Dsl._create(com.dalnoren.UserServiceProto.PictureDeleteRequest.newBuilder()).apply { block() }._build()
/**
 * Namespace that holds the Dsl type used by both entry functions.
 */
object PictureDeleteRequestKt {
  // ProtoDslMarker keeps nested DSL blocks from reaching an outer receiver by accident.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.PictureDeleteRequest.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions call this internal factory, and JvmSynthetic
       * hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.PictureDeleteRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs once, after the block; it builds from the builder's state at that moment.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.PictureDeleteRequest = _builder.build()

  }
}
/**
 * Starts from toBuilder, so the original's field values carry over and the original message is
 * left unchanged.
 */
inline fun com.dalnoren.UserServiceProto.PictureDeleteRequest.copy(block: com.dalnoren.PictureDeleteRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PictureDeleteRequest =
  com.dalnoren.PictureDeleteRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
