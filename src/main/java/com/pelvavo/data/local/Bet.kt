/*
 * A mutable bet selection with its label, handicap, outcome and match context, made Parcelable so
 * Android can pass it between components. writeToParcel flattens the fields in constructor order,
 * and CREATOR rebuilds a Bet by reading them back in that same order. Only clicked needs special
 * encoding, as a nullable Boolean.
 */
package com.pelvavo.data.local

import android.os.Parcel
import android.os.Parcelable

data class Bet(
    var value: String? = null,
    var label: String? = null,
    var hcLabel: String? = null,
    var team: String? = null,
    var dparam: String? = null,
    var id: String? = null,
    var iparam: String? = null,
    var subtype: String? = null,
    var handicap: String? = null,
    var clicked: Boolean? = false,
    var type: String = "",
    var outcome: String? = null,
    var scope: String? = null,
    var homeTeam: String?=null,
    var awayTeam: String?=null,
    var sport: String?=null ,
    var matchID: String?=null,
    var comment: String?=null
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly, so adding or moving a
     * field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(label)
        parcel.writeString(hcLabel)
        parcel.writeString(team)
        parcel.writeString(dparam)
        parcel.writeString(id)
        parcel.writeString(iparam)
        parcel.writeString(subtype)
        parcel.writeString(handicap)
        // A presence flag precedes the value; null writes only the flag.
        val clicked = clicked
        if (clicked == null) {
            parcel.writeInt(0)
        } else {
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(if (clicked) 1 else 0)
        }
        parcel.writeString(type)
        parcel.writeString(outcome)
        parcel.writeString(scope)
        parcel.writeString(homeTeam)
        parcel.writeString(awayTeam)
        parcel.writeString(sport)
        parcel.writeString(matchID)
        parcel.writeString(comment)

    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bet> {
        override fun createFromParcel(parcel: Parcel): Bet {
            // The arguments are positional, so each readString lands in the constructor parameter
            // at the same position it was written from. The two readInt calls for clicked undo the
            // flag-then-value encoding.
            return Bet(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<Bet?> {
            return arrayOfNulls(size)
        }
    }
}
