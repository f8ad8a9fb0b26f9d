/*
 * Holds one dashboard prediction response and copies it into and out of an Android Parcel by hand.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. Nested Community, Tipster and UnderNav values are written inline by their own
 * writeToParcel and read back by their own creators. CREATOR is how the framework rebuilds an
 * instance, by handing the parcel to that constructor.
 */
package com.pelvavo.data.net.response.dashboard

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.pelvavo.data.net.response.myTipsters.Tipster

data class PredictionResponse(
    val community: Community?,
    val mytipster: ArrayList<Tipster?>? = null,
    val is_notified: Boolean?,
    val is_notified_type: String?,
    val hide_number: Int?,
    val hide: Boolean?,
    val underNav: UnderNav?,
    val url_tipsinprogress: String?
):Parcelable {
    /** Free-trial message; Gson fills it from the body. */
    val freetrial_msg: String? = null
    /**
     * Reads must mirror writeToParcel step for step, because a parcel has no field names. One read
     * too many or too few shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        community = if (parcel.readInt() == 0) null else Community.CREATOR.createFromParcel(parcel),
        mytipster = if (parcel.readInt() == 0) null else {
            // The list is stored as a presence flag, then the size, then a flag and body for each
            // element. For example, [a, null] is written as 1, 2, 1, a's fields, 0.
            val size = parcel.readInt()
            val list = ArrayList<Tipster?>(size)
            for (i in 0 until size) {
                list.add(if (parcel.readInt() == 0) null else parcelableCreator<Tipster>().createFromParcel(parcel))
            }
            list
        },
        is_notified = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        is_notified_type = parcel.readString(),
        hide_number = if (parcel.readInt() == 0) null else parcel.readInt(),
        hide = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        underNav = if (parcel.readInt() == 0) null else UnderNav.CREATOR.createFromParcel(parcel),
        url_tipsinprogress = parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
        community?.let { parcel.writeInt(1)
            it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        mytipster?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Null elements are kept as a lone 0 so the list keeps its length and positions.
            for (i in it) {
                i?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        is_notified?.let { parcel.writeInt(1);parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(is_notified_type)
        hide_number?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
        hide?.let { parcel.writeInt(1);parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        underNav?.let { parcel.writeInt(1);it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeString(url_tipsinprogress)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PredictionResponse> {
        override fun createFromParcel(parcel: Parcel): PredictionResponse {
            return PredictionResponse(parcel)
        }

        override fun newArray(size: Int): Array<PredictionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
