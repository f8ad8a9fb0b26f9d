package com.pelvavo.data.net.response.indicator

import com.google.gson.annotations.SerializedName

//**********
//This data object maps the prediction summary JSON to POJOs
//**********
data class PredictionSummary(
    @SerializedName("Title")
    var Title: String? = null,
    @SerializedName("Description")
    var Description: String? = null,
    @SerializedName("Learnmore")
    var Learnmore: String? = null,
    @SerializedName("Label_stats")
    var LabelStats: String? = null,
    @SerializedName("Label_market")
    var LabelMarket: String? = null,
    @SerializedName("Label_community")
    var LabelCommunity:String? =null,
    @SerializedName("community_popup_detail")
    var communityPopupDetail: CommunityPopupDetail? = null,
    @SerializedName("undeux")
    var oneTwo: PredictionType? = null,
    @SerializedName("1x2")
    var oneOrTwo: PredictionType? = null,
    @SerializedName("ou")
    var ou: PredictionType? = null,
    @SerializedName("bts")
    var bts: PredictionType? = null,
    @SerializedName("dnb")
    var dnb: PredictionType? = null,
    @SerializedName("dc")
    var dc: PredictionType? = null
)
