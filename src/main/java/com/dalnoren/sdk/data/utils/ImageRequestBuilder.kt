/*
 * Builds Coil image requests that either cache under a query-free URL key or bypass both caches,
 * with an optional fade-in.
 */
package com.dalnoren.sdk.data.utils

import android.content.Context
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.crossfade

class ImageRequestBuilder(private val context: Context) {
    fun create(
        data: Any?,
        enableCache: Boolean = true,
        crossFade: Boolean = false
    ): ImageRequest.Builder {
        return ImageRequest.Builder(context).apply {
            if (enableCache) {
                (data as? String)?.apply {
                    // Only String data gets here; URLs differing only in query share one cached
                    // entry, while other data keeps Coil's default keys.
                    val imageCacheKey = imageCacheKey
                    memoryCacheKey(imageCacheKey)
                    diskCacheKey(imageCacheKey)
                }
            } else {
                diskCachePolicy(CachePolicy.DISABLED)
                memoryCachePolicy(CachePolicy.DISABLED)
            }
            data(data)

            if (crossFade) {
                // Fade duration in milliseconds.
                crossfade(250)
            }
        }
    }
}
