/*
 * Holds one standing with its league id, name, type and ranking details.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.match.MatchRanking

/**
 * Every field, including the ranking list, may be null.
 */
data class Standing(val idleague: String?,
                    val name: String?,
                    val type: String?,
                    val detail: ArrayList<MatchRanking>?)
