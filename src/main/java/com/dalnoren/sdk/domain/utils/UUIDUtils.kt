/*
 * Encodes a UUID's 16 bytes, high half first, as unpadded, unwrapped URL-safe Base64, always 22
 * characters.
 */
package com.dalnoren.sdk.domain.utils

import android.util.Base64
import java.nio.ByteBuffer
import java.util.UUID

fun UUID.toBase64(): String {
    val buffer = ByteBuffer.allocate(16)
    buffer.putLong(mostSignificantBits)
    buffer.putLong(leastSignificantBits)
    return Base64.encodeToString(buffer.array(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
