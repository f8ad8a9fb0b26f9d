/*
 * Builds one shared Retrofit setup and exposes the service interfaces created from it. The first
 * getInstance call constructs the instance. That configures an OkHttp client with timeouts, three
 * interceptors and an optional disk cache, then a Retrofit object with Gson conversion and RxJava2
 * call adapters, and creates every service once in init. Later calls return the same instance and
 * ignore their cacheDir argument.
 */
package com.pelvavo.data.net.retrofit

import com.pelvavo.data.net.ApiUrl
import com.pelvavo.data.net.BasicAuthenticationInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiManager private constructor(private val cacheDir: File?) {

    companion object {
        private const val HTTP_CACHE_DIR = "http_cache"
        private const val HTTP_CACHE_SIZE = 10 * 1024 * 1024L // 10 Mb

        private const val CONNECT_TIMEOUT_SECONDS = 15L
        private const val READ_TIMEOUT_SECONDS = 20L
        private const val WRITE_TIMEOUT_SECONDS = 20L
        @Volatile
        private var apiManagerInstance: ApiManager? = null

        @JvmOverloads
        fun getInstance(cacheDir: File? = null): ApiManager {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check inside synchronized stops two racing threads from both
            // constructing one.
            return apiManagerInstance ?: synchronized(this) {
                apiManagerInstance
                        ?: ApiManager(cacheDir).also { apiManagerInstance = it }
            }
        }
    }

    val authService: AuthService
    val profileService: ProfileService
    val mainService: MainService
    val userService: UserService
    val rankService: RankingService
    val homeService: HomeService

    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        // With level NONE nothing is logged, even though the interceptor stays in the chain.
        loggingInterceptor.level =
                HttpLoggingInterceptor.Level.NONE

        // Application interceptors run in the order added, so the logging interceptor sees each
        // request after ApiUrl and the authentication interceptor have acted on it.
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(ApiUrl)
                .addInterceptor(BasicAuthenticationInterceptor())
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(true)

        // Without a cacheDir the client has no HTTP cache; with one, up to 10 MB is kept in its
        // http_cache subfolder.
        cacheDir?.let { httpCacheDirectory ->
            builder.cache(Cache(File(httpCacheDirectory, HTTP_CACHE_DIR), HTTP_CACHE_SIZE))
        }

        val client = builder.build()

        val retrofit = Retrofit.Builder()
                .baseUrl("https://sportsapp.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()

        authService = retrofit.create(AuthService::class.java)
        profileService = retrofit.create(ProfileService::class.java)
        mainService = retrofit.create(MainService::class.java)
        userService = retrofit.create(UserService::class.java)
        rankService = retrofit.create(RankingService::class.java)
        homeService = retrofit.create(HomeService::class.java);
    }
}
