/*
 * Carries eight optional text fields of a statistics entry and copies them into and out of an
 * Android Parcel. writeToParcel writes every field with writeString in declaration order, and
 * createFromParcel reads them back by position.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class Statistique(
    val title: String?,
    val start: String?,
    val countBet: String?,
    val pr: String?,
    val profit: String?,
    val oddsMoy: String?,
    val link: String?,
    val linktext: String?
) : Parcelable {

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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Statistique> {
        override fun createFromParcel(parcel: Parcel): Statistique {
            // Arguments are positional, so they must follow the write order in writeToParcel
            // exactly. Swapping two writes would silently swap those values, and null fields come
            // back as null.
            return Statistique(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Statistique?> {
            return arrayOfNulls(size)
        }
    }

}
