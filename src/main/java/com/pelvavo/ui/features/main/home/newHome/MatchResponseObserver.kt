/*
 * Turns a match response into the home screen's recommended-events list: each game gets its
 * matching outcomes and a RecEvents key built from country, league and competition, then games are
 * grouped by that key into header and event rows for a RecommendedEventsAdapter. If any game is in
 * progress, a handler loop re-fetches the same date every 30 seconds and rebuilds the list. State
 * is shared through the caller's Ref boxes and fragment fields. Tennis responses change nothing,
 * and a response without games or a failed request hides the section.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.data.net.response.sport.RecEvents
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toGameOutcomes
import com.pelvavo.ui.features.main.sport.DateeAdapter
import com.pelvavo.ui.features.main.sport.SportState
import io.reactivex.observers.DisposableObserver
import kotlin.jvm.internal.Ref

/**
 * The Ref.ObjectRef parameters are boxes owned by the caller, so every write to element here,
 * including later ones from the polling loop, is seen by the caller; date is reused for each
 * re-fetch.
 */
class MatchResponseObserver(
    private val fragment: HomeV2Fragment,
    private val sportState: SportState,
    private val matchStatus: Ref.ObjectRef<String>,
    private val matchesRecommended: Ref.ObjectRef<ArrayList<MatchRecommended>>,
    private val dataList: Ref.ObjectRef<MutableList<MatchRecommended>>,
    private val date: String
) : DisposableObserver<MatchResponse>() {

    /**
     * A response that arrives after the fragment has lost its activity or been removed is dropped
     * without touching the UI.
     */
    override fun onNext(response: MatchResponse) {
        if (fragment.activity != null && fragment.isAdded) {
            val outcomes = response.outcomes
            val games = response.games

            // Requires sportState to be SportState.OnSuccess; any other state makes this cast
            // throw before anything is shown.
            val sport = (sportState as SportState.OnSuccess).response.sport
            if (sport != "tennis") {
                if (games != null) {
                    games.forEach { game ->

                        if (outcomes != null) {
                            // Each game scans the whole outcomes map for the entry keyed by its
                            // gameID; games without a match keep the outcomes they already had.
                            for ((key, value) in outcomes) {
                                // Gson reads a JSON object into LinkedTreeMap and a JSON array
                                // into ArrayList, so only object-shaped outcomes are converted and
                                // array-shaped ones are skipped.
                                if (key == game.gameID && value !is ArrayList<*>) {
                                    val tree = value as LinkedTreeMap<String, Outcomes>?
                                    game.outcomes = tree?.toGameOutcomes()
                                }
                            }
                        }
                        // This value is the grouping key used below, so games share a header only
                        // when their RecEvents are equal as map keys.
                        game.recEvents = RecEvents(
                            game.countryName,
                            game.countryID,
                            game.leagueName,
                            game.leagueID,
                            game.competitionID
                        )
                        // matchStatus is only ever set to the in-progress text and never reset in
                        // this class, so a response with one finished and one in-progress game
                        // leaves it set.
                        val currentStatus = game.status
                        if (currentStatus == fragment.context?.getString(R.string.response_in_progress)) {
                            matchStatus.element = "${game.status}"
                        }
                    }

                    // The loop starts only after an in-progress game is seen, and a runnable
                    // queued from an earlier response is removed before being replaced.
                    if (matchStatus.element == fragment.context?.getString(R.string.response_in_progress)) {
                        if (fragment.recommendedApiCallRunnable != null)
                            fragment.recommendedApiCallHandler.removeCallbacks(
                                fragment.recommendedApiCallRunnable!!
                            )

                        // Refreshes the recommended events and reschedules itself every 30 seconds
                        fragment.recommendedApiCallRunnable = object : Runnable {
                            override fun run() {
                                // With the fragment detached or recommendations not clicked, no
                                // request is sent, but the repost at the end of run still happens.
                                if (fragment.activity != null && fragment.isAdded) {
                                    if (fragment.isRecClicked) {
                                        fragment.sportViewModel?.getMatchByLeagueData(
                                            sport = (sportState as SportState.OnSuccess).response.sport,
                                            date = date,
                                            leagueId = "-1",
                                            lang = PelvaVoApplication.currentAppLanguage,
                                            appVersion = PelvaVoApplication.currentVersionName,
                                            observer = object : DisposableObserver<MatchResponse>() {
                                                // This repeats the outcome merge and keying of the
                                                // first response, but resets the shared list first,
                                                // so each tick replaces the rows instead of adding
                                                // to them.
                                                override fun onNext(response: MatchResponse) {
                                                    if (fragment.activity != null && fragment.isAdded) {
                                                        val outcomes1 = response.outcomes
                                                        val games1 = response.games

                                                        if (games1 != null) {
                                                            games1.forEach { game ->

                                                                if (outcomes1 != null) {
                                                                    for ((key, value) in outcomes1) {
                                                                        if (key == game.gameID && value !is ArrayList<*>) {
                                                                            val tree =
                                                                                value as LinkedTreeMap<String, Outcomes>?
                                                                            game.outcomes =
                                                                                tree?.toGameOutcomes()
                                                                        }
                                                                    }
                                                                }
                                                                game.recEvents = RecEvents(
                                                                    game.countryName,
                                                                    game.countryID,
                                                                    game.leagueName,
                                                                    game.leagueID,
                                                                    game.competitionID
                                                                )
                                                            }

                                                            // matchesRecommended gets a new list while dataList
                                                            // still points at the list the current adapter
                                                            // shows.
                                                            matchesRecommended.element = arrayListOf()

                                                            // mutableMapOf keeps insertion order, so games from
                                                            // leagues A, A, B give group A with two games, then
                                                            // group B with one.
                                                            val groups1 = mutableMapOf<RecEvents?, MutableList<Game>>()
                                                            for (element in games1) {
                                                                var group = groups1.get(element.recEvents)
                                                                if (group == null) {
                                                                    group = mutableListOf()
                                                                    groups1.put(element.recEvents, group)
                                                                }
                                                                group.add(element)
                                                            }

                                                            // Each key maps to a one-item list of its games, so
                                                            // the example becomes Header(A), Event([g1, g2]),
                                                            // Header(B), Event([g3]), with a header only for a
                                                            // non-null key.
                                                            val formattedData = groups1.map { entry ->
                                                                entry.key to listOf(
                                                                    entry.key to entry.value
                                                                )
                                                            }.toMap()

                                                            formattedData.forEach { (header, events) ->
                                                                if (header != null) {
                                                                    matchesRecommended.element.add(
                                                                        MatchRecommended.Header(
                                                                            header
                                                                        )
                                                                    )
                                                                }
                                                                events.forEach { event ->
                                                                    matchesRecommended.element.add(
                                                                        MatchRecommended.Event(event.second as ArrayList<Game>)
                                                                    )
                                                                }
                                                            }

                                                            // Clearing empties the old list the previous adapter
                                                            // was given, and only then is dataList pointed at
                                                            // the new rows.
                                                            dataList.element.clear()
                                                            dataList.element =
                                                                matchesRecommended.element

                                                            // Each tick builds a new adapter and layout manager
                                                            // rather than updating the existing adapter.
                                                            fragment.recommendedEventsAdapter =
                                                                RecommendedEventsAdapter(
                                                                    sportType = (sportState as SportState.OnSuccess).response.sport,
                                                                    matchList = dataList.element as ArrayList<MatchRecommended>
                                                                )
                                                            fragment.binding.recEvents.recommendedEventsRecyclerView.layoutManager =
                                                                LinearLayoutManager(fragment.requireActivity())
                                                            fragment.binding.recEvents.recommendedEventsRecyclerView.adapter =
                                                                fragment.recommendedEventsAdapter

                                                            // When a tick returns no games, the section is
                                                            // hidden and the empty view keeps whatever
                                                            // visibility it had.
                                                            fragment.binding.recEvents.root.show()
                                                            fragment.binding.includeEmptyView.root.gone()
                                                        } else {
                                                            fragment.binding.recEvents.root.gone()
                                                        }
                                                    }
                                                }

                                                // Completion and errors of a re-fetch are ignored,
                                                // so a failed tick leaves the last rows on screen.
                                                override fun onComplete() {}

                                                override fun onError(e: Throwable) {}
                                            })

                                    }
                                }
                                // The 30000 ms repost sits outside both checks, which keeps the
                                // loop going through skipped and failed ticks until its callbacks
                                // are removed.
                                fragment.recommendedApiCallHandler.postDelayed(
                                    this,
                                    30000
                                )
                            }
                        }
                        // post runs the first tick as soon as the handler reaches it, so the first
                        // re-fetch does not wait 30 seconds.
                        fragment.recommendedApiCallHandler.post(fragment.recommendedApiCallRunnable!!)
                    }
                    // The first response is grouped here whether or not polling started, with the
                    // same ordering and row layout as the loop.
                    val groups = mutableMapOf<RecEvents?, MutableList<Game>>()
                    for (element in games) {
                        var group = groups.get(element.recEvents)
                        if (group == null) {
                            group = mutableListOf()
                            groups.put(element.recEvents, group)
                        }
                        group.add(element)
                    }

                    // Create the final output
                    val formattedData = groups.map { entry ->
                        entry.key to listOf(
                            entry.key to entry.value
                        )
                    }.toMap()

                    formattedData.forEach { (header, events) ->
                        if (header != null) {
                            // matchesRecommended is not emptied on this path, so these rows are
                            // appended after whatever the caller's list already holds.
                            matchesRecommended.element.add(MatchRecommended.Header(header))
                        }
                        events.forEach { event ->
                            matchesRecommended.element.add(MatchRecommended.Event(event.second as ArrayList<Game>))
                        }
                    }

                    // From here on, dataList and matchesRecommended share one list object, so the
                    // loop's clear on dataList empties the list this first adapter shows.
                    dataList.element = matchesRecommended.element

                    fragment.recommendedEventsAdapter =
                        RecommendedEventsAdapter(
                            sportType = (sportState as SportState.OnSuccess).response.sport,
                            matchList = dataList.element as ArrayList<MatchRecommended>
                        )
                    fragment.binding.recEvents.recommendedEventsRecyclerView.adapter =
                        fragment.recommendedEventsAdapter

                    fragment.binding.recEvents.recommendedEventsRecyclerView.layoutManager =
                        LinearLayoutManager(fragment.requireActivity())
                    fragment.binding.recEvents.recommendedEventsRecyclerView.adapter =
                        fragment.recommendedEventsAdapter
                    fragment.binding.includeEmptyView.root.gone()
                    fragment.binding.recEvents.root.show()
                    fragment.binding.recEvents.recommendedEventsRecyclerView.show()

                    // Rotates the header arrow from 180 to 0 degrees around its centre, slowing
                    // toward the end.
                    val rotate = RotateAnimation(
                        180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    rotate.interpolator = DecelerateInterpolator()
                    rotate.duration = android.R.attr.animationDuration.toLong()
                    fragment.binding.recEvents.arrowSportHeader.startAnimation(rotate)
                } else {
                    fragment.binding.recEvents.root.gone()
                    // The nullable cast lets a missing adapter skip the block, but an adapter of
                    // another type would still throw.
                    val sportDateAdapter = fragment.binding.rvDate.adapter as DateeAdapter?
                    if (sportDateAdapter != null) {
                        // extendFavoriteSection is true only when the fragment came from
                        // authentication and the date selector's selected position is 7.
                        val isTodayFav = sportDateAdapter.selectedPosition == 7
                        fragment.sportHeaderAdapter?.currentRecyclerView = fragment.binding.rvMatch
                        fragment.sportHeaderAdapter?.extendFavoriteSection = fragment.isFromAuthentication && isTodayFav
                    }
                }
            }
        }
    }

    /**
     * Unlike the no-games path, only the recycler view is hidden, and the section container keeps
     * its visibility.
     */
    override fun onError(e: Throwable) {
        if (fragment.activity != null && fragment.isAdded) {
            fragment.binding.recEvents.recommendedEventsRecyclerView.gone()

            // This non-null cast needs a DateeAdapter set on rvDate, and a null adapter throws
            // here.
            val sportDateAdapter = fragment.binding.rvDate.adapter as DateeAdapter
            val isTodayFav = sportDateAdapter.selectedPosition == 7
            fragment.sportHeaderAdapter?.currentRecyclerView = fragment.binding.rvMatch
            fragment.sportHeaderAdapter?.extendFavoriteSection = fragment.isFromAuthentication && isTodayFav
        }
    }

    override fun onComplete() {}
}
