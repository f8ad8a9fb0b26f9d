/*
 * Parcels a title/value pair by hand. Both strings may be null, and createFromParcel must read
 * them in the same order writeToParcel writes them, or they come back swapped.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

/**
 * Title/value pair of a bankroll card, parcelled like Win: title, then value.
 */
data class Nbbet(
    val title: String?,
    val value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it becomes the static CREATOR field Android looks up
     * to rebuild a Nbbet from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Nbbet> {
        override fun createFromParcel(parcel: Parcel): Nbbet {
            return Nbbet(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Nbbet?> {
            return arrayOfNulls(size)
        }
    }
}
