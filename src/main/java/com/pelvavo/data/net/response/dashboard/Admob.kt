/*
 * Holds ad settings and makes them Parcelable; createFromParcel reads the fields in exactly the
 * order writeToParcel writes them, so both must change together.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcelable

data class Admob(val toactivate:Boolean?, val cta_reward :String?, val location : String? , val cta_blur:String? , val CTA_CLASSIC:String? ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Admob> = object : android.os.Parcelable.Creator<Admob> {
            override fun createFromParcel(source: android.os.Parcel): Admob = Admob(
                    if (source.readInt() == 0) null else source.readInt() != 0,//toactivate
                    source.readString(),//cta_reward
                    source.readString(),//location
                    source.readString(),//cta_blur
                    source.readString()//CTA_CLASSIC
            )


            override fun newArray(size: Int): Array<Admob?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        // The nullable flag is written as a presence marker and then, only if present, its value:
        // null writes just 0, true writes 1 then 1, false writes 1 then 0.
        writeInt(if (toactivate == null) 0 else 1)
        if (toactivate != null) writeInt(if (toactivate) 1 else 0)

        writeString(cta_reward)
        writeString(location)
        writeString(cta_blur)
        writeString(CTA_CLASSIC)
    }
}
