/*
 * Applies one live match response to the sport header adapter at a given position. Each game gets
 * its outcomes from the response's outcome map, keyed by game ID. The full game list is then set
 * on the adapter. Progress is hidden whether or not any games arrived.
 */
package com.pelvavo.ui.shared.customview.home

import android.view.View
import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.toGameOutcomes
import io.reactivex.observers.DisposableObserver

class SetupLiveMatchUpdatesObserver(private val mainView: HomeMainView,
                                    private val pos: Int,
                                    private val progress: View,
                                    ):
    DisposableObserver<MatchResponse>() {

    override fun onComplete() {
    }

    override fun onNext(matchResponse: MatchResponse) {
        val mapOutcomes = matchResponse.outcomes
        matchResponse.games?.let { games ->
            games.forEach { game ->
                mapOutcomes?.forEach { m ->
                    val key = m.key
                    val value = m.value
                    // Entries whose value is a list are skipped; only map values are converted
                    // into game outcomes.
                    if (key == game.gameID && value !is ArrayList<*>) {
                        game.outcomes = (value as LinkedTreeMap<String, Any>?)?.toGameOutcomes()
                    }
                }
            }
            mainView.sportHeaderAdapter!!.setMatches(games,pos)
        }
        progress.gone()
    }

    /**
     * Errors are dropped, and progress is hidden.
     */
    override fun onError(e: Throwable) {
        progress.gone()
    }

}
