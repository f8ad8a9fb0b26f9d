/*
 * Entry points for RwOctoObject. rwOctoObject builds from an empty builder and copy from this
 * message's fields; each runs the block on a Dsl between creating the builder and building.
 */
package com.dalnoren

@kotlin.jvm.JvmName("_initializerwOctoObject")
inline fun rwOctoObject(block: com.dalnoren.RwOctoObjectKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.RwOctoObject =
  com.dalnoren.RwOctoObjectKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.RwOctoObject.newBuilder()).apply { block() }._build()
inline fun com.dalnoren.OctoObjectServiceProto.RwOctoObject.copy(block: com.dalnoren.RwOctoObjectKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.RwOctoObject =
  com.dalnoren.RwOctoObjectKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Available on messages and builders alike. It returns content only when hasContent is true, so an
 * unset field yields null rather than the Content default instance.
 */
val com.dalnoren.OctoObjectServiceProto.RwOctoObjectOrBuilder.contentOrNull: com.dalnoren.GrpcModelProto.Content?
  get() = if (hasContent()) getContent() else null
