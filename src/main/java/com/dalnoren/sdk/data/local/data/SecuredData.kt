/*
 * Groups optional user, magic-link, client-user and push-notification records with a version code
 * into one serializable value.
 */
package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing at decode become null, or 218 for the version
 * code.
 */
@Serializable
data class SecuredData(
    val user: UserData? = null,
    val magicLinkRequest: MagicLinkRequestData? = null,
    val clientUser: ClientUserData? = null,
    val pushNotifications: PushNotificationsData? = null,
    val sdkVersionCode: Int = 218,
)
