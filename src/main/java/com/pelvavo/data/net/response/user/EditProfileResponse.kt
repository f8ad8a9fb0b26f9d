/*
 * Holds a single nullable string named response as a value.
 */
package com.pelvavo.data.net.response.user

data class EditProfileResponse(
    val response: String?
)
