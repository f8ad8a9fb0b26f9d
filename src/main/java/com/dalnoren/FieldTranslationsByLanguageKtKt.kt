/*
 * Builds and copies FieldTranslationsByLanguage messages through their Dsl, and adds read-only
 * OrNull properties for text, ctaButton and catchPhrase. These properties use the OrBuilder
 * interface, so they work on both built messages and builders. When a field is unset they return
 * null instead of the default instance that the plain getter gives.
 */
package com.dalnoren

/**
 * The block runs on a new empty builder, so pollAnswers starts as an empty list.
 */
@kotlin.jvm.JvmName("_initializefieldTranslationsByLanguage")
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun fieldTranslationsByLanguage(block: com.dalnoren.FieldTranslationsByLanguageKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage =
  com.dalnoren.FieldTranslationsByLanguageKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage.newBuilder()).apply { block() }._build()
/**
 * Nested fields such as text are kept from this message unless the block clears or replaces them.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage.copy(block: com.dalnoren.FieldTranslationsByLanguageKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguage =
  com.dalnoren.FieldTranslationsByLanguageKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * `null` if none text field in original_field_translations
 *
 * <code>.octo.proto.FieldTranslations text = 1;</code>
 */
public val com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguageOrBuilder.textOrNull: com.dalnoren.OctoObjectServiceProto.FieldTranslations?
  get() = if (hasText()) getText() else null

/**
 * <code>.octo.proto.FieldTranslations cta_button = 3;</code>
 */
public val com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguageOrBuilder.ctaButtonOrNull: com.dalnoren.OctoObjectServiceProto.FieldTranslations?
  get() = if (hasCtaButton()) getCtaButton() else null

/**
 * <code>.octo.proto.FieldTranslations catch_phrase = 5;</code>
 */
public val com.dalnoren.OctoObjectServiceProto.FieldTranslationsByLanguageOrBuilder.catchPhraseOrNull: com.dalnoren.OctoObjectServiceProto.FieldTranslations?
  get() = if (hasCatchPhrase()) getCatchPhrase() else null
