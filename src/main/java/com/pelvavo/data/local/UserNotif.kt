/*
 * Holds an optional external id and full name, both nullable strings that default to null.
 */
package com.pelvavo.data.local

data class UserNotif(
    var external_id: String? = null,
    var full_name: String? = null
)
