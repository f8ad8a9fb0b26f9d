/*
 * Response body holding only a nullable error field.
 */
package com.pelvavo.data.net.response.sport

data class FavoriteResponse(val error: String?)
