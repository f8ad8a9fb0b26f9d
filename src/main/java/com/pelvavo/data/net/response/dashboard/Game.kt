/*
 * Groups one sport's games into aujourdhui, past and future; the aujourdhui and past lists may be
 * null or hold null entries.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Game(
    val sportid: Int? = null,
    val sportname: String? = null,
    val count: Int? = null,
    val aujourdhui: ArrayList<GameDetails?>? = null,
    val past: ArrayList<GameDetails?>? = null,
    val future: FutureGame?
): Parcelable
