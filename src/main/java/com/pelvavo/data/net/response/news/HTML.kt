/*
 * Wraps one nullable url and parcels it by hand as a single string, which createFromParcel reads
 * back unchanged, null included.
 */
package com.pelvavo.data.net.response.news

import android.os.Parcel
import android.os.Parcelable

/**
 * The web page of a news preview, opened by its url.
 */
data class HTML(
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
        val CREATOR = object : Parcelable.Creator<HTML> {
            override fun createFromParcel(parcel: Parcel): HTML {
                return HTML(parcel.readString())
            }

            override fun newArray(size: Int): Array<HTML?> {
                return arrayOfNulls(size)
            }
        }
    }
}
