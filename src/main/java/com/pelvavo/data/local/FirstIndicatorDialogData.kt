/*
 * Holds the texts, indicators and predictions a dialog shows, and carries them through an Android
 * Parcel. The secondary constructor must read values in exactly the order writeToParcel writes
 * them. A nullable nested object is written after an int flag: 0 means absent, 1 means present.
 * CREATOR is what Android calls to rebuild an instance from a parcel.
 */
package com.pelvavo.data.local

import android.os.Parcel
import android.os.Parcelable

import com.pelvavo.data.net.response.indicator.BetPrediction
import com.pelvavo.data.net.response.indicator.Indicator
import com.pelvavo.data.net.response.sport.Game

data class FirstIndicatorDialogData(
    var indicatorView: IndicatorView = IndicatorView.NONE,
    var tv_title_success_rate: String = "",
    var sub_txt_success_rate: String = "",
    var tv_title_indicators: String = "",
    var tv_bet_value_description: String = "",
    var tv_title_prediction_expert: String = "",
    var tv_prediction_expert_description: String = "",
    var Value_number: String? = null,
    var Value_Intro: String? = null,
    var Value_subtitle: String? = null,
    var Learn_more2: String? = null,
    var CTA_CLASSIC: String? = null,
    var homeIndicator: Indicator = Indicator(),
    var awayIndicator: Indicator = Indicator(),
    var betPrediction: BetPrediction? = null,
    var expertPrediction: BetPrediction? = null,
    var matchPrediction: Game? = null

): Parcelable {
    /**
     * The six non-null strings use !!, so a parcel that holds null there throws.
     * IndicatorView.valueOf also throws if the stored name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        IndicatorView.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        Indicator.CREATOR.createFromParcel(parcel),
        Indicator.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { if (it == 0) null else BetPrediction.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else BetPrediction.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else Game.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * To add a field, write it here and read it in the constructor at the same position, or every
     * later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(indicatorView.name)
        parcel.writeString(tv_title_success_rate)
        parcel.writeString(sub_txt_success_rate)
        parcel.writeString(tv_title_indicators)
        parcel.writeString(tv_bet_value_description)
        parcel.writeString(tv_title_prediction_expert)
        parcel.writeString(tv_prediction_expert_description)
        // Parcel.writeString accepts null and readString returns it, so nullable strings need no
        // presence flag.
        parcel.writeString(Value_number)
        parcel.writeString(Value_Intro)
        parcel.writeString(Value_subtitle)
        parcel.writeString(Learn_more2)
        parcel.writeString(CTA_CLASSIC)
        // Both indicators are non-null, so they are written directly with no flag.
        homeIndicator.writeToParcel(parcel, flags)
        awayIndicator.writeToParcel(parcel, flags)
        // For example, a null betPrediction writes only 0, so the reader sees 0 and skips
        // createFromParcel.
        if(betPrediction == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            betPrediction!!.writeToParcel(parcel, flags)
        }
        if(expertPrediction == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            expertPrediction!!.writeToParcel(parcel, flags)
        }
        if(matchPrediction == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            matchPrediction!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * A return of 0 marks no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirstIndicatorDialogData> {

        override fun createFromParcel(parcel: Parcel): FirstIndicatorDialogData {
            return FirstIndicatorDialogData(parcel)
        }

        /**
         * Android uses this to size typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<FirstIndicatorDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
