/*
 * Holds one evolution entry's uid, title, step and two timestamps, all kept as plain strings.
 */
package com.pelvavo.data.net.response.home

data class Evolutions(
    val uid: String,
    val title: String,
    val lastStepChangeAt: String,
    val createdAt: String,
    val step: String
)
