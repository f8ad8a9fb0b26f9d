/*
 * Contract exposing a per-content translation display flag as a flow, plus a suspending toggle.
 */
package com.dalnoren.sdk.domain.observer

import kotlinx.coroutines.flow.Flow

interface TranslationObserver {
    fun getTranslationFlow(contentId: String): Flow<Boolean>
    suspend fun toggleDisplayedTranslation(contentId: String)
}
