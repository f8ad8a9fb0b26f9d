/*
 * Shows a league's standings table. It requests ranking data for the hosting activity's
 * competition through LeaguesViewModel, and every successful response goes to the single observer
 * in initView. That observer rebuilds the column keys, labels and shows the header columns, then
 * passes the response to fillMatchRanking. fillMatchRanking turns the standings into RankingModel
 * lists, regrouped by confList or divList when a tab flag is set, and setAdapter flattens them
 * into rows for a StandingAdapter. The tab buttons set isConf and isDiv before requesting new
 * data, so the next response is grouped to match; for sportid "2" two of the buttons instead swap
 * between cached singles and doubles tables without a request.
 */
package com.pelvavo.ui.features.leagues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.Rank
import com.pelvavo.data.local.Ranking
import com.pelvavo.data.local.RankingHeader
import com.pelvavo.data.local.RankingHeaderGroup
import com.pelvavo.data.local.RankingItem
import com.pelvavo.data.local.RankingModel
import com.pelvavo.data.local.RankingResponse
import com.pelvavo.data.net.response.match.MatchRanking
import com.pelvavo.data.net.response.ranking.ToShow
import com.pelvavo.databinding.FragmentRankingLeaguesBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.StandingAdapter
import com.pelvavo.ui.shared.customview.ChoiceDialogFragment

class RankingLeaguesFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws through !! if read outside that window, such as from a callback that arrives after
     * the view is destroyed.
     */
    private var _binding: FragmentRankingLeaguesBinding? = null
    private val binding get() = _binding!!

    private lateinit var leagueviewModel: LeaguesViewModel
    private var numView = 0
    /**
     * isConf and isDiv are set by the tab click listeners before a request is sent, and read by
     * fillMatchRanking when the response arrives; after any click at most one of them is true.
     */
    private var isConf = false
    private var isDiv = false
    /**
     * Column keys of the last successful response, used to decide which header columns are visible
     * and passed on to StandingAdapter together with toShow.
     */
    var titles = ArrayList<String>()
    var toShow = ArrayList<ToShow>()
    /**
     * Sort options from the last response that carried orderby: entry 0 backs the tvConf tab,
     * entry 1 backs the tvDiv tab, and each entry's value is sent as the orderby query parameter.
     */
    private var orderBy = arrayListOf<Rank>()
    /**
     * Singles and doubles tables for sportid "2", kept from the last response so the SINGLE and
     * DOUBLE buttons can swap tables without a new request.
     */
    private var tennisSingle = arrayListOf<RankingModel>()
    private var tennisDouble = arrayListOf<RankingModel>()
    private var sportId=""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRankingLeaguesBinding.inflate(inflater, container, false)
        // Stops layout-change animations from spreading to parent layouts while the loader, list
        // and no-data views change visibility on each response.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The loader stays visible and the header hidden until a response arrives; the observer or
        // setAdapter hides the loader again.
        binding.progressLoaderRankingLeague.show()
        binding.header.root.hide()
        // The bonus banner shows only when the host is LeaguesBetActivity and that activity holds
        // a bonus response; every other case hides it.
        if (activity is LeaguesBetActivity) {
            val leagueBonusResponse = (activity as LeaguesBetActivity).leagueBonusResponse
            if (leagueBonusResponse != null) {
                binding.allOffersBonus.show()
                binding.allOffersBonus.fillBonusWithOffer(leagueBonusResponse)

            } else {
                binding.allOffersBonus.gone()
            }
        }else{
            binding.allOffersBonus.gone()
        }

        leagueviewModel = ViewModelProvider(this)[LeaguesViewModel::class.java]
        // Registered before the first request so no result is missed; every fetch below, including
        // those started by the tab buttons, reports back through this one observer.
        leagueviewModel._matchRankingState.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is DataState.OnSuccess -> {
                    binding.progressLoaderRankingLeague.gone()
                    binding.rvRanking.show()
                    binding.header.root.show()
                    val response = dataState.response
                    // titles and toShow are rebuilt from each successful response. A null toshow
                    // throws here.
                    titles.clear()
                    toShow.clear()
                    for (item in response.toshow!!) {

                        item.value?.let {
                            titles.add(it)
                        }
                        // ToShow copies keep each column's key and bold flag in the order the
                        // response lists them.
                        toShow.add(
                            ToShow(
                                item.value,
                                item.bold
                            )
                        )

                        // Only these seven keys have a header view; other keys, such as conf or
                        // div, are still kept in titles but set no label here.
                        when (item.value) {
                            "points" -> {
                                binding.header.tvHeaderPoint.text = item.title
                            }
                            "matchjoue" -> {
                                binding.header.tvHeaderJ.text = item.title
                            }
                            "win" -> {
                                binding.header.tvHeaderG.text = item.title
                            }
                            "draw" -> {
                                binding.header.tvHeaderN.text = item.title
                            }
                            "defeits" -> {
                                binding.header.tvHeaderD.text = item.title
                            }
                            "percentage" -> {
                                binding.header.tvHeaderPr.text = item.title
                            }
                            "goalsfor" -> {
                                binding.header.tvHeaderGoal.text = item.title
                            }
                        }
                    }
                    // For sportid "2" the General and Conf buttons become the SINGLE and DOUBLE
                    // tabs, and tvDiv's visibility is left unchanged on this path.
                    if (response.sportid == "2") {
                        binding.tvGeneral.text = "SINGLE"
                        binding.tvConf.show()
                        binding.tvConf.text = "DOUBLE"
                    } else {
                        // For other sports the Conf and Div tabs appear only when the response
                        // lists conf or div among its columns.
                        binding.tvConf.visibility = if (titles.contains("conf")) View.VISIBLE else View.GONE
                        binding.tvDiv.visibility = if (titles.contains("div")) View.VISIBLE else View.GONE
                        // orderBy and the tab labels change only when the response carries
                        // orderby, so a response without it leaves the previous sort options in
                        // place.
                        if (response.orderby != null) {
                            binding.tvConf.text = response.orderby?.getOrNull(0)?.title
                            binding.tvDiv.text = response.orderby?.getOrNull(1)?.title
                            orderBy = response.orderby as ArrayList<Rank>
                        }
                    }


                    // toString turns a null sportid into the text null, which never matches "2" in
                    // the click listeners.
                    sportId = response.sportid.toString()
                    // A header column is visible only if its key is in this response's titles;
                    // labels set above for keys that are absent stay hidden.
                    binding.header.tvHeaderPoint.visibility =
                        if (titles.contains("points")) View.VISIBLE else View.GONE
                    binding.header.tvHeaderJ.visibility =
                        if (titles.contains("matchjoue")) View.VISIBLE else View.GONE
                    binding.header.tvHeaderG.visibility =
                        if (titles.contains("win")) View.VISIBLE else View.GONE
                    binding.header.tvHeaderN.visibility =
                        if (titles.contains("draw")) View.VISIBLE else View.GONE
                    binding.header.tvHeaderD.visibility =
                        if (titles.contains("defeits")) View.VISIBLE else View.GONE
                    binding.header.tvHeaderPr.visibility =
                        if (titles.contains("percentage")) View.VISIBLE else View.GONE
                    binding.header.tvHeaderGoal.visibility =
                        if (titles.contains("goalsfor")) View.VISIBLE else View.GONE

                    // Runs after the header visibilities are final, because fillMatchRanking reads
                    // them to place the points column.
                    fillMatchRanking(response, titles, toShow)
                }
                is DataState.OnError -> {
                    // On error the data area is swapped for the no-data layout and the loader is
                    // hidden.
                    binding.progressLoaderRankingLeague.gone()
                    binding.layoutData.visibility = View.GONE
                    binding.layoutNoData.root.visibility = View.VISIBLE
                }

            }
        }
        // url is built once here and later reassigned by the tab listeners, which capture
        // competitionID and token from this call.
        var competitionID = (activity as LeaguesBetActivity).competitionID
        var token = PelvaVoApplication.userDataLocal.userId
        var url =
            "https://standings.example/mobile/web/fr/data/standing/$competitionID?userid=$token"
        leagueviewModel.matchRanking(url)
        // Each tab sets its flags and highlight first, then shows the loader and hides the list
        // until setAdapter runs again.
        binding.tvConf.setOnClickListener {
            isConf = true
            isDiv = false
            binding.tvConf.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_)
            binding.tvGeneral.background = null
            binding.tvDiv.background = null
            binding.progressLoaderRankingLeague.show()
            binding.rvRanking.gone()
            // For sportid "2" the DOUBLE table cached by fillMatchRanking is shown at once, and
            // setAdapter hides the loader that was just shown.
            if(sportId=="2"){
                setAdapter(
                    tennisDouble,
                    titles,
                    toShow
                )
            }else {
                // Uses the first sort option's value; with no first option getOrNull gives null,
                // and the string template writes the text null into the query.
                var orderByconf = orderBy.getOrNull(0)
                url =
                    "https://standings.example/mobile/web/fr/data/standing/$competitionID?userid=$token&orderby=${orderByconf?.value}"
                leagueviewModel.matchRanking(url)
            }
        }
        // The Div tab has no sportid "2" branch, so every click fetches again with the second sort
        // option.
        binding.tvDiv.setOnClickListener {
            isConf = false
            isDiv = true
            binding.tvDiv.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_)
            binding.tvConf.background = null
            binding.tvGeneral.background = null
            binding.progressLoaderRankingLeague.show()
            binding.rvRanking.gone()
            var orderByDiv = orderBy.getOrNull(1)
            url =
                "https://standings.example/mobile/web/fr/data/standing/$competitionID?userid=$token&orderby=${orderByDiv?.value}"
            leagueviewModel.matchRanking(url)


        }
        // General clears both flags so the next response is shown ungrouped; for sportid "2" it
        // shows the SINGLE table cached from the last response instead.
        binding.tvGeneral.setOnClickListener {
            isConf = false
            isDiv = false
            binding.tvGeneral.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_)
            binding.tvConf.background = null
            binding.tvDiv.background = null
            binding.progressLoaderRankingLeague.show()
            binding.rvRanking.gone()

            // Resets url to the request without orderby, so later reads of url no longer carry the
            // last sort option.
            url =
                "https://standings.example/mobile/web/fr/data/standing/$competitionID?userid=$token"
            if(sportId=="2"){
                setAdapter(
                    tennisSingle,
                    titles,
                    toShow
                )
            }else {
                leagueviewModel.matchRanking(url)
            }
        }
    }


    //leagues ranking
    fun fillMatchRanking(
        matchRank: RankingResponse,
        listOfTitles: ArrayList<String>,
        toShowList: ArrayList<ToShow>
    ) {
        // The General tab and the filter button are shown on every response that reaches this
        // method, tennis ones included.
        binding.tvGeneral.show()
        binding.btnFilter.show()

        if (matchRank.notNullObject()) {
            // If points is the only visible column, it is anchored from guideline3 to the end of
            // the stats row; otherwise it sits between the goal and percentage columns. A value of
            // -1 clears a constraint, and assigning layoutParams back applies the change.
            val params = binding.header.tvHeaderPoint.layoutParams as ConstraintLayout.LayoutParams
            if (binding.header.tvHeaderJ.visibility == View.GONE && binding.header.tvHeaderG.visibility == View.GONE
                && binding.header.tvHeaderN.visibility == View.GONE && binding.header.tvHeaderD.visibility == View.GONE
                && binding.header.tvHeaderGoal.visibility == View.GONE && binding.header.tvHeaderPr.visibility == View.GONE
                && binding.header.tvHeaderPoint.visibility == View.VISIBLE) {
                params.startToEnd = R.id.guideline3
                params.startToStart = -1
                params.endToStart = -1
                params.endToEnd = R.id.ranking_header_stats_row
            } else {
                params.startToEnd = R.id.tv_header_goal
                params.startToStart = -1
                params.endToStart = R.id.tv_header_pr
                params.endToEnd = -1
            }
            binding.header.tvHeaderPoint.layoutParams = params

            // rankingDetail is also what option 0 of the filter dialog shows again, so for other
            // sports it ends up as the grouped list while a Conf or Div tab is active.
            var rankingDetail = ArrayList<RankingModel>()

            // Tennis example: two standings give tennisSingle from entry 0 and tennisDouble from
            // entry 1; one standing gives the single table and an empty double table; an empty
            // standing leaves both lists unchanged and rankingDetail empty.
            if (matchRank?.sportid == "2") {

                val list = arrayListOf<RankingModel>()
                // Throws if standing is null. With no standing, both tennis lists keep
                // whatever they held before.
                if (matchRank.standing?.size!! > 1) {

                    rankingDetail.add(
                        RankingModel(
                            matchRank.standing?.get(0)!!.type,
                            matchRank.standing!![0].detail
                        )
                    )

                    list.add(
                        RankingModel(
                            matchRank.standing?.get(1)!!.type,
                            matchRank.standing!![1].detail
                        )
                    )
                    tennisDouble = list
                    tennisSingle = rankingDetail
                } else if (matchRank.standing?.size == 1) {
                    rankingDetail.add(
                        RankingModel(
                            matchRank.standing!![0].type,
                            matchRank.standing!![0].detail
                        )
                    )
                    tennisDouble = list
                    tennisSingle = rankingDetail
                }
            } else {

                // Starts with one RankingModel per standing in response order, which confList or
                // divList replace when a tab flag is set.
                for (i in 0 until (matchRank.standing?.size ?: 0)) {
                    rankingDetail.add(
                        RankingModel(
                            matchRank.standing?.get(i)?.type,
                            matchRank.standing?.get(i)?.detail
                        )
                    )
                }

                // Both regroup from matchRank itself, not from the list built above, and both
                // throw if standing or any standing's detail is null.
                if (isConf == true) {
                    rankingDetail = confList(matchRank)


                } else if (isDiv == true) {
                    rankingDetail = divList(matchRank)

                }
            }
            // The adapter is set before the no-data check, so an empty standing leaves an empty
            // list behind the no-data layout.
            setAdapter(rankingDetail, titles, toShow)
            if (matchRank.standing.isNullOrEmpty()) {
                binding.layoutData.visibility = View.GONE
                binding.layoutNoData.root.visibility = View.VISIBLE
            } else {
                binding.layoutData.visibility = View.VISIBLE
                binding.layoutNoData.root.visibility = View.GONE
            }


            // Each response installs a new listener that captures this call's matchRank and
            // rankingDetail, replacing the one from the previous response.
            binding.btnFilter.setOnClickListener {


                // Positions 0 to 4 of this list are the cases handled in onItemChoose, so the
                // order here and the when below must change together.
                val dialogData =
                    listOf(PelvaVoApplication.context.getString(R.string.general),PelvaVoApplication.context.getString(R.string.win_home), PelvaVoApplication.context.getString(R.string.win_away), PelvaVoApplication.context.getString(R.string.attack), PelvaVoApplication.context.getString(R.string.defense))
                val dialog =
                    ChoiceDialogFragment.createDialog(dialogData)
                dialog.listener = (object : ChoiceDialogFragment.ChoiceDialogFragmentListener {
                    override fun onItemChoose(position: Int, tvChoice: String) {


                        when (position) {
                            0 ->{
                                binding.btnFilter.text = getString(R.string.general)
                                setAdapter(rankingDetail, titles, toShow)
                            }

                            // Options 1 to 4 re-sort each standing's own detail rows, so the Conf
                            // or Div group header rows, which exist only in rankingDetail, are not
                            // included; standing order and headers stay as they were.
                            1 -> {
                                binding.btnFilter.text = getString(R.string.win_home)


                                //HOME WINS LIST
                                val list = arrayListOf<RankingModel>()

                                for (standing in matchRank.standing!!) {
                                    val detail =
                                        standing.detail?.sortedByDescending { it.winshome } // will return list sorted based on winshome
                                    list.add(RankingModel(standing.type, detail))
                                }
                                setAdapter(list, titles, toShow)

                            }
                            2 -> {
                                binding.btnFilter.text = getString(R.string.win_away)

                                //AWAY-WINS LIST
                                val list = arrayListOf<RankingModel>()
                                for (standing in matchRank.standing!!) {
                                    val detail =
                                        standing.detail?.sortedByDescending { it.winsaway }  // will return list sorted based on awayWins
                                    list.add(RankingModel(standing.type, detail))
                                }
                                setAdapter(list, titles, toShow)


                            }
                            3 -> {
                                binding.btnFilter.text = getString(R.string.attack)

                                //GOAL-DESC LIST
                                val list = arrayListOf<RankingModel>()
                                // sortedBy followed by reversed gives descending order, but rows
                                // with equal values end up in reverse of their original order:
                                // goalsfor 5, 7, 5 for rows A, B, C gives B, C, A, where
                                // sortedByDescending would give B, A, C.
                                for (standing in matchRank.standing!!) {  // use sortedBy for ascending order
                                    val detail =
                                        standing.detail?.sortedBy { it.goalsfor }?.reversed()   // will return list sorted based on goalsFor
                                    list.add(RankingModel(standing.type, detail))
                                }
                                setAdapter(list, titles, toShow)

                            }
                            4 -> {
                                binding.btnFilter.text = getString(R.string.defense)

                                //GOALS-AGAINST LIST
                                val list = arrayListOf<RankingModel>()
                                for (standing in matchRank.standing!!) {
                                    // Same reversal as the attack option, so rows with the most
                                    // goalsagainst come first.
                                    val detail =
                                        standing.detail?.sortedBy { it.goalsagainst }?.reversed()  // will return list sorted based on goalsAgainst
                                    list.add(RankingModel(standing.type, detail))
                                }
                                setAdapter(list, titles, toShow)
                            }
                        }


                    }

                })
                dialog.show(parentFragmentManager, "confirmDialog")

            }


        } else {

            // Reached when matchRank fails notNullObject; the General tab and filter button shown
            // above stay visible.
            binding.layoutData.visibility = View.GONE
            binding.layoutNoData.root.visibility = View.VISIBLE


        }


    }

    /**
     * Flattens the models into one row list: each model adds a RankingHeader for its header when
     * present, then its rows, where a row whose groupesConf is set becomes a RankingHeaderGroup
     * and every other row a RankingItem.
     */
    fun setAdapter(
        list: List<RankingModel>,
        listOfTitles: ArrayList<String>,
        toShowList: ArrayList<ToShow>
    ) {
        // Hides the loader and shows the list even for an empty list, which the tab listeners rely
        // on after showing the loader.
        binding.progressLoaderRankingLeague.gone()
        binding.rvRanking.show()
        val rankingList = arrayListOf<Ranking>()
        list.forEach {
            it.header?.let { header -> rankingList.add(RankingHeader(header)) }
            it.rankingList?.forEach { item ->
                if(item.groupesConf != null ) {
                    rankingList.add(RankingHeaderGroup(item))
                }else{
                    rankingList.add(RankingItem(item))
                }
            }
        }

        // With no attached context the adapter is null, and assigning it below leaves the list
        // with no adapter.
        val adapter = context?.let {
            StandingAdapter(it,rankingList, null, null, null, listOfTitles, toShowList)
        }
        if (binding.rvRanking.notNullObject()) {
            // A new layout manager and adapter are attached on every call rather than updating the
            // existing adapter's data.
            binding.rvRanking.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            binding.rvRanking.adapter = adapter

        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding together with the view; any later read of binding throws.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        leagueviewModel._matchRankingState.removeObservers(this)
    }


    /**
     * Regroups every standing by conf: first collects the distinct conf values across all rows,
     * then walks the rows in order, inserting a group header row, a MatchRanking whose groupesConf
     * holds the value, before a row of that value and numbering rows within the group. Rows with a
     * null conf get the next number without a header. Whether a later row of an already seen value
     * adds a second header depends on how contains compares MatchRanking objects.
     */
    fun confList(matchRank: RankingResponse):ArrayList<RankingModel>{
        val confListAll = arrayListOf<String?>()
        val confListOfMatches = arrayListOf<MatchRanking>()
        val sortedRanking = arrayListOf<RankingModel>()
        // loop to get all ITEMS groups
        for (i in 0 until (matchRank.standing!!.size)) {
            for (j in 0 until (matchRank.standing!![i].detail!!.size)) {
                val conf = matchRank.standing!![i].detail?.get(j)?.conf
                confListAll.add(conf)
            }
        }
        // remove duplicates
        val data = confListAll.distinct()
        // the counter is shared by all standings
        var counter = 0
        for (i in 0 until (matchRank.standing!!.size)) {
            for (k in 0 until (matchRank.standing!![i].detail!!.size)) {
                val matchRanking = MatchRanking()
                val item = matchRank.standing!![i].detail?.get(k)
                // The row is tested against each distinct value; a non-null conf matches exactly
                // one of them, while a null conf takes the else branch on the first pass and
                // breaks out.
                for (i in data) {
                    if (item?.conf != null) {
                        if (item.conf == i) {
                            // matchRanking is new for each row, so this compares the row's value
                            // against the new object's initial groupesConf before tagging it as
                            // the header for that value.
                            if (matchRanking?.groupesConf != item.conf) {
                                matchRanking?.groupesConf = i
                                if (!confListOfMatches.contains(matchRanking)) {
                                    confListOfMatches.add(matchRanking)
                                    // counter restarts only when a header is actually added.
                                    // Example, if headers with the same value compare equal: conf
                                    // A, A, B gives header A, rows numbered 1 and 2, header B, row
                                    // numbered 1.
                                    counter = 0
                                }
                            }
                            counter++
                            item.num = counter
                            // item is the response's own row object, so num is written into
                            // matchRank's data and remains on those rows for later filter sorts.
                            confListOfMatches.add(item)
                        }
                    } else {
                        counter++
                        item?.num = counter
                        item?.let { confListOfMatches.add(it) }
                        break
                    }
                }

            }
            // Each RankingModel built here gets its own copy of the rows grouped for its standing.
            sortedRanking.add(RankingModel(matchRank.standing!![i].type, ArrayList(confListOfMatches)))
            // Cleared after the copy so the next standing starts with no rows, while counter keeps
            // running.
            confListOfMatches.clear()
        }
        return sortedRanking
    }

    // conf/div list
    fun divList(matchRank: RankingResponse):ArrayList<RankingModel> {
        val divListAll = arrayListOf<String?>()
        val divListOfMatches = arrayListOf<MatchRanking>()
        val sortedRanking = arrayListOf<RankingModel>()
        // loop to get all ITEMS groups
        for (i in 0 until (matchRank.standing!!.size)) {
            for (j in 0 until (matchRank.standing!![i].detail!!.size)) {
                val div = matchRank.standing!![i].detail?.get(j)?.div
                divListAll.add(div)
            }
        }
        // remove duplicates
        val data = divListAll.distinct()
        // the counter is shared by all standings
        var counter = 0
        for (i in 0 until (matchRank.standing!!.size)) {
            for (k in 0 until (matchRank.standing!![i].detail!!.size)) {
                val matchRanking = MatchRanking()
                val item = matchRank.standing!![i].detail?.get(k)
                for (i in data) {
                    if (item?.div != null) {
                        if (item.div == i) {
                            if (matchRanking?.groupesConf != item.div) {
                                matchRanking?.groupesConf = i
                                if (!divListOfMatches.contains(matchRanking)) {
                                    divListOfMatches.add(matchRanking)
                                    // As in confList, counter restarts only when a new header is
                                    // added, so rows within one div are numbered from 1.
                                    counter = 0
                                }
                            }
                            counter++
                            item.num = counter
                            divListOfMatches.add(item)
                        }
                    } else {
                        counter++
                        item?.num = counter
                        item?.let { divListOfMatches.add(it) }
                        break
                    }
                }

            }
            // Each RankingModel built here gets its own copy of the rows grouped for its standing.
            sortedRanking.add(RankingModel(matchRank.standing!![i].type, ArrayList(divListOfMatches)))
            // Cleared after the copy so the next standing's rows are collected on their own.
            divListOfMatches.clear()
        }
        return sortedRanking
        }
}
