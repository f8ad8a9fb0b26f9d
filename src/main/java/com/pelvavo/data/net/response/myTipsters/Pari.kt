/*
 * Holds one bet outcome as seventeen string fields and makes it Parcelable by hand so it can
 * travel in an Android Bundle or Intent. writeToParcel writes the fields in declaration order, the
 * Parcel constructor reads them back in that same order, and CREATOR hands that constructor to the
 * framework.
 */
package com.pelvavo.data.net.response.myTipsters

import android.os.Parcel
import android.os.Parcelable

data class Pari(
	val countryID: String,
	val date: String,
	val datte: String,
	val description_outcome: String,
	val gratuit: String,
	val id_bankroll_bets: String,
	val id_bankroll_outcomes: String,
	val id_event: String,
	val id_outcome: String,
	val league: String,
	val live: String,
	val name_event: String,
	val outcome_odds: String,
	val sport_id: String,
	val sportid: String,
	val sportname: String,
	val statut_outcome: String
) : Parcelable {
	/**
	 * A Parcel carries no field names, so these reads must follow writeToParcel's order exactly.
	 * Each !! throws if a null string was written.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!
	) {
	}

	/**
	 * Adding, removing or reordering a property needs the same change in the Parcel constructor.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(countryID)
		parcel.writeString(date)
		parcel.writeString(datte)
		parcel.writeString(description_outcome)
		parcel.writeString(gratuit)
		parcel.writeString(id_bankroll_bets)
		parcel.writeString(id_bankroll_outcomes)
		parcel.writeString(id_event)
		parcel.writeString(id_outcome)
		parcel.writeString(league)
		parcel.writeString(live)
		parcel.writeString(name_event)
		parcel.writeString(outcome_odds)
		parcel.writeString(sport_id)
		parcel.writeString(sportid)
		parcel.writeString(sportname)
		parcel.writeString(statut_outcome)
	}

	/**
	 * Zero means no file descriptors are written.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Pari> {
		override fun createFromParcel(parcel: Parcel): Pari {
			return Pari(parcel)
		}

		/**
		 * The framework fills these null slots when it unparcels an array.
		 */
		override fun newArray(size: Int): Array<Pari?> {
			return arrayOfNulls(size)
		}
	}
}
