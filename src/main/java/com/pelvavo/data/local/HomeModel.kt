/*
 * Collects the separate home screen responses into one mutable holder that can be filled piece by
 * piece.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.GetNewsResponse
import com.pelvavo.data.net.response.dashboard.Myprofil
import com.pelvavo.data.net.response.dashboard.PredictionResponse
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.data.net.response.dashboard.TopFavori
import com.pelvavo.data.net.response.home.HotMatchResponse

import java.util.ArrayList

/**
 * Every field except listFavori starts as null, while listFavori starts as an empty list, so an
 * unfilled slot shows up as null. Data class copy is shallow, so a copy shares the same listFavori
 * list.
 */
data class HomeModel(
    var predictionResponse:PredictionResponse?=null,
    var userProfile:Myprofil?=null,
    var newsData:GetNewsResponse?=null,
    var bonusInfo:BonusResponse?=null,
    var listFavori:ArrayList<TopFavori>? = arrayListOf(),
    var recommandedTipster: RecommendedTipsters?=null,
    var hotMatch: HotMatchResponse?=null
    )
