/*
 * Gson target with home and away WarningValues and three text fields, made Parcelable by hand.
 * Each nested value is written as an int flag, 0 for null or 1 followed by its own parcel data,
 * and then the three strings follow. createFromParcel reads in that exact order, so both sides
 * must change together.
 */
package com.pelvavo.data.net.response.indicator

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WarningStatistics(
        @SerializedName("home") var home :  WarningValues? = null,
        @SerializedName("away") var away : WarningValues? = null,
        @SerializedName("description") var description : String? = null,
        @SerializedName("CTA") var detailCTA : String? = null,
        @SerializedName("CTA_warning_statistics") var CTA_warning_statistics: String? = null
) :Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag tells createFromParcel whether WarningValues data follows; for example, home
        // null and away set writes 0, then 1 and away's fields.
        if (home == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // home is a var, so Kotlin cannot smart-cast it after the null check and needs !!.
            home!!.writeToParcel(parcel, flags)
        }
        if (away == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            away!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        parcel.writeString(detailCTA)
        parcel.writeString(CTA_warning_statistics)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WarningStatistics> {
        override fun createFromParcel(parcel: Parcel): WarningStatistics {
            return WarningStatistics(
                    if (parcel.readInt() == 0) null else parcelableCreator<WarningValues>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<WarningValues>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WarningStatistics?> {
            return arrayOfNulls(size)
        }
    }


}
