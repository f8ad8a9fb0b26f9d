package com.pelvavo.ui.features.main.home.homeV3

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.pelvavo.R
import com.pelvavo.data.local.EventElapsed
import com.pelvavo.data.local.StatusDesc
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.MatchV3FragmentBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener
import com.pelvavo.ui.features.main.home.newHome.LiveEventsAdapter
import com.pelvavo.ui.features.main.home.newHome.MatchRecommended
import com.pelvavo.ui.features.main.home.newHome.TennisLiveAdapter

public class MatchV3Fragment : Fragment(), BottomSportSelectorListener {

    private var _binding: MatchV3FragmentBinding? = null
    private var isLiveEvent: Boolean = false
    private var liveEventsAdapter: LiveEventsAdapter? = null
    private var liveGames: List<Game>? = null
    private var sportPosition: Int = 0
    private var tennisLiveEventsAdapter: TennisLiveAdapter? = null

    private val tennisMatchesLiveList = ArrayList<MatchRecommended>()

    // Finished matches stay visible in the live list for a short while; maps game id to the time it finished
    private val finishedMatchesInLive: MutableMap<String, Long> = LinkedHashMap()

    /**
     * A separate handler, so clearing all of its messages in onDestroyView cannot cancel the
     * runnables posted to mainHandler.
     */
    private val finishedMatchRemovalHandler = Handler(Looper.getMainLooper())
    private val mainHandler = Handler(Looper.getMainLooper())

    private val applyLiveUpdatesRunnable: Runnable = Runnable {
        rebuildLiveAdapters()
    }

    private val deferredTennisRvBindingRunnable: Runnable = Runnable {
        // Null-safe because the view may already be destroyed when this runs.
        _binding?.liveEvents?.liveEventsRecyclerView?.adapter = tennisLiveEventsAdapter
    }

    private val recEventsPopupRunnable: Runnable = Runnable {
        if (activity != null && isAdded && liveGames != null) {
            checkAndShowRecEventsPopup(isLiveEvent, isTabSelected = false)
        }
    }

    private val gameChangeTracker: MutableMap<String, GameChangeState> = mutableMapOf()

    private fun rebuildLiveAdapters() {
        if (activity == null || !isAdded || liveGames == null) return
        requireActivity().runOnUiThread {
            // Checked again inside the posted block because the view can be destroyed between
            // posting and running.
            if (_binding == null || !isAdded) return@runOnUiThread
            val currentTimeMillis = System.currentTimeMillis()

            // Finished matches are only kept for 10 seconds after they were marked as finished
            val visibleGames = liveGames?.filter { game ->
                if (game.status == context?.getString(R.string.response_finished)) {
                    // A finished game with no recorded finish time is hidden at once. One finished
                    // at t is still shown at t + 9999 ms and dropped at t + 10000 ms.
                    val finishedAt = finishedMatchesInLive[game.gameID]
                    finishedAt != null && currentTimeMillis - finishedAt < 10000L
                } else {
                    true
                }
            } ?: emptyList()

            // Outside live mode an empty result leaves the current adapter and its rows unchanged.
            if (visibleGames.isEmpty()) {
                if (isLiveEvent) {
                    binding.liveScrollView.gone()
                    binding.viewSpaceLive.gone()
                    showEmptyState()
                }
                return@runOnUiThread
            }

            // Only position 1 selects tennis; every other position, including out-of-range ones,
            // falls back to football.
            val sport = if (sportPosition == 1) "tennis" else "football"
            if (sport == "tennis") {
                // Cleared first so repeated rebuilds do not append to the previous rows.
                tennisMatchesLiveList.clear()
                // Groups keep the order in which each liveEvents value first appears. Games with
                // null liveEvents get no header but are still listed. Duplicate gameIDs keep only
                // their first game.
                visibleGames.groupBy { it.liveEvents }
                    .map { (events, games) -> events to listOf(events to games.distinctBy { it.gameID }) }
                    .toMap()
                    .forEach { (events, groups) ->
                        if (events != null) {
                            tennisMatchesLiveList.add(MatchRecommended.Header(events))
                        }
                        groups.forEach { (_, games) ->
                            tennisMatchesLiveList.add(MatchRecommended.Event(ArrayList(games)))
                        }
                    }
                tennisLiveEventsAdapter = TennisLiveAdapter(sport, tennisMatchesLiveList)
                binding.liveEvents.liveEventsRecyclerView.adapter = tennisLiveEventsAdapter
                tennisLiveEventsAdapter?.notifyDataSetChanged()
            } else {
                val liveItems = ArrayList<MatchRecommended>()
                visibleGames.groupBy { it.liveEvents }
                    .map { (events, games) -> events to listOf(events to games.distinctBy { it.gameID }) }
                    .toMap()
                    .forEach { (events, groups) ->
                        if (events != null) {
                            liveItems.add(MatchRecommended.Header(events))
                        }
                        groups.forEach { (_, games) ->
                            liveItems.add(MatchRecommended.Event(ArrayList(games)))
                        }
                    }
                // The lambdas are evaluated whenever the adapter calls them, so highlights reflect
                // the tracker state at that moment.
                liveEventsAdapter = LiveEventsAdapter(
                    sport,
                    liveItems,
                    { shouldHighlightMatch(it) },
                    { shouldHighlightHomeScore(it) to shouldHighlightAwayScore(it) },
                    { getTeamThatScored(it) }
                )
                binding.liveEvents.liveEventsRecyclerView.adapter = liveEventsAdapter
                liveEventsAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        // Pending work is removed before the view goes away so none of it runs against a released
        // binding.
        mainHandler.removeCallbacks(applyLiveUpdatesRunnable)
        mainHandler.removeCallbacks(deferredTennisRvBindingRunnable)
        mainHandler.removeCallbacks(recEventsPopupRunnable)
        // A null token removes every callback and message on this handler.
        finishedMatchRemovalHandler.removeCallbacksAndMessages(null)
        // Only the handlers are dropped; the tracked previous values survive for the next view.
        for (state in gameChangeTracker.values) {
            state.highlightClearHandler?.removeCallbacksAndMessages(null)
            state.highlightClearHandler = null
        }
        super.onDestroyView()
        _binding = null
    }

    /**
     * The cast to T is erased, so t is thrown unchanged. The return type only lets callers write
     * "throw rethrow(t)".
     */
    private fun <T : Throwable> rethrow(t: Throwable): RuntimeException {
        // Rethrows any throwable without declaring it
        @Suppress("UNCHECKED_CAST")
        throw t as T
    }

    /**
     * Previous values of a game and the highlight flags derived from comparing them with new data.
     */
    private data class GameChangeState(
        var previousHomeScore: String = "",
        var previousAwayScore: String = "",
        var previousStatus: String? = null,
        var previousStatusName: String? = null,
        var previousEventElapsed: EventElapsed? = null,
        var previousStatusDesc: StatusDesc? = null,
        var shouldHighlightMatch: Boolean = false,
        var shouldHighlightHomeScore: Boolean = false,
        var shouldHighlightAwayScore: Boolean = false,
        var highlightClearHandler: Handler? = null
    )

}
