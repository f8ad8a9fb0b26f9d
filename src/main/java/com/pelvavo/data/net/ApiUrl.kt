package com.pelvavo.data.net

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The setting that points the app's own hosts (sportsapp.example, betting-app.example,
 * feed.example and the other *.example hosts) at another server, such as the backend stand-in of
 * the tests and the start command: the Java system property pelvavo.api.url, for example
 * http://127.0.0.1:8080/. A URL on one of those hosts keeps its path and query and takes the
 * setting's scheme, host and port. Without the setting every URL stays as given. ApiManager's
 * client rewrites each request as it leaves, so its base URL and the URLs the callers build
 * follow the setting as it is at that moment.
 */
object ApiUrl : Interceptor {

    const val PROPERTY = "pelvavo.api.url"

    @JvmStatic
    fun of(url: String): String {
        return url.toHttpUrlOrNull()?.let { rewrite(it).toString() } ?: url
    }

    private fun rewrite(url: HttpUrl): HttpUrl {
        val setting = System.getProperty(PROPERTY)?.takeIf { it.isNotEmpty() } ?: return url
        if (!url.host.endsWith(".example")) return url
        val target = setting.toHttpUrl()
        return url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = rewrite(request.url)
        return chain.proceed(if (url == request.url) request else request.newBuilder().url(url).build())
    }
}
