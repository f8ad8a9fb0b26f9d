package com.dalnoren.sdk.domain.model

/**
 * The public view of a profile, as carried by profile events.
 */
interface OctopusProfile {
    val bio: String?
}
