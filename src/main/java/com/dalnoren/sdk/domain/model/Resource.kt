/*
 * Either a local Uri or a remote URL string, and data holds whichever one was given.
 */
package com.dalnoren.sdk.domain.model

import android.net.Uri

sealed class Resource(val data: Any) {
    data class Local(val uri: Uri) : Resource(uri) {
        constructor(uri: String) : this(Uri.parse(uri))
    }

    data class Remote(val url: String) : Resource(url)
}
