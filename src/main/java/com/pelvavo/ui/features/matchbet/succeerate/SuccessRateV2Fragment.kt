/*
 * Shows the success-rate screen for one match. It asks IndicatorsBetViewModel for header info
 * first. When that info arrives, its filter decides whether a tennis surface tab bar or a
 * home/away switch is set up, and its default limit is used for the first data request. Each data
 * response is split into per-filter indicator lists on a background thread. The selected list is
 * then grouped into section models by the response's order entries, also off the main thread, and
 * turned into views in successRateContainer. indicatorBuildCount drops stale builds, and
 * containerState carries each section's expand state across rebuilds from the same response.
 */
package com.pelvavo.ui.features.matchbet.succeerate

import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BonusIndicatorEvent
import com.pelvavo.data.local.SuccessRateIndicatorModel
import com.pelvavo.data.local.SuccessRateTennisIndicatorModel
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.successRate.Filter
import com.pelvavo.data.net.response.successRate.FilterPosition
import com.pelvavo.data.net.response.successRate.GoalByMatchSection
import com.pelvavo.data.net.response.successRate.IndicatorSection
import com.pelvavo.data.net.response.successRate.Info
import com.pelvavo.data.net.response.indicator.Limit
import com.pelvavo.data.net.response.successRate.Order
import com.pelvavo.data.net.response.successRate.TennisOrder
import com.pelvavo.databinding.FragmentSuccessRateV2Binding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.ReadMoreOption
import com.pelvavo.ui.extension.convertDecimalOddsToAnotherType
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.matchbet.indicator.IndicatorsBetViewModel
import com.pelvavo.ui.shared.customview.MatchesIndicatorDropdownList
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView
import com.pelvavo.ui.shared.customview.dialog.PopInDialog
import com.pelvavo.ui.shared.customview.successrateview.SuccessRateGlobalIndicatorsView
import com.pelvavo.ui.shared.customview.successrateview.SuccessRateGoalPlayerView
import com.pelvavo.ui.shared.customview.successrateview.SuccessRateIndicatorsView
import com.pelvavo.ui.shared.customview.successrateview.SuccessRateTennisView
import com.pelvavo.utils.AppUtils
import com.pelvavo.utils.ViewsUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class SuccessRateV2Fragment : Fragment(R.layout.fragment_success_rate_v2) {
    /**
     * Holds the bonus event subscription made in onViewCreated. It is cleared in onDestroyView so
     * the callback stops touching binding once the view is gone.
     */
    private val bonusDisposables = CompositeDisposable()

    /**
     * Assigned in onViewCreated. Every later use, including the observer removal in onDestroy,
     * assumes that has already run.
     */
    private lateinit var dataViewModel: IndicatorsBetViewModel

    /**
     * Read once when the fragment is constructed. Its userId is sent with both the info request
     * and the data request.
     */
    private val currentUser = PelvaVoApplication.userDataLocal

    /**
     * Odds format read from Hawk storage at construction, falling back to "dec". Description text
     * is converted only when this value contains "frac" or "am".
     */
    private val oddType: String = Hawk.get("odd") ?: "dec"

    /**
     * Set in onViewCreated and reused by data requests fired later from the limit dropdown.
     */
    private lateinit var language: String

    private lateinit var sportType: String

    /**
     * The value "2" sends data responses down the tennis path, independently of whether the tab
     * bar was set up.
     */
    private lateinit var sportID: String

    private lateinit var matchID: String

    private var matchInfo: Info? = null

    /**
     * Resolved by applyBonusFromArgs. Both section builders add a bonus view right after the
     * index-0 section, but only when its booker is non-null.
     */
    private var bonusIndicatorInfo: IndicatorBonusResponse? = null

    /**
     * Rebuilt from every non-tennis data response. The home/away switch chooses between this list
     * and homeAwayIndicatorsList.
     */
    private var allIndicatorsList = ArrayList<Any>()

    private var homeAwayIndicatorsList = ArrayList<Any>()

    /**
     * Order entries of the latest response, with null entries dropped. Each entry becomes one
     * section, and its position here becomes that section's index.
     */
    private var indicatorOrderList = ArrayList<Order>()

    /**
     * Tennis order entries together with the slam and no-slam titles passed to each
     * SuccessRateTennisView.
     */
    private var tennisIndicatorOrderList: TennisOrder? = null

    /**
     * The four surface lists are all refilled in one background task before any of them is
     * rendered, so switching tabs needs no new request.
     */
    private var tennisAllIndicatorsList = ArrayList<Any>()

    private var tennisHardIndicatorsList = ArrayList<Any>()

    private var tennisClayIndicatorsList = ArrayList<Any>()

    private var tennisGrassIndicatorsList = ArrayList<Any>()

    /**
     * Each rebuild increments this counter and remembers the new value. A background result is
     * applied only if the counter still equals that value, so when filters change quickly only the
     * latest build reaches the screen.
     */
    private var indicatorBuildCount = 0

    private var _binding: FragmentSuccessRateV2Binding? = null
    /**
     * Throws once onDestroyView has nulled _binding. Asynchronous callbacks therefore check
     * _binding before using it.
     */
    private val binding get() = _binding!!

    /**
     * Maps a section index to the state reported by that section view's callback. A stored 1 shows
     * the container and any other stored value hides it. When a build starts with an empty map, -1
     * is stored for the first section processed. The map is replaced on each data response, so
     * states survive filter switches but not a new limit.
     */
    var containerState: MutableMap<Int, Int> = HashMap()

    /**
     * Declared as a member, so it is called on an existing instance and returns a new fragment.
     * The bundle keys must match those read in onViewCreated and applyBonusFromArgs.
     */
    fun newInstance(
        sportType: String?,
        sportID: String?,
        matchID: String?,
        bonusIndicatorInfo: IndicatorBonusResponse?,
    ): SuccessRateV2Fragment {
        val fragment = SuccessRateV2Fragment()
        val args = Bundle()
        args.putString("sport", sportType)
        args.putString("sportId", sportID)
        args.putString("match_id", matchID)
        args.putParcelable("bonusIndicator", bonusIndicatorInfo)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuccessRateV2Binding.inflate(inflater, container, false)
        // layoutTransition is null unless the root animates layout changes, and the safe call
        // skips it in that case. When it exists, adding or removing sections no longer animates
        // the parent hierarchy.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        dataViewModel._SuccessRateInfoState.removeObservers(this)
        dataViewModel._SuccessRateDataState.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-resolves the bonus on every resume, so a value the host activity received while the
        // fragment was paused is shown.
        applyBonusFromArgs()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        // clear() rather than dispose() keeps the composite usable, because onViewCreated adds a
        // new subscription to it for the next view.
        bonusDisposables.clear()
    }

    /**
     * The host's value wins when the host is a MatchBetActivity and returns non-null. Otherwise
     * the "bonusIndicator" argument is used, and requireArguments throws if the fragment has no
     * arguments.
     */
    private fun applyBonusFromArgs() {
        (activity as? MatchBetActivity)?.getBonusIndicatorInfo()?.let {
            bonusIndicatorInfo = it
        } ?: run {
            val args = requireArguments()
            @Suppress("DEPRECATION")
            bonusIndicatorInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(
                    "bonusIndicator",
                    IndicatorBonusResponse::class.java
                )
            } else {
                args.getParcelable("bonusIndicator")
            }
        }

        // A null response and a response with a null booker both hide the banner.
        bonusIndicatorInfo?.let {
            if (it.booker != null) {
                binding.bonusOdds.setupBonus(it)
            } else {
                binding.bonusOdds.gone()
            }
        } ?: binding.bonusOdds.gone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataViewModel = ViewModelProvider(
            this
        )[IndicatorsBetViewModel::class.java]

        // Missing arguments become empty strings, and those empty strings are sent with the
        // requests.
        sportType = arguments?.getString("sport") ?: ""
        sportID = arguments?.getString("sportId") ?: ""
        matchID = arguments?.getString("match_id") ?: ""

        applyBonusFromArgs()

        // Events only redraw the banner on the main thread. bonusIndicatorInfo is left unchanged,
        // so sections built later still use the value from applyBonusFromArgs.
        bonusDisposables.add(
            EventBus.listen(BonusIndicatorEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    event.bonusIndicatorInfo?.let {
                        if (it.booker != null) {
                            binding.bonusOdds.setupBonus(it)
                        } else {
                            binding.bonusOdds.gone()
                        }
                    } ?: binding.bonusOdds.gone()
                },
        )

        language = PelvaVoApplication.currentAppLanguage

        // Only the info request is sent here. The data request is sent from the info observer,
        // because it needs the default limit from the info response.
        dataViewModel.successRateInfo(language, sportType, matchID, currentUser.userId)

        binding.shimmerViewContainer.showShimmer(true)

        dataViewModel._SuccessRateInfoState.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is DataState.OnSuccess -> {

                    binding.succeesRateInfoLayout.show()

                    val successRateInfo = dataState.response

                    binding.successRateTV.text = successRateInfo.title

                    matchInfo = successRateInfo.info

                    setupSuccessRateDescription(successRateInfo.decription)

                    setupInfoButton(
                        successRateInfo.explication.titre, successRateInfo.explication.content
                    )

                    // A non-null surface list selects the tennis tab bar; otherwise the home/away
                    // switch is considered.
                    if (successRateInfo.filter.surface != null) {
                        setupTennisTabLayout(successRateInfo.filter.surface)
                    } else {
                        setupHomeAwaySwitcher(sportID, successRateInfo.filter)
                    }

                    // Limits without a name are dropped, so the dropdown only lists named entries.
                    // A null limit list means a tap on the selector restyles it but opens nothing.
                    val listOfLimits = successRateInfo.filter.limit?.filter {
                        it.name.isNullOrEmpty().not()
                    }

                    binding.matchOrderTV.text = successRateInfo.filter.default?.limit?.name ?: ""

                    // String concatenation turns the value into text: a value of 10 sends "10",
                    // while a missing default or limit sends "null".
                    dataViewModel.successRateData(
                        language,
                        sportType,
                        matchID,
                        "" + successRateInfo.filter.default?.limit?.value,
                        currentUser.userId
                    )

                    // Restyles the selector as the top half of an open dropdown. The dismiss
                    // listener in showMatchDropList restores the original style.
                    binding.matchSelectorLayout.setOnClickListener {
                        binding.matchSelectorLayout.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.background_white_radius_top
                        )
                        binding.matchSelectorLayout.elevation =
                            context?.resources?.getDimension(R.dimen._4sdp)!!
                        listOfLimits?.let { it1 ->
                            showMatchDropList(
                                binding.matchOrderTV.text.toString(), it1
                            )
                        }
                    }
                }

                is DataState.OnError -> binding.shimmerViewContainer.gone()
                else -> binding.shimmerViewContainer.gone()
            }
        }

        dataViewModel._SuccessRateDataState.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is DataState.OnSuccess -> {
                    binding.successRateContainer.show()
                    val successRateData = dataState.response
                    // The data response's description replaces the one set from the info response.
                    setupSuccessRateDescription(successRateData.decription)
                    val indicatorList = successRateData.indicateur
                    // A new map for each response means the first build seeds the -1 entry again.
                    containerState = HashMap()
                    // Surface tab positions map to lists as 1 to hard, 2 to clay, 0 or -1 to all,
                    // and anything else to grass. Position -1 occurs when no tab is selected, for
                    // example when the tab bar was never filled. This mapping matches the order
                    // used in onTabSelected.
                    if (sportID == "2") {
                        AppUtils.performTaskInBackground(backgroundTask = {
                            tennisIndicatorOrderList = successRateData.tennisOrder
                            tennisAllIndicatorsList = arrayListOf()
                            tennisHardIndicatorsList = arrayListOf()
                            tennisClayIndicatorsList = arrayListOf()
                            tennisGrassIndicatorsList = arrayListOf()
                            tennisAllIndicatorsList = indicatorList.toIndicatorList(indicatorList.all)
                            tennisHardIndicatorsList = indicatorList.toIndicatorList(indicatorList.Hard)
                            tennisClayIndicatorsList = indicatorList.toIndicatorList(indicatorList.Clay)
                            tennisGrassIndicatorsList = indicatorList.toIndicatorList(indicatorList.Grass)
                        }, mainThreadTask = {
                            if (_binding != null) when (binding.tennisSuccessRateTabLayout.selectedTabPosition) {
                                1 -> setupTennisIndicatorSection(tennisHardIndicatorsList)
                                2 -> setupTennisIndicatorSection(tennisClayIndicatorsList)
                                0, -1 -> setupTennisIndicatorSection(tennisAllIndicatorsList)
                                else -> setupTennisIndicatorSection(tennisGrassIndicatorsList)
                            }
                        })
                    } else {
                        // Null order entries are dropped before indicatorOrderList is replaced.
                        // The switch state at the moment the work finishes decides which list is
                        // rendered.
                        AppUtils.performTaskInBackground(backgroundTask = {
                            val orders = arrayListOf<Order>()
                            successRateData.order?.forEach {
                                if (it != null) {
                                    orders.add(it)
                                }
                            }
                            indicatorOrderList = orders
                            allIndicatorsList = indicatorList.toIndicatorList(indicatorList.all)
                            homeAwayIndicatorsList = indicatorList.toIndicatorList(indicatorList.homeaway)
                        }, mainThreadTask = {
                            if (_binding != null) setupIndicatorSection(if (binding.homeAwaySwitcher.isChecked) homeAwayIndicatorsList else allIndicatorsList)
                        })
                    }

                    // Runs right away, before the background work ends, so the container is
                    // visible but empty until the sections arrive.
                    binding.shimmerViewContainer.gone()
                }

                is DataState.OnError -> binding.shimmerViewContainer.gone()
                else -> binding.shimmerViewContainer.gone()
            }
        }

        // The scroll has reached the end once the child's bottom is no lower than the visible
        // height plus scrollY. For example, bottom 2000, height 800 and scrollY 1200 give 2000 <=
        // 2000, so the button hides. The casts assume the host is a MatchBetActivity.
        binding.nested.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val view = (v as NestedScrollView).getChildAt(0)

            // Hide the floating button once the end of the content is reached
            if (view.bottom <= binding.nested.height + scrollY) {
                (context as MatchBetActivity).hideFloatingActionButton(true)
            } else {
                (context as MatchBetActivity).hideFloatingActionButton(false)
            }
        })
    }

    /**
     * Clears the old views at once, then builds in the background. The build counter discards this
     * result if a newer rebuild has started meanwhile.
     */
    private fun setupTennisIndicatorSection(listMatchIndicator: ArrayList<Any>) {
        binding.successRateContainer.removeAllViews()
        val buildCount = ++indicatorBuildCount
        AppUtils.performTaskInBackground(backgroundTask = {
            prepareTennisIndicatorSection(listMatchIndicator)
        }, mainThreadTask = { tennisIndicatorsSections ->
            if (_binding != null && buildCount == indicatorBuildCount) setupViewsForTennisIndicators(tennisIndicatorsSections)
        })
    }

    /**
     * Creates one model per non-null tennis order entry. Each model keeps its position in the
     * order list as its index, so null entries still use up an index. The slam list holds
     * IndicatorSection items whose indicateur is in toSportOrderString, and the no-slam list holds
     * those found in order_no_slam; other item types are dropped. A stable partition then moves
     * entries with the listed order_no_slam or order_detail keys to the front, keeping relative
     * order inside each group.
     */
    private fun prepareTennisIndicatorSection(listMatchIndicator: ArrayList<Any>): ArrayList<SuccessRateTennisIndicatorModel> {
        val tennisIndicatorsSections = arrayListOf<SuccessRateTennisIndicatorModel>()
        tennisIndicatorOrderList?.list?.forEachIndexed { index, it ->
            val filteredSlamList = listMatchIndicator.filter { indicator ->
                indicator is IndicatorSection && it?.toSportOrderString()
                    ?.contains(indicator.indicateur) == true
            }
            val filteredNotSlamList = listMatchIndicator.filter { indicator ->
                indicator is IndicatorSection && it?.order_no_slam?.contains(indicator.indicateur) == true
            }
            if (it != null) {
                tennisIndicatorsSections.add(
                    SuccessRateTennisIndicatorModel(
                        order = it,
                        index = index,
                        filteredSlamIndicator = filteredSlamList,
                        filteredNotSlamIndicator = filteredNotSlamList
                    )
                )
            }
        }
        val (firstPartition, SecPartition) = tennisIndicatorsSections.partition {
            val isSetOrVictory =
                it.order.order_no_slam?.contains("en2set") == true || it.order.order_no_slam?.contains(
                    "en3set"
                ) == true || it.order.order_no_slam?.contains("en2setoutsider") == true
                        || it.order.order_no_slam?.contains("en3setoutsider") == true ||
                        it.order.order_detail?.contains("victoir") == true || it.order.order_detail?.contains(
                    "defaite"
                ) == true

            isSetOrVictory
        }
        // For example, entries A (index 0, no key) and B (index 1, order_no_slam holding "en2set")
        // come out as [B, A]. Both keep their original indexes.
        val sortedList = firstPartition + SecPartition
        return ArrayList(sortedList)
    }

    private fun setupViewsForTennisIndicators(successRateTennisIndicatorModelList: ArrayList<SuccessRateTennisIndicatorModel>) {
        if (successRateTennisIndicatorModelList.isNotEmpty()) {
            // Only the first model processed is seeded with -1, and that model is the first one
            // after partitioning. With the [B, A] example, index 1 gets -1, while index 0 finds no
            // entry. Because a missing entry is not -1, the global view is then collapsed (null ==
            // 1 is false).
            successRateTennisIndicatorModelList.forEach { successRateTennisIndicatorModel ->
                if (containerState.isEmpty()) containerState[successRateTennisIndicatorModel.index] =
                    -1


                // Index 0 always becomes the global summary view, fed with the slam-filtered list.
                if (successRateTennisIndicatorModel.index == 0) {
                    val successRateGlobalIndicatorsView =
                        SuccessRateGlobalIndicatorsView(requireActivity(), null)
                    successRateGlobalIndicatorsView.setSectionTitle = (successRateTennisIndicatorModel.order.titre
                        ?: "")
                    successRateGlobalIndicatorsView.winIndicatorsList = (
                        successRateTennisIndicatorModel.filteredSlamIndicator as ArrayList<IndicatorSection>
                    )
                    successRateGlobalIndicatorsView.setupTeamInfo(requireActivity())
                    // -1 means this section was the seed of a fresh map, so it opens expanded.
                    // Otherwise a stored 1 expands it, and a missing or other value collapses it.
                    if (containerState[successRateTennisIndicatorModel.index] != -1) {
                        successRateGlobalIndicatorsView.displayContainer = (
                            containerState[successRateTennisIndicatorModel.index] == 1
                        )
                    } else {
                        successRateGlobalIndicatorsView.displayContainer = true
                    }
                    successRateGlobalIndicatorsView.setCallback {
                        containerState[successRateTennisIndicatorModel.index] = it
                    }

                    binding.successRateContainer.addView(successRateGlobalIndicatorsView)

                    if (successRateTennisIndicatorModel.index != 0) {
                        return@forEach
                    }

                    // Inserts the bonus offer right below the summary. setMargins takes pixels, so
                    // the 16 px top gap does not scale with screen density.
                    bonusIndicatorInfo?.let {
                        if (it.booker != null) {
                            val indicatorView = BonusAllOffersView(
                                requireActivity(), null
                            )

                            indicatorView.hideTitle(true)
                            indicatorView.updateBackgroundToGrey()

                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(
                                0,
                                16,
                                0,
                                0
                            )
                            indicatorView.layoutParams = params

                            indicatorView.fillBonusView(
                                it,
                                R.color.grey_05
                            )

                            binding.successRateContainer.addView(indicatorView)
                        }
                    }
                } else {
                    // Every other index becomes a tennis view that starts out showing the slam
                    // list. The view can switch to the no-slam list through its tabs.
                    val successRateTennisView = SuccessRateTennisView(requireActivity(), null)
                    successRateTennisView.setSectionTitle = (successRateTennisIndicatorModel.order.titre
                        ?: "")
                    successRateTennisView.slamText = tennisIndicatorOrderList?.title_slam
                    successRateTennisView.notSlamText = tennisIndicatorOrderList?.title_no_slam
                    successRateTennisView.filteredSlamIndicator = (
                        successRateTennisIndicatorModel.filteredSlamIndicator as ArrayList<IndicatorSection>
                    )
                    successRateTennisView.filteredNotSlamIndicator = (
                        successRateTennisIndicatorModel.filteredNotSlamIndicator as ArrayList<IndicatorSection>
                    )
                    successRateTennisView.displayedIndicator = (
                        successRateTennisIndicatorModel.filteredSlamIndicator as ArrayList<IndicatorSection>
                    )
                    // The comparison is case-sensitive, so only a section equal to "single_tab"
                    // hides the tabs.
                    successRateTennisView.hideTabLayout = (
                        successRateTennisIndicatorModel.order.section.equals(
                            "single_tab",
                            ignoreCase = false
                        )
                    )
                    if (containerState[successRateTennisIndicatorModel.index] != -1) {
                        successRateTennisView.displayContainer = (
                            containerState[successRateTennisIndicatorModel.index] == 1
                        )
                    } else {
                        // Setting sectionIndex is only reached for the index that was marked -1.
                        // Other sections take the stored or default collapsed state.
                        successRateTennisView.sectionIndex = successRateTennisIndicatorModel.index
                    }
                    successRateTennisView.setCallback {
                        containerState[successRateTennisIndicatorModel.index] = it
                    }
                    binding.successRateContainer.addView(successRateTennisView)
                }
            }
        }
    }

    /**
     * Same flow as setupTennisIndicatorSection: clear the views, build in the background, and keep
     * only the latest result.
     */
    private fun setupIndicatorSection(listMatchIndicator: ArrayList<Any>) {
        binding.successRateContainer.removeAllViews()
        val buildCount = ++indicatorBuildCount
        AppUtils.performTaskInBackground(backgroundTask = {
            prepareIndicatorSection(listMatchIndicator)
        }, mainThreadTask = { indicatorsSections ->
            if (_binding != null && buildCount == indicatorBuildCount) setupViewsForIndicators(indicatorsSections)
        })
    }

    /**
     * Builds one model per order entry, with its position as the index. An IndicatorSection is
     * taken when toOrderString holds its indicateur, or otherwise when a detail subsection does; a
     * GoalByMatchSection is taken when order_detail holds its indicateur or cible. An indicator
     * may appear in several sections. An empty order list yields no sections.
     */
    private fun prepareIndicatorSection(listMatchIndicator: ArrayList<Any>): ArrayList<SuccessRateIndicatorModel> {
        val indicatorsSections = arrayListOf<SuccessRateIndicatorModel>()
        indicatorOrderList.forEachIndexed { index, it ->
            val filteredList = mutableListOf<Any>()
            listMatchIndicator.forEach { indicator ->
                when (indicator) {
                    is IndicatorSection -> {
                        if (it.toOrderString()?.contains(indicator.indicateur) == true) {
                            filteredList.add(indicator)
                        } else {
                            val section = it.toOrderDetailSection()?.find { sub ->
                                sub.order_detail_section.contains(indicator.indicateur)
                            }
                            if (section != null) {
                                if (section.subtitre.isNullOrEmpty().not()) {
                                    // This writes the subtitle into the indicator object itself.
                                    // The change persists in allIndicatorsList or
                                    // homeAwayIndicatorsList and shows up in later rebuilds.
                                    indicator.home.titre = section.subtitre
                                    indicator.away.titre = section.subtitre
                                }
                                filteredList.add(indicator)
                            }
                        }
                    }

                    is GoalByMatchSection -> {
                        if (it.order_detail?.contains<Any?>(indicator.indicateur) == true || (indicator.cible != null && it.order_detail?.contains(
                                indicator.cible
                            ) == true)
                        ) {
                            filteredList.add(indicator)
                        }
                    }
                }
            }
            // Items are sorted by the position of the first order string containing their
            // indicateur. Items matched only through a detail subsection get -1 and come first,
            // and non-IndicatorSection items get Int.MAX_VALUE and go last. For example, order
            // strings ["p","q"] with items q, x (subsection match) and p give keys 1, -1, 0, which
            // sorts to [x, p, q]; the sort is stable for equal keys.
            val sortedList = filteredList.sortedBy { indicator ->
                if (indicator is IndicatorSection && it.toOrderString() != null) {
                    // Uses a substring test, while the filter above used an exact element match
                    // from contains on the collection.
                    it.toOrderString()!!.indexOfFirst { subtext ->
                        subtext.contains(indicator.indicateur)
                    }
                } else {
                    Int.MAX_VALUE
                }
            }.toCollection(ArrayList())

            indicatorsSections.add(
                SuccessRateIndicatorModel(
                    order = it,
                    index = index,
                    sortedIndicatorList = sortedList
                )
            )
        }
        return indicatorsSections
    }

    /**
     * Index 0 becomes the summary view followed by any bonus view. Sections whose order_detail has
     * "butparmatch" or "goalscorer" become a goal-player view, and all others become an indicators
     * view. Only a section that was seeded with -1 opens automatically. A stored 1 expands a
     * section, and a missing entry collapses it.
     */
    private fun setupViewsForIndicators(successRateIndicatorModelList: ArrayList<SuccessRateIndicatorModel>) {
        if (successRateIndicatorModelList.isNotEmpty()) {
            successRateIndicatorModelList.forEach { successRateIndicatorModel ->
                if (containerState.isEmpty()) {
                    containerState[successRateIndicatorModel.index] = -1
                }
                if (successRateIndicatorModel.index == 0) {
                    val successRateGlobalIndicatorsView =
                        SuccessRateGlobalIndicatorsView(requireActivity(), null)
                    successRateGlobalIndicatorsView.setSectionTitle = (successRateIndicatorModel.order.titre
                        ?: "")
                    successRateGlobalIndicatorsView.winIndicatorsList = (
                        successRateIndicatorModel.sortedIndicatorList as ArrayList<IndicatorSection>?
                    )
                    successRateGlobalIndicatorsView.setupTeamInfo(requireActivity())
                    // A -1 entry, which exists only for the first section of a fresh map, forces
                    // this summary open.
                    if (containerState[successRateIndicatorModel.index] != -1) {
                        successRateGlobalIndicatorsView.displayContainer = (
                            containerState[successRateIndicatorModel.index] == 1
                        )
                    } else {
                        successRateGlobalIndicatorsView.displayContainer = true
                    }
                    successRateGlobalIndicatorsView.setCallback {
                        containerState[successRateIndicatorModel.index] = it
                    }

                    binding.successRateContainer.addView(successRateGlobalIndicatorsView)

                    bonusIndicatorInfo?.let {
                        if (it.booker != null) {
                            val indicatorView = BonusAllOffersView(
                                requireActivity(), null
                            )

                            indicatorView.hideTitle(true)
                            indicatorView.updateBackgroundToGrey()

                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(
                                0,
                                16,
                                0,
                                0
                            )
                            indicatorView.layoutParams = params

                            indicatorView.fillBonusView(
                                it,
                                R.color.grey_05
                            )

                            binding.successRateContainer.addView(indicatorView)
                        }
                    }
                } else {
                    if (successRateIndicatorModel.order.order_detail?.contains("butparmatch") == true || successRateIndicatorModel.order.order_detail?.contains(
                            "goalscorer"
                        ) == true
                    ) {
                        val successRateGoalPlayerView =
                            SuccessRateGoalPlayerView(requireActivity(), null)
                        successRateGoalPlayerView.sectionTitle = (successRateIndicatorModel.order.titre
                            ?: "")
                        // The section is left out when its sorted list is empty or its first item
                        // is not a GoalByMatchSection. Only that first item is displayed.
                        if (!successRateIndicatorModel.sortedIndicatorList.isNullOrEmpty()) {
                            if (successRateIndicatorModel.sortedIndicatorList!![0] is GoalByMatchSection) {
                                successRateGoalPlayerView.playersIndicatorsList = (
                                    successRateIndicatorModel.sortedIndicatorList!![0] as GoalByMatchSection
                                )
                                // A missing entry gives null == 1, which is false, so the section
                                // starts collapsed until its callback stores a state.
                                successRateGoalPlayerView.displayContainer = containerState[successRateIndicatorModel.index] == 1
                                successRateGoalPlayerView.setCallback {
                                    containerState[successRateIndicatorModel.index] = it
                                }

                                binding.successRateContainer.addView(successRateGoalPlayerView)
                            }
                        }
                    } else {
                        val successRateIndicatorsView =
                            SuccessRateIndicatorsView(requireActivity(), null)
                        successRateIndicatorsView.sectionTitle = (successRateIndicatorModel.order.titre
                            ?: "")
                        successRateIndicatorsView.sectionIndex = successRateIndicatorModel.index
                        successRateIndicatorsView.displayContainer = containerState[successRateIndicatorModel.index] == 1
                        successRateIndicatorsView.playersIndicatorsList = (
                            successRateIndicatorModel.sortedIndicatorList as ArrayList<IndicatorSection>
                        )
                        successRateIndicatorsView.setCallback {
                            containerState[successRateIndicatorModel.index] = it
                        }
                        binding.successRateContainer.addView(successRateIndicatorsView)
                    }


                }
            }
        }
    }

    /**
     * The description is Base64 text that is decoded as UTF-8. Encoded strings shorter than 20
     * characters hide the view. Base64.decode throws IllegalArgumentException on malformed input.
     * The read-more builder is created on every call, even when the description ends up hidden.
     */
    private fun setupSuccessRateDescription(description: String?) {
        val readMoreOption: ReadMoreOption =
            ReadMoreOption.Builder(requireContext()).textLength(155, 2)
                .moreLabel(resources.getString(R.string.see_more))
                .lessLabel(" " + resources.getString(R.string.see_less)).moreLabelColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.gunmetal
                    )
                ).lessLabelColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.gunmetal
                    )
                ).labelUnderLine(true) // for "Read More"
                .expandAnimation(true) // for "Read More"
                .build()

        if (!description.isNullOrEmpty() && description.length >= 20) {
            binding.successRateDescription.show()
            val data = Base64.decode(description, Base64.DEFAULT)
            val text = String(data, charset("UTF-8"))
            // Odds inside the text are rewritten only for fractional or American formats; decimal
            // text is shown as it is.
            readMoreOption.addReadMoreTo(
                binding.successRateDescription,
                if (oddType.contains("frac") || oddType.contains("am")) text.convertDecimalOddsToAnotherType(
                    oddType
                ) else text
            )
        } else {
            binding.successRateDescription.gone()
        }
    }

    /**
     * Decodes the Base64 content once at setup. toSpanned().toString() keeps only the plain text,
     * dropping any markup, and the dialog shows the title with that text.
     */
    private fun setupInfoButton(title: String, description: String) {
        val data = Base64.decode(description, Base64.DEFAULT)
        val text = String(data, charset("UTF-8"))
        val content = text.toSpanned().toString()
        binding.icInfoSuccRate.setOnClickListener {
            PopInDialog.newInstance(
                null,
                title,
                content
            ).show(requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * The switch and its label are shown only when there are at least two positions, and the label
     * uses the second position's name. Toggling rebuilds from the current lists, so flipping the
     * switch before data arrives renders an empty container.
     */
    private fun setupHomeAwaySwitcher(sport_id: String, filter: Filter) {
        if ((filter.position?.size ?: 0) > 1) {
            binding.homeAwayTV.text = filter.position?.get(1)?.name ?: ""

            binding.homeAwaySwitcher.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    setupIndicatorSection(homeAwayIndicatorsList)
                } else {
                    setupIndicatorSection(allIndicatorsList)
                }
            }
            binding.homeAwaySwitcher.show()
            binding.homeAwayTV.show()
        }
    }

    /**
     * Adds one tab per position and styles them by hand, with tab 0 selected and the rest
     * unselected. The listener's position mapping must match the order in which the server lists
     * surfaces.
     */
    private fun setupTennisTabLayout(filterPositionList: List<FilterPosition>) {
        if (filterPositionList.isNotEmpty()) {
            filterPositionList.forEach {
                ViewsUtils.setupTabTitleV2(
                    requireActivity(), binding.tennisSuccessRateTabLayout, it.name
                )
            }
            binding.tennisSuccessRateTabLayout.show()

            // 0..<tabCount excludes tabCount, so the loop visits indexes 0 through tabCount - 1.
            for (i in 0..<binding.tennisSuccessRateTabLayout.tabCount) {
                binding.tennisSuccessRateTabLayout.getTabAt(i)?.let {
                    if (i == 0) {
                        ViewsUtils.setSelectedTabV2(requireActivity(), it)
                    } else {
                        ViewsUtils.setUnSelectedTabV2(requireActivity(), it)
                    }
                }
            }
            binding.tennisSuccessRateTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    ViewsUtils.setSelectedTabV2(requireActivity(), tab)
                    when (tab.position) {
                        0 -> setupTennisIndicatorSection(tennisAllIndicatorsList)
                        1 -> setupTennisIndicatorSection(tennisHardIndicatorsList)
                        2 -> setupTennisIndicatorSection(tennisClayIndicatorsList)
                        else -> setupTennisIndicatorSection(tennisGrassIndicatorsList)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    ViewsUtils.setUnSelectedTabV2(requireActivity(), tab)
                }

                // Reselecting the current tab does nothing, so no rebuild is triggered.
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }
    }

    /**
     * Opens a popup as wide as the selector, listing the named limits with the current label
     * passed in. Picking one updates the label, shows the shimmer, hides the container and
     * requests data for that limit. The info response is not fetched again.
     */
    private fun showMatchDropList(txt: String, listOfLimits: List<Limit>) {
        val listPopupWindow = MatchesIndicatorDropdownList(
            requireActivity(), listOfLimits, txt
        ) { orderName, orderValue ->
            binding.matchOrderTV.text = orderName
            binding.shimmerViewContainer.show()
            binding.shimmerViewContainer.showShimmer(true)
            binding.successRateContainer.gone()
            dataViewModel.successRateData(
                language, sportType, matchID, "" + orderValue, currentUser.userId
            )
        }
        listPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        listPopupWindow.width = binding.matchSelectorLayout.measuredWidth
        listPopupWindow.isFocusable = true
        listPopupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.background_white_radius_bottom
            )
        )
        listPopupWindow.elevation = context?.resources?.getDimension(R.dimen._4sdp)!!
        // Restores the flat, stroked selector style that the click handler replaced with the
        // rounded-top, elevated one.
        listPopupWindow.setOnDismissListener {
            binding.matchSelectorLayout.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.background_white_with_radius_stroke
            )
            binding.matchSelectorLayout.elevation = 0f
            listPopupWindow.dismiss()
        }
        listPopupWindow.showAsDropDown(binding.matchSelectorLayout)
    }
}
