/*
 * Parcels a Bonus followed by an optional list of Categorie. The Bonus strings are written inline,
 * then a presence marker, a count and the items. CREATOR reads the same sequence back, so any
 * change to one side must be mirrored in the other.
 */
package com.pelvavo.data.net.response.dashboard

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class BonusResponse(
    val bonus: Bonus,
    val cat: List<Categorie>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Delegating straight to Bonus.writeToParcel puts its strings inline, with no class name
        // or null flag before them.
        bonus.writeToParcel(parcel, flags)
        // A 0/1 marker tells whether the list is present, followed by its size and items
        if (cat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cat.size)
            for (categorie in cat) {
                categorie.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusResponse> {
        override fun createFromParcel(parcel: Parcel): BonusResponse {
            // Bonus is read with no null marker, matching the writer, which always writes it.
            val bonus = Bonus.CREATOR.createFromParcel(parcel)
            val list: ArrayList<Categorie>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // parcelableCreator finds Categorie's CREATOR. For example, the markers 1 and
                    // 2 followed by two items yield a two-element list, while a leading 0 yields
                    // null rather than an empty list.
                    list.add(parcelableCreator<Categorie>().createFromParcel(parcel))
                }
            }
            return BonusResponse(bonus, list)
        }

        override fun newArray(size: Int): Array<BonusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
