package com.dalnoren

/**
 * ```
 * Response containing a page of feed items.
 * ```
 */
public object GetFeedPageResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.FeedServiceProto.GetFeedPageResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.FeedServiceProto.GetFeedPageResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.FeedServiceProto.GetFeedPageResponse = _builder.build()

    /**
     * ```
     * The feed items in this page.
     * ```
     */
     public val items: com.google.protobuf.kotlin.DslList<com.dalnoren.FeedServiceProto.FeedItemInfo, ItemsProxy>
      /**
       * Each read wraps the builder's current list in a fresh DslList. The wrapper is only a typed
       * handle, and changes go through the extension functions below, which call the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getItemsList()
      )
    /**
     * ```
     * The feed items in this page.
     * ```
     *
     * @param value The items to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addItems")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.FeedServiceProto.FeedItemInfo, ItemsProxy>.add(value: com.dalnoren.FeedServiceProto.FeedItemInfo) {
      // Adds to the end of the builder's list, so items keep the order they were added in.
      _builder.addItems(value)
    }
    /**
     * ```
     * The feed items in this page.
     * ```
     *
     * @param value The items to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignItems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.FeedServiceProto.FeedItemInfo, ItemsProxy>.plusAssign(value: com.dalnoren.FeedServiceProto.FeedItemInfo) {
      add(value)
    }
    /**
     * ```
     * The feed items in this page.
     * ```
     *
     * @param values The items to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllItems")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.FeedServiceProto.FeedItemInfo, ItemsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.FeedServiceProto.FeedItemInfo>) {
      // Appends every element in the order values yields them, after any items already present. It
      // does not replace the list.
      _builder.addAllItems(values)
    }
    /**
     * ```
     * The feed items in this page.
     * ```
     *
     * @param values The items to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllItems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.FeedServiceProto.FeedItemInfo, ItemsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.FeedServiceProto.FeedItemInfo>) {
      addAll(values)
    }
    /**
     * ```
     * The feed items in this page.
     * ```
     *
     * @param index The index to set the value at.
     * @param value The items to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setItems")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.FeedServiceProto.FeedItemInfo, ItemsProxy>.set(index: kotlin.Int, value: com.dalnoren.FeedServiceProto.FeedItemInfo) {
      // Replaces the item at index and does not grow the list, so the index must already exist. An
      // out-of-range index throws.
      _builder.setItems(index, value)
    }
    /**
     * ```
     * The feed items in this page.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearItems")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.FeedServiceProto.FeedItemInfo, ItemsProxy>.clear() {
      // Empties the whole list. Call this before addAll to replace the items rather than extend
      // them.
      _builder.clearItems()
    }


    /**
     * Proxy type for use with [com.google.protobuf.kotlin.DslList]
     * @see com.dalnoren.FeedServiceProto.GetFeedPageResponse.Builder.addItems
     */
    public class ItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * ```
     * Cursor for the next page.
     * ```
     */
    public var nextPageCursor: kotlin.String
      /**
       * nextPageCursor tracks presence, so a response can tell a cursor that was never sent from
       * one set to its default value.
       */
      @JvmName("getNextPageCursor")
      get() = _builder.nextPageCursor
      @JvmName("setNextPageCursor")
      set(value) {
        _builder.nextPageCursor = value
      }
    /**
     * ```
     * Cursor for the next page.
     * ```
     */
    public fun clearNextPageCursor() {
      _builder.clearNextPageCursor()
    }
    /**
     * ```
     * Cursor for the next page.
     * ```
     *
     * @return Whether the nextPageCursor field is set.
     */
    public fun hasNextPageCursor(): kotlin.Boolean {
      return _builder.hasNextPageCursor()
    }
  }
}
