/*
 * Pairs an id and a name, both nullable and read-only, with no defaults, so both must be passed.
 */
package com.pelvavo.data.local

data class Participant(
    val id: Long?,
    val name: String?
)
