/*
 * Holds one sport entry with its card, games, public flag, total and url.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class Sport(
    val card: Card,
    val devise: String,
    val games: List<Game>,
    val idbk: String,
    val ispublic: Boolean,
    val namebk: String,
    val total: Int,
    val url: String
): Parcelable
