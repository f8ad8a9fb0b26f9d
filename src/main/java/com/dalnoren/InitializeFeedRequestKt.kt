/*
 * Kotlin DSL over the InitializeFeedRequest builder, used by initializeFeedRequest and copy. Each
 * property forwards to the wrapped builder, and _build produces the message once the caller's
 * block has run.
 */
package com.dalnoren

public object InitializeFeedRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.FeedServiceProto.InitializeFeedRequest.Builder
  ) {
    public companion object {
      /**
       * Internal but PublishedApi, so the inline entry points can wrap a builder here without
       * exposing it to other callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.FeedServiceProto.InitializeFeedRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.FeedServiceProto.InitializeFeedRequest = _builder.build()

    public var feedId: kotlin.String
      @JvmName("getFeedId")
      get() = _builder.getFeedId()
      @JvmName("setFeedId")
      set(value) {
        _builder.setFeedId(value)
      }
    public fun clearFeedId() {
      _builder.clearFeedId()
    }

    /**
     * pageSize keeps presence, so hasPageSize tells an explicit 0 from an unset field. feedId has
     * no has method and reads its default when unset.
     */
    public var pageSize: kotlin.Int
      @JvmName("getPageSize")
      get() = _builder.getPageSize()
      @JvmName("setPageSize")
      set(value) {
        _builder.setPageSize(value)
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
  }
}
