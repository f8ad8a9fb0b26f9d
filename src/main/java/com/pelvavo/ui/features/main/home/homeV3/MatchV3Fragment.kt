package com.pelvavo.ui.features.main.home.homeV3

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.orhanobut.hawk.Hawk
import com.pelvavo.data.local.HomeModel
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.MatchV3FragmentBinding
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener
import com.pelvavo.ui.features.main.home.newHome.HomeSportAdapter
import com.pelvavo.ui.features.main.home.newHome.HomeTennisAdapter
import com.pelvavo.ui.features.main.home.newHome.LiveEventsAdapter
import com.pelvavo.ui.features.main.home.newHome.MatchRecommended
import com.pelvavo.ui.features.main.home.newHome.RecommendedEventsAdapter
import com.pelvavo.ui.features.main.home.newHome.TennisLiveAdapter
import com.pelvavo.ui.features.main.sport.SportViewModel
import com.pelvavo.ui.features.rank.RankingViewModel
import com.pelvavo.utils.UserDataLocal
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class MatchV3Fragment : Fragment(), BottomSportSelectorListener {

    private var _binding: MatchV3FragmentBinding? = null
    /**
     * Throws if read before onCreateView or after _binding is set back to null, so only use it
     * while the view exists.
     */
    internal val binding get() = _binding!!

    private var dateSport: String = ""

    var liveGames: List<Game>? = null

    private var sportPosition: Int = 0

    private var isFromAuthentication = false


    private var currentUser : UserDataLocal ?= null


    private var isMatchListScrolling: Boolean = false
    private var isLiveListScrolling: Boolean = false
    private var isRecClicked:Boolean = false
    private var isLiveEvent:Boolean = false
    private var isBackFromAnotherView: Boolean? = null
    private var typAboPro: Int? = null
    private val tennisMatchesLiveList = arrayListOf<MatchRecommended>()
    var recommendedMatchList: List<MatchRecommended> = arrayListOf()



    private var sportViewModel: SportViewModel ?= null;

    /**
     * Read once when the fragment is created; null if the key was never stored, and later changes
     * in Hawk are not seen here.
     */
    val isPro: Boolean? = Hawk.get<Boolean>("haspaid")

    private var rankingViewModel: RankingViewModel? = null

    private var homeData: HomeModel? = null
    var sportHeaderAdapter: HomeSportAdapter?= null



    private var isSwiped = false

    var tennisAdapter: HomeTennisAdapter ?= null

    var recommendedEventsAdapter : RecommendedEventsAdapter ?= null
    var liveEventsAdapter : LiveEventsAdapter ?= null

    var tennisLiveEventsAdapter : TennisLiveAdapter ?= null

    private var disposable: Disposable? = null
    var homeBonusResponse : BonusResponse?=null

    /**
     * Returns the backing list itself, so changes made by callers change this fragment's list too.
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

    private var hasPaid : Boolean?= null

    private var isSseStarted = false

    /**
     * The flag is set before sseHandlerListener() runs, so a call made again during it does not
     * start a second listener.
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
     * Both handlers post to the main looper, so their runnables may touch views and adapters.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val finishedMatchRemovalHandler = Handler(Looper.getMainLooper())
    private val finishedMatchesInLive = mutableMapOf<String, Long>()
    private val liveUpdateThrottleMs = 600L
    /**
     * A set, so a game queued several times before the next batch is applied only once.
     */
    private val pendingLiveUpdateGameIds = mutableSetOf<String>()
    private var lastLiveUpdateTime = 0L
    /**
     * One shared instance, so the same runnable can be found again by removeCallbacks and
     * reposted.
     */
    private val applyLiveUpdatesRunnable = Runnable { applyLiveUpdatesNow() }
    private var hasReceivedSSEDataForLive = false

    /** Préférence "étendre la section favori" en attente d'être appliquée sur tennisAdapter. */
    private var tennisRvDeferredExtendFavorite = false

    /** Bind différé du rv_match (tennis) au tennisAdapter. */
    private val deferredTennisRvBindingRunnable = Runnable {
        // A posted runnable can run after the view is destroyed or the fragment is detached; both
        // checks stop it from binding to a dead view.
        if (_binding == null || !isAdded) return@Runnable
        val currentBinding = _binding ?: return@Runnable
        tennisAdapter?.setCurrentRecyclerView(currentBinding.rvMatch)
        tennisAdapter?.setExtendFavoriteSection(tennisRvDeferredExtendFavorite)
    }

    private val recEventsPopupRunnable = Runnable {
        // Same guard as the tennis bind: the popup must not open on a destroyed view.
        if (_binding == null || !isAdded) return@Runnable
        showPopUP(_binding?.recEvents?.root)
    }

    private val gameChangeTracker = mutableMapOf<String, GameChangeState>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MatchV3FragmentBinding.inflate(inflater, container, false)
        // Null when the root has no layout transition; when set, only the root's own children
        // animate, not its parents.
        binding.root.layoutTransition?.let {
            it.setAnimateParentHierarchy(false)
        }
        return binding.root
    }
}
