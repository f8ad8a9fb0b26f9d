/*
 * Lets a block fill the repeated feedsInfo field of a GetRootFeedsInfoResponse with list syntax.
 * The Dsl holds one builder taken from _create. feedsInfo wraps the builder's list in a DslList
 * tagged with FeedsInfoProxy, and the add, plusAssign, set and clear extensions on that tagged
 * type write directly to the builder. The tag belongs to this field alone, so these operators
 * cannot be applied to the lists of other fields. _build then turns the builder into the response.
 */
package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object GetRootFeedsInfoResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.FeedServiceProto.GetRootFeedsInfoResponse = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class FeedsInfoProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * The DslList offers no mutating methods of its own, so each change goes through the
      * extensions below, which call the builder.
      */
     val feedsInfo: com.google.protobuf.kotlin.DslList<com.dalnoren.FeedServiceProto.FeedInfo, FeedsInfoProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFeedsInfoList()
      )
    /**
     * @param value The feedsInfo to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFeedsInfo")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.FeedServiceProto.FeedInfo, FeedsInfoProxy>.add(value: com.dalnoren.FeedServiceProto.FeedInfo) {
      _builder.addFeedsInfo(value)
    }
    /**
     * @param value The feedsInfo to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFeedsInfo")
    inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.FeedServiceProto.FeedInfo, FeedsInfoProxy>.plusAssign(value: com.dalnoren.FeedServiceProto.FeedInfo) {
      // feedsInfo += info delegates to add, which appends one element at the end; two such calls
      // on an empty list leave it with size 2.
      add(value)
    }
    /**
     * @param values The feedsInfo to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFeedsInfo")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.FeedServiceProto.FeedInfo, FeedsInfoProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.FeedServiceProto.FeedInfo>) {
      _builder.addAllFeedsInfo(values)
    }
    /**
     * @param values The feedsInfo to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFeedsInfo")
    inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.FeedServiceProto.FeedInfo, FeedsInfoProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.FeedServiceProto.FeedInfo>) {
      // += with an Iterable resolves to this overload and appends each element in iteration order;
      // an empty Iterable leaves the field unchanged.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The feedsInfo to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFeedsInfo")
    operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.FeedServiceProto.FeedInfo, FeedsInfoProxy>.set(index: kotlin.Int, value: com.dalnoren.FeedServiceProto.FeedInfo) {
      // Replaces an existing element and never grows the list: with 2 elements, only index 0 and 1
      // are valid.
      _builder.setFeedsInfo(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFeedsInfo")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.FeedServiceProto.FeedInfo, FeedsInfoProxy>.clear() {
      // The receiver serves only as the field's tag; this call empties the field in the builder
      // itself.
      _builder.clearFeedsInfo()
    }

  }
}
