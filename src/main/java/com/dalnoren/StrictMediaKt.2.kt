package com.dalnoren

/**
 * Construct a [com.dalnoren.GrpcModelProto.StrictMedia].
 */
@kotlin.jvm.JvmName("-initializestrictMedia")
public inline fun strictMedia(block: com.dalnoren.StrictMediaKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.StrictMedia =
  com.dalnoren.StrictMediaKt.Dsl._create(com.dalnoren.GrpcModelProto.StrictMedia.newBuilder()).apply { block() }._build()
/**
 * The copy starts from toBuilder(), so fields the block leaves alone keep this message's values.
 * The receiver itself is never changed.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.GrpcModelProto.StrictMedia.copy(block: com.dalnoren.StrictMediaKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.StrictMedia =
  com.dalnoren.StrictMediaKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null when video is unset, where getVideo() would return the default instance instead.
 */
public val com.dalnoren.GrpcModelProto.StrictMediaOrBuilder.videoOrNull: com.dalnoren.GrpcModelProto.MediaContent?
  get() = if (hasVideo()) getVideo() else null

/**
 * Gives null when deprecatedVideo is unset, rather than the default Image.
 */
public val com.dalnoren.GrpcModelProto.StrictMediaOrBuilder.deprecatedVideoOrNull: com.dalnoren.GrpcModelProto.Image?
  get() = if (hasDeprecatedVideo()) getDeprecatedVideo() else null
