/*
 * Gives Aggregate messages and builders a pollResult reader that returns null when unset.
 */
@file:kotlin.jvm.JvmName("AggregateKtKt")
@file:kotlin.jvm.JvmMultifileClass

package com.dalnoren

val com.dalnoren.GrpcModelProto.AggregateOrBuilder.pollResultOrNull: com.dalnoren.GrpcModelProto.PollResult?
  get() = if (hasPollResult()) getPollResult() else null
