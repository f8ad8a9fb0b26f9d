/*
 * Serializable image reference tagged LOCAL or REMOTE, with its value always held as a string.
 */
package com.dalnoren.sdk.data.local.entity

import android.net.Uri
import kotlinx.serialization.Serializable

@Serializable
data class ImageEntity(
    val type: Type,
    val value: String,
) {

    /**
     * Any string is tagged REMOTE without checking that it is a URL.
     */
    constructor(url: String) : this(
        type = Type.REMOTE,
        value = url,
    )

    constructor(localUri: Uri) : this(
        type = Type.LOCAL,
        value = localUri.toString(),
    )

    enum class Type {
        LOCAL,
        REMOTE
    }
}
