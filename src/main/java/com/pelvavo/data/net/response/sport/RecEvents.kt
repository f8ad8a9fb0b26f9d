/*
 * Passes the country, league and competition identifiers of events to recommend as a Parcelable.
 * The five nullable strings are written in constructor order and read back through CREATOR in that
 * same order.
 */
package com.pelvavo.data.net.response.sport

import android.os.Parcel
import android.os.Parcelable

//параметры мероприятий, которые необходимо рекомендовать

data class RecEvents(
        val countryName: String?,
        val countryID: String?,
        var leagueName: String? = null,
        var leagueID: String? = null,
        var competitionID: String? = null
): Parcelable {

    /**
     * Write order must match the read order in createFromParcel, or fields swap; a null string
     * round-trips as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryName)
        dest.writeString(countryID)
        dest.writeString(leagueName)
        dest.writeString(leagueID)
        dest.writeString(competitionID )
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecEvents> {
        override fun createFromParcel(parcel: Parcel): RecEvents = RecEvents(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<RecEvents?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RecEvents> = Creator()
    }

}
