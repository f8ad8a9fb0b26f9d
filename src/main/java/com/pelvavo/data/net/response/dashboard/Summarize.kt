/*
 * Holds a titled summary with an optional list of SummarizeDetail entries plus a variation and
 * unit, all nullable, and makes it Parcelable. Fields go out as title, detail list, variation,
 * unit and are read back in that order. The constructor hands the list to the companion's
 * readDetails, which must mirror the list layout exactly.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class Summarize(

    val title: String?,
    val detail: List<SummarizeDetail?>?,
    val variation: String?,
    val unit: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        readDetails(parcel),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // List layout: presence flag, size, then a presence flag before each item
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detail.size)
            // Each present item is written inline with its own writeToParcel, so for detail = [a,
            // null] the parcel gets 1, 2, 1, a's five strings, then 0.
            for (item in detail) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(variation)
        parcel.writeString(unit)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Summarize> {
        override fun createFromParcel(parcel: Parcel): Summarize {
            return Summarize(parcel)
        }

        override fun newArray(size: Int): Array<Summarize?> {
            return arrayOfNulls(size)
        }

        // Reads the list in the layout written by writeToParcel
        private fun readDetails(parcel: Parcel): List<SummarizeDetail?>? {
            // A 0 flag gives null rather than an empty list, so a null detail and an empty one
            // stay distinct after the round trip.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<SummarizeDetail?>(size)
            var i = 0
            while (i != size) {
                list.add(if (parcel.readInt() == 0) null else SummarizeDetail.CREATOR.createFromParcel(parcel))
                i++
            }
            return list
        }
    }


}
