/*
 * Wraps a GetFeedPageRequest builder so a Kotlin block can set a page cursor and page size;
 * pageSize tracks presence apart from its value, while pageCursor offers no presence check.
 */
package com.dalnoren

public object GetFeedPageRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.FeedServiceProto.GetFeedPageRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.FeedServiceProto.GetFeedPageRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.FeedServiceProto.GetFeedPageRequest = _builder.build()

    /**
     * ```
     * Optional cursor for pagination.
     * ```
     */
    public var pageCursor: kotlin.String
      @JvmName("getPageCursor")
      get() = _builder.pageCursor
      @JvmName("setPageCursor")
      set(value) {
        _builder.pageCursor = value
      }
    /**
     * ```
     * Optional cursor for pagination.
     * ```
     */
    public fun clearPageCursor() {
      _builder.clearPageCursor()
    }

    public var pageSize: kotlin.Int
      @JvmName("getPageSize")
      get() = _builder.pageSize
      @JvmName("setPageSize")
      set(value) {
        // Setting any value marks the field present: after pageSize = 0, hasPageSize() is true
        // although the getter still reads 0.
        _builder.pageSize = value
      }
    public fun clearPageSize() {
      // Removes both value and presence, so hasPageSize() returns false and the getter falls back
      // to 0.
      _builder.clearPageSize()
    }
    /**
     * @return Whether the pageSize field is set.
     */
    public fun hasPageSize(): kotlin.Boolean {
      return _builder.hasPageSize()
    }
  }
}
