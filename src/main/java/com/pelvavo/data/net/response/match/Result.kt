/*
 * Immutable data holder that groups a result code, an integer type id and two string fields.
 */
package com.pelvavo.data.net.response.match

data class Result(
    val resultCode : String,
    val resultTypeId : Int,
    val value: String,
    val ut :String
)
