/*
 * Builds a Koin module around one gRPC client configured from the caller's host, port, plaintext
 * flag and API key. All seven services are singletons built on that same client instance. The
 * client reaches the user, preference, session and language repositories only through lazy
 * wrappers, so they are resolved when it first uses them.
 */
package com.dalnoren.sdk.di

import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient
import com.dalnoren.sdk.data.remote.service.ApiKeyService
import com.dalnoren.sdk.data.remote.service.FeedService
import com.dalnoren.sdk.data.remote.service.MagicLinkService
import com.dalnoren.sdk.data.remote.service.NotificationService
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.remote.service.TrackingService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.domain.repository.LanguageRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Connection settings arrive as parameters, so each call produces a module bound to the values
 * given at that call.
 */
fun networkModule(
  sdkScope: CoroutineScope,
  serverHost: String,
  serverPort: Int,
  userPlainText: Boolean,
  apiKey: String,
) =
  module {
    // A single client for each Koin container, shared by every service registered below.
    single {
      // The repository lookups are wrapped in lazy, so none of them is resolved while this
      // singleton is being created; each is fetched when the client first reads it.
      OctopusGrpcClient(
        androidContext(),
        serverHost,
        serverPort,
        userPlainText,
        apiKey,
        lazy { get<UserRepository>() },
        lazy { get<PreferenceRepository>() },
        lazy { get<SessionRepository>() },
        lazy { get<LanguageRepository>() },
      )
    }

    // Service for API key operations
    single { ApiKeyService(get<OctopusGrpcClient>()) }

    // Service for feed operations
    single { FeedService(get<OctopusGrpcClient>()) }

    // Service for magic link operations
    single { MagicLinkService(get<OctopusGrpcClient>()) }

    // Service for notifications operations
    single { NotificationService(get<OctopusGrpcClient>()) }

    // Service for object operations
    single { ObjectService(get<OctopusGrpcClient>()) }

    // Service for tracking operations
    single { TrackingService(get<OctopusGrpcClient>()) }

    // Service for user operations
    single { UserService(get<OctopusGrpcClient>()) }
  }
