/*
 * Holds a nullable title and intro and makes them Parcelable by writing and reading the two
 * strings.
 */
package com.pelvavo.data.net.response.indicator

import android.os.Parcel
import android.os.Parcelable

data class TitlePopinExpert(val title:String?, val intro : String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(intro)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitlePopinExpert> {
        override fun createFromParcel(parcel: Parcel): TitlePopinExpert {
            // Reads the strings in the order writeToParcel wrote them, title before intro;
            // swapping either side would swap the fields.
            return TitlePopinExpert(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<TitlePopinExpert?> {
            return arrayOfNulls(size)
        }
    }

}
