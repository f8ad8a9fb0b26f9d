/*
 * Returns the 32-character lowercase hex MD5 digest of the string's UTF-8 bytes.
 */
package com.dalnoren.sdk.data.utils

import java.security.MessageDigest

fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    return md.digest(toByteArray())
        .joinToString("") { "%02x".format(it) }
}
