/*
 * Pairs a nullable id with a nullable name, and neither has a default, so both must be passed.
 */
package com.pelvavo.data.local

data class StatusDesc(
    val id: Int?,
    val name: String?,
)
