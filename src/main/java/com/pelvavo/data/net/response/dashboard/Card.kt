/*
 * Parcels a Card as two optional sub-objects, a string and three required sub-objects. Each
 * nullable sub-object gets a 0/1 marker before its data. The separator relies on writeString's own
 * null handling, and the required fields are written bare. CREATOR consumes the stream in exactly
 * that order.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class Card(
    val nbbet: Nbbet?, val oddsmoy: Oddsmoy?, val separator: String?,
    val successpr: Successpr, val win: Win, val `yield`: Yield
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null nbbet writes only the 0 marker, so the reader moves straight on to the next
        // marker.
        if (nbbet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nbbet.writeToParcel(parcel, flags)
        }
        if (oddsmoy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            oddsmoy.writeToParcel(parcel, flags)
        }
        parcel.writeString(separator)
        successpr.writeToParcel(parcel, flags)
        win.writeToParcel(parcel, flags)
        `yield`.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(
                if (parcel.readInt() == 0) null else Nbbet.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Oddsmoy.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                Successpr.CREATOR.createFromParcel(parcel),
                Win.CREATOR.createFromParcel(parcel),
                Yield.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
