/*
 * Groups six nullable strings, any of which may come back null.
 */
package com.pelvavo.data.net.response.indicator

data class Languages(
        val br: String?,
        val de: String?,
        val en: String?,
        val es: String?,
        val fr: String?,
        val it: String?)
