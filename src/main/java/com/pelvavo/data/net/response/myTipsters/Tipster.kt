/*
 * Describes a tipster profile and its bankrolls. @Parcelize generates the Parcel code, and every
 * property has a default, so Tipster() builds an empty profile.
 */
package com.pelvavo.data.net.response.myTipsters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tipster(
	val last_bet_id: String? = "",
	var isMyProfile: Boolean = false,
	val avatar: String? = "",
	var bankrolls: List<Bankroll> = ArrayList(),
	val name: String? = "",
	val text: String? = "",
	val userid: String? = "",
	val isAddTipster: Boolean = false
) : Parcelable
