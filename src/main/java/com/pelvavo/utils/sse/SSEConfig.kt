/*
 * Groups the feed's base URL with its read, reconnect and no-response settings, all of which have
 * defaults.
 */
package com.pelvavo.utils.sse

import com.pelvavo.data.net.ApiUrl

data class SSEConfig(
    val baseUrl: String = ApiUrl.of("https://feed.example/mobile/web/sse.php"),
    val readTimeoutSeconds: Long = 30,
    val maxReconnectAttempts: Int = 5,
    val reconnectDelaySeconds: Long = 3,
    val noResponseTimeoutSeconds: Long = 20
)
