/*
 * Carries a title and value pair as a Parcelable, writing title then value and reading them back
 * in that order. Both must be non-null, since the parcel constructor asserts each read with !!.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class Successpr(
    val title: String,
    val value: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Successpr> {
        override fun createFromParcel(parcel: Parcel): Successpr {
            return Successpr(parcel)
        }

        override fun newArray(size: Int): Array<Successpr?> {
            return arrayOfNulls(size)
        }
    }


}
