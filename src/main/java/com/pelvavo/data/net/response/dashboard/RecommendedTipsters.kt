/*
 * Holds the recommended-tipsters section of a dashboard response, with every field defaulting to
 * null, and parcels it field by field. The sports list adds two levels of flags: one presence flag
 * for the list itself, then a count, then a presence flag for each element. createFromParcel
 * mirrors this order, reading the list between the follower strings and the title.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class RecommendedTipsters(
    val follow: String? = null,
    val followed: String? = null,
    val followers: String? = null,
    var sports: ArrayList<RecommendedSport?>? = null,
    val title: String? = null,
    val game_week: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(follow)
        parcel.writeString(followed)
        parcel.writeString(followers)
        if (sports == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Because sports is a var, the compiler does not smart-cast it after the null check,
            // hence the !! here and on the element read.
            val size = sports!!.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                val sportData: RecommendedSport? = sports!![i]
                if (sportData == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    sportData.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(title)
        parcel.writeString(game_week)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedTipsters> {
        override fun createFromParcel(parcel: Parcel): RecommendedTipsters {
            return RecommendedTipsters(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val sports = ArrayList<RecommendedSport?>(size)
                    for (i in 0..size - 1) {
                        if (parcel.readInt() == 0) {
                            sports.add(null)
                        } else {
                            sports.add(RecommendedSport.CREATOR.createFromParcel(parcel))
                        }
                    }
                    sports
                },
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<RecommendedTipsters?> {
            return arrayOfNulls(size)
        }
    }
}
