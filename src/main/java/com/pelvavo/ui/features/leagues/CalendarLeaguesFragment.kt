/*
 * Shows one league's match calendar in two tabs, for upcoming and finished matches. The host
 * activity supplies the competition id, and the view model loads the journeys for it. The first
 * successful response is rendered and kept in res, so switching tabs rebuilds the date-grouped
 * rows from that cached response without loading again. An event-bus subscription updates each
 * match's alert flag in the current adapter. Tapping a match asks the view model for that match's
 * data, and a successful load opens MatchBetActivity.
 */
package com.pelvavo.ui.features.leagues

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BeAlertedEvent
import com.pelvavo.data.local.CalendarLeaguesHeader
import com.pelvavo.data.local.HeaderCalendar
import com.pelvavo.data.local.LeaguesSectionModel
import com.pelvavo.data.local.MatchLeague
import com.pelvavo.data.net.response.league.EventJourney
import com.pelvavo.databinding.FragmentDiaryLeaguesBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toJourneyLeague
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.shared.customview.TabMatchSwitcher
import com.pelvavo.utils.Commun
import com.pelvavo.utils.TimeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class CalendarLeaguesFragment : Fragment() {
    private var _binding: FragmentDiaryLeaguesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that can outlive the
     * view must check _binding first.
     */
    private val binding: FragmentDiaryLeaguesBinding get() = _binding!!

    private lateinit var leagueViewModel: LeaguesViewModel

    private var disposable: Disposable? = null
    /**
     * Holds the last successful journeys response. It stays null until the first success, so a tab
     * switch before then does nothing.
     */
    private var res: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDiaryLeaguesBinding.inflate(inflater, container, false)
        // Applies only if the root layout has a LayoutTransition. It stops the transition from
        // also animating the parent views.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first because it creates leagueViewModel, which the _matchDataState
        // observer below uses.
        initView()

        val nbBet = Hawk.get<String>("nbBet")
        // A missing or "0" bet count leaves the list margin as it is. onResume repeats this check
        // and resets the margin in that case.
        if (nbBet != null && nbBet != "0")
            Commun(requireActivity()).setMargin(
                R.dimen._40sdp, binding.rvMatch
            )

        disposable = EventBus.listen(BeAlertedEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bealeret ->
                if (!isAdded || _binding == null) {
                    return@subscribe
                }
                if (binding.rvMatch.adapter != null) {
                    notifiyItemChangedAdapter(bealeret)
                }
            }, {
                Log.e(TAG, "BeAlertedEvent", it)
            })

        // Only a success opens the bet screen, passing the loaded match as the "game" extra.
        // Errors are ignored.
        leagueViewModel._matchDataState.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnSuccess -> {
                    Intent(context, MatchBetActivity::class.java).apply {
                        putExtra("game", it.response.match)
                        requireActivity().startActivity(this)
                    }
                }
                is DataState.OnError -> null
            }
        }
    }

    /**
     * Scans every calendar row and sets benotified on each one whose event id matches the event's
     * gameId. The flag becomes "1" only when beAlerted is exactly "true", otherwise "0". Each
     * match triggers a full data-set refresh.
     */
    private fun notifiyItemChangedAdapter(bealerted: BeAlertedEvent) {
        val adapter = binding.rvMatch.adapter
        if (adapter is CalendarLeaguesHeaderAdapter) {
            for (x in adapter.listJouney.indices) {
                if (adapter.listJouney[x].event?.idevent == bealerted.gameId) {
                    adapter.listJouney[x].event?.benotified =
                        if (bealerted.beAlerted == "true") "1" else "0"
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The bonus view shows only when the host is a LeaguesBetActivity with a non-null
     * leagueBonusResponse. In every other case it is hidden.
     */
    fun initView() {
        (activity as? LeaguesBetActivity)?.let {
            val detailOffre = it.leagueBonusResponse
            if (detailOffre != null) {
                binding.allOffersBonus.show()
                binding.allOffersBonus.fillBonusWithOffer(detailOffre)
            } else {
                binding.allOffersBonus.gone()
            }
        } ?: binding.allOffersBonus.gone()

        binding.switcherMatch.setTabTitles(getString(R.string.coming_matches), getString(R.string.passed_matches))
        // The loader stays visible until fillCalendarLeague runs or the journeys request fails.
        binding.progressLoaderCalendar.show()

        leagueViewModel = ViewModelProvider(this)[LeaguesViewModel::class.java]

        leagueViewModel._leaguesJourneysState.observe(viewLifecycleOwner) {
            when (it) {
                is LeaguesJourneysState.onSuccess -> {
                    fillCalendarLeague(it.response, true)
                    res = it.response
                }
                is LeaguesJourneysState.onError -> {
                    binding.progressLoaderCalendar.gone()
                }
            }
        }
        (activity as? LeaguesBetActivity)?.competitionID?.let {
            leagueViewModel.leagueJourneys(
                PelvaVoApplication.currentAppLanguage,
                it.toString()
            )
        }

        binding.switcherMatch.setOnTabSelectedListener(object :
            TabMatchSwitcher.OnTabSelectedListener {
            override fun onLeftTabSelected() {
                res?.also { fillCalendarLeague(it, true) }
            }

            override fun onRightTabSelected() {
                res?.also { fillCalendarLeague(it, false) }
            }

            override fun onLeftTabReSelected() {
            }

            override fun onRightTabReSelected() {
            }
        })
    }

    /**
     * Only a LinkedTreeMap response is used. Its converted pair's second value is taken as the
     * event list, and a null list leaves the current rows untouched.
     */
    private fun fillCalendarLeague(response: Any?, left: Boolean) {
        binding.progressLoaderCalendar.gone()
        if (response is LinkedTreeMap<*, *>) {
            response.toJourneyLeague().second?.apply {
                setAdapter(this, left)
            }
        }
    }

    /**
     * Builds header and match rows for one tab. left selects events whose status_type is
     * "notstarted", otherwise those whose status_type is "finished".
     */
    private fun setAdapter(
        journeyEvent: ArrayList<EventJourney>,
        left: Boolean
    ) {
        val listTemp: MutableList<LeaguesSectionModel> = ArrayList()
        // Every section model built below receives this same list while it is still growing.
        var listSecond: MutableList<EventJourney> = ArrayList()

        journeyEvent.forEach {
            if (left) {
                if (it.status_type == "notstarted") {
                    listSecond.add(it)
                    listTemp.add(LeaguesSectionModel(it, listSecond))
                }
            } else {
                if (it.status_type == "finished") {
                    listSecond.add(it)
                    listTemp.add(LeaguesSectionModel(it, listSecond))
                }
            }

        }

        // Keeps the first model for each category date. For example, with A and B on day 1 and C
        // on day 2, only the models built from A and C remain.
        val result = listTemp.distinctBy { it.category.date }
        // A null hasPaid is not equal to false, so the extra entry below is added only for an
        // explicit false.
        val hasPaid = Hawk.get<Boolean>("haspaid")


        result.forEachIndexed { index, item ->
            val listJourney: ArrayList<EventJourney> = ArrayList()
            item.listJourney?.forEach {
                // Narrows the section's events to those on the section's own date. Display dates
                // are set on every event visited, including events that get dropped.
                if (item.category.date == it.date) {
                    listJourney.add(it)
                }
                it.convertedDate = TimeUtils.getDateFroTimestamp(it.timestamp)
                it.dateform = TimeUtils.convertTimestampToDate(it.timestamp, "EEEE dd MMMM")
            }
            // Extra empty entry in the first section for users who have not paid
            if (index == 0 && hasPaid == false)
                listJourney.add(EventJourney())

            item.listJourney = listJourney
        }

        val calendarRows: ArrayList<CalendarLeaguesHeader> = ArrayList()
        // Upcoming sections run from the earliest convertedDate and past sections from the latest.
        val list: List<LeaguesSectionModel> = if (left) {
            result.sortedBy { it.category.convertedDate }
        } else {
            result.sortedByDescending { it.category.convertedDate }
        }
        list.forEach { leaguesSectionModel ->
            val headerCalendar = HeaderCalendar(leaguesSectionModel.category)
            calendarRows.add(headerCalendar)
            leaguesSectionModel.listJourney?.forEach {
                // Only events with a non-empty ext or dom become match rows. A section whose
                // events all fail this still gets its header.
                if (!it.ext.isNullOrEmpty() || !it.dom.isNullOrEmpty()) {
                    val matchLeague = MatchLeague(it)
                    calendarRows.add(matchLeague)
                }
            }

        }

        val sport = (activity as? LeaguesBetActivity)?.sportType()
        val leagueName = (activity as? LeaguesBetActivity)?.leagueName()
        val adapter = CalendarLeaguesHeaderAdapter(requireContext(), sport, leagueName, calendarRows)
        // The adapter reports a sport id and a match id. The sport id is mapped to a sport type
        // before the match data request, whose result reaches the _matchDataState observer.
        adapter.openMatchView = { sportID, matchID ->
            val sportType = Commun(context = requireContext()).getSportType(sportID)
            leagueViewModel.matchData(sportType, matchID)
        }

        // Emptiness is checked on the date sections, not on the match rows, so sections with only
        // headers still show the list.
        if (result.isEmpty()) {
            binding.includeEmptyView.root.show()
            binding.rvMatch.gone()
        } else {
            binding.includeEmptyView.root.gone()
            binding.rvMatch.show()
            binding.rvMatch.layoutManager  = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvMatch.adapter = adapter
        }
    }

    companion object {
        private const val TAG = "CalendarLeaguesFragment"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Observers were registered with viewLifecycleOwner, not with the fragment itself as used
        // here.
        leagueViewModel._leaguesJourneysState.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()

        val nbBet = Hawk.get<String>("nbBet")
        val params = binding.rvMatch.layoutParams as? ConstraintLayout.LayoutParams
        if (nbBet != null && nbBet != "0")
            Commun(requireActivity()).setMargin(
                R.dimen._40sdp, binding.rvMatch
            )
        else {
            // This resets the bottom margin only when rvMatch has ConstraintLayout params.
            // Otherwise the cast yields null and nothing changes.
            params?.bottomMargin = 0
            binding.rvMatch.requestLayout()
        }
    }

    override fun onDestroyView() {
        // Disposes the subscription while binding is still set, so no queued alert event touches a
        // cleared view.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
        _binding = null
    }
}
