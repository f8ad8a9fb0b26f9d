/*
 * Holds one mutable flag that defaults to false and can be reassigned after construction.
 */
package com.pelvavo.data.net.response.home

data class EventOnDismissPopup (
    var dismiss: Boolean = false,
)
