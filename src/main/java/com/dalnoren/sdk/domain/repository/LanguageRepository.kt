package com.dalnoren.sdk.domain.repository

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

interface LanguageRepository {
    /**
     * Set the default locale for the app.
     * @param locale The locale to set.
     */
    suspend fun overrideDefaultLocale(locale: Locale?)

    /**
     * Observes the current locale identifier.
     */
    val localeIdentifierFlow: Flow<String>

    val overriddenLocaleIdentifierFlow: Flow<String?>

    /**
     * Underscores become hyphens because forLanguageTag expects hyphenated tags, so "fr_FR"
     * becomes "fr-FR". A null identifier stays null.
     */
    val overriddenLocaleFlow: Flow<Locale?>
        get() = overriddenLocaleIdentifierFlow.map { localeIdentifier ->
            localeIdentifier?.replace(oldValue = "_", newValue = "-")?.let { normalizedLanguageTag ->
                Locale.forLanguageTag(normalizedLanguageTag)
            }
        }

    /**
     * Suspends until localeIdentifierFlow emits, then returns that first value.
     */
    suspend fun getLocaleIdentifier(): String = localeIdentifierFlow.first()
}
