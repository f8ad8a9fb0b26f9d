package com.pelvavo.utils

import com.pelvavo.ui.features.main.home.homeV3.connectToOctopusJob

/**
 * Connects the signed-in user to the community SDK, signing the SSO token with the secret that
 * the backend gives in the user's stats.
 */
object Unicorn {

    class User(val id: String, val name: String, val avatarUrl: String)

    suspend fun config(user: User, octopusSso: String) =
        connectToOctopusJob(user.avatarUrl, user.id, user.name, octopusSso)
}
