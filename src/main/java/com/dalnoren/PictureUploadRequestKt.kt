/*
 * Builds and edits PictureUploadRequest messages that hold file bytes as a ByteString and an
 * isOptimized flag. pictureUploadRequest wraps a fresh builder in the Dsl, runs the caller's block
 * and builds the message, and every Dsl property reads or writes that builder directly.
 */
@file:JvmMultifileClass
@file:JvmName("PictureUploadRequestKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializepictureUploadRequest")
public inline fun pictureUploadRequest(block: com.dalnoren.PictureUploadRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PictureUploadRequest =
  com.dalnoren.PictureUploadRequestKt.Dsl._create(com.dalnoren.UserServiceProto.PictureUploadRequest.newBuilder()).apply { block() }._build()
public object PictureUploadRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.PictureUploadRequest.Builder
  ) {
    public companion object {
      /**
       * _create and _build are internal but published, so the public inline builder and copy
       * functions can still call them after being inlined into other modules.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.PictureUploadRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.PictureUploadRequest = _builder.build()

    public var file: com.google.protobuf.ByteString
      @JvmName("getFile")
      get() = _builder.getFile()
      @JvmName("setFile")
      set(value) {
        _builder.setFile(value)
      }
    public fun clearFile() {
      _builder.clearFile()
    }

    /**
     * isOptimized tracks presence, so hasIsOptimized separates an explicit false from an unset
     * flag; file has no such check and reads as an empty ByteString when unset.
     */
    public var isOptimized: kotlin.Boolean
      @JvmName("getIsOptimized")
      get() = _builder.getIsOptimized()
      @JvmName("setIsOptimized")
      set(value) {
        _builder.setIsOptimized(value)
      }
    public fun clearIsOptimized() {
      _builder.clearIsOptimized()
    }
    /**
     * @return Whether the isOptimized field is set.
     */
    public fun hasIsOptimized(): kotlin.Boolean {
      return _builder.hasIsOptimized()
    }
  }
}
