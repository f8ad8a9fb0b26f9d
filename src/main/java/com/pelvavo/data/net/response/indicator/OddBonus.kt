/*
 * Holds a nullable title and odds string pair.
 */
package com.pelvavo.data.net.response.indicator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OddBonus (
    val title: String?,
    val odds: String?
) : Parcelable
