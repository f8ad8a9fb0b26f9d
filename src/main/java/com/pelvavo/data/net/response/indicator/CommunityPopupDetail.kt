/*
 * Holds the texts of a community popup, filled by Gson from the JSON keys in each SerializedName,
 * and makes them Parcelable so they can pass between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the seven strings in the same order, because a parcel is
 * read back by position and not by name.
 */
package com.pelvavo.data.net.response.indicator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommunityPopupDetail(
    @SerializedName("Community_Detail_Title")
    var communityDetailTitle: String? = null,
    @SerializedName("Market_detail_Title")
    var marketDetailTitle: String? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("Subtitle")
    var subtitle: String? = null,
    @SerializedName("Tex_odd_avg")
    var text_odd_avg: String? = null,
    @SerializedName("Text_success")
    var textSuccess: String? = null,
    @SerializedName("CTA")
    var CTA: String? = null
) : Parcelable{

    /**
     * Writes each field as a nullable string in constructor order. A new field must go here and in
     * createFromParcel at the same position, or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(communityDetailTitle)
        parcel.writeString(marketDetailTitle)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(text_odd_avg)
        parcel.writeString(textSuccess)
        parcel.writeString(CTA)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommunityPopupDetail> {
        override fun createFromParcel(parcel: Parcel): CommunityPopupDetail {
            return CommunityPopupDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommunityPopupDetail?> {
            return arrayOfNulls(size)
        }
    }
}
