/*
 * Builds the home screen: a daily-prediction card, a collapsible list of recommended matches, a
 * league list in rvMatch and a live-matches list, with a shimmer placeholder while loading.
 * setupApiCalls must run first, since it stores the SportViewModel and observes its sport state.
 * callSportApi then requests sport data, and each success flows into fillData, which fetches
 * matches for league "-1", builds the recommended and league lists and starts live polling. Three
 * main-looper Handlers each drive one self-reposting 30-second chain, and onDetachedFromWindow
 * removes all three. The host hears about empty results and missing live data through onEmptyState
 * and onLiveToggle.
 */
package com.pelvavo.ui.shared.customview.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.internal.LinkedTreeMap
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.sport.Competition
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.data.net.response.sport.RecEvents
import com.pelvavo.data.net.response.sport.SportResponse
import com.pelvavo.databinding.LayoutHomeMainViewBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toGameOutcomes
import com.pelvavo.ui.features.main.home.newHome.BottomBonusFragment
import com.pelvavo.ui.features.main.home.newHome.DailyPredictionBottomSheetFragment
import com.pelvavo.ui.features.main.home.newHome.Header
import com.pelvavo.ui.features.main.home.newHome.HomeSportAdapter
import com.pelvavo.ui.features.main.home.newHome.HomeTennisAdapter
import com.pelvavo.ui.features.main.home.newHome.LiveEventsAdapter
import com.pelvavo.ui.features.main.home.newHome.MatchHome
import com.pelvavo.ui.features.main.home.newHome.MatchRecommended
import com.pelvavo.ui.features.main.home.newHome.PictureHome
import com.pelvavo.ui.features.main.home.newHome.RecommendedEventsAdapter
import com.pelvavo.ui.features.main.home.newHome.SportHomeSectionModel
import com.pelvavo.ui.features.main.home.newHome.TennisLiveAdapter
import com.pelvavo.ui.features.main.sport.FavoriteLeagueState
import com.pelvavo.ui.features.main.sport.SportState
import com.pelvavo.ui.features.main.sport.SportViewModel
import com.pelvavo.utils.TimeUtils
import io.reactivex.observers.DisposableObserver

/**
 * The layout is inflated into this view itself (attachToRoot true), so the binding's views become
 * children of this ConstraintLayout. Its context must be an AppCompatActivity, because the bonus
 * sheets cast it to one and the favorite-league observers cast it to LifecycleOwner.
 */
class HomeMainView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Declared before the init block so the views exist when initViews and displayShimmerAnimation
     * run; Kotlin runs property initializers and init blocks in source order.
     */
    internal val binding: LayoutHomeMainViewBinding =
        LayoutHomeMainViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Passed to the daily-prediction sheet on click; the sheet gets whatever value the host has
     * set by then, possibly null.
     */
    var homeBonusResponse: BonusResponse? = null
    /**
     * Read once from Hawk storage under "haspaid" when the view is constructed, so later changes
     * to that stored value are not seen by this instance.
     */
    val isPro: Boolean? = Hawk.get<Boolean>("haspaid")
    /**
     * Set by callSportApi and read by the recommended-events runnable on every tick, so polling
     * follows the most recently requested sport and date rather than those of the response that
     * started it.
     */
    var currentSportName: String = ""
    var currentSportDate: String = ""
    var sportHeaderAdapter: HomeSportAdapter? = null
    var tennisAdapter: HomeTennisAdapter? = null
    var recommendedEventsAdapter: RecommendedEventsAdapter? = null
    var liveEventsAdapter: LiveEventsAdapter? = null
    var tennisLiveEventsAdapter: TennisLiveAdapter? = null
    /**
     * Rebuilt from each match response: processFootballData clears and refills it in place, while
     * updateRecommendedEvents swaps in a new list. dataList ends up pointing at the same list and
     * is what RecommendedEventsAdapter receives.
     */
    var matchesRecommended = ArrayList<MatchRecommended>()
    var dataList: MutableList<MatchRecommended> = ArrayList()
    /**
     * Read only by callSportApi: on a swipe refresh the live list is kept visible when this is
     * true.
     */
    var isLiveEvent: Boolean = false
    /**
     * Each runnable is stored so that a new chain can remove the pending previous one and
     * onDetachedFromWindow can stop it. apiCallRunnable is shared by the football and tennis
     * per-league chains, so only one of those polls at a time.
     */
    private var apiCallRunnable: Runnable? = null
    private var recommendedApiCallRunnable: Runnable? = null
    private var liveRunnable: Runnable? = null

    /**
     * One main-looper Handler per polling chain, so removing one chain's callbacks leaves the
     * others untouched.
     */
    internal val liveHandler = Handler(Looper.getMainLooper())
    private val apiCallHandler = Handler(Looper.getMainLooper())
    private val recommendedApiCallHandler = Handler(Looper.getMainLooper())

    /**
     * Assigned in setupApiCalls; reading it earlier, for example from callSportApi, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var sportViewModel: SportViewModel

    /**
     * Invoked with true on a sport-data error, a match-data error or an empty league list.
     */
    var onEmptyState: ((Boolean) -> Unit)? = null

    /**
     * Invoked with false when the live request fails or returns no games list.
     */
    var onLiveToggle: ((Boolean) -> Unit)? = null

    /**
     * Invoked with false when the recommended section is expanded or a league row starts loading
     * its matches.
     */
    var swipeTorRefreshCallback: ((Boolean) -> Unit)? = null

    var isFromAuthentication: Boolean = false

    /**
     * Games of the latest live response, sorted by league name; handleLiveToggle checks it to
     * choose between the live list and the empty view.
     */
    var liveGames: List<Game>? = null

    /**
     * True while the recommended list is expanded; the recommended runnable only fetches when it
     * is set.
     */
    var isRecClicked: Boolean = false

    /**
     * Decides in callSportApi whether existing content stays on screen during the reload or is
     * replaced by the shimmer.
     */
    var isSwiped: Boolean = false

    init {
        initViews()
        // The shimmer is shown from inflation until the first match response or a failed request.
        displayShimmerAnimation(false)

    }

    private fun initViews() {
        // Uses the fragment manager of the hosting activity; the cast throws if the view's context
        // is not an AppCompatActivity, for example a wrapped context.
        binding.dailyPredictionLayout.setOnClickListener {
            val dailyPredictionBottomSheetFragment =
                DailyPredictionBottomSheetFragment.newInstance(homeBonusResponse)
            dailyPredictionBottomSheetFragment.show(
                (context as AppCompatActivity).supportFragmentManager,
                "bottomSheetFragment"
            )
        }
        // Tapping the league header of the recommended block expands or collapses its list.
        binding.recEvents.lLeague.setOnClickListener {
            toggleRecommendedEvents()
        }
        binding.allOffersBonus.setOnClickListener {
            openBonus()
        }

        binding.bottomBonus.setOnClickListener {
            openBonus()
        }

    }

    /**
     * Collapses when the list is visible and expands it otherwise. Collapsing also removes the
     * recommended polling chain, and expanding does not post it again: the chain restarts only
     * when processFootballData sees a game in progress on a later match response. If the chain is
     * still pending, expanding is enough to resume fetching, since each tick checks isRecClicked.
     */
    private fun toggleRecommendedEvents() {
        if (binding.recEvents.recommendedEventsRecyclerView.visibility == VISIBLE) {
            binding.recEvents.recommendedEventsRecyclerView.gone()
            // Pivots on the arrow's centre (0.5 relative to itself on both axes) and turns it half
            // a turn; the expand branch runs the same rotation backwards.
            val rotate = RotateAnimation(
                0f,
                180f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                interpolator = DecelerateInterpolator()
                duration = android.R.attr.animationDuration.toLong()
            }
            binding.recEvents.arrowSportHeader.startAnimation(rotate)
            isRecClicked = false
            recommendedApiCallRunnable?.let { recommendedApiCallHandler.removeCallbacks(it) }

        } else {
            binding.recEvents.arrowSportHeader.gone()
            val rotate = RotateAnimation(
                180f,
                0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                interpolator = DecelerateInterpolator()
                duration = android.R.attr.animationDuration.toLong()
            }
            binding.recEvents.arrowSportHeader.startAnimation(rotate)
            // Logs an analytics event each time the list is expanded.
            PelvaVoApplication.application.amplitudeLogEvent("HP_Hotmatch")
            binding.recEvents.recommendedEventsRecyclerView.show()
            isRecClicked = true
            swipeTorRefreshCallback?.invoke(false)

        }
    }

    /**
     * Each tap creates a new BottomBonusFragment and shows it under the same tag the
     * daily-prediction sheet uses.
     */
    private fun openBonus() {
        val bottomSheetFragment = BottomBonusFragment()
        bottomSheetFragment.show(
            (context as AppCompatActivity).supportFragmentManager,
            "bottomSheetFragment"
        )
    }

    /**
     * Call this before callSportApi, with the fragment's view lifecycle, so the observer is
     * dropped together with that lifecycle; each call adds another observer. Only OnSuccess and
     * OnError are handled, and any other SportState is ignored. The recommended runnable is only
     * created here, not posted.
     */
    fun setupApiCalls(sportViewModel: SportViewModel, viewLifecycleOwner: LifecycleOwner) {
        this.sportViewModel = sportViewModel
        with(sportViewModel) {
            _sportState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is SportState.OnSuccess -> {
                        // The prediction count comes from the sport response itself, so the card
                        // is refreshed on every successful sport load.
                        setupDailyPredictionSection(state.response.predictiontoday)
                        fillData(state.response, state.date)
                    }

                    is SportState.OnError -> handleErrorState()
                }
            }
        }

        setupRecommendedEventsUpdater()
    }

    /**
     * Each run fetches league "-1" for currentSportName and currentSportDate, but only while the
     * list is expanded. It then schedules itself again 30 seconds later, whether or not it
     * fetched. Errors are swallowed, so a failed tick just waits for the next one.
     */
    private fun setupRecommendedEventsUpdater() {
        recommendedApiCallRunnable = object : Runnable {
            override fun run() {
                if (isRecClicked)
                    sportViewModel.getMatchByLeagueData(

                        currentSportName,
                        currentSportDate,
                        "-1",
                        PelvaVoApplication.currentAppLanguage,
                        PelvaVoApplication.currentVersionName,
                        object : DisposableObserver<MatchResponse>() {
                            override fun onNext(response: MatchResponse) {
                                updateRecommendedEvents(response)
                            }

                            override fun onError(throwable: Throwable) {}

                            override fun onComplete() {}
                        }
                    )
                // Nothing here stops the chain. Only the removeCallbacks calls in
                // toggleRecommendedEvents, processFootballData and onDetachedFromWindow do.
                recommendedApiCallHandler.postDelayed(this, 30000)
            }
        }
    }

    /**
     * Rebuilds the recommended section from a polled response. Outcomes are attached per game, and
     * each game is tagged with a RecEvents key built from its country, league and competition. The
     * games are then grouped by that key into a Header followed by one Event holding the group's
     * games. A null games list hides the whole section instead.
     */
    internal fun updateRecommendedEvents(response: MatchResponse) {
        val outcomes = response.outcomes
        val games = response.games
        if (games != null) {
            // outcomes maps a gameID to its outcome data. Gson yields JSON objects as
            // LinkedTreeMap and JSON arrays as ArrayList, so only object values are converted. For
            // game "42", {"42": {...}} sets its outcomes, while {"42": []} leaves them as they
            // were; any other value type fails the cast.
            games.forEach { game ->
                outcomes?.forEach { (key, value) ->
                    if (key == game.gameID && value !is ArrayList<*>) {
                        game.outcomes = (value as LinkedTreeMap<String, Any>?)?.toGameOutcomes()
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
            matchesRecommended = ArrayList()
            // groupBy keeps the order in which each key first appears, so headers follow the order
            // of the games in the response. The map/toMap step wraps each group in a one-element
            // list of pairs and loses no keys, since they are already unique. For games A (league
            // X), B (league Y) and C (league X), the result is Header X, Event[A, C], Header Y,
            // Event[B].
            games
                .groupBy { it.recEvents }
                .map { (recEvents, groupedEvents) ->
                    recEvents to listOf(recEvents to groupedEvents)
                }
                .toMap()
                .forEach { (recEvents, groupedEvents) ->
                    recEvents?.let {
                        matchesRecommended.add(MatchRecommended.Header(it))
                    }
                    groupedEvents.forEach { (key, value) ->
                        matchesRecommended.add(MatchRecommended.Event(value as ArrayList<Game>))
                    }
                }
            // clear() empties the list that dataList held until now, the one the previous adapter
            // was built on, before dataList is pointed at the new list.
            this.dataList.clear()
            dataList = matchesRecommended
            binding.recEvents.recommendedEventsRecyclerView.apply {
                // A new adapter and layout manager are installed on every response rather than
                // updating the existing adapter.
                recommendedEventsAdapter =
                    RecommendedEventsAdapter(currentSportName, dataList as ArrayList<MatchRecommended>)
                this.adapter = recommendedEventsAdapter
                layoutManager = LinearLayoutManager(this.context)
            }
            binding.recEvents.root.show()
            binding.includeEmptyView.root.gone()
        } else {
            binding.recEvents.root.gone()
        }
    }

    /**
     * Runs for each successful sport load. displayShimmerAnimation(false) starts the shimmer, and
     * it is stopped again when the match response arrives. Match data and live polling are
     * requested side by side, so the live chain starts even if the match request fails.
     */
    private fun fillData(sportResponse: SportResponse, date: String?) {
        displayShimmerAnimation(false)
        updateCompetitionHeader(sportResponse)
        val dateList = TimeUtils.generatesDateList()
        // With no date from the state, the middle entry of TimeUtils.generatesDateList is used.
        // For 7 dates, size / 2 = 3 picks the fourth; for 6 dates, index 3 is the later of the two
        // middle ones.
        val selectedDate = date ?: dateList[dateList.size / 2].value
        Log.e("SprotResponse", " sportResponse.sport" + sportResponse.sport)
        Log.e("SprotResponse", "selectedDate" + selectedDate)
        // League "-1" is the same ID that updateCompetitionHeader looks for when titling the
        // recommended block.
        sportViewModel.getMatchByLeagueData(

            sportResponse.sport,
            selectedDate,
            "-1",
            PelvaVoApplication.currentAppLanguage,
            PelvaVoApplication.currentVersionName,
            object : DisposableObserver<MatchResponse>() {
                override fun onNext(response: MatchResponse) {
                    displayShimmerAnimation(true)
                    val games = response.games
                    // A games list goes through processFootballData, which ends by calling
                    // processTennisData; a null games list goes straight to processTennisData.
                    // Either way, the league list in rvMatch is built by processTennisData.
                    if (games != null) {
                        processFootballData(games, response.outcomes, sportResponse, selectedDate)
                    } else {
                        processTennisData(sportResponse, selectedDate)
                    }
                }

                override fun onError(throwable: Throwable) {
                    // Hides the shimmer and reports the empty state to the host.
                    handleMatchDataError()
                }

                override fun onComplete() {}
            }
        )
        updateLiveEventView(sportResponse.sport, selectedDate)
    }

    /**
     * Every competition with leagueID "-1" overwrites the title and flag, so with several such
     * entries the last one wins; with none, the header keeps its previous content.
     */
    private fun updateCompetitionHeader(sportResponse: SportResponse) {
        val competition = sportResponse.competitions
        for (competition in competition) {
            if (competition.leagueID == "-1") {
                binding.recEvents.tvRecEventsTitle.text = competition.name
                // The flag URL is built from the country ID; Glide shows ic_foot while loading and
                // when the image fails.
                val imageUrl =
                    "https://cdn.example/images/countries/${competition.countryID}.png"
                Glide.with(context).load(imageUrl).apply(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_foot)
                        .error(R.drawable.ic_foot)
                )
                    .into(binding.recEvents.civCountry)
            }
        }
    }

    /**
     * Handles a games response from fillData. It attaches outcomes and RecEvents keys as
     * updateRecommendedEvents does and restarts the recommended chain if any game is in progress.
     * It then rebuilds the recommended list in place and hands over to processTennisData for the
     * league list.
     */
    internal fun processFootballData(
        games: List<Game>,
        outcomes: Map<String, Any>?,
        sportResponse: SportResponse,
        selectedDate: String
    ) {
        var oneClassic = ""
        games.forEach { game ->
            outcomes?.forEach { (key, value) ->
                if (key == game.gameID && value !is ArrayList<*>) {
                    game.outcomes = (value as LinkedTreeMap<String, Any>?)?.toGameOutcomes()
                }
            }
            game.recEvents = RecEvents(
                game.countryName,
                game.countryID,
                game.leagueName,
                game.leagueID,
                game.competitionID
            )
            // oneClassic ends up holding the in-progress status text if at least one game has that
            // status, and stays empty otherwise, so the comparison after the loop acts as an
            // any-game-live check.
            if (game.status == getContext().getString(R.string.response_in_progress)) {
                oneClassic = game.status.toString()
            }
        }
        if (oneClassic == getContext().getString(R.string.response_in_progress)) {
            // Removing before posting keeps at most one pending copy of the chain. The post runs
            // it at once, but it only fetches if the list is expanded. The !! depends on
            // setupApiCalls having created the runnable first.
            recommendedApiCallRunnable?.let { recommendedApiCallHandler.removeCallbacks(it) }
            recommendedApiCallHandler.post(recommendedApiCallRunnable!!)
        }
        val recommendedEventsRecyclerView = binding.recEvents.recommendedEventsRecyclerView
        games
            .groupBy { it.recEvents }
            .map { (recEvents, groupedEvents) ->
                recEvents to listOf(recEvents to groupedEvents)
            }
            .toMap()
            .also {
                // Clears in place the list that dataList and the current adapter share, so the old
                // adapter's data is emptied before the new adapter is set.
                this.matchesRecommended.clear()
            }
            .forEach { (recEvents, groupedEvents) ->
                recEvents?.let {
                    matchesRecommended.add(MatchRecommended.Header(it))
                }
                groupedEvents.forEach { (key, value) ->
                    matchesRecommended.add(MatchRecommended.Event(value as ArrayList<Game>))
                }
            }
        dataList = matchesRecommended
        recommendedEventsRecyclerView.apply {
            recommendedEventsAdapter =
                RecommendedEventsAdapter(sportResponse.sport, dataList as ArrayList<MatchRecommended>)
            this.adapter = recommendedEventsAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
        binding.includeEmptyView.root.gone()
        binding.recEvents.root.show()
        processTennisData(sportResponse, selectedDate)
    }

    /**
     * Builds rvMatch's content from the competitions, for every sport. Competitions are grouped by
     * isFavorite and sorted so "1" comes before "0"; each group adds a header plus one MatchHome
     * per competition whose leagueID is not "-1". An empty competitions list, or a group pass that
     * has collected no league yet, shows the empty state and returns from the whole method,
     * leaving rvMatch's adapter unchanged.
     */
    internal fun processTennisData(sportResponse: SportResponse, selectedDate: String) {
        if (sportResponse.competitions.isEmpty()) {
            showEmptyState()
            return
        }
        val data = mutableListOf<Any>()
        var leagueItemsCount = 0
        val tennisLeagueSectionModelList = mutableListOf<SportHomeSectionModel<Competition>>()
        val competition = sportResponse.competitions
        if (competition.isNotEmpty()) {
            val categorizedCompetitions = competition.groupBy { it.isFavorite }
            val types = ArrayList<String?>()
            var typeCount = 0

            // sortedByDescending on the isFavorite strings puts "1" ahead of "0"; a null key sorts
            // last and adds no header.
            categorizedCompetitions.toList()
                .sortedByDescending { it.first }
                .toMap()
                .map { (type, items) ->
                    type to listOf(type to items)
                }
                .toMap()
                .forEach { (type, groupedItems) ->
                    types.add(type)
                    typeCount++
                    if (type != null)
                        data.add(Header(type, isFooter = false))
                    groupedItems.forEach { (itemsType, items) ->
                        items.forEach {
                            if (it.leagueID != "-1") {
                                // leagueItemsCount counts favorite leagues, which push the promo
                                // picture further down the list.
                                if (itemsType == "1") leagueItemsCount++
                                tennisLeagueSectionModelList.add(
                                    SportHomeSectionModel(
                                        it, 0
                                    )
                                )
                                data.add(
                                    MatchHome(
                                        SportHomeSectionModel(
                                            it, 0
                                        )
                                    )
                                )
                            }
                        }
                        // The promo picture goes after at most 7 entries past the favorite leagues
                        if (itemsType == "0" && sportResponse.pro != null && sportResponse.pro.length > 0 && data.size > 0) {
                            // The picture index is 7 plus the favorite count, capped at data.size.
                            // With no favorites and three other leagues, data is header "0" plus 3
                            // entries (size 4), so min(7, 4) = 4 appends it at the end. With 3
                            // favorites and 10 others, data has size 15 and the picture goes in at
                            // index 10.
                            val secondItemIndex = (7 + leagueItemsCount).run {
                                if (data.size < this) data.size else this
                            }
                            data.add(
                                secondItemIndex,
                                PictureHome(
                                    sportResponse.pro,
                                    sportResponse.pro_placement!!
                                )
                            )
                        }
                    }
                    // Checked after each group: if no league has been collected yet, that group's
                    // header is swapped for its footer variant and the method returns, so later
                    // groups are never processed. data.remove drops the first element equal to
                    // that header.
                    if (tennisLeagueSectionModelList.isEmpty()) {
                        if (type != null)
                            data.remove(Header(type, isFooter = false))
                        if (type != null)
                            data.add(Header(type, isFooter = true))
                        showEmptyState()
                        return
                    }
                    // With no "1" group seen, a "1" footer header is put at the very top, so the
                    // favorites slot is still represented.
                    if (!types.contains("1") && type != null)
                        data.add(0, Header("1", isFooter = true))
                    // This is reached only when the two groups are "1" and null; a "0" footer
                    // header is then appended.
                    if (typeCount == 2 && types.contains("1") && !types.contains("0") && type != null) {
                        data.add(Header("0", isFooter = true))
                    }
                }
            if (tennisLeagueSectionModelList.isEmpty()) {
                showEmptyState()
                return
            }
        }

        binding.recEvents.recommendedEventsRecyclerView.gone()
        binding.viewSpace.gone()
        binding.rvMatch.apply {
            // The adapter's callback removes the pending per-league polling run, which ends that
            // chain, since the run only reposts itself when it executes.
            sportHeaderAdapter = HomeSportAdapter(sportResponse.sport, data) {
                apiCallRunnable?.let { apiCallHandler.removeCallbacks(it) }
            }
            adapter = sportHeaderAdapter
            // The listener captures this response's sport and the selected date for every row's
            // later fetch.
            setupSportHeaderListener(sportHeaderAdapter!!, sportResponse, selectedDate)
            layoutManager = LinearLayoutManager(this.context)
        }
        binding.viewSpace.show()
        Handler(Looper.getMainLooper()).postDelayed({
            showPopUP(binding.recEvents.root)
        }, 1000)
    }

    /**
     * Row callbacks carry the league ID, the position, the row's progress, arrow and league views,
     * and a nullable favorite flag. A non-null flag means a favorite change, and null means the
     * row wants its matches.
     */
    private fun setupSportHeaderListener(
        adapter: HomeSportAdapter,
        sportResponse: SportResponse,
        selectedDate: String
    ) {
        adapter.setListener { leagueid, pos, progress, arrow, league, fav ->
            val pos = pos.toInt()
            progress.show()
            arrow.gone()
            fav?.let {
                handleFavoriteLeague(leagueid, fav, progress)
            } ?: run {
                fetchMatchDataForLeague(
                    sportResponse.sport,
                    selectedDate,
                    leagueid,
                    pos,
                    progress,
                    arrow,
                    league
                )
            }
        }
    }


    /**
     * The progress view is hidden right away rather than after the request. Each call registers
     * one more observer on the add or remove LiveData, tied to the activity's lifecycle through
     * the LifecycleOwner cast, and observers from earlier taps stay registered until that
     * lifecycle ends.
     */
    private fun handleFavoriteLeague(leagueId: String, addFavorite: Boolean, progress: View) {
        var isFavoriteChanged = false
        progress.gone()
        if (addFavorite)
            sportViewModel.addFavoriteLeague(leagueId)
        else
            sportViewModel.removeFavoriteLeague(leagueId)

        when (addFavorite) {
            true -> with(sportViewModel._addFavoriteLeague) {
                observe(getContext() as LifecycleOwner) { state ->
                    when (state) {
                        is FavoriteLeagueState.OnSuccess -> {
                            isFavoriteChanged = if (!isFavoriteChanged) {
                                true
                            } else {
                                true
                            }
                        }

                        else -> {}
                    }
                }
            }

            false -> with(sportViewModel._removeFavoriteLeague) {
                observe(getContext() as LifecycleOwner) { state ->
                    when (state) {
                        is FavoriteLeagueState.OnSuccess -> {
                            isFavoriteChanged = if (!isFavoriteChanged) {
                                true
                            } else {
                                true
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

    }

    /**
     * Loads the matches of one league row. Outcomes are attached by gameID as elsewhere, live
     * polling starts when any game is in progress, and the games are handed to sportHeaderAdapter
     * at pos. A null games list or an error only hides the progress view.
     */
    private fun fetchMatchDataForLeague(
        sport: String,
        date: String,
        leagueId: String,
        pos: Int,
        progress: View,
        arrow: View,
        league: View
    ) {
        swipeTorRefreshCallback?.invoke(false)
        sportViewModel.getMatchByLeagueData(

            sport,
            date,
            leagueId,
            PelvaVoApplication.currentAppLanguage,
            PelvaVoApplication.currentVersionName,
            object : DisposableObserver<MatchResponse>() {
                override fun onNext(response: MatchResponse) {
                    val outcomes = response.outcomes
                    val games = response.games
                    if (games != null) {
                        games.forEach { game ->
                            outcomes?.forEach { (key, value) ->
                                if (key == game.gameID && value !is ArrayList<*>) {
                                    game.outcomes =
                                        (value as LinkedTreeMap<String, Any>?)?.toGameOutcomes()
                                }
                            }
                        }
                        // setupLiveMatchUpdates posts its first run at once, so a league with a
                        // live game is fetched again straight after this response and then every
                        // 30 seconds.
                        if (games.any { it.status == context.getString(R.string.response_in_progress) }) {
                            setupLiveMatchUpdates(sport, date, leagueId, pos, progress, arrow, league)
                        }
                        // sportHeaderAdapter is set by processTennisData before this listener is
                        // attached, so the !! holds for rows of the current adapter.
                        sportHeaderAdapter!!.setMatches(games, pos)
                    }
                    progress.gone()
                }

                override fun onError(throwable: Throwable) {
                    progress.gone()
                }

                override fun onComplete() {}
            }
        )
    }

    private fun fetchTennisMatchData(
        sport: String,
        date: String,
        leagueId: String,
        eventTypeName: String,
        pos: Int,
        progress: View,
        arrow: View
    ) {
        progress.show()
        arrow.gone()
        sportViewModel.getMatchTennisByLeagueData(

            sport,
            date,
            leagueId,
            PelvaVoApplication.currentAppLanguage,
            PelvaVoApplication.currentVersionName,
            object : DisposableObserver<MatchResponse>() {
                override fun onNext(response: MatchResponse) {
                    if (response.games?.any { it.status == context.getString(R.string.response_in_progress) } == true) {
                        setupLiveTennisUpdates(sport, date, leagueId, eventTypeName, pos, progress, arrow)
                    }
                    progress.gone()
                }

                override fun onError(throwable: Throwable) {
                    progress.gone()
                }

                override fun onComplete() {}
            }
        )
    }

    /**
     * Replaces any running per-league chain, football or tennis, with one for this league. Each
     * run fetches the league, passes the games to setMatches at pos, and reposts itself after 30
     * seconds even after an error. The chain ends only through removeCallbacks: here, in the
     * HomeSportAdapter callback, or on detach.
     */
    private fun setupLiveMatchUpdates(
        sport: String,
        date: String,
        leagueId: String,
        pos: Int,
        progress: View,
        arrow: View,
        league: View
    ) {
        apiCallRunnable?.let { apiCallHandler.removeCallbacks(it) }

        apiCallRunnable = object : Runnable {
            override fun run() {
                sportViewModel.getMatchByLeagueData(

                    sport,
                    date,
                    leagueId,
                    PelvaVoApplication.currentAppLanguage,
                    PelvaVoApplication.currentVersionName,
                    object : DisposableObserver<MatchResponse>() {
                        override fun onNext(response: MatchResponse) {
                            response.games?.let { sportHeaderAdapter?.setMatches(it, pos) }
                            progress.gone()
                        }

                        override fun onError(throwable: Throwable) {
                            progress.gone()
                        }

                        override fun onComplete() {}
                    }
                )
                apiCallHandler.postDelayed(this, 30000)
            }
        }
        apiCallRunnable?.let { apiCallHandler.post(it) }


    }

    /**
     * Same chain shape as setupLiveMatchUpdates on the shared apiCallRunnable, using the tennis
     * endpoint; its responses only hide the progress view.
     */
    internal fun setupLiveTennisUpdates(
        sport: String,
        date: String,
        leagueId: String,
        eventTypeName: String,
        pos: Int,
        progress: View,
        arrow: View
    ) {
        apiCallRunnable?.let { apiCallHandler.removeCallbacks(it) }

        apiCallRunnable = object : Runnable {
            override fun run() {
                sportViewModel.getMatchTennisByLeagueData(

                    sport,
                    date,
                    leagueId,
                    PelvaVoApplication.currentAppLanguage,
                    PelvaVoApplication.currentVersionName,
                    object : DisposableObserver<MatchResponse>() {
                        override fun onNext(response: MatchResponse) {
                            progress.gone()
                        }

                        override fun onError(throwable: Throwable) {
                            progress.gone()
                        }

                        override fun onComplete() {}
                    }
                )
                apiCallHandler.postDelayed(this, 30000)
            }
        }
        apiCallRunnable?.let { apiCallHandler.post(it) }

    }

    /**
     * Starts the live-events chain for the loaded sport and date, replacing the previous one. Each
     * run requests league "-1" and routes the response by sport name, and a failure reports no
     * live data to the host. It reposts itself every 30 seconds until removed.
     */
    private fun updateLiveEventView(sport: String, date: String) {
        liveRunnable?.let { liveHandler.removeCallbacks(it) }
        // This local shadows the field and is copied into it below, which is what lets the next
        // call and onDetachedFromWindow remove it.
        val liveRunnable = object : Runnable {
            override fun run() {
                sportViewModel.getMatchByLeagueData(
                    sport,
                    date,
                    "-1",
                    PelvaVoApplication.currentAppLanguage,
                    PelvaVoApplication.currentVersionName,
                    object : DisposableObserver<MatchResponse>() {
                        override fun onNext(response: MatchResponse) {
                            if (sport == "tennis") {
                                processLiveTennisData(response, sport)
                            } else {
                                processLiveFootballData(response, sport)
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            handleLiveDataEmpty()
                        }

                        override fun onComplete() {}
                    }
                )
                liveHandler.postDelayed(this, 30000)
            }
        }
        this.liveRunnable = liveRunnable
        liveHandler.post(liveRunnable)
    }

    /**
     * Uses the same outcome merge and grouping as the recommended list, but keyed by liveEvents
     * and applied to games sorted by league name first, so groups appear alphabetically by league.
     * A null games list reports no live data, while an empty one installs an empty adapter.
     */
    internal fun processLiveTennisData(response: MatchResponse, sport: String) {
        val outcomes = response.outcomes
        val matchesRecommended = ArrayList<MatchRecommended>()
        // sortedBy returns a new list, but the Game objects in it are the response's own and get
        // their outcomes and liveEvents set below.
        liveGames = response.games?.sortedBy { it.leagueName }
        if (liveGames != null) {
            liveGames?.let { gameData ->
                gameData.forEach { game ->
                    outcomes?.forEach { (key, value) ->
                        if (key == game.gameID && value !is ArrayList<*>) {
                            game.outcomes = (value as LinkedTreeMap<String, Any>?)?.toGameOutcomes()
                        }
                    }
                    game.liveEvents = RecEvents(
                        game.countryName,
                        game.countryID,
                        game.leagueName,
                        game.leagueID,
                        game.competitionID
                    )
                }
                gameData
                    .groupBy { it.liveEvents }
                    .map { (recEvents, groupedEvents) ->
                        recEvents to listOf(recEvents to groupedEvents)
                    }
                    .toMap()
                    .forEach { (recEvents, groupedEvents) ->
                        recEvents?.let {
                            matchesRecommended.add(MatchRecommended.Header(it))
                        }
                        groupedEvents.forEach { (key, value) ->
                            matchesRecommended.add(MatchRecommended.Event(value as ArrayList<Game>))
                        }
                    }
            }
            // Only "tennis" installs TennisLiveAdapter; processLiveFootballData covers every other
            // sport.
            if (sport == "tennis") {
                binding.liveEvents.liveEventsRecyclerView.apply {
                    tennisLiveEventsAdapter = TennisLiveAdapter(sport, matchesRecommended)
                    this.adapter = tennisLiveEventsAdapter
                    layoutManager = LinearLayoutManager(this.context)
                }
            }
        } else {
            handleLiveDataEmpty()
        }
    }

    /**
     * Mirrors processLiveTennisData for every sport other than "tennis", installing a
     * LiveEventsAdapter instead; each response replaces the adapter.
     */
    internal fun processLiveFootballData(response: MatchResponse, sport: String) {
        val outcomes = response.outcomes
        val matchesRecommended = ArrayList<MatchRecommended>()
        liveGames = response.games?.sortedBy { it.leagueName }
        if (liveGames != null) {
            liveGames?.let { gameData ->
                gameData.forEach { game ->
                    outcomes?.forEach { (key, value) ->
                        if (key == game.gameID && value !is ArrayList<*>) {
                            game.outcomes = (value as LinkedTreeMap<String, Any>?)?.toGameOutcomes()
                        }
                    }
                    game.liveEvents = RecEvents(
                        game.countryName,
                        game.countryID,
                        game.leagueName,
                        game.leagueID,
                        game.competitionID
                    )
                }
                gameData
                    .groupBy { it.liveEvents }
                    .map { (recEvents, groupedEvents) ->
                        recEvents to listOf(recEvents to groupedEvents)
                    }
                    .toMap()
                    .forEach { (recEvents, groupedEvents) ->
                        recEvents?.let {
                            matchesRecommended.add(MatchRecommended.Header(it))
                        }
                        groupedEvents.forEach { (key, value) ->
                            matchesRecommended.add(MatchRecommended.Event(value as ArrayList<Game>))
                        }
                    }
            }
            if (sport != "tennis") {
                binding.liveEvents.liveEventsRecyclerView.apply {
                    liveEventsAdapter = LiveEventsAdapter(sport, matchesRecommended)
                    this.adapter = liveEventsAdapter
                    layoutManager = LinearLayoutManager(this.context)
                }
            }
        } else {
            handleLiveDataEmpty()
        }
    }

    private fun handleLiveDataEmpty() {
        onLiveToggle?.invoke(false)
    }

    /**
     * Requests sport data for sportID and date; the response arrives through the _sportState
     * observer from setupApiCalls, not here. On a swipe refresh, the current lists stay visible
     * (the recommended block only for "football", the live list only if isLiveEvent). Otherwise
     * every section is hidden and the shimmer is started.
     */
    fun callSportApi(sportID: String, date: String) {
        if (isSwiped) {
            if (sportID == "football")
                binding.recEvents.root.show()
            binding.rvMatch.show()
            binding.includeEmptyView.root.gone()
            if (isLiveEvent) {
                binding.liveScrollView.show()
            }
        } else {
            binding.recEvents.root.gone()
            binding.allOffersBonus.gone()
            binding.rvMatch.gone()
            binding.liveScrollView.gone()
            binding.includeEmptyView.root.gone()
            displayShimmerAnimation(false)
        }
        // Stored before the request so the recommended chain polls the newly chosen sport and date
        // even while this request is still pending.
        currentSportName = sportID
        currentSportDate = date
        sportViewModel.getSportData(
            sportID,
            date,
            PelvaVoApplication.currentAppLanguage,
            PelvaVoApplication.currentVersionName
        )
    }


    /**
     * Switches between the live list and the match scroll view. Live mode shows the empty view
     * when liveGames is null or empty; match mode shows it when no HomeSportAdapter has been built
     * yet.
     */
    fun handleLiveToggle(isLive: Boolean) {
        if (isLive) {
            if (liveGames.isNullOrEmpty()) {
                binding.liveScrollView.gone()
                binding.scrollView.gone()
                binding.viewSpaceLive.gone()
                binding.includeEmptyView.root.show()
            } else {
                binding.liveScrollView.show()
                binding.viewSpaceLive.show()
                binding.scrollView.gone()
                binding.includeEmptyView.root.gone()
            }
        } else {
            // The empty view shows when rvMatch's adapter was never created; processTennisData builds
            // it as a HomeSportAdapter for every sport, tennis included.
            if (sportHeaderAdapter == null) {
                binding.rvMatch.gone()
                binding.includeEmptyView.root.show()
            } else {
                binding.rvMatch.show()
                binding.includeEmptyView.root.gone()
            }
            binding.liveScrollView.gone()
            binding.scrollView.show()
            binding.viewSpaceLive.gone()
        }
    }

    /**
     * Each call adds another listener to both lists, and RecyclerView keeps all of them, so
     * calling twice makes every scroll reach the callbacks twice.
     */
    fun setScrollListeners(
        onMatchScroll: (RecyclerView, Int, Int) -> Unit,
        onLiveScroll: (RecyclerView, Int, Int) -> Unit
    ) {
        binding.rvMatch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onMatchScroll(recyclerView, dx, dy)
            }
        })
        binding.liveEvents.liveEventsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onLiveScroll(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Passing true hides the shimmer and shows rvMatch before the host is told the result is
     * empty.
     */
    private fun handleErrorState() {
        displayShimmerAnimation(true)
        onEmptyState?.invoke(true)
    }

    internal fun handleMatchDataError() {
        handleErrorState()
    }

    /**
     * Unlike handleErrorState, this leaves the shimmer as it is and hides rvMatch.
     */
    private fun showEmptyState() {
        binding.rvMatch.gone()
        binding.includeEmptyView.root.show()
        onEmptyState?.invoke(true)
    }

    /**
     * A null count shows "0". For a non-null Int the takeIf check always passes, since its text is
     * never empty: a count of 5 shows "5", and "5 " followed by the active_prediction string.
     */
    @SuppressLint("SetTextI18n")
    private fun setupDailyPredictionSection(matchToday: Int?) {
        matchToday.apply {
            binding.dailyPredictionCount.text = this?.takeIf { it.toString().isNotEmpty() }
                ?.toString() ?: "0"

            val context = binding.dailyPredictionLayout.context
            binding.tvActiveBets.text =
                (this?.takeIf { it.toString().isNotEmpty() }?.toString()
                    ?: "0") + " " + context.getString(R.string.active_prediction)

        }
        binding.dailyPredictionLayout.show()
    }

    /**
     * The flag reads opposite to the name. true ends the loading state: the shimmer is hidden and
     * stopped, rvMatch is shown and the empty view is hidden. false starts it: the shimmer is
     * shown and started, and rvMatch and viewSpace are hidden.
     */
    internal fun displayShimmerAnimation(isShimmer: Boolean) {
        if (isShimmer) {
            if (notNullObject(binding.shimmerViewContainer)) {
                binding.shimmerViewContainer.gone()
                // stopShimmer is only called if the shimmer was started.
                if (binding.shimmerViewContainer.isShimmerStarted) {
                    binding.shimmerViewContainer.stopShimmer()
                }
            }
            if (notNullObject(binding.rvMatch)) {
                binding.rvMatch.show()
                binding.includeEmptyView.root.gone()
            }
        } else {
            if (notNullObject(binding.shimmerViewContainer)) {
                binding.shimmerViewContainer.show()
                binding.shimmerViewContainer.startShimmer()
            }
            if (notNullObject(binding.rvMatch)) {
                binding.rvMatch.gone()
            }
            binding.viewSpace.gone()
        }
    }

    /**
     * The live, per-league and recommended polling chains repost themselves, so they are removed
     * when the view leaves its window.
     */
    override fun onDetachedFromWindow() {
        apiCallRunnable?.let { apiCallHandler.removeCallbacks(it) }
        recommendedApiCallRunnable?.let { recommendedApiCallHandler.removeCallbacks(it) }
        liveRunnable?.let { liveHandler.removeCallbacks(it) }
        super.onDetachedFromWindow()
    }

    fun showPopUP(view: View) {
    }


}
