/*
 * Carries one bet record, with its list of Paris entries, as a Parcelable so it can be passed in
 * Android Bundles and Intents. writeToParcel and CREATOR.createFromParcel mirror each other field
 * for field. The layout is eleven strings, a count-prefixed list of flagged Paris records, one
 * more string, then a flag-prefixed timestamp. A change to field order or types must be made in
 * both places, or every later value is read misaligned.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class GameEncour(

    val id_bankroll_bets: String?,
    val id_bookmaker: String?,
    val status_bet: String?,
    val mise_bet: String?,
    val is_validated: String?,
    val date: String?,
    val datte: String?,
    val bookmaker: String?,
    val total_odds: String?,
    val gratuit: String?,
    val live: String?,
    val paris: ArrayList<Paris>,
    val totalbet: String?,
    var timestamp : Long?

): Parcelable {

    /**
     * Fields are written in constructor order, and this sequence is the format CREATOR reads back
     * positionally.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id_bankroll_bets)
        dest.writeString(id_bookmaker)
        dest.writeString(status_bet)
        dest.writeString(mise_bet)
        dest.writeString(is_validated)
        dest.writeString(date)
        dest.writeString(datte)
        dest.writeString(bookmaker)
        dest.writeString(total_odds)
        dest.writeString(gratuit)
        dest.writeString(live)
        // The size comes first so the reader knows how many flag-plus-record pairs follow. For
        // example, two entries produce 2, 1, Paris, 1, Paris.
        dest.writeInt(paris.size)
        // Entries may be null after unparcelling, so each one carries a presence flag
        for (p in paris as ArrayList<Paris?>) {
            if (p != null) {
                dest.writeInt(1)
                p.writeToParcel(dest, flags)
            } else dest.writeInt(0)
        }
        dest.writeString(totalbet)
        // Parcel has no nullable long, so an int flag comes first: 0 means null, and 1 is followed
        // by the long value.
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            timestamp?.let { dest.writeLong(it) }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameEncour> = object : Parcelable.Creator<GameEncour> {
            override fun createFromParcel(source: Parcel): GameEncour {
                // Each argument consumes the next value from the parcel, so argument order must
                // match writeToParcel exactly.
                return GameEncour(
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
                    arrayListOf<Paris?>().apply {
                        // The count written before the list drives the loop, and each flag decides
                        // between parsing a Paris or storing null.
                        repeat(source.readInt()) {
                            add(
                                if (source.readInt() != 0)
                                    Paris.CREATOR.createFromParcel(source)
                                else
                                    null
                            )
                        }
                    } as ArrayList<Paris>,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong())
            }

            // Lets the framework allocate arrays of this type when unparcelling them.
            override fun newArray(size: Int): Array<GameEncour?> {
                return arrayOfNulls(size)
            }
        }
    }
}
