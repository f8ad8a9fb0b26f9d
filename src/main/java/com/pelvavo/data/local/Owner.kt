/*
 * Holds one owner record in mutable, nullable properties that all default to null, so an instance
 * can be built empty and filled later.
 */
package com.pelvavo.data.local

/**
 * Generated equals, hashCode and copy cover all eighteen properties, the nested Photo included.
 */
data class Owner(
    var id: Long? = null,
    var profile_photo: Photo? = null,
    var created_date: String? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var external_id: String? = null,
    var flag: String? = null,
    var user_stat: Status? = null,
    var entity_type: String? = null,
    var admin: String? = null,
    var spoken_language: String? = null,
    var displayed_photo: String? = null,
    var full_name: String? = null,
    var id_str: String? = null,
    var displayed_name: String? = null,
    var moderator: String? = null,
    var hidden: String? = null,
    var type: String? = null
)
