/*
 * Wraps a ReportUserRequest builder in a Kotlin DSL receiver so callers can assign fields with
 * property syntax inside a block. A Dsl comes only from _create around an existing builder and
 * ends with _build. Every property and extension function here writes straight through to that one
 * builder. So assignments run in the order written, and a later assignment to the same field
 * replaces the earlier one.
 */
package com.dalnoren

@Suppress("NAME_SHADOWING")
object ReportUserRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.ReportUserRequest.Builder
  ) {
    /**
     * _create and _build are internal but PublishedApi, so the public inline builder functions can
     * still call them once inlined at call sites. JvmSynthetic hides them from Java callers.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.ReportUserRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.ReportUserRequest = _builder.build()

    /**
     * userId has no has-check, so a cleared userId and one never assigned read back the same
     * default value.
     */
    var userId: kotlin.String
      @JvmName("getUserId")
      get() = _builder.getUserId()
      @JvmName("setUserId")
      set(value) {
        _builder.setUserId(value)
      }
    fun clearUserId() {
      _builder.clearUserId()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class ReasonCodesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current list in a new DslList. Changes go through the
      * extension functions below, which call the builder directly. The ReasonCodesProxy type
      * argument ties those extensions to this field alone, so they cannot be applied to another
      * list.
      */
     val reasonCodes: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReportReasonCode, ReasonCodesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getReasonCodesList()
      )
    /**
     * @param value The reasonCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addReasonCodes")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReportReasonCode, ReasonCodesProxy>.add(value: com.dalnoren.GrpcModelProto.ReportReasonCode) {
      _builder.addReasonCodes(value)
    }
    /**
     * @param value The reasonCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignReasonCodes")
    inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReportReasonCode, ReasonCodesProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.ReportReasonCode) {
      // Lets a block write reasonCodes += code. For reasonCodes += listOf(a, b), the Iterable
      // overload further down is picked instead, and it appends a then b.
      add(value)
    }
    /**
     * @param values The reasonCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllReasonCodes")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReportReasonCode, ReasonCodesProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.ReportReasonCode>) {
      _builder.addAllReasonCodes(values)
    }
    /**
     * @param values The reasonCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllReasonCodes")
    inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReportReasonCode, ReasonCodesProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.ReportReasonCode>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The reasonCodes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setReasonCodes")
    operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReportReasonCode, ReasonCodesProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.ReportReasonCode) {
      // Replaces the element at an index already in the list; the list does not grow here, so new
      // codes must go through add or plusAssign.
      _builder.setReasonCodes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearReasonCodes")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReportReasonCode, ReasonCodesProxy>.clear() {
      // Removes every reason code held by the builder, leaving the repeated field with no
      // elements.
      _builder.clearReasonCodes()
    }


    /**
     * Unlike userId, customReason tracks presence: hasCustomReason tells an explicit assignment
     * apart from an untouched field, and clearCustomReason resets that state.
     */
    var customReason: kotlin.String
      @JvmName("getCustomReason")
      get() = _builder.getCustomReason()
      @JvmName("setCustomReason")
      set(value) {
        _builder.setCustomReason(value)
      }
    fun clearCustomReason() {
      _builder.clearCustomReason()
    }
    /**
     * @return Whether the customReason field is set.
     */
    fun hasCustomReason(): kotlin.Boolean {
      return _builder.hasCustomReason()
    }
  }
}
