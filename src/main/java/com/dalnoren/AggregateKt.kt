/*
 * Builds Aggregate protobuf messages through a Kotlin DSL: aggregate starts from an empty builder
 * and copy starts from an existing message's builder. Each wraps that builder in a Dsl, runs the
 * caller's block on it and then builds the message. Every Dsl property and function reads or
 * writes that one builder, so writes apply in the order the block makes them. JvmMultifileClass
 * merges this file's top-level code with AggregateKtKt.kt's into one JVM class, which supplies the
 * pollResultOrNull extension the Dsl reads.
 */
@file:kotlin.jvm.JvmName("AggregateKtKt")
@file:kotlin.jvm.JvmMultifileClass

package com.dalnoren

/**
 * Fields the block leaves alone keep protobuf defaults: aggregate { likeCount = 3 } gives
 * viewCount 0 and no pollResult.
 */
@kotlin.jvm.JvmName("-initializeaggregate")
inline fun aggregate(block: com.dalnoren.AggregateKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Aggregate =
    com.dalnoren.AggregateKt.Dsl._create(com.dalnoren.GrpcModelProto.Aggregate.newBuilder()).apply { block() }._build()
object AggregateKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.Aggregate.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.Aggregate.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.Aggregate = _builder.build()

    var childrenCount: kotlin.Int
      @JvmName("getChildrenCount")
      get() = _builder.getChildrenCount()
      @JvmName("setChildrenCount")
      set(value) {
        _builder.setChildrenCount(value)
      }
    fun clearChildrenCount() {
      _builder.clearChildrenCount()
    }

    var childrenLatestAddedAt: kotlin.Long
      @JvmName("getChildrenLatestAddedAt")
      get() = _builder.getChildrenLatestAddedAt()
      @JvmName("setChildrenLatestAddedAt")
      set(value) {
        _builder.setChildrenLatestAddedAt(value)
      }
    fun clearChildrenLatestAddedAt() {
      _builder.clearChildrenLatestAddedAt()
    }

    var likeCount: kotlin.Int
      @JvmName("getLikeCount")
      get() = _builder.getLikeCount()
      @JvmName("setLikeCount")
      set(value) {
        _builder.setLikeCount(value)
      }
    fun clearLikeCount() {
      _builder.clearLikeCount()
    }

    var viewCount: kotlin.Int
      @JvmName("getViewCount")
      get() = _builder.getViewCount()
      @JvmName("setViewCount")
      set(value) {
        _builder.setViewCount(value)
      }
    fun clearViewCount() {
      _builder.clearViewCount()
    }

    /**
     * When unset this returns the default PollResult, never null; use hasPollResult or
     * pollResultOrNull to tell an unset field from a set one.
     */
    var pollResult: com.dalnoren.GrpcModelProto.PollResult
      @JvmName("getPollResult")
      get() = _builder.getPollResult()
      @JvmName("setPollResult")
      set(value) {
        _builder.setPollResult(value)
      }
    fun clearPollResult() {
      _builder.clearPollResult()
    }
    /**
     * @return Whether the pollResult field is set.
     */
    fun hasPollResult(): kotlin.Boolean {
      return _builder.hasPollResult()
    }
    /**
     * Reads the AggregateOrBuilder extension from AggregateKtKt.kt, which checks hasPollResult and
     * yields null instead of the default instance.
     */
    val AggregateKt.Dsl.pollResultOrNull: com.dalnoren.GrpcModelProto.PollResult?
      get() = _builder.pollResultOrNull

    /**
     * Each read wraps the builder's current list. The ReactionsProxy type argument lets the add,
     * set and clear extensions below match only this field's list.
     */
    val reactions: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReactionData, ReactionsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getReactionsList()
      )
    /**
     * @param value The reactions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addReactions")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReactionData, ReactionsProxy>.add(value: com.dalnoren.GrpcModelProto.ReactionData) {
      _builder.addReactions(value)
    }
    /**
     * @param value The reactions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignReactions")
    inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReactionData, ReactionsProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.ReactionData) {
      add(value)
    }
    /**
     * @param values The reactions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllReactions")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReactionData, ReactionsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.ReactionData>) {
      _builder.addAllReactions(values)
    }
    /**
     * @param values The reactions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllReactions")
    inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReactionData, ReactionsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.ReactionData>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The reactions to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setReactions")
    operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReactionData, ReactionsProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.ReactionData) {
      // Replaces an existing element, so index must be below the current size: with two reactions
      // only 0 and 1 work.
      _builder.setReactions(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearReactions")
    fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ReactionData, ReactionsProxy>.clear() {
      _builder.clearReactions()
    }
    /**
     * The private constructor means it is never created; it only tags the type of this field's
     * DslList.
     */
    class ReactionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * Starts from toBuilder, so the receiver stays unchanged and untouched fields keep its values:
 * copy { likeCount = 5 } on a message with viewCount 10 returns likeCount 5 and viewCount 10.
 */
inline fun com.dalnoren.GrpcModelProto.Aggregate.copy(block: com.dalnoren.AggregateKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Aggregate =
  com.dalnoren.AggregateKt.Dsl._create(this.toBuilder()).apply { block() }._build()
