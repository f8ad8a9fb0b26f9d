package com.dalnoren.sdk.domain.model

data class TranslatableText(
    val original: Content,
    val translated: Content? = null,
) {
    val hasTranslation = this.translated != null

    constructor(
        originalText: String,
        originalLanguage: String,
        translatedText: String? = null,
        translatedLanguage: String? = null,
    ) : this(
        original = Content(originalText.trim(), originalLanguage),
        translated = translatedText?.trim()?.takeIf { it.isNotEmpty() }?.let {
            Content(it, translatedLanguage.orEmpty())
        },
    )

    fun getText(translated: Boolean): String {
        // Asking for translated text when none exists returns the original instead.
        val content = if (translated) this.translated ?: original else original
        return content.text
    }

    data class Content(
        val text: String,
        val language: String,
    )
}
