/*
 * One bankroll entry in which all eight fields are nullable Strings, so readers must handle absent
 * values.
 */
package com.pelvavo.data.net.response.home

data class Bankrolls (
    val idbankroll: String?,
    val title: String?,
    val total_value: String?,
    val signe_value: String?,
    val total_value_percent: String?,
    val duration: String?,
    val duration_percent: String?,
    val new_history: String?
)
