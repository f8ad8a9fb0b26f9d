/*
 * Holds one manually entered bet and its list of Pari legs so Android can pass it between
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order into the constructor. The parcel
 * carries no field tags, so any field that is added, removed or reordered must be changed on both
 * sides together.
 */
package com.pelvavo.data.net.response.myTipsters

import android.os.Parcel
import android.os.Parcelable

data class Manual(
    val bookmaker: String,
    val cashout_value: String,
    val date: String,
    val date_creation: String,
    val gain: String?,
    val gratuit: String,
    val id_bankroll: String,
    val id_bankroll_bets: String,
    val id_bookmaker: String,
    val import: String?,
    val is_validated: String,
    val live: String,
    val mise_bet: String,
    val paris: List<Pari>,
    val retour: String?,
    val showbet: Boolean,
    val status_bet: String,
    val tipster: String,
    val toread: String,
    val total_odds: String,
    val totalbet: Int
) : Parcelable
{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Manual> = object : Parcelable.Creator<Manual> {
            // Arguments are read by position and follow the order in writeToParcel. Only gain,
            // import and retour may be null; the other string reads use !! and throw if a null
            // arrives.
            override fun createFromParcel(source: Parcel): Manual = Manual(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                // Size-prefixed list of Pari entries written without per-item markers
                source.readInt().let { size ->
                    ArrayList<Pari>(size).apply {
                        // Each Pari reads its own data from the same parcel, so the reads after
                        // the list stay in step only if Pari.CREATOR reads exactly what
                        // Pari.writeToParcel writes. For a size of 2, two Pari blocks are read
                        // before retour.
                        repeat(size) { add(Pari.CREATOR.createFromParcel(source)) }
                    }
                },
                source.readString(),
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )

            override fun newArray(size: Int): Array<Manual?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookmaker)
        dest.writeString(cashout_value)
        dest.writeString(date)
        dest.writeString(date_creation)
        dest.writeString(gain)
        dest.writeString(gratuit)
        dest.writeString(id_bankroll)
        dest.writeString(id_bankroll_bets)
        dest.writeString(id_bookmaker)
        dest.writeString(import)
        dest.writeString(is_validated)
        dest.writeString(live)
        dest.writeString(mise_bet)
        // The count is written first so the reader knows how many Pari blocks follow; an empty
        // list writes only 0.
        dest.writeInt(paris.size)
        for (pari in paris) {
            pari.writeToParcel(dest, flags)
        }
        dest.writeString(retour)
        // Written as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(if(showbet) 1 else 0)
        dest.writeString(status_bet)
        dest.writeString(tipster)
        dest.writeString(toread)
        dest.writeString(total_odds)
        dest.writeInt(totalbet)
    }
}
