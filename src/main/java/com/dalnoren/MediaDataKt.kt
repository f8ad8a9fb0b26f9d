/*
 * Wraps a MediaData builder in a DSL whose members forward straight to it; _create starts each use
 * and _build ends it, and videoData belongs to the data oneof that dataCase reports.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object MediaDataKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.MediaData.Builder
  ) {
    public companion object {
      /**
       * Published so the public inline mediaData and copy functions can call it after inlining;
       * the builder is wrapped, not copied.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.MediaData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.MediaData = _builder.build()

    public var videoData: com.dalnoren.GrpcModelProto.VideoData
      @JvmName("getVideoData")
      get() = _builder.getVideoData()
      @JvmName("setVideoData")
      set(value) {
        _builder.setVideoData(value)
      }
    /**
     * Clears only videoData; clearData resets whichever oneof member is set.
     */
    public fun clearVideoData() {
      _builder.clearVideoData()
    }
    /**
     * @return Whether the videoData field is set.
     */
    public fun hasVideoData(): kotlin.Boolean {
      return _builder.hasVideoData()
    }
    /**
     * Setting videoData switches this to the video case; after clearData it reports the unset
     * case.
     */
    public val dataCase: com.dalnoren.GrpcModelProto.MediaData.DataCase
      @JvmName("getDataCase")
      get() = _builder.getDataCase()

    public fun clearData() {
      _builder.clearData()
    }
  }
}
