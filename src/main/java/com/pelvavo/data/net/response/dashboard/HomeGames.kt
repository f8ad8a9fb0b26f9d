/*
 * Serializes a home-screen game entry into an Android Parcel and rebuilds it. The entry holds
 * match info, a prediction, two optional texts and an optional betting offer. writeToParcel and
 * the nested Creator must stay in step, writing and reading fields in one fixed order. Nested
 * objects write themselves into the same parcel.
 */
package com.pelvavo.data.net.response.dashboard

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.pelvavo.data.net.response.indicator.IndicatorFutureResponse

data class HomeGames(val info: FreeMatches, val pred: IndicatorFutureResponse, val free_match: String?, val free_match_text: String?, val bettingoffer: FreeMatchsBettingOffer?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Non-null nested objects are written inline with no presence flag, so the reader calls
        // their creators directly.
        info.writeToParcel(parcel, flags)
        pred.writeToParcel(parcel, flags)
        parcel.writeString(free_match)
        parcel.writeString(free_match_text)
        // A leading 0 marks a missing offer, 1 a present one
        if (bettingoffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bettingoffer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeGames> {
        override fun createFromParcel(parcel: Parcel): HomeGames {
            // Arguments are evaluated left to right, which reproduces the write order; reordering
            // them would misread the parcel.
            return HomeGames(
                FreeMatches.CREATOR.createFromParcel(parcel),
                parcelableCreator<IndicatorFutureResponse>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<FreeMatchsBettingOffer>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HomeGames?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeGames> = Creator()
    }
}
