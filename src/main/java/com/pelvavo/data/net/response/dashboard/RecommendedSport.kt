/*
 * Holds one recommended tipster entry from the dashboard response and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in constructor order and puts a 0/1
 * presence flag before each nullable field that is not a String. CREATOR.createFromParcel reads
 * them back in exactly that order, so the two methods must change together. The nested Card is
 * written through its own writeToParcel and read back through Card.CREATOR.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable

data class RecommendedSport(
    val card: Card?,
    val api_follow: String?,
    val avatar: String?,
    val country: Int?,
    var is_follow: String?,
    val ispro: Boolean?,
    val name: String?,
    val nb_bet: String?,
    val nb_followers: String?,
    val sportid: Int?,
    val sportname: String?,
    val tipsterid: String?,
    val url: String?,
    var followTitle: String?,
    var followedTitle: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(card == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            card.writeToParcel(parcel, flags)
        }
        parcel.writeString(api_follow)
        parcel.writeString(avatar)
        if(country == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(country)
        }
        parcel.writeString(is_follow)
        if(ispro == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its flag: true becomes 1 then 1, false becomes
            // 1 then 0, and null is a single 0.
            parcel.writeInt(if (ispro) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(nb_bet)
        parcel.writeString(nb_followers)
        if(sportid == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(sportid)
        }
        parcel.writeString(sportname)
        parcel.writeString(tipsterid)
        parcel.writeString(url)
        parcel.writeString(followTitle)
        parcel.writeString(followedTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedSport> {
        override fun createFromParcel(parcel: Parcel): RecommendedSport {
            // Arguments are read by position in the constructor's order, and a flag of 0 yields
            // null without reading a value. Adding, removing or reordering a field in
            // writeToParcel without the same change here shifts every later read.
            return RecommendedSport(
                if (parcel.readInt() == 0) null else Card.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecommendedSport?> {
            return arrayOfNulls(size)
        }
    }
}
