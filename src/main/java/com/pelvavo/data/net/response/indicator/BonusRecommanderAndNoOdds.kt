/*
 * Carries one bookmaker offer (id, bookmaker, logo, offer text, link, recommended value) as
 * nullable strings and lets Android pass it between components through a Parcel.
 */
package com.pelvavo.data.net.response.indicator

import android.os.Parcel
import android.os.Parcelable

data class BonusRecommanderAndNoOdds(var id: String?, var booker: String?, var logo: String?, var text_offre: String?,
                var linkto: String?, var recommended: String?) : Parcelable {

    /**
     * Writes the six fields in constructor order; createFromParcel reads them back in that same
     * order, so reordering either side swaps field values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(booker)
        parcel.writeString(logo)
        parcel.writeString(text_offre)
        parcel.writeString(linkto)
        parcel.writeString(recommended)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a Parcelable's creator under the name CREATOR when rebuilding objects from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BonusRecommanderAndNoOdds> {
        override fun createFromParcel(parcel: Parcel): BonusRecommanderAndNoOdds {
            return BonusRecommanderAndNoOdds(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BonusRecommanderAndNoOdds?> {
            return arrayOfNulls(size)
        }
    }

}
