/*
 * Community holds one dashboard block that Gson fills from JSON and that can be passed between
 * Android components as a Parcelable. Gson matches the JSON key "All" to `all` and every other key
 * to its property name as written. writeToParcel writes the fields in declaration order, and the
 * private parcel constructor reads them back in exactly that order. Nested objects write and read
 * themselves through their own writeToParcel and CREATOR. Any field that is added, removed or
 * moved must change at the same position on both sides, or every value after it is read wrongly.
 */
package com.pelvavo.data.net.response.dashboard

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Community(
    @SerializedName("All") val all: Int?,
    var intro: String?,
    val Expert_legend: String?,
    val Value_legend: String?,
    val Report_legend: String?,
    val U_legend: String?,
    val admob: Admob?,
    val cta: String?,
    val display_pro_picto: Boolean?,
    val games: ArrayList<Game?>?,
    val i: String?,
    val info: String?,
    val infoObj: InfoObj?,
    val information: String?,
    val ispro: Boolean?,
    val learnmore: String?,
    val new: Boolean?,
    val perfermances: Perfermances?,
    val statistiques: Statistiques?,
    val summarize: Summarize?,
    val title: String?,
    val underNav: UnderNav?,
    val viewpast: String?,
    val filter_sport: Boolean?,
    val columns: TitlesTab?,
    val Learn_more2: String?,
    val see_the_ranking: String?,
    val block: Boolean?
    ,var is_notified: Boolean?

    , var is_notified_type: String?

    , var hide: Boolean?

    , var btn: String?
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Admob.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // After its presence flag, the games list is written as its size and then one flagged
            // entry per element. For example, [g, null] is written as 1, 2, 1, <g's fields>, 0.
            val size = parcel.readInt()
            val list = ArrayList<Game?>(size)
            var index = 0
            while (index != size) {
                // parcelableCreator looks up Game's Parcelable creator, which reads back what
                // game.writeToParcel wrote on the write side.
                list.add(if (parcel.readInt() == 0) null else parcelableCreator<Game>().createFromParcel(parcel))
                index++
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else InfoObj.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Perfermances.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Statistiques.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Summarize.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else UnderNav.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else TitlesTab.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * Each null-capable non-string field is written as a flag and then its value, so all = null
     * writes a single 0 and all = 5 writes 1, 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (all == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(all)
        }
        parcel.writeString(intro)
        parcel.writeString(Expert_legend)
        parcel.writeString(Value_legend)
        parcel.writeString(Report_legend)
        parcel.writeString(U_legend)
        if (admob == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            admob.writeToParcel(parcel, flags)
        }
        parcel.writeString(cta)
        // Nullable Booleans go through writeBoolean, which matches the constructor's read of a
        // flag followed by `readInt() != 0`.
        writeBoolean(parcel, display_pro_picto)
        if (games == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(games.size)
            // Null entries are still written, as a lone 0, so each element keeps its index after
            // the list is rebuilt.
            for (game in games) {
                if (game == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                game.writeToParcel(parcel, flags)
            }
        }
        // Strings have no separate flag because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(i)
        parcel.writeString(info)
        if (infoObj == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            infoObj.writeToParcel(parcel, flags)
        }
        parcel.writeString(information)
        writeBoolean(parcel, ispro)
        parcel.writeString(learnmore)
        writeBoolean(parcel, new)
        if (perfermances == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            perfermances.writeToParcel(parcel, flags)
        }
        if (statistiques == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statistiques.writeToParcel(parcel, flags)
        }
        if (summarize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            summarize.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        if (underNav == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            underNav.writeToParcel(parcel, flags)
        }
        parcel.writeString(viewpast)
        writeBoolean(parcel, filter_sport)
        if (columns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            columns.writeToParcel(parcel, flags)
        }
        parcel.writeString(Learn_more2)
        parcel.writeString(see_the_ranking)
        // This tail of block, is_notified, is_notified_type, hide and btn must stay in the same
        // order as the last five constructor reads.
        writeBoolean(parcel, block)
        writeBoolean(parcel, is_notified)
        parcel.writeString(is_notified_type)
        writeBoolean(parcel, hide)
        parcel.writeString(btn)
    }

    // Writes a presence flag followed by 1/0 for the value
    private fun writeBoolean(parcel: Parcel, value: Boolean?) {
        // true is written as 1, 1, false as 1, 0 and null as 0, so false and null remain distinct
        // after the round trip.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    /**
     * The value 0 tells the Parcelable contract that no special objects, such as file descriptors,
     * are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that Android looks up to rebuild
     * the object. It is also the only way to reach the private parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Community> {
        override fun createFromParcel(parcel: Parcel): Community {
            return Community(parcel)
        }

        /**
         * Parcel calls this when it rebuilds an array of Community, and the slots are filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<Community?> {
            return arrayOfNulls(size)
        }
    }
}
