package com.dalnoren.sdk.data.mapper

import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.domain.model.TranslatableText

internal class TranslationMapper
{
    // `original` is always mapped. A null `translated` stays null.
    fun TranslatableTextEntity.toDomain(): TranslatableText =
        TranslatableText(
            original = original.toDomain(),
            translated = translated?.toDomain(),
        )

    // Text and language are copied unchanged in both directions.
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
}
