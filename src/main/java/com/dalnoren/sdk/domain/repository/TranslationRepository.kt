/*
 * Holds, per content id, whether translated text is shown; callers watch one id or the whole map
 * as flows and flip it with toggleTranslation.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.OctopusItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

interface TranslationRepository {

    /**
     * Looks up by the item's id, so it shares the default below.
     */
    suspend fun isTranslated(item: OctopusItem): Boolean = isTranslated(item.id)

    // Content counts as translated unless the flow says otherwise
    suspend fun isTranslated(contentId: String): Boolean =
        getTranslationFlow(contentId).firstOrNull() ?: true

    fun getTranslationFlow(contentId: String): Flow<Boolean?>

    fun getTranslationsFlow(): Flow<Map<String, Boolean>>

    suspend fun toggleTranslation(contentId: String): Boolean
}
