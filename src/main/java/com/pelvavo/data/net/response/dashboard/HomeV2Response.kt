/*
 * Serializes a home-screen section into a Parcel and rebuilds it; the section is several optional
 * strings plus an optional list of HomeGames. The six strings go first in declaration order, then
 * the list. Each list entry delegates to HomeGames, so its bytes sit inline in the same parcel.
 * The Creator reads everything back in exactly this order.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class HomeV2Response(val title: String?, val info: String?, val sportname: String?, val i: String?, val sportid: String?, val cta: String?, val games: List<HomeGames>?) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(info)
        parcel.writeString(sportname)
        parcel.writeString(i)
        parcel.writeString(sportid)
        parcel.writeString(cta)
        // A leading 0 marks a missing list, 1 a present one followed by its size
        if (games == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two games the parcel gets 1, 2, then both game blocks; an empty list gives 1, 0
            // and reads back as empty, not null.
            parcel.writeInt(games.size)
            for (game in games) {
                game.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeV2Response> {
        override fun createFromParcel(parcel: Parcel): HomeV2Response {
            val title = parcel.readString()
            val info = parcel.readString()
            val sportname = parcel.readString()
            val i = parcel.readString()
            val sportid = parcel.readString()
            val cta = parcel.readString()
            val games: ArrayList<HomeGames>?
            if (parcel.readInt() == 0) {
                games = null
            } else {
                val size = parcel.readInt()
                // Sized to the stored count so adding the entries needs no regrowth.
                games = ArrayList(size)
                for (index in 0 until size) {
                    games.add(HomeGames.CREATOR.createFromParcel(parcel))
                }
            }
            return HomeV2Response(title, info, sportname, i, sportid, cta, games)
        }

        override fun newArray(size: Int): Array<HomeV2Response?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeV2Response> = Creator()
    }

}
