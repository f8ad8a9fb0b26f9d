/*
 * Holds a title and value string pair read from JSON and parcels it for Android, writing the title
 * before the value.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Win(
               @SerializedName("title") val title: String?,
                    @SerializedName("value") val value: String?
) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<Win> {
        override fun createFromParcel(parcel: Parcel): Win {
            return Win(parcel)
        }

        override fun newArray(size: Int): Array<Win?> {
            return arrayOfNulls(size)
        }
    }

    // Reads title then value, matching writeToParcel; swapping either side would swap the two
    // fields after a round trip.
    protected constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)

    }

    override fun describeContents(): Int {
        return 0
    }

}
