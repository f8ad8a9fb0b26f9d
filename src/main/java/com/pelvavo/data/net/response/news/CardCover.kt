/*
 * Parcels a thumbnail's size and URL by hand, and its CREATOR reads them back in the same int,
 * string, int order.
 */
package com.pelvavo.data.net.response.news

import android.os.Parcel
import android.os.Parcelable

/**
 * The card-sized thumbnail of a news image, parcelled like Small: height, url, width.
 */
data class CardCover(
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
        val CREATOR = object : Parcelable.Creator<CardCover> {
            override fun createFromParcel(parcel: Parcel): CardCover {
                // url is non-null in this class, so a parcel written by writeToParcel always holds
                // a string in that position and the !! succeeds.
                return CardCover(parcel.readInt(), parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<CardCover?> {
                return arrayOfNulls(size)
            }
        }
    }
}
