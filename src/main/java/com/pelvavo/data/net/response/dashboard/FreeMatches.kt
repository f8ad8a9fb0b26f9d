/*
 * Carries thirteen nullable string fields of a match and makes them Parcelable by hand.
 * writeToParcel writes each field in declaration order, and the secondary constructor reads them
 * back with readString in that same order. CREATOR builds instances from a Parcel.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class FreeMatches(
        val id: String?,
        val home: String?,
        val away: String?,
        val sportid: String?,
        val sport: String?,
        val leagueid: String?,
        val startleague: String?,
        val league: String?,
        val date: String?,
        val partipant1_logo: String?,
        val partipant2_logo: String?,
        val homeid: String?,
        val awayid: String?
) : Parcelable {
    /**
     * Reading depends only on position, so reordering, adding or removing a property means
     * changing both this list and writeToParcel identically, or values shift into the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * writeString accepts null, so missing fields round-trip as null rather than failing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(home)
        parcel.writeString(away)
        parcel.writeString(sportid)
        parcel.writeString(sport)
        parcel.writeString(leagueid)
        parcel.writeString(startleague)
        parcel.writeString(league)
        parcel.writeString(date)
        parcel.writeString(partipant1_logo)
        parcel.writeString(partipant2_logo)
        parcel.writeString(homeid)
        parcel.writeString(awayid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcel machinery can find it; newArray returns a null-filled array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<FreeMatches> {
        override fun createFromParcel(parcel: Parcel): FreeMatches {
            return FreeMatches(parcel)
        }

        override fun newArray(size: Int): Array<FreeMatches?> {
            return arrayOfNulls(size)
        }
    }

}
