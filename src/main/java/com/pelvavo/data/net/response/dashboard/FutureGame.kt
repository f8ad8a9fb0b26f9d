package com.pelvavo.data.net.response.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * games is mutable, and both the list and its entries may be null.
 */
@Parcelize
data class FutureGame(
    val titlelastupdate: String? = null,
    val lastupdate: String? = null,
    val lastupdate_timestamp: String? = null,
    var games: ArrayList<GameDetails?>?
): Parcelable
