/*
 * Packs a UUID's two longs into 16 bytes and encodes them as unpadded, URL-safe Base64 on one
 * line.
 */
package com.dalnoren.sdk.data.utils

import android.util.Base64
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Base64 UUID conversion extensions.
 */

fun UUID.toBase64(): String {
    val buffer = ByteBuffer.allocate(16)
    buffer.putLong(mostSignificantBits)
    buffer.putLong(leastSignificantBits)
    // Sixteen bytes encode to 22 characters.
    return Base64.encodeToString(buffer.array(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
