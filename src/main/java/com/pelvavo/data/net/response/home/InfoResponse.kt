/*
 * Holds title, subtitle, two button labels each paired with an action string, has_been_received
 * and url; all eight properties are nullable.
 */
package com.pelvavo.data.net.response.home

data class InfoResponse(
    val title: String?,
    val subtitle: String?,
    val btn_1 : String?,
    val btn_1_action : String?,
    val btn_2: String?,
    val btn_2_action: String?,
    val has_been_received: String?,
    val url : String?
)
