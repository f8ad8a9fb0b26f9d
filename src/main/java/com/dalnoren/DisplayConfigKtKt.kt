/*
 * Top-level entry points for building and copying DisplayConfig messages with the DSL, plus a
 * nullable view of poweredByOctopus.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializedisplayConfig")
inline fun displayConfig(block: DisplayConfigKt.Dsl.() -> Unit): ApiKeyServiceProto.DisplayConfig =
    DisplayConfigKt.Dsl._create(ApiKeyServiceProto.DisplayConfig.newBuilder()).apply { block() }._build()

inline fun ApiKeyServiceProto.DisplayConfig.copy(block: DisplayConfigKt.Dsl.() -> Unit): ApiKeyServiceProto.DisplayConfig =
    DisplayConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null instead of the default instance when the field is not set, and works on both
 * messages and builders.
 */
val ApiKeyServiceProto.DisplayConfigOrBuilder.poweredByOctopusOrNull: ApiKeyServiceProto.PoweredByOctopus?
    get() = if (hasPoweredByOctopus()) getPoweredByOctopus() else null
