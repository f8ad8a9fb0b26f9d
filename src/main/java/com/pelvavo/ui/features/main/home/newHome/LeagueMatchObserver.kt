/*
 * Receives one league's match list, attaches each game's outcomes from the response's outcome map,
 * and hands the games to the fragment's header adapter at pos before hiding the progress view. If
 * any game reports the in-progress status, it removes the fragment's stored apiCallRunnable and
 * replaces it with one that refetches the same league through the view model every 30 seconds on
 * apiCallHandler. Every callback first checks that the fragment still has an activity and is
 * added.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.data.net.response.sport.SportResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.toGameOutcomes
import com.pelvavo.ui.extension.toSpanned
import io.reactivex.observers.DisposableObserver

class LeagueMatchObserver(
    private val fragment: HomeV2Fragment,
    private val recyclerView: RecyclerView,
    private val pos: Int,
    private val progress: View,
    private val league: TextView,
    private val sportData: SportResponse,
    private val date: String,
    private val leagueId: String
) : DisposableObserver<MatchResponse>() {
    override fun onNext(response: MatchResponse) {
        // Responses can arrive after the fragment is detached. Touching binding or calling
        // requireActivity then would fail, so the whole update is skipped.
        if (fragment.activity != null && fragment.isAdded) {
            val outcomes = response.outcomes
            var isLive = false
            if (response.games != null) {
                response.games!!.forEach {
                    // The outcomes map is keyed by gameID. Gson yields ArrayList for JSON arrays,
                    // so a game whose value is an array keeps its current outcomes, and only map
                    // values are converted.
                    outcomes?.forEach { key, value ->
                        if (key == it.gameID && value !is ArrayList<*>) {
                            // A null entry for a matching gameID clears that game's outcomes to
                            // null.
                            val outcomesMap = value as LinkedTreeMap<*, *>?
                            it.outcomes = if (outcomesMap != null) {
                                toGameOutcomes(outcomesMap)
                            } else {
                                null
                            }
                        }
                    }
                    //set flag if live
                    isLive = isLive || (it.status.toString() == recyclerView.context.getString(R.string.response_in_progress))
                    Log.e(
                        "LIVEEVENT",
                        "Foot: " + it.status.toString()
                    )
                }

                // Removing the old runnable before replacing it keeps the previous poll from
                // reposting itself alongside the new one.
                if (isLive) {

                    //start awaiting task
                    if (fragment.apiCallRunnable != null) fragment.apiCallHandler.removeCallbacks(
                        fragment.apiCallRunnable!!
                    )

                    // Each run refetches the same sport, date and league with the current app
                    // language and version, then reposts itself 30 seconds later.
                    fragment.apiCallRunnable = object : Runnable {
                        override fun run() {
                            if (fragment.activity != null && fragment.isAdded) {
                                fragment.sportViewModel?.getMatchByLeagueData(
                                    sportData.sport,
                                    date,
                                    leagueId,
                                    PelvaVoApplication.currentAppLanguage,
                                    PelvaVoApplication.currentVersionName,
                                    object : DisposableObserver<MatchResponse>() {
                                        // This polling observer merges outcomes the same way but
                                        // never starts another poll itself. The runnable does the
                                        // repeating.
                                        override fun onNext(response: MatchResponse) {
                                            if (fragment.activity != null && fragment.isAdded) {
                                                val outcomes = response.outcomes
                                                if (response.games != null) {
                                                    response.games!!.forEach {
                                                        outcomes?.forEach { key, value ->
                                                            if (key == it.gameID && value !is ArrayList<*>) {
                                                                val outcomesMap = value as LinkedTreeMap<*, *>?

                                                                it.outcomes = if (outcomesMap != null) {
                                                                    toGameOutcomes(outcomesMap)
                                                                } else {
                                                                    null
                                                                }
                                                            }
                                                        }
                                                    }

                                                    // The adapter is updated only when games is
                                                    // non-null, but the progress view is hidden either
                                                    // way.
                                                    fragment.sportHeaderAdapter!!.setMatches(
                                                        response.games!!,
                                                        pos
                                                    )
                                                }
                                                gone(progress)
                                                league.setText(league.text.toString().toSpanned())
                                            }
                                        }

                                        override fun onError(e: Throwable) {
                                            if (fragment.activity != null && fragment.isAdded) {
                                                // On a failed poll, the progress view and the whole
                                                // match view are hidden on the UI thread.
                                                fragment.requireActivity().runOnUiThread {
                                                    gone(progress)
                                                    gone(fragment.binding.viewMatch)
                                                }
                                            }
                                        }

                                        override fun onComplete() {}
                                    }
                                )
                            }
                            // poll again every 30 seconds
                            fragment.apiCallHandler.postDelayed(
                                this,
                                30000L
                            )
                        }
                    }

                    // Trigger Start API Task
                    fragment.apiCallRunnable?.let { fragment.apiCallHandler.post(it) }
                }

                // post runs the poll later on the handler's thread, so this initial setMatches
                // happens before the first refetch.
                fragment.sportHeaderAdapter!!.setMatches(response.games!!, pos)
            }
            // Reached even when games is null, so the spinner never stays visible after a
            // response.
            gone(progress)
            league.setText(league.text.toString().toSpanned())
        }
    }

    /**
     * A failed first load hides both the progress view and the match view, and no polling is
     * scheduled.
     */
    override fun onError(e: Throwable) {
        if (fragment.activity != null && fragment.isAdded) {
            fragment.requireActivity().runOnUiThread {
                gone(progress)
                gone(fragment.binding.viewMatch)
            }
        }
    }

    override fun onComplete() {}
}
