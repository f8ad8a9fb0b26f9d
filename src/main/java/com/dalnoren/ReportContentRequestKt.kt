/*
 * Lets Kotlin code fill an OctoObjectServiceProto.ReportContentRequest through a Dsl that forwards
 * each property and list operation to one wrapped builder, which _create supplies and _build turns
 * into the message. The repeated reasonCodes field is read as a DslList view over the builder's
 * list, and extension functions on that list type, tagged with ReasonCodesProxy, carry add,
 * addAll, set, clear and the += operators back to the builder. The octo object id and custom
 * reason are plain string fields, and only customReason has a presence check.
 */
package com.dalnoren

/**
 * DSL for building [OctoObjectServiceProto.ReportContentRequest].
 */
public object ReportContentRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: OctoObjectServiceProto.ReportContentRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: OctoObjectServiceProto.ReportContentRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): OctoObjectServiceProto.ReportContentRequest = _builder.build()

    public var octoObjectId: kotlin.String
      @JvmName("getOctoObjectId")
      get() = _builder.getOctoObjectId()
      @JvmName("setOctoObjectId")
      set(value) {
        _builder.setOctoObjectId(value)
      }
    public fun clearOctoObjectId() {
      _builder.clearOctoObjectId()
    }

     /**
      * Each read wraps the builder's current list in a read-only DslList; changes go through the
      * extension functions below, which call the builder and never touch the receiver list itself.
      */
     public val reasonCodes: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReportReasonCode, ReasonCodesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getReasonCodesList()
      )
    /**
     * @param value The reasonCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addReasonCodes")
     public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReportReasonCode, ReasonCodesProxy>.add(value: com.dalnoren.GrpcModelProto.ReportReasonCode) {
      _builder.addReasonCodes(value)
    }
    /**
     * @param value The reasonCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignReasonCodes")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReportReasonCode, ReasonCodesProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.ReportReasonCode) {
      // reasonCodes += code is routed to add, so both forms append one entry at the end of the
      // list.
      add(value)
    }
    /**
     * @param values The reasonCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllReasonCodes")
     public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReportReasonCode, ReasonCodesProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.ReportReasonCode>) {
      _builder.addAllReasonCodes(values)
    }
    /**
     * @param values The reasonCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllReasonCodes")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReportReasonCode, ReasonCodesProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.ReportReasonCode>) {
      // Adding an empty Iterable leaves the list unchanged; duplicates are appended as separate
      // entries.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The reasonCodes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setReasonCodes")
     public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReportReasonCode, ReasonCodesProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.ReportReasonCode) {
      // Replaces the entry at index; an index outside 0 until the current size is passed unchanged
      // to the builder's setReasonCodes.
      _builder.setReasonCodes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearReasonCodes")
     public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReportReasonCode, ReasonCodesProxy>.clear() {
      _builder.clearReasonCodes()
     }

    public var customReason: kotlin.String
      @JvmName("getCustomReason")
      get() = _builder.getCustomReason()
      @JvmName("setCustomReason")
      set(value) {
        _builder.setCustomReason(value)
      }
    public fun clearCustomReason() {
      _builder.clearCustomReason()
    }
    /**
     * @return Whether the customReason field is set.
     */
    public fun hasCustomReason(): kotlin.Boolean {
      return _builder.hasCustomReason()
    }
    /**
     * Exists only as a type tag in DslList's second parameter, binding the list extensions above
     * to this field; its private constructor means no instance is made.
     */
    public class ReasonCodesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
