package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object FeedItemInfoKt {
  /**
   * Every member forwards to the FeedItemInfo builder passed to _create. The Dsl keeps no state of
   * its own.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.FeedServiceProto.FeedItemInfo.Builder
  ) {
    public companion object {
      /**
       * Published so the inline feedItemInfo and copy functions can call it from other modules.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.FeedServiceProto.FeedItemInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * build() makes no presence check here, so an unset octoObjectId yields "" rather than an
     * error.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.FeedServiceProto.FeedItemInfo = _builder.build()

    /**
     * <pre>
     * If the feed_item_info is for an octo_object feed_item
     * </pre>
     *
     * <code>string octo_object_id = 1;</code>
     */
    public var octoObjectId: kotlin.String
      @JvmName("getOctoObjectId")
      get() = _builder.getOctoObjectId()
      @JvmName("setOctoObjectId")
      set(value) {
        _builder.setOctoObjectId(value)
      }
    /**
     * <pre>
     * If the feed_item_info is for an octo_object feed_item
     * </pre>
     *
     * <code>string octo_object_id = 1;</code>
     */
    public fun clearOctoObjectId() {
      _builder.clearOctoObjectId()
    }

    /**
     * <pre>
     * If the feed_item_info is for an octo_object feed_item
     * </pre>
     *
     * <code>int64 octo_object_updated_at = 2;</code>
     */
    public var octoObjectUpdatedAt: kotlin.Long
      /**
       * An unset value reads 0. It is stored as given, with no unit conversion.
       */
      @JvmName("getOctoObjectUpdatedAt")
      get() = _builder.getOctoObjectUpdatedAt()
      @JvmName("setOctoObjectUpdatedAt")
      set(value) {
        _builder.setOctoObjectUpdatedAt(value)
      }
    /**
     * <pre>
     * If the feed_item_info is for an octo_object feed_item
     * </pre>
     *
     * <code>int64 octo_object_updated_at = 2;</code>
     */
    public fun clearOctoObjectUpdatedAt() {
      _builder.clearOctoObjectUpdatedAt()
    }

    /**
     * <pre>
     * If the octo object has a highlighted child, the highlighted_child_id will be filled here.
     * </pre>
     *
     * <code>optional string highlighted_child_id = 3;</code>
     */
    public var highlightedChildId: kotlin.String
      /**
       * Optional field: hasHighlightedChildId tells an unset child id apart from an explicit "".
       */
      @JvmName("getHighlightedChildId")
      get() = _builder.getHighlightedChildId()
      @JvmName("setHighlightedChildId")
      set(value) {
        _builder.setHighlightedChildId(value)
      }
    /**
     * <pre>
     * If the octo object has a highlighted child, the highlighted_child_id will be filled here.
     * </pre>
     *
     * <code>optional string highlighted_child_id = 3;</code>
     */
    public fun clearHighlightedChildId() {
      _builder.clearHighlightedChildId()
    }
    /**
     * <pre>
     * If the octo object has a highlighted child, the highlighted_child_id will be filled here.
     * </pre>
     *
     * <code>optional string highlighted_child_id = 3;</code>
     * @return Whether the highlightedChildId field is set.
     */
    public fun hasHighlightedChildId(): kotlin.Boolean {
      return _builder.hasHighlightedChildId()
    }
  }
}
