/*
 * Carries one participant's goal and match figures as a Parcelable, with every field optional.
 * Strings are written as they are, and locked is written as a presence flag followed by its value,
 * which createFromParcel reads back in the same order.
 */
package com.pelvavo.data.net.response.indicator

import android.os.Parcel
import android.os.Parcelable

data class ButPerMatch(var nbbb: String? = null, var nbgoal: String? = null, var participant: String? = null, var name: String? = null, var nbmatch: String? = null
                       , var locked: Boolean? = null, var link: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nbbb)
        dest.writeString(nbgoal)
        dest.writeString(participant)
        dest.writeString(name)
        dest.writeString(nbmatch)
        // For a non-null locked, the inner call writes flag 1 and then the outer call writes 1 or
        // 0 for the value. For null, only 0 is written, so the reader stops after the flag.
        dest.writeInt(if (locked != null) {
            dest.writeInt(1)
            if (locked!!) 1 else 0
        } else {
            0
        })
        dest.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<ButPerMatch> {

        override fun createFromParcel(parcel: Parcel): ButPerMatch {

            return ButPerMatch(parcel.readString()
                    , parcel.readString()
                    , parcel.readString()
                    , parcel.readString()
                    , parcel.readString()
                    , if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    , parcel.readString())
        }

        override fun newArray(size: Int): Array<ButPerMatch?> {
            return arrayOfNulls(size)
        }
    }
}
