/*
 * Holds thirteen text fields of a dashboard statistics response and makes them Parcelable. The
 * secondary constructor and writeToParcel read and write every field as a string, in one fixed
 * declaration order.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class Statistiques(
    val countBet: String,
    val link: String,
    val linktext: String,
    val oddsMoy: String,
    val pr: String,
    val profit: String,
    val start: String,
    val title: String,
    val nbwin: String,
    val text_success: String,
    val percentage: String,
    val odds: String,
    val text_odds: String

) : Parcelable {
    /**
     * Reads the strings back in the order writeToParcel wrote them. Each !! throws
     * NullPointerException on a null string, which the writer never produces because every field
     * is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Adding or reordering a field needs the same change in the parcel constructor, or every later
     * value shifts into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countBet)
        parcel.writeString(link)
        parcel.writeString(linktext)
        parcel.writeString(oddsMoy)
        parcel.writeString(pr)
        parcel.writeString(profit)
        parcel.writeString(start)
        parcel.writeString(title)
        parcel.writeString(nbwin)
        parcel.writeString(text_success)
        parcel.writeString(percentage)
        parcel.writeString(odds)
        parcel.writeString(text_odds)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the class's static CREATOR field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<Statistiques> {
        override fun createFromParcel(parcel: Parcel): Statistiques {
            return Statistiques(parcel)
        }

        override fun newArray(size: Int): Array<Statistiques?> {
            return arrayOfNulls(size)
        }
    }


}
