/*
 * Builds FieldTranslations messages, which pair an original text with its translated text, using
 * the Dsl from FieldTranslationsKt.
 */
package com.dalnoren

/**
 * Both strings start empty unless the block sets them.
 */
@kotlin.jvm.JvmName("_initializefieldTranslations")
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun fieldTranslations(block: com.dalnoren.FieldTranslationsKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.FieldTranslations =
  com.dalnoren.FieldTranslationsKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.FieldTranslations.newBuilder()).apply { block() }._build()
/**
 * Copies this message first, so setting only translatedText keeps the existing originalText.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun com.dalnoren.OctoObjectServiceProto.FieldTranslations.copy(block: com.dalnoren.FieldTranslationsKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.FieldTranslations =
  com.dalnoren.FieldTranslationsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
