/*
 * Handles one RxJava match response for a section of the sport header. It drops duplicate games,
 * blanks scores of in-progress games, attaches each game's outcomes from the response, and passes
 * the list to the adapter at pos. Errors hide the progress view and the match view.
 */
package com.pelvavo.ui.features.main.home.homeV3

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.R
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.toGameOutcomes
import com.pelvavo.ui.extension.toSpanned

import io.reactivex.observers.DisposableObserver

import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

class SportMatchObserver(
    private val fragment: MatchV3Fragment,
    private val recyclerView: RecyclerView,
    private val pos: Int,
    private val progress: View,
    private val league: TextView
) :
    DisposableObserver<MatchResponse>() {
    override fun onNext(matchResponse: MatchResponse) {
        // Results that arrive after the fragment is detached are dropped, so nothing below touches
        // a missing activity or context.
        if (fragment.activity == null || !fragment.isAdded) return
        val listOutcomes = matchResponse.outcomes
        var games: MutableList<Game>? = null
        val gameList = matchResponse.games
        if (gameList != null) {
            // The set of IDs seen so far keeps the first game for each gameID: IDs A, B, A give
            // games A, B. A null games list leaves games null, so the adapter is not updated but
            // progress is still hidden.
            val deviationSport: MutableSet<Any?> = HashSet()
            games = ArrayList()
            for (p in gameList) {
                if (deviationSport.add(p.gameID)) games.add(p)
            }
        }
        games?.let {
            for (game in it) {
                // Status is matched case-insensitively against the in-progress string resource.
                // For sportID "1" the status description and elapsed time are also cleared.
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
                            // Outcome values that are lists are skipped; any other value is cast
                            // to a Gson LinkedTreeMap and converted.
                            if (value !is ArrayList<*>) {
                                game.outcomes = (value as LinkedTreeMap<*, *>?)?.let { map -> toGameOutcomes(map) }
                            }
                        }
                    }
                }
            }


            // Throws if sportHeaderAdapter is unset.
            fragment.sportHeaderAdapter!!.setMatches(it, pos)
        }
        progress.gone()
        // Re-renders the league label's current text as spanned text.
        league.text = league.text.toString().toSpanned()
    }

    override fun onError(t: Throwable) {
        if (fragment.activity != null && fragment.isAdded) {
            fragment.requireActivity().runOnUiThread {
                // The view may be destroyed before this runs, so a null binding ends it.
                if(fragment._binding==null) return@runOnUiThread;
                progress.gone();
                fragment.binding.viewMatch.gone();
            }
        }
    }

    override fun onComplete() {}
}
