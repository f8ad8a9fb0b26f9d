/*
 * Holds three display texts and makes them Parcelable in a fixed field order. text_see is optional
 * and null by default.
 */
package com.pelvavo.data.net.response.indicator

import android.os.Parcel
import android.os.Parcelable

data class ExpertTitle(
    val text_odd_avg: String?,
    val text_success: String?,
    var text_see:String?=null
) : Parcelable {

    /**
     * text_see is written last, so it must also be read last in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text_odd_avg)
        parcel.writeString(text_success)
        parcel.writeString(text_see)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpertTitle> {
        override fun createFromParcel(parcel: Parcel): ExpertTitle {
            return ExpertTitle(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExpertTitle?> {
            return arrayOfNulls(size)
        }
    }
}
