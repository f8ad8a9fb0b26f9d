/*
 * Offers a Kotlin builder DSL for PollResult messages. Dsl wraps a PollResult.Builder, and the
 * pollResult and copy functions create a Dsl through _create, run the caller's block against it,
 * then finish with _build. Every member of Dsl reads or writes that one builder directly, so
 * changes take effect at once and in call order. The repeated answer_results field is reached
 * through a DslList wrapper and changed only through the extension functions scoped to Dsl, while
 * total_vote_count is a plain get/set pair.
 */
package com.dalnoren

/**
 * Protobuf type `PollResult`
 */
public object PollResultKt {
  /**
   * ProtoDslMarker stops an outer Dsl's members from being called implicitly inside a nested
   * builder block.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.PollResult.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builder functions call this internal factory. The Dsl
       * keeps the builder it is given rather than a copy, so edits mutate that builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.PollResult.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called after the block has run, so the message reflects every change made to the builder up
     * to this point.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.PollResult = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class AnswerResultsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `repeated PollAnswerResult answer_results`
     */
     public val answerResults: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.PollAnswerResult, AnswerResultsProxy>
      /**
       * A new DslList wrapper is made on each read. The Proxy type parameter only ties the
       * extension functions below to this field.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAnswerResultsList()
      )
    /**
     * `repeated PollAnswerResult answer_results`
     * @param value The answerResults to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAnswerResults")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.PollAnswerResult, AnswerResultsProxy>.add(value: com.dalnoren.GrpcModelProto.PollAnswerResult) {
      _builder.addAnswerResults(value)
    }
    /**
     * `repeated PollAnswerResult answer_results`
     * @param value The answerResults to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAnswerResults")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.PollAnswerResult, AnswerResultsProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.PollAnswerResult) {
      // Lets callers write answerResults += value, which goes through add to the builder.
      add(value)
    }
    /**
     * `repeated PollAnswerResult answer_results`
     * @param values The answerResults to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAnswerResults")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.PollAnswerResult, AnswerResultsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.PollAnswerResult>) {
      _builder.addAllAnswerResults(values)
    }
    /**
     * `repeated PollAnswerResult answer_results`
     * @param values The answerResults to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAnswerResults")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.PollAnswerResult, AnswerResultsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.PollAnswerResult>) {
      addAll(values)
    }
    /**
     * `repeated PollAnswerResult answer_results`
     * @param index The index to set the value at.
     * @param value The answerResults to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAnswerResults")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.PollAnswerResult, AnswerResultsProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.PollAnswerResult) {
      // Replaces the element at index, which must already lie within the list; it never grows the
      // list.
      _builder.setAnswerResults(index, value)
    }
    /**
     * `repeated PollAnswerResult answer_results`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAnswerResults")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.PollAnswerResult, AnswerResultsProxy>.clear() {
      // Removes every answer result, leaving an empty list.
      _builder.clearAnswerResults()
    }


    /**
     * `int32 total_vote_count`
     */
    public var totalVoteCount: kotlin.Int
      @JvmName("getTotalVoteCount")
      get() = _builder.getTotalVoteCount()
      @JvmName("setTotalVoteCount")
      set(value) {
        _builder.setTotalVoteCount(value)
      }
    /**
     * `int32 total_vote_count`
     */
    public fun clearTotalVoteCount() {
      // Resets the count to the field's default value.
      _builder.clearTotalVoteCount()
    }
  }
}
