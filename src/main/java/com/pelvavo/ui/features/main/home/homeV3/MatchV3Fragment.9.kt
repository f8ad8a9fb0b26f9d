package com.pelvavo.ui.features.main.home.homeV3

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.data.net.response.sport.RecEvents
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toGameOutcomes
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener
import com.pelvavo.ui.features.main.home.newHome.LiveEventsAdapter
import com.pelvavo.ui.features.main.home.newHome.MatchRecommended
import com.pelvavo.ui.features.main.home.newHome.TennisLiveAdapter
import com.pelvavo.ui.features.main.sport.SportViewModel
import io.reactivex.observers.DisposableObserver

class MatchV3Fragment : Fragment(),
    BottomSportSelectorListener{

    private var sportViewModel: SportViewModel? = null

    private var isLiveEvent: Boolean = false

    // Live Games
    private var liveGames: List<Game>? = null
    /**
     * False while only games without time data have been shown, true once any game carries
     * statusDescObj or eventElapsed.
     */
    private var hasReceivedSSEDataForLive: Boolean = false

    // Track finished matches in LIVE tab for 10 seconds before removing
    private val finishedMatchesInLive: MutableMap<String, Long> = mutableMapOf() // gameID -> timestamp when first seen as finished

    /**
     * Loads one sport's live games for the given date, attaches outcomes and league info, groups
     * them into header and event rows, and toggles the shimmer or empty state.
     */
    private fun updateLiveEventView(sport: String,date: String?) {


        // The match is exact and case-sensitive: only "tennis" uses the tennis endpoint and
        // TennisLiveAdapter.
        if (sport == "tennis"){
            sportViewModel?.getMatchTennisByLeagueData(sport, date,
                "1", PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName,
                object : DisposableObserver<MatchResponse>() {

                    // A failed request leaves the current list on screen and relies on the stream
                    // for fresh data.
                    override fun onError(throwable: Throwable) {
                        // Ensure SSE is running even if API fails (SSE will provide the latest data)
                        ensureSseStarted()
                    }

                    override fun onComplete() {}

                    override fun onNext(response: MatchResponse) {
                        // Ensure SSE is running for real-time updates
                        ensureSseStarted()


                        // ensureSseStarted runs before this check, so the stream starts even when
                        // the fragment is gone. The early return only skips view work that needs
                        // context and binding.
                        if (!isAdded || isDetached) return

                        val outcomes = response.outcomes
                        // Tennis drops finished games outright. The other sports keep them for 10
                        // seconds through finishedMatchesInLive.
                        setLiveGames(response.games?.filterNot { it.status == context?.getString(R.string.response_finished)}
                            ?.distinctBy {
                                it.gameID
                            }?.sortedBy { game ->
                                // Order games by their status
                                fun getStatusPriority(status: String?): Int {
                                    // Both sides are lowercased, so matching ignores case.
                                    // sortedBy is stable, so games with equal priority keep the
                                    // order the response gave them.
                                    return when (status?.lowercase()) {
                                        context?.getString(R.string.response_in_progress)?.lowercase() -> 1
                                        context?.getString(R.string.response_first_half)?.lowercase(), context?.getString(
                                            R.string.response_second_half
                                        )?.lowercase(), context?.getString(R.string.response_half_time)?.lowercase() -> 2
                                        context?.getString(R.string.response_not_started)?.lowercase() -> 3
                                        context?.getString(R.string.response_canceled)?.lowercase(), context?.getString(R.string.response_postponed)?.lowercase() -> 4
                                        context?.getString(R.string.response_finished)?.lowercase() -> 0
                                        else -> 5
                                    }
                                }

                                getStatusPriority(game.status)
                            })
                        if (getLiveGames() != null) {
                            // The shared tennis list is cleared before it is refilled, so repeated
                            // responses do not stack duplicate rows. It is cleared only when the
                            // game list is non-null.
                            getTennisMatchesLiveList().clear()
                            for (game in getLiveGames()!!) {

                                // A tennis game in progress has its REST scores blanked, and a
                                // soccer game (sportID "1") also loses its clock fields. The live
                                // values then come only from later updates.
                                if (game.status?.lowercase() == context?.getString(R.string.response_in_progress)?.lowercase()) {
                                    game.homeScore = ""
                                    game.awayScore = ""
                                    if ((game.sportID) =="1"){ //soccer
                                        game.statusDescObj = null //reset match time
                                        game.eventElapsed = null
                                    }

                                }


                                // Assign outcomes
                                outcomes?.let {
                                    for ((key, value) in it) {
                                        if (key == game.gameID) {
                                            // Gson turns a JSON array into an ArrayList and an
                                            // object into a LinkedTreeMap. Array values are
                                            // skipped, and any other non-null type would fail the
                                            // cast below.
                                            if (value !is ArrayList<*>) {
                                                val linkedTreeMap = value as LinkedTreeMap<*, *>?
                                                game.outcomes = linkedTreeMap?.toGameOutcomes()
                                            }
                                        }
                                    }
                                }
                                // Assign the original RecEvents to the game to preserve country/league info
                                game.liveEvents = RecEvents(game.countryName, game.countryID, game.leagueName, game.leagueID, game.competitionID)
                            }


                            // Group games by RecEvents (key may be null), without duplicated games
                            val grouped = getLiveGames()!!
                                .groupBy { it.liveEvents }
                                .map { (parent, children) ->
                                    parent to listOf(parent to children.distinctBy { it.gameID })
                                }
                                .toMap()

                            // groupBy keeps the order in which each group first appears, so
                            // headers follow the sorted game order. For example, games A1, B1, A2
                            // become Header A, Event[A1, A2], Header B, Event[B1].
                            grouped.forEach { (parent, items) ->
                                // Show the header only if parent is not null
                                if (parent != null) {
                                    getTennisMatchesLiveList().add(MatchRecommended.Header(parent))
                                }

                                // Always show the children
                                items.forEach { (child, childGames) ->
                                    getTennisMatchesLiveList().add(MatchRecommended.Event(ArrayList(childGames)))
                                }
                            }

                            when (sport) {
                                "tennis" -> {
                                    // Each response installs a new layout manager and a new
                                    // adapter instead of updating the existing one.
                                    binding.liveEvents.liveEventsRecyclerView.layoutManager =
                                        LinearLayoutManager(requireActivity())
                                    setTennisLiveEventsAdapter(
                                        TennisLiveAdapter(
                                            sport,
                                            getTennisMatchesLiveList()
                                        )
                                    )
                                    binding.liveEvents.liveEventsRecyclerView.adapter =
                                        getTennisLiveEventsAdapter()

                                    // Check if all matches are new matches (no statusDescObj, eventElapsed)
                                    val isAllNewMatches = getLiveGames()?.all { game ->
                                        game.statusDescObj == null && game.eventElapsed == null
                                    } ?: true

                                    // all() on an empty list is true, so an empty live list shows
                                    // the shimmer rather than the empty state. Shimmer is shown
                                    // only in live-event mode.
                                    if (isAllNewMatches && isLiveEvent()) {
                                        // All matches are new matches, show shimmer
                                        hasReceivedSSEDataForLive = false
                                        // hasReceivedSSEDataForLive stays false while every game
                                        // lacks statusDescObj and eventElapsed. It becomes true as
                                        // soon as any game carries time data.
                                        binding.liveEvents.liveEventsRecyclerView.gone()
                                        binding.liveEvents.root.findViewById<ShimmerFrameLayout?>(R.id.shimmer_live_events)?.apply {
                                            show()
                                            startShimmer()
                                        }
                                    } else {
                                        // Some matches have data, ensure shimmer is hidden
                                        hasReceivedSSEDataForLive = true
                                        binding.liveEvents.liveEventsRecyclerView.show()
                                        binding.liveEvents.root.findViewById<ShimmerFrameLayout?>(R.id.shimmer_live_events)?.apply {
                                            gone()
                                            // stopShimmer is called only when the shimmer is
                                            // running, which makes hiding it repeatable.
                                            if (isShimmerStarted) stopShimmer()
                                        }
                                    }
                                }
                            }

                        } else {
                            // Only a null game list reaches here. An empty list goes through the
                            // branch above instead.
                            if (isLiveEvent()) {
                                binding.liveScrollView.gone()
                                showEmptyState()



                            }
                        }
                    }
                }
            )
        }else{

            sportViewModel?.getMatchByLeagueData(sport, date,
                "1", PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName,
                object : DisposableObserver<MatchResponse>() {

                    // A failed request leaves the current list on screen and relies on the stream
                    // for fresh data.
                    override fun onError(throwable: Throwable) {
                        // Ensure SSE is running even if API fails (SSE will provide the latest data)
                        ensureSseStarted()
                    }

                    override fun onComplete() {}
                    override fun onNext(response: MatchResponse) {
                        // Ensure SSE is running for real-time updates
                        ensureSseStarted()

                        // ensureSseStarted runs before this check, so the stream starts even when
                        // the fragment is gone. The early return only skips view work that needs
                        // context and binding.
                        if (!isAdded || isDetached) return

                        val outcomes = response.outcomes
                        // The other sports build a fresh list on each response, unlike tennis,
                        // which reuses getTennisMatchesLiveList.
                        val liveEventsList = ArrayList<MatchRecommended>()

                        // Track current time for finished matches handling
                        val currentTimeMs = System.currentTimeMillis()

                        // Keep finished matches only while they are within 10 seconds of being seen as finished (also apply to LIVE tab)
                        val filteredGames = response.games?.filter { game ->
                            if (game.status == context?.getString(R.string.response_finished)) {
                                // This block only reads finishedMatchesInLive and never adds to
                                // it, so a finished game with no recorded timestamp is dropped at
                                // once.
                                val firstSeenTime = finishedMatchesInLive[game.gameID]
                                val shouldInclude = if (firstSeenTime == null) {
                                    // Not tracked as finished - remove it
                                    false
                                } else {
                                    // Check if 10 seconds have passed
                                    val timeSinceFinished = currentTimeMs - firstSeenTime
                                    // The check is strictly less than, so a game first seen
                                    // finished at 1000 ms is kept at 10999 ms and dropped at 11000
                                    // ms.
                                    if (timeSinceFinished < 10000) {
                                        // Still within 10 seconds - show it
                                        true
                                    } else {
                                        // More than 10 seconds - remove it
                                        false
                                    }
                                }
                                shouldInclude
                            } else {
                                // Not finished - always include
                                true
                            }
                        }

                        // distinctBy keeps the first game for each gameID. Sorting then runs on
                        // the deduplicated list.
                        setLiveGames(filteredGames?.distinctBy {
                            it.gameID
                        }?.sortedBy { game ->
                                // Order games by their status
                                fun getStatusPriority(status: String?): Int {
                                    // This table has no branch for finished, so a finished game
                                    // still inside its 10-second window gets priority 5 and sorts
                                    // after every other status.
                                    return when (status?.lowercase()) {
                                        context?.getString(R.string.response_in_progress)?.lowercase() -> 1
                                        context?.getString(R.string.response_first_half)
                                            ?.lowercase(), context?.getString(R.string.response_second_half)?.lowercase(), context?.getString(R.string.response_half_time)?.lowercase() -> 2

                                        context?.getString(R.string.response_not_started)
                                            ?.lowercase() -> 3

                                        context?.getString(R.string.response_canceled)
                                            ?.lowercase(), context?.getString(R.string.response_postponed)
                                            ?.lowercase() -> 4

                                        else -> 5
                                    }
                                }

                                getStatusPriority(game.status)
                            })

                        if (getLiveGames() != null) {
                            for (game in getLiveGames()!!) {
                                if (outcomes != null) {
                                    for ((key, value) in outcomes) {
                                        if (key == game.gameID) {
                                            if (value !is ArrayList<*>) {
                                                val linkedTreeMap = value as LinkedTreeMap<*, *>?
                                                game.outcomes = linkedTreeMap?.toGameOutcomes()
                                            }
                                        }
                                    }
                                }
                                // Assign the original RecEvents to the game to preserve country/league info
                                game.liveEvents = RecEvents(game.countryName, game.countryID, game.leagueName, game.leagueID, game.competitionID)
                            }


                            // Group games by RecEvents (key may be null), without duplicated games
                            val grouped = getLiveGames()!!
                                .groupBy { it.liveEvents }
                                .map { (parent, children) ->
                                    parent to listOf(parent to children.distinctBy { it.gameID })
                                }
                                .toMap()

                            grouped.forEach { (parent, items) ->
                                // Show the header only if parent is not null
                                if (parent != null) {
                                    liveEventsList.add(MatchRecommended.Header(parent))
                                }

                                // Always show the children
                                items.forEach { (child, childGames) ->
                                    liveEventsList.add(MatchRecommended.Event(ArrayList(childGames)))
                                }
                            }

                            when (sport) {
                                "tennis" -> { }
                                else -> {
                                    // Each response installs a new layout manager and a new
                                    // adapter instead of updating the existing one.
                                    binding.liveEvents.liveEventsRecyclerView.layoutManager =
                                        LinearLayoutManager(requireActivity())
                                    setLiveEventsAdapter(
                                        LiveEventsAdapter(
                                            sport,
                                            liveEventsList,
                                            { gameId -> shouldHighlightMatch(gameId) }, // shouldHighlightMatch callback
                                            { gameId ->
                                                Pair(
                                                    shouldHighlightHomeScore(gameId),
                                                    shouldHighlightAwayScore(gameId)
                                                )
                                            }, // getScoreChangeStatus callback
                                            { gameId ->
                                                getTeamThatScored(gameId)
                                            }, // getTeamThatScored callback
                                        )
                                    )
                                    binding.liveEvents.liveEventsRecyclerView.adapter =
                                        getLiveEventsAdapter()

                                    // Check if all matches are new matches (no statusDescObj, eventElapsed)
                                    val isAllNewMatches = getLiveGames()?.all { game ->
                                        game.statusDescObj == null && game.eventElapsed == null
                                    } ?: true

                                    // all() on an empty list is true, so an empty live list shows
                                    // the shimmer rather than the empty state. Shimmer is shown
                                    // only in live-event mode.
                                    if (isAllNewMatches && isLiveEvent()) {
                                        // All matches are new matches, show shimmer
                                        hasReceivedSSEDataForLive = false
                                        binding.liveEvents.liveEventsRecyclerView.gone()
                                        binding.liveEvents.root.findViewById<ShimmerFrameLayout?>(R.id.shimmer_live_events)?.apply {
                                            show()
                                            startShimmer()
                                        }
                                    } else {
                                        // Some matches have data, ensure shimmer is hidden
                                        hasReceivedSSEDataForLive = true
                                        binding.liveEvents.liveEventsRecyclerView.show()
                                        binding.liveEvents.root.findViewById<ShimmerFrameLayout?>(R.id.shimmer_live_events)?.apply {
                                            gone()
                                            // stopShimmer is called only when the shimmer is
                                            // running, which makes hiding it repeatable.
                                            if (isShimmerStarted) stopShimmer()
                                        }
                                    }
                                }
                            }

                        } else {
                            // Only a null game list reaches here. An empty list goes through the
                            // branch above instead.
                            if (isLiveEvent()) {
                                binding.liveScrollView.gone()
                                showEmptyState()


                            }
                        }
                    }
                }
            )
        }

    }

}
