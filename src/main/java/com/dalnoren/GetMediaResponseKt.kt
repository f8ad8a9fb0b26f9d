/*
 * Builds and copies GetMediaResponse messages through a Kotlin builder block. Both
 * getMediaResponse and copy wrap a builder in Dsl through _create, run the caller's block against
 * it and finish with _build. getMediaResponse starts from an empty builder, while copy starts from
 * the existing message's toBuilder(). Dsl holds the one mutable builder that all its members write
 * to. The repeated responses field is read as a DslList, and the extension operators on that list
 * type (add, +=, addAll, set, clear) forward each change to the builder.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

/**
 * The block runs once against a fresh builder, and the message is built only after the block
 * returns, so nothing it sets is visible until then.
 */
@kotlin.jvm.JvmName("-initializegetMediaResponse")
public inline fun getMediaResponse(block: com.dalnoren.GetMediaResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.MediaServiceProto.GetMediaResponse =
  com.dalnoren.GetMediaResponseKt.Dsl._create(com.dalnoren.MediaServiceProto.GetMediaResponse.newBuilder()).apply { block() }._build()
public object GetMediaResponseKt {
  @kotlin.OptIn(kotlin.experimental.ExperimentalTypeInference::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.MediaServiceProto.GetMediaResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.MediaServiceProto.GetMediaResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds an immutable message from whatever the block left in the builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.MediaServiceProto.GetMediaResponse = _builder.build()

    /**
     * <code>repeated MediaContent responses</code>
     */
     public val responses: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.MediaContent, ResponsesProxy>
      /**
       * Each access wraps the builder's list as it is at that moment; changes go through the
       * extension functions below, not through the wrapped list.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getResponsesList()
      )
    /**
     * <code>repeated MediaContent responses</code>
     * @param value The responses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addResponses")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.MediaContent, ResponsesProxy>.add(value: com.dalnoren.GrpcModelProto.MediaContent) {
      // Appends one element after the existing ones, so the order of calls is the order in the
      // message.
      _builder.addResponses(value)
    }
    /**
     * <code>repeated MediaContent responses</code>
     * @param value The responses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignResponses")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.MediaContent, ResponsesProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.MediaContent) {
      // Lets the block write `responses += item` and behaves exactly like add.
      add(value)
    }
    /**
     * <code>repeated MediaContent responses</code>
     * @param values The responses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllResponses")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.MediaContent, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.MediaContent>) {
      // Appends every element of values in iteration order; an empty iterable leaves the list
      // unchanged.
      _builder.addAllResponses(values)
    }
    /**
     * <code>repeated MediaContent responses</code>
     * @param values The responses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllResponses")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.MediaContent, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.MediaContent>) {
      addAll(values)
    }
    /**
     * <code>repeated MediaContent responses</code>
     * @param index The index to set the value at.
     * @param value The responses to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setResponses")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.MediaContent, ResponsesProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.MediaContent) {
      // Replaces the element in place, so index must be below the current count; with two
      // responses, only 0 and 1 are valid.
      _builder.setResponses(index, value)
    }/**
     * <code>repeated MediaContent responses</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearResponses")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.MediaContent, ResponsesProxy>.clear() {
      // Empties the list, after which add starts again at index 0.
      _builder.clearResponses()
    }

    /**
     * ResponsesProxy is never created, because its constructor is private; it only serves as the
     * DslList type argument, so these extensions apply to this field alone.
     */
    @kotlin.OptIn(kotlin.experimental.ExperimentalTypeInference::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * The receiver is left untouched, because the block edits a builder that toBuilder() filled from
 * it, and a new message is returned.
 */
public inline fun com.dalnoren.MediaServiceProto.GetMediaResponse.copy(block: com.dalnoren.GetMediaResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.MediaServiceProto.GetMediaResponse =
  com.dalnoren.GetMediaResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
