/*
 * Tags an image reference as local or remote and stores it as a serializable string.
 */
package com.dalnoren.sdk.data.local.data

import android.net.Uri
import kotlinx.serialization.Serializable

@Serializable
data class ImageData(val type: Type, val value: String) {


    constructor(url: String) : this(Type.REMOTE, url)

    /**
     * The Uri is kept as its string form so the class stays serializable.
     */
    constructor(localUri: Uri) : this(Type.LOCAL, localUri.toString())

    @Serializable
    enum class Type {
        LOCAL,
        REMOTE
    }
}
