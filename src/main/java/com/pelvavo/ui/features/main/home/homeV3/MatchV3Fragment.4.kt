package com.pelvavo.ui.features.main.home.homeV3

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.pelvavo.data.local.MatchEvent
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.MatchV3FragmentBinding
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener
import com.pelvavo.ui.features.main.home.newHome.HomeSportAdapter
import com.pelvavo.ui.features.main.home.newHome.HomeTennisAdapter
import com.pelvavo.ui.features.main.home.newHome.LiveEventsAdapter
import com.pelvavo.ui.features.main.home.newHome.MatchHome
import com.pelvavo.ui.features.main.home.newHome.MatchHomeTennis
import com.pelvavo.ui.features.main.home.newHome.MatchRecommended
import com.pelvavo.ui.features.main.home.newHome.MatchTeam
import com.pelvavo.ui.features.main.home.newHome.RecommendedEventsAdapter
import com.pelvavo.ui.features.main.home.newHome.TennisLiveAdapter
import com.pelvavo.ui.features.main.home.newHome.TennisMatchTeam

class MatchV3Fragment : Fragment(),
    BottomSportSelectorListener {

    private var _binding: MatchV3FragmentBinding? = null
    /**
     * Throws when read before the view exists or after it is cleared.
     */
    internal val binding get() = _binding!!

    private var sportHeaderAdapter: HomeSportAdapter? = null
    private var tennisAdapter: HomeTennisAdapter? = null
    private var liveEventsAdapter: LiveEventsAdapter? = null
    private var tennisLiveEventsAdapter: TennisLiveAdapter? = null
    private var recommendedEventsAdapter: RecommendedEventsAdapter? = null

    private var isMatchListScrolling: Boolean = false

    private var isLiveListScrolling: Boolean = false
    private val pendingLiveUpdateGameIds = mutableSetOf<String>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var lastLiveUpdateTime: Long = 0

    private val applyLiveUpdatesRunnable = Runnable { applyLiveUpdatesNow() }

    private fun scheduleLiveUpdateForGame(gameId: String) {
        if (activity == null || !isAdded) return
        // The set is touched only on the main looper, and being a set it collapses repeated
        // updates for one game into a single entry.
        mainHandler.post {
            if (_binding == null || !isAdded) return@post
            pendingLiveUpdateGameIds.add(gameId)
            scheduleLiveUpdateApply()
        }
    }

    private fun applyLiveUpdatesNow() {
        if (!isAdded || activity == null || _binding == null) return
        if (pendingLiveUpdateGameIds.isEmpty()) return

        // While either list scrolls, nothing is consumed; the whole queue waits and the pass
        // retries every 150 ms until scrolling stops.
        if (isMatchListScrolling || isLiveListScrolling) {
            mainHandler.postDelayed(applyLiveUpdatesRunnable, LIVE_UPDATE_DEBOUNCE_MS)
            return
        }
        // Notifying a RecyclerView while it computes layout throws IllegalStateException, so the
        // pass is retried after 100 ms with the queue left intact.
        if (binding.rvMatch.isComputingLayout || binding.liveEvents.liveEventsRecyclerView.isComputingLayout) {
            mainHandler.postDelayed(applyLiveUpdatesRunnable, MIN_NOTIFICATION_INTERVAL_MS)
            return
        }

        // Handle a limited batch per pass; leftovers are rescheduled below
        val chunk = pendingLiveUpdateGameIds.take(MAX_GAMES_PER_NOTIFICATION).toSet()
        // Ids are dropped from the queue before matching, so an id that no adapter holds is
        // discarded rather than retried. For example, 25 pending ids drain as 10, 10 and 5 over
        // three passes spaced 150 ms apart.
        pendingLiveUpdateGameIds.removeAll(chunk)
        lastLiveUpdateTime = SystemClock.uptimeMillis()

        var sportMatchChanged = false
        var tennisMatchChanged = false
        var liveChanged = false
        var tennisLiveChanged = false
        var recommendedChanged = false
        for (gameId in chunk) {
            // Once an adapter is marked changed, later ids skip its scan, because it is refreshed
            // in full anyway.
            if (!sportMatchChanged) {
                val inList = sportHeaderAdapter?.listOfMatchs?.any { it.gameID == gameId } == true
                // Games inside a team cell count only while that cell is expanded; collapsed cells
                // show no game rows to refresh.
                val inTeamCell = sportHeaderAdapter?.matchList?.any { item ->
                    item is MatchHome && item.matchs.isExpanded && item.matchs.listGames?.any { it.gameID == gameId } == true
                } == true
                if (inList || inTeamCell) sportMatchChanged = true
            }
            if (!tennisMatchChanged) {
                val inList = tennisAdapter?.listOfMatchs?.any { it.gameID == gameId } == true
                val inTeamCell = tennisAdapter?.matchList?.any { item ->
                    item is MatchHomeTennis && item.matchs.isExpanded && item.matchs.listGames?.any { it.gameID == gameId } == true
                } == true
                if (inList || inTeamCell) tennisMatchChanged = true
            }
            if (!liveChanged) {
                val inLive = liveEventsAdapter?.matchList?.any { item ->
                    item is MatchRecommended.Event && item.matchs.any { it.gameID == gameId }
                } == true
                if (inLive) liveChanged = true
            }
            if (!tennisLiveChanged) {
                val inTennisLive = tennisLiveEventsAdapter?.matchList?.any { item ->
                    item is MatchRecommended.Event && item.matchs.any { it.gameID == gameId }
                } == true
                if (inTennisLive) tennisLiveChanged = true
            }
            if (!recommendedChanged) {
                val inRec = recommendedEventsAdapter?.matchList?.any { item ->
                    item is MatchRecommended.Event && item.matchs.any { it.gameID == gameId }
                } == true
                if (inRec) recommendedChanged = true
            }
        }

        // Each refresh is posted separately and re-checks the binding, since the view may be
        // destroyed before the post runs.
        if (sportMatchChanged) mainHandler.post { if (_binding != null && isAdded) sportHeaderAdapter?.notifyDataSetChanged() }
        if (tennisMatchChanged) mainHandler.post { if (_binding != null && isAdded) tennisAdapter?.notifyDataSetChanged() }
        if (liveChanged) mainHandler.post { if (_binding != null && isAdded) liveEventsAdapter?.notifyDataSetChanged() }
        if (tennisLiveChanged) mainHandler.post { if (_binding != null && isAdded) tennisLiveEventsAdapter?.notifyDataSetChanged() }
        if (recommendedChanged) mainHandler.post { if (_binding != null && isAdded) recommendedEventsAdapter?.notifyDataSetChanged() }

        if (pendingLiveUpdateGameIds.isNotEmpty()) {
            mainHandler.postDelayed(applyLiveUpdatesRunnable, LIVE_UPDATE_DEBOUNCE_MS)
        }
    }

    /**
     * Returns true if any game matched. Every matching game in every event is updated, not just
     * the first. A null list or null id gives false.
     */
    private fun updateRecommendedList(
        gamesTypeList: ArrayList<MatchRecommended>?,
        match: MatchEvent
    ): Boolean {
        if (gamesTypeList == null) return false
        var updated = false
        val matchId = match.id?.toString() ?: return false
        for (item in gamesTypeList) {
            if (item is MatchRecommended.Event) {
                for (game in item.matchs) {
                    if (game.gameID == matchId) {
                        updateGameFromMatch(match, game)
                        updated = true
                    }
                }
            }
        }
        return updated
    }

    companion object {
        private const val LIVE_UPDATE_DEBOUNCE_MS = 150L
        private const val MIN_NOTIFICATION_INTERVAL_MS = 100L

        private const val MAX_GAMES_PER_NOTIFICATION = 10
    }
}
