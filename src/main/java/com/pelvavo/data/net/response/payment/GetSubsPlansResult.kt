/*
 * Groups subscription plan texts, Android plan identifiers and feature Highlight entries returned
 * in a response.
 */
package com.pelvavo.data.net.response.payment

data class GetSubsPlansResult(
    val header_1: String,
    val header_2: String,
    val betterbuy: String,
    val subheader_1: List<String>,
    val subheader_1_2: List<String>,
    val subheader_2: String,
    val id_android: ArrayList<String>,
    val feature: ArrayList<Highlight>
)
