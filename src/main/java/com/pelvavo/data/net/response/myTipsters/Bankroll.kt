/*
 * Holds one bankroll as a parcelable value that nests Bets with dashboard Card, Summarize and Game
 * objects. Every property is nullable and defaults to null, so an instance can be built from any
 * subset of fields. Only notificationisactivate is a var, so it alone can change after
 * construction.
 */
package com.pelvavo.data.net.response.myTipsters

import android.os.Parcelable
import com.pelvavo.data.net.response.dashboard.Card
import com.pelvavo.data.net.response.dashboard.Game
import com.pelvavo.data.net.response.dashboard.Summarize
import kotlinx.parcelize.Parcelize

@Parcelize
data class Bankroll(
    val bets: Bets? = null,
    val devise: String? = null,
    val idbk: String? = null,
    val ispublic: Boolean? = null,
    val namebk: String? = null,
    val nbHideBet: Int? = null,
    val showbetIn: Int? = null,
    val text1: String? = null,
    val text2: String? = null,
    val text3: String? = null,
    val text4: String? = null,
    val text_unlock: String? = null,
    val url: String? = null,
    val card: Card? = null,
    val device: String? = null,
    val summarize: Summarize? = null,
    val games: ArrayList<Game?>? = null,
    var notificationisactivate: String? = null
) : Parcelable
