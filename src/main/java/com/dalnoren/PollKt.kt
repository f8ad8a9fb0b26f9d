/*
 * Builds and edits Poll messages whose answers form an ordered list of PollAnswer messages. poll
 * wraps a fresh builder in the Dsl, runs the caller's block and builds the message. Inside the
 * block, answers is read as a DslList. The extension functions below add, replace or clear entries
 * by calling the builder directly, so each change shows up the next time answers is read.
 */
@file:JvmMultifileClass
@file:JvmName("PollKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializepoll")
public inline fun poll(block: com.dalnoren.PollKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Poll =
  com.dalnoren.PollKt.Dsl._create(com.dalnoren.GrpcModelProto.Poll.newBuilder()).apply { block() }._build()
public object PollKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.Poll.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.Poll.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.Poll = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class AnswersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * The AnswersProxy type argument ties this list to the answers field, so the extension
      * functions below apply only to it; each read wraps the builder's current list again.
      */
     public val answers: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.PollAnswer, AnswersProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getAnswers")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAnswersList()
      )
    /**
     * @param value The answers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAnswers")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.PollAnswer, AnswersProxy>.add(value: com.dalnoren.GrpcModelProto.PollAnswer) {
      // The receiver list is not used, and the value is appended to the end of the builder's list,
      // keeping insertion order.
      _builder.addAnswers(value)
    }
    /**
     * @param value The answers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAnswers")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.PollAnswer, AnswersProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.PollAnswer) {
      // answers += a picks this single-answer overload, while answers += listOf(a, b) picks the
      // Iterable one and appends a and then b.
      add(value)
    }
    /**
     * @param values The answers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllAnswers")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.PollAnswer, AnswersProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.PollAnswer>) {
      _builder.addAllAnswers(values)
    }
    /**
     * @param values The answers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllAnswers")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.PollAnswer, AnswersProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.PollAnswer>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The answers to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setAnswers")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.PollAnswer, AnswersProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.PollAnswer) {
      // index must lie between 0 and the current size minus one: with two answers, answers[1] = x
      // replaces the second, while answers[2] = x throws IndexOutOfBoundsException.
      _builder.setAnswers(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearAnswers")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.PollAnswer, AnswersProxy>.clear() {
      // Removes every answer and leaves an empty list.
      _builder.clearAnswers()
    }
  }
}
