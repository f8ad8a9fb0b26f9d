/*
 * Makes a record of three info strings Parcelable, writing and reading them in one fixed order so
 * it can pass through a Parcel.
 */
package com.pelvavo.data.net.response.pro

import android.os.Parcel
import android.os.Parcelable

data class Value(
        val info_description: String,
        val info_intro: String,
        val info_learnmore: String) :
        Parcelable {

    /**
     * Write order must match the reads in createFromParcel, or fields swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(info_description)
        parcel.writeString(info_intro)
        parcel.writeString(info_learnmore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Value> {
        override fun createFromParcel(parcel: Parcel): Value {
            // A null string read from the parcel throws at the !! check.
            return Value(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Value?> {
            return arrayOfNulls(size)
        }
    }
}
