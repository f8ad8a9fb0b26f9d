/*
 * Copies translatable text between the stored entity form and the domain form, field by field and
 * in both directions. The original content is always mapped, and a missing translation stays null.
 * The outer mappers call the nested Content mappers, and the plain functions at the end delegate
 * to the extensions.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.domain.model.TranslatableText

class TranslationMapper
{
    fun TranslatableTextEntity.toDomain(): TranslatableText =
        TranslatableText(
            original = original.toDomain(),
            translated = translated?.toDomain(),
        )

    fun TranslatableTextEntity.ContentEntity.toDomain(): TranslatableText.Content =
        TranslatableText.Content(
            text = text,
            language = language
        )

    fun TranslatableText.toEntity(): TranslatableTextEntity =
        TranslatableTextEntity(
            original = this.original.toEntity(),
            translated = this.translated?.toEntity()
        )

    fun TranslatableText.Content.toEntity(): TranslatableTextEntity.ContentEntity =
        TranslatableTextEntity.ContentEntity(
            text = this.text,
            language = this.language
        )

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toDomainValue") fun toDomain(value: TranslatableTextEntity): TranslatableText = value.toDomain()
    // Sharing a JvmName with the line above is allowed because the parameter types differ, so the
    // JVM sees two overloads.
    @JvmName("toDomainValue") fun toDomain(value: TranslatableTextEntity.ContentEntity): TranslatableText.Content = value.toDomain()
    @JvmName("toEntityValue") fun toEntity(value: TranslatableText): TranslatableTextEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: TranslatableText.Content): TranslatableTextEntity.ContentEntity = value.toEntity()
}
