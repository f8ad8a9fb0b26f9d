/*
 * Builds ModerateCommentRequest messages, which hold an object id and a list of status reason
 * codes, through a Kotlin DSL, and makes edited copies of existing ones. Both entry points hand a
 * builder to Dsl._create, run the caller's block against the Dsl, and return _build(). The block's
 * setters and list operations all act on that one builder.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializemoderateCommentRequest")
inline fun moderateCommentRequest(block: com.dalnoren.ModerateCommentRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest =
  com.dalnoren.ModerateCommentRequestKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest.newBuilder()).apply { block() }._build()
object ModerateCommentRequestKt {
  // Reachable only through _create; ProtoDslMarker stops nested DSL blocks from calling this
  // receiver's members implicitly.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest.Builder
  ) {
    companion object {
      /**
       * PublishedApi exposes this internal factory to the public inline entry points, and
       * JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest = _builder.build()

    var octoObjectId: kotlin.String
      @JvmName("getOctoObjectId")
      get() = _builder.getOctoObjectId()
      @JvmName("setOctoObjectId")
      set(value) {
        _builder.setOctoObjectId(value)
      }
    fun clearOctoObjectId() {
      _builder.clearOctoObjectId()
    }

     /**
      * Each read wraps the builder's current codes in a new read-only DslList. The add, set and
      * clear extensions below write to the builder, not to this view.
      */
     val reasonCodes: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, ReasonCodesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getReasonCodesList()
      )
    /**
     * @param value The reasonCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addReasonCodes")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, ReasonCodesProxy>.add(value: com.dalnoren.GrpcModelProto.StatusReasonCode) {
      _builder.addReasonCodes(value)
    }
    /**
     * @param value The reasonCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignReasonCodes")
    inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, ReasonCodesProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.StatusReasonCode) {
      // Appends at the end. Because repeated fields keep duplicates, adding the same code twice
      // leaves it in the list twice.
      add(value)
    }
    /**
     * @param values The reasonCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllReasonCodes")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, ReasonCodesProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.StatusReasonCode>) {
      // Appends values in iteration order after any existing codes; an empty iterable changes
      // nothing.
      _builder.addAllReasonCodes(values)
    }
    /**
     * @param values The reasonCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllReasonCodes")
    inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, ReasonCodesProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.StatusReasonCode>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The reasonCodes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setReasonCodes")
    operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, ReasonCodesProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.StatusReasonCode) {
      // Replaces the code at index, which must be in 0 until size; index 1 on a one-code list
      // throws IndexOutOfBoundsException.
      _builder.setReasonCodes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearReasonCodes")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, ReasonCodesProxy>.clear() {
      _builder.clearReasonCodes()
    }

    /**
     * Never instantiated; its type only ties these extensions to the reasonCodes list.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class ReasonCodesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * Leaves the receiver unchanged and returns a new message built from its fields plus the block's
 * edits.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest.copy(block: com.dalnoren.ModerateCommentRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.ModerateCommentRequest =
  com.dalnoren.ModerateCommentRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
