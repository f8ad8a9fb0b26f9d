/*
 * Pairs a non-null message with a nullable GetUrlForWebViewsResult, so callers must check result
 * before reading its fields.
 */
package com.pelvavo.data.net.response.home

data class GetUrlForWebViewsResponse(
    val message :String,
    val result :GetUrlForWebViewsResult?
)
