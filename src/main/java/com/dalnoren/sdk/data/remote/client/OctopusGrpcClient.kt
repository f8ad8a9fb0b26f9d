/*
 * Builds a single gRPC channel to the given host and port, with an interceptor that adds app,
 * device, language, session and authorization headers to each outgoing call. The repositories are
 * resolved lazily, and suspend lookups are bridged with runBlocking, so whichever thread starts a
 * call waits for them. When the server returns a different access token in response headers, the
 * interceptor saves it through the user repository, and later calls send it as their bearer token.
 * shutdown closes the channel.
 */
package com.dalnoren.sdk.data.remote.client

import android.content.Context
import android.os.Build
import com.dalnoren.sdk.domain.repository.LanguageRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.android.AndroidChannelBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.runBlocking

class OctopusGrpcClient(
    context: Context,
    serverHost: String,
    serverPort: Int,
    usePlainText: Boolean,
    apiKey: String,
    userRepositoryLazy: Lazy<UserRepository>,
    preferencesRepositoryLazy: Lazy<PreferenceRepository>,
    sessionRepositoryLazy: Lazy<SessionRepository>,
    languageRepositoryLazy: Lazy<LanguageRepository>
) {
    /**
     * These delegates resolve each Lazy on first access, which happens when the first call starts,
     * not when the client is constructed.
     */
    val userRepository by userRepositoryLazy
    val preferencesRepository by preferencesRepositoryLazy
    val sessionRepository by sessionRepositoryLazy
    val languageRepository by languageRepositoryLazy

    /**
     * This is read at every call start, so changing it affects only calls started afterwards;
     * while it is null the header carries "not_provided".
     */
    var hasAccessToCommunity: Boolean? = null

    // Adds app, session and authorization headers to every call
    private val interceptor = object : ClientInterceptor {
        val apiKeyKey = Metadata.Key.of("apikey", Metadata.ASCII_STRING_MARSHALLER)
        val appKey = Metadata.Key.of("app", Metadata.ASCII_STRING_MARSHALLER)
        val acceptLanguageKey =
            Metadata.Key.of("accept-language", Metadata.ASCII_STRING_MARSHALLER)
        val platformKey = Metadata.Key.of("platform", Metadata.ASCII_STRING_MARSHALLER)
        val osVersionKey = Metadata.Key.of("osversion", Metadata.ASCII_STRING_MARSHALLER)
        val sdkVersionKey = Metadata.Key.of("sdkversion", Metadata.ASCII_STRING_MARSHALLER)
        val installIdKey = Metadata.Key.of("installid", Metadata.ASCII_STRING_MARSHALLER)
        val appSessionIdKey =
            Metadata.Key.of("appsessionid", Metadata.ASCII_STRING_MARSHALLER)
        val octopusSessionIdKey =
            Metadata.Key.of("octosessionid", Metadata.ASCII_STRING_MARSHALLER)
        val hasCommunityAccessIdKey =
            Metadata.Key.of("hascommunityaccess", Metadata.ASCII_STRING_MARSHALLER)
        val authorizationKey =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)

        val accessTokenKey = Metadata.Key.of("access-token", Metadata.ASCII_STRING_MARSHALLER)

        override fun <ReqT : Any?, RespT : Any?> interceptCall(
            method: MethodDescriptor<ReqT, RespT>,
            callOptions: CallOptions,
            next: Channel
        ): ClientCall<ReqT, RespT> {
            // The underlying call is created right away, but headers are added only when start
            // runs.
            val call = next.newCall(method, callOptions)
            return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
                override fun start(responseListener: Listener<RespT>, headers: Metadata) {

                    headers.put(apiKeyKey, apiKey)

                    headers.put(appKey, context.packageName)
                    headers.put(platformKey, "Android")
                    headers.put(osVersionKey, Build.VERSION.SDK_INT.toString())
                    headers.put(sdkVersionKey, "1.10.0")
                    headers.put(installIdKey, preferencesRepository.installId)

                    // This blocks the thread calling start until the suspend lookups finish. Each
                    // session header is left out when its session or id is null.
                    runBlocking {
                        headers.put(acceptLanguageKey, languageRepository.getLocaleIdentifier())

                        sessionRepository.getAppSession()?.id?.let {
                            headers.put(appSessionIdKey, it)
                        }
                        sessionRepository.getOctopusSession()?.id?.let {
                            headers.put(octopusSessionIdKey, it)
                        }
                    }
                    // For example, true is sent as "true", false as "false", and null as
                    // "not_provided".
                    headers.put(
                        hasCommunityAccessIdKey,
                        hasAccessToCommunity?.toString() ?: "not_provided"
                    )

                    // The user is fetched once per call and captured, so onHeaders compares the
                    // server's token against the one this call actually sent.
                    val user = runBlocking {
                        userRepository.getUser()
                    }

                    // Without a user or a jwt, the call goes out with no authorization header.
                    user?.jwt?.let {
                        headers.put(authorizationKey, "Bearer $it")
                    }
                    super.start(object :
                        ForwardingClientCallListener<RespT>() {
                        // Every listener callback except onHeaders goes straight to the caller's
                        // listener.
                        override fun delegate(): Listener<RespT> {
                            return responseListener
                        }

                        // Stores a refreshed token sent back by the server
                        override fun onHeaders(headers: Metadata) {
                            val newJwt = headers.get(accessTokenKey)
                            // The token is stored only when it differs from the one sent. With no
                            // user, any received token is stored. The update finishes before
                            // super.onHeaders, so the caller's listener sees the headers only
                            // after the new token is saved.
                            if (newJwt != null && newJwt != user?.jwt) {
                                runBlocking {
                                    userRepository.updateJwt(newJwt)
                                }
                            }
                            super.onHeaders(headers)
                        }
                    }, headers
                    )

                }
            }
        }
    }

    val unaryChannel: ManagedChannel

    init {
        val channelBuilder =  AndroidChannelBuilder
            .forAddress(
                serverHost,
                serverPort
            )
            .context(context)
            .intercept(interceptor)
            .executor(Dispatchers.IO.asExecutor())

        // The flag chooses between an unencrypted connection and TLS on the same host and port.
        if (usePlainText) {
            channelBuilder.usePlaintext()
        } else {
            channelBuilder.useTransportSecurity()
        }

        unaryChannel = channelBuilder.build()
    }

    /**
     * ManagedChannel.shutdown refuses new calls but lets calls already started run to completion.
     */
    fun shutdown() {
        unaryChannel.shutdown()
    }
}
