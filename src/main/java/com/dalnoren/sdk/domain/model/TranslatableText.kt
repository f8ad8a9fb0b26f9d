/*
 * Pairs an original text with an optional translation, each tagged with its language.
 */
package com.dalnoren.sdk.domain.model

data class TranslatableText(
    val original: Content,
    val translated: Content? = null,
) {
    val hasTranslation = this.translated != null

    /**
     * Trims both texts, and a translation that is empty after trimming becomes null.
     */
    constructor(
        text: String,
        localeLanguage: String,
        translatedText: String? = null,
        translateLocaleLanguage: String? = null,
    ) : this(
        original = Content(text.trim(), localeLanguage),
        translated = translatedText?.trim()?.takeIf { it.isNotEmpty() }?.let {
            Content(it, translateLocaleLanguage.orEmpty())
        },
    )

    fun getText(translated: Boolean): String {
        // Requesting the translation falls back to the original when none exists.
        val content = if (translated) this.translated ?: original else original
        return content.text
    }

    data class Content(
        val text: String,
        val language: String,
    )
}
