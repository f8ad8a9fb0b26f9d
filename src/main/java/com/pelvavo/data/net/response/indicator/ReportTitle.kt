/*
 * Wraps one nullable text value so Android can pass it between components in a Parcel.
 */
package com.pelvavo.data.net.response.indicator

import android.os.Parcel
import android.os.Parcelable

data class ReportTitle(val text : String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportTitle> {
        override fun createFromParcel(parcel: Parcel): ReportTitle {
            // readString returns null when null was written, so a missing text survives the round
            // trip.
            return ReportTitle(parcel.readString())
        }

        override fun newArray(size: Int): Array<ReportTitle?> {
            return arrayOfNulls(size)
        }
    }


}
