/*
 * Wraps the list of pinned articles in a dashboard response.
 */
package com.pelvavo.data.net.response.dashboard

data class ResponsePinnedArticle(
    val articles: List<Articles>
)
