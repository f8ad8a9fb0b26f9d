/*
 * Holds email, password, username and lang; plateforme defaults to "android", while userid and
 * deviceid stay null unless set later.
 */
package com.pelvavo.data.net.request

data class Register (
    val email : String,
    val password : String,
    val username : String,
    val lang : String,
    var plateforme : String = "android",
    var userid : String? = null,
    var deviceid : String? = null)
