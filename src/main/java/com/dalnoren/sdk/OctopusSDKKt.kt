/*
 * Registers the SDK's dependency graph on a Koin application. The function sets error-only logging
 * and the Android context, then loads every module and hands the connection settings and the
 * coroutine scope to the modules that take them.
 */
@file:JvmName("OctopusSDKKt")

package com.dalnoren.sdk

import android.content.Context
import com.dalnoren.sdk.di.dataStoreModule
import com.dalnoren.sdk.di.databaseModule
import com.dalnoren.sdk.di.eventsModule
import com.dalnoren.sdk.di.mapperModule
import com.dalnoren.sdk.di.networkModule
import com.dalnoren.sdk.di.octopusImageModule
import com.dalnoren.sdk.di.octopusUseCaseModule
import com.dalnoren.sdk.di.repositoryModule
import com.dalnoren.sdk.domain.model.ConnectionMode
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

fun KoinApplication.octopusSdkModules(
    context: Context,
    sdkScope: CoroutineScope,
    serverHost: String,
    serverPort: Int,
    usePlainText: Boolean,
    linksHost: String,
    apiKey: String,
    connectionMode: ConnectionMode
) {
    // Load Koin modules
    androidLogger(Level.ERROR)
    // The context is declared here so that definitions which ask for the Android context can
    // resolve it.
    androidContext(context)
    // Only the data store and network modules receive the scope. The network and repository
    // modules both receive the API key, and only the repository module gets the connection mode
    // and the links host.
    modules(
        databaseModule,
        dataStoreModule(sdkScope),
        octopusImageModule,
        mapperModule,
        networkModule(sdkScope, serverHost, serverPort, usePlainText, apiKey),
        repositoryModule(apiKey, connectionMode, linksHost),
        octopusUseCaseModule,
        eventsModule
    )
}
