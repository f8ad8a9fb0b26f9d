package com.pelvavo.data.net.response.news

/**
 * The news previews the home screen lists.
 */
data class NewsResponse(
    val results: List<PreviewResult>
)
