/*
 * Groups three thumbnail variants, card_cover, small and tiny, and parcels them by writing each
 * one's fields back to back, with no flags or sizes between them. Reading back depends on each
 * nested creator using exactly what its writeToParcel produced, in the order card_cover, small,
 * tiny.
 */
package com.pelvavo.data.net.response.news

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Thumbnails(
    val card_cover: CardCover,
    val small: Small,
    val tiny: Tiny
):Parcelable{

    /**
     * All three parts are non-null, so none of them needs a presence flag, and this order must
     * match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        card_cover.writeToParcel(parcel, flags)
        small.writeToParcel(parcel, flags)
        tiny.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Thumbnails> {
            override fun createFromParcel(parcel: Parcel): Thumbnails {
                return Thumbnails(
                    CardCover.CREATOR.createFromParcel(parcel),
                    Small.CREATOR.createFromParcel(parcel),
                    parcelableCreator<Tiny>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Thumbnails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
