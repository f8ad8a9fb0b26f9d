/*
 * Shows a match's team indicators as a list of rows split across three RecyclerViews.
 * onViewCreated reads its arguments and stored flags, starts the bonus-without-odds request and
 * the indicator request through the view model, and observes the indicator result. Each indicator
 * success rebuilds the home, away and order lists, then calls fillBonusNoOdds, which waits for a
 * bonus result before setUpAdapter builds the items. setUpAdapter groups home and away indicators
 * by section, orders them, mixes in headers and the bonus, ad and screener items from
 * addBonusAndScreener, and hands slices of the result to the three adapters. The bonusRecommander
 * and hideScreener fields are used up by the first section that shows them, and stay used up for
 * later rebuilds.
 */
package com.pelvavo.ui.features.matchbet.indicator

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.AdsView
import com.pelvavo.data.local.BetIndicator
import com.pelvavo.data.local.BonusNoOdds
import com.pelvavo.data.local.BonusRecommander
import com.pelvavo.data.local.Header
import com.pelvavo.data.local.IndicatorTeam
import com.pelvavo.data.local.LastIndicatorBet
import com.pelvavo.data.local.Screener
import com.pelvavo.data.local.TennisHeader
import com.pelvavo.data.local.UserNotPro
import com.pelvavo.data.net.response.indicator.BonusRecommanderAndNoOdds
import com.pelvavo.data.net.response.indicator.Indicator
import com.pelvavo.data.net.response.indicator.IndicatorOrder
import com.pelvavo.data.net.response.indicator.MainIndicator
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toIndicatorsBet
import com.pelvavo.utils.Commun

class IndicatorsTeamFragment: Fragment() {

    var screener:String = ""
    var position:String = ""
    var sport:String = ""
    var matchID = ""
    var lockedIcon = ""
    /**
     * Paid flag read from Hawk. It is null when nothing is stored, and only an explicit false lets
     * addBonusAndScreener show an ad.
     */
    var hasPaid : Boolean? = null
    /**
     * Replaced from Hawk in onViewCreated. Once a Screener item is added it is set to true, so no
     * later section or rebuild in this instance adds another.
     */
    private var hideScreener: Boolean? = false
    /**
     * Overwritten by the "limit" argument and sent as the limit query parameter.
     */
    var limit = 5
    var lang = "fr"
    /**
     * Section order from the latest indicator response. Each entry becomes one section placeholder
     * in setUpAdapter.
     */
    var order = ArrayList<IndicatorOrder>()
    var orderPerSection : ArrayList<ArrayList<String>>? = null
    var listIndicator: List<MainIndicator>? = null
    /**
     * Home and away parts of each MainIndicator, kept in response order. setUpAdapter pairs them
     * by index within a section.
     */
    var homeIndicator:ArrayList<Indicator>? = null
    var awayIndicator: ArrayList<Indicator>? = null
    /**
     * Result of the bonus-without-odds request, or null when that request failed.
     */
    private var bonusNoOdds: BonusRecommanderAndNoOdds? = null
    /**
     * Bonus passed in the arguments. addBonusAndScreener shows it at most once and then sets this
     * field to null.
     */
    private var bonusRecommander: BonusRecommanderAndNoOdds? = null
    private lateinit var dataViewModel: IndicatorsBetViewModel
    /**
     * While this is true, addBonusAndScreener shows neither the ad nor bonusRecommander.
     */
    private var isPredictionShowed : Boolean = false

    /**
     * Builds a new fragment with its arguments in a Bundle. It is a member function, so callers
     * need an existing instance to call it. No "prediction" key is put here, so onViewCreated
     * reads false for it from these arguments.
     */
    fun newInstance(
        screener: String,
        position:String,
        sport: String?,
        matchID:String?,
        limit:Int,
        locked:String,
        bonusRecommander:BonusRecommanderAndNoOdds?
    ): IndicatorsTeamFragment {
        val fragment = IndicatorsTeamFragment()
        val bundle = Bundle()
        bundle.putString("screener", screener)
        bundle.putString("position", position)
        bundle.putString("sport", sport)
        bundle.putString("matchID", matchID)
        bundle.putInt("limit", limit)
        bundle.putString("locked", locked)
        bundle.putParcelable("bonus", bonusRecommander)
        fragment.arguments = bundle
        return fragment
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_indicators_team, container, false)
    }

    @SuppressLint(value = ["SetTextI18n"])
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader stays visible until setUpAdapter or an indicator error hides it.
        requireView().findViewById<ProgressBar>(R.id.progress_loader_indicator).show()
        requireView().findViewById<RecyclerView>(R.id.rv_indicators).gone()
        hasPaid = Hawk.get("haspaid")
        hideScreener = Hawk.get("hide_screener")
        // The view model is scoped to the fragment, so it outlives a recreated view of the same
        // fragment.
        dataViewModel = ViewModelProvider(this)[IndicatorsBetViewModel::class.java]
        // LiveData calls this only once the view lifecycle is started. A value already held by the
        // view model therefore overrides the "prediction" argument read below.
        dataViewModel.predictionMatch.observe(viewLifecycleOwner){
            if(isPredictionShowed != it) {
                isPredictionShowed = it
            }
        }

        /* Get arguments for request */
        sport = requireArguments().getString("sport").toString()
        // getString gives null for a missing key, and toString turns that into the text "null".
        // Here that text would be sent in the request path.
        matchID = requireArguments().getString("matchID").toString()
        screener = requireArguments().getString("screener").toString()
        position = requireArguments().getString("position").toString()
        lockedIcon = requireArguments().getString("locked").toString()
        bonusRecommander = requireArguments().getParcelable("bonus")
        // getInt yields 0 when no limit was passed.
        limit = requireArguments().getInt("limit" )
        // getBoolean yields false when the key is absent.
        isPredictionShowed = requireArguments().getBoolean("prediction" )
        val userID = PelvaVoApplication.userDataLocal.userId
        val userToken = PelvaVoApplication.userDataLocal.userToken
        listIndicator = ArrayList()
        homeIndicator =  ArrayList()
        awayIndicator =  ArrayList()
        orderPerSection =  ArrayList()
        // Call api
        var endPointApi = ""
        // The language code from Commun replaces the "fr" in the path, and the user id is appended
        // as the last path segment. This request is started before the indicator request.
        // fillBonusNoOdds still receives a result that arrives first, because LiveData hands its
        // latest value to a new observer.
        val endPointBonusNoOdds = "https://sports-odds.example/mobile/web/app_dev.php/fr/BonusNoOddsApi/".replace("fr",Commun(requireContext()).lang) + userID
        dataViewModel.getBonusNoOdds(endPointBonusNoOdds)
        lang = Commun(requireContext()).lang

        // Tennis requests carry header=2, and the Clay, Hard and Grass positions are sent as
        // surface. Other sports send position=all, position=homeaway, or no position for sportAll.
        // Any position not listed leaves endPointApi empty.
        when(sport) {
            "tennis" -> {
                when (position) {
                    "tennisAll" -> { endPointApi = "https://sports-odds.example/mobile/web/" + lang + "/" + sport + "N/" + matchID +
                            "?userid="+ userID + "&token="+ userToken +"&limit=$limit&header=2&json=1&androide=1"
                    }

                    "Clay" -> {
                        endPointApi = "https://sports-odds.example/mobile/web/" + lang + "/" + sport + "N/" + matchID +
                                "?userid="+ userID + "&token="+ userToken +"&surface=$position&limit=$limit&header=2&json=1&androide=1"
                    }
                    "Hard" -> {
                        endPointApi = "https://sports-odds.example/mobile/web/" + lang + "/" + sport + "N/" + matchID +
                                "?userid="+ userID + "&token="+ userToken +"&surface=$position&limit=$limit&header=2&json=1&androide=1"
                    }
                    "Grass" -> {
                        endPointApi = "https://sports-odds.example/mobile/web/" + lang + "/" + sport + "N/" + matchID +
                                "?userid="+ userID + "&token="+ userToken +"&surface=$position&limit=$limit&header=2&json=1&androide=1"
                    }
                }

            }
            else -> {
                when (position) {
                    "All" -> { endPointApi = "https://sports-odds.example/mobile/web/" + lang + "/" + sport + "N/" + matchID +
                                "?userid="+ userID + "&token="+ userToken +"&position=all&limit=$limit&json=1&androide=1"
                    }
                    "homeaway" -> { endPointApi = "https://sports-odds.example/mobile/web/" + lang + "/" + sport + "N/" + matchID +
                                "?userid="+ userID + "&token="+ userToken +"&position=$position&limit=$limit&json=1&androide=1"
                    }
                    "sportAll" -> { endPointApi = "https://sports-odds.example/mobile/web/" + lang + "/" + sport + "N/" + matchID +
                            "?userid="+ userID + "&token="+ userToken +"&limit=$limit&json=1&androide=1"
                    }
                }

            }
        }



        // With an empty endpoint no indicator request is made from this view.
        if (endPointApi.isNotEmpty()) {
            dataViewModel.getIndicator(endPointApi)
        }

        dataViewModel._getIndicatorState.observe(viewLifecycleOwner) {
            when(it) {
                is IndicatorState.OnSuccess -> {
                    // A missing indicateur list is treated as empty.
                    listIndicator = it.response.indicateur?.toIndicatorsBet() ?: ArrayList()
                    homeIndicator?.clear()
                    awayIndicator?.clear()
                    order.clear()
                    // Each MainIndicator adds its away and home parts to the matching lists. A
                    // null part is skipped, so the two lists can differ in length.
                    listIndicator?.indices!!.forEach {
                        listIndicator!![it]?.away?.let {
                                it1 -> awayIndicator?.add(it1)
                        }
                        listIndicator!![it]?.home?.let {
                                it1 -> homeIndicator?.add(it1)
                        }
                    }
                    // order is cleared above, so each response replaces its content.
                    for (i in 0 until it.response.order.size) {
                        // titre and subtitre pass through toString, so a null value becomes
                        // "null".
                        order.add(
                            IndicatorOrder(it.response.order[i].titre.toString(),
                            it.response.order[i].subtitre.toString(),
                            it.response.order[i].locked, it.response.order[i].order)
                        )
                    }
                    // Called after every success. The list is only built once a bonus result,
                    // success or error, is delivered.
                    fillBonusNoOdds()
                }
                is IndicatorState.OnError -> {
                    // Only the loader is hidden. The three lists keep whatever they already
                    // showed.
                    requireView().findViewById<ProgressBar>(R.id.progress_loader_indicator).gone()
                    Toast.makeText(requireContext(), "No Available Data", Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }


    private fun fillBonusNoOdds(){
        // Dropping earlier observers means a second indicator response does not leave two
        // observers that would each call setUpAdapter.
        dataViewModel._getBonusNoOddsState.removeObservers(viewLifecycleOwner)
        // If the bonus result already arrived, LiveData delivers it to this new observer at once.
        // Success and error both build the list; other states build nothing.
        dataViewModel._getBonusNoOddsState.observe(viewLifecycleOwner){
            when  (it){
                is BonusNoOddsState.OnSuccess -> {
                    bonusNoOdds = it.response
                    setUpAdapter()
                }
                is BonusNoOddsState.OnError -> {
                    bonusNoOdds = null
                    setUpAdapter()
                }
                else -> {}
            }
        }

    }

    /**
     * Builds the flat item list from order, homeIndicator and awayIndicator. The first half goes
     * to rv_indicators_first, half of the rest to rv_indicators_second, and the remainder to
     * rv_indicators. It runs on every bonus delivery and replaces all three adapters each time.
     */
    private fun setUpAdapter(){
        val listIndicatorsAllSection = ArrayList<IndicatorTeam>()
        val listSections = ArrayList<Indicator>()
        for (i in order.indices){
            // One placeholder Indicator per order entry, built from its locked flag, subtitle,
            // title and type order. The section and orderPerSection read below come from these
            // placeholders.
            listSections.add(
                Indicator(
                    null, null ,null,null,null,null,null,null,
                    order[i].locked, order[i].subtitre,
                    order[i].titre, null, null, null, order[i].order) )
        }


        //assign all indicators to each list
        val indicatorHome = homeIndicator
        val indicatorAway = awayIndicator

        // Keeps the first entry for each section value, in response order. Later duplicates and
        // their type order are ignored.
        val listSectionsNoDupId = listSections.distinctBy { it.section}.toSet()
        // index counts only the sections that have a title
        var sectionIndex = 0
        listSectionsNoDupId.forEach { indicator ->
            val listHome = ArrayList<Indicator>()
            val listAway = ArrayList<Indicator>()
            // Filled only for tennis, with group header Indicators inserted. For titled tennis
            // sections these lists replace the type-sorted ones.
            var listHomeWithGroup = ArrayList<Indicator>()
            var listAwayWithGroup = ArrayList<Indicator>()

            // Entries join a section when their section value is equal to it, and keep their
            // relative order.
            indicatorHome?.forEach {
                if (it.section == indicator.section)
                    listHome.add(it)
            }

            val subSectionAry = ArrayList<String?>()
            if (sport == "tennis"){
                listHome.indices.forEach { subSectionAry.add(listHome[it].sub_section) }
                val noDupSet = subSectionAry.distinct().toSet()
                // Example, assuming Indicator compares by its fields: sub_sections A, A, B give
                // header A, e1, e2, header B, e3. The second A header equals the one already
                // added, so it is skipped.
                listHome.indices.forEach { i ->
                    val indicator = Indicator()
                    // Every entry with a non-empty sub_section gets a fresh group Indicator
                    // inserted before it. The header is skipped only when an equal one is already
                    // in the list. An entry with an empty sub_section is added without a group
                    // header.
                    if (listHome[i].sub_section != "") {
                        noDupSet.forEach {
                            if (listHome[i].sub_section == it) {
                                if (indicator.groupes != listHome[i].sub_section) {
                                    indicator.groupes = listHome[i].sub_section
                                    if (!listHomeWithGroup.contains(indicator)) listHomeWithGroup.add(indicator)
                                    listHomeWithGroup.add(listHome[i])
                                } else listHomeWithGroup.add(listHome[i])
                            }
                        }
                    } else listHomeWithGroup.add(listHome[i])
                }
            }

            // The away side repeats the home grouping. Headers land at the same indices on both
            // sides only when the sub_sections line up.
            indicatorAway?.forEach {
                if (it.section == indicator.section)
                    listAway.add(it)
            }
            val subSectionAry2 = ArrayList<String?>()
            if (sport == "tennis"){
                listAway.indices.forEach { subSectionAry2.add(listAway[it].sub_section) }
                val noDupSet = subSectionAry2.distinct().toSet()
                listAway.indices.forEach { i ->
                    val indicator = Indicator()
                    if (listAway[i].sub_section != "") {
                        noDupSet.forEach {
                            if (listAway[i].sub_section == it) {
                                if (indicator.groupes != listAway[i].sub_section) {
                                    indicator.groupes = listAway[i].sub_section
                                    if (!listAwayWithGroup.contains(indicator)) listAwayWithGroup.add(indicator)
                                    listAwayWithGroup.add(listAway[i])
                                } else listAwayWithGroup.add(listAway[i])
                            }
                        }
                    } else listAwayWithGroup.add(listAway[i])
                }
            }

            //get type indicators for each list
            val type = indicator.orderPerSection
            // for each list put indicator in Map (key = type, value = indicator)
            val hashMapHome = listHome.associateBy { it.type.toString() }
            val hashMapAway = listAway.associateBy { it.type.toString() }
            // Form an ArrayList by order of type indicator
            val listSortedHome = ArrayList<Indicator>()
            val listSortedAway = ArrayList<Indicator>()
            // A null orderPerSection leaves both sorted lists empty.
            type?.forEach { hashMapHome[it]?.let { listSortedHome.add(it) } }
            type?.forEach { hashMapAway[it]?.let { listSortedAway.add(it) } }
            // check the indicator has section
            if (indicator.section!= "") {
                // if the indicators are tennis we use ArrayList with sob_group (sub_section)
                if (sport == "tennis") {
                    // The grouped lists are in response order, not type order.
                    listSortedHome.clear()
                    listSortedHome.addAll(listHomeWithGroup)
                    listSortedAway.clear()
                    listSortedAway.addAll(listAwayWithGroup)
                }

                // Bonus, ad and screener items go before the section Header. A null section also
                // reaches this branch: it gets these items and counts in sectionIndex, but adds no
                // Header.
                addBonusAndScreener(listIndicatorsAllSection, sectionIndex)
                indicator.section?.let { listIndicatorsAllSection.add(Header( it )) }

                for (i in listSortedHome.indices) {
                    //Check indicator type not contains (butparmatch, goalscorer) then fill adapter with my Model (BetIndicator)
                    if (listSortedHome[i].type != "butparmatch" &&
                        listSortedHome[i].type != "goalscorer") {
                        //also check if the indicator is tennis type use TennisHeader Model
                        if (listSortedHome[i].groupes == "" || listSortedHome[i].groupes == null) {
                            // Away rows are read by the home index; a home row with no away row
                            // at that index is skipped.
                            listSortedAway.getOrNull(i)?.let { away ->
                                listIndicatorsAllSection.add(BetIndicator(
                                    listSortedHome[i],
                                    away))
                            }
                        } else {
                            // A home entry with groupes set is a group header and becomes a
                            // TennisHeader. Nothing from the away list is shown for this index.
                            listSortedHome[i].groupes?.let { listIndicatorsAllSection.add(TennisHeader(it)) }
                        }
                }
                else {
                        //butparmatch, goalscorer type uses a different model than the previous ones (LastIndicatorBet)
                        listIndicatorsAllSection.add(
                            LastIndicatorBet(
                                listSortedHome[i].butPerMatch,
                                listSortedAway.getOrNull(i)?.butPerMatch,
                                listSortedHome[i].type,
                                listSortedHome[i].locked))
                    }
                }
                //if the last indicator of the section is locked, add the UserNotPro item
                if (listSortedHome.lastOrNull()?.locked == true)
                    // Only the last home row's locked flag decides this; earlier locked rows add
                    // no UserNotPro item.
                    listIndicatorsAllSection .add(UserNotPro())
                // Incremented for every section handled in this branch, so index 1 in
                // addBonusAndScreener means the second such section.
                sectionIndex++
            } else if (indicator.section == ""){
                //filter the list to have an indicator type not repeated
                val listFilterType1 = listSortedHome.distinctBy { it.type }.toSet().toList()
                // Untitled sections are paired by index after repeated types are dropped. They get
                // no Header, bonus or screener, and do not advance sectionIndex.
                val listFilterType2 = listSortedAway.distinctBy { it.type }.toSet().toList()
                // The number of rows follows the away list's length.
                for (i in listFilterType2.indices) listIndicatorsAllSection.add(BetIndicator(listFilterType1[i],listFilterType2[i]))
            }
        }


        // Example: 11 items give 5 here. Of the remaining 6, 3 go to the second list and 3 stay
        // for rv_indicators.
        val listFirst = fillListTeamAdapter(listIndicatorsAllSection)
        // remove drops the first equal item. That item always lies within the first half just
        // taken.
        for (indicatorTest1 in listFirst) listIndicatorsAllSection.remove(indicatorTest1)
        val indicatorsBetBeanAdapterFirst = IndicatorsTeamAdapter(requireContext(), listFirst, lockedIcon)
        requireView().findViewById<RecyclerView>(R.id.rv_indicators_first)
            .apply {
                layoutManager = LinearLayoutManager(this@IndicatorsTeamFragment.context, LinearLayoutManager.VERTICAL, false)
            }.adapter = indicatorsBetBeanAdapterFirst
        requireView().findViewById<RecyclerView>(R.id.rv_indicators_first)
            .show()


        val listSecond = fillListTeamAdapter(listIndicatorsAllSection)
        for (second in listSecond) listIndicatorsAllSection.remove(second)
        val indicatorsBetBeanAdapterSecond = IndicatorsTeamAdapter(requireContext(), listSecond, lockedIcon)
        requireView().findViewById<RecyclerView>(R.id.rv_indicators_second)
            .apply {
                layoutManager = LinearLayoutManager(this@IndicatorsTeamFragment.context, LinearLayoutManager.VERTICAL, false)
            }.adapter = indicatorsBetBeanAdapterSecond
        requireView().findViewById<RecyclerView>(R.id.rv_indicators_second)
            .show()


        // Gets whatever is left after the two splits.
        val indicatorsBetBeanAdapter = IndicatorsTeamAdapter(requireContext(), listIndicatorsAllSection, lockedIcon )
        requireView().findViewById<RecyclerView>(R.id.rv_indicators)
            .apply {
                layoutManager = LinearLayoutManager(this@IndicatorsTeamFragment.context, LinearLayoutManager.VERTICAL, false)
            }.adapter = indicatorsBetBeanAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_indicators)
            .show()
        requireView().findViewById<ProgressBar>(R.id.progress_loader_indicator).gone()

        // handle case of empty data
        if (listIndicatorsAllSection.size == 0 ){
            // The remainder is empty only when no item was built at all, since each split takes at
            // most half.
            requireView().findViewById<ProgressBar>(R.id.progress_loader_indicator).gone()
            requireView().findViewById<RecyclerView>(R.id.rv_indicators_first).gone()
            requireView().findViewById<RecyclerView>(R.id.rv_indicators_second).gone()
            requireView().findViewById<RecyclerView>(R.id.rv_indicators).gone()
            requireView().findViewById<TextView>(R.id.no_data).show()
        }


    }

    // handle screener Or Bonus indicator
    private fun addBonusAndScreener(indicatorAllSection:ArrayList<IndicatorTeam>, index:Int) {
        // The ad path needs both bonuses to be absent and the user stored as not paid; a null
        // hasPaid takes the else branch.
        if (bonusRecommander == null && bonusNoOdds == null && hasPaid != null && hasPaid == false) {
            // check prediction ticket is showed or not
            if (!isPredictionShowed && index == 1)
            // The ad appears only before the second titled section, and only while no prediction
            // ticket is shown.
            indicatorAllSection.add(AdsView())
        }
        else {
            // bonusRecommander is used once and then cleared, so later sections and rebuilds fall
            // through to bonusNoOdds. bonusNoOdds can then repeat before each titled section.
            if (bonusRecommander != null && !isPredictionShowed) {
                bonusRecommander?.let { indicatorAllSection.add(BonusRecommander(it)) }
                bonusRecommander = null
            }
            else{
                bonusNoOdds?.let { indicatorAllSection.add(BonusNoOdds(it)) }
            }
        }
        // The screener appears once per fragment instance unless the stored Hawk flag is true.
        if (hideScreener == null || hideScreener == false){
            hideScreener = true
            indicatorAllSection.add(Screener())
        }
    }

    /**
     * Returns the first size / 2 items, using integer division, and removes nothing. With 1 item
     * it returns none.
     */
    private fun fillListTeamAdapter(listIndicatorsAllSection: ArrayList<IndicatorTeam>) : ArrayList<IndicatorTeam> {
        val list = ArrayList<IndicatorTeam>()
        for (i in 0 until listIndicatorsAllSection.size / 2) {
            list.add(listIndicatorsAllSection[i])
        }
        return list
    }

    // remove all observer
    @SuppressLint("FragmentLiveDataObserve")
    override fun onDestroy() {
        super.onDestroy()
        // Clears the observers registered with the fragment itself as owner on each of the four
        // LiveData fields.
        dataViewModel._getIndicatorState.removeObservers(this)
        dataViewModel._getBonusNoOddsState.removeObservers(this)
        dataViewModel._getBonusRecommanderState.removeObservers(this)
        dataViewModel.predictionMatch.removeObservers(this)
    }
}
