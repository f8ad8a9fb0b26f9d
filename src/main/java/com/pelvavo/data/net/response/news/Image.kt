/*
 * Holds an optional picture url and makes it Parcelable by writing that one string and reading it
 * back through CREATOR.
 */
package com.pelvavo.data.net.response.news

import android.os.Parcel
import android.os.Parcelable

/**
 * A picture of a news preview, loaded from its url.
 */
data class Image(
    val url: String?
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                // Reads back the one string that writeToParcel wrote, so a null url comes back as
                // null.
                return Image(parcel.readString())
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
