/*
 * Carries one expert's details as seven nullable strings and makes them Parcelable, so they can
 * travel in a Bundle or Intent. Values are written and read back by position, so writeToParcel and
 * createFromParcel must list the fields in the same order.
 */
package com.pelvavo.data.net.response.indicator

import android.os.Parcel
import android.os.Parcelable

data class Expert(
    val idbk: String?,
    val userid: String?,
    val name: String?,
    val avatar: String?,
    val pr: String?,
    val oddAVG: String?,
    val link: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idbk)
        parcel.writeString(userid)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(pr)
        parcel.writeString(oddAVG)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Expert> {
        /**
         * Reads the strings in the order writeToParcel wrote them, and a null that was written
         * comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): Expert {
            return Expert(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Expert?> {
            return arrayOfNulls(size)
        }
    }
}
