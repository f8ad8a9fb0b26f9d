/*
 * Holds four nullable column texts and sends them through a Parcel as four strings in column
 * order.
 */
package com.pelvavo.data.net.response.indicator

import android.os.Parcel
import android.os.Parcelable

data class TitlesPrediction(
        val column1: String?,
        val column2 : String?,
        val column3 : String?,
        val column4 : String?
) :  Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(column1)
        parcel.writeString(column2)
        parcel.writeString(column3)
        parcel.writeString(column4)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitlesPrediction> {
        override fun createFromParcel(parcel: Parcel): TitlesPrediction {
            // Kotlin evaluates the arguments left to right, so the four reads fill column1 to
            // column4 in the order writeToParcel wrote them; a change to one order must be matched
            // in the other.
            return TitlesPrediction(parcel.readString(), parcel.readString(), parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<TitlesPrediction?> {
            return arrayOfNulls(size)
        }
    }

}
