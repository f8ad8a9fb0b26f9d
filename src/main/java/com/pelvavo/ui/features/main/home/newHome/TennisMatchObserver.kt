/*
 * Loads one tennis league's games and keeps only those whose eventTypeName matches the one given.
 * It attaches their outcomes from the response's outcome map, hands the filtered list to the
 * fragment's tennis adapter at pos, hides the progress view and shows the arrow. When a kept game
 * is in progress, it replaces the fragment's stored apiCallRunnable with one that refetches every
 * 30 seconds. Unlike the league observer, the runnable removes itself and stops reposting once the
 * fragment has no activity or is no longer added.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.data.net.response.sport.SportResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toGameOutcomes
import io.reactivex.observers.DisposableObserver

class TennisMatchObserver(
    private val fragment: HomeV2Fragment,
    private val eventTypeName: String,
    private val recyclerView: RecyclerView,
    private val pos: Int,
    private val progress: View,
    private val arrow: View,
    private val sportData: SportResponse,
    private val date: String,
    private val leagueId: String
) : DisposableObserver<MatchResponse>() {
    override fun onNext(response: MatchResponse) {
        if (fragment.activity != null && fragment.isAdded) {
            val outcomes = response.outcomes
            // The list starts empty, so a null games field still leads to setMatches with an empty
            // list rather than skipping the adapter.
            var gameList = arrayListOf<Game>()
            var isLive = false
            response.games?.let { it ->
                it.forEach {
                    // Filtering uses exact, case-sensitive string equality on eventTypeName.
                    if (it.eventTypeName == eventTypeName) {
                        gameList.add(it)
                    }
                }

                gameList.forEach {
                    // Outcomes are merged only into kept games. Entries whose value is a JSON
                    // array (an ArrayList) are skipped, and null map values clear a game's
                    // outcomes.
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

                    //set flag if live
                    isLive = isLive ||
                        (it.status.toString() == recyclerView.context.getString(R.string.response_in_progress))
                }

                //start awaiting task
                if (isLive) {
                    // apiCallRunnable is a single field on the fragment, so this also cancels a
                    // poll started by the league observer.
                    if (fragment.apiCallRunnable != null) fragment.apiCallHandler.removeCallbacks(
                        fragment.apiCallRunnable!!
                    )

                    fragment.apiCallRunnable = object : Runnable {
                        override fun run() {
                            if (fragment.activity != null && fragment.isAdded) {
                                // The tennis endpoint is queried with the same sport, date and
                                // league plus the current language and version name.
                                fragment.sportViewModel?.getMatchTennisByLeagueData(
                                    sportData.sport,
                                    date,
                                    leagueId,
                                    PelvaVoApplication.currentAppLanguage,
                                    PelvaVoApplication.currentVersionName,
                                    object : DisposableObserver<MatchResponse>() {
                                        // Each poll result is filtered again with the same
                                        // eventTypeName before updating the adapter.
                                        override fun onNext(response: MatchResponse) {
                                            if (fragment.activity != null && fragment.isAdded) {
                                                val outcomes = response.outcomes
                                                var gameList = arrayListOf<Game>()

                                                response.games?.let { it ->
                                                    it.forEach {
                                                        if (it.eventTypeName == eventTypeName) {
                                                            gameList.add(it)
                                                        }
                                                    }
                                                }

                                                gameList.forEach {
                                                    outcomes?.forEach { key, value ->
                                                        if (key == it.gameID && value !is ArrayList<*>) {
                                                            val outcomesMap =
                                                                value as LinkedTreeMap<*, *>?

                                                            it.outcomes =
                                                                if (outcomesMap != null) {
                                                                    toGameOutcomes(
                                                                        outcomesMap
                                                                    )
                                                                } else {
                                                                    null
                                                                }
                                                        }
                                                    }
                                                }

                                                // The adapter is updated on every successful poll,
                                                // even when the filtered list is empty.
                                                fragment.tennisAdapter!!.setMatches(gameList, pos)
                                                gone(progress)
                                                show(arrow)
                                            }
                                        }

                                        // A failed poll hides only the progress view and leaves
                                        // the match view visible.
                                        override fun onError(e: Throwable) {
                                            if (fragment.activity != null && fragment.isAdded) {
                                                fragment.requireActivity()
                                                    .runOnUiThread {
                                                        gone(progress)
                                                    }
                                            }
                                        }

                                        override fun onComplete() {}
                                    }
                                )
                            }
                            else {
                                // stop polling once the fragment is gone
                                fragment.apiCallHandler.removeCallbacks(this)
                                // Returning before postDelayed ends the self-reposting chain.
                                return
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
            }

            // This runs whether or not polling was started, and after the poll has been queued.
            fragment.tennisAdapter!!.setMatches(gameList, pos)
            gone(progress)
            show(arrow)
        }
    }

    /**
     * The progress view is hidden directly here, while the match view is hidden through
     * runOnUiThread.
     */
    override fun onError(e: Throwable) {
        if (fragment.activity != null && fragment.isAdded) {
            gone(progress)
            fragment.requireActivity().runOnUiThread {
                gone(fragment.binding.viewMatch)
            }
        }
    }

    override fun onComplete() {}
}
