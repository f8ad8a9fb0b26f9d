package com.pelvavo.ui.features.main.home.homeV3

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvavo.R
import com.pelvavo.data.local.MatchEvent
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.MatchV3FragmentBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener
import com.pelvavo.ui.features.main.home.newHome.HomeSportAdapter
import com.pelvavo.ui.features.main.home.newHome.HomeTennisAdapter
import com.pelvavo.ui.features.main.home.newHome.MatchHome
import com.pelvavo.ui.features.main.home.newHome.MatchHomeTennis
import com.pelvavo.ui.features.main.home.newHome.MatchRecommended
import com.pelvavo.utils.sse.SSEHandler
import java.lang.reflect.Type

class MatchV3Fragment : Fragment(), BottomSportSelectorListener {

  private var _binding: MatchV3FragmentBinding? = null

  private var isSseStarted = false

  private var isLiveEvent = false

  private var hasReceivedSSEDataForLive = false

  private var liveGames: List<Game>? = null

  private val tennisMatchesLiveList = ArrayList<MatchRecommended>()

  private var recommendedMatchList: List<MatchRecommended> = ArrayList()

  private var sportHeaderAdapter: HomeSportAdapter? = null

  private var tennisAdapter: HomeTennisAdapter? = null

  private var isMatchListScrolling = false

  private var isLiveListScrolling = false

  /**
   * A set, so an id repeated across several events is applied only once.
   */
  private val pendingLiveUpdateGameIds = mutableSetOf<String>()

  private var lastLiveUpdateTime = 0L

  private val mainHandler = Handler(Looper.getMainLooper())
  private val liveUpdateThrottleMs = 0L
  private val applyLiveUpdatesRunnable =
    Runnable {
        applyLiveUpdatesNow()
    }

  private fun sseHandlerListener() {
    Log.d("MatchV3_SSE", "sseHandlerListener() called | isSseStarted=$isSseStarted isAdded=$isAdded")
    SSEHandler.startHomeFeed { feed ->
      Log.d("MatchV3_SSE", "SSE callback invoked | feedLength=${feed.length} feedPreview=${feed.take(150)?.replace("\n", " ")}")
      if (activity == null || !isAdded) {
        Log.w("MatchV3_SSE", "SSE callback skipped: fragment not attached (activity=$activity, isAdded=$isAdded)")
        return@startHomeFeed
      }
      requireActivity().runOnUiThread {
        try {
          // The posted block can run after the view is destroyed, so attachment and binding are
          // checked again on the UI thread.
          if (!isAdded) {
            Log.d("MatchV3_SSE", "SSE callback runOnUiThread skipped: fragment not added")
            return@runOnUiThread
          }
          if (_binding == null) {
            Log.d("MatchV3_SSE", "SSE callback runOnUiThread skipped: binding cleared")
            return@runOnUiThread
          }
          val matches = parseMatchEventsFromFeed(feed)
          if (matches.isNullOrEmpty()) {
            Log.d("MatchV3_SSE", "SSE parsed: no matches (empty or invalid payload)")
            return@runOnUiThread
          }
          Log.d("MatchV3_SSE", "SSE parsed OK | matchesCount=${matches.size} ids=${matches.take(5).mapNotNull { it.id?.toString() }}")
          for (match in matches) {
            // Events without an id cannot be matched to a game and are skipped.
            val matchId = match.id?.toString() ?: continue
            liveGames?.forEach { game ->
              if (game.gameID == matchId) {
                updateGameFromMatch(match, game)
                // Only status or elapsed data counts as live data; the live list is then shown and
                // its shimmer stopped.
                if (match.statusDesc != null || match.eventElapsed != null) {
                  hasReceivedSSEDataForLive = true
                  if (activity != null && isAdded && isLiveEvent) {
                    // Already on the UI thread, so this runs at once; the binding is still read
                    // again before use.
                    requireActivity().runOnUiThread {
                      val binding = _binding ?: return@runOnUiThread
                      binding.liveEvents.liveEventsRecyclerView.show()
                      binding.liveEvents.root.findViewById<ShimmerFrameLayout>(R.id.shimmer_live_events)?.apply {
                        gone()
                        if (isShimmerStarted) stopShimmer()
                      }
                    }
                  }
                }
              }
            }
            tennisMatchesLiveList.forEach { item ->
              if (item is MatchRecommended.Event) {
                item.matchs.forEach { game ->
                  if (game.gameID == matchId) {
                    updateGameFromMatch(match, game)
                    if (match.statusDesc != null || match.eventElapsed != null) {
                      hasReceivedSSEDataForLive = true
                      if (activity != null && isAdded && isLiveEvent) {
                        requireActivity().runOnUiThread {
                          val binding = _binding ?: return@runOnUiThread
                          binding.liveEvents.liveEventsRecyclerView.show()
                          binding.liveEvents.root.findViewById<ShimmerFrameLayout>(R.id.shimmer_live_events)?.apply {
                            gone()
                            if (isShimmerStarted) stopShimmer()
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            updateRecommendedList(recommendedMatchList as ArrayList<MatchRecommended>, match)
          val adapter = sportHeaderAdapter
          if (adapter != null) {
            adapter.listOfMatchs.forEach { if (it.gameID == matchId) updateGameFromMatch(match, it) }
            adapter.matchList.forEachIndexed { _, matchTeam ->
              if (matchTeam is MatchHome && matchTeam.matchs.isExpanded) {
                matchTeam.matchs.listGames?.forEach { game ->
                  if (game.gameID == matchId) updateGameFromMatch(match, game)
                }
              }
            }
          }
          val tennisAdapterLocal = tennisAdapter
          if (tennisAdapterLocal != null) {
            tennisAdapterLocal.listOfMatchs.forEach { if (it.gameID == matchId) updateGameFromMatch(match, it) }
            tennisAdapterLocal.matchList.forEachIndexed { _, matchTeam ->
              if (matchTeam is MatchHomeTennis && matchTeam.matchs.isExpanded) {
                matchTeam.matchs.listGames?.forEach { game ->
                  if (game.gameID == matchId) updateGameFromMatch(match, game)
                }
              }
            }
          }
        }
        // Ids of all events are queued, including those that matched no shown game.
        val idsFromThisEvent = matches.mapNotNull { it.id?.toString() }
        if (idsFromThisEvent.isNotEmpty()) {
          pendingLiveUpdateGameIds.addAll(idsFromThisEvent)
          scheduleLiveUpdateApply()
        }
      } catch (e: Throwable) {
          Log.e("MatchV3_SSE", "SSE callback error", e)
          Log.e("MatchV3_SSE", "SSE feed snippet: ${feed.take(500)}")
        }
      }
    }
  }

  private fun parseMatchEventsFromFeed(feed: String): List<MatchEvent>? {
    if (feed.isNullOrBlank()) return null
    // Strips the SSE field prefix, so "data: [{...}]" becomes "[{...}]".
    val json = feed.trim().let { if (it.startsWith("data:")) it.substringAfter("data:").trim() else it }
    if (json.isEmpty()) return null
    val listType: Type = object : TypeToken<List<MatchEvent>>() {}.type
    // The payload is either a JSON array of events or a single event object.
    return try {
      // The array form is tried first; if that fails, a single object is tried. Null from both
      // means the callback skips this event.
      Gson().fromJson<List<MatchEvent>>(json, listType)
    } catch (e: Exception) {
      try {
        val single = Gson().fromJson(json, MatchEvent::class.java)
        if (single != null) listOf(single) else null
      } catch (e2: Exception) {
        Log.e("MatchV3_SSE", "parseMatchEventsFromFeed failed (array and single object)", e2)
        null
      }
    }
  }

  private fun scheduleLiveUpdateApply() {
    if (!isAdded || activity == null || _binding == null) return
    if (pendingLiveUpdateGameIds.isEmpty()) return
    // Removing the pending runnable first collapses a burst of events into one scheduled apply, so
    // the ids gathered in the meantime are applied together.
    mainHandler.removeCallbacks(applyLiveUpdatesRunnable)
    if (isMatchListScrolling || isLiveListScrolling) {
      Log.d("MatchV3_SSE", "scheduleLiveUpdateApply() deferred (scrolling) postDelayed 80ms")
      // While either list scrolls, the apply is retried every 80 ms; ids keep collecting in the
      // set until scrolling stops.
      mainHandler.postDelayed(applyLiveUpdatesRunnable, 80L)
      return
    }
    val now = SystemClock.uptimeMillis()
    val elapsed = now - lastLiveUpdateTime
    // A lastLiveUpdateTime of 0 means no apply has run yet, so the first update goes through at
    // once. With a throttle of 300 ms, a last apply at 1000 and now at 1100, the apply is posted
    // 200 ms later.
    if (elapsed < liveUpdateThrottleMs && lastLiveUpdateTime != 0L) {
      val delay = liveUpdateThrottleMs - elapsed
      mainHandler.postDelayed(applyLiveUpdatesRunnable, delay)
      return
    }
    applyLiveUpdatesNow()
  }

}
