/*
 * Holds one indicator record from a network response and lets Android pass it between components
 * as a Parcelable. writeToParcel flattens the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any field added, removed or
 * reordered must change in both places. Nullable booleans and the nested ButPerMatch list are each
 * preceded by an int presence flag, 0 for null and 1 for present, so a null value survives the
 * round trip.
 */
package com.pelvavo.data.net.response.indicator

import android.os.Parcel
import android.os.Parcelable

data class Indicator(
    var id: String? = null,
    var idd: String? = null,
    var nbb: String? = null,
    var nb: String? = null,
    var total: String? = null,
    var type: String? = null,
    var equipe: String? = null,
    var pr: String? = null,
    var lockedSection: Boolean? = null,
    var sub_section: String? = null,
    var section: String? = null,
    var titre: String? = null,
    var link: String? = null,
    var butPerMatch: ArrayList<ButPerMatch>? = null,
    var orderPerSection: ArrayList<String>? = null,
    var groupes: String? = null,
    var screener: String? = null,
    var locked: Boolean? = null


) : Parcelable {

    /**
     * Returning 0 reports that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(idd)
        dest.writeString(nbb)
        dest.writeString(nb)
        dest.writeString(total)
        dest.writeString(type)
        dest.writeString(equipe)
        dest.writeString(pr)

        // True writes the ints 1 then 1, false writes 1 then 0, and null writes a single 0, so the
        // reader must consume one or two ints depending on the first.
        if (lockedSection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (lockedSection!!) 1 else 0)
        }
        dest.writeString(sub_section)
        dest.writeString(section)
        dest.writeString(titre)
        dest.writeString(link)

        // A list of three items writes 1, then 3, then each item's own parcel data; each item is
        // read back by ButPerMatch.CREATOR.
        if (butPerMatch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(butPerMatch!!.size)
            butPerMatch!!.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        // This is paired with createStringArrayList on the read side.
        dest.writeStringList(orderPerSection)
        dest.writeString(groupes)
        dest.writeString(screener)

        if (locked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (locked!!) 1 else 0)
        }

    }

    companion object CREATOR : Parcelable.Creator<Indicator> {
        override fun createFromParcel(parcel: Parcel): Indicator {
            val id = parcel.readString()
            val idd = parcel.readString()
            val nbb = parcel.readString()
            val nb = parcel.readString()
            val total = parcel.readString()
            val type = parcel.readString()
            val equipe = parcel.readString()
            val pr = parcel.readString()

            // A presence flag precedes the nullable boolean value
            val lockedSection: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val sub_section = parcel.readString()
            val section = parcel.readString()
            val titre = parcel.readString()
            val link = parcel.readString()

            val butPerMatch: ArrayList<ButPerMatch>?
            val readString: Int = parcel.readInt()
            // Despite its name, readString holds the presence flag, and 0 means the list was null.
            if (readString == 0) {
                butPerMatch = null
            } else {
                // The item count is used both as the list's initial capacity and as the loop
                // bound.
                val readInt = parcel.readInt()
                val arrayList = ArrayList<ButPerMatch>(readInt)
                for (i in 0 until readInt) {
                    arrayList.add(ButPerMatch.CREATOR.createFromParcel(parcel))
                }
                butPerMatch = arrayList
            }
            val orderPerSection = parcel.createStringArrayList()
            val groupes = parcel.readString()
            val screener = parcel.readString()
            // This uses the same flag scheme as lockedSection and, as the last value written, must
            // be the last value read.
            val locked: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return Indicator(
                id, idd, nbb, nb, total, type, equipe, pr, lockedSection, sub_section, section, titre, link,
                butPerMatch, orderPerSection, groupes, screener, locked
            )
        }

        /**
         * The Creator contract requires an array of the requested size, and every slot starts
         * null.
         */
        override fun newArray(size: Int): Array<com.pelvavo.data.net.response.indicator.Indicator?> {
            return arrayOfNulls(size)
        }
    }

}
