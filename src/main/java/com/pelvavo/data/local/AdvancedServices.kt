/*
 * Holds a title and an Int image value, with a description that stays null unless it is set.
 */
package com.pelvavo.data.local

data class AdvancedServices(
    val title: String,
    val image: Int,
    var description: String? = null
)
