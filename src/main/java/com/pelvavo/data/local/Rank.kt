/*
 * Rank entry with nullable ordre, title, value and bold; RankingResponse keeps these in its toshow
 * and orderby lists.
 */
package com.pelvavo.data.local

data class Rank(
    val ordre: Int?,
    val title: String?,
    val value: String?,
    val bold: Boolean?
)
