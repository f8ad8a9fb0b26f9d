/*
 * Pairs an integer image value with a non-null sport name.
 */
package com.pelvavo.data.local

data class Sport(val image: Int, val sportName: String)
