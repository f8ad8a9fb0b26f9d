/*
 * Holds four nullable strings and an activation flag that can be written to and rebuilt from an
 * Android Parcel through the companion CREATOR.
 */
package com.pelvavo.data.net.response.indicator

import android.os.Parcel
import android.os.Parcelable

data class Free3Acces(
    val cta: String?,
    val text_1: String?,
    val text_2: String?,
    val text_3: String?,
    val toactivate: Boolean = false
) : Parcelable {

    /**
     * createFromParcel reads the fields back in this same order, so reordering one side misaligns
     * every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cta)
        dest.writeString(text_1)
        dest.writeString(text_2)
        dest.writeString(text_3)
        dest.writeInt(if (toactivate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Free3Acces> {
        override fun createFromParcel(parcel: Parcel): Free3Acces {
            // Any nonzero int becomes true, matching the 1 or 0 written for toactivate.
            return Free3Acces(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Free3Acces?> {
            return arrayOfNulls(size)
        }
    }

}
