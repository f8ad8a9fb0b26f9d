/*
 * Describes one photo with a base url plus small, medium and high url variants; every property is
 * a nullable String defaulting to null.
 */
package com.pelvavo.data.local

data class Photo(
    var id: String? = null,
    var parent: String? = null,
    var created_date: String? = null,
    var owner: String? = null,
    var url: String? = null,
    var small_url: String? = null,
    var medium_url: String? = null,
    var high_url: String? = null,
    var tag_entity: String? = null,
    var access_control: String? = null,
    var visible: String? = null,
    var entity_type: String? = null,
    var id_str: String? = null
)
