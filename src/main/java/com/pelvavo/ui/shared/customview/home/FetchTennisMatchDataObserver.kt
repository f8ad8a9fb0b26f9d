/*
 * Handles one match response for a tennis section. It keeps only the games whose event type
 * matches and attaches each game's outcomes from the response's outcome map. It then sets the list
 * on the tennis adapter at the given position. If any kept game has the in-progress status string,
 * it also asks the main view to start live tennis updates for that section. On success it hides
 * progress and shows the arrow; on error it only hides progress.
 */
package com.pelvavo.ui.shared.customview.home

import android.view.View
import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.R
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toGameOutcomes
import io.reactivex.observers.DisposableObserver

class FetchTennisMatchDataObserver(private val eventTypeName: String,
                                   private val mainView: HomeMainView,
                                   private val sport: String,
                                   private val date: String,
                                   private val leagueId: String,
                                   private val pos: Int,
                                   private val progress: View,
                                   private val arrow: View) :
    DisposableObserver<MatchResponse>() {
    override fun onNext(matchResponse: MatchResponse) {
        val mapOutcomes = matchResponse.outcomes
        val games: ArrayList<Game> = ArrayList()
        matchResponse.games?.forEach {
            // Games of other event types are dropped, so a null or unmatched response still sends
            // an empty list to the adapter.
            if (it.eventTypeName == eventTypeName) games.add(it)
        }
        var isInProgress = false
        games.forEach { game ->

            mapOutcomes?.forEach { m ->
                val key = m.key
                val value = m.value
                // Outcome entries are keyed by game ID. Entries whose value is a list are skipped,
                // so only map-shaped outcomes are converted.
                if (key == game.gameID && value !is ArrayList<*>) {
                    game.outcomes = (value as LinkedTreeMap<String, Any>?)?.toGameOutcomes()
                }
            }
            // Set once any filtered game is in progress;
            // with no games it stays false.
            isInProgress = isInProgress ||
                game.status == mainView.context.getString(R.string.response_in_progress)
        }
        if (isInProgress) {
            mainView.setupLiveTennisUpdates(sport, date, leagueId, eventTypeName, pos, progress, arrow)
        }
        mainView.tennisAdapter!!.setMatches(games, pos)
        progress.gone()
        arrow.show()
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        progress.gone()
    }
}
