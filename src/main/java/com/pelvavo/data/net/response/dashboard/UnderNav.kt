/*
 * Holds two strings read from the JSON keys upcoming-event and past-event, and lets Android pass
 * them between components inside a Parcel, which carries no field names.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnderNav(@SerializedName("upcoming-event") val upcomingEvent: String?,
                    @SerializedName("past-event") val pastEvent: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UnderNav> {
        override fun createFromParcel(parcel: Parcel): UnderNav {
            return UnderNav(parcel)
        }

        override fun newArray(size: Int): Array<UnderNav?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads upcomingEvent and then pastEvent, the order writeToParcel writes them; changing one
     * order without the other swaps the two values.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(upcomingEvent)
        parcel.writeString(pastEvent)
    }

    override fun describeContents(): Int {
        return 0
    }


}
