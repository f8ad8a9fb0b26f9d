/*
 * Lets Kotlin code fill the repeated responses field of a GetBatchResponse builder with list-like
 * syntax inside a lambda. Reads go through the responses property, which wraps the builder's
 * current list in a DslList. Writes go through extension functions on that DslList type, and each
 * one forwards to a matching builder call. Because the extensions are members of Dsl, they only
 * resolve inside a builder block, and ResponsesProxy keeps them tied to this field.
 */
package com.dalnoren

public object GetBatchResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.OctoObjectServiceProto.GetBatchResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.GetBatchResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.OctoObjectServiceProto.GetBatchResponse = _builder.build()

     /**
      * Holds no list of its own; each read wraps whatever list the builder holds at that moment.
      */
     public val responses: com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.GetResponse, ResponsesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getResponsesList()
      )
    /**
     * @param value The responses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addResponses")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.GetResponse, ResponsesProxy>.add(value: com.dalnoren.OctoObjectServiceProto.GetResponse) {
      // Appends to the end, so copying a response that holds [a, b] and adding c in the block
      // gives [a, b, c].
      _builder.addResponses(value)
    }
    /**
     * @param value The responses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignResponses")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.GetResponse, ResponsesProxy>.plusAssign(value: com.dalnoren.OctoObjectServiceProto.GetResponse) {
      // Single-element form of +=, which simply forwards to add.
      add(value)
    }
    /**
     * @param values The responses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllResponses")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.GetResponse, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.OctoObjectServiceProto.GetResponse>) {
      _builder.addAllResponses(values)
    }
    /**
     * @param values The responses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllResponses")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.GetResponse, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.OctoObjectServiceProto.GetResponse>) {
      // Iterable form of +=; elements are appended in the order the iterable yields them.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The responses to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setResponses")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.GetResponse, ResponsesProxy>.set(index: kotlin.Int, value: com.dalnoren.OctoObjectServiceProto.GetResponse) {
      // Overwrites the element at index without changing the size, so index must already exist in
      // the list.
      _builder.setResponses(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearResponses")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.OctoObjectServiceProto.GetResponse, ResponsesProxy>.clear() {
      // Empties the list; size becomes zero.
      _builder.clearResponses()
    }
    /**
     * The private constructor means no instance is ever made; the class only serves as a type
     * marker in the DslList signature.
     */
    public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
