/*
 * Keeps url, img, width and height all as strings, so width and height must be parsed before any
 * numeric use.
 */
package com.pelvavo.data.net.response.home

data class AvertResult(
    val url: String,
    val img: String,
    val width: String,
    val height: String
)
