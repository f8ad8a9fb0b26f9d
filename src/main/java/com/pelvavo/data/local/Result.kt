/*
 * Immutable result whose code, type id, value and ut may each be null.
 */
package com.pelvavo.data.local

data class Result(
    val resultCode: String?,
    val resultTypeId: Int?,
    val value: String?,
    val ut: String?
)
