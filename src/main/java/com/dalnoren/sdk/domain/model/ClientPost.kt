/*
 * Carries the data for creating a post tied to an objectId, with every other field optional.
 */
package com.dalnoren.sdk.domain.model

data class ClientPost(
    val objectId: String,
    val text: String,
    val attachment: Resource? = null,
    val catchPhrase: String? = null,
    val viewObjectButtonText: String? = null,
    val topicId: String? = null

) {
    /**
     * Image upload limits for callers to read; this class does not apply them itself.
     */
    companion object {
        const val IMAGE_UPLOAD_MAX_SIZE = 1500
        const val IMAGE_UPLOAD_QUALITY = 80
    }
}
