/*
 * Pairs label, value and day strings with a java.util.Date.
 */
package com.pelvavo.data.net.response.sport

import java.util.Date

data class Datee(
        val label: String,
        val value: String,
        val daynumber: String,
        val daylabel: String,
        val date: Date)
