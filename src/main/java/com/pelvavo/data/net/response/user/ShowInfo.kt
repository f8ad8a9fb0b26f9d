/*
 * Holds a message with an optional result, access flag and credentials, and writes it to an
 * Android Parcel by hand. writeToParcel writes the string first. Before each nullable field it
 * writes an int marker: 0 for null, or 1 followed by the field's data. Creator reads the values
 * back in the same order, so both sides must change together.
 */
package com.pelvavo.data.net.response.user

import android.os.Parcel
import android.os.Parcelable

data class ShowInfo(
    val message: String?,
    val result: InfoResult?,
    val noAccountAccess: Boolean?,
    val credentials: CredentialsGuestPerLanguage?
): Parcelable{
    class Creator : Parcelable.Creator<ShowInfo> {
        override fun createFromParcel(p: Parcel) = ShowInfo(
            p.readString(),
            if (p.readInt()==0) null else InfoResult.CREATOR.createFromParcel(p),
            if (p.readInt()==0) null else (p.readInt()!=0),
            if (p.readInt()==0) null else CredentialsGuestPerLanguage.CREATOR.createFromParcel(p)
        )
        override fun newArray(size: Int) = arrayOfNulls<ShowInfo?>(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ShowInfo> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        result?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        noAccountAccess?.let {
            dest.writeInt(1)
            // A present flag takes two ints, so true writes 1 then 1. Reading treats any nonzero
            // second int as true.
            dest.writeInt(if(it) 1 else 0)
        } ?: dest.writeInt(0)
        credentials?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
