/*
 * Holds the strings for one trigger, where only action and url may be null.
 */
package com.pelvavo.data.net.response.home

data class TriggerProResult (

    val id_trigger: String,
    val image: String,
    val title: String,
    val text: String,
    val btn: String,
    val close: String,
    val action: String?,
    val url: String?
)
