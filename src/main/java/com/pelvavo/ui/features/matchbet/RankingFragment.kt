/*
 * Shows a competition's standings table on the match screen of MatchBetActivity, loading it
 * through MatchViewModel and rendering it in a RecyclerView via StandingAdapter. onViewCreated
 * applies the bonus odds, then initView observes the ranking state before it sends the first
 * request. Each success fills the column headers from the response's toshow entries and hands the
 * data to fillMatchRanking, which builds RankingModel lists and calls setAdapter to flatten them
 * into header, group header and item rows. The general, conf and div tabs either refetch with an
 * orderby parameter or, for sport id "2", swap between cached single and double lists; the isConf
 * and isDiv flags set by those tabs tell fillMatchRanking to regroup rows with confList or
 * divList. The host must be a MatchBetActivity, since it is cast to one for the competition id,
 * team names, sport type and the floating button.
 */
package com.pelvavo.ui.features.matchbet

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.Rank
import com.pelvavo.data.local.Ranking
import com.pelvavo.data.local.RankingHeader
import com.pelvavo.data.local.RankingHeaderGroup
import com.pelvavo.data.local.RankingItem
import com.pelvavo.data.local.RankingModel
import com.pelvavo.data.local.RankingResponse
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.match.MatchRanking
import com.pelvavo.data.net.response.ranking.ToShow
import com.pelvavo.databinding.FragmentRankingBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.shared.customview.ChoiceDialogFragment

/**
 * Keeps the last parsed column keys, tab flags and tennis lists across ranking reloads, so tab
 * clicks can reuse them without a new request.
 */
class RankingFragment : Fragment() {
    private var _binding: FragmentRankingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the getter throws once _binding has been
     * cleared.
     */
    private val binding get() = _binding!!
    private var _hasLoadedOnce = false
    private lateinit var matchViewModel: MatchViewModel
    /**
     * The tab listeners set at most one of these flags; fillMatchRanking reads them to decide
     * whether the next response is regrouped by conference or by division.
     */
    var isConf = false
    var isDiv = false

    /**
     * Filled from the response's orderby list. The conf tab uses entry 0 and the div tab uses
     * entry 1 as the orderby query value, so those tabs need at least that many entries.
     */
    var orderBy = arrayListOf<Rank>()
    /**
     * titles keeps the non-null column keys from toshow, while toShow keeps every entry with its
     * bold flag; both are cleared and refilled on each success.
     */
    var titles = arrayListOf<String>()
    var toShow = arrayListOf<ToShow>()
    /**
     * For sport id "2", fillMatchRanking stores the first standing as singles and the second as
     * doubles, so the tabs can switch between them without refetching.
     */
    var tennisSingle = arrayListOf<RankingModel>()
    var tennisDouble = arrayListOf<RankingModel>()

    /**
     * sportId comes from the last response and is compared with "2" by the tab listeners;
     * sportType and the team names come from the host activity.
     */
    var sportId = ""
    var sportType = ""
    var homeTeam = ""
    var awayTeam = ""
    /**
     * Creates a separate fragment carrying the bonus info under the "bonusIndicator" key. It is a
     * member function, so an existing instance is needed to call it.
     */
    fun newInstance(bonusIndicatorInfo: IndicatorBonusResponse?): RankingFragment {
        val fragment = RankingFragment()
        val args = Bundle()
        args.putParcelable("bonusIndicator", bonusIndicatorInfo)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRankingBinding.inflate(inflater, container, false)
        // Keeps layout transitions in the root from also animating parent containers when child
        // views change visibility.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PelvaVoApplication.application.amplitudeLogEvent("Match_Ranking")
        // Scoped to this fragment, so the ranking state is not shared with the activity or with
        // other fragments.
        matchViewModel = ViewModelProvider(this)[MatchViewModel::class.java]
        Log.e("EVENTBUs", "1")
        // Bonus setup runs before initView, which starts the network request.
        applyBonusFromArgs()
        initView()
        _hasLoadedOnce = true
        // Switches the host's floating action button depending on whether the last row of the list
        // is fully visible.
        binding.rvRanking.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                binding.rvRanking.adapter?.let { adapter ->
                    val lastCompletelyVisiblePos =
                        (binding.rvRanking.layoutManager as LinearLayoutManager)
                            .findLastCompletelyVisibleItemPosition()

                    // Example: with 20 rows, position 19 fully visible passes true and any other
                    // position passes false. With no rows both sides are -1, so this also passes
                    // true.
                    if (lastCompletelyVisiblePos == adapter.itemCount - 1) {
                        (context as MatchBetActivity).hideFloatingActionButton(true)
                    } else {
                        (context as MatchBetActivity).hideFloatingActionButton(false)

                    }

                }
            }
        })
    }

    /** Bonus odds peut arriver par extras de navigation OU préchargé dans MatchBetActivity. */
    private fun applyBonusFromArgs() {
        // A value preloaded by the host activity takes precedence; the fragment arguments are read
        // only when the host returns null or is not a MatchBetActivity.
        val host = activity as? MatchBetActivity
        val bonusIndicatorInfo =
            host?.getBonusIndicatorInfo()
                ?: run {
                    // requireArguments throws if the fragment has no arguments, so this path needs
                    // a Bundle such as the one newInstance sets.
                    val args = requireArguments()
                    // Android 13 and later use the typed getParcelable overload; older versions
                    // fall back to the untyped call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable("bonusIndicator", IndicatorBonusResponse::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable("bonusIndicator")
                    }
                }
        // The bonus view is set up only when a booker is present; a missing info object or a
        // missing booker hides it.
        if (bonusIndicatorInfo != null) {
            if (bonusIndicatorInfo.booker != null)
                binding.bonusOdds.setupBonus(bonusIndicatorInfo)
            else binding.bonusOdds.gone()
        }
        else binding.bonusOdds.gone()

    }

    private fun initView() {

        // The loader stays visible and the header stays hidden until the first response arrives.
        binding.progressLoaderRanking.show()
        binding.header.root.hide()
        // The observer is registered before the request below. Each later request from a tab click
        // comes back through this same block.
        matchViewModel._matchRankingState.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is DataState.OnSuccess -> {
                    binding.progressLoaderRanking.gone()
                    binding.rvRanking.show()
                    binding.header.root.show()
                    titles.clear()
                    toShow.clear()
                    // Throws if the response has no toshow list. Each entry's value is a column
                    // key, and the header TextView matching that key gets the entry's title.
                    dataState.response.toshow!!.forEach {
                        it.value?.let { it1 -> titles.add(it1) }
                        toShow.add(ToShow(it.value, it.bold))
                        //  titles
                        if (it.value == "points") {
                            binding.header.tvHeaderPoint.text = it.title
                        }
                        if (it.value == "matchjoue") binding.header.tvHeaderJ.text = it.title
                        if (it.value == "win") binding.header.tvHeaderG.text = it.title
                        if (it.value == "draw") binding.header.tvHeaderN.text = it.title
                        if (it.value == "defeits") binding.header.tvHeaderD.text = it.title
                        if (it.value == "goalsfor") binding.header.tvHeaderGoal.text = it.title
                        if (it.value == "percentage") binding.header.tvHeaderPr.text = it.title
                    }
                    // Tennis reuses the general and conf tabs as singles and doubles. Other sports
                    // show the conf and div tabs only when those keys are among the columns, and
                    // label them from orderby.
                    if (dataState.response.sportid == "2") {
                        binding.tvGeneral.text = "SINGLE"
                        binding.tvConf.show()
                        binding.tvConf.text = "DOUBLE"
                    } else {
                        if (titles.contains("conf"))
                            binding.tvConf.show()
                        else
                            binding.tvConf.gone()
                        if (titles.contains("div"))
                            binding.tvDiv.show()
                        else
                            binding.tvDiv.gone()
                        // Labels come from orderby entries 0 and 1; with a single entry the div
                        // tab keeps its previous text.
                        if (!dataState.response.orderby.isNullOrEmpty()) {
                            binding.tvConf.text = dataState.response.orderby!![0].title
                            if (dataState.response.orderby!!.size > 1) {
                                binding.tvDiv.text = dataState.response.orderby!![1].title
                            }
                        }
                    }
                    sportId = dataState.response.sportid.toString()
                    // Each header column is visible only if its key came in toshow.
                    // fillMatchRanking reads these visibilities to place the points column, so
                    // they must be set before it is called.
                    if (titles.contains("points")) binding.header.tvHeaderPoint.show()
                    else binding.header.tvHeaderPoint.gone()
                    if (titles.contains("matchjoue")) binding.header.tvHeaderJ.show()
                    else binding.header.tvHeaderJ.gone()
                    if (titles.contains("win")) binding.header.tvHeaderG.show() else binding.header.tvHeaderG.gone()
                    if (titles.contains("draw")) binding.header.tvHeaderN.show() else binding.header.tvHeaderN.gone()
                    if (titles.contains("defeits")) binding.header.tvHeaderD.show() else binding.header.tvHeaderD.gone()
                    if (titles.contains("percentage")) binding.header.tvHeaderPr.show() else binding.header.tvHeaderPr.gone()
                    if (titles.contains("goalsfor")) binding.header.tvHeaderGoal.show() else binding.header.tvHeaderGoal.gone()
                    // A response without orderby keeps the previous list.
                    if (dataState.response.orderby != null) orderBy = dataState.response.orderby
                    fillMatchRanking(dataState.response, titles, toShow)
                }

                is DataState.OnError -> {
                    // On error the loader is hidden and the no-data view is shown.
                    binding.progressLoaderRanking.gone()
                    binding.layoutData.visibility = View.GONE
                    binding.layoutNoData.root.visibility = View.VISIBLE
                }
            }
        }
        // The cast requires the host to be a MatchBetActivity. The first request has no orderby
        // parameter, so it loads the general table.
        val competitionID = (activity as MatchBetActivity).competitionID
        val userId = PelvaVoApplication.userDataLocal.userId
        var url = "https://standings.example/mobile/web/fr/data/standing/$competitionID?userid=$userId"
        matchViewModel.matchRanking(url)

        // Highlights the conf tab and clears the other tabs, then shows the loader until new rows
        // are set.
        binding.tvConf.setOnClickListener {
            isConf = true
            isDiv = false
            binding.tvConf.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_)
            binding.tvGeneral.background = null
            binding.tvDiv.background = null
            binding.rvRanking.gone()
            binding.progressLoaderRanking.show()
            // For tennis the doubles list cached by fillMatchRanking is shown directly; it stays
            // empty if no response has had more than one standing.
            if (sportId == "2") {
                setAdapter(
                    tennisDouble,
                    homeTeam,
                    awayTeam,
                    sportId,
                    titles,
                    toShow
                )
            } else {
                // Refetches ordered by the first orderby value; because isConf is set,
                // fillMatchRanking regroups the result with confList.
                url = "https://standings.example/mobile/web/fr/data/standing/$competitionID?userid=$userId&orderby=${orderBy[0].value}"
                matchViewModel.matchRanking(url)
            }
        }
        binding.tvDiv.setOnClickListener {
            isConf = false
            isDiv = true
            binding.tvDiv.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_)
            binding.tvConf.background = null
            binding.tvGeneral.background = null
            binding.rvRanking.gone()
            binding.progressLoaderRanking.show()
            // Refetches for every sport, tennis included, using the second orderby value; because
            // isDiv is set, the result goes through divList.
            url = "https://standings.example/mobile/web/fr/data/standing/$competitionID?userid=$userId&orderby=${orderBy[1].value}"
            matchViewModel.matchRanking(url)
        }
        // Returns to the ungrouped table: tennis reuses the cached singles list, and other sports
        // refetch without orderby.
        binding.tvGeneral.setOnClickListener {
            isConf = false
            isDiv = false
            binding.tvGeneral.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_)
            binding.tvConf.background = null
            binding.tvDiv.background = null
            binding.rvRanking.gone()
            binding.progressLoaderRanking.show()
            url = "https://standings.example/mobile/web/fr/data/standing/$competitionID?userid=$userId"

            if (sportId == "2") {
                setAdapter(
                    tennisSingle,
                    homeTeam,
                    awayTeam,
                    sportId,
                    titles,
                    toShow
                )
            } else {
                matchViewModel.matchRanking(url)
            }

        }
    }


    /**
     * Called from the observer on every success. It places the points header, builds one
     * RankingModel per standing, shows them, and wires the filter button to this response.
     */
    fun fillMatchRanking(
        matchRank: RankingResponse,
        listOfTitles: ArrayList<String>,
        toShowList: ArrayList<ToShow>
    ) {
        binding.tvGeneral.show()
        binding.btnFilter.show()
        val param =
            binding.header.tvHeaderPoint.layoutParams as ConstraintLayout.LayoutParams
        // If points is the only visible column, it is anchored from guideline3 to the row end;
        // otherwise it sits between the goal and percentage columns. -1 clears a constraint so the
        // two sets of anchors do not combine.
        if (binding.header.tvHeaderJ.visibility == View.GONE && binding.header.tvHeaderG.visibility == View.GONE && binding.header.tvHeaderN.visibility == View.GONE && binding.header.tvHeaderD.visibility == View.GONE && binding.header.tvHeaderGoal.visibility == View.GONE && binding.header.tvHeaderPr.visibility == View.GONE && binding.header.tvHeaderPoint.visibility == View.VISIBLE) {

            param.startToEnd = R.id.guideline3
            param.startToStart = -1
            param.endToStart = -1
            param.endToEnd = R.id.ranking_header_stats_row
        } else {
            param.startToEnd = R.id.tv_header_goal
            param.startToStart = -1
            param.endToStart = R.id.tv_header_pr
            param.endToEnd = -1
        }
        binding.header.tvHeaderPoint.layoutParams = param
        var listRankingDetail = ArrayList<RankingModel>()
        val listRankingDetailTennis = ArrayList<RankingModel>()
        // Tennis: standing 0 becomes the singles list and standing 1 the doubles list. With fewer
        // than two standings nothing is added and the cached lists keep their earlier values.
        // Throws if standing is null.
        if (matchRank.sportid == "2") {
            if (matchRank.standing!!.size > 1) {
                listRankingDetail.add(RankingModel(
                        matchRank.standing!![0].name,
                        matchRank.standing!![0].detail
                    )
                )
                listRankingDetailTennis.add(RankingModel(
                        matchRank.standing!![1].name,
                        matchRank.standing!![1].detail
                    )
                )
                tennisDouble = listRankingDetailTennis
                tennisSingle = listRankingDetail
            }
        } else {
            // Other sports copy every standing as it is, then replace the whole list with the
            // conference or division grouping when that tab is active.
            for (i in 0 until (matchRank.standing?.size ?: 0))
                listRankingDetail.add(RankingModel(
                        matchRank.standing?.get(i)?.name,
                        matchRank.standing?.get(i)?.detail
                    )
                )
            if (isConf){
                listRankingDetail = confList(matchRank)
            } else if (isDiv){
                listRankingDetail = divList(matchRank)
            }
        }
        homeTeam = (activity as MatchBetActivity).homeTeam()
        awayTeam = (activity as MatchBetActivity).awayTeam()
        sportType = (activity as MatchBetActivity).sportType()
        // Rows are built only when both team names pass notNullObject; otherwise the no-data view
        // is shown.
        if (homeTeam.notNullObject() && awayTeam.notNullObject()) {
            // For tennis this shows the singles list, because listRankingDetail holds standing 0.
            setAdapter(
                listRankingDetail,
                homeTeam,
                awayTeam,
                sportType,
                listOfTitles,
                toShowList
            )
            // The data view is shown first, then swapped for the no-data view when standing is
            // null or empty.
            binding.layoutData.visibility = View.VISIBLE
            binding.layoutNoData.root.visibility = View.GONE
            if (matchRank.standing != null) {
                if (matchRank.standing!!.isEmpty()) {
                    binding.layoutData.visibility = View.GONE
                    binding.layoutNoData.root.visibility = View.VISIBLE
                }
            } else {
                binding.layoutData.visibility = View.GONE
                binding.layoutNoData.root.visibility = View.VISIBLE
            }
            // The listener is replaced on each success, so the filter always works on the latest
            // response and grouping.
            binding.btnFilter.setOnClickListener {
                // Dialog positions follow this order: 0 general, 1 home wins, 2 away wins, 3
                // attack, 4 defense.
                val list = listOf(
                    getString(R.string.general),
                    getString(R.string.win_home),
                    getString(R.string.win_away),
                    getString(R.string.attack),
                    getString(R.string.defense)
                )
                val dialaog = ChoiceDialogFragment.createDialog(
                    list
                )
                dialaog.listener = (object : ChoiceDialogFragment.ChoiceDialogFragmentListener {
                    override fun onItemChoose(position: Int, tvChoice: String) {
                        when (position) {
                            0 -> {
                                binding.btnFilter.text = getString(R.string.general)
                                // General restores listRankingDetail, including any conference or
                                // division grouping it holds.
                                setAdapter(
                                    listRankingDetail,
                                    homeTeam,
                                    awayTeam,
                                    sportType,
                                    titles,
                                    toShowList
                                )
                            }

                            1 -> {
                                binding.btnFilter.text = getString(R.string.win_home)
                                val goalsfor = arrayListOf<RankingModel>()
                                // Sorts each standing's rows by home wins, highest first. The rows
                                // come from the raw response rather than the grouped list, so
                                // group headers from confList or divList do not appear. Throws if
                                // standing is null.
                                matchRank.standing!!.forEach { standingItem ->
                                    val detail =
                                        standingItem.detail?.sortedByDescending { it.winshome }
                                    goalsfor.add(RankingModel(standingItem.name, detail))
                                }
                                setAdapter(
                                    goalsfor,
                                    homeTeam,
                                    awayTeam,
                                    sportType,
                                    titles,
                                    toShowList
                                )
                            }

                            2 -> {
                                binding.btnFilter.text = getString(R.string.win_away)
                                val goalsfor = arrayListOf<RankingModel>()
                                // Same as home wins, but ordered by away wins.
                                matchRank.standing!!.forEach { standingItem ->
                                    val detail =
                                        standingItem.detail?.sortedByDescending { it.winsaway }
                                    goalsfor.add(RankingModel(standingItem.name, detail))
                                }
                                setAdapter(
                                    goalsfor,
                                    homeTeam,
                                    awayTeam,
                                    sportType,
                                    titles,
                                    toShowList
                                )
                            }

                            3 -> {
                                binding.btnFilter.text = getString(R.string.attack)
                                val goalsFor = arrayListOf<RankingModel>()
                                // Sorting ascending and then reversing puts the most goals scored
                                // first. Rows with equal goalsfor come out in the reverse of their
                                // received order: A and B, both on 10, become B then A.
                                matchRank.standing!!.forEach { standingItem ->

                                    val detail =
                                        standingItem.detail?.sortedBy { it.goalsfor }?.reversed()
                                    goalsFor.add(RankingModel(standingItem.name, detail))
                                }
                                setAdapter(
                                    goalsFor,
                                    homeTeam,
                                    awayTeam,
                                    sportType,
                                    titles,
                                    toShowList
                                )
                            }

                            4 -> {
                                binding.btnFilter.text = getString(R.string.defense)
                                val gaols = arrayListOf<RankingModel>()
                                // Ordered by goals conceded, highest first, with the same reversal
                                // of ties as attack.
                                matchRank.standing!!.forEach { standingItem ->

                                    val detail =
                                        standingItem.detail?.sortedBy { it.goalsagainst }?.reversed()
                                    gaols.add(RankingModel(standingItem.name, detail))
                                }
                                setAdapter(
                                    gaols,
                                    homeTeam,
                                    awayTeam,
                                    sportType,
                                    titles,
                                    toShowList
                                )
                            }
                        }

                    }
                })
                // Shown through the parent fragment manager under the tag "confirmDialog".
                dialaog.show(parentFragmentManager, "confirmDialog")
            }
        } else {
            binding.layoutData.visibility = View.GONE
            binding.layoutNoData.root.visibility = View.VISIBLE
        }

    }

    /**
     * Fuction to set adapter to rankingListView
     * @param homeTeam: String - name of Home Team use in Detailed Ranking
     * @param awayTeam: String - name of Away Team use in Detailed Ranking adapter*/
    fun setAdapter(
        list: List<RankingModel>,
        homeTeam: String,
        awayTeam: String,
        sportId: String,
        listOfTitles: ArrayList<String>,
        toShowList: ArrayList<ToShow>
    ) {

        // Flattens the models into one row list: an optional header per model, then one row per
        // ranking, where a ranking with groupesConf set becomes a group header row. Example:
        // header "X" with rankings [group A, team1, team2] gives RankingHeader,
        // RankingHeaderGroup, RankingItem, RankingItem.
        val combinedList = arrayListOf<Ranking>()
        // Hides the loader that the tab clicks show before any rows are built.
        binding.progressLoaderRanking.gone()
        binding.rvRanking.show()
        list.forEach { topLevelItem ->
            // 1️⃣ Add the top-level header
            topLevelItem.header?.let { headerTitle ->
                combinedList.add(RankingHeader(headerTitle))
            }
            // 2️⃣ Process the rankingList
            topLevelItem.rankingList?.forEach { ranking ->

                if (ranking.groupesConf == null) {
                    // Simple data item
                    combinedList.add(RankingItem(ranking))

                } else {
                    // Group header
                    val headerGroup = RankingHeaderGroup(ranking)
                    combinedList.add(headerGroup)

                }
            }
        }
        // The adapter is null when the fragment has no context, which leaves the list without an
        // adapter.
        val detailedRankingAdapter = context?.let {
            StandingAdapter(
                it,
                combinedList,
                homeTeam,
                awayTeam,
                sportId,
                listOfTitles,
                toShowList
            )
        }
        if (binding.rvRanking.notNullObject()) {
            // A new layout manager and a new adapter are set on every call; the existing ones are
            // replaced rather than updated.
            binding.rvRanking.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.rvRanking.adapter = detailedRankingAdapter
        }
    }

    /**
     * Rebuilds each standing with a group header row before its conference rows and numbers rows
     * within each group. The number is written into each detail's num field in place, so the
     * response objects themselves are changed.
     */
    fun confList(matchRank: RankingResponse): ArrayList<RankingModel> {
        val rankingList = arrayListOf<RankingModel>()
        val confValues = arrayListOf<String?>()
        // Collects the rows for one standing; it is copied into that standing's RankingModel and
        // then cleared for the next one.
        val detailee = arrayListOf<MatchRanking>()
        (0 until matchRank.standing!!.size).forEach { index1 ->
            val detail = matchRank.standing!![index1].detail
            (0 until detail!!.size).forEach { index2 ->
                confValues.add(detail[index2]?.conf)
            }
        }
        // Distinct conference values across all standings in first-seen order, including null if
        // any row has none.
        val listOfConf = confValues.distinct()
        // count and detailee are declared outside the standing loop and are reset after each
        // standing.
        var count = 0
        // For each row, the distinct values are scanned and only the entry equal to the row's conf
        // acts. A row without conf gets the next number with no header, so two such rows get 1 and
        // 2.
        matchRank.standing!!.forEach { stand ->
            stand.detail!!.forEachIndexed { index, detail ->
                val matchRanking = MatchRanking()
                listOfConf.forEach { conf ->
                    if (detail?.conf == null){
                        if (conf == null) {
                            count++
                            stand.detail[index]?.num = count
                            detail?.let { detailee.add(it) }
                        }
                    }else{
                        if (detail.conf == conf) {
                            // matchRanking is new for each row. On a match its groupesConf is set
                            // to the conf, and a header is added only if detailee holds no equal
                            // MatchRanking by its equals; adding a header restarts numbering at 1.
                            if (matchRanking.groupesConf != detail.conf) {
                                matchRanking.groupesConf = conf
                                if (!detailee.contains(matchRanking)) {
                                    detailee.add(matchRanking)
                                    count = 0
                                }
                            }
                            // The row gets the running count within the current group.
                            count++
                            stand.detail[index]?.num = count
                            detail?.let { detailee.add(it) }
                        }
                    }

                }
            }
            // The copy is needed because detailee is cleared right after; without it every
            // RankingModel would share one emptied list.
            rankingList.add(RankingModel(stand.name, ArrayList(detailee)))
            detailee.clear()
            count = 0
        }
        return rankingList
    }
    /**
     * Same grouping and numbering as confList, but keyed on each row's div value. The header rows
     * still carry the value in groupesConf, which setAdapter turns into group header rows.
     */
    fun divList(matchRank: RankingResponse): ArrayList<RankingModel> {
        val rankingList = arrayListOf<RankingModel>()
        val divValues = arrayListOf<String?>()
        val detailee = arrayListOf<MatchRanking>()
        (0 until matchRank.standing!!.size).forEach { index1 ->
            val detail = matchRank.standing!![index1].detail
            (0 until detail!!.size).forEach { index2 ->
                divValues.add(detail[index2]?.div)
            }
        }
        // Distinct div values across all standings in first-seen order, including null if any row
        // has none.
        val listOfConf = divValues.distinct()
        var count = 0
        matchRank.standing!!.forEach { stand ->
            stand.detail!!.forEachIndexed { index, detail ->
                val matchRanking = MatchRanking()
                listOfConf.forEach { conf ->
                    if (detail?.div == null){
                        if (conf == null) {
                            count++
                            stand.detail[index]?.num = count
                            detail?.let { detailee.add(it) }
                        }
                    }else{
                        if (detail.div == conf) {
                            if (matchRanking.groupesConf != detail.div) {
                                matchRanking.groupesConf = conf
                                if (!detailee.contains(matchRanking)) {
                                    detailee.add(matchRanking)
                                    count = 0
                                }
                            }
                            count++
                            stand.detail[index]?.num = count
                            detail?.let { detailee.add(it) }
                        }
                    }

                }
            }
            rankingList.add(RankingModel(stand.name, ArrayList(detailee)))
            detailee.clear()
            count = 0
        }
        return rankingList
    }
    /**
     * Removes observers of the ranking state that were registered with the fragment itself as
     * owner.
     */
    override fun onDestroy() {
        super.onDestroy()
        matchViewModel._matchRankingState.removeObservers(this)
    }

    /**
     * Cleared so the view hierarchy is not kept after the view is gone; binding must not be used
     * after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
