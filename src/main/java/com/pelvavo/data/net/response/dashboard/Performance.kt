/*
 * Packs eight nullable strings for one performance summary into a Parcel and rebuilds them from
 * one. createFromParcel hands its eight positional readString results to the constructor in
 * declaration order, which matches the write order here.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class Performance(
    val title: String?,
    val start: String?,
    val countBet: String?,
    val pr: String?,
    val profit: String?,
    val oddsMoy: String?,
    val link: String?,
    val linktext: String?
) : Parcelable {

    /**
     * This order is the contract. Adding or reordering a field needs the same change in
     * createFromParcel, or values shift into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(start)
        dest.writeString(countBet)
        dest.writeString(pr)
        dest.writeString(profit)
        dest.writeString(oddsMoy)
        dest.writeString(link)
        dest.writeString(linktext)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Performance> {
        override fun createFromParcel(parcel: Parcel): Performance {
            return Performance(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }

        /**
         * Slots start as null and the framework fills them.
         */
        override fun newArray(size: Int): Array<Performance?> {
            return arrayOfNulls(size)
        }
    }

}
