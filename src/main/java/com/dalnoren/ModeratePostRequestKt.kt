/*
 * Builds ModeratePostRequest messages, an object id plus a list of status reason codes, through a
 * Kotlin DSL, and makes edited copies of existing ones. moderatePostRequest starts from an empty
 * builder and copy from the receiver's toBuilder(). Either one passes the builder to Dsl._create,
 * runs the block, then returns _build(), and every member of Dsl acts on that one builder.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializemoderatePostRequest")
inline fun moderatePostRequest(block: com.dalnoren.ModeratePostRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.ModeratePostRequest =
  com.dalnoren.ModeratePostRequestKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.ModeratePostRequest.newBuilder()).apply { block() }._build()
object ModeratePostRequestKt {
  // Only _create can make a Dsl. ProtoDslMarker blocks implicit calls to this receiver from inside
  // nested DSL blocks.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.ModeratePostRequest.Builder
  ) {
    companion object {
      /**
       * PublishedApi makes this internal factory callable from the public inline builder and copy
       * functions; JvmSynthetic keeps it out of Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.ModeratePostRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.ModeratePostRequest = _builder.build()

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
      * A new read-only DslList over the builder's current codes on every read; edits go through
      * the extensions below, which write to the builder.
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
      // Appends one code at the end; duplicates are kept, so adding a code twice gives two
      // entries.
      add(value)
    }
    /**
     * @param values The reasonCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllReasonCodes")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, ReasonCodesProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.StatusReasonCode>) {
      // Appends every value in iteration order after the existing codes; an empty iterable adds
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
      // index must be in 0 until size; setting index 3 on a three-code list throws
      // IndexOutOfBoundsException.
      _builder.setReasonCodes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearReasonCodes")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.StatusReasonCode, ReasonCodesProxy>.clear() {
      _builder.clearReasonCodes()
    }
    /**
     * Never instantiated; it only types the DslList so these extensions apply to reasonCodes
     * alone.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class ReasonCodesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * Does not modify the receiver: a builder copied from it takes the block's edits, and a new
 * message is built.
 */
public inline fun com.dalnoren.OctoObjectServiceProto.ModeratePostRequest.copy(block: com.dalnoren.ModeratePostRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.ModeratePostRequest =
  com.dalnoren.ModeratePostRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
