/*
 * Hashes a JSON object of a post's fields with SHA-256 to give a stable identifier. Null optional
 * fields are left out, and an attachment adds the media mapper's own fingerprint when that is not
 * null.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.sdk.domain.model.ClientPost
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.security.MessageDigest

// Lowercase hex SHA-256 of the post's JSON representation
suspend fun PostMapper.toFingerprint(post: ClientPost): String {
    val digest = MessageDigest.getInstance("SHA-256")
    // Keys are added in alphabetical order and buildJsonObject keeps insertion order, so equal
    // posts give the same string.
    val json = buildJsonObject {
        post.catchPhrase?.let {
            put("catchPhrase", it)
        }
        put("clientObjectId", post.objectId)
        post.viewObjectButtonText?.let {
            put("ctaText", it)
        }
        val image = post.attachment
        if (image != null) {
            with(mediaMapper) { image.toFingerprint() }?.let { put("image", it) }
        }
        put("text", post.text)
        post.topicId?.let { put("topicId", it) }
    }
    // The JSON is hashed as UTF-8, and each byte becomes two hex digits, giving 64 characters.
    return digest.digest(json.toString().toByteArray())
        .joinToString(separator = "") { byte ->
            "%02x".format(byte)
        }
}
