/*
 * Streams server-sent events over one OkHttp call and rebuilds JSON objects or arrays from the
 * stream by counting brackets one character at a time, passing each complete value to onMessage.
 * connect stores the call under connectLock and enqueues it. The response callback reads lines on
 * an OkHttp worker thread, strips "data:" prefixes and feeds the bracket parser, whose state lives
 * in this class's fields. Failed calls, non-2xx responses and streams the server ends go through
 * clearCallAndReconnect, which sleeps on a new thread and calls connect again. A main-thread timer
 * restarts the connection when no complete JSON arrives in time. When a reconnect is skipped,
 * pendingReconnect is set so reconnectIfPending can resume later.
 */
package com.pelvavo.utils.sse

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import com.pelvavo.data.net.ApiUrl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Pelvavo SSE manager: connects to the server and streams JSON events.
 * Call [connect] when the app is open or resumed, [disconnect] when it goes to background.
 */
class PelvavoSSEManager(
    private val config: SSEConfig,
    private val idevent: String? = null,
    private val onMessage: (String) -> Unit,
    private val onStateChange: (SSEState) -> Unit,
    private val isForeground: () -> Boolean = { true }
) {

    // Holds the characters of the JSON value being built; it is emptied when a value completes,
    // when the size cap is hit or when a bracket count goes negative.
    private val jsonBuffer = StringBuilder()
    // The cap is 1024 * 1024 = 1,048,576 characters.
    private val maxBufferChars = 1024 * 1024  // ✅ guard against OOM
    private var curlyBracesCount = 0
    private var squareBracketsCount = 0
    // Becomes true on the first '{' or '['; before that, quotes are ignored, so text ahead of a
    // JSON value never starts string mode.
    private var isCollecting = false
    private var inString = false
    private var escaped = false

    private var client: OkHttpClient? = null
    private var call: Call? = null
    // Reset to 0 by a 2xx response and by reconnectIfPending, and compared against
    // config.maxReconnectAttempts.
    private var reconnectAttempts = 0
    // disconnect sets this and connect clears it; the read loop, the callbacks and the reconnect
    // thread all check it.
    private var closed = false

    // True from the first locked block in connect until the call's callback runs, or until
    // disconnect or clearCallAndReconnect clears it.
    @Volatile
    private var isConnecting = false
    @Volatile
    private var pendingReconnect = false  // set when we skip reconnect because app in background

    private val connectLock = Any()

    private val mainHandler = Handler(Looper.getMainLooper())

    // The Handler runs this on the main thread. disconnect sets closed, so connect is what clears
    // it again.
    private val noResponseTimeoutRunnable = Runnable {
        if (closed) return@Runnable
        Log.w("PELVAVO_SSE", "⏱️ No SSE response in ${config.noResponseTimeoutSeconds}s, reconnecting…")
        disconnect()
        connect()
    }

    private fun scheduleNoResponseTimeout() {
        // Zero or a negative value turns the timer off; 30 seconds posts a delay of 30,000 ms.
        if (config.noResponseTimeoutSeconds <= 0L) return
        // Removing first leaves at most one pending timeout.
        mainHandler.removeCallbacks(noResponseTimeoutRunnable)
        mainHandler.postDelayed(
            noResponseTimeoutRunnable,
            config.noResponseTimeoutSeconds * 1000
        )
    }

    private fun cancelNoResponseTimeout() {
        mainHandler.removeCallbacks(noResponseTimeoutRunnable)
    }

    // Only the two locked blocks change call and isConnecting; building the client and request
    // happens outside the lock.
    fun connect() {
        // ✅ Lock ONLY the state mutation, not the blocking I/O
        synchronized(connectLock) {
            if (isConnecting) {
                Log.d("PELVAVO_SSE", "⏸️ Already connecting or call in progress, skipping")
                return
            }
            // A stored call that is not cancelled means a stream is already open, because
            // isConnecting is cleared once a response arrives.
            if (call != null && call?.isCanceled() == false) {
                Log.d("PELVAVO_SSE", "⏸️ Already connecting or call in progress, skipping")
                return
            }
            call?.cancel()
            call = null
            isConnecting = true
            // Drops any half-built JSON from the previous stream so it cannot merge with the new
            // one.
            resetParser()
        }

        closed = false
        onStateChange(SSEState.Connecting)

        // A new client is built on every connect; readTimeout limits how long a read may wait for
        // data.
        val okhttp = OkHttpClient.Builder()
            .readTimeout(config.readTimeoutSeconds, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
        client = okhttp

        val url = ApiUrl.of(buildUrl())
        Log.d("PELVAVO_SSE", "🌐 Connecting to $url")

        val request = Request.Builder()
            .url(url)
            .header("Accept", "text/event-stream")
            .header("Cache-Control", "no-cache")
            .build()

        val newCall = okhttp.newCall(request)

        // ✅ Store call again but guard this too
        val shouldProceed = synchronized(connectLock) {
            // If disconnect ran between the two blocks (isConnecting is now false), or a call was
            // stored meanwhile, this request is cancelled and never enqueued.
            if (!isConnecting || call != null) {
                newCall.cancel()
                isConnecting = false
                Log.d("PELVAVO_SSE", "⏸️ Another connection started, cancelling this one")
                false
            } else {
                call = newCall
                true
            }
        }
        if (!shouldProceed) return

        newCall.enqueue(object : Callback {

            // onResponse also calls this directly for HTTP errors and missing bodies; clearing
            // isConnecting a second time has no further effect.
            override fun onFailure(call: Call, e: IOException) {
                synchronized(connectLock) { isConnecting = false }
                if (closed) return
                try {
                    Log.e("PELVAVO_SSE", "❌ Connection failed", e)
                    onStateChange(SSEState.Error(e))
                    clearCallAndReconnect()
                } catch (t: Throwable) {
                    Log.e("PELVAVO_SSE", "❌ Error in onFailure handler", t)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                synchronized(connectLock) { isConnecting = false }

                try {
                    if (!response.isSuccessful) {
                        onFailure(call, IOException("HTTP ${response.code}"))
                        return
                    }

                    Log.d("PELVAVO_SSE", "✅ Connected")
                    // The attempt count resets as soon as a 2xx status arrives, before any data is
                    // read.
                    reconnectAttempts = 0
                    onStateChange(SSEState.Connected)
                    // The timer starts at connection time, so a stream that stays silent still
                    // triggers a reconnect.
                    scheduleNoResponseTimeout()

                    val source = try {
                        // ✅ safe call — handles null body and defective streams
                        response.body?.source()
                    } catch (t: Throwable) {
                        Log.e("PELVAVO_SSE", "⚠️ Failed to get response source", t)
                        onFailure(call, IOException("Failed to get response body", t))
                        return
                    }

                    if (source == null) {
                        Log.w("PELVAVO_SSE", "⚠️ Response body/source is null")
                        onFailure(call, IOException("Response body is null"))
                        return
                    }

                    try {
                        while (!source.exhausted() && !closed) {
                            // A null line means the stream has ended; continue sends control back
                            // to the exhausted() check.
                            var line = try {
                                source.readUtf8Line()
                            } catch (t: Throwable) {
                                // readUtf8Line can throw on a malformed chunk stream
                                if (!closed) {
                                    Log.e(
                                        "PELVAVO_SSE",
                                        "⚠️ Error reading stream line",
                                        t
                                    )
                                    // While open, the error goes to the catch below, which reports
                                    // it and reconnects; after disconnect the loop just breaks.
                                    throw t  // propagate to outer catch
                                }
                                break
                            } ?: continue

                            // SSE "data:" prefix stripping
                            if (line.trimStart().lowercase().startsWith("data:")) {
                                line = line.trimStart()
                                    .substringAfter("data:", "")
                                    .trimStart()
                            }

                            // Parser state carries over between lines, so a value split across
                            // several data lines is joined into one.
                            for (ch in line) {
                                // Inside a string, brackets are not counted, and the character
                                // after a backslash is skipped so that \" does not end the string.
                                if (inString) {
                                    when {
                                        escaped -> escaped = false
                                        ch == '\\' -> escaped = true
                                        ch == '"' -> inString = false
                                    }
                                } else when (ch) {
                                    '"' -> if (isCollecting) inString = true
                                    '{' -> { curlyBracesCount++; isCollecting = true }
                                    '}' -> curlyBracesCount--
                                    '[' -> { squareBracketsCount++; isCollecting = true }
                                    ']' -> squareBracketsCount--
                                }

                                // The check comes after the counters change, so the opening
                                // bracket and the final closing bracket are both appended. Tracing
                                // {"a":"}"}: depth goes to 1, the quoted "}" is ignored, and the
                                // last '}' brings it back to 0.
                                if (isCollecting) {
                                    // ✅ guard against unbounded growth
                                    if (jsonBuffer.length >= maxBufferChars) {
                                        Log.w("PELVAVO_SSE", "⚠️ JSON buffer max size reached ($maxBufferChars), resetting to prevent OOM")
                                        resetParser()
                                    } else {
                                        jsonBuffer.append(ch)
                                    }
                                }

                                // ✅ guard against negative counts
                                if (curlyBracesCount < 0 || squareBracketsCount < 0) {
                                    jsonBuffer.setLength(0)
                                    curlyBracesCount = 0; squareBracketsCount = 0; isCollecting = false
                                }

                                // A value is complete only when both depths are back at 0.
                                if (curlyBracesCount == 0 && squareBracketsCount == 0 && isCollecting) {
                                    val full = jsonBuffer.toString()
                                    jsonBuffer.setLength(0)
                                    isCollecting = false
                                    Log.d("PELVAVO_SSE", "📥 FULL JSON RECEIVED")

                                    // ✅ still on OkHttp worker thread — post to mainHandler only
                                    mainHandler.post {
                                        try {
                                            cancelNoResponseTimeout()
                                            scheduleNoResponseTimeout()
                                        } catch (t: Throwable) {
                                            Log.e("PELVAVO_SSE", "⚠️ Error in timeout schedule", t)
                                        }
                                    }

                                    try {
                                        // onMessage runs on the OkHttp worker thread; a throwing
                                        // listener does not stop the read loop.
                                        onMessage(full)
                                    } catch (t: Throwable) {
                                        Log.e("PELVAVO_SSE", "⚠️ onMessage callback threw (malformed response or listener error)", t)
                                        // keep receiving next events; don't close the stream
                                    }
                                }
                            }
                        }
                        // The stream ran out while still open, so the server closed it.
                        if (!closed) {
                            Log.w("PELVAVO_SSE", "⚠️ Stream ended by server, reconnecting…")
                            clearCallAndReconnect()
                        }
                    } catch (e: Exception) {
                        if (!closed) {
                            Log.e("PELVAVO_SSE", "⚠️ Stream read error or malformed response", e)
                            onStateChange(SSEState.Error(e))
                            clearCallAndReconnect()
                        }
                    }
                } catch (t: Throwable) {
                    if (!closed) {
                        Log.e("PELVAVO_SSE", "⚠️ Unexpected error in onResponse", t)
                        try {
                            onStateChange(SSEState.Error(IOException("Unexpected response error", t)))
                            clearCallAndReconnect()
                        } catch (err: Throwable) {
                            Log.e("PELVAVO_SSE", "❌ Error during failure handling", err)
                        }
                    }
                } finally {
                    // Runs on every path, releasing the response body and its connection.
                    response.close()
                }
            }
        })
    }

    fun disconnect() {
        // Setting this before cancelling means the read loop and callbacks that fail because of
        // the cancel do not report errors or reconnect.
        closed = true
        cancelNoResponseTimeout()

        synchronized(connectLock) {
            call?.cancel()
            call = null
            isConnecting = false
        }
        onStateChange(SSEState.Disconnected)
        Log.d("PELVAVO_SSE", "🛑 Disconnected")
    }

    private fun clearCallAndReconnect() {
        cancelNoResponseTimeout()

        // ✅ read config fields here or copy to local val
        val maxAttempts = config.maxReconnectAttempts

        // With a maximum of 3, failures after 0, 1 and 2 attempts schedule retries; the next one
        // stops here. Setting pendingReconnect lets reconnectIfPending start again with the count
        // reset.
        if (reconnectAttempts >= maxAttempts) {
            Log.w("PELVAVO_SSE", "⚠️ Max reconnect attempts ($reconnectAttempts) reached, not retrying")
            synchronized(connectLock) {
                call?.cancel()
                call = null
                isConnecting = false
            }
            pendingReconnect = true
            return
        }

        synchronized(connectLock) {
            call?.cancel()
            call = null
            isConnecting = false
        }

        // A skipped background reconnect does not use up an attempt.
        if (!isForeground()) {
            pendingReconnect = true
            Log.d("PELVAVO_SSE", "⏸️ App in background: skipping reconnect, will reconnect when app returns to foreground")
            return
        }

        // The attempt is counted before the delay, so the log shows, for example, "attempt 1/3".
        reconnectAttempts++

        // ✅ capture config values before spawning thread
        val reconnectDelaySeconds = config.reconnectDelaySeconds
        val maxReconnectAttempts = config.maxReconnectAttempts

        Log.d("PELVAVO_SSE", "🔄 Scheduling reconnect in ${reconnectDelaySeconds}s (attempt $reconnectAttempts/$maxReconnectAttempts)")

        // A plain thread sleeps through the delay, then checks closed and isForeground again
        // before connecting.
        thread {
            Thread.sleep(reconnectDelaySeconds * 1000)
            if (!closed && isForeground()) {
                Log.d("PELVAVO_SSE", "🔄 Reconnecting…")
                connect()
            } else if (!closed) {
                pendingReconnect = true
                Log.d("PELVAVO_SSE", "⏸️ App went to background during delay, will reconnect on foreground")
            }
        }
    }

    /**
     * Call from the app's onResume when the app is in foreground. If we had skipped
     * reconnect earlier due to background, this will reconnect now.
     * @return true if we reconnected (connect() was called).
     */
    fun reconnectIfPending(): Boolean {
        // Returns false after disconnect or when nothing is pending. Clearing the flag first keeps
        // a second resume from connecting twice.
        if (closed || !pendingReconnect) return false
        pendingReconnect = false
        reconnectAttempts = 0
        Log.d("PELVAVO_SSE", "🔄 Reconnecting on foreground (was pending)")
        connect()
        return true
    }

    private fun buildUrl(): String {
        val id = idevent
        // The id is appended as given; an id of "42" gives baseUrl + "?idevent=42".
        return if (id != null) {
            "${config.baseUrl}?idevent=$id"
        } else {
            config.baseUrl
        }
    }

    /** Empties the JSON buffer and the parser's bracket and string state. */
    private fun resetParser() {
        // connect calls this under connectLock, and the read loop calls it when the buffer cap is
        // hit.
        jsonBuffer.setLength(0)
        curlyBracesCount = 0
        squareBracketsCount = 0
        isCollecting = false
        inString = false
        escaped = false
    }
}
