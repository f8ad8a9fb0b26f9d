/*
 * Holds one ranking entry made of nullable strings plus an optional pro flag, and makes it
 * Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in that same order, so the two must always change together. CREATOR hands
 * Android's unparceling to that constructor.
 */
package com.pelvavo.data.net.response.ranking

import android.os.Parcel
import android.os.Parcelable

data class UserRank(
        val userid: String?,
        val name: String?,
        val avatar: String?,
        val id_bankroll: String?,
        val nb: String?,
        val nbencours: String?,
        val totalmise: String?,
        val pr: String?,
        val gain: String?,
        val yield: String?,
        val roc: String?,
        val netprofit: String?,
        val netprofitshow: String?,
        val url: String?,
        val pro: Boolean?,
        val country_id: String?
) : Parcelable {
        /**
         * Reads fourteen strings, then the pro flag, then country_id. Any reordering or added
         * field must match writeToParcel exactly, or later values shift into the wrong properties.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                // presence flag first, then the value itself
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString()
        )

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents() = 0

        override fun writeToParcel(
                dest: Parcel,
                flags: Int
        ) = with(dest) {
                writeString(userid)
                writeString(name)
                writeString(avatar)
                writeString(id_bankroll)
                writeString(nb)
                writeString(nbencours)
                writeString(totalmise)
                writeString(pr)
                writeString(gain)
                writeString(yield)
                writeString(roc)
                writeString(netprofit)
                writeString(netprofitshow)
                writeString(url)
                // Null is written as a single 0, true as 1 then 1, and false as 1 then 0, so all
                // three states survive the round trip.
                if (pro == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(if (pro) 1 else 0)
                }
                writeString(country_id)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UserRank> = object :
                        Parcelable.Creator<UserRank> {
                        override fun createFromParcel(source: Parcel): UserRank =
                                UserRank(source)

                        override fun newArray(size: Int): Array<UserRank?> = arrayOfNulls(size)
                }
        }
}
