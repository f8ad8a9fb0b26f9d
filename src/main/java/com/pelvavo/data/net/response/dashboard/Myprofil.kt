/*
 * Parcels a profile screen model: an optional edit flag, an optional UnderNav and a list of
 * profile entries that may contain nulls. writeToParcel emits a presence flag before each nullable
 * value, and the Creator consumes the same sequence, so both must change together.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class Myprofil(var edit: Boolean?, val underNav: UnderNav?, val myprofil: ArrayList<UserProfileInfo?>) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by 0 when missing, 1 when present
        val edit = this.edit
        // The local copy of the var property lets the compiler smart-cast it to Boolean after this
        // check.
        if (edit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (edit) 1 else 0)
        }
        if (underNav == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            underNav.writeToParcel(parcel, flags)
        }
        // The list itself is non-null, so only its size is written, then a flag and body per
        // element.
        parcel.writeInt(myprofil.size)
        for (info in myprofil) {
            if (info == null) {
                parcel.writeInt(0)
                continue
            }
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Myprofil> {
        override fun createFromParcel(parcel: Parcel): Myprofil {
            // Reads a flag then a value: 0 gives null, 1 then 0 gives false, 1 then 1 gives true.
            val edit = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val underNav = if (parcel.readInt() == 0) null else UnderNav.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val myprofil = ArrayList<UserProfileInfo?>(size)
            for (index in 0 until size) {
                myprofil.add(if (parcel.readInt() == 0) null else UserProfileInfo.CREATOR.createFromParcel(parcel))
            }
            return Myprofil(edit, underNav, myprofil)
        }

        override fun newArray(size: Int): Array<Myprofil?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Myprofil> = Creator()
    }

}
