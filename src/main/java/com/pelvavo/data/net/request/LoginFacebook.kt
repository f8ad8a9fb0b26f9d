package com.pelvavo.data.net.request

/**
 * Login with Facebook
 *
 * @property email
 * @property fbid
 * @property name
 */
class LoginFacebook(
     var email: String,
     var fbid: String,
     var name: String
)
