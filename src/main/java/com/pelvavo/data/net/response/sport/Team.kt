/*
 * Packs a team's nullable name and rank into a Parcel and rebuilds them through the static
 * CREATOR, reading in the order written.
 */
package com.pelvavo.data.net.response.sport

import android.os.Parcel
import android.os.Parcelable

data class Team(
        val teamName: String?,
        val rank: String?
): Parcelable {

    /**
     * Name goes before rank, the same order createFromParcel reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamName)
        dest.writeString(rank )
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team = Team(
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<Team?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Team> = Creator()
    }

}
