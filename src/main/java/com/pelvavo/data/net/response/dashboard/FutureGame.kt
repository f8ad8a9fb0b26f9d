package com.pelvavo.data.net.response.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * games is mutable, and the list may be null.
 */
@Parcelize
data class FutureGame(
    val titlelastupdate: String? = null,
    val lastupdate: String? = null,
    val lastupdate_timestamp: String? = null,
    var games: MutableList<GameDetails>?
): Parcelable
