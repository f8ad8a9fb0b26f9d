/*
 * Handles the detail response for one tennis tournament. It keeps only games whose event type name
 * matches, attaches their outcomes, and splices them into the category's game list just below the
 * tournament row. The TennisAdapter is then told that category changed. Loading views are hidden
 * on success or error, and every step is skipped once the fragment is detached.
 */
package com.pelvavo.ui.features.main.sport

import android.view.View

import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.data.local.SportSectionModel
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.toGameOutcomes

import io.reactivex.observers.DisposableObserver

class SportTennisDetailObserver(
    private val sportFragment: SportFragment,
    private val progress: View,
    private val eventTypeName: String,
    private val sportTennisDetail: ArrayList<SportSectionModel>,
    private val categoryIndex: Int,
    private val tournamentIndex: Int
) :
    DisposableObserver<MatchResponse>() {
    override fun onNext(response: MatchResponse) {
        if (sportFragment.activity != null && sportFragment.isAdded) {
            // progress is hidden on the calling thread, while viewMatch is hidden on the UI thread
            // below.
            progress.gone()

            val resultOutComes = response.outcomes
            // Kept games are later spliced at tournamentIndex + 1; a tournament at index 2 with 3
            // matches fills indices 3 to 5 and pushes later rows down by 3. If the category's
            // listGames is null, nothing is inserted.
            val tempGameList = ArrayList<Game>()

            val games = response.games

            games?.forEach {
                // Filtering runs before outcome matching, so only kept games have their outcomes
                // converted.
                if (it.eventTypeName == eventTypeName) {
                    tempGameList.add(it)
                }
            }

            tempGameList.forEach { game ->
                resultOutComes?.forEach { map ->
                    val gameId = map.key
                    if (gameId == game.gameID) {
                        val gameOutcome = map.value

                        // Same rule as the match observer: list-shaped outcome entries are
                        // skipped, map-shaped ones are converted.
                        if (gameOutcome !is java.util.ArrayList<*>) {
                            game.outcomes =
                                (map.value as LinkedTreeMap<String, ArrayList<TripleOutcomes>>?)?.toGameOutcomes()
                        }
                    }
                }
            }
            // Insert the games right after the selected tournament row
            sportTennisDetail[categoryIndex].listGames?.addAll(tournamentIndex + 1, tempGameList)

            // The adapter is notified on the calling thread, not through runOnUiThread, and only
            // when rvMatch holds a TennisAdapter; otherwise the inserted games are not shown.
            if (notNullObject(sportFragment.binding!!.rvMatch) && sportFragment.binding!!.rvMatch.adapter is TennisAdapter) {
                (sportFragment.binding!!.rvMatch.adapter as TennisAdapter).notifySectionDataSetChanged(
                    categoryIndex
                )
            }
            sportFragment.requireActivity().runOnUiThread {
                sportFragment.binding!!.viewMatch.gone()

            }
        }
    }

    override fun onError(throwable: Throwable) {
        if (sportFragment.activity != null && sportFragment.isAdded) {
            progress.gone()
            sportFragment.requireActivity().runOnUiThread {
                sportFragment.binding!!.viewMatch.gone()
            }
        }
    }

    override fun onComplete() {
    }

}
