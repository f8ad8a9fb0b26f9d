/*
 * Serves as the single public entry point of the SDK. initialize builds a Koin application with
 * the SDK modules and a supervisor coroutine scope. In the background it then makes sure a guest
 * session exists, checks the push token, announces initialization and starts session collection.
 * Every repository, use case and store is looked up from the Koin root scope through a getter on
 * each access, so callers always reach the current Koin app. isInitialisedFlow is the shared
 * on/off state: stop tears down the scope and Koin and clears the flag, reset wipes persisted data
 * and image caches, and switchCommunity runs reset and then initialize.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.dalnoren.sdk

import android.content.Context
import coil3.ImageLoader
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.datastore.SecuredDataStore
import com.dalnoren.sdk.data.local.datastore.SessionsDataStore
import com.dalnoren.sdk.data.local.datastore.SettingsDataStore
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient
import com.dalnoren.sdk.domain.event.LifecycleEvents
import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusPost
import com.dalnoren.sdk.domain.model.OctopusReactionKind
import com.dalnoren.sdk.domain.model.SDKEvent
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ClientPostError
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.LanguageRepository
import com.dalnoren.sdk.domain.repository.NotificationRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.SetReactionOnBridgePostError
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import com.dalnoren.sdk.domain.usecase.ConnectUseCase
import com.dalnoren.sdk.domain.usecase.DisconnectUseCase
import com.dalnoren.sdk.domain.usecase.OverrideDefaultLocaleUseCase
import com.dalnoren.sdk.domain.usecase.StartCollectingSessionsUseCase
import com.dalnoren.sdk.model.OctopusNotification
import com.dalnoren.sdk.model.getOctopusNotification
import com.dalnoren.sdk.model.isOctopusNotification
import com.dalnoren.sdk.test.di.octopusTestModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import java.util.Locale

object OctopusSDK {
    const val INTERNAL_DEEP_LINK_BASE_PATH = "octopus-sdk://"
    /**
     * Replaced on every initialize call with the caller's deep-link base paths, and empty until
     * then.
     */
    var appDeepLinkBasePaths: List<String> = emptyList()
    /**
     * Created fresh on each initialize with a SupervisorJob, so a failing child coroutine does not
     * cancel the others. Reading it before initialize throws UninitializedPropertyAccessException,
     * which is what registerNotificationsToken would hit.
     */
    lateinit var sdkScope: CoroutineScope
    /**
     * Holds the Koin application built by initialize. Whether it has been assigned decides if
     * lookups use it or the test application, and stop closes it.
     */
    lateinit var koinApp: KoinApplication
    val isInitialised: Boolean get() = isInitialisedFlow.value
    /**
     * Set to true near the end of initialize's synchronous part and to false as the last step of
     * stop. Collectors see each change.
     */
    val isInitialisedFlow = MutableStateFlow(false)

    fun initialize(
        context: Context,
        apiKey: String,
        connectionMode: ConnectionMode = ConnectionMode.SSO(),
        deepLinksBasePaths: List<String> = emptyList(),
    ) {
        // Calling initialize again first stops the previous run, cancelling its scope and closing
        // its Koin app, so the old scope and container are torn down before new ones are built.
        if (isInitialised) {
            stop()
        }

        sdkScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        // The Koin app must exist before the flag flips and before the launched block runs, since
        // every getter below resolves from it.
        koinApp = koinApplication {
            octopusSdkModules(
                context = context,
                sdkScope = sdkScope,
                // The server is a setting (octopus.host, octopus.port, octopus.plaintext); TLS by default.
                serverHost = System.getProperty("octopus.host", "api.sdk-backend.example"),
                serverPort = System.getProperty("octopus.port", "443").toInt(),
                usePlainText = System.getProperty("octopus.plaintext", "false").toBoolean(),
                linksHost = "redir.sdk-backend.example",
                apiKey = apiKey,
                connectionMode = connectionMode,
            )
        }
        appDeepLinkBasePaths = deepLinksBasePaths
        // The flag flips before the background work below finishes, so isInitialised can be true
        // while the guest connection and session collection are still pending.
        isInitialisedFlow.update { true }

        // Runs on Dispatchers.Default inside sdkScope. If stop is called while it is still
        // running, the cancellation of the scope ends it.
        sdkScope.launch {
            // Fall back to a guest session when no user is stored
            if (connectionRepository.getUser() == null) {
                connectionRepository.connectAsGuest()
            }

            userRepository.checkPushNotificationsToken()

            eventRepository.emitEvent(
                SDKEvent.Initialized(connectionMode = connectionMode),
            )

            // The lifecycle event flow is shared lazily in sdkScope. Upstream collection starts
            // with the first subscriber and ends only when the scope is cancelled.
            startCollectingSessionsUseCase(lifecycleEvents.eventsFlow.shareIn(sdkScope, SharingStarted.Lazily))
        }
    }

    suspend fun connectUser(
        user: ClientUser?,
        tokenProvider: suspend () -> String,
    ): OctopusResult<ConnectionRepository.ConnectionState, ClientUserError> {
        // A null user is treated as a sign-out: it disconnects and reports NotConnected without
        // ever calling tokenProvider.
        if (user == null) {
            disconnectUser()
            return OctopusResult.Success(
                data = ConnectionRepository.ConnectionState.NotConnected,
            )
        } else {
            // The use case result is narrowed to its connection state, and failures are passed
            // through unchanged with their ClientUserError.
            return connectUseCase(
                clientUser = user,
                tokenProvider = tokenProvider,
            ).let { result ->
                when (result) {
                    is OctopusResult.Failure -> result
                    is OctopusResult.Success -> {
                        OctopusResult.Success(
                            data = result.data.connectionState,
                        )
                    }
                }
            }
        }
    }

    suspend fun disconnectUser() {
        disconnectUseCase()
    }

    suspend fun reset() {
        // Does nothing unless the SDK is initialised.
        if (!isInitialised) {
            return
        }

        // The Disconnected event goes out before any storage is wiped.
        eventRepository.emitEvent(SDKEvent.Disconnected)

        // The database and the four data stores are cleared one after another on the IO
        // dispatcher. The Koin app and sdkScope stay alive, so the SDK remains initialised with
        // empty storage.
        withContext(Dispatchers.IO) {
            database.clearAllTables()
            preferencesDataStore.clear()
            securedDataStore.clear()
            sessionsDataStore.clear()
            settingsDataStore.clear()
        }

        // The image caches are cleared after the storage wipe. Either cache may be absent, in
        // which case its clear is skipped.
        imageLoader.memoryCache?.clear()
        imageLoader.diskCache?.clear()
    }

    suspend fun switchCommunity(
        context: Context,
        apiKey: String,
        connectionMode: ConnectionMode = ConnectionMode.SSO(),
        deepLinksBasePaths: List<String> = emptyList(),
    ) {
        // reset wipes the current community's data while the old Koin app is still open.
        // initialize then stops that app and builds a new one with the new key.
        if (isInitialised) {
            reset()
        }

        initialize(
            context = context,
            apiKey = apiKey,
            connectionMode = connectionMode,
            deepLinksBasePaths = deepLinksBasePaths,
        )
    }

    /**
     * The result is returned without narrowing, so callers get the repository's own success and
     * error types behind the star projections.
     */
    suspend fun updateNotSeenNotificationsCount(): OctopusResult<*, *> {
        return profileRepository.fetchNotificationsBadge()
    }

    fun registerNotificationsToken(fcmRegistrationToken: String) {
        // Registration runs in sdkScope, so the call returns at once and its outcome is not
        // reported to the caller.
        sdkScope.launch {
            userRepository.registerPushNotificationsToken(fcmRegistrationToken)
        }
    }

    fun isOctopusNotification(
        data: Map<String, String>,
    ): Boolean {
        return data.isOctopusNotification()
    }

    fun getOctopusNotification(
        data: Map<String, String>,
    ): OctopusNotification? {
        return data.getOctopusNotification()
    }

    suspend fun overrideCommunityAccess(
        hasAccess: Boolean,
    ): OctopusResult<Unit, CommunityConfigRepository.OverrideCommunityAccessError> {
        return userRepository.overrideCommunityAccess(hasAccess)
    }

    suspend fun track(
        event: TrackerEvent.Custom,
    ) {
        trackerRepository.trackCustomEvent(customEvent = event)
    }

    fun trackAccessToCommunity(hasAccess: Boolean?) {
        // The value is stored on the client resolved from the current Koin app, not in this
        // object, and null is passed through as is.
        grpcClient.hasAccessToCommunity = hasAccess
    }

    suspend fun overrideDefaultLocale(
        locale: Locale,
    ) {
        overrideDefaultLocaleUseCase(
            locale = locale,
        )
    }

    /**
     * Each getter resolves from the root scope on every read. After re-initialization callers get
     * the instance from the new Koin app, and before initialize they get it from the test
     * application.
     */
    val commentRepository: CommentRepository get() = koin.scopeRegistry.rootScope.get()

    val communityConfigRepository: CommunityConfigRepository get() = koin.scopeRegistry.rootScope.get()

    val connectionRepository: ConnectionRepository get() = koin.scopeRegistry.rootScope.get()

    val eventRepository: EventRepository get() = koin.scopeRegistry.rootScope.get()

    val notificationRepository: NotificationRepository get() = koin.scopeRegistry.rootScope.get()

    val postRepository: PostRepository get() = koin.scopeRegistry.rootScope.get()

    val profileRepository: ProfileRepository get() = koin.scopeRegistry.rootScope.get()

    val rootFeedRepository: RootFeedRepository get() = koin.scopeRegistry.rootScope.get()

    val sessionRepository: SessionRepository get() = koin.scopeRegistry.rootScope.get()

    val topicRepository: TopicRepository get() = koin.scopeRegistry.rootScope.get()

    val userRepository: UserRepository get() = koin.scopeRegistry.rootScope.get()

    val trackerRepository: TrackerRepository get() = koin.scopeRegistry.rootScope.get()

    val languageRepository: LanguageRepository get() = koin.scopeRegistry.rootScope.get()

    /**
     * A missing profile maps to 0. For example, if the profile emits 3 twice in a row, collectors
     * see a single 3 because of distinctUntilChanged.
     */
    val notSeenNotificationsCount: Flow<Int> get() = profileRepository.getProfileFlow().map { profile ->
        profile?.notSeenNotificationsCount ?: 0
    }.distinctUntilChanged()

    /**
     * Only OctopusEvent items pass, and any other event types emitted on the same stream are
     * dropped.
     */
    val events: Flow<OctopusEvent> get() = eventRepository.events.filterIsInstance<OctopusEvent>()

    val connectionState: Flow<ConnectionRepository.ConnectionState> get() = connectionRepository.connectionStateFlow

    /**
     * Guest connections count as not connected. For example, Connected with isGuest true maps to
     * false.
     */
    val isUserConnected: Flow<Boolean> get() = connectionState.map { connectionState ->
        connectionState is ConnectionRepository.ConnectionState.Connected && !connectionState.isGuest
    }

    /**
     * A null config and a missing flag both map to false.
     */
    val hasAccessToCommunity: Flow<Boolean> get() = userRepository.getUserConfigFlow().map { userConfig ->
        userConfig?.canAccessCommunity == true
    }

    val topics: Flow<List<Topic>> get() = topicRepository.getTopicsFlow()

    suspend fun fetchTopics(): OctopusResult<*, *> {
        return topicRepository.fetchTopics()
    }

    suspend fun setReaction(
        reaction: OctopusReactionKind?,
        clientObjectRelatedPostId: String,
    ): OctopusResult<
        Unit,
        SetReactionOnBridgePostError,
    > {
        // The success payload is discarded and replaced by Unit, while failures keep their
        // SetReactionOnBridgePostError.
        return postRepository.setReactionOnBridgePost(
            reactionKind = reaction,
            clientObjectRelatedPostId = clientObjectRelatedPostId,
        ).let { result ->
            when (result) {
                is OctopusResult.Failure -> result

                is OctopusResult.Success -> {
                    OctopusResult.Success(data = Unit)
                }
            }
        }
    }

    fun getClientObjectRelatedPostFlow(
        clientObjectId: String,
    ): Flow<OctopusPost?> {
        return postRepository.getClientObjectPostFlow(
            clientObjectId = clientObjectId,
        )
    }

    suspend fun fetchOrCreateClientObjectRelatedPost(
        clientPost: ClientPost,
        tokenProvider: (suspend (String) -> String)? = null,
    ): OctopusResult<
        OctopusPost,
        ClientPostError,
    > {
        return postRepository.fetchOrCreateClientObjectPost(
            clientPost = clientPost,
            tokenProvider = tokenProvider,
        )
    }

    fun stop() {
        if (!isInitialised) {
            return
        }

        // tryEmitEvent is used because stop does not suspend. The event is sent before the scope
        // is cancelled and Koin is closed, while the event repository can still be resolved.
        eventRepository.tryEmitEvent(SDKEvent.Stopped)

        if (::sdkScope.isInitialized) {
            sdkScope.cancel()
        }

        if (isKoinInitialised()) {
            koinApp.close()
        }

        // The flag is cleared last, so isInitialised stays true throughout teardown.
        isInitialisedFlow.update { false }
    }

    /**
     * Lookups fall back to the test application only when koinApp was never assigned. After stop,
     * koinApp stays assigned, so it is still the one used.
     */
    private val koin: Koin get() = (if (isKoinInitialised()) koinApp else koinTestApp).koin
    private fun isKoinInitialised() = ::koinApp.isInitialized
    /**
     * Built once on first use and then reused. It holds only octopusTestModule.
     */
    private val koinTestApp by lazy {
        koinApplication {
            modules(octopusTestModule)
        }
    }

    private val startCollectingSessionsUseCase: StartCollectingSessionsUseCase get() = koin.scopeRegistry.rootScope.get()
    private val connectUseCase: ConnectUseCase get() = koin.scopeRegistry.rootScope.get()
    private val disconnectUseCase: DisconnectUseCase get() = koin.scopeRegistry.rootScope.get()

    private val imageLoader: ImageLoader get() = koin.scopeRegistry.rootScope.get()

    private val database: OctopusDatabase get() = koin.scopeRegistry.rootScope.get()
    private val preferencesDataStore: PreferencesDataStore get() = koin.scopeRegistry.rootScope.get()
    private val securedDataStore: SecuredDataStore get() = koin.scopeRegistry.rootScope.get()
    private val sessionsDataStore: SessionsDataStore get() = koin.scopeRegistry.rootScope.get()
    private val settingsDataStore: SettingsDataStore get() = koin.scopeRegistry.rootScope.get()

    private val lifecycleEvents: LifecycleEvents get() = koin.scopeRegistry.rootScope.get()

    /**
     * Public, unlike the other infrastructure getters, so code outside this object can resolve the
     * client.
     */
    val grpcClient: OctopusGrpcClient get() = koin.scopeRegistry.rootScope.get()

    private val overrideDefaultLocaleUseCase: OverrideDefaultLocaleUseCase get() = koin.scopeRegistry.rootScope.get()
}
