package com.pelvavo.data.net.response.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One bookmaker offer of a bonus category; every field may be absent.
 */
@Parcelize
data class Offer(
    val booker: String?,
    val text_offre: String?,
    val logo: String?,
    val logo_rectangle: String?,
    val linkto: String?
) : Parcelable
