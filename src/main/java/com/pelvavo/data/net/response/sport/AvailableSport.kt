/*
 * Sport entry with a nullable id, name and availability flag.
 */
package com.pelvavo.data.net.response.sport

data class AvailableSport(
        val id : Int?,
        val name : String?,
        val available : Boolean?
)
