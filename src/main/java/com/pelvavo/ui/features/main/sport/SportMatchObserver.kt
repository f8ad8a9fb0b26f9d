/*
 * Receives the match response for one collapsible sport section and fills that section's game
 * list. Each game takes its outcomes from the response's outcomes map keyed by game ID. The
 * section at position is then refilled, expanded and notified of the inserted rows on the UI
 * thread. Loading views are hidden on both success and error, and every step is skipped once the
 * fragment is detached.
 */
package com.pelvavo.ui.features.main.sport

import android.view.View
import android.widget.TextView

import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.data.local.SportSectionModel
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.toGameOutcomes

import io.reactivex.observers.DisposableObserver


class SportMatchObserver(
    private val sportFragment: SportFragment,
    private val matchesList: ArrayList<SportSectionModel>,
    private val position: Int,
    private val matchCount: TextView,
    val progress: View
) : DisposableObserver<MatchResponse>() {
    override fun onNext(response: MatchResponse) {
        // Guards against a response arriving after the fragment has left its activity, since
        // requireActivity would throw.
        if (sportFragment.activity != null && sportFragment.isAdded) {
            val resultOutComes = response.outcomes
            val list = response.games
            list?.forEach { game ->
                resultOutComes?.forEach { map ->
                    val gameId = map.key
                    if (gameId == game.gameID) {
                        val gameOutcome = map.value

                        // List-shaped outcome entries are left alone; only map-shaped ones are
                        // cast to LinkedTreeMap and converted.
                        if (gameOutcome !is java.util.ArrayList<*>) {
                            game.outcomes =
                                (map.value as LinkedTreeMap<String, ArrayList<TripleOutcomes>>?)?.toGameOutcomes()
                        }
                    }
                }
            }
            list?.let { listgames ->
                matchesList[position].listGames = ArrayList<Game>()
                matchesList[position].listGames?.addAll(listgames)
                sportFragment.requireActivity().runOnUiThread {
                    sportFragment.binding.rvMatch.post {
                        matchCount.text = listgames.size.toString()

                        try {
                            // Exceptions from expanding the section are swallowed, so the insert
                            // notification below still runs.
                            sportFragment.sportHeaderAdapter?.setSectionIsCollapsed(position, false)
                        } catch (e: Exception) {
                        }

                        // Notifies rows from offset 0 in this section; for example, 5 games insert
                        // 5 rows at offsets 0 to 4.
                        sportFragment.sportHeaderAdapter?.notifySectionItemRangeInserted(position, 0, listgames.size)

                    }
                }
            }
            // Runs even when games is null, so the loading views are hidden either way.
            sportFragment.requireActivity().runOnUiThread {
                progress.gone()
                sportFragment.binding.viewMatch.gone()

            }
        }
    }

    override fun onError(throwable: Throwable) {
        if (sportFragment.activity != null && sportFragment.isAdded) {
            sportFragment.requireActivity().runOnUiThread {
                progress.gone()
                sportFragment.binding.viewMatch.gone()
            }
        }
    }

    override fun onComplete() {
    }

}
