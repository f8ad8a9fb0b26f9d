package com.dalnoren

public object GetFeedWithOctoObjectPageRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.FeedServiceProto.GetFeedWithOctoObjectPageRequest = _builder.build()

    /**
     * ```
     * Optional cursor for pagination.
     * ```
     */
    public var pageCursor: kotlin.String
      /**
       * pageCursor has no has-check, so a sent default value looks the same as no cursor.
       */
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

    /**
     * Setting pageSize to 0 still counts as set, and hasPageSize shows whether a size was given.
     */
    public var pageSize: kotlin.Int
      @JvmName("getPageSize")
      get() = _builder.pageSize
      @JvmName("setPageSize")
      set(value) {
        _builder.pageSize = value
      }
    public fun clearPageSize() {
      _builder.clearPageSize()
    }
    /**
     * @return Whether the pageSize field is set.
     */
    public fun hasPageSize(): kotlin.Boolean {
      return _builder.hasPageSize()
    }

    /**
     * ```
     * Whether to include aggregates in the response.
     * ```
     */
    public var fetchAggregates: kotlin.Boolean
      /**
       * fetchAggregates tracks presence, so false set on purpose differs from never set. The
       * getter returns false in both cases, so check hasFetchAggregates.
       */
      @JvmName("getFetchAggregates")
      get() = _builder.fetchAggregates
      @JvmName("setFetchAggregates")
      set(value) {
        _builder.fetchAggregates = value
      }
    /**
     * ```
     * Whether to include aggregates in the response.
     * ```
     */
    public fun clearFetchAggregates() {
      // After clearing, hasFetchAggregates returns false and the getter reads false.
      _builder.clearFetchAggregates()
    }
    /**
     * ```
     * Whether to include aggregates in the response.
     * ```
     *
     * @return Whether the fetchAggregates field is set.
     */
    public fun hasFetchAggregates(): kotlin.Boolean {
      return _builder.hasFetchAggregates()
    }
  }
}
