/*
 * Pairs a nullable show flag with nullable text, so null needs explicit handling.
 */
package com.pelvavo.data.net.response.home

data class Cta(
    val show: Boolean?,
    val cta: String?
)
