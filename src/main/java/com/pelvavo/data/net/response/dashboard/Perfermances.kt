/*
 * Carries three nullable strings and lets Android pass them between components as a Parcelable.
 * writeToParcel and createFromParcel must use the same order (countBet, oddsMoy, then pr) because
 * parcel values are read back by position.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class Perfermances(
    val countBet: String?,
    val oddsMoy: String?,
    val pr: String?
) : Parcelable {

    /**
     * A null field is written as a null string and read back as null, so missing values survive
     * the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(countBet)
            writeString(oddsMoy)
            writeString(pr)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what the framework looks up when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<Perfermances> {
        override fun createFromParcel(parcel: Parcel): Perfermances {
            return Perfermances(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Perfermances?> {
            return arrayOfNulls(size)
        }
    }

}
