/*
 * Groups a sport name with its list of recommended entries and parcels them as one value. The list
 * is written as its size, then one slot per element: a 0 for a null element, or a 1 followed by
 * that element's own RecommendedSport fields. createFromParcel reads the same layout back.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class RecommendedSportWithName(
    var sportname: String?,
    val sport: ArrayList<RecommendedSport?>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sportname)
        val size = sport.size
        parcel.writeInt(size)
        for (i in 0 until size) {
            val sportData: RecommendedSport? = sport[i]
            if(sportData == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                sportData.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedSportWithName> {
        override fun createFromParcel(parcel: Parcel): RecommendedSportWithName {
            val sportname = parcel.readString()
            val size = parcel.readInt()
            val sport = ArrayList<RecommendedSport?>(size)
            // The loop runs exactly size times, so an empty list writes only a count of 0 and
            // reads back as an empty ArrayList, not null.
            for (i in 0 until size) {
                if (parcel.readInt() == 0) {
                    sport.add(null)
                } else {
                    sport.add(RecommendedSport.CREATOR.createFromParcel(parcel))
                }
            }
            return RecommendedSportWithName(sportname, sport)
        }

        override fun newArray(size: Int): Array<RecommendedSportWithName?> {
            return arrayOfNulls(size)
        }
    }
}
