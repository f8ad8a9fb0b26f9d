/*
 * Builds and edits PictureUpdateRequest messages through a Kotlin block. pictureUpdateRequest
 * wraps an empty builder in a Dsl, runs the block against it and builds an immutable message. The
 * Dsl forwards each read and write to the one builder it holds, so assignments in a block take
 * effect in the order written. new and delete belong to one shared choice, so setting either one
 * replaces the other.
 */
@file:JvmMultifileClass
@file:JvmName("PictureUpdateRequestKtKt")

package com.dalnoren

/**
 * The JVM name begins with '-', which is not a valid Java identifier, so only Kotlin callers can
 * reach this entry point.
 */
@kotlin.jvm.JvmName("-initializepictureUpdateRequest")
public inline fun pictureUpdateRequest(block: com.dalnoren.PictureUpdateRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PictureUpdateRequest =
  com.dalnoren.PictureUpdateRequestKt.Dsl._create(com.dalnoren.UserServiceProto.PictureUpdateRequest.newBuilder()).apply { block() }._build()
public object PictureUpdateRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.PictureUpdateRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.PictureUpdateRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.PictureUpdateRequest = _builder.build()

    public var new: com.dalnoren.UserServiceProto.PictureUploadRequest
      @JvmName("getNew")
      get() = _builder.getNew()
      @JvmName("setNew")
      set(value) {
        _builder.setNew(value)
      }
    public fun clearNew() {
      _builder.clearNew()
    }
    /**
     * @return Whether the new field is set.
     */
    public fun hasNew(): kotlin.Boolean {
      return _builder.hasNew()
    }

    /**
     * Because delete shares the choice with new, the later assignment wins: after new = a and then
     * delete = b, hasNew() is false and hasDelete() is true.
     */
    public var delete: com.dalnoren.UserServiceProto.PictureDeleteRequest
      @JvmName("getDelete")
      get() = _builder.getDelete()
      @JvmName("setDelete")
      set(value) {
        _builder.setDelete(value)
      }
    public fun clearDelete() {
      _builder.clearDelete()
    }
    /**
     * @return Whether the delete field is set.
     */
    public fun hasDelete(): kotlin.Boolean {
      return _builder.hasDelete()
    }
    /**
     * Reports which member of the shared choice is set, if any; clearRequest resets the choice
     * whichever member it holds.
     */
    public val RequestCase: com.dalnoren.UserServiceProto.PictureUpdateRequest.RequestCase
      @JvmName("getRequestCase")
      get() = _builder.getRequestCase()

    public fun clearRequest() {
      _builder.clearRequest()
    }
  }
}
