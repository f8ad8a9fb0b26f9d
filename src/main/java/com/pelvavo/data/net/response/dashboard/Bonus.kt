/*
 * Carries four nullable strings and flattens them into an Android Parcel in declaration order, and
 * the nested Creator, published as the static CREATOR field, reads them back in that same order to
 * rebuild the object.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class Bonus(
    val title: String?, val cta: String?, val sponsored: String?,
    val lang: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.cta)
        dest.writeString(this.sponsored)
        dest.writeString(this.lang)
    }

    class Creator: Parcelable.Creator<Bonus>{
        override fun createFromParcel(parcel: Parcel): Bonus {
            // Parcel strings carry no names, so these reads must follow the write order exactly:
            // title, cta, sponsored, lang.
            return Bonus(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Bonus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bonus> = Creator()
    }
}
