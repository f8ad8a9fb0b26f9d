/*
 * Holds one response payload as a flat set of nullable properties, so a missing value reads as
 * null rather than failing construction. Being Parcelable, the whole object, nested objects
 * included, can travel through a Bundle or Intent.
 */
package com.pelvavo.data.net.response.indicator

import android.os.Parcelable
import com.pelvavo.data.net.response.dashboard.Admob
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property to the parcel, so each nested type must
 * itself be parcelable. Value_number becomes 0 only when the argument is left out; passing null
 * keeps it null.
 */
@Parcelize
data class IndicatorFutureResponse(
    val admob: Admob?,
    val title: String?,
    val intro: String?,
    val ispro: Boolean?,
    val learnmore: String?,
    val Learn_more2: String?,
    val title_array: TitlesPrediction?,
    val bets: ArrayList<BetPrediction?>?,
    val lastupdate_text: String?,
    val lastupdate_timestamp: Long?,
    val report: ReportTitle?,
    val expert: ExpertTitle?,
    val no_bets_available: String?,
    val no_bets_available_value: String?,
    val view_expert: TitlePopinExpert?,
    val free3acces: Free3Acces?,
    val ui: String?,
    val CTA_CLASSIC: String?,
    val Expert_legend: String?,
    val Report_legend: String?,
    val U_legend: String?,
    val Value_legend: String?,
    val see_the_ranking: String?,
    val Value_title: String?,
    val Value_subtitle: String?,
    val Expert_title: String?,
    val Expert_subtitle: String?,
    val Value_number: Int? = 0,
    val Value_Intro: String?,
    val CTA_value: String?,
    val warning_statistics: WarningStatistics?
) : Parcelable
