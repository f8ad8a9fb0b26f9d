/*
 * Opens a bottom sheet with community history for one prediction when a view is clicked. The
 * prediction reaches the dialog as a Parcelable argument, and the sheet is shown through the host
 * activity's fragment manager.
 */
package com.pelvavo.ui.features.main.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelvavo.data.net.response.dashboard.PredictionResponse
import com.pelvavo.ui.extension.amplitudeLogEvent
import com.pelvavo.ui.features.main.home.prediction.HistoryCommunityDialogFragment

internal class HomeFragmentHistoryCommunityClick(private val predictionResponse: PredictionResponse, private val homeFragment: HomeFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        amplitudeLogEvent("Home_Community_History")
        val bottomSheetDialogFragment = HistoryCommunityDialogFragment()
        val bundle = Bundle()
        // The prediction is stored under "community_info", the key the dialog has to read.
        // Arguments are set before show so they exist when the dialog is created.
        bundle.putParcelable(
            "community_info",
            predictionResponse
        )
        bottomSheetDialogFragment.arguments = bundle
        // Throws if the fragment is detached, because its context is then null and the cast fails.
        // "bottomSheetFragment" is the tag the sheet is added under.
        bottomSheetDialogFragment.show(
            (homeFragment.context as AppCompatActivity).supportFragmentManager,
            "bottomSheetFragment"
        )
    }
}
