/*
 * Pairs a message string with one non-null AvertResult holding the url, img and size fields.
 */
package com.pelvavo.data.net.response.home

data class Advert(
    val message: String,
    val result: AvertResult
)
