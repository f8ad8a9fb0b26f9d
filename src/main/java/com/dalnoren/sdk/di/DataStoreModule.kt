/*
 * Builds a Koin module of four singleton data stores, each made from Koin's Android context and
 * the given coroutine scope.
 */
package com.dalnoren.sdk.di

import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.datastore.SecuredDataStore
import com.dalnoren.sdk.data.local.datastore.SessionsDataStore
import com.dalnoren.sdk.data.local.datastore.SettingsDataStore
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * All four stores share the scope passed here, and Koin creates each one lazily on first request.
 */
fun dataStoreModule(sdkScope: CoroutineScope) = module {
    single { PreferencesDataStore(androidContext(), sdkScope) }
    single { SecuredDataStore(androidContext(), sdkScope) }
    single { SessionsDataStore(androidContext(), sdkScope) }
    single { SettingsDataStore(androidContext(), sdkScope) }
}
