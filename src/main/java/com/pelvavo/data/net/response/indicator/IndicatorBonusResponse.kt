/*
 * Holds one bonus entry from a network response and lets Android pass it between components
 * through a Parcel. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, which CREATOR calls, reads them back in the same order. The odds list is framed by
 * a presence flag and a count so that readOdds can rebuild it.
 */
package com.pelvavo.data.net.response.indicator

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class IndicatorBonusResponse(
        val booker: String?,
        val logo: String?,
        val logo_square: String?,
        val linkto: String?,
        val text: String?,
        val cta: String?,
        val Sponsored: String?,
        val odds: ArrayList<OddBonus>?,
        val cta_bonus_sentence: String?
) : Parcelable {
    /**
     * The argument order must match the write order in writeToParcel exactly, because Parcel
     * values carry no names, so swapping two reads would silently mix up the values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            readOdds(parcel),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(booker)
        parcel.writeString(logo)
        parcel.writeString(logo_square)
        parcel.writeString(linkto)
        parcel.writeString(text)
        parcel.writeString(cta)
        parcel.writeString(Sponsored)
        // A leading 0 marks a null list and a 1 a present one, so an empty list (1, then size 0)
        // comes back empty rather than null.
        if (odds == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(odds.size)
            odds.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(cta_bonus_sentence)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IndicatorBonusResponse> {
            override fun createFromParcel(parcel: Parcel): IndicatorBonusResponse {
                return IndicatorBonusResponse(parcel)
            }

            override fun newArray(size: Int): Array<IndicatorBonusResponse?> {
                return arrayOfNulls(size)
            }
        }

        // Reads the presence flag, then the size and each item, as written by writeToParcel
        private fun readOdds(parcel: Parcel): ArrayList<OddBonus>? {
            if (parcel.readInt() == 0) return null
            val size = parcel.readInt()
            val list = ArrayList<OddBonus>(size)
            var i = 0
            while (i != size) {
                list.add(parcelableCreator<OddBonus>().createFromParcel(parcel))
                i++
            }
            return list
        }
    }
}
