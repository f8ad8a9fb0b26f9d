/*
 * Wraps a list of Tipster entries, any of which may be null, so it can be passed through a Parcel.
 * writeToParcel writes the list, and the Parcel constructor, reached through CREATOR, reads it
 * back in the same order.
 */
package com.pelvavo.data.net.response.dashboard

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.pelvavo.data.net.response.myTipsters.Tipster

data class FollowTipster(
        val mytipster: ArrayList<Tipster?>
) : Parcelable {
    // Reads the size, then for each entry a presence flag (0 = null) followed by the tipster
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { size ->
                ArrayList<Tipster?>(size).apply {
                    for (i in 0 until size) {
                        // The Tipster creator is looked up through parcelize, so Tipster must be
                        // Parcelable. For example, [t, null] is written as 2, 1, t's fields, 0.
                        add(if (parcel.readInt() == 0) null else parcelableCreator<Tipster>().createFromParcel(parcel))
                    }
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come first because the constructor reads it to know how many
        // flag-and-tipster pairs follow.
        parcel.writeInt(mytipster.size)
        for (tipster in mytipster) {
            if (tipster == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                tipster.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowTipster> {
        override fun createFromParcel(parcel: Parcel): FollowTipster {
            return FollowTipster(parcel)
        }

        override fun newArray(size: Int): Array<FollowTipster?> {
            return arrayOfNulls(size)
        }
    }

}
