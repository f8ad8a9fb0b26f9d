/*
 * Describes one thumbnail size as a url with its height and width. It is parceled as height, url
 * and width, and createFromParcel reads the values back in that same order.
 */
package com.pelvavo.data.net.response.news

import android.os.Parcel
import android.os.Parcelable

data class Small(
    val height: Int,
    val url: String,
    val width: Int
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(height)
        parcel.writeString(url)
        parcel.writeInt(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Small> {
            // readString()!! throws if url was parceled as null, and the read order must match
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel): Small {
                return Small(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Small?> {
                return arrayOfNulls(size)
            }
        }
    }

}
