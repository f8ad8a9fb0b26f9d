/*
 * Holds three Parcelable odds strings, of which only oddsX may be null.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeMatchsBettingOffer(
    val oddsHome: String,
    val oddsX: String?,
    val oddsaway: String
): Parcelable
