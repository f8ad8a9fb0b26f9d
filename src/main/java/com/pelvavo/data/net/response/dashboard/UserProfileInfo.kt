/*
 * Carries a user's profile data from the JSON response and flattens it into a Parcel. It holds an
 * optional Card, a list of GameEncour entries that may contain nulls, and an optional Summarize.
 * The constructor that takes a Parcel must read the fields in exactly the order writeToParcel
 * writes them. Each nullable nested object is preceded by an int flag, 0 for null and 1 for
 * present.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserProfileInfo (@SerializedName("idbk"         ) val idbk         : String?,
                                 @SerializedName("url"          ) val url          : String?,
                                 @SerializedName("card") val card         : Card?               = null,
                                 @SerializedName("api-encours"  ) val api_encours  : String?,
                                 @SerializedName("encours") val    encours      : ArrayList<GameEncour?>,
                                 @SerializedName("summarize"    ) val summarize    : Summarize?,
                                 @SerializedName("notificationisactivate") var notificationisactivate    : String?           = null) :Parcelable {
    companion object CREATOR : Parcelable.Creator<UserProfileInfo> {
        override fun createFromParcel(parcel: Parcel): UserProfileInfo {
            return UserProfileInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserProfileInfo?> {
            return arrayOfNulls(size)
        }
    }

    protected constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if((parcel.readInt() == 0)) null else Card.createFromParcel(parcel),
        parcel.readString(),
        ArrayList<GameEncour?>().apply {
            val readInt = parcel.readInt()
            for (i in 0 until readInt) {
                // Each entry has its own flag, so a list [null, game] is written as 2, 0, 1 and
                // then the game's data.
                add(if (parcel.readInt() == 0) null else GameEncour.CREATOR.createFromParcel(parcel))
            }
        },
        if((parcel.readInt() == 0)) null else Summarize.createFromParcel(parcel),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idbk)
        parcel.writeString(url)
        if(card == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            card.writeToParcel(parcel,flags)
        }
        parcel.writeString(api_encours)
        // The size goes before the entries so the reader knows how many flag-and-item pairs to
        // read.
        parcel.writeInt(encours.size)
        encours.forEach {
            if(it==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                it.writeToParcel(parcel,flags)
            }
        }
        if(summarize == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            summarize.writeToParcel(parcel,flags)
        }

        parcel.writeString(notificationisactivate)
    }

    override fun describeContents(): Int {
        return 0
    }


}
