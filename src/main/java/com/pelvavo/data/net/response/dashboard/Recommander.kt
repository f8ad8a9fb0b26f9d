/*
 * Holds a recommendation: three strings and a Sports value. It is parcelled in the fixed order
 * follow, followed, sports, title, with no presence flags, since every field is non-null.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class Recommander(
    val follow: String,
    val followed: String,
        val sports: Sports,
    val title: String
) :Parcelable {
    /**
     * Each readString()!! throws if the parcel holds null at that spot. Sports is read inline, so
     * its creator must consume exactly what its writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Sports.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(follow)
        parcel.writeString(followed)
        // Sports is written between the strings, so it must be read back at that same spot.
        sports.writeToParcel(parcel, flags)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Recommander> {
        override fun createFromParcel(parcel: Parcel): Recommander {
            return Recommander(parcel)
        }

        override fun newArray(size: Int): Array<Recommander?> {
            return arrayOfNulls(size)
        }
    }


}
