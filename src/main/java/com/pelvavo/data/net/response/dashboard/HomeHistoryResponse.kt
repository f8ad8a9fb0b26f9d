/*
 * Wraps a list of HistoryItem entries, defaulting to an empty list.
 */
package com.pelvavo.data.net.response.dashboard

data class HomeHistoryResponse(
    val items: List<HistoryItem> = mutableListOf()
)
