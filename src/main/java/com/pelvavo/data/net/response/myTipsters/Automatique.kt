/*
 * Flattens a bet record into an Android Parcel and rebuilds it from one, so writeToParcel and
 * createFromParcel must walk the fields in the same order. Each nested Pari is written and read by
 * Pari's own parcel code, in list order.
 */
package com.pelvavo.data.net.response.myTipsters

import android.os.Parcel
import android.os.Parcelable

data class Automatique(
    val bookmaker: String,
    val date: String,
    val datte: String,
    val gratuit: String,
    val id_bankroll_bets: String,
    val id_bookmaker: String,
    val is_validated: String,
    val live: String,
    val mise_bet: String,
    val paris: List<Pari>,
    val showbet: Boolean,
    val status_bet: String,
    val total_odds: String,
    val totalbet: Int
) : Parcelable {

    /**
     * This field sequence is the parcel layout, and createFromParcel reads it back in exactly this
     * order, so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookmaker)
        parcel.writeString(date)
        parcel.writeString(datte)
        parcel.writeString(gratuit)
        parcel.writeString(id_bankroll_bets)
        parcel.writeString(id_bookmaker)
        parcel.writeString(is_validated)
        parcel.writeString(live)
        parcel.writeString(mise_bet)
        // Size first, then each element without a presence marker
        parcel.writeInt(paris.size)
        for (pari in paris) {
            pari.writeToParcel(parcel, flags)
        }
        // The Boolean goes out as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (showbet) 1 else 0)
        parcel.writeString(status_bet)
        parcel.writeString(total_odds)
        parcel.writeInt(totalbet)
    }

    /**
     * Zero reports no special contents, such as file descriptors, in this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Automatique> {
        override fun createFromParcel(parcel: Parcel): Automatique {
            // The non-null assertion throws if a null string comes back, but the writer takes
            // these values from non-null String properties.
            val bookmaker = parcel.readString()!!
            val date = parcel.readString()!!
            val datte = parcel.readString()!!
            val gratuit = parcel.readString()!!
            val idBankrollBets = parcel.readString()!!
            val idBookmaker = parcel.readString()!!
            val isValidated = parcel.readString()!!
            val live = parcel.readString()!!
            val miseBet = parcel.readString()!!
            // A count of 3 here means three Pari records are read before the showbet int, and the
            // list is presized to that count.
            val count = parcel.readInt()
            val paris = ArrayList<Pari>(count)
            for (i in 0 until count) {
                paris.add(Pari.CREATOR.createFromParcel(parcel))
            }
            val showbet = parcel.readInt() != 0
            val statusBet = parcel.readString()!!
            val totalOdds = parcel.readString()!!
            val totalbet = parcel.readInt()
            return Automatique(
                bookmaker,
                date,
                datte,
                gratuit,
                idBankrollBets,
                idBookmaker,
                isValidated,
                live,
                miseBet,
                paris,
                showbet,
                statusBet,
                totalOdds,
                totalbet
            )
        }

        /**
         * Every slot in the returned array starts as null.
         */
        override fun newArray(size: Int): Array<Automatique?> {
            return arrayOfNulls(size)
        }
    }

}
