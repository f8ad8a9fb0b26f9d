package com.dalnoren.sdk.data.local.entity

/**
 * Represents the Octopus Community Entity class of User Config.
 *
 * Unlike other [OctopusEntity] instances, [UserConfigEntity] does not contain a field
 * for a status.
 *
 * @param id A static identifier used for data storage and retrieval purposes.
 * @param canAccessCommunity A boolean that indicate if a user can access the community or not.
 * @param accessDeniedMessage The message shown when the user cannot access the community, if any.
 */
data class UserConfigEntity(
    // A static identifier used for data storage and retrieval purposes.
    val id: Int = 0,
    val canAccessCommunity: Boolean,
    val accessDeniedMessage: String?,
)
