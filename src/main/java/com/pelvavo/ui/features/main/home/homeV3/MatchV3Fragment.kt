/*
 * Shows one sport's competitions for a chosen date as a league list, with a live tab, a daily
 * prediction section and bonus views, and keeps live games current from a server-sent event feed.
 * SportViewModel answers drive fillSport, which builds the league list, and updateLiveEventView,
 * which loads live games into liveGames and starts the feed once. Each feed message is parsed into
 * MatchEvent objects, and updateGameFromMatch writes them into every Game with a matching id in
 * the live, recommended and league lists. GameChangeState entries decide which scores are
 * highlighted, and changed ids are queued so that applyLiveUpdatesNow refreshes the adapters in
 * throttled batches. View work runs on the main thread and checks _binding, which is null between
 * onDestroyView and the next onCreateView.
 */
package com.pelvavo.ui.features.main.home.homeV3

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.data.local.BeAlertedEvent
import com.pelvavo.data.local.EventElapsed
import com.pelvavo.data.local.FirstIndicatorDialogData
import com.pelvavo.data.local.HomeModel
import com.pelvavo.data.local.IndicatorView
import com.pelvavo.data.local.MatchEvent
import com.pelvavo.data.local.MatchWebEvent
import com.pelvavo.data.local.StatusDesc
import com.pelvavo.data.local.getRunningScore
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.TopFavori
import com.pelvavo.data.net.response.report.TopReportResponse
import com.pelvavo.data.net.response.sport.Datee
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.data.net.response.sport.RecEvents
import com.pelvavo.data.net.response.sport.SportResponse
import com.pelvavo.databinding.MatchV3FragmentBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.base.OnDismissListener
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.extension.toGameOutcomes
import com.pelvavo.ui.extension.toTopFavori
import com.pelvavo.ui.features.baseViewModel.GetUrlsForWebViewsState
import com.pelvavo.ui.features.baseViewModel.IsBankrollCreatedState
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.bet.TopBttsState
import com.pelvavo.ui.features.main.home.bonus.BonusState
import com.pelvavo.ui.features.main.home.newHome.BottomBonusFragment
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener
import com.pelvavo.ui.features.main.home.newHome.DailyPredictionBottomSheetFragment
import com.pelvavo.ui.features.main.home.newHome.Header
import com.pelvavo.ui.features.main.home.newHome.HeaderTennis
import com.pelvavo.ui.features.main.home.newHome.HomeSportAdapter
import com.pelvavo.ui.features.main.home.newHome.HomeTennisAdapter
import com.pelvavo.ui.features.main.home.newHome.LiveEventsAdapter
import com.pelvavo.ui.features.main.home.newHome.MatchHome
import com.pelvavo.ui.features.main.home.newHome.MatchHomeTennis
import com.pelvavo.ui.features.main.home.newHome.MatchRecommended
import com.pelvavo.ui.features.main.home.newHome.MatchTeam
import com.pelvavo.ui.features.main.home.newHome.RecommendedEventsAdapter
import com.pelvavo.ui.features.main.home.newHome.SportHomeSectionModel
import com.pelvavo.ui.features.main.home.newHome.TennisHomeSectionModel
import com.pelvavo.ui.features.main.home.newHome.TennisLiveAdapter
import com.pelvavo.ui.features.main.home.newHome.TennisMatchTeam
import com.pelvavo.ui.features.main.sport.DateeAdapter
import com.pelvavo.ui.features.main.sport.FavoriteLeagueState
import com.pelvavo.ui.features.main.sport.SportState
import com.pelvavo.ui.features.main.sport.SportViewModel
import com.pelvavo.ui.features.profile.ProfileState
import com.pelvavo.ui.features.rank.RankingViewModel
import com.pelvavo.ui.shared.customview.dialog.FirstActionMatchDialog
import com.pelvavo.ui.shared.customview.dialog.PopInReviewDialog
import com.pelvavo.ui.shared.customview.home.DailyPredictionSectionView
import com.pelvavo.utils.AppUtils
import com.pelvavo.utils.HAWK_DISPLAY_DAILYTIPS
import com.pelvavo.utils.PreferenceManager
import com.pelvavo.utils.TimeUtils
import com.pelvavo.utils.Unicorn
import com.pelvavo.utils.UserDataLocal
import com.pelvavo.utils.sse.SSEHandler
import io.fenteno.ext.Fenteno
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Child fragment of HomeV3Fragment, which it casts parentFragment to for the header, the sport
 * icon and the user picture. It receives sport selections through
 * BottomSportSelectorListener.onDataReceived.
 */
class MatchV3Fragment : Fragment(), BottomSportSelectorListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. Delayed callbacks and view model answers
     * test it for null before they touch views.
     */
    internal var _binding: MatchV3FragmentBinding? = null
    /**
     * Throws when read while _binding is null, so code that can run after the view is gone reads
     * _binding instead.
     */
    internal val binding get() = _binding!!
    /**
     * Date sent with every sport request. It starts as the middle entry of
     * TimeUtils.generatesDateList and changes when a day strip item or the date picker is chosen.
     */
    var dateSport: String = ""
    /**
     * Games of the live tab after filtering, de-duplication and ordering by status. The feed and
     * the finished-match timers change them in place or replace the list.
     */
    var liveGames: List<Game>? = null
    /**
     * Index into AppUtils.sportPositionToStringIDAndIconMapping and getSportName. Position 1 makes
     * rebuildLiveAdapters use the tennis layout.
     */
    private var sportPosition: Int = 0
    /**
     * Read from the activity intent in onViewCreated. Together with the default date, it makes the
     * tennis list expand favourite leagues.
     */
    var isFromAuthentication = false
    private var currentUser : UserDataLocal ?= null
    /**
     * True while rv_match is dragging or settling. Live adapter refreshes wait until both lists
     * are idle.
     */
    private var isMatchListScrolling: Boolean = false
    private var isLiveListScrolling: Boolean = false
    /**
     * Tracks whether the recommended events list is open. The header click in onViewCreated flips
     * it.
     */
    private var isRecClicked:Boolean = false
    /**
     * Mirrors the Live switch. It picks the live or the dated view in callSportApi, the shimmer
     * logic and rebuildLiveAdapters, and blocks the date picker.
     */
    private var isLiveEvent:Boolean = false
    /**
     * Null until the first onResume, false after it and true on each later resume. A true value
     * triggers the profile reload and the review dialog check.
     */
    private var isBackFromAnotherView: Boolean? = null
    private var typAboPro: Int? = null
    /**
     * Rows of the tennis live list: a Header for each RecEvents key and an Event holding that
     * group's games. The feed updates the games inside it.
     */
    private val tennisMatchesLiveList = arrayListOf<MatchRecommended>()
    /**
     * Updated by the feed through updateRecommendedList, which needs this value to be an ArrayList
     * at run time.
     */
    var recommendedMatchList: List<MatchRecommended> = arrayListOf()
    private var sportViewModel: SportViewModel ?= null;
    /**
     * Read once from Hawk when the fragment is built and never refreshed. hasPaid holds the value
     * that the profile answer updates.
     */
    val isPro: Boolean? = Hawk.get<Boolean>("haspaid")
    private var rankingViewModel: RankingViewModel? = null
    private var homeData: HomeModel? = null
    var sportHeaderAdapter: HomeSportAdapter?= null
    /**
     * Set only by the pull-to-refresh listener. While true, callSportApi keeps the current content
     * visible and shows no loading shimmer.
     */
    private var isSwiped = false
    var tennisAdapter: HomeTennisAdapter ?= null
    var recommendedEventsAdapter : RecommendedEventsAdapter ?= null
    var liveEventsAdapter : LiveEventsAdapter ?= null
    var tennisLiveEventsAdapter : TennisLiveAdapter ?= null
    /**
     * Subscription to BeAlertedEvent. It is disposed in onDestroyView and again in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * Bonus answer kept for the daily prediction bottom sheet. It stays null until the bonus
     * request succeeds.
     */
    var homeBonusResponse : BonusResponse?=null

    /**
     * Returns the live list itself, not a copy, so the callers that clear it and add to it change
     * the rows the tennis live adapter was built with.
     */
    fun getTennisMatchesLiveList(): ArrayList<MatchRecommended> {
        return tennisMatchesLiveList
    }

    fun isRecClicked(): Boolean {
        return isRecClicked
    }

    fun setRecClicked(isRecClicked: Boolean) {
        this.isRecClicked = isRecClicked
    }

    fun isLiveEvent(): Boolean {
        return isLiveEvent
    }

    fun setLiveEvent(isLiveEvent: Boolean) {
        this.isLiveEvent = isLiveEvent
    }

    /**
     * Paid flag first read from Hawk "haspaid" and then replaced by the profile answer. A null
     * value counts as unpaid for the bonus views, and as neither paid nor unpaid for the bonus
     * request.
     */
    private var hasPaid : Boolean?= null
    /**
     * Guard that keeps sseHandlerListener from registering a second feed callback. onDestroy
     * resets it, and onResume re-attaches when the feed is still running.
     */
    private var isSseStarted = false

    /**
     * Called on every live-games answer and on every failure, so the feed starts after the first
     * live load whether or not the request succeeds. Later calls only log.
     */
    private fun ensureSseStarted() {
        Log.d("MatchV3_SSE", "ensureSseStarted() | isSseStarted=$isSseStarted isAdded=$isAdded")
        if (!isSseStarted) {
            isSseStarted = true
            Log.d("MatchV3_SSE", "ensureSseStarted() -> calling sseHandlerListener()")
            sseHandlerListener()
        } else {
            Log.d("MatchV3_SSE", "ensureSseStarted() -> skipped (SSE already started)")
        }
    }

    /**
     * Posts the batched adapter refreshes, the delayed tennis binding and the recommended popup.
     * onDestroyView removes those callbacks by identity.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Separate handler for the 10 second removals of finished matches, so onDestroyView can drop
     * them all with removeCallbacksAndMessages(null).
     */
    private val finishedMatchRemovalHandler = Handler(Looper.getMainLooper())
    /**
     * gameID mapped to the wall-clock millis when updateGameFromMatch saw the game change from in
     * progress to finished. The live filters keep such a game only while less than 10000 ms have
     * passed.
     */
    private val finishedMatchesInLive = mutableMapOf<String, Long>()
    /**
     * Minimum gap between two immediate refresh passes. For example, a pass at uptime 1000 and a
     * request at 1250 give elapsed 250, so the pass is posted 350 ms later.
     */
    private val liveUpdateThrottleMs = 600L
    /**
     * Ids of games changed by the feed that have not yet been applied. Being a set, an id that
     * arrives several times before a pass is processed once.
     */
    private val pendingLiveUpdateGameIds = mutableSetOf<String>()
    /**
     * Uptime of the last refresh pass. Zero means no pass has run yet, so the first request is
     * never throttled.
     */
    private var lastLiveUpdateTime = 0L
    /**
     * Single Runnable instance, so removeCallbacks can cancel a pending pass before another one is
     * posted.
     */
    private val applyLiveUpdatesRunnable = Runnable { applyLiveUpdatesNow() }
    private var hasReceivedSSEDataForLive = false
    /** Préférence "étendre la section favori" en attente d'être appliquée sur tennisAdapter. */
    private var tennisRvDeferredExtendFavorite = false
    /** Bind différé du rv_match (tennis) au tennisAdapter. */
    private val deferredTennisRvBindingRunnable = Runnable {
        // The runnable fires 100 ms after fillSport, when the view may already be gone.
        if (_binding == null || !isAdded) return@Runnable
        val currentBinding = _binding ?: return@Runnable
        tennisAdapter?.currentRecyclerView = currentBinding.rvMatch
        tennisAdapter?.extendFavoriteSection = tennisRvDeferredExtendFavorite
    }
    /**
     * Posted 2 seconds after the football list is built, so the popup is placed after the list and
     * the recommended header have been laid out.
     */
    private val recEventsPopupRunnable = Runnable {
        if (_binding == null || !isAdded) return@Runnable
        showPopUP(_binding?.recEvents?.root)
    }
    /**
     * Keyed by gameID for the life of the fragment. Entries hold the last values seen and the
     * highlight flags that the live adapters read through the callbacks given to them.
     */
    private val gameChangeTracker = mutableMapOf<String, GameChangeState>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        _binding = MatchV3FragmentBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.let {
            // Keeps the root's layout transition from also animating the parent views when
            // sections appear or disappear.
            it.setAnimateParentHierarchy(false)
        }
        return binding.root
    }

  private val allTabs = listOf(
    TabModelV3(
      iconRes = R.drawable.ic_sport_seletor_for,
      unselectedColorRes = R.color.universal_transparent,
      selectedStateBgColorRes = R.color.white_o_0_12,
      selectedTintColorRes = R.color.text_primary,
    ),
    TabModelV3(
      iconRes = R.drawable.ic_sport_seletor_for,
      unselectedColorRes = R.color.universal_transparent,
      selectedStateBgColorRes = R.color.white_o_0_12,
      selectedTintColorRes = R.color.text_primary,
    ),
    TabModelV3(
      iconRes = R.drawable.ic_sport_seletor_for,
      unselectedColorRes = R.color.universal_transparent,
      selectedStateBgColorRes = R.color.white_o_0_12,
      selectedTintColorRes = R.color.text_primary,
    )
  )

    /**
     * Wires the listeners, starts the view models and the first requests through initView, and
     * sets up the Live switch. The order matters: initViewModel must run before initView, which
     * uses sportViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dailyPredictionLayout.let { layout ->
            if (layout is DailyPredictionSectionView) {
                // The section click opens the bottom sheet with homeBonusResponse, which is still
                // null when the bonus request has not answered yet.
                layout.onSectionClickListener = {
                    DailyPredictionBottomSheetFragment.newInstance(homeBonusResponse)
                        .show((context as AppCompatActivity).supportFragmentManager, "bottomSheetFragment")
                }
            }
        }

        binding.dailyPredictionLayout.let { layout ->
            if (layout is DailyPredictionSectionView) {
                // An item click publishes a MatchWebEvent only when both ids are present. A
                // preview item missing either id does nothing.
                layout.onItemClickListener = { event_competition_id, event_match_id ->
                    if (event_competition_id != null && event_match_id != null) {
                        EventBus.publish(
                            MatchWebEvent(event_match_id, event_competition_id)
                        )
                    }
                }
            }
        }

        (context as MainActivity).showToolbar(false)
        // Hides every section and starts the loading shimmer. The parameter false of
        // displayShimmerAnimation means "loading".
        binding.recEvents.root.gone()
        binding.allOffersBonus.gone()
        binding.bottomBonus.gone()
        binding.liveScrollView.gone()
        displayShimmerAnimation(false)

        // The user is read once here. Its userId and token gate the web view URL, bankroll, bonus
        // and profile requests in initView.
        currentUser = PelvaVoApplication.userDataLocal

        // Creates sportViewModel and rankingViewModel. initView below observes and calls them, so
        // this call has to come first.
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
        // Picks the middle of the generated day list. With 15 entries, size / 2 is 7.
        dateSport = dateList[dateList.size / 2].value

        // Pull-to-refresh is allowed only when the first row is fully visible, so a downward drag
        // inside the list scrolls the list instead of refreshing.
        binding.rvMatch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val isTopOfList =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0 && recyclerView.scrollY == 0
                binding.swipeRefreshLayout.isEnabled = isTopOfList
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any state other than idle counts as scrolling. A pending refresh is retried once
                // scrolling stops, because refreshes are held back while either list moves.
                isMatchListScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                if (!isMatchListScrolling && pendingLiveUpdateGameIds.isNotEmpty()) {
                    scheduleLiveUpdateApply()
                }
            }
        })

        // Same rules as rv_match, for the live events list.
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
                if (!isLiveListScrolling && pendingLiveUpdateGameIds.isNotEmpty()) {
                    scheduleLiveUpdateApply()
                }
            }
        })

        // The outer scroll views also switch pull-to-refresh off whenever they are not at the top.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.swipeRefreshLayout.isEnabled = scrollY == 0
        }

        binding.liveScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.swipeRefreshLayout.isEnabled = scrollY == 0
        }

        // Marks the refresh as a swipe, so callSportApi keeps the current content on screen
        // instead of showing the shimmer.
        binding.swipeRefreshLayout.setOnRefreshListener {
            isSwiped = true
            swipTorefresh()
        }

        // Runs swipTorefresh, so the first sport request goes out here with isSwiped false, which
        // shows the shimmer and hides the calendar.
        initView()

        binding.bottomBonus.setOnClickListener {
            openBonus()
        }

        binding.recEvents.lLeague.setOnClickListener {
            // Toggles the recommended events list. While it is open, pull-to-refresh is switched
            // off.
            if (binding.recEvents.recommendedEventsRecyclerView.isVisible) {
                binding.recEvents.recommendedEventsRecyclerView.gone()
                val rotate =
                    RotateAnimation(0F, 180F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                rotate.interpolator = DecelerateInterpolator()
                rotate.duration = android.R.attr.animationDuration.toLong()
                binding.recEvents.arrowSportHeader.startAnimation(rotate)
                isRecClicked = false
            } else {
                binding.recEvents.arrowSportHeader.gone()
                val rotate =
                    RotateAnimation(180F, 0F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                rotate.interpolator = DecelerateInterpolator()
                rotate.duration = android.R.attr.animationDuration.toLong()
                binding.recEvents.arrowSportHeader.startAnimation(rotate)

                PelvaVoApplication.application.amplitudeLogEvent("HP_Hotmatch")

                binding.recEvents.recommendedEventsRecyclerView.show()
                isRecClicked = true
                binding.swipeRefreshLayout.isEnabled = false
            }
        }

        // The same label is used for both states. The red text colour marks the switch as a live
        // control.
        binding.swOnOff.textOn = "Live"
        binding.swOnOff.textOff = "Live"
        binding.swOnOff.setTextColor(Color.RED)

        // Checked shows the live view and unchecked shows the dated match list. The listener is
        // replaced in onDataReceived by a version without the shimmer handling.
        binding.swOnOff.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {

                PelvaVoApplication.application.amplitudeLogEvent("live")
                // Reset on each switch to live. The feed and updateLiveEventView set it again when
                // live data arrives.
                hasReceivedSSEDataForLive = false
                if (liveGames != null) {
                    // A list that is loaded but empty shows the empty state, as a list that is not
                    // loaded yet does in the outer else.
                    if (liveGames.isNullOrEmpty()) {
                        binding.liveScrollView.gone()
                        binding.scrollView.gone()
                        binding.viewSpaceLive.gone()
                        showEmptyState()
                    } else {
                        binding.liveScrollView.show()
                        binding.viewSpaceLive.show()
                        binding.scrollView.gone()
                        // The day strip adapter is told it is in live mode and is redrawn, because
                        // it draws the days differently in live mode.
                        if (binding.rvDate != null && binding.rvDate.adapter != null) {
                            (binding.rvDate.adapter as DateeAdapter).isLive = true
                            (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                        }
                        binding.includeEmptyView.root.gone()
                        // When no live game has status or elapsed data yet, the shimmer stays on
                        // instead of rows without a clock. The feed callback hides it once such
                        // data arrives.
                        val hasStatus = liveGames.orEmpty().any { it.statusDescObj != null || it.eventElapsed != null }
                        if (hasStatus) {
                            binding.liveEvents.liveEventsRecyclerView.show()
                            val shimmerLive = binding.liveEvents.root.findViewById<ShimmerFrameLayout>(R.id.shimmer_live_events)
                            shimmerLive?.let {
                                it.gone()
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
                // Uses the presence of an adapter, not its item count, to decide between the list
                // and the empty state.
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
                    (binding.rvDate.adapter as DateeAdapter).isLive = false
                    (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                }
                isLiveEvent = false
            }
        }
        // Every new view starts on the dated list with the switch off.
        binding.swOnOff.isChecked = false
    }

  /**
   * Registers the feed callback once, through ensureSseStarted. Each message goes through parsing,
   * in-place game updates in every list, then the batched adapter refresh.
   */
  private fun sseHandlerListener() {
    Log.d("MatchV3_SSE", "sseHandlerListener() called | isSseStarted=$isSseStarted isAdded=$isAdded")
    SSEHandler.startHomeFeed { feed ->
      Log.d("MatchV3_SSE", "SSE callback invoked | feedLength=${feed.length} feedPreview=${feed.take(150)?.replace("\n", " ")}")
      // The callback can arrive after the fragment is detached. In that case it returns before
      // requireActivity would throw.
      if (activity == null || !isAdded) {
        Log.w("MatchV3_SSE", "SSE callback skipped: fragment not attached (activity=$activity, isAdded=$isAdded)")
        return@startHomeFeed
      }
      // The games and the pending id set are touched only on the main thread, so the refresh code
      // never races with the feed.
      requireActivity().runOnUiThread {
        try {
          // Checked again after the hop, since the fragment may detach between posting and
          // running.
          if (!isAdded) {
            Log.d("MatchV3_SSE", "SSE callback runOnUiThread skipped: fragment not added")
            return@runOnUiThread
          }
          if (_binding == null) {
            Log.d("MatchV3_SSE", "SSE callback runOnUiThread skipped: binding cleared")
            return@runOnUiThread
          }
          val matches = parseMatchEventsFromFeed(feed)
          // A blank, unparsable or empty message changes nothing and schedules no refresh.
          if (matches.isNullOrEmpty()) {
            Log.d("MatchV3_SSE", "SSE parsed: no matches (empty or invalid payload)")
            return@runOnUiThread
          }
          Log.d("MatchV3_SSE", "SSE parsed OK | matchesCount=${matches.size} ids=${matches.take(5).mapNotNull { it.id?.toString() }}")
          for (match in matches) {
            // An event without an id cannot be matched to a Game, so it is skipped.
            val matchId = match.id?.toString() ?: continue
            liveGames?.forEach { game ->
              if (game.gameID == matchId) {
                updateGameFromMatch(match, game)
                // Only events that carry a status or elapsed time hide the live shimmer. Events
                // with scores only update the game silently.
                if (match.statusDesc != null || match.eventElapsed != null) {
                  hasReceivedSSEDataForLive = true
                  if (activity != null && isAdded && isLiveEvent) {
                    // Already on the main thread here, so Activity.runOnUiThread runs this block
                    // at once.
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
            // Tennis live rows are matched the same way, through the games held in each Event row.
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
            // Games in the recommended list are updated too. The Boolean that
            // updateRecommendedList returns is not used here.
            updateRecommendedList(recommendedMatchList as ArrayList<MatchRecommended>, match)
          val adapter = sportHeaderAdapter
          if (adapter != null) {
            // The flat game list and the games of expanded league cells are both updated.
            // Collapsed cells are skipped.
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
            // Same update for the tennis league list, limited to expanded MatchHomeTennis cells.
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
        // Every id of the message is queued, including ids that no list holds. applyLiveUpdatesNow
        // only refreshes adapters that contain one of them.
        val idsFromThisEvent = matches.mapNotNull { it.id?.toString() }
        if (idsFromThisEvent.isNotEmpty()) {
          pendingLiveUpdateGameIds.addAll(idsFromThisEvent)
          scheduleLiveUpdateApply()
        }
      } catch (e: Throwable) {
          // Any error inside the handling is logged with the first 500 characters of the message,
          // so a bad message does not stop the feed callback.
          Log.e("MatchV3_SSE", "SSE callback error", e)
          Log.e("MatchV3_SSE", "SSE feed snippet: ${feed.take(500)}")
        }
      }
    }
  }

  /**
   * Returns null for a blank message, for a "data:" line with nothing after it, and for text that
   * parses neither as an array nor as an object.
   */
  private fun parseMatchEventsFromFeed(feed: String): List<MatchEvent>? {
    if (feed.isNullOrBlank()) return null
    // Strips a leading SSE "data:" field name. For example, "data: {...}" becomes "{...}", while
    // text without the prefix is only trimmed.
    val json = feed.trim().let { if (it.startsWith("data:")) it.substringAfter("data:").trim() else it }
    if (json.isEmpty()) return null
    val listType: Type = object : TypeToken<List<MatchEvent>>() {}.type
    // The payload is either a JSON array of events or a single event object.
    return try {
      // An object payload makes the array parse throw, so the catch below retries it as one
      // MatchEvent and wraps it in a one-element list.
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

  /**
   * Coalesces refresh requests. Any pending pass is cancelled first, so at most one runnable is
   * queued at a time.
   */
  private fun scheduleLiveUpdateApply() {
    if (!isAdded || activity == null || _binding == null) return
    if (pendingLiveUpdateGameIds.isEmpty()) return
    mainHandler.removeCallbacks(applyLiveUpdatesRunnable)
    // While either list scrolls, the pass is retried after 80 ms. applyLiveUpdatesNow itself
    // repeats the check.
    if (isMatchListScrolling || isLiveListScrolling) {
      Log.d("MatchV3_SSE", "scheduleLiveUpdateApply() deferred (scrolling) postDelayed 80ms")
      mainHandler.postDelayed(applyLiveUpdatesRunnable, 80L)
      return
    }
    val now = SystemClock.uptimeMillis()
    val elapsed = now - lastLiveUpdateTime
    // Too soon after the last pass, the pass is posted for the rest of the 600 ms window instead
    // of being dropped.
    if (elapsed < liveUpdateThrottleMs && lastLiveUpdateTime != 0L) {
      val delay = liveUpdateThrottleMs - elapsed
      mainHandler.postDelayed(applyLiveUpdatesRunnable, delay)
      return
    }
    applyLiveUpdatesNow()
  }

    /**
     * Used from handler callbacks. The id is added on the main looper, so the pending set is only
     * touched on the main thread.
     */
    private fun scheduleLiveUpdateForGame(gameId: String) {
        if (activity == null || !isAdded) return
        mainHandler.post {
            if (_binding == null || !isAdded) return@post
            pendingLiveUpdateGameIds.add(gameId)
            scheduleLiveUpdateApply()
        }
    }

    /**
     * Takes up to 10 pending ids, works out which adapters show any of them, and posts a full
     * redraw for each such adapter. Leftover ids run again 150 ms later.
     */
    private fun applyLiveUpdatesNow() {
        if (!isAdded || activity == null || _binding == null) return
        if (pendingLiveUpdateGameIds.isEmpty()) return

        // Adapter notifications during a scroll are postponed 150 ms and re-checked, rather than
        // redrawing rows under the user's finger.
        if (isMatchListScrolling || isLiveListScrolling) {
            mainHandler.postDelayed(applyLiveUpdatesRunnable, LIVE_UPDATE_DEBOUNCE_MS)
            return
        }
        // Notifying an adapter while its RecyclerView computes a layout throws, so the pass waits
        // 100 ms.
        if (binding.rvMatch.isComputingLayout || binding.liveEvents.liveEventsRecyclerView.isComputingLayout) {
            mainHandler.postDelayed(applyLiveUpdatesRunnable, MIN_NOTIFICATION_INTERVAL_MS)
            return
        }

        // Handle a limited batch per pass; leftovers are rescheduled below
        val chunk = pendingLiveUpdateGameIds.take(MAX_GAMES_PER_NOTIFICATION).toSet()
        // The taken ids are removed before the adapters are checked, so ids that arrive during
        // this pass wait for the next one.
        pendingLiveUpdateGameIds.removeAll(chunk)
        // Recorded before the notifications, so the 600 ms throttle counts from the start of this
        // pass.
        lastLiveUpdateTime = SystemClock.uptimeMillis()

        // One flag for each adapter. Once a flag is true, that adapter is not searched again for
        // the rest of the chunk.
        var sportMatchChanged = false
        var tennisMatchChanged = false
        var liveChanged = false
        var tennisLiveChanged = false
        var recommendedChanged = false
        for (gameId in chunk) {
            if (!sportMatchChanged) {
                // Mirrors the feed update: the flat list, plus the games of expanded league cells
                // only.
                val inList = sportHeaderAdapter?.listOfMatchs?.any { it.gameID == gameId } == true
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

        // Posted rather than called directly, so the redraw happens after the current frame work.
        // The binding is checked again when the post runs.
        if (sportMatchChanged) mainHandler.post { if (_binding != null && isAdded) sportHeaderAdapter?.notifyDataSetChanged() }
        if (tennisMatchChanged) mainHandler.post { if (_binding != null && isAdded) tennisAdapter?.notifyDataSetChanged() }
        if (liveChanged) mainHandler.post { if (_binding != null && isAdded) liveEventsAdapter?.notifyDataSetChanged() }
        if (tennisLiveChanged) mainHandler.post { if (_binding != null && isAdded) tennisLiveEventsAdapter?.notifyDataSetChanged() }
        if (recommendedChanged) mainHandler.post { if (_binding != null && isAdded) recommendedEventsAdapter?.notifyDataSetChanged() }

        // Example: 25 pending ids are handled 10, then 10, then 5, with passes at least 150 ms
        // apart.
        if (pendingLiveUpdateGameIds.isNotEmpty()) {
            mainHandler.postDelayed(applyLiveUpdatesRunnable, LIVE_UPDATE_DEBOUNCE_MS)
        }
    }

    /**
     * Applies one event to every matching game inside the Event rows, and returns true when at
     * least one game matched. A null list or an event without an id returns false.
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

  private fun updateGameFromMatch(match: MatchEvent, game: Game) {
    // Games without an id are never tracked or updated.
    val gameId = game.gameID ?: return
    
    // Ініціалізуємо трекер при першому оновленню
    val stateTracker = gameChangeTracker.getOrPut(gameId) {
      GameChangeState(
        game.homeScore,
        game.awayScore,
        game.status,
        game.statusName,
        game.eventElapsed,
        game.statusDescObj
      )
    }
    
    
    // On the first event for a game, getOrPut fills the tracker from the game's current values, so
    // that first event is compared against what the list already shows.
    val previousHomeScore = stateTracker.previousHomeScore
    val previousAwayScore = stateTracker.previousAwayScore
    val previousStatus = stateTracker.previousStatus
    val previousStatusName = stateTracker.previousStatusName
    val previousEventElapsed = stateTracker.previousEventElapsed
    val previousStatusDesc = stateTracker.previousStatusDesc
    
    // The event's statusType and statusDesc stand for the new status and status name.
    val newStatus = match.statusType
    val newStatusName = match.statusDesc?.name
    val newEventElapsed = match.eventElapsed
    val newEventStatDesc = match.statusDesc
    
    // Оновлюємо рахунок
    var homeScore = game.homeScore
    // Start from the shown scores. Only a participant whose id matches a side replaces that side's
    // score.
    var awayScore = game.awayScore
    // Participants are matched by id string against homeID and awayID. A side that no participant
    // matches, as in an event with status data only, keeps the score that the game shows.
    match.eventParticipants?.forEach { eventParticipant ->
      if (eventParticipant.participant?.id?.toString() == game.homeID) {
        // getRunningScore comes from the data layer and gives the participant's current score as
        // shown in the list.
        homeScore = eventParticipant.getRunningScore()
      } else if (eventParticipant.participant?.id?.toString() == game.awayID) {
        awayScore = eventParticipant.getRunningScore()
      }
    }
    
    // Перевіряємо, чи матч триває
    val isFinished = newStatus?.lowercase() == context?.getString(R.string.response_in_progress)?.lowercase() ||
                     game.status?.lowercase() == context?.getString(R.string.response_in_progress)?.lowercase()
    
    // Перевіряємо, чи змінився рахунок
    val isHomeScoreChanged = previousHomeScore?.isNotEmpty() == true && homeScore != previousHomeScore
    // A score change counts only when the previous score was non-empty. Example: previous "1" and
    // new "2" highlight the score, but previous "" and new "0" highlight nothing, so games whose
    // scores were blanked are not highlighted on their first score.
    val isAwayScoreChanged = previousAwayScore?.isNotEmpty() == true && awayScore != previousAwayScore
    // A status change needs a known previous status. Going from null to a value does not
    // highlight.
    val isStatusChanged = previousStatus != null && newStatus != previousStatus
    val isStatusNameChanged = previousStatusName != null && newStatusName != previousStatusName
    // These two are true when the value is equal to the last one seen, compared with ==. The
    // negated test at the end therefore schedules a redraw when either value differs.
    val isElapsedChanged: Boolean = newEventElapsed == previousEventElapsed
    val isStatusDescChanged: Boolean = newEventStatDesc == previousStatusDesc
    val statusInProgress = context?.getString(R.string.response_in_progress)?.lowercase()
    
    // Both statuses are compared lowercased with the localized strings. For example, a previous
    // status equal to the in-progress text and a new status equal to the finished text mark the
    // match as just finished.
    val isFinishedMatch = previousStatus?.lowercase() == statusInProgress &&
      newStatus?.lowercase() == context?.getString(R.string.response_finished)?.lowercase()
    
    // A just-finished match stays in the live list for 10 seconds. The rebuild filters keep it
    // while finishedMatchesInLive holds a time less than 10000 ms old.
    if (isFinishedMatch) {
      // Матч уже завершен в live режиме, обрабатываем через 10 секунд
      finishedMatchesInLive[gameId] = System.currentTimeMillis()
      Log.d(TAG, "Match $gameId finished, will be removed from live list in 10 seconds")
      
      // Добавляем матч в список, если его там нет, и обновляем UI
      liveGames?.let { games ->
        if (games.none { it.gameID == gameId }) {
          // Adds the game when liveGames lacks it, so a match finished in another list still shows
          // briefly in the live tab. A null liveGames is left null.
          liveGames = games + game
        }
      }
      // Rebuilds at once, so the finished status shows in the live rows before the delayed
      // removal.
      rebuildLiveAdapters()
      
      // Запускаем обработчик для удаления через 10 секунд
      finishedMatchRemovalHandler.postDelayed({
        // After 10 seconds the game leaves both the tracking map and liveGames, and the live
        // adapters are rebuilt. Nothing runs if the view has gone, and onDestroyView cancels the
        // pending removals.
        if (_binding != null && isAdded) {
          finishedMatchesInLive.remove(gameId)
          liveGames = liveGames?.filter { it.gameID != gameId }
          rebuildLiveAdapters()
          Log.d(TAG, "Match $gameId removed from live list after 10 seconds")
        }
      }, 10000)
    }
    
    
    // Якщо є зміни, встановлюємо флаги підсвітки (тільки які змінилися)
    if (isHomeScoreChanged || isAwayScoreChanged || isStatusChanged || isStatusNameChanged) {
      // shouldHighlightMatch turns on for any of the four changes, but each score flag only for
      // its own side. A status-only change therefore highlights the row without a score.
      stateTracker.shouldHighlightMatch = true
      stateTracker.shouldHighlightHomeScore = isHomeScoreChanged
      stateTracker.shouldHighlightAwayScore = isAwayScoreChanged
      
      // Очищаємо попередній обробник таймера підсвітки (якщо існує)
      stateTracker.highlightClearHandler?.removeCallbacksAndMessages(null)
      
      // Створюємо новий обробник для скидання підсвітки через 5 секунд
      stateTracker.highlightClearHandler = Handler(Looper.getMainLooper())
      // Highlights last 5 seconds. Each new change cancels the old timer through
      // removeCallbacksAndMessages, so the 5 seconds restart from the latest change.
      stateTracker.highlightClearHandler?.postDelayed({
        if (_binding != null && isAdded) {
          stateTracker.shouldHighlightMatch = false
          stateTracker.shouldHighlightHomeScore = false
          stateTracker.shouldHighlightAwayScore = false
          // Обновляем UI для гри
          scheduleLiveUpdateForGame(gameId)
        }
      }, 5000)
    }
    
    // Оновлюємо game object
    game.status = newStatus
    // The displayed Game is changed in place. statusName, eventElapsed and statusDescObj take the
    // event's values even when those are null.
    game.statusName = newStatusName
    game.homeScore = homeScore
    game.awayScore = awayScore
    game.eventElapsed = match.eventElapsed
    game.statusDescObj = match.statusDesc
    // Null when the event has no property named "ElapsedTime".
    game.statusProperty = match.properties.find { it.name == "ElapsedTime" }
    
    // Оновлюємо трекер
    stateTracker.previousHomeScore = homeScore
    // The tracker now holds what was just written, so the next event is compared against this one.
    stateTracker.previousAwayScore = awayScore
    stateTracker.previousStatus = newStatus
    stateTracker.previousStatusName = newStatusName
    stateTracker.previousEventElapsed = newEventElapsed
    stateTracker.previousStatusDesc = newEventStatDesc
    
    // Якщо змінився час або опис статусу, оновлюємо UI гри
    if (!isElapsedChanged || !isStatusDescChanged) {
      // Only time or status description changes queue a redraw here. Score and status changes get
      // theirs when the 5 second highlight timer clears.
      scheduleLiveUpdateForGame(gameId)
    }
  }

    // Notifica adapters sobre mudanças em um jogo específico
    private fun notifyAdaptersForGame(gameId: String) {
        if (activity != null && isAdded) {
            requireActivity().runOnUiThread {
                if (_binding == null || !isAdded) return@runOnUiThread

                // Verifica SportHeaderAdapter
                val sportHeaderNotified = sportHeaderAdapter?.listOfMatchs?.any { it.gameID == gameId } ?: false
                val sportHeaderExpandedNotified = sportHeaderAdapter?.matchList?.any {
                    it is MatchHome && it.matchs.isExpanded && it.matchs.listGames?.any { g -> g.gameID == gameId } == true
                } ?: false
                
                if (sportHeaderNotified || sportHeaderExpandedNotified) {
                    sportHeaderAdapter?.notifyDataSetChanged()
                }
                
                // Verifica TennisAdapter
                val tennisNotified = tennisAdapter?.listOfMatchs?.any { it.gameID == gameId } ?: false
                val tennisExpandedNotified = tennisAdapter?.matchList?.any {
                    it is MatchHomeTennis && it.matchs.isExpanded && it.matchs.listGames?.any { g -> g.gameID == gameId } == true
                } ?: false
                
                if (tennisNotified || tennisExpandedNotified) {
                    tennisAdapter?.notifyDataSetChanged()
                }
                
                // Verifica LiveEventsAdapter - notifica se contém o jogo
                val liveEventsNotified = liveEventsAdapter?.matchList
                    ?.filterIsInstance<MatchRecommended.Event>()
                    ?.any { event -> event.matchs.any { it.gameID == gameId } } ?: false
                if (liveEventsNotified) {
                    liveEventsAdapter?.notifyDataSetChanged()
                }
                
                // Verifica TennisLiveAdapter - notifica se contém o jogo
                val tennisLiveNotified = tennisLiveEventsAdapter?.matchList
                    ?.filterIsInstance<MatchRecommended.Event>()
                    ?.any { event -> event.matchs.any { it.gameID == gameId } } ?: false
                if (tennisLiveNotified) {
                    tennisLiveEventsAdapter?.notifyDataSetChanged()
                }
                
                // Verifica RecommendedEventsAdapter - notifica se contém o jogo
                val recommendedNotified = recommendedEventsAdapter?.matchList
                    ?.filterIsInstance<MatchRecommended.Event>()
                    ?.any { event -> event.matchs.any { it.gameID == gameId } } ?: false
                if (recommendedNotified) {
                    recommendedEventsAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    // Pois jogos em que houve mudança de placar ou estado e que devem ser destacados
    fun shouldHighlightMatch(gameId: String?): Boolean {
        // Read by LiveEventsAdapter through the callbacks given to it when it is built. An unknown
        // or null id gives false.
        return gameChangeTracker[gameId]?.shouldHighlightMatch ?: false
    }

    fun shouldHighlightHomeScore(gameId: String?): Boolean {
        // Stays true for 5 seconds after the home score changed.
        return gameChangeTracker[gameId]?.shouldHighlightHomeScore ?: false
    }

    fun shouldHighlightAwayScore(gameId: String?): Boolean {
        // Stays true for 5 seconds after the away score changed.
        return gameChangeTracker[gameId]?.shouldHighlightAwayScore ?: false
    }

    // Retorna qual time marcou o gol: "home" ou "away" ou null
    fun getTeamThatScored(gameId: String?): String? {
        // When both scores changed in the same event, "home" wins because it is tested first.
        val state = gameChangeTracker[gameId]
        return when {
            state?.shouldHighlightHomeScore == true -> "home"
            state?.shouldHighlightAwayScore == true -> "away"
            else -> null
        }
    }

    /**
     * Called with the sport chosen in the selector. It forwards the choice to the parent, saves
     * the position in the arguments, resets the Live switch and requests the new sport.
     */
    override fun onDataReceived(data: String, ic: Int, sPosition: Int) {
        (parentFragment as? HomeV3Fragment)?.updateSportSelectorData(data, ic, sPosition)
        this.sportPosition = sPosition
        
        // Salva sportPosition nos argumentos
        arguments = (arguments ?: Bundle()).apply {
            // Kept in the arguments, so a recreated fragment reads the same sport in
            // onViewCreated.
            putInt("sportPosition", sportPosition)
        }
        
        // Without a view, only the position and arguments change. The next onViewCreated requests
        // the sport.
        if (_binding == null)
            return
        // The listener is removed first, so unchecking the switch here does not run the live or
        // list branch.
        binding.swOnOff.setOnCheckedChangeListener(null)
        binding.swOnOff.isChecked = false
        isLiveEvent = false
        // Replaces the listener set in onViewCreated. This version has no shimmer handling for
        // live games without status data.
        binding.swOnOff.setOnCheckedChangeListener { view, isChecked ->

            if (isChecked) {
                PelvaVoApplication.application.amplitudeLogEvent("live")

                // Both a list that is not loaded yet and an empty list show the empty state.
                if (liveGames != null)
                    if (liveGames!!.isNotEmpty()){
                        binding.liveScrollView.show()
                        binding.viewSpaceLive.show()
                        binding.scrollView.gone()
                        if (binding.rvDate != null && binding.rvDate.adapter != null) {
                            (binding.rvDate.adapter as DateeAdapter).isLive = true
                            (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                        }

                        binding.includeEmptyView.root.gone()
                    }else {
                        binding.liveScrollView.gone()
                        binding.scrollView.gone()
                        binding.viewSpaceLive.gone()
                        showEmptyState()
                    }
                else {
                    binding.liveScrollView.gone()
                    binding.scrollView.gone()
                    binding.viewSpaceLive.gone()
                    showEmptyState()
                }

                // The flag follows the switch, so later sport answers keep the view that was
                // chosen.
                isLiveEvent = true
            } else {

                if(binding.rvMatch.adapter != null){
                    binding.rvMatch.show()
                    binding.includeEmptyView.root.gone()
                }else{
                    binding.rvMatch.gone()
                    showEmptyState()
                }
                binding.liveScrollView.gone()
                binding.scrollView.show()
                binding.viewSpaceLive.gone()
               if (binding.rvDate != null && binding.rvDate.adapter != null) {
                    (binding.rvDate.adapter as DateeAdapter).isLive = false
                    (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                }
                isLiveEvent = false
            }

        }

        // Uses the current dateSport, so a new sport keeps the day chosen before.
        callSportApi(dateSport)
    }

    private fun openBonus() {
        // Uses the activity's fragment manager, so the sheet is not a child of this fragment.
        val bottomSheetFragment = BottomBonusFragment()
        bottomSheetFragment.show(
            (context as AppCompatActivity).supportFragmentManager,
            "bottomSheetFragment"
        )
    }

    /**
     * true ends the loading state by hiding the shimmer and showing rv_match. false starts it by
     * showing the shimmer and hiding the list and spacer.
     */
    private fun displayShimmerAnimation(isShimmer: Boolean) {
        when {
            isShimmer -> {
                if (binding.shimmerViewContainer.notNullObject()) {
                    binding.shimmerViewContainer.gone()
                    if (binding.shimmerViewContainer.isShimmerStarted) {
                        binding.shimmerViewContainer.stopShimmer()
                    }
                }
                if (binding.rvMatch.notNullObject()) {
                    binding.rvMatch.show()
                    binding.includeEmptyView.root.gone()
                }
            }
            else -> {
                if (binding.shimmerViewContainer.notNullObject()) {
                    binding.shimmerViewContainer.show()
                    binding.shimmerViewContainer.startShimmer()
                }
                if (binding.rvMatch.notNullObject()) {
                    binding.rvMatch.gone()
                }
                binding.viewSpace.gone()
                // While loading, the daily prediction section is hidden unless Hawk
                // "display_dailytips" is true. onResume reapplies that setting.
                if (!Hawk.get<Boolean>("display_dailytips", false)) {
                    binding.dailyPredictionLayout.gone()
                }
            }
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so its LiveData survives configuration changes but not the
        // fragment's removal.
        sportViewModel =
            ViewModelProvider(this@MatchV3Fragment)[SportViewModel::class.java]

        rankingViewModel = ViewModelProvider(this@MatchV3Fragment)[RankingViewModel::class.java]
        // Observed with viewLifecycleOwner, so answers stop when the view is destroyed. Errors are
        // ignored and the preview stays as it was.
        rankingViewModel?._TopReportState
            ?.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is DataState.OnSuccess<*> -> {
                        // The cast assumes the success payload is a TopReportResponse.
                        loadDailyPredictionPreview(response = result.response as TopReportResponse)
                    }

                    is DataState.OnError -> {
                    }
                }
            }
    }

    private fun loadDailyPredictionPreview(response: TopReportResponse) {
        // Takes the first prediction in a fixed order of sports, football first, skipping null
        // lists and items. The preview therefore holds at most one item.
        val preview = listOfNotNull(
            response.games.foot,
            response.games.tennis,
            response.games.basket,
            response.games.rugby,
            response.games.handball,
            response.games.volley,
            response.games.hockey,
            response.games.rugby_a_13,
            response.games.football_us
        )
            .flatMap { it.orEmpty() }
            .filterNotNull()
            .take(1)
            .map { item ->
                DailyPredictionSectionView.PreviewItem(
                    matchName = listOfNotNull(item.team1, item.team2).joinToString(" - ").ifBlank { "" },
                    predictionDesc = item.description.orEmpty(),
                    odds = item.odds.orEmpty(),
                    gameDetails = item
                )
            }

        // The preview is built first. The view is only touched if it still exists, because the
        // answer can arrive after onDestroyView.
        if (!isAdded || _binding == null) return
        (binding.dailyPredictionLayout as? DailyPredictionSectionView)?.setPreviewItems(preview)
    }

    /**
     * Requests one sport for a date. It shows either the current content, after a swipe, or the
     * shimmer, and empties the live adapters before the new answer.
     */
    fun callSportApi(date: String) {
        if (_binding == null) {
            return
        }
        // Outside live mode the dated scroll view is the one shown.
        if (!isLiveEvent) {
            binding.liveScrollView.gone()
            binding.scrollView.show()
            binding.viewSpaceLive.gone()
        }
        if (isSwiped) {
            // The recommended block belongs to football (position 0) only.
            if (sportPosition == 0) {
                binding.recEvents.root.show()
            }
            binding.rvMatch.show()
            binding.includeEmptyView.root.gone()
            if (isLiveEvent) {
                binding.liveScrollView.show()
                binding.scrollView.gone()
            }
        } else {
            binding.recEvents.root.gone()
            binding.allOffersBonus.gone()
            binding.rvMatch.gone()
            binding.liveScrollView.gone()
            binding.includeEmptyView.root.gone()
            displayShimmerAnimation(false)
        }
        // The live lists are emptied at once, so games of the previous sport or date do not show
        // while the request runs.
        liveEventsAdapter?.apply {
            matchList = ArrayList()
            notifyDataSetChanged()
        }
        tennisLiveEventsAdapter?.apply {
            matchList = ArrayList()
            notifyDataSetChanged()
        }
        // A position missing from the mapping sends no request and leaves the icon unchanged.
        AppUtils.sportPositionToStringIDAndIconMapping[sportPosition]?.let {
            val sportStringId = it.first
            val sportIcon = it.second
            // The sport name sent is the localized string for that position. The observer in
            // initView later compares the answer's sport with getSportName.
            sportViewModel?.getSportData(
                PelvaVoApplication.context.getString(sportStringId),
                date,
                PelvaVoApplication.currentAppLanguage,
                PelvaVoApplication.currentVersionName
            )
            setIcon(sportIcon)
        }
    }

    /**
     * Reloads the current sport and the top BTTS data. A given sportP also replaces sportPosition
     * and is saved in the arguments.
     */
    fun swipTorefresh(sportP: Int? = null) {
        if (sportP != null) {
            sportPosition = sportP
            val args = arguments ?: Bundle()
            args.putInt("sportPosition", sportPosition)
            arguments = args
        }
        // The arguments are updated even without a view, so the next view opens on that sport.
        if (_binding == null) {
            return
        }
        callSportApi(dateSport)

        // The calendar stays hidden on the first load. fillSport shows it when the answer arrives.
        if (isSwiped) {
            binding.cvCalendar.show()
            binding.clCvDate.show()
        } else {
            binding.cvCalendar.gone()
            binding.clCvDate.gone()
        }
        sportViewModel?.getTopBTTS(
            PelvaVoApplication.currentAppLanguage,
            PelvaVoApplication.currentVersionName
        )
    }

    // Makes room below the match list for the bet slip bar while bets are selected
    private fun initBetSlip() {
        // Hawk "nbBet" holds the bet count as text from the bankroll or profile answers. "0" hides
        // the bar, any other value shows it, and no stored value changes nothing.
        val nbBet: String? = Hawk.get("nbBet")
        nbBet?.let {
            if (it == "0") {
                var params: ConstraintLayout.LayoutParams =
                    binding.rvMatch.layoutParams as ConstraintLayout.LayoutParams
                // Changes the existing layout params object of rv_match. No new params are set on
                // the view.
                params.bottomMargin = 0
                (context as MainActivity).includeYourBet.root.gone()
            } else {
                var params: ConstraintLayout.LayoutParams =
                    binding.rvMatch.layoutParams as ConstraintLayout.LayoutParams
                if (activity != null && isAdded) {
                    // A 40sdp margin leaves room for the activity's bet bar. The resources are
                    // read only while the fragment is attached.
                    params.bottomMargin = resources.getDimension(R.dimen._40sdp).toInt()
                }
                (context as MainActivity).includeYourBet.root.show()
            }
        }
    }

    // Starts the initial requests and observes the view model states
    private fun initView() {




        // The first sport and BTTS requests.
        swipTorefresh()

        initBetSlip()

        // The web view URL and bankroll requests need both a user id and a token. Without either,
        // neither is sent.
        currentUser?.userId?.let { userId ->
            currentUser?.userToken?.let { token ->
                sportViewModel?.getUrlForWebViews(
                    userId = userId,
                    token = token,
                    appVersion = PelvaVoApplication.currentVersionName,
                    lang = PelvaVoApplication.currentAppLanguage
                )
                sportViewModel?.isBankrollCreated(
                    userId = userId,
                    token = token,
                    lang = PelvaVoApplication.currentAppLanguage,
                    appVersion = PelvaVoApplication.currentVersionName
                )
            }
        }
        // Each answer replaces homeData, keeping the earlier fields and swapping in the new top
        // list, then stores it under Hawk "data_home".
        sportViewModel?._topBttsState?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TopBttsState.OnError -> {}
                is TopBttsState.OnSuccess -> {
                    if (state.response is ArrayList<*>) {
                        // Gson gives untyped JSON objects as LinkedTreeMap, so the list is
                        // converted with toTopFavori instead of being read as TopFavori.
                        val top = state.response as ArrayList<LinkedTreeMap<*, *>>
                        val topFavori : ArrayList<TopFavori> = top.toTopFavori()
                        homeData =
                            HomeModel(
                                homeData?.predictionResponse,
                                homeData?.userProfile,
                                homeData?.newsData,
                                homeData?.bonusInfo,
                                topFavori,
                                hotMatch = homeData?.hotMatch
                            )
                        Hawk.put("data_home", homeData)
                    }
                }
            }
        }

        sportViewModel?._isBankrollCreatedState?.observe(viewLifecycleOwner) { result ->
            when (result) {
                is IsBankrollCreatedState.OnSuccess -> {
                    // nbBet is stored only when a result is present. The URL keys below are stored
                    // even when the result is null, which writes null values.
                    if (result.response.result != null)
                        Hawk.put("nbBet", result.response.result.nb_bets)
                    Hawk.put(
                        "addBetUrl",
                        result.response.result?.bankroll_addbet
                    )
                    Hawk.put(
                        "bankrolldeletefollow",
                        result.response.result?.bankroll_delete_follow
                    )
                    Hawk.put(
                        "bankrollactivatenotification",
                        result.response.result?.bankroll_activate_notification
                    )

                    Hawk.put(
                        "bankrolldesactivatenotif",
                        result.response.result?.bankroll_deactivate_notification
                    )
                    Hawk.put(
                        "bankrolladdfollow",
                        result.response.result?.bankroll_add_follow
                    )

                }

                is IsBankrollCreatedState.OnError -> {
                }

            }

        }

        sportViewModel?._getUrlsState?.observe(viewLifecycleOwner) { output ->
            when (output) {
                is GetUrlsForWebViewsState.onError -> {
                }

                is GetUrlsForWebViewsState.onSuccess -> {
                    // The URLs are stored only when result is present, so a response without it
                    // keeps the earlier values.
                    if (output.response.result != null) {
                        Hawk.put(
                            "bankrollUrl",
                            output.response.result?.bankroll
                        )
                        Hawk.put(
                            "bankrollAboUrl",
                            output.response.result?.bankroll_abo
                        )
                        Hawk.put(PreferenceManager.SCREENER_URL, output.response.result?.screener)
                        Hawk.put(PreferenceManager.EURO_ZONE_MATCH, output.response.result?.eurozone_match)
                        Hawk.put(PreferenceManager.EURO_ZONE_LEAGUE, output.response.result?.eurozone_ligue)
                    }

                }
            }
        }



        // Main sport answer. It refreshes the daily prediction section, checks that the sport
        // matches the selected position, fills the list and loads the live games.
        sportViewModel?._sportState?.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SportState.OnSuccess -> {


                    // Passes the number of new predictions today. The top report is fetched only
                    // when it is positive and daily tips are on.
                    setupDailyPredictionSection(result.response.predictiontoday)

                    // Update pro values on the daily prediction view
                    val dailyPredictionView = binding.dailyPredictionLayout as? DailyPredictionSectionView

                    // Update pro status first
                    val userIsPro = hasPaid == true || isPro == true

                    // Paid status comes from the profile answer or from the value read at
                    // construction, whichever is true.
                    dailyPredictionView?.isUserPro = userIsPro

                    // Then update pro values
                    Log.e("MatchV3Fragment", "Setting pro values - isUserPro: $userIsPro, " +
                        "Pro: ${result.response.Pro}, Pro_placement: ${result.response.Pro_placement}")
                    dailyPredictionView?.pro = result.response.Pro
                    dailyPredictionView?.proPlacement = result.response.Pro_placement


                    // An answer for another sport resets to position 0 and asks again. For
                    // example, position 2 with an answer for another sport requests football.
                    if (getSportName(sportPosition) != result.response.sport.lowercase(Locale.getDefault())) {
                        sportPosition = 0
                        callSportApi(dateSport)
                    } else {

                        // Used only when the answer has no date.
                        val datee =
                            TimeUtils.generatesDateList()

                        // The answer's own date takes priority over the middle generated day.
                        val finalDate = result.date ?: datee[(datee.size / 2)].value
                        val gamesWithPronostics = ArrayList<Any?>()
                        sportViewModel?.getMatchByLeagueData(
                            sport = result.response.sport,
                            date = finalDate,
                            leagueId = "-1",
                            lang = PelvaVoApplication.currentAppLanguage,
                            appVersion = PelvaVoApplication.currentVersionName,
                            observer = object :
                                DisposableObserver<MatchResponse>() {
                                override fun onNext(t: MatchResponse) {

                                    if (!t.games.isNullOrEmpty()) {
                                        t.games.forEach {

                                            // Keep the matches that carry betting tips
                                            if (it.pronostics != null) {
                                                gamesWithPronostics.add(it)
                                            }

                                        }

                                    }
                                }

                                override fun onError(e: Throwable) {

                                }

                                override fun onComplete() {

                                }

                            }

                        )
                        // The list is filled only while the fragment is attached. A detached
                        // fragment still loads the live games below.
                        if (isAdded && !isDetached
                        ) {
                            // fillSport itself returns without effect while the fragment is not
                            // visible.
                            fillSport(result.response, result.date)


                            (parentFragment as HomeV3Fragment).clHeader().show()


                        }
                        // Loads live games for the same sport and date. Its answer starts the
                        // feed.
                        updateLiveEventView(result.response.sport, finalDate)
                    }

                }

                is SportState.OnError -> {

                    // On error the refresh indicator stops and the shimmer ends, with an error
                    // toast. The list keeps whatever it showed before.
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (activity != null && isAdded) {


                        displayShimmerAnimation(true)

                        activity?.showToast(PelvaVoApplication.context.getString(R.string.error))

                    }
                }
            }
        }
        disposable = EventBus.listen(BeAlertedEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if(binding.rvMatch.notNullObject() ) {

                    binding.rvMatch.adapter.notNullObject()
                }

            }

        // "date_click" takes priority over "date_installation". Both must have been stored as
        // String, or the cast throws. The answer goes to the SportViewModel of HomeV3Fragment, which shows the bell.
        val headerViewModel = ViewModelProvider(requireParentFragment())[SportViewModel::class.java]
        // getJimoEvolution is called at most once, with the first of the two keys that holds a
        // value.
        if (Hawk.get<Any>("date_click") != null) {
            headerViewModel.getJimoEvolution(Hawk.get<Any>("date_click") as String)
        } else if (Hawk.get<Any>("date_installation") != null) {
            headerViewModel.getJimoEvolution(Hawk.get<Any>("date_installation") as String)
        }

        // Without a user id, no bonus request is sent and the bonus views keep their state. A null
        // hasPaid takes the else branch and hides them.
        currentUser?.userId?.let { userId ->
            if(hasPaid == false) {
                sportViewModel?.getBottomBonus(
                    lang = PelvaVoApplication.currentAppLanguage,
                    userId,
                    isFromHome = "1"
                )
            }
            else {
                binding.allOffersBonus.gone()
                binding.bottomBonus.gone()
            }

        }


        // Both bonus views are hidden on error and when no category has an offer.
        sportViewModel?._getBottomBonusState?.observe(viewLifecycleOwner) { output ->
            when (output) {
                is BonusState.OnError -> {

                    binding.allOffersBonus.gone()
                    binding.bottomBonus.gone()
                }

                is BonusState.OnSuccess -> {
                    if (output.response != null) {

                        // The condition needs at least one category with a non-empty offer list.
                        if (output.response.cat?.any { !it.offres.isNullOrEmpty() } == true &&
                            output.response.cat != null
                        ) {

                            binding.allOffersBonus.updateBackgroundToWhite()

                            binding.allOffersBonus.fillBonusWithOffer(output.response, null, R.color.grey_05)
                            // The full offer view is filled but kept hidden. Only the bottom
                            // banner can appear.
                            binding.allOffersBonus.gone()

                            binding.allOffersBonus.isClickable = true

                            binding.bottomBonus.hideTitle(true)
                            binding.bottomBonus.fillBonusWithOffer(output.response)
                            // The banner's own showBonusView flag decides whether it appears.
                            // fillSport applies the same flag together with the paid status.
                            if (binding.bottomBonus.showBonusView) {
                                binding.bottomBonus.show()
                            }
                            binding.bottomBonus.isClickable = true

                            // Kept for the daily prediction bottom sheet opened from the section
                            // click in onViewCreated.
                            homeBonusResponse = output.response
                            binding.viewSpace.show()


                        }
                        else{

                            binding.allOffersBonus.gone()
                            binding.bottomBonus.gone()
                        }
                    }

                }
            }
        }


        // The user id is passed as both arguments.
        currentUser?.userId?.let { userId ->
            sportViewModel?.getUserDetails(userId, userId)


        }



        // Profile answer. It updates the paid status, the parent header, the stored settings and
        // the bet bar, and sets up the single sign-on when a user id and an SSO value are present.
        sportViewModel?._profileState?.observe(viewLifecycleOwner) {
            when (it) {
                is ProfileState.onError -> {}
                is ProfileState.onSuccessDelete -> {}
                is ProfileState.onSuccess -> {
                    // Replaces the paid flag used by the bonus, daily prediction and fillSport
                    // logic. The field isPro keeps its first value.
                    hasPaid = it.userInfos.haspaid

                    (parentFragment as HomeV3Fragment).updateUserPicture(

                        "https://app.example/images/avatars/${it.userInfos.userstats.userid}.png?date=",
                        it.userInfos.userstats.username,
                        it.userInfos.userstats.userid


                    )
                    // The pro history is sent to the user attribute call and as a OneSignal tag
                    // only when it is present.
                    if (it.userInfos.proHistory != null) {

                        Fenteno.setUserAttribute(
                            "old_pro_user",
                            it.userInfos.proHistory
                        )

                        // The OneSignal tag takes a string, so proHistory is converted, while
                        // Fenteno receives the raw value.
                        OneSignal.User.addTag("old_pro_user",it.userInfos.proHistory.toString())

                    }
                    // Stored so that a new fragment reads the current value into hasPaid and
                    // isPro.
                    Hawk.put("haspaid", hasPaid)
                    Hawk.put("hidelock", it.userInfos.hidelock)
                    // Setup runs again with the sport answer already held, so a changed tips
                    // setting applies without a new sport request.
                    it.userInfos.display_dailytips?.let { daily ->
                        Hawk.put(HAWK_DISPLAY_DAILYTIPS, daily)
                        // The section was set up from the sports answer, which may have come before this profile.
                        setupDailyPredictionSection((sportViewModel?._sportState?.value as? SportState.OnSuccess)?.response?.predictiontoday)
                    }
                    // Stored before initBetSlip, which reads "nbBet" back from Hawk to size the
                    // bar.
                    Hawk.put("nbBet", it.userInfos.nbBet)
                     initBetSlip()
                    // An empty string keeps the stored value, while any other value, null
                    // included, is written.
                    if (it.userInfos.frequency_ads_first != "") {
                        Hawk.put("frequence_first", it.userInfos.frequency_ads_first)
                    }

                    if (it.userInfos.frequency_ads_next != "") {
                        Hawk.put("frequence_next", it.userInfos.frequency_ads_next)
                    }

                    Hawk.put("admob_id", it.userInfos.admob_id)

                    Hawk.put(
                        "followingCount",
                        it.userInfos.userstats.followingsCount
                    )

                    (parentFragment as HomeV3Fragment).updateHeaderInfo()

                    // Configuration runs only with both a user id and a non-empty SSO value. A
                    // missing username becomes an empty string.
                    it.userInfos.userstats.octopus_sso?.let { octopusSso ->
                        val userid = it.userInfos.userstats.userid
                        if (userid != null && octopusSso.isNotEmpty()) {
                            val username = it.userInfos.userstats.username ?: ""
                            val avatarUrl = "https://app.example/images/avatars/$userid.png?date="
                            // Launched in lifecycleScope, so the call is cancelled when the
                            // fragment is destroyed.
                            lifecycleScope.launch {
                                Unicorn.config(
                                    Unicorn.User(
                                        userid,
                                        username,
                                        avatarUrl
                                    ), octopusSso
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Loads the games for the live tab. Tennis goes into tennisMatchesLiveList and
     * TennisLiveAdapter, other sports into a new LiveEventsAdapter with highlight callbacks. Both
     * paths start the feed.
     */
    private fun updateLiveEventView(sport: String,date: String) {


        // leagueId "1" is the value sent when asking for the live games, unlike the "-1" used for
        // the sport list.
        if (sport == "tennis"){
            sportViewModel?.getMatchTennisByLeagueData(sport, date,
                "1", PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName,
                object : DisposableObserver<MatchResponse>() {

                    // The feed starts even when the request fails, so live games can still be
                    // updated once a later load succeeds.
                    override fun onError(throwable: Throwable) {
                        // Ensure SSE is running even if API fails (SSE will provide the latest data)
                        ensureSseStarted()
                    }

                    override fun onComplete() {}

                    override fun onNext(response: MatchResponse) {
                        // Ensure SSE is running for real-time updates
                        ensureSseStarted()


                        // The feed is started before this guard, so it runs even when the answer
                        // is dropped for a detached fragment.
                        if (!isAdded || isDetached) return

                        val outcomes = response.outcomes
                        // Finished games are removed by exact comparison with the localized
                        // finished text. Duplicate ids keep their first entry, and sortedBy keeps
                        // the server order within each priority.
                        liveGames = (response.games?.filterNot { it.status == context?.getString(R.string.response_finished)}
                            ?.distinctBy {
                                it.gameID
                            }?.sortedBy { game ->
                                // Order games by their status
                                fun getStatusPriority(status: String?): Int {
                                    // Lower values come first: 1 in progress, 2 halves or
                                    // half-time, 3 not started, 4 cancelled or postponed, 5
                                    // anything else. Statuses are compared lowercased.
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
                        if (liveGames != null) {
                            // The shared tennis list is cleared and refilled, so TennisLiveAdapter
                            // is rebuilt below on the new contents.
                            getTennisMatchesLiveList().clear()
                            for (game in liveGames!!) {

                                // In-progress games have their scores blanked until the feed
                                // supplies them. A blank previous score is never highlighted by
                                // updateGameFromMatch.
                                if (game.status?.lowercase() == context?.getString(R.string.response_in_progress)?.lowercase()) {
                                    game.homeScore = ""
                                    game.awayScore = ""
                                    // Soccer games, sportID "1", also lose their clock data, so
                                    // they show the shimmer until the feed sends status or elapsed
                                    // data.
                                    if ((game.sportID) =="1"){ //soccer
                                        game.statusDescObj = null //reset match time
                                        game.eventElapsed = null
                                    }

                                }


                                // Assign outcomes
                                outcomes?.let {
                                    // outcomes are keyed by game id. A value that Gson parsed as a
                                    // JSON array (ArrayList) is skipped, and a LinkedTreeMap is
                                    // converted to the game's outcomes.
                                    for ((key, value) in it) {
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
                            val grouped = liveGames!!
                                .groupBy { it.liveEvents }
                                .map { (parent, children) ->
                                    parent to listOf(parent to children.distinctBy { it.gameID })
                                }
                                .toMap()

                            // Each group yields an optional Header and one Event holding all of
                            // that group's games. A null RecEvents key gives games without a
                            // header.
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

                            // This when has a single branch. A sport other than "tennis" would
                            // fill the list but build no adapter.
                            when (sport) {
                                "tennis" -> {
                                    binding.liveEvents.liveEventsRecyclerView.layoutManager =
                                        LinearLayoutManager(requireActivity())
                                    // A new adapter is built on every answer, so its rows are the
                                    // list just refilled.
                                    tennisLiveEventsAdapter = (
                                        TennisLiveAdapter(
                                            sport,
                                            getTennisMatchesLiveList()
                                        )
                                    )
                                    binding.liveEvents.liveEventsRecyclerView.adapter =
                                        tennisLiveEventsAdapter

                                    // Check if all matches are new matches (no statusDescObj, eventElapsed)
                                    val isAllNewMatches = liveGames?.all { game ->
                                        game.statusDescObj == null && game.eventElapsed == null
                                    } ?: true

                                    // The shimmer shows only in live mode when no game has status
                                    // or elapsed data yet. In any other case the rows show at
                                    // once.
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
                                            if (isShimmerStarted) stopShimmer()
                                        }
                                    }
                                }
                            }

                        } else {
                            // With no games list, the empty state appears only when the live tab
                            // is the one shown.
                            if (isLiveEvent()) {
                                binding.liveScrollView.gone()
                                showEmptyState()



                            }
                        }
                    }
                }
            )
        }else{

            // Same live request for every sport other than tennis. Finished games are kept for 10
            // seconds instead of being removed at once.
            sportViewModel?.getMatchByLeagueData(sport, date,
                "1", PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName,
                object : DisposableObserver<MatchResponse>() {

                    override fun onError(throwable: Throwable) {
                        // Ensure SSE is running even if API fails (SSE will provide the latest data)
                        ensureSseStarted()
                    }

                    override fun onComplete() {}
                    override fun onNext(response: MatchResponse) {
                        // Ensure SSE is running for real-time updates
                        ensureSseStarted()

                        if (!isAdded || isDetached) return

                        // Games here keep their scores and clock data, unlike the tennis path.
                        val outcomes = response.outcomes
                        val liveEventsList = ArrayList<MatchRecommended>()

                        // Track current time for finished matches handling
                        val currentTimeMs = System.currentTimeMillis()

                        // Keep finished matches only while they are within 10 seconds of being seen as finished (also apply to LIVE tab)
                        val filteredGames = response.games?.filter { game ->
                            if (game.status == context?.getString(R.string.response_finished)) {
                                // Example: a game recorded as finished at time T and reloaded at
                                // T+4000 stays, at T+12000 it is dropped. A finished game never
                                // recorded is dropped at once.
                                val firstSeenTime = finishedMatchesInLive[game.gameID]
                                val shouldInclude = if (firstSeenTime == null) {
                                    // Not tracked as finished - remove it
                                    false
                                } else {
                                    // Check if 10 seconds have passed
                                    val timeSinceFinished = currentTimeMs - firstSeenTime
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

                        // Same status order as the tennis path. There is no priority for finished,
                        // so finished games fall into the last priority, 5.
                        liveGames = (filteredGames?.distinctBy {
                            it.gameID
                        }?.sortedBy { game ->
                                // Order games by their status
                                fun getStatusPriority(status: String?): Int {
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

                        // Outcomes and the RecEvents group key are attached as in the tennis path.
                        if (liveGames != null) {
                            for (game in liveGames!!) {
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
                            val grouped = liveGames!!
                                .groupBy { it.liveEvents }
                                .map { (parent, children) ->
                                    parent to listOf(parent to children.distinctBy { it.gameID })
                                }
                                .toMap()

                            // Grouping is the same as rebuildLiveAdapters uses later, so rebuilds
                            // keep the row layout.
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
                                    binding.liveEvents.liveEventsRecyclerView.layoutManager =
                                        LinearLayoutManager(requireActivity())
                                    // The three lambdas let the adapter read the highlight flags
                                    // of gameChangeTracker while it binds rows.
                                    liveEventsAdapter = (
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
                                        liveEventsAdapter

                                    // Check if all matches are new matches (no statusDescObj, eventElapsed)
                                    val isAllNewMatches = liveGames?.all { game ->
                                        game.statusDescObj == null && game.eventElapsed == null
                                    } ?: true

                                    // Same shimmer rule as the tennis path.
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
                                            if (isShimmerStarted) stopShimmer()
                                        }
                                    }
                                }
                            }

                        } else {
                            // No games list shows the empty state only in live mode.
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

    /**
     * Builds the day strip and calendar, then fills rv_match with either tennis sections or
     * football-style league groups, and wires the league expand and favourite callbacks.
     */
    private fun fillSport(sportData: SportResponse, selectedDate: String?) {
        // Returns before anything when the fragment is not visible, which also leaves the refresh
        // indicator running.
        if (!isVisible) {
            return
        }
        
        // Stop the refresh indicator
        binding.swipeRefreshLayout.apply {
            isRefreshing = false
        }
        
        // Afficher la vue bonus seulement si l'utilisateur n'a pas payé
        val shouldShowBonusView = hasPaid != true
        // The banner shows only for users not known to have paid, and only when the banner itself
        // allows it.
        binding.bottomBonus.visibility = if (shouldShowBonusView && binding.bottomBonus.showBonusView) View.VISIBLE else View.GONE
        
        // Regenerated on each fill. Example: a middle index of 7 is the default selection that
        // later tests compare against.
        val days: List<Datee> = TimeUtils.generatesDateList()
        val cvCalendar = binding.cvCalendar
        show(cvCalendar)
        val clCvDate = binding.clCvDate
        show(clCvDate)
        val dateList = ArrayList<Datee>()
        val list = ArrayList<Int>()
        // Start of the position history passed to DateBackKeyListener, seeded with 7 and the
        // middle day.
        list.add(7)
        displayShimmerAnimation(true)
        dateList.add(days[days.size / 2])
        // The day strip adapter is built only once for the view, so later fills keep the user's
        // selected day.
        if (binding.rvDate.adapter == null) {
            val rvDate = binding.rvDate
            show(rvDate)
            binding.rvDate.layoutManager = if (context != null) LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) else null
            // A day click records the day and position, requests that date, and makes the root
            // view take key events, so DateBackKeyListener can step back through the days chosen.
            binding.rvDate.adapter = DateeAdapter(days) { date, position ->
                binding.swipeRefreshLayout.isRefreshing = false
                val grey = ContextCompat.getColor(requireContext(), R.color.grey_08)
                binding.cvCalendar.setColorFilter(grey, PorterDuff.Mode.SRC_IN)
                dateList.add(date)
                list.add(position)
                dateSport = date.value
                callSportApi(dateSport)
                requireView().isFocusableInTouchMode = true
                requireView().requestFocus()
                requireView().setOnKeyListener(DateBackKeyListener( dateList, this@MatchV3Fragment, list))
            }
            // Scrolls so the default day is in view.
            binding.rvDate.scrollToPosition(6)
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Day-of-month text of the first generated day. The date picker subtracts it from the
        // chosen day to find the strip position.
        val defaultDay = days[0]?.daynumber

        // The picker always opens on today. It is blocked in live mode, where dates do not apply.
        binding.cvCalendar.setOnClickListener {
            // Ne pas ouvrir le dialog si c'est un événement live
            if (isLiveEvent) {
                return@setOnClickListener
            }

            // Utiliser une instance fraîche du calendrier à chaque fois
            val calendar: Calendar = Calendar.getInstance()
            val year: Int = calendar.get(Calendar.YEAR)
            val month: Int = calendar.get(Calendar.MONTH)
            val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

            DatePickerDialog(requireActivity(), { _, year, month, day ->
                if (!isAdded || context == null) return@DatePickerDialog
                val blue = ContextCompat.getColor(requireContext(), R.color.blue_primary)
                binding.cvCalendar.setColorFilter(blue, PorterDuff.Mode.SRC_IN)
                // Built without zero padding. Example: day 5 of month index 2 gives the year
                // followed by "35".
                val unpaddedDate = "" + year + (month + 1) + day
                // Each branch parses with a pattern whose digit counts match the unpadded text,
                // then formats as yyyyMMdd. In the example, "35" parsed with yyyyMd gives "0305"
                // after the year.
                val newDate = if (day < 10 && (month + 1) < 10) {
                    val d: Date = SimpleDateFormat("yyyyMd").parse(unpaddedDate)
                    SimpleDateFormat("yyyyMMdd").format(d)
                } else if (day < 10) {
                    val d: Date = SimpleDateFormat("yyyyMMd").parse(unpaddedDate)
                    SimpleDateFormat("yyyyMMdd").format(d)
                } else if ((month + 1) < 10) {
                    val d: Date = SimpleDateFormat("yyyyMdd").parse(unpaddedDate)
                    SimpleDateFormat("yyyyMMdd").format(d)
                } else {
                    "" + year + (month + 1) + day
                }
                // Both the stored date and the request use the formatted value.
                dateSport = newDate
                callSportApi(newDate)
                if (day > 9) {
                    // Example: defaultDay "3" and a picked day 9 give strip position 6, which is
                    // selected and scrolled to.
                    val position = (day - defaultDay!!.toInt())
                    (binding.rvDate.adapter as DateeAdapter).selectedPosition = position
                    (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                    binding.rvDate.scrollToPosition(position)
                } else {
                    val position = (day.toString().toInt() - defaultDay!!.toInt())
                    (binding.rvDate.adapter as DateeAdapter).selectedPosition = position
                    (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                    binding.rvDate.scrollToPosition(position)
                }
            }, year, month, day).show()
        }
        displayShimmerAnimation(true)
        // An answer without competitions ends the shimmer and shows the empty state.
        if (sportData.competitions.isNotEmpty()) {
             displayShimmerAnimation(true)

            if (sportData.sport == "tennis") {

                // A single tennis competition with id "-1" stands for no tennis matches, so the
                // empty state shows.
                if (sportData.competitionsForTennis.isNotEmpty() && sportData.competitionsForTennis.size == 1 && sportData.competitionsForTennis[0].competitionID == "-1") {
                    gone(binding.rvMatch)
                    showEmptyState()
                } else if (sportData.competitionsForTennis.isNotEmpty()) {
                    val gamesList = ArrayList<TennisHomeSectionModel>()
                    // lastLeagueSection is shared by every iteration, so an entry with leagueID "-1" still
                    // adds a section carrying the last accepted values.
                    var lastLeagueSection = TennisHomeSectionModel()
                    // Competitions are de-duplicated by competitionID before grouping, for both
                    // lists.
                    val tennisCompetitions = sportData.competitionsForTennis.distinctBy { it.competitionID }
                    val checklist = ArrayList<TennisMatchTeam>()
                    val filteredList = sportData.competitions.distinctBy { it.competitionID }
                    
                    // For each tennis competition with a real league id, a HeaderTennis is added,
                    // then one section for each competition sharing its subtitle.
                    for (e in tennisCompetitions) {
                        // gamesList is emptied for each competition, so only that competition's
                        // sections are added below.
                        gamesList.clear()
                        if (e.leagueID != "-1") {
                            checklist.add(HeaderTennis(e.subtitle))
                            // One game list is shared by all sections of this subtitle, so each
                            // section ends up referring to the full list of games for the
                            // subtitle.
                            val gamesInList = ArrayList<Game>()
                            for (value in filteredList) {
                                if (value.subtitle == e.subtitle) {
                                    val game = Game()
                                    // An entry with league id "-1" adds no game and leaves
                                    // lastLeagueSection unchanged.
                                    if (value.leagueID != "-1") {
                                        game.groupes = value.eventTypeName
                                        game.titleGroupes = value.name
                                        game.groupesCountryName = value.country
                                        game.groupesCountryId = value.countryID
                                        game.countryName = value.country
                                        game.leagueID = value.leagueID
                                        game.leagueName = value.name2
                                        game.competitionID = value.competitionID
                                        gamesInList.add(game)
                                        lastLeagueSection.groupes = value.eventTypeName
                                        lastLeagueSection.titleGroupes = value.name
                                        lastLeagueSection.groupesCountryName = value.country
                                        lastLeagueSection.groupesCountryId = value.countryID
                                        lastLeagueSection.leagueName = value.name2
                                        lastLeagueSection.competitionID = value.competitionID
                                        lastLeagueSection.countryName = value.country
                                        lastLeagueSection.leagueID = value.leagueID
                                        lastLeagueSection.nbbetprediction=value.nbbetprediction
                                    }
                                    gamesList.add(
                                        TennisHomeSectionModel(
                                            e,
                                            0,
                                            listGames = gamesInList,
                                            groupes = lastLeagueSection.groupes,
                                            titleGroupes = lastLeagueSection.titleGroupes,
                                            groupesCountryName = lastLeagueSection.groupesCountryName,
                                            groupesCountryId = lastLeagueSection.groupesCountryId,
                                            leagueName = lastLeagueSection.leagueName,
                                            competitionID = lastLeagueSection.competitionID,
                                            nbbetprediction = lastLeagueSection.nbbetprediction
                                        )
                                    )
                                }
                            }
                        }
                        // distinct() drops sections that are equal to one already added before
                        // they are wrapped as rows.
                        for (e in gamesList.distinct()) {
                            checklist.add(MatchHomeTennis(e))
                        }
                    }
                    
                    val rvMatch = binding.rvMatch
                    // A new adapter for each fill. The feed code reaches it through tennisAdapter.
                    tennisAdapter = HomeTennisAdapter(sportData.sport, checklist)
                    rvMatch.adapter = tennisAdapter
                    // Expanding a league shows its progress view, hides the arrow and loads that
                    // league's matches for the answer's date, or for the middle day when the
                    // answer has none.
                    tennisAdapter?.listener = { leagueId: String, eventTypeName: String, position: Int, progress: View, arrow: View ->
                        show(progress)
                        gone(arrow)
                        val date: String = selectedDate ?: days[days.size/2]!!.value
                        sportViewModel?.getMatchTennisByLeagueData(sportData.sport, date, leagueId, PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName, TennisMatchObserver(
                            this@MatchV3Fragment, rvMatch, position, progress, arrow, eventTypeName ) )
                    }
                    
                    // The layout manager is set after the adapter. The list lays out once both are
                    // present.
                    rvMatch.layoutManager = LinearLayoutManager(requireActivity())

                    // Étendre les ligues favorites après une authentification sur la date par défaut
                    val shouldExtendFavoriteLeague = isFromAuthentication && (binding.rvDate.adapter as DateeAdapter).selectedPosition == 7

                    // Lier la liste tennis après un court délai
                    tennisRvDeferredExtendFavorite = shouldExtendFavoriteLeague
                    // Cancelled and posted again, so quick refills bind the recycler only once,
                    // 100 ms after the last one.
                    mainHandler.removeCallbacks(deferredTennisRvBindingRunnable)
                    mainHandler.postDelayed(deferredTennisRvBindingRunnable, 100L)
                    show(binding.viewSpace)
                } else {
                    gone(binding.rvMatch)
                    showEmptyState()
                }
            } else {
                // Sports other than tennis start with the list visible. Emptiness is decided
                // below, after grouping.
                val rvMatch = binding.rvMatch
                // Ensure sportRecycler is visible and empty view is hidden
                show(rvMatch)
                gone(binding.includeEmptyView.root)
                
                // Stores the game week flag only when true. The community badge is added if
                // "first_time_community" was never stored, otherwise the reward badge is hidden.
                if (sportData.Gameweek_active != null) {
                    if (sportData.Gameweek_active ==true){
                        Hawk.put("game_week_",sportData.Gameweek_active)
                        if (Hawk.get<Boolean>("first_time_community")==null){
                            (context as MainActivity).addBadgeView()
                        }else{
                            (context as MainActivity).rewardBadge?.let { gone(it) }
                        }
                    }

                }
                // Rows for HomeSportAdapter: Header items for the favourite groups and MatchHome
                // cells for the leagues.
                val tennisRight = ArrayList<MatchTeam>()
                val predictionsByNbbetprediction = ArrayList<SportHomeSectionModel>()

                if (sportData.competitions.isNotEmpty()) {
                    // The competition with league id "-1" fills the recommended events header
                    // title and flag, and is not added as a league row.
                    sportData.competitions.forEach { competition ->
                        if (competition.leagueID == "-1") {
                            binding.recEvents.tvRecEventsTitle.text = competition.name
                            val imageFlagUrl = "https://cdn.example/images/countries/${competition.countryID}.png"
                            AppUtils.updateCountryIcon(
                                requireActivity(),
                                competition.countryID,
                                imageFlagUrl,
                                binding.recEvents.civCountry
                            )
                        }
                    }
                    // Ligues groupées par favori, favoris en premier
                    val newLeagueList = sportData.competitions.groupBy { it.isFavorite }.toList().sortedByDescending { it.first }.toMap().map { (key, value) ->
                        key to listOf(key to value)
                    }
                    val headers = mutableListOf<String?>()
                    // Counts the groups seen so far. The check for a second group uses it.
                    var s = 0
                    // Groups come in descending key order, so favourites ("1") precede the others
                    // ("0").
                    newLeagueList.toMap().forEach { (key, value) ->
                        headers.add(key)
                        s += 1
                        if (key != null) {
                            tennisRight.add(Header(key, isEmpty = false))
                        }
                        value.forEach { (indexx,comp) ->
                            comp.forEach {
                                if (it.leagueID != "-1") {
                                    // Counts real leagues. When none exists after a group, the
                                    // group header is replaced by an empty header and the empty
                                    // state shows.
                                    predictionsByNbbetprediction.add(SportHomeSectionModel(it, 0))
                                    tennisRight.add(
                                        MatchHome(
                                            SportHomeSectionModel(it, 0))
                                    )
                                }
                            }
                            // The group key, not a league, decides this. For the "0" group the
                            // daily prediction view gets the paid flag and the pro values.
                            if (indexx =="0") {
                                // Mettre à jour la vue des pronostics du jour
                                binding.dailyPredictionLayout?.isUserPro = hasPaid == true || isPro == true
                                Log.e("MatchV3Fragment", "fillSport - Setting pro values - isUserPro: ${hasPaid == true || isPro == true}, Pro: ${sportData.Pro}, Pro_placement: ${sportData.Pro_placement}, header: ${indexx}")
                                binding.dailyPredictionLayout?.pro = sportData.Pro
                                binding.dailyPredictionLayout?.proPlacement = sportData.Pro_placement

                            }
                        }
                        // Afficher la vue vide quand il n'y a pas de compétitions
                        if (predictionsByNbbetprediction.isEmpty()) {
                            // Removes the entry equal to Header(key, false) and adds an empty
                            // version at the end.
                            if (key != null) {
                                tennisRight.remove(Header(key, isEmpty = false))
                                tennisRight.add(Header(key, isEmpty = true))
                            }
                            gone(binding.rvMatch)
                            showEmptyState()
                        }
                        // When no favourite group exists yet, an empty favourite header is put
                        // first. Example: only key "0" gives Header("1", empty) at index 0.
                        if (!headers.contains("1") && key != null) {
                           tennisRight.add(0,Header("1", isEmpty = true))
                        }
                        // At the second group, when favourites exist but key "0" has not appeared,
                        // an empty "0" header is appended.
                        if (s == 2 && (headers.contains("1") && !headers.contains("0")) && key != null) {
                            tennisRight.add(Header("0", isEmpty = true))
                        }
                    }
                    // Final emptiness check over all groups.
                    if (predictionsByNbbetprediction.isEmpty()) gone(binding.rvMatch).also { showEmptyState() }
                }
                val recommendedEventsRecyclerView = binding.recEvents.recommendedEventsRecyclerView
                // The recommended events list starts collapsed. The header click in onViewCreated
                // opens it.
                gone(recommendedEventsRecyclerView)
                 show(binding.viewSpace)
                val rVlayoutManager = rvMatch.layoutManager as? LinearLayoutManager
                // Lets the layout manager prefetch four rows during the first scroll.
                rVlayoutManager?.initialPrefetchItemCount = 4
                // Only the sport and rows are given. The three null arguments and the empty lambda
                // add nothing.
                sportHeaderAdapter = HomeSportAdapter(sportData.sport, tennisRight, null, null, null) { }
                rvMatch.adapter = sportHeaderAdapter
                // A non-null bool is a favourite toggle: true adds and false removes. A null bool
                // expands the league and loads its matches.
                sportHeaderAdapter?.listener = { sportCompetition: String, indexsportData: Int,loader:View,clickerItem,league,bool:Boolean?->
                    show(loader)
                    gone(clickerItem)
                    if (bool != null) {
                        gone(loader)
                        if (bool == true) {
                           sportViewModel?.addFavoriteLeague(sportCompetition)
                            // The observer removes itself on its first state, so each toggle
                            // handles exactly one answer.
                            sportViewModel?._addFavoriteLeague?.observe(viewLifecycleOwner) { state ->
                                sportViewModel?._addFavoriteLeague?.removeObservers(viewLifecycleOwner)
                                // After the fragment detaches the answer is ignored, so the loader
                                // stays as it was.
                                if (!isAdded) return@observe
                                when (state) {
                                    is FavoriteLeagueState.OnSuccess -> {
                                        gone(loader)
                                        show(clickerItem)
                                        sportHeaderAdapter?.notifyDataSetChanged()
                                    }
                                    is FavoriteLeagueState.OnError -> {
                                        // Annuler le changement de favori
                                        sportHeaderAdapter?.revertFavoriteChange(sportCompetition, true)
                                        gone(loader)
                                        show(clickerItem)
                                    }
                                }
                            }
                        } else {
                           // Same one-shot observer for removal. On error the adapter is told to
                           // restore the league as favourite.
                           sportViewModel?.removeFavoriteLeague(sportCompetition)
                            sportViewModel?._removeFavoriteLeague?.observe(viewLifecycleOwner) { state ->
                                sportViewModel?._removeFavoriteLeague?.removeObservers(viewLifecycleOwner)
                                if (!isAdded) return@observe
                                when (state) {
                                    is FavoriteLeagueState.OnSuccess -> {
                                        gone(loader)
                                        show(clickerItem)
                                        sportHeaderAdapter?.notifyDataSetChanged()
                                    }
                                    is FavoriteLeagueState.OnError -> {
                                        // Annuler le changement de favori
                                        sportHeaderAdapter?.revertFavoriteChange(sportCompetition, false)
                                        gone(loader)
                                        show(clickerItem)
                                    }
                                }
                            }
                        }
                    } else {
                        // Pull-to-refresh stays off while a league's matches load. The list's
                        // scroll listener can switch it back on.
                        val date: String = selectedDate ?: days[days.size/2]!!.value
                       binding.swipeRefreshLayout.isEnabled =false
                        sportViewModel?.getMatchByLeagueData(sportData.sport, date, sportCompetition, PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName, SportMatchObserver(
                            this@MatchV3Fragment, rvMatch, indexsportData, loader, league ) )
                    }
                }
                // Set after the listener, and the adapter is set again with it.
                rvMatch.layoutManager = LinearLayoutManager(requireActivity())
                rvMatch.adapter = sportHeaderAdapter
                mainHandler.removeCallbacks(recEventsPopupRunnable)
                // The popup is shown 2 seconds after the list is built. Each fill cancels the
                // previous post first.
                mainHandler.postDelayed(recEventsPopupRunnable, 2000L)

            }

        } else {
            // The shimmer is hidden only if it is running. The list and the empty state change
            // either way.
            if (binding.shimmerViewContainer.isShimmerStarted) {
                gone(binding.shimmerViewContainer)
                binding.shimmerViewContainer.stopShimmer()
            }
            val rvMatch = binding.rvMatch
            gone(rvMatch)
            showEmptyState()
        }
    }

    /**
     * Empty state: hides the recommended block and both spacers and shows the empty view. The
     * caller decides which lists stay hidden.
     */
    private fun showEmptyState() {
        gone(binding.recEvents.root)
        gone(binding.viewSpace)
        gone(binding.viewSpaceLive)
        show(binding.includeEmptyView.root)
    }

    /**
     * Sets the icon in the parent header and in the empty view. The cast throws when the parent is
     * not HomeV3Fragment.
     */
    private fun setIcon(ic: Int) {
        val homeV3Fragment: HomeV3Fragment = parentFragment as HomeV3Fragment
        val ivSport: ImageView = homeV3Fragment.ivSport()
        ivSport.setImageResource(ic)
        binding.includeEmptyView.ivSport.setImageResource(ic)
    }

    /**
     * Localized sport names by selector position. Any other position gives "", which never equals
     * an answer's sport and sends the observer back to football.
     */
    private fun getSportName(sportPosition: Int): String {
        return when (sportPosition) {
            0 -> PelvaVoApplication.context.getString(R.string.response_football)
            1 -> PelvaVoApplication.context.getString(R.string.response_tennis)
            2 -> PelvaVoApplication.context.getString(R.string.response_basket)
            3 -> PelvaVoApplication.context.getString(R.string.response_hockey)
            4 -> PelvaVoApplication.context.getString(R.string.response_rugby)
            5 -> PelvaVoApplication.context.getString(R.string.response_handball)
            6 -> PelvaVoApplication.context.getString(R.string.response_volley)
            7 -> PelvaVoApplication.context.getString(R.string.response_rugbyleague)

            8 -> PelvaVoApplication.context.getString(R.string.response_americanfootball)

            else -> ""
        }
    }

    override fun onResume() {
        super.onResume()
        (context as MainActivity).showToolbar(false)

        // After the app returns from the background the feed may still run with no callback
        // attached, since onDestroy cleared the guard. The callback is registered again here.
        if (SSEHandler.isHomeFeedRunning() && !isSseStarted) {
            // Le SSE tourne mais le callback n'est pas attaché : le réattacher
            Log.d("MatchV3_SSE", "onResume() -> ensureSseStarted() (re-attach callback after background)")
            ensureSseStarted()
        }

        // Reload user info after returning to the view if user has interacted with another view
        if (isBackFromAnotherView == null) {
            // The first resume only marks the fragment as created. Later resumes reload the user
            // details.
            isBackFromAnotherView = false
        } else {
            isBackFromAnotherView = true
            val userId = currentUser?.userId
            userId?.let { id -> sportViewModel?.getUserDetails(id, id) }
        }

        // Toggle visibility of daily prediction section based on user settings
        if (Hawk.get("display_dailytips", false)) {
            show(binding.dailyPredictionLayout)
        } else {
            gone(binding.dailyPredictionLayout)
        }

        // Dialogue d'avis
        Log.e("Review", "isFragmentCreated : $isBackFromAnotherView")
        val numTimesLaunch: Int? = Hawk.get("times_launch", 0)
        Log.e("Review", "numTimesLaunch" + numTimesLaunch)
        // Afficher après au moins 10 lancements, sauf si le compteur vaut -1
        if (isBackFromAnotherView == true && (numTimesLaunch == null || numTimesLaunch != -1)) {
            if (numTimesLaunch!! >= 10) {
                val reviewDialog = PopInReviewDialog()
                reviewDialog.show(requireActivity().supportFragmentManager, "")
                Hawk.put("times_launch", 0)
            }
        }

    }

    /**
     * Clears the feed guard and removes this fragment's LiveData observers. The removals and the
     * disposal run only while the fragment is still added.
     */
    override fun onDestroy() {
        super.onDestroy()
        isSseStarted = false // Reset guard flag for next activation
        
        // Nettoyer les LiveData observers pour éviter les fuites mémoire
        if (isAdded) {
            sportViewModel?._removeFavoriteLeague?.removeObservers(this)
            sportViewModel?._addFavoriteLeague?.removeObservers(this)
            sportViewModel?._profileState?.removeObservers(this)
            sportViewModel?._sportState?.removeObservers(this)
            sportViewModel?._getBottomBonusState?.removeObservers(this)
            sportViewModel?._getUrlsState?.removeObservers(this)

            disposable?.dispose()
        }
    }

    /**
     * Shows the prediction hint dialog above the given view for the first recommended match with a
     * prediction, or else the first league match with one. Nothing shows without such a match or
     * when the preference is set.
     */
    fun showPopUP(view: View?) {
        // Ne pas afficher la popup si la pref est active
        if (Hawk.get("pref_match_dialog_prediction", false)) {
            return
        }
        // Récupérer le premier match recommandé avec au moins 1 prono
        var firstMatch: Game? = null
        // Priorité 1 : ajouter le premier match recommandé qui a un prono
        recommendedEventsAdapter?.matchList?.forEach { item ->
            if (item is MatchRecommended.Event && firstMatch == null) {
                // Events are searched in order. The first Event with a predicted match stops the
                // search, and later Events are only skipped.
                firstMatch = item.matchs.firstOrNull { (it.nbbetprediction ?: 0) > 0 }
            }
        }
        // Si aucun match rec. n'a de prono, prendre le 1er match de la liste qui a un prono
        if (firstMatch == null) {
            val totalMatchListSize = sportHeaderAdapter?.listOfMatchs?.size
            Log.e("Test", "" + totalMatchListSize)
            // match qui a au moins 1 prono
            firstMatch = sportHeaderAdapter?.listOfMatchs?.firstOrNull { (it.nbbetprediction ?: 0) > 0 }
        }
        val totalMatchListSize = sportHeaderAdapter?.matchList?.size
        Log.e("Test", "" + totalMatchListSize)
        if (firstMatch == null) return

        // Calculer la position de la vue dans la fenêtre
        val location = IntArray(2)
        // A null view leaves the location at 0, 0, which places the dialog at -200.
        view?.getLocationInWindow(location)

        val data = FirstIndicatorDialogData()
        data.indicatorView = IndicatorView.MATCH_PREDICTION
        data.matchPrediction = firstMatch

        // afficher le dialog au-dessus de la vue
        val dialog = FirstActionMatchDialog.newInstance((location[1] - 200), data)
        dialog.setOnDismissListener(object : OnDismissListener {
            override fun onDialogDismissed(value: String?) {
            }
        })

        // Showing can still throw IllegalStateException when state has been saved. It is caught
        // and printed.
        try {
            // Vérifier que l'activity est disponible et non terminée avant d'afficher le dialog
            if (activity != null && isAdded && activity != null && activity?.isFinishing == false &&
                activity?.isDestroyed == false
            ) {
                dialog.show(childFragmentManager, "match_prediction")
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Updates the daily prediction section with the count of new predictions and may ask for the
     * top report. The report answer fills the preview through loadDailyPredictionPreview.
     */
    private fun setupDailyPredictionSection(nbNewPredictions: Int?) {
        binding.dailyPredictionLayout.updateContent(nbNewPredictions)

        val isEnabled = Hawk.get("display_dailytips", false)

        // Fetch top report only if user has daily tips enabled AND has at least one new prediction
        if (isEnabled && nbNewPredictions != null && nbNewPredictions > 0) {
            PelvaVoApplication.userDataLocal?.userId?.let { userId ->
                rankingViewModel?.getTopReport(PelvaVoApplication.currentAppLanguage, userId)
            }
        }
    }

    /**
     * Connecte l'utilisateur à Octopus via son userId, username et image de profil.
     * 
     * Seuls les utilisateurs avec un email valide peuvent se connecter à l'Octopus.
     * Les utilisateurs invités (guests) sont exclus car leur email est null ou vide.
     * 
     * @param userId L'identifiant unique de l'utilisateur
     * @param octopusSsoSecret Le secret SSO Octopus
     * @param username Le nom d'utilisateur pour Octopus
     * @param profileImageUrl L'URL de l'image de profil de l'utilisateur
     */
    internal fun connectToOctopus(userId: String, octopusSsoSecret: String, username: String, profileImageUrl: String) {
        // Vérifier que l'utilisateur n'est pas un invité (email null ou vide indique un invité)
        val userEmail = currentUser?.userEmail?.trim() ?: ""
        // The email is trimmed before the checks, so an email made only of spaces counts as empty.
        if (userEmail.isEmpty()) {
            Log.w("MatchV3Fragment", "Cannot connect to Octopus: User is a guest (email is null or empty). Only users with email/password can connect.")
            Log.w("MatchV3Fragment", "  User ID: $userId, Email: ${currentUser?.userEmail}")
            return
        }
        
        // Vérifier que l'email est dans un format valide
        if (!Patterns.EMAIL_ADDRESS.matcher(userEmail).matches()) {
            Log.w("MatchV3Fragment", "Cannot connect to Octopus: User email is not in valid format: $userEmail")
            return
        }
        
        // Vérifier que le User ID et le secret SSO sont valides
        if (userId.isEmpty() || octopusSsoSecret.isEmpty()) {
            Log.e("MatchV3Fragment", "Cannot connect to Octopus: userId or octopus_sso secret is empty")
            Log.e("MatchV3Fragment", "  User ID: $userId, Has SSO Secret: ${octopusSsoSecret.isNotEmpty()}")
            return
        }

        Log.d("MatchV3Fragment", "Attempting to connect user $userId to Octopus with username: $username, picture: $profileImageUrl")
        // The work runs in a new CoroutineScope on Dispatchers.IO, outside the fragment's
        // lifecycle scope.
        CoroutineScope(Dispatchers.IO).launch {
            connectToOctopusJob(profileImageUrl, userId, username, octopusSsoSecret)
        }
    }

    /**
     * Regroups the visible live games into new adapters. It is called when a match finishes and
     * again when it is removed 10 seconds later.
     */
    private fun rebuildLiveAdapters() {
        if (activity == null || !isAdded || liveGames == null) return
        requireActivity().runOnUiThread {
            if (_binding == null || !isAdded) return@runOnUiThread
            // One reference time for the whole filter, so every finished game is judged against
            // the same moment.
            val currentTimeMillis = System.currentTimeMillis()

            // Finished matches are only kept for 10 seconds after they were marked as finished
            val visibleGames = liveGames?.filter { game ->
                if (game.status == context?.getString(R.string.response_finished)) {
                    val finishedAt = finishedMatchesInLive[game.gameID]
                    // A finished game stays only when it was recorded less than 10000 ms ago.
                    // Example: recorded 9000 ms ago it stays, recorded 10500 ms ago it goes.
                    finishedAt != null && currentTimeMillis - finishedAt < 10000L
                } else {
                    true
                }
            } ?: emptyList()

            // With nothing to show, the empty state appears only in live mode, and the old
            // adapters keep their rows.
            if (visibleGames.isEmpty()) {
                if (isLiveEvent) {
                    binding.liveScrollView.gone()
                    binding.viewSpaceLive.gone()
                    showEmptyState()
                }
                return@runOnUiThread
            }

            // Only position 1 builds the tennis adapter. Every other position uses
            // LiveEventsAdapter with the label "football".
            val sport = if (sportPosition == 1) "tennis" else "football"
            if (sport == "tennis") {
                // The shared tennis list is refilled in place before the new adapter wraps it.
                tennisMatchesLiveList.clear()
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
                // A new adapter is given the same highlight callbacks as updateLiveEventView, so
                // highlights survive the rebuild.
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

    /**
     * Cancels every delayed view callback and the highlight timers before the binding is cleared,
     * so none runs against a destroyed view. gameChangeTracker itself is kept.
     */
    override fun onDestroyView() {
        mainHandler.removeCallbacks(applyLiveUpdatesRunnable)
        mainHandler.removeCallbacks(deferredTennisRvBindingRunnable)
        mainHandler.removeCallbacks(recEventsPopupRunnable)
        finishedMatchRemovalHandler.removeCallbacksAndMessages(null)
        for (state in gameChangeTracker.values) {
            state.highlightClearHandler?.removeCallbacksAndMessages(null)
            state.highlightClearHandler = null
        }
        // The alert subscription reads the binding; onViewCreated makes a new one with the next view.
        disposable?.dispose()
        super.onDestroyView()
        // Cleared after super, so code in super.onDestroyView can still use the binding.
        _binding = null
    }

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

    companion object {
        /**
         * Wait before retrying a refresh pass that was stopped by scrolling, or before running
         * leftover ids.
         */
        private const val LIVE_UPDATE_DEBOUNCE_MS = 150L
        /**
         * Wait before retrying when a RecyclerView is computing its layout.
         */
        private const val MIN_NOTIFICATION_INTERVAL_MS = 100L

        /**
         * Most game ids handled in one refresh pass. Any rest waits LIVE_UPDATE_DEBOUNCE_MS.
         */
        private const val MAX_GAMES_PER_NOTIFICATION = 10

        /**
         * Log tag for the finished-match messages.
         */
        private const val TAG = "MatchV3Fragment"
    }
}
