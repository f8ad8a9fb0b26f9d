/*
 * Wraps a GetBatchRequest builder so the repeated requests field can be edited inside a Kotlin
 * lambda with list-like syntax. The requests property returns a DslList view, and the extension
 * functions declared on that type inside Dsl send add, +=, set and clear back to the builder.
 * RequestsProxy only serves as a type tag, so these extensions match this field's list and not a
 * list of another field with the same element type.
 */
package com.dalnoren

public object GetBatchRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.GetBatchRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.GetBatchRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.GetBatchRequest = _builder.build()

     /**
      * The extensions below are members of Dsl, so they can be called only inside a builder block
      * where _builder is in scope.
      */
     public val requests: com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.GetRequest, RequestsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRequestsList()
      )
    /**
     * @param value The requests to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addRequests")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.GetRequest, RequestsProxy>.add(value: com.dalnoren.OctoObjectServiceProto.GetRequest) {
      _builder.addRequests(value)
    }
    /**
     * @param value The requests to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignRequests")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.GetRequest, RequestsProxy>.plusAssign(value: com.dalnoren.OctoObjectServiceProto.GetRequest) {
      // Delegates to add, so requests += x appends one element at the end.
      add(value)
    }
    /**
     * @param values The requests to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllRequests")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.GetRequest, RequestsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.OctoObjectServiceProto.GetRequest>) {
      _builder.addAllRequests(values)
    }
    /**
     * @param values The requests to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllRequests")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.GetRequest, RequestsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.OctoObjectServiceProto.GetRequest>) {
      // Kotlin picks this overload by argument type, so requests += listOf(a, b) appends a and
      // then b in that order.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The requests to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setRequests")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.GetRequest, RequestsProxy>.set(index: kotlin.Int, value: com.dalnoren.OctoObjectServiceProto.GetRequest) {
      // Replaces an existing element and does not append, so index must lie between 0 and the
      // current size minus one.
      _builder.setRequests(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearRequests")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.GetRequest, RequestsProxy>.clear() {
      // Clears only this repeated field; other fields of the request keep their values.
      _builder.clearRequests()
    }
    public class RequestsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
