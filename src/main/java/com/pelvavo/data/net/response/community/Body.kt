/*
 * Holds one nullable text record that points to another record through record_type and record_id.
 */
package com.pelvavo.data.net.response.community

data class Body(
    val id: Int?,
    val name: String?,
    val body: String?,
    val record_type: String?,
    val record_id: Int?,
    val created_at: String?,
    val updated_at: String?

)
