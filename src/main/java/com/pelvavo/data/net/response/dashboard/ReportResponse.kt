/*
 * Carries a dashboard report across Android Parcel boundaries by writing and reading its fields in
 * one fixed order. Strings are left to Parcel's own null handling. Each nullable Boolean, Int,
 * nested object and the games list is preceded by an int flag, 0 for null and 1 for present. The
 * fields carry no names in the parcel, so createFromParcel must read in exactly the order
 * writeToParcel writes.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.pelvavo.data.net.response.sport.Game

data class ReportResponse(
    val title: String?,
    val info: String?,
    val new: Boolean?,
    val lastupdate_text: String?,
    val infoObj: InfoObj?,
    val summarize: Summarize?,
    val i: String?,
    val ispro: Boolean?,
    val display_pro_picto: Boolean?,
    val title_open_popin: String?,
    val learnmore: String?,
    val cta: String?,
    val viewpast: String?,
    val perfermances: Performance?,
    val statistiques: Statistique?,
    val underNav: UnderNav?,
    val All: Int?,
    val games: ArrayList<Game?>?,
    val admob: Admob?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReportResponse> {
        override fun createFromParcel(parcel: Parcel): ReportResponse {
            // Arguments are evaluated left to right, so each readInt consumes the next value in
            // write order. For example, a null `new` was written as a single 0 and only that int
            // is read. A true `new` was written as 1 then 1, and the second read turns the second
            // 1 into true.
            return ReportResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else InfoObj.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Summarize.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Performance.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Statistique.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UnderNav.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else arrayListOf<Game?>().apply {
                    // The element count is read only after the list's presence flag. Each element
                    // then has its own flag, so a list [g, null] arrives as 1, 2, 1, the fields of
                    // g, then 0.
                    repeat(parcel.readInt()) {
                        add(
                            if (parcel.readInt() == 0) null else Game.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                },
                if (parcel.readInt() == 0) null else Admob.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array filled with nulls of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<ReportResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here defines the layout that createFromParcel reads back, so adding or
     * moving a field requires the same change on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(info)
        if (new == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (new) 1 else 0)
        }
        dest.writeString(lastupdate_text)
        if (infoObj == null) dest.writeInt(0) else {
            dest.writeInt(1)
            infoObj.writeToParcel(dest, flags)
        }
        if (summarize == null) dest.writeInt(0) else {
            dest.writeInt(1)
            summarize.writeToParcel(dest, flags)
        }
        dest.writeString(i)
        if (ispro == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (ispro) 1 else 0)
        }
        if (display_pro_picto == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (display_pro_picto) 1 else 0)
        }
        dest.writeString(title_open_popin)
        dest.writeString(learnmore)
        dest.writeString(cta)
        dest.writeString(viewpast)
        if (perfermances == null) dest.writeInt(0) else {
            dest.writeInt(1)
            perfermances.writeToParcel(dest, flags)
        }
        if (statistiques == null) dest.writeInt(0) else {
            dest.writeInt(1)
            statistiques.writeToParcel(dest, flags)
        }
        if (underNav == null) dest.writeInt(0) else {
            dest.writeInt(1)
            underNav.writeToParcel(dest, flags)
        }
        // The flag keeps null and zero distinct: null writes 0, while zero writes 1 then 0.
        if (All == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(All)
        }
        // Writes the presence flag, then the size, then a per-element flag followed by each
        // non-null game's own fields.
        if (games == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(games.size)
            games.forEach {
                if (it == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        // Admob is written last and must stay the last value read.
        if (admob == null) dest.writeInt(0) else {
            dest.writeInt(1)
            admob.writeToParcel(dest, flags)
        }
    }
}
