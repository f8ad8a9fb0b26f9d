/*
 * Nullable category record with an optional Offer list, made Parcelable so Android components can
 * pass it.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Categorie(
    val id : String?,
    val categorie : String?,
    val lang : String?,
    val nbre_item_par_page : String?,
    val offres : ArrayList<Offer>?): Parcelable
