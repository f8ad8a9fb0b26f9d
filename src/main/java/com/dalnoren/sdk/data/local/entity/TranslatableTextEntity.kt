package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

/**
 * The serializable Entity class for a translatable text.
 */
@Serializable
data class TranslatableTextEntity(
    val original: ContentEntity,
    val translated: ContentEntity?,
) {
    /**
     * The serializable Entity class for a content entity.
     *
     * @property text The text of the Content entity.
     * @property language The language of the Content entity.
     */
    @Serializable
    data class ContentEntity(
        val text: String,
        val language: String,
    )

    /**
     * Constructor that allows the creation of a TranslatableTextEntity from the individual properties in the origin and translated ContentEntity objects.
     *
     * @param originalText The text of the original content.
     * @param originalLanguage The language of the original content.
     * @param translatedText The text of the translated content. May be null or empty, hence `takeIf { it.isNotEmpty() }`.
     * If it is null or empty => no translated content.
     * @param translatedLanguage The language of the translated content.
     */
    @Suppress("CyclomaticComplexMethod")
    constructor(
        originalText: String,
        originalLanguage: String,
        translatedText: String?,
        translatedLanguage: String?,
    ) : this(
        original = ContentEntity(text = originalText, language = originalLanguage),
        translated = translatedText?.takeIf { it.isNotEmpty() }?.let {
            // Reached only for non-null, non-empty translatedText, so an empty string gives no
            // translation. A null translatedLanguage keeps the text with an empty language. For
            // example, ("Hi", "en", "Salut", null) gives translated = ContentEntity("Salut", ""),
            // and ("Hi", "en", "", "fr") gives translated = null.
            ContentEntity(
                text = it,
                language = translatedLanguage ?: "",
            )
        },
    )
}
