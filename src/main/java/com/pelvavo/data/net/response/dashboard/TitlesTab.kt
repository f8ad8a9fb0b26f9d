/*
 * Holds four nullable column titles and makes them Parcelable: writeToParcel writes them in column
 * order and Creator reads them back in that same order.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class TitlesTab(val column_1:String?,
                     val column_2:String?,
                     val column_3:String?,
                     val column_4:String?):Parcelable{

    /**
     * createFromParcel reads the strings back in this exact order, so changing it here without
     * changing it there shifts values between columns.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(column_1)
        parcel.writeString(column_2)
        parcel.writeString(column_3)
        parcel.writeString(column_4)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TitlesTab> {
        override fun createFromParcel(parcel: Parcel): TitlesTab {
            return TitlesTab(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<TitlesTab?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TitlesTab> = Creator()
    }
}
