/*
 * Handles live MatchResponse updates for the tennis screen of HomeV2Fragment, on the same steps as
 * the other live observer but with a TennisLiveAdapter. Games are sorted by ID and stored on the
 * fragment, each gets its parsed outcomes and a RecEvents league key, and a Header line is added
 * per non-null league before that league's games. While isLiveEvent is set, a null game list or an
 * error before any games were stored shows the empty view.
 */
package com.pelvavo.ui.features.main.home.newHome

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.data.net.response.sport.RecEvents
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toGameOutcomes
import io.reactivex.observers.DisposableObserver

internal class TennisLiveEventsObserver(private val fragment: HomeV2Fragment,
                                        private val sport: String) : DisposableObserver<MatchResponse>() {
    override fun onNext(response: MatchResponse) {
        // Guards binding and requireActivity use against a detached fragment.
        if (fragment.isAdded && !fragment.isDetached) {
            val outcomes = response.outcomes
            val items = ArrayList<MatchRecommended>()
            // Overwrites the fragment's games even when null, so the empty-view branch below sees
            // this response only.
            fragment.liveGames = response.games?.sortedBy { it.gameID }
            if (fragment.liveGames != null) {
                fragment.liveGames?.run {
                    forEach {
                        if (outcomes != null) {
                            for ((key, value) in outcomes) {
                                // Only entries whose key equals the game ID and whose value is not
                                // an ArrayList are converted into outcomes.
                                if (key == it.gameID && value !is ArrayList<*>) {
                                    val liveOutcome = value as LinkedTreeMap<String, *>?
                                    it.outcomes = liveOutcome?.toGameOutcomes()
                                }
                            }
                        }
                        // Games whose RecEvents keys are equal share one header in the list.
                        it.liveEvents = RecEvents(it.countryName,
                                it.countryID,
                                it.leagueName,
                                it.leagueID,
                                it.competitionID)
                    }

                    // One header per league, followed by that league's games
                    val map = fragment.liveGames?.groupBy { it.liveEvents }
                    map?.map {
                        it.key to map.filter { entry ->
                            entry.key == it.key
                        }.toList()
                    }?.toMap()?.forEach { (recEvents, _) ->
                        recEvents?.run {
                            items.add(MatchRecommended.Header(this))
                        }
                        map.filter { it.key == recEvents }.forEach { (_, matches) ->
                            items.add(MatchRecommended.Event(matches as ArrayList<Game>))
                        }
                    }
                    // Unlike the other observer, this check sits inside the non-null branch, so
                    // the tennis adapter is built only when the game list is not null.
                    if (sport == "tennis") {
                        with(fragment.binding.liveEvents.liveEventsRecyclerView) {
                            fragment.tennisLiveEventsAdapter = TennisLiveAdapter(sport, items)
                            layoutManager = LinearLayoutManager(fragment.requireActivity())
                            adapter = fragment.tennisLiveEventsAdapter
                        }
                    }
                }
            } else if (fragment.isLiveEvent) {
                fragment.binding.liveScrollView.gone()
                fragment.binding.includeEmptyView.root.show()
            }
        }
    }

    override fun onError(e: Throwable) {
        // The empty view appears only if no games came from an earlier onNext.
        if (fragment.isAdded && !fragment.isDetached && fragment.liveGames == null && fragment.isLiveEvent) {
            fragment.binding.liveScrollView.gone()
            fragment.binding.includeEmptyView.root.show()
        }
    }
    override fun onComplete() {}

}
