/*
 * Holds one player entry for the list in GoalValue; every field is nullable and defaults to null.
 */
package com.pelvavo.data.net.response.successRate

data class GoalPlayerData(
    val nbgoal: String? = null,
    val nbbb: String? = null,
    val participant: String? = null,
    val name: String? = null,
    val nbmatch: String? = null,
    val locked: Boolean? = null,
    val link: String? = null
)
