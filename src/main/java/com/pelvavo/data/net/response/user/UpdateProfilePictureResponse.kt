/*
 * The reply to a profile picture update, with a nullable, mutable response and path.
 */
package com.pelvavo.data.net.response.user

data class UpdateProfilePictureResponse(
    var response: String?,
    var path: String?
)
