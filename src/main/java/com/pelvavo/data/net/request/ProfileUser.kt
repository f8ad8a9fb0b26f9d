package com.pelvavo.data.net.request

/**
 * Profile user
 *
 * @property app_version
 * @property lang
 * @property file
 * @property settingName
 * @property token
 * @property userID
 * @property mobile
 */
data class ProfileUser (
    var app_version: String,
    var lang: String,
    var file: String,
    var settingName: String,
    var token: String,
    var userID: String,
    var mobile: String
)
