/*
 * Keeps SDK settings in one Preferences DataStore: an install id, a community start counter, a
 * gamification-sheet flag and an optional locale override. The three cached properties each read
 * their stored value once, blocking, while the class is built. Their setters then update the
 * in-memory field at once and launch the disk write on sdkScope through edit. The locale override
 * is not cached but is read through flows and written by a suspending call. clear resets every
 * value to its default.
 */
package com.dalnoren.sdk.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.dalnoren.sdk.data.utils.localeIdentifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * A top-level delegate, so every PreferencesDataStore instance shares the one DataStore for this
 * file name.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "octopus_preferences")

class PreferencesDataStore(
    val context: Context,
    val sdkScope: CoroutineScope,
) {
    object Keys {
        val INSTALL_ID = stringPreferencesKey("install_id")
        val COMMUNITY_START_COUNT = intPreferencesKey("community_start_count")
        val HAS_DISPLAYED_GAMIFICATION_SHEET = booleanPreferencesKey("has_displayed_gamification_sheet")
        val OVERRIDDEN_LOCALE_IDENTIFIER = stringPreferencesKey("overridden_locale_identifier")
    }

    val dataFlow: Flow<Preferences>
        get() = context.dataStore.data

    // Blocks the calling thread until the first snapshot is read from disk, and the property
    // initializers call it, so building the class blocks too.
    fun getData(): Preferences = runBlocking {
        dataFlow.first()
    }

    var installId: String? = getData()[Keys.INSTALL_ID]
        set(value) {
            // The field changes before the write is launched, so later reads see the new value
            // even before the disk write ends.
            field = value
            edit { preferences ->
                value?.let { preferences[Keys.INSTALL_ID] = it } ?: preferences.remove(Keys.INSTALL_ID)
            }
        }

    var communityStartCount: Int = getData()[Keys.COMMUNITY_START_COUNT] ?: 0
        set(value) {
            field = value
            edit { it[Keys.COMMUNITY_START_COUNT] = value }
        }

    // A missing key gives null, which is not equal to true, so the default is false.
    var hasDisplayedGamificationSheet: Boolean = getData()[Keys.HAS_DISPLAYED_GAMIFICATION_SHEET] == true
        set(value) {
            field = value
            edit { it[Keys.HAS_DISPLAYED_GAMIFICATION_SHEET] = value }
        }

    val overriddenLocaleIdentifierFlow: Flow<String?>
        get() = context.dataStore.data.map {
            it[Keys.OVERRIDDEN_LOCALE_IDENTIFIER]
        }

    // Falls back to the device locale when no override is stored
    val localeIdentifierFlow: Flow<String>
        get() = overriddenLocaleIdentifierFlow.map { it ?: context.localeIdentifier }

    suspend fun getLocaleIdentifier(): String {
        return localeIdentifierFlow.first()
    }

    suspend fun setOverriddenLocaleIdentifier(identifier: String?) {
        context.dataStore.edit { preferences ->
            identifier?.let { preferences[Keys.OVERRIDDEN_LOCALE_IDENTIFIER] = it } ?: preferences.remove(Keys.OVERRIDDEN_LOCALE_IDENTIFIER)
        }
    }

    // Writes run on sdkScope and are not awaited, so a caller that needs the value on disk must
    // join the returned Job.
    fun edit(transform: suspend (MutablePreferences) -> Unit): Job = sdkScope.launch {
        context.dataStore.edit(transform)
    }

    // The first three assignments only launch writes, so only the locale removal has finished when
    // clear returns.
    suspend fun clear() {
        installId = null
        communityStartCount = 0
        hasDisplayedGamificationSheet = false
        setOverriddenLocaleIdentifier(null)
    }
}
