/*
 * Handles a live tennis response for one section. It keeps only the games of this section's event
 * type, attaches their outcomes from the response's outcome map, and sets them on the tennis
 * adapter at the given position. Unlike the initial fetch observer, it does not check for
 * in-progress games or start further updates. Success hides progress and shows the arrow; errors
 * only hide progress.
 */
package com.pelvavo.ui.shared.customview.home

import android.view.View
import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toGameOutcomes
import io.reactivex.observers.DisposableObserver

class SetupLiveTennisUpdatesObserver(private val eventTypeName: String,
                                     private val mainView: HomeMainView,
                                     private val pos: Int,
                                     private val progress: View,
                                     private val arrow: View) : DisposableObserver<MatchResponse>() {
    override fun onComplete() {}
    override fun onNext(matchResponse: MatchResponse) {
        val mapOutcomes = matchResponse.outcomes
        val games: ArrayList<Game> = ArrayList()
        matchResponse.games?.forEach {
            // Because of this filter, an empty or unmatched response replaces the section with an
            // empty list.
            if (it.eventTypeName == eventTypeName) games.add(it)
        }
        games.forEach { game ->
            mapOutcomes?.forEach { m ->
                val key = m.key
                val value = m.value
                if (key == game.gameID && value !is ArrayList<*>) {
                    game.outcomes = (value as LinkedTreeMap<String, Any>?)?.toGameOutcomes()
                }
            }
        }
        mainView.tennisAdapter!!.setMatches(games, pos)
        progress.gone()
        arrow.show()
    }
    override fun onError(e: Throwable) {
        progress.gone()
    }

}
