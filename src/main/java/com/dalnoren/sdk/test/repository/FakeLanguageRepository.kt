/*
 * Keeps an optional locale override in memory. The effective locale flow falls back to "en-US"
 * when no override is set.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.repository.LanguageRepository
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class FakeLanguageRepository : LanguageRepository {

    /**
     * Null means no override is set.
     */
    private var _overriddenLocaleIdentifier = MutableStateFlow<String?>(null)

    override val localeIdentifierFlow: Flow<String> = _overriddenLocaleIdentifier.map {
        it ?: "en-US" // Default to English (US)
    }
    override val overriddenLocaleIdentifierFlow: Flow<String?> = _overriddenLocaleIdentifier

    /**
     * A null locale clears the override, so the effective flow returns to "en-US".
     */
    override suspend fun overrideDefaultLocale(locale: Locale?) {
        _overriddenLocaleIdentifier.value = locale?.let { formatLocaleIdentifier(it) }
    }

    /**
     * The result is the language alone, with "-country" appended only when a country is present.
     * For example, Locale("fr", "CA") gives "fr-CA", and Locale("fr") gives "fr".
     */
    private fun formatLocaleIdentifier(locale: Locale): String {
        var language = locale.language
        val country = locale.country
        if (country.isNotEmpty()) {
            language = "$language-$country"
        }
        return language
    }
}
