/*
 * Parcels a nullable title and description pair as two strings, written and read in the same
 * order.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class InfoObj(val info_title: String?, val info_discription: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(info_title)
        parcel.writeString(info_discription)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InfoObj> {
        override fun createFromParcel(parcel: Parcel): InfoObj {
            // Kotlin evaluates the arguments left to right, so the first string read becomes the
            // title, matching writeToParcel.
            return InfoObj(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<InfoObj?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoObj> = Creator()
    }
}
