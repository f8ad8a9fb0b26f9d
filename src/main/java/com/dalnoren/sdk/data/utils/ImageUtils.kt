package com.dalnoren.sdk.data.utils

import android.net.Uri

/**
 * Create a consistent cache key of the given image url by dropping its query
 */
val String.imageCacheKey: String
    get() = runCatching {
        // The path and fragment are kept. If parsing or building throws, the raw string is used as
        // the key.
        Uri.parse(this)
            .buildUpon()
            .query("")
            .toString()
    }.getOrElse { this }
