/*
 * Sends one match response for the selected sport and date to the main view. A sport other than
 * tennis with games goes to football processing. A sport other than tennis without games hides the
 * recommended-events block and resets the header adapter. Tennis goes to tennis processing. Both
 * the success and the error path end by calling displayShimmerAnimation(true).
 */
package com.pelvavo.ui.shared.customview.home

import android.util.Log
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.data.net.response.sport.SportResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.utils.TimeUtils
import io.reactivex.observers.DisposableObserver

class FillDataObserver(
    private val sportResponse: SportResponse,
    private val mainView: HomeMainView,
    private val selectedDate: String
) :
    DisposableObserver<MatchResponse>() {

    override fun onNext(matchResponse: MatchResponse) {
        val mapOutcomes = matchResponse.outcomes
        val dataOffline = matchResponse.games

        if (sportResponse.sport != "tennis") {
            Log.e("SprotResponse","DATA"+dataOffline)
            if (dataOffline != null){
                Log.e("SprotResponse","DATA"+dataOffline)
                mainView.processFootballData(dataOffline, mapOutcomes, sportResponse, selectedDate)}
            else{
                Log.e("SprotResponse","isToday "+TimeUtils.isToday(selectedDate))
                mainView.binding.recEvents.root.gone()
                val isToday = TimeUtils.isToday(selectedDate)
                mainView.sportHeaderAdapter?.currentRecyclerView = mainView.binding.rvMatch
                // The favorite section is extended only when the view came from authentication and
                // the selected date is today.
                mainView.sportHeaderAdapter
                    ?.extendFavoriteSection = mainView.isFromAuthentication && isToday
            }
        } else {
            // Tennis ignores this response's games and outcomes; processTennisData gets only the
            // sport and the date.
            mainView.processTennisData(sportResponse, selectedDate)
        }
        mainView.displayShimmerAnimation(true)

    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        mainView.handleMatchDataError()
        mainView.displayShimmerAnimation(true)
    }
}
