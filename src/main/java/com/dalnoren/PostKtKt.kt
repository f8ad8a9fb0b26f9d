package com.dalnoren

/**
 * Builds a new message by applying the given [block] function to a fresh builder.
 */
@kotlin.jvm.JvmName("_initializepost")
@kotlin.jvm.JvmSynthetic
public inline fun post(block: com.dalnoren.PostKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Post {
  val builder = com.dalnoren.GrpcModelProto.Post.newBuilder()
  // Fields the block leaves unset keep their defaults, and the message fields report has as false.
  return com.dalnoren.PostKt.Dsl._create(builder).apply { block() }._build()
}
/**
 * Returns a copy of this message modified via the given [block] function,
 * without mutating the original message.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.GrpcModelProto.Post.copy(block: com.dalnoren.PostKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Post =
  com.dalnoren.PostKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Both builders and built messages implement PostOrBuilder, so this works on either. A Post with
 * media unset yields null rather than the default instance.
 */
val com.dalnoren.GrpcModelProto.PostOrBuilder.mediaOrNull: com.dalnoren.GrpcModelProto.StrictMedia?
  get() = if (hasMedia()) getMedia() else null
val com.dalnoren.GrpcModelProto.PostOrBuilder.pollOrNull: com.dalnoren.GrpcModelProto.Poll?
  get() = if (hasPoll()) getPoll() else null
val com.dalnoren.GrpcModelProto.PostOrBuilder.bridgeToClientObjectOrNull: com.dalnoren.GrpcModelProto.BridgeToClientObject?
  get() = if (hasBridgeToClientObject()) getBridgeToClientObject() else null
val com.dalnoren.GrpcModelProto.PostOrBuilder.ctaOrNull: com.dalnoren.GrpcModelProto.CTA?
  get() = if (hasCta()) getCta() else null
