/*
 * Wraps a single nullable btn string, so readers must handle its absence.
 */
package com.pelvavo.data.net.response.home

data class HomeProResponse(
    val btn: String?
)
