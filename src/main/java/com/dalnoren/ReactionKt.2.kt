package com.dalnoren

@kotlin.jvm.JvmName("-initializereaction")
public inline fun reaction(block: ReactionKt.Dsl.() -> Unit): GrpcModelProto.Reaction =
  ReactionKt.Dsl._create(GrpcModelProto.Reaction.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder(), so fields the block leaves alone keep this message's values.
 */
public inline fun GrpcModelProto.Reaction.copy(block: ReactionKt.Dsl.() -> Unit): GrpcModelProto.Reaction =
    ReactionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
