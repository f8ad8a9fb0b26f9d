/*
 * Groups automatic and manual bet lists into one parcelable value; unlike Bankroll's properties,
 * neither list may be null.
 */
package com.pelvavo.data.net.response.myTipsters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Bets(
    val automatique: List<Automatique>,
    val manual: List<Manual>
) : Parcelable
