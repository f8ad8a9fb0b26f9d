/*
 * Carries a bet request's seven string fields and lets Android pass it between components as a
 * Parcelable, writing and reading the fields in one fixed order.
 */
package com.pelvavo.data.net.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Bet info
 *
 * @property gameID
 * @property sport
 * @property bet
 * @property comment
 * @property mise
 * @property userid
 * @property token
 */
data class BetInfo(
    val gameID:String,
    val sport:String,
    val bet:String,
    val comment:String,
    val mise:String,
    val userid: String,
    val token:String,
): Parcelable {

    /**
     * The write order here must match the read order in createFromParcel, since Parcel values are
     * positional.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameID)
        parcel.writeString(sport)
        parcel.writeString(bet)
        parcel.writeString(comment)
        parcel.writeString(mise)
        parcel.writeString(userid)
        parcel.writeString(token)
    }

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BetInfo> {
        override fun createFromParcel(parcel: Parcel): BetInfo {
            // Each readString is asserted non-null, so a parcel with a missing or null string
            // throws instead of building a BetInfo.
            return BetInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BetInfo?> {
            return arrayOfNulls(size)
        }
    }

}
