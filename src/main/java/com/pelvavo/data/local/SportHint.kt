/*
 * Holds an optional numeric id and an optional name for a sport hint.
 */
package com.pelvavo.data.local

data class SportHint(val id: Int?, val name: String?)
