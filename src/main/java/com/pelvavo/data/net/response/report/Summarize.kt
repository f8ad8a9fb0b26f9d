/*
 * A titled summary, with its variation and unit, over a list of detail entries.
 */
package com.pelvavo.data.net.response.report

data class Summarize (
    val title: String?,
    val detail: List<SummarizeDetail>?,
    val variation: String?,
    val unit: String?
)
