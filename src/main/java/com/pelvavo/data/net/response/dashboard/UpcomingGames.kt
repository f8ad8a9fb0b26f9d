/*
 * Wraps a message string and a list of GameEncour items, taken from JSON under message and result,
 * and parcels them for Android. The list is written as a count followed by each item's own parcel
 * data, with no null marker per entry.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpcomingGames(@SerializedName("message") val    message: String?,
                         @SerializedName("result") val result: ArrayList<GameEncour>
):Parcelable {
companion object CREATOR : Parcelable.Creator<UpcomingGames> {
    override fun createFromParcel(parcel: Parcel): UpcomingGames {
        return UpcomingGames(parcel)
    }

    override fun newArray(size: Int): Array<UpcomingGames?> {
        return arrayOfNulls(size)
    }
}

protected constructor(parcel: Parcel) : this(
    parcel.readString(),
    ArrayList<GameEncour>().apply {
        // The count that writeToParcel writes first tells how many items follow; for a count of 0
        // the list stays empty.
        val readInt = parcel.readInt()
        for (i in 0 until readInt) {
            add(GameEncour.CREATOR.createFromParcel(parcel))
        }
    }
) {
}

override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(message)
    result.let {
        parcel.writeInt(it.size)
        result.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}

override fun describeContents(): Int {
    return 0
}
}
