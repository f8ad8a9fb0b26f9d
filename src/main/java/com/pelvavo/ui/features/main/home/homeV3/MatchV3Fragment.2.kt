package com.pelvavo.ui.features.main.home.homeV3

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.MatchWebEvent
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener
import com.pelvavo.ui.features.main.home.newHome.DailyPredictionBottomSheetFragment
import com.pelvavo.ui.features.main.sport.DateeAdapter
import com.pelvavo.ui.shared.customview.home.DailyPredictionSectionView
import com.pelvavo.utils.TimeUtils
import com.pelvavo.utils.UserDataLocal

/**
 * Match list for the sports tab, with a date strip, a live toggle, recommended events and daily
 * predictions.
 */
class MatchV3Fragment : Fragment(), BottomSportSelectorListener {

    private var currentUser: UserDataLocal? = null
    private var isRecClicked: Boolean = false
    private var isLiveEvent = false
    private var hasReceivedSSEDataForLive = false
    private var isSwiped = false
    private var homeBonusResponse: BonusResponse? = null
    private var liveGames: MutableList<Game>? = null

    private var hasPaid: Boolean? = null
    var isFromAuthentication = false

    // Ausgewähltes Datum (standardmäßig der mittlere Eintrag der Datumsliste)
    var dateSport = ""

    private var isLiveListScrolling = false

    private var isMatchListScrolling = false

    private var sportPosition: Int = 0
    /**
     * Game ids whose live updates wait while a list is scrolling. They are applied once the
     * scrolling list goes idle.
     */
    private val pendingLiveUpdateGameIds = mutableSetOf<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click listeners are attached only when the layout is a DailyPredictionSectionView.
        binding.dailyPredictionLayout.let { layout ->
            if (layout is DailyPredictionSectionView) {
                layout.setOnSectionClickListener {
                    // Passes the bonus data held at click time. This can be null if it has not
                    // loaded yet.
                    DailyPredictionBottomSheetFragment.newInstance(homeBonusResponse)
                        .show((context as AppCompatActivity).supportFragmentManager, "bottomSheetFragment")
                }
            }
        }

        binding.dailyPredictionLayout.let { layout ->
            if (layout is DailyPredictionSectionView) {
                // A click is published as a match event only when both ids are present.
                layout.setOnItemClickListener { event_competition_id, event_match_id ->
                    if (event_competition_id != null && event_match_id != null) {
                        EventBus.publish(
                            MatchWebEvent(event_match_id, event_competition_id)
                        )
                    }
                }
            }
        }

        (context as MainActivity).showToolbar(false)
        // Every content section starts hidden with no shimmer, and the sections are shown as data
        // arrives.
        binding.recEvents.root.gone()
        binding.allOffersBonus.gone()
        binding.bottomBonus.gone()
        binding.liveScrollView.gone()
        displayShimmerAnimation(false)

        currentUser = PelvaVoApplication.userDataLocal

        initViewModel()

        // Bottom Navigation vorbereiten
        hasPaid = Hawk.get("haspaid")
        (activity as MainActivity).setBottomNavigationSelected(R.id.navigation_sports)

        (context as MainActivity).showComponent(true)

        (context as MainActivity).setCurrentFragment(HomeV3Fragment())

        // Ausgewählten Sportindex aus den Argumenten lesen
        sportPosition = arguments?.getInt("sportPosition", 0) ?: 0
        // Prüfe, ob der Benutzer von einer Authentifizierung kommt.
        // Wenn "from_authentications" im Intent mit wahr gesetzt ist, dann initialisiere "isFromAuthentication".
        isFromAuthentication = requireActivity().intent.getBooleanExtra("from_authentications", false)

        // Kalender: mittigen Tag vorauswählen
        val dateList = TimeUtils.generatesDateList()
        // Picks the middle date with integer division. For example, 7 dates give index 3 and 6
        // dates also give index 3. The list must not be empty.
        dateSport = dateList[dateList.size / 2].value

        binding.rvMatch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh is enabled only when the first item is fully visible and the
                // list is not offset. Anywhere else, a downward drag scrolls the list.
                val isTopOfList =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0 && recyclerView.scrollY == 0
                binding.swipeRefreshLayout.isEnabled = isTopOfList
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isMatchListScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                // Pending live updates are flushed only when this list stops scrolling, so rows do
                // not change under a scroll in progress.
                if (!isMatchListScrolling && pendingLiveUpdateGameIds.isNotEmpty()) {
                    scheduleLiveUpdateApply()
                }
            }
        })

        binding.liveEvents.liveEventsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val isTopOfList =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0 && recyclerView.scrollY == 0
                binding.swipeRefreshLayout.isEnabled = isTopOfList
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isLiveListScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                // Same rule as the match list. Either list going idle schedules the pending
                // updates.
                if (!isLiveListScrolling && pendingLiveUpdateGameIds.isNotEmpty()) {
                    scheduleLiveUpdateApply()
                }
            }
        })

        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.swipeRefreshLayout.isEnabled = scrollY == 0
        }

        binding.liveScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.swipeRefreshLayout.isEnabled = scrollY == 0
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The refresh is marked as swipe-triggered before it starts.
            isSwiped = true
            swipTorefresh()
        }

        initView()

        binding.bottomBonus.setOnClickListener {
            openBonus()
        }

        binding.recEvents.lLeague.setOnClickListener {
            if (binding.recEvents.recommendedEventsRecyclerView.isVisible) {
                binding.recEvents.recommendedEventsRecyclerView.gone()
                val rotate =
                    RotateAnimation(0F, 180F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                rotate.interpolator = DecelerateInterpolator()
                rotate.duration = 16843026
                binding.recEvents.arrowSportHeader.startAnimation(rotate)
                isRecClicked = false
            } else {
                binding.recEvents.arrowSportHeader.gone()
                val rotate =
                    RotateAnimation(180F, 0F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                rotate.interpolator = DecelerateInterpolator()
                rotate.duration = 16843026
                binding.recEvents.arrowSportHeader.startAnimation(rotate)

                PelvaVoApplication.application.amplitudeLogEvent("HP_Hotmatch")

                binding.recEvents.recommendedEventsRecyclerView.show()
                isRecClicked = true
                // Pull-to-refresh stays off while the recommended list is expanded.
                binding.swipeRefreshLayout.isEnabled = false
            }
        }

        // Both states use the same label, so the text reads "Live" whatever the position.
        binding.swOnOff.textOn = "Live"
        binding.swOnOff.textOff = "Live"
        binding.swOnOff.setTextColor(Color.RED)

        binding.swOnOff.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {

                PelvaVoApplication.application.amplitudeLogEvent("live")
                // Cleared each time live mode is switched on.
                hasReceivedSSEDataForLive = false
                // Both a null and an empty live list lead to the empty state.
                if (liveGames != null) {
                    if (liveGames.isNullOrEmpty()) {
                        binding.liveScrollView.gone()
                        binding.scrollView.gone()
                        binding.viewSpaceLive.gone()
                        showEmptyState()
                    } else {
                        binding.liveScrollView.show()
                        binding.viewSpaceLive.show()
                        binding.scrollView.gone()
                        // The date strip is told live mode has changed and is fully redrawn.
                        if (binding.rvDate != null && binding.rvDate.adapter != null) {
                            (binding.rvDate.adapter as DateeAdapter).setLive(true)
                            (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                        }
                        binding.includeEmptyView.root.gone()
                        // The live list is shown only if at least one game carries a status or an
                        // elapsed time. Otherwise the shimmer stays on as a placeholder.
                        val hasStatus = liveGames.orEmpty().any { it.statusDescObj != null || it.eventElapsed != null }
                        if (hasStatus) {
                            binding.liveEvents.liveEventsRecyclerView.show()
                            val shimmerLive = binding.liveEvents.root.findViewById<ShimmerFrameLayout>(R.id.shimmer_live_events)
                            shimmerLive?.let {
                                it.gone()
                                // The shimmer is stopped only if it was started.
                                if (it.isShimmerStarted) it.stopShimmer()
                            }
                        } else {
                            binding.liveEvents.liveEventsRecyclerView.gone()
                            val shimmerLive = binding.liveEvents.root.findViewById<ShimmerFrameLayout>(R.id.shimmer_live_events)
                            shimmerLive?.let {
                                it.show()
                                it.startShimmer()
                            }
                        }
                    }
                } else {
                    binding.liveScrollView.gone()
                    binding.scrollView.gone()
                    binding.viewSpaceLive.gone()
                    showEmptyState()
                }
                isLiveEvent = true
            } else {
                // An attached adapter counts as having games. Its item count is not checked.
                val hasGame = binding.rvMatch.adapter != null
                if (hasGame) {
                    binding.rvMatch.show()
                    binding.includeEmptyView.root.gone()
                } else {
                    binding.rvMatch.gone()
                    showEmptyState()
                }
                binding.liveScrollView.gone()
                binding.scrollView.show()
                binding.viewSpaceLive.gone()
                if (binding.rvDate != null && binding.rvDate.adapter != null) {
                    (binding.rvDate.adapter as DateeAdapter).setLive(false)
                    (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                }
                isLiveEvent = false
            }
        }
        // The switch starts in match mode. The listener runs only if this call changes the checked
        // state.
        binding.swOnOff.isChecked = false
    }

}
