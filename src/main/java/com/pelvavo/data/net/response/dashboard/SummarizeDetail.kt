/*
 * Holds one dated summary entry with a bet count, a variation and two link strings. It is made
 * Parcelable by writing and reading the five nullable strings in declaration order.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class SummarizeDetail(

    val date: String?,
    val nbbets: String?,
    val variation: String?,
    val apilink: String?,
    val apilink_limit: String?
) : Parcelable {
    /**
     * No !! here: each field is nullable, so a null written by writeToParcel reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(nbbets)
        parcel.writeString(variation)
        parcel.writeString(apilink)
        parcel.writeString(apilink_limit)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SummarizeDetail> {
        override fun createFromParcel(parcel: Parcel): SummarizeDetail {
            return SummarizeDetail(parcel)
        }

        override fun newArray(size: Int): Array<SummarizeDetail?> {
            return arrayOfNulls(size)
        }
    }


}
