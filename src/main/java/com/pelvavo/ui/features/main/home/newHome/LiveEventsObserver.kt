/*
 * Turns each MatchResponse from an RxJava stream into the live-events list of HomeV2Fragment, for
 * any sport but tennis. onNext sorts and stores the games on the fragment, attaches parsed
 * outcomes and a league key to each game, then builds a Header-then-Event list for a
 * LiveEventsAdapter. A missing game list, or a stream error before any games were stored, swaps
 * the scroll view for the empty view while isLiveEvent is set.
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

internal class LiveEventsObserver(private val fragment: HomeV2Fragment,
                                  private val sport: String) : DisposableObserver<MatchResponse>() {
    override fun onNext(response: MatchResponse) {
        // Stops when the fragment is not attached, since binding and requireActivity are used
        // below.
        if (fragment.isAdded && !fragment.isDetached) {
            val outcomes = response.outcomes
            val items = ArrayList<MatchRecommended>()
            // Stored before the null check, so a response without games clears the earlier list;
            // IDs 7, 2, 5 are kept as 2, 5, 7. An empty list still takes the branch below and
            // gives an empty adapter.
            fragment.liveGames = response.games?.sortedBy { it.gameID }
            if (fragment.liveGames != null) {
                fragment.liveGames?.run {
                    forEach {
                        if (outcomes != null) {
                            for ((key, value) in outcomes) {
                                // Outcome keys are matched against game IDs; ArrayList values are
                                // skipped and the rest are read as Gson LinkedTreeMap objects.
                                if (key == it.gameID && value !is ArrayList<*>) {
                                    val liveOutcome = value as LinkedTreeMap<String, *>?
                                    it.outcomes = liveOutcome?.toGameOutcomes()
                                }
                            }
                        }
                        it.liveEvents = RecEvents(it.countryName,
                                it.countryID,
                                it.leagueName,
                                it.leagueID,
                                it.competitionID)
                    }

                    // One header per league, followed by that league's games
                    val map = fragment.liveGames?.groupBy { it.liveEvents }
                    // Rebuilds a map with the same keys in the same order, so each league is
                    // visited once and the filter below yields only its own game list.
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
                }
                if (sport != "tennis") {
                    with(fragment.binding.liveEvents.liveEventsRecyclerView) {
                        fragment.liveEventsAdapter = LiveEventsAdapter(sport, items)
                        layoutManager = LinearLayoutManager(fragment.requireActivity())
                        adapter = fragment.liveEventsAdapter
                    }
                }
            } else if (fragment.isLiveEvent) {
                fragment.binding.liveScrollView.gone()
                fragment.binding.includeEmptyView.root.show()
            }
        }
    }

    override fun onError(e: Throwable) {
        // Acts only when no earlier onNext stored games, so a failed refresh leaves the shown list
        // in place.
        if (fragment.isAdded && !fragment.isDetached && fragment.liveGames == null && fragment.isLiveEvent) {
            fragment.binding.liveScrollView.gone()
            fragment.binding.includeEmptyView.root.show()
        }
    }
    override fun onComplete() {}

}
