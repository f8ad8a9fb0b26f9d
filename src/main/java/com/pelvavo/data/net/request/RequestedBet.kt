/*
 * Wraps one tip string so it can travel in an Android Parcel; writeToParcel writes only that
 * string and the Creator reads it back, in the same order.
 */
package com.pelvavo.data.net.request

import android.os.Parcel
import android.os.Parcelable

data class RequestedBet(val tip: String): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tip)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RequestedBet> {
        override fun createFromParcel(parcel: Parcel): RequestedBet {
            // readString can return null, so !! throws here if the parcel holds no string, because
            // tip is non-null.
            return RequestedBet(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RequestedBet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestedBet> = Creator()
    }
}
