/*
 * Creates and copies BridgeToClientObject messages through the DSL, and exposes cta as nullable so
 * callers can tell an unset field from its default value.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializebridgeToClientObject")
inline fun bridgeToClientObject(block: com.dalnoren.BridgeToClientObjectKt.Dsl.() -> kotlin.Unit): GrpcModelProto.BridgeToClientObject =
  com.dalnoren.BridgeToClientObjectKt.Dsl._create(GrpcModelProto.BridgeToClientObject.newBuilder()).apply { block() }._build()
inline fun GrpcModelProto.BridgeToClientObject.copy(block: com.dalnoren.BridgeToClientObjectKt.Dsl.() -> kotlin.Unit): GrpcModelProto.BridgeToClientObject =
  com.dalnoren.BridgeToClientObjectKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null when cta is unset, and the stored CTA otherwise.
 */
val GrpcModelProto.BridgeToClientObjectOrBuilder.ctaOrNull: GrpcModelProto.CTA?
  get() = if (hasCta()) getCta() else null
