/*
 * Handles one RxJava match response for a tennis section. It keeps only games of the given event
 * type, dropping duplicate IDs, blanks scores of in-progress games, and attaches outcomes. It then
 * hands the list to tennisAdapter at pos and swaps the progress view for the arrow. Errors hide
 * progress and the match view.
 */
package com.pelvavo.ui.features.main.home.homeV3

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.R
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toGameOutcomes

import io.reactivex.observers.DisposableObserver

import java.util.ArrayList
import java.util.Locale

class TennisMatchObserver(
    private val fragment: MatchV3Fragment,
    private val recyclerView: RecyclerView,
    private val pos: Int,
    private val progress: View,
    private val arrow: View,
    private val eventTypeName: String
) :
    DisposableObserver<MatchResponse>() {
    override fun onNext(matchResponse: MatchResponse) {
        if (fragment.activity == null || !fragment.isAdded) return
        val listOutcomes = matchResponse.outcomes
        var games: MutableList<Game> = ArrayList()
        // Event-type filtering runs before distinctBy, which keeps the first game per gameID. A
        // null games list becomes empty, so the adapter still receives a list.
        games.addAll(
            matchResponse.games?.filter { it.eventTypeName == eventTypeName }?.distinctBy { it.gameID }
                ?: ArrayList()
        )
        for (game in games) {
            if (game.status?.lowercase(Locale.ROOT) == recyclerView?.context?.getString(R.string.response_in_progress)
                    ?.lowercase(
                        Locale.ROOT
                    )
            ) {
                game.homeScore = ""
                game.awayScore = ""
                if (game.sportID == "1") {
                    game.statusDescObj = null
                    game.eventElapsed = null
                }
            }
            listOutcomes?.let {
                for ((key, value) in it) {
                    if (key == game.gameID) {
                        // List values are skipped; other values are read as Gson maps and turned
                        // into outcomes.
                        if (value !is ArrayList<*>) {
                            game.outcomes =
                                (value as LinkedTreeMap<*, *>?)?.let { map -> toGameOutcomes(map) }
                        }
                    }
                }
            }
        }


        // Throws if tennisAdapter is unset.
        fragment.tennisAdapter!!.setMatches(games, pos)

        progress.gone()
        // The arrow is shown only after a successful result.
        arrow.show()
    }

    override fun onError(t: Throwable) {
        if (fragment.activity != null && fragment.isAdded) {
            // Progress is hidden on the calling thread, while the binding check and match-view
            // hide are posted to the UI thread.
            progress.gone()
            fragment.requireActivity().runOnUiThread {
                if (fragment._binding == null) return@runOnUiThread
                fragment.binding.viewMatch.gone()
            }
        }
    }

    override fun onComplete() {}
}
