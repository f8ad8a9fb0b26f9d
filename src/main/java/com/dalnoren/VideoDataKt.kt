package com.dalnoren

/**
 * Kotlin DSL over the VideoData builder. Every property reads and writes the wrapped builder
 * directly, and a message is produced only by _build.
 */
public object VideoDataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.VideoData.Builder
  ) {
    public companion object {
      /**
       * Published so the inline videoData and copy functions can reach it from their call sites.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.VideoData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.VideoData = _builder.build()

    /**
     * URL of the video
     */
    public var url: kotlin.String
      /**
       * url has no presence check, so an empty value and an unset one read the same.
       */
      @JvmName("getUrl")
      get() = _builder.getUrl()
      @JvmName("setUrl")
      set(value) {
        _builder.setUrl(value)
      }
    /**
     * URL of the video
     */
    public fun clearUrl() {
      _builder.clearUrl()
    }

    /**
     * Optional URL of the thumbnail image
     */
    public var thumbnailUrl: kotlin.String
      /**
       * An unset thumbnail reads as the empty string. Use hasThumbnailUrl to tell unset from
       * empty.
       */
      @JvmName("getThumbnailUrl")
      get() = _builder.getThumbnailUrl()
      @JvmName("setThumbnailUrl")
      set(value) {
        _builder.setThumbnailUrl(value)
      }
    /**
     * Optional URL of the thumbnail image
     */
    public fun clearThumbnailUrl() {
      _builder.clearThumbnailUrl()
    }
    /**
     * Optional URL of the thumbnail image
     * @return Whether the thumbnailUrl field is set.
     */
    public fun hasThumbnailUrl(): kotlin.Boolean {
      return _builder.hasThumbnailUrl()
    }

    /**
     * Optional width of the video
     */
    public var width: kotlin.Int
      /**
       * An unset width reads as 0. hasWidth separates that from an explicit 0.
       */
      @JvmName("getWidth")
      get() = _builder.getWidth()
      @JvmName("setWidth")
      set(value) {
        _builder.setWidth(value)
      }
    /**
     * Optional width of the video
     */
    public fun clearWidth() {
      _builder.clearWidth()
    }
    /**
     * Optional width of the video
     * @return Whether the width field is set.
     */
    public fun hasWidth(): kotlin.Boolean {
      return _builder.hasWidth()
    }

    /**
     * Optional height of the video
     */
    public var height: kotlin.Int
      @JvmName("getHeight")
      get() = _builder.getHeight()
      @JvmName("setHeight")
      set(value) {
        _builder.setHeight(value)
      }
    /**
     * Optional height of the video
     */
    public fun clearHeight() {
      _builder.clearHeight()
    }
    /**
     * Optional height of the video
     * @return Whether the height field is set.
     */
    public fun hasHeight(): kotlin.Boolean {
      return _builder.hasHeight()
    }

    /**
     * Optional duration in milliseconds of the video
     */
    public var durationMs: kotlin.Long
      /**
       * An unset duration reads as 0L. Check hasDurationMs before treating 0 as a real length.
       */
      @JvmName("getDurationMs")
      get() = _builder.getDurationMs()
      @JvmName("setDurationMs")
      set(value) {
        _builder.setDurationMs(value)
      }
    /**
     * Optional duration in milliseconds of the video
     */
    public fun clearDurationMs() {
      _builder.clearDurationMs()
    }
    /**
     * Optional duration in milliseconds of the video
     * @return Whether the durationMs field is set.
     */
    public fun hasDurationMs(): kotlin.Boolean {
      return _builder.hasDurationMs()
    }
  }
}
