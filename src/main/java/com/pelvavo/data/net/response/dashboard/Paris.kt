/*
 * Parcels one bet as ten nullable strings and reads them back positionally into the constructor.
 * Adding or moving a field means changing writeToParcel and createFromParcel together. A mismatch
 * shifts every later value into the wrong property without any error.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

/**
 * One bet of a bankroll ticket (GameEncour.paris). Fields are parcelled in declaration order.
 */
data class Paris(
    val id_event: String?,
    val name_event: String?,
    val sport: String?,
    val sportid: String?,
    val league: String?,
    val date: String?,
    val timestamp: String?,
    val description_outcome: String?,
    val outcome_odds: String?,
    val statut_outcome: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id_event)
        parcel.writeString(name_event)
        parcel.writeString(sport)
        parcel.writeString(sportid)
        parcel.writeString(league)
        parcel.writeString(date)
        parcel.writeString(timestamp)
        parcel.writeString(description_outcome)
        parcel.writeString(outcome_odds)
        parcel.writeString(statut_outcome)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Paris the static CREATOR field the Parcelable mechanism
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Paris> {
        override fun createFromParcel(parcel: Parcel): Paris {
            // The ten reads match the ten writes above one for one. Because every field is a
            // string, the types never catch an order slip.
            return Paris(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Paris?> {
            return arrayOfNulls(size)
        }
    }
}
