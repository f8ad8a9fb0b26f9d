/*
 * Holds one betting prediction that Gson builds from JSON, and lets Android pass it between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order with the same layout. Strings are written directly, while each nullable Int,
 * Boolean and the experts list is preceded by a 1/0 presence flag. Any field change must be made
 * in both methods together, or every later value is read from the wrong position.
 */
package com.pelvavo.data.net.response.indicator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class BetPrediction(

        val puissance: Int?,
        val description: String?,
        val odds: String?,
        var is_expert: Boolean?,
        val is_market: Boolean?,
        val is_report: Boolean?,
        val eventid: String?,
        val experts: ArrayList<Expert?>?,
        var blur: Boolean?,
        var link: String?,
        var nb_topbettors: String?,
        @SerializedName("%_top bettors")
        var per_top_bettors: String?,
        var oddvariation: String?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The presence flag comes first: 0 means null and nothing follows, while 1 is followed by
        // the value, so a puissance of 5 is written as 1, 5.
        if (puissance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(puissance!!)
        }
        dest.writeString(description)
        dest.writeString(odds)
        if (is_expert == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans are written as ints, with true as 1 and false as 0, and the reader treats
            // any non-zero value as true.
            dest.writeInt(if (is_expert!!) 1 else 0)
        }

        if (is_market == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_market!!) 1 else 0)
        }

        if (is_report == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_report!!) 1 else 0)
        }
        dest.writeString(eventid)

        // The layout is flag, element count, then a flag for each element followed by that
        // Expert's own parcel data when present, so [e, null] becomes 1, 2, 1, <e>, 0.
        if (experts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(experts!!.size)
            experts!!.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }

        if (blur == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (blur!!) 1 else 0)
        }
        dest.writeString(link)
        dest.writeString(nb_topbettors)
        dest.writeString(per_top_bettors)
        dest.writeString(oddvariation)

    }


    companion object CREATOR : Parcelable.Creator<BetPrediction> {
        override fun createFromParcel(parcel: Parcel): BetPrediction {


            // Kotlin evaluates the arguments left to right, so each read takes values from the
            // parcel in the order writeToParcel wrote them.
            return BetPrediction(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else run {
                        val list = arrayListOf<Expert?>()
                        (1..parcel.readInt()).forEach { _ ->

                            list.add(if (parcel.readInt() == 0) null else Expert.CREATOR.createFromParcel(parcel));
                        }
                        list
                    },
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BetPrediction?> {
            return arrayOfNulls(size)
        }
    }
}
