/*
 * Overrides the default locale first and then refetches the community config, so the fetch runs
 * only after the new locale has been set.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.LanguageRepository
import java.util.Locale

class OverrideDefaultLocaleUseCase(
    private val languageRepository: LanguageRepository,
    private val communityConfigRepository: CommunityConfigRepository
) {
    suspend operator fun invoke(locale: Locale) {
        languageRepository.overrideDefaultLocale(locale)
        communityConfigRepository.fetchCommunityConfig()
    }
}
