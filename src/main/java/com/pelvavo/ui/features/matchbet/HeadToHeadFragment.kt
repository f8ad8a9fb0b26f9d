/*
 * Shows the head-to-head tab of a match screen hosted by MatchBetActivity. Results arrive as
 * MatchStatsEvent on an app EventBus and are turned into three row lists: all matches, home-side
 * only and away-side only. For non-tennis sports a choice dialog switches between these lists, and
 * currentFilterPosition remembers the choice so each new event reapplies it. Tapping a row sets
 * openMatchView and asks BaseViewModel for match data, and the observer on _matchDataState then
 * opens a new MatchBetActivity. A bonus-odds banner comes from the activity or the fragment
 * arguments and is refreshed by BonusIndicatorEvent and on every resume.
 */
package com.pelvavo.ui.features.matchbet

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BonusIndicatorEvent
import com.pelvavo.data.local.MatchStatsEvent
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.match.MatchHeadToHeadResponse
import com.pelvavo.data.net.response.match.MatchInfo
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.FragmentHeadToHeadBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.shared.customview.ChoiceDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class HeadToHeadFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; event callbacks read this nullable field
     * so they can bail out when no view exists.
     */
    private var _binding: FragmentHeadToHeadBinding? = null
    /**
     * Non-null accessor for use only while the view exists; the !! throws a NullPointerException
     * if it is read after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Set to true only by an adapter row click and reset after the next success or error from
     * _matchDataState, so unrelated emissions of that state never open a screen.
     */
    private var openMatchView = false

    private lateinit var baseViewModel: BaseViewModel

    /**
     * Holds the EventBus subscriptions tied to the current view; it is recreated in onViewCreated
     * and disposed in onDestroyView.
     */
    private var viewDisposables: CompositeDisposable? = null

    /**
     * Index of the chosen filter option: 0 all, 1 home side, 2 away side. Null means none has been
     * picked yet, and then fillBetData shows the full list.
     */
    var currentFilterPosition: Int? = null

    companion object {
        private const val TAG = "HeadToHeadFragment"
    }

    /**
     * Declared on the instance, so callers need an existing fragment to build a new one. Both
     * values go into the arguments under the keys "bonusIndicator" and "game", which
     * applyBonusFromArgs and onViewCreated read back.
     */
    fun newInstance(bonusIndicatorInfo: IndicatorBonusResponse?, game: Game? = null): HeadToHeadFragment {
        val fragment = HeadToHeadFragment()
        val args = Bundle()
        args.putParcelable("bonusIndicator", bonusIndicatorInfo)
        args.putParcelable("game", game)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHeadToHeadBinding.inflate(inflater, container, false)
        // Turns off parent-hierarchy animation on the root's layout transition, if one is set, so
        // visibility changes animate only inside this layout.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disposes any earlier composite before making a new one, so a recreated view never keeps
        // a second set of EventBus listeners.
        viewDisposables?.dispose()
        viewDisposables = CompositeDisposable()

        baseViewModel = ViewModelProvider(this)[BaseViewModel::class.java]
        val act = activity as? MatchBetActivity
        // Asks the host activity to load match stats; the MatchStatsEvent subscription set up in
        // initView is what renders the results.
        act?.callMatchStatApi()

        val currentAct = context as? MatchBetActivity
        // The sport type is compared with a string resource; for tennis the filter button is
        // hidden and fillBetData attaches no click listener to it.
        if (currentAct?.sportType() == PelvaVoApplication.context.getString(R.string.response_tennis)) {
            binding.btnFilter.hide()
        } else {
            binding.btnFilter.show()
        }

        // From API 33 the typed getParcelable overload is used, and older devices fall back to the
        // deprecated untyped form. The game read here is only logged.
        val game = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable("game", Game::class.java)
        else @Suppress("DEPRECATION") arguments?.getParcelable<Game>("game")
        if (game != null) {
            Log.d(TAG, "HeadToHead game: gameID=${game.gameID}, homeID=${game.homeID}, participantHomeID=${game.participantHomeID}, awayID=${game.awayID}, participantAwayID=${game.participantAwayID}, homeTeam=${game.homeTeam?.teamName}, awayTeam=${game.awayTeam?.teamName}")
        }

        applyBonusFromArgs()

        viewDisposables?.add(
            EventBus.listen(BonusIndicatorEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { event ->
                        val b = _binding ?: return@subscribe
                        // Events can be delivered after the fragment is detached, so both the
                        // binding and isAdded are checked before touching views.
                        if (!isAdded) return@subscribe
                        val bonus = event.bonusIndicatorInfo
                        // The banner is shown only when the bonus and its booker are both present;
                        // otherwise it is hidden.
                        if (bonus != null && bonus.booker != null) {
                            b.bonusOdds.setupBonus(bonus)
                        } else {
                            b.bonusOdds.gone()
                        }
                    },
                    { e -> Log.e(TAG, "BonusIndicatorEvent", e) },
                )
        )
        initView()
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed. Only
        // DataState.OnSuccess and DataState.OnError have handlers.
        baseViewModel._matchDataState.observe(viewLifecycleOwner) { response ->
            when (response) {
                is DataState.OnSuccess -> {
                    if(openMatchView){
                        // Opens a new MatchBetActivity with the fetched match passed as the "game"
                        // extra, then clears the flag so the same state cannot open it twice.
                        context?.startActivity(Intent(context, MatchBetActivity::class.java).putExtra("game", response.response.match))
                        openMatchView = false
                    }
                }

                is DataState.OnError -> {
                    openMatchView = false
                }
            }
        }
    }

    private fun applyBonusFromArgs() {
        val act = activity as? MatchBetActivity
        // The activity's bonus takes priority; the "bonusIndicator" argument is read only when the
        // activity is absent or returns null.
        val bonus = act?.getBonusIndicatorInfo() ?: requireArguments().let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("bonusIndicator", IndicatorBonusResponse::class.java)
            else @Suppress("DEPRECATION") it.getParcelable<IndicatorBonusResponse>("bonusIndicator")
        }
        if (bonus != null && bonus.booker != null) {
            binding.bonusOdds.setupBonus(bonus)
        } else {
            binding.bonusOdds.gone()
        }
    }

    /** Determines if a match belongs to a team filter, handling both singles and doubles (e.g. "Team A / Team B"). */
    private fun matchMatchesFilter(
        match: MatchInfo,
        filterTeamName: String?,
        isHomeFilter: Boolean,
    ): Boolean {
        /** Returns true if nameA and nameB refer to the same team or a compatible team (handles "Team A / Team B" doubles). */
        fun namesMatch(nameA: String?, nameB: String?): Boolean {
            if (nameA == null || nameB == null) return false
            // Exact trimmed names match at once, for example " Smith " and "Smith".
            if (nameA.trim() == nameB.trim()) return true

            val partsA = nameA.split("/").map { it.trim() }.filter { it.isNotEmpty() }
            val partsB = nameB.split("/").map { it.trim() }.filter { it.isNotEmpty() }

            // With at least one doubles name, any shared player counts as a match: "A / B" against
            // "B" gives parts [A, B] and [B], so the result is true.
            if (partsA.size > 1 || partsB.size > 1) {
                return partsA.any { partA ->
                    partsB.any { partB -> partA == partB }
                }
            }

            return nameA.trim() == nameB.trim()
        }

        // A match with no participant list never passes the filter.
        val participants = match.eventParticipants ?: return false

        // More than two participants is treated as doubles, and any player on the chosen side may
        // match the filter name.
        if (participants.size > 2) {
            // Doubles match – participant numbers 1/3 = home side, 2/4 = away side
            val homeSide = participants.filter { it.number == 1 || it.number == 3 }
            val awaySide = participants.filter { it.number == 2 || it.number == 4 }
            val sideToCheck = if (isHomeFilter) homeSide else awaySide
            return sideToCheck.any { namesMatch(it.participant?.name, filterTeamName) }
        }

        // Singles match – use number field to distinguish home (1) vs away (2)
        val expectedNumber = if (isHomeFilter) 1 else 2
        // In singles only the participant whose number is 1 for home or 2 for away is checked; if
        // none has that number the name is null and the result is false.
        return namesMatch(participants.find { it.number == expectedNumber }?.participant?.name, filterTeamName)
    }

    private fun initView() {
        // The loader stays visible until the first MatchStatsEvent arrives or setAdapter runs.
        binding.progressLoaderHeadToHead.show()
        viewDisposables?.add(
            EventBus.listen(MatchStatsEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { event ->
                        val b = _binding ?: return@subscribe
                        if (!isAdded) return@subscribe
                        // Hides the loader and clears any "see more" spinner on the current
                        // adapter before fillBetData rebuilds the rows.
                        b.progressLoaderHeadToHead.hide()
                        (b.rvHeadToHead.adapter as? HeadToHeadHeaderAdapter)?.setLoadingSeeMore(null, false)
                        fillBetData(event.matchData)
                    },
                    { e -> Log.e(TAG, "MatchStatsEvent", e) },
                )
        )
        binding.layoutData.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            val act = context as? MatchBetActivity
            if (act != null && isAdded) {
                // The bottom is reached when the content child's bottom is at or above the visible
                // height plus the scroll offset. For example, with 1200 px of content, an 800 px
                // viewport and scrollY 400, 1200 <= 1200, so the activity is told to hide its
                // floating action button.
                if ((v as NestedScrollView).getChildAt(0).bottom <= (binding.layoutData.height + scrollY)) {
                    act.hideFloatingActionButton(true)
                } else {
                    act.hideFloatingActionButton(false)
                }
            }
        }
    }

    /**
     * Rebuilds every row list from one response, picks which list to show, and rewires the filter
     * dialog so it uses the lists from this call.
     */
    private fun fillBetData(matchData: MatchHeadToHeadResponse) {
        // The analytics event is logged on every response, before the activity and attachment
        // checks.
        PelvaVoApplication.application.amplitudeLogEvent("Match_H2H")
        val act = activity as? MatchBetActivity ?: return
        if (!isAdded) return
        val homeTeamName = act.homeTeamName()
        val awayTeamName = act.awayTeamName()
        val homeData = matchData.home
        val awayData = matchData.away
        val sportType = act.sportType()
        val h2h = matchData.h2h
        val confrotationsTranslation = PelvaVoApplication.context.getString(R.string.confrotations)
        val confrotationsHeader = "$confrotationsTranslation - $homeTeamName - $awayTeamName"
        val lastMatchesTranslation = PelvaVoApplication.context.getString(R.string.last_match)
        val listMatch = ArrayList<HeadToHeadHeaderAdapter.HeadtoHeadModel>()
        val listMatchHomeOnly = ArrayList<HeadToHeadHeaderAdapter.HeadtoHeadModel>()
        val listMatchAwayOnly = ArrayList<HeadToHeadHeaderAdapter.HeadtoHeadModel>()
        if(isAdded){
            // Each section begins with a header row (first argument true) that carries the section
            // title and the sport type.
            listMatch.add(
                HeadToHeadHeaderAdapter.HeadtoHeadModel(
                    true,
                    header = "$lastMatchesTranslation - $homeTeamName",
                    null,
                    sportType
                )
            )

            // Home rows are added only when the home name passes notNullObject; away rows have no
            // such check.
            if (homeTeamName.notNullObject()) {
                homeData.forEach {
                    listMatch.add(
                        HeadToHeadHeaderAdapter.HeadtoHeadModel(
                            false,
                            homeTeamName,
                            it,
                            sportType
                        )
                    )
                }
            }
            // A section that has 10 or more matches gets a trailing "see more" row tagged with its
            // section: 10 home matches add one, 9 do not.
            if (homeData.size >= 10) {
                listMatch.add(
                    HeadToHeadHeaderAdapter.HeadtoHeadModel(false, null, null, null, true, "home")
                )
            }
            listMatch.add(
                HeadToHeadHeaderAdapter.HeadtoHeadModel(
                    true,
                    header = "$lastMatchesTranslation - $awayTeamName",
                    null,
                    sportType
                )
            )

            awayData.forEach {
                listMatch.add(
                    HeadToHeadHeaderAdapter.HeadtoHeadModel(
                        false,
                        awayTeamName,
                        it,
                        sportType
                    )
                )
            }

            if (awayData.size >= 10) {
                listMatch.add(
                    HeadToHeadHeaderAdapter.HeadtoHeadModel(false, null, null, null, true, "away")
                )
            }

            // The head-to-head section, including its header, appears only when h2h has entries,
            // and its rows carry an empty team name.
            if (h2h.isNotEmpty()) {
                listMatch.add(
                    HeadToHeadHeaderAdapter.HeadtoHeadModel(
                        true,
                        confrotationsHeader,
                        null,
                        sportType
                    )
                )
                h2h.forEach {
                    listMatch.add(HeadToHeadHeaderAdapter.HeadtoHeadModel(false, "", it, sportType))
                }
                if (h2h.size >= 10) {
                    listMatch.add(
                        HeadToHeadHeaderAdapter.HeadtoHeadModel(false, null, null, null, true, "h2h")
                    )
                }
            }
        }

        // The full list is shown directly for tennis, or when no filter has been chosen. Otherwise
        // the when block at the end shows the list for the stored filter.
        if (act.sportType() == PelvaVoApplication.context.getString(R.string.response_tennis) || currentFilterPosition == null) {
            val currentMatch = act.currentMatch
            val myAdapter = context?.let {
                HeadToHeadHeaderAdapter(
                    it,
                    listMatch,
                    currentMatch?.homeID,
                    currentMatch?.awayID,
                    homeTeamName,
                    awayTeamName,
                )
            }

            if (binding.rvHeadToHead.notNullObject()) {
                binding.progressLoaderHeadToHead.hide()
                binding.rvHeadToHead.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.rvHeadToHead.adapter = myAdapter
                myAdapter?.setLoadingSeeMore(null, false)
            }
            // A row tap only records the intent and requests match data; the _matchDataState
            // observer in onViewCreated does the navigation.
            myAdapter?.listener = { matchType, matchID ->
                openMatchView = true
                baseViewModel.matchData(matchType, matchID)
            }
            myAdapter?.listenerSeeMore = {
                if (isAdded) {
                    // Marks the tapped "see more" row as loading and asks the activity for more
                    // stats. The next MatchStatsEvent runs fillBetData again and clears the
                    // spinner.
                    myAdapter.setLoadingSeeMore(it, true)
                    act.callMatchStatApi(true)
                }
            }
        }

        if (isAdded) {
            listMatchHomeOnly.add(
                HeadToHeadHeaderAdapter.HeadtoHeadModel(
                    true,
                    header = "$lastMatchesTranslation - $homeTeamName",
                    null,
                    sportType
                )
            )

            homeData.forEach {
                // For tennis a match is kept when the home name equals the name of the first or
                // second participant by list position. Other sports use matchMatchesFilter with
                // the home side.
                val shouldInclude = if (sportType == PelvaVoApplication.context.getString(R.string.response_tennis)) {
                    val p1 = it.eventParticipants?.getOrNull(0)?.participant?.name
                    val p2 = it.eventParticipants?.getOrNull(1)?.participant?.name
                    homeTeamName == p1 || homeTeamName == p2
                } else {
                    matchMatchesFilter(it, homeTeamName, true)
                }
                if (shouldInclude) {
                    listMatchHomeOnly.add(
                        HeadToHeadHeaderAdapter.HeadtoHeadModel(
                            false,
                            homeTeamName,
                            it,
                            sportType
                        )
                    )
                }
            }

            // The "see more" row is added only when the raw data reached 10 and at least one match
            // passed the filter. With 12 home matches and none kept, the list holds just the
            // header and gets no "see more" row.
            if (homeData.size >= 10 && listMatchHomeOnly.size > 1) {
                listMatchHomeOnly.add(
                    HeadToHeadHeaderAdapter.HeadtoHeadModel(false, null, null, null, true, "home")
                )
            }

            listMatchAwayOnly.add(
                HeadToHeadHeaderAdapter.HeadtoHeadModel(
                    true,
                    header = "$lastMatchesTranslation - $awayTeamName",
                    null,
                    sportType
                )
            )

            awayData.forEach {
                val shouldInclude = if (sportType == PelvaVoApplication.context.getString(R.string.response_tennis)) {
                    val p1 = it.eventParticipants?.getOrNull(0)?.participant?.name
                    val p2 = it.eventParticipants?.getOrNull(1)?.participant?.name
                    awayTeamName == p1 || awayTeamName == p2
                } else {
                    matchMatchesFilter(it, awayTeamName, false)
                }
                if (shouldInclude) {
                    listMatchAwayOnly.add(
                        HeadToHeadHeaderAdapter.HeadtoHeadModel(
                            false,
                            awayTeamName,
                            it,
                            sportType
                        )
                    )
                }
            }

            if (awayData.size >= 10 && listMatchAwayOnly.size > 1) {
                listMatchAwayOnly.add(
                    HeadToHeadHeaderAdapter.HeadtoHeadModel(false, null, null, null, true, "away")
                )
            }

            // Only when all three sections are empty is the data layout swapped for the no-data
            // view.
            if(homeData.isEmpty() && awayData.isEmpty() && h2h.isEmpty()){
                binding.layoutData.visibility = View.GONE
                binding.layoutNoData.root.visibility = View.VISIBLE
            }

            if(binding.btnFilter.notNullObject()){
                if(act.sportType() != PelvaVoApplication.context.getString(R.string.response_tennis) ){
                    // The listener is set again on every response, so the dialog always uses the
                    // lists built in this call.
                    binding.btnFilter.setOnClickListener {
                        val listString = listOf(getString(R.string.general)
                            , homeTeamName + "-" + getString(R.string.win_home),awayTeamName+ "-" + getString(R.string.win_away))
                        val newFragment = ChoiceDialogFragment.createDialog(listString)

                        newFragment.listener = (object : ChoiceDialogFragment.ChoiceDialogFragmentListener{
                            override fun onItemChoose(position: Int, tvChoice: String) {
                                val currentActivity = activity as? MatchBetActivity
                                if (currentActivity != null && isAdded) {
                                    // Stored before the list is applied, so the next
                                    // MatchStatsEvent, such as one after "see more", keeps the
                                    // same filter.
                                    currentFilterPosition = position
                                    when (position) {
                                        0 -> {
                                            setAdapter(listMatch)
                                            binding.tvAllBet.text = getString(R.string.general)
                                        }
                                        1 -> {
                                            setAdapter(listMatchHomeOnly)
                                            // The label takes the name from homeTeam(), while the
                                            // list rows were built with homeTeamName().
                                            binding.tvAllBet.text = currentActivity.homeTeam() + " - " + getString(R.string.win_home)
                                        }
                                        2 -> {
                                            setAdapter(listMatchAwayOnly)
                                            binding.tvAllBet.text = currentActivity.awayTeam() + " - " + getString(R.string.win_away)
                                        }
                                    }
                                }
                            }
                        })
                        newFragment.show(parentFragmentManager, "confirmDialog")

                    }
                }
            }
        }

        // Reapplies the stored filter for non-tennis sports. A null position matches no branch
        // here because the full list was already set above.
        if(act.sportType() != PelvaVoApplication.context.getString(R.string.response_tennis)){
            when (currentFilterPosition) {
                0 -> {
                    setAdapter(listMatch)
                    binding.tvAllBet.text = getString(R.string.general)
                }
                1 -> {
                    setAdapter(listMatchHomeOnly)
                    binding.tvAllBet.text = act.homeTeam() + " - " + getString(R.string.win_home)
                }
                2 -> {
                    setAdapter(listMatchAwayOnly)
                    binding.tvAllBet.text = act.awayTeam() + " - " + getString(R.string.win_away)
                }
            }
        }
    }

    /**
     * Builds a new adapter and layout manager on each call, so the previous adapter's state,
     * including any "see more" spinner, is dropped.
     */
    fun setAdapter(listMatch : List<HeadToHeadHeaderAdapter.HeadtoHeadModel>){
        binding.progressLoaderHeadToHead.hide()
        val act = activity as? MatchBetActivity
        val currentMatch = act?.currentMatch

        val myAdapter = context?.let {
            HeadToHeadHeaderAdapter(it, listMatch,
                currentMatch?.homeID,
                currentMatch?.awayID,
                act?.homeTeam(),
                act?.awayTeam())
        }

        if (binding.rvHeadToHead.notNullObject()) {
            binding.rvHeadToHead.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.rvHeadToHead.adapter = myAdapter
            myAdapter?.setLoadingSeeMore(null, false)
        }
        myAdapter?.listener = { matchType, matchID ->
            openMatchView = true
            baseViewModel.matchData(matchType, matchID)
        }
        myAdapter?.listenerSeeMore = {
            if (act != null && isAdded) {
                myAdapter.setLoadingSeeMore(it, true)
                act.callMatchStatApi(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the banner each time the fragment resumes, so changes to the activity's bonus
        // data show up without waiting for an event.
        applyBonusFromArgs()
    }

    override fun onDestroy() {
        super.onDestroy()
        baseViewModel._matchDataState.removeObservers(this)
    }

    override fun onDestroyView() {
        // Disposing before the binding is cleared stops both EventBus subscriptions, so none of
        // their callbacks can run against a view that is being torn down.
        viewDisposables?.dispose()
        viewDisposables = null
        super.onDestroyView()
        // Cleared after super.onDestroyView; from here on the binding getter throws and the
        // callback guards return early.
        _binding = null
    }

}
