package com.pelvavo.data.net.request

/**
 * Login
 *
 * @property email
 * @property password
 * @property plateforme
 */
data class Login(
    var email: String,
    var password: String,
    var plateforme: String = "android"
)
