/*
 * Serializable event payload. properties falls back to null when its key is missing from the
 * input.
 */
package io.fenteno.network

import io.fenteno.models.PLYEventProperties
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EventApi(
    @SerialName("id")
    val id: String,
    @SerialName("name")
    val name: String,
    @SerialName("properties")
    val properties: PLYEventProperties? = null
)
