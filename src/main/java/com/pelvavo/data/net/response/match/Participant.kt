/*
 * Holds a participant's numeric id and name; type defaults to null when omitted.
 */
package com.pelvavo.data.net.response.match

 data class Participant(
     val id: Int,
     val name: String,
     val type: String? = null
)
