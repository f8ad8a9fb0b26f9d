/*
 * Shows the competitions of one sport on one day, and lets the user switch sport by tab, pick a
 * day from a horizontal strip or a date picker, expand a league to load its matches, and mark
 * leagues as favourite. onViewCreated reads the starting tab and builds the tabs. Selecting a tab
 * calls callSportApi, which asks SportViewModel for data. The _sportState observer set up in
 * initView then hands each response to fillSport, which puts either a TennisAdapter or a
 * SportHeaderAdapter on rvMatch. sportPosition picks the sport of every request and dateSport
 * keeps the day to reuse when the tab changes, while small flags and counters are read from and
 * written to Hawk storage and the host MainActivity's toolbar is switched between two looks.
 */
package com.pelvavo.ui.features.main.sport

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BeAlertedEvent
import com.pelvavo.data.local.SportSectionModel
import com.pelvavo.data.net.response.sport.Datee
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.SportResponse
import com.pelvavo.databinding.FragmentSportBinding
import com.pelvavo.databinding.ViewCustomTabBinding
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.amplitudeLogEvent
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.hideKeyboard
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.features.baseViewModel.JimoEvolutionState
import com.pelvavo.ui.features.baseViewModel.TriggerProState
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.features.setting.LocaleHelper
import com.pelvavo.ui.shared.customview.CustomTabItemView
import com.pelvavo.ui.shared.customview.dialog.PopInDialogTriggerPro
import com.pelvavo.ui.shared.customview.dialog.PopInReviewDialog
import com.pelvavo.utils.Commun
import com.pelvavo.utils.TimeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.zakariya.stickyheaders.StickyHeaderLayoutManager

/**
 * Hosted only by MainActivity: many lines cast context or activity to MainActivity, so any other
 * host throws a ClassCastException.
 */
class SportFragment : Fragment() {


    /**
     * Copy of the stored "times_launch" count, loaded in onDestroy and increased there when the
     * review dialog is shown.
     */
    private var numTimesLaunch : Int = 0
    /**
     * Tab index from 0 to 8, in the same order as sportMappings, getSportName and the tabs built
     * in setTablayout; it is the key callSportApi uses to choose the sport.
     */
    private var sportPosition : Int = 0

    private var sportViewModel: SportViewModel? = null
    private var typAboPro: Int? = null
    /**
     * Read once from Hawk in onViewCreated; onDestroy uses it to choose between the pro button and
     * the pro badge, and null leaves both as they are.
     */
    private var hasPaid: Boolean? = null

    /**
     * Event-bus subscription made in initView; it is disposed before any new subscription and
     * again in onResume.
     */
    private var disposable: Disposable? = null


    /**
     * Day sent with sport requests, as the value of a date-strip entry or a yyyyMMdd string from
     * the picker; it starts as the middle entry of TimeUtils.generatesDateList.
     */
    var dateSport: String = ""

    /**
     * Set only by the non-tennis branch of fillSport; the favourite and collapse callbacks read it
     * through this field, so they act on the newest adapter.
     */
    var sportHeaderAdapter: SportHeaderAdapter? = null


    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentSportBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSportBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order of steps matters: the view model must exist before its LiveData is observed, and
     * sportPosition and dateSport must be set before setTablayout, because selecting the starting
     * tab there fires onTabSelected and with it the first callSportApi.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        hasPaid = Hawk.get("haspaid")
        (context as MainActivity).showComponent(true)
        (context as MainActivity).setCurrentFragment(SportFragment())
        // Commun is built around the host activity so it can set the status bar to white.
        val lang = Commun(context as MainActivity)
        lang.changeStatusBarColor(
            context as MainActivity,
            Color.WHITE
        )
        initToolbarView()

        // Show the toolbar alert dot when Jimo evolutions are available
        sportViewModel?._getJimoEvolutionState?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is JimoEvolutionState.OnSuccess -> {
                    // An empty evolutions list hides the toolbar alert dot; an error leaves the
                    // dot unchanged.
                    if (state.msg.evolutions.isEmpty()) {
                        (activity as MainActivity).toolbar.toolbarPelvavo.alerteCircle().hide()
                    } else {
                        (activity as MainActivity).toolbar.toolbarPelvavo.alerteCircle().show()
                    }
                }
                is JimoEvolutionState.OnError -> {
                }
            }

        }
        // With no "sportPosition" argument the football tab (0) is used; requireArguments throws
        // if the fragment has no arguments bundle.
        sportPosition = requireArguments().getInt("sportPosition", 0)
        val listDateMonth = TimeUtils.generatesDateList()
        // Integer division picks the middle entry; for a list of 15 entries, 15 / 2 gives index 7.
        dateSport = listDateMonth[listDateMonth.size / 2].value
        initView()
        setTablayout()
        // Once the stored launch count equals 8, "times_to_back" is stored as true; onDestroy
        // needs both values before it shows the review dialog.
        if (Hawk.get<Int>("times_launch") != null) {
            val timesLaunch: Int? = Hawk.get("times_launch")
            if (timesLaunch == 8)
            Hawk.put("times_to_back",true)
        }
    }

    /**
     * Shows the shimmer and hides the list first, then maps sportPosition to the localised sport
     * name sent to the API and to the icon of the empty view. A position outside 0 to 8 sends no
     * request and leaves the shimmer running. A null date is passed on to the view model
     * unchanged.
     */
    fun callSportApi(date: String? = null) {
        displayShimmerAnimation(false)

        // The string resource gives the sport name the API expects and the response echoes back;
        // positions 4 and 7 share the rugby icon.
        val sportMappings = mapOf(
            0 to Pair(R.string.response_football, R.drawable.intro_foot_colo),
            1 to Pair(R.string.response_tennis, R.drawable.intro_tennis_colo),
            2 to Pair(R.string.response_basket, R.drawable.intro_basket_colo),
            3 to Pair(R.string.response_hockey, R.drawable.intro_hockey_colo),
            4 to Pair(R.string.response_rugby, R.drawable.intro_rugby_colo),
            5 to Pair(R.string.response_handball, R.drawable.intro_handball_colo),
            6 to Pair(R.string.response_volley, R.drawable.intro_volley_colo),
            7 to Pair(R.string.response_rugbyleague, R.drawable.intro_rugby_colo),
            8 to Pair(R.string.response_americanfootball, R.drawable.intro_foot_us_colo)
        )
        sportMappings[sportPosition]?.let { (sportResId, iconResId) ->
            val sport = PelvaVoApplication.context.getString(sportResId)
            sportViewModel?.getSportData(
                sport, date, PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName)
            // The icon is set on each request, so the empty view always shows the current sport.
            setIcon(iconResId)
        }
    }

    /**
     * The flag means the loading is finished: true stops and hides the shimmer and shows rvMatch,
     * and false shows and starts the shimmer and hides rvMatch. The shimmer is stopped only if
     * isShimmerStarted reports it running.
     */
    private fun displayShimmerAnimation(isShimmer: Boolean) {
        if (isShimmer) {
            if (binding.shimmerViewContainer.notNullObject()) {
                binding.shimmerViewContainer.gone()
                if (binding.shimmerViewContainer.isShimmerStarted)
                    binding.shimmerViewContainer.stopShimmer()
            }
            if (binding.rvMatch.notNullObject()) {
                binding.rvMatch.show()
            }

        } else {
            if (binding.shimmerViewContainer.notNullObject()) {
                binding.shimmerViewContainer.show()
                binding.shimmerViewContainer.startShimmer()
            }
            if (binding.rvMatch.notNullObject()) {
                binding.rvMatch.gone()
            }
        }
    }

    /**
     * Scoped to this fragment, so each SportFragment instance has its own SportViewModel and
     * LiveData.
     */
    private fun initViewModel() {
        sportViewModel =
            ViewModelProvider(this)[SportViewModel::class.java]
    }

    private fun initView() {
        typAboPro = Hawk.get("typeAboPro")

        // "nbBet" is stored as a string: any value other than "0" reserves a bottom margin of
        // _40sdp under the list, "0" clears the margin, and null leaves the layout's margin
        // unchanged. onResume repeats the same check.
        val betNumber = Hawk.get<String>("nbBet")
        if (betNumber != null) {
            if (betNumber != "0") {
                val layoutParams = binding.rvMatch.layoutParams as RelativeLayout.LayoutParams
                if (activity != null && isAdded)
                    layoutParams.bottomMargin = resources.getDimension(R.dimen._40sdp).toInt()
            } else {
                val layoutParams = binding.rvMatch.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = 0
            }
        }


        // The calendar button stays hidden until fillSport has a response to show.
        binding.cvCalendar.gone()

        sportViewModel?._sportState
            ?.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is SportState.OnSuccess -> {
                        // The response names its sport, and this compares it in lower case with
                        // the name of the current tab. If the user switched tabs while a request
                        // was running, the response belongs to another sport, so a new request is
                        // sent for the selected tab and the old data is not drawn.
                        val currentGetSport = getSportName(sportPosition)
                        val resposnseSport = state.response.sport.lowercase(Locale.getDefault())
                        if (currentGetSport != resposnseSport) {
                            if (binding.tabLayoutcategory != null) {
                                sportPosition = binding.tabLayoutcategory.selectedTabPosition
                                callSportApi(dateSport)
                                displayShimmerAnimation(true)
                            } else {
                                fillSport(state.response, state.date)
                                displayShimmerAnimation(false)
                            }
                        } else {
                            fillSport(state.response, state.date)
                            displayShimmerAnimation(false)
                        }
                        displayShimmerAnimation(true)
                    }
                    is SportState.OnError -> {
                        // The observer may run while the fragment is leaving, so the error toast
                        // is shown only while it is attached to an activity.
                        if (activity != null && isAdded) {
                            displayShimmerAnimation(true)
                            activity?.let {
                                showToast(
                                    it,
                                    PelvaVoApplication.context.getString(R.string.error)
                                )
                            }
                        }
                    }
                }
            }


        // Disposing first keeps a single subscription if initView runs again.
        disposable?.dispose()
        // Each BeAlertedEvent carries a game id and a "true"/"false" string. The update path
        // depends on the adapter: a SportHeaderAdapter goes to notifiyItemChangedSportAdapter, and
        // any other non-null adapter is cast to TennisAdapter.
        disposable = EventBus.listen(BeAlertedEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { beAlerted ->
                if (binding.rvMatch.notNullObject()) {
                    if (binding.rvMatch.adapter.notNullObject()) {
                        if (binding.rvMatch.adapter is SportHeaderAdapter) {
                            notifiyItemChangedSportAdapter(beAlerted)
                        } else {
                            notifiyItemChangedTennisAdapter(beAlerted)
                        }
                    }
                }

            }

    }

    /**
     * Walks every section and every game, sets benotified for each game whose gameID matches the
     * event, and redraws the whole adapter for each match. Any value other than the string "true"
     * clears the flag. The cast throws if the adapter is not a TennisAdapter.
     */
    private fun notifiyItemChangedTennisAdapter(beAlerted: BeAlertedEvent) {
        val adapter = binding.rvMatch.adapter as TennisAdapter
        for (i in 0 until adapter.listMatch.size) {
            for (n in 0 until (adapter.listMatch[i] as SportSectionModel).listGames!!.size) {
                if ((adapter.listMatch[i] as SportSectionModel).listGames!![n].gameID == beAlerted.gameId) {
                    (adapter.listMatch[i] as SportSectionModel).listGames!![n].benotified = (
                        beAlerted.beAlerted == "true"
                    )
                    requireActivity().runOnUiThread { adapter.notifyDataSetChanged() }
                }
            }
        }
    }

    /**
     * Same walk for the sectioned adapter. Sections with a null listGames are skipped; the marker
     * rows that reorderMatches inserts are built with null lists. A null event matches only games
     * whose gameID is null.
     */
    private fun notifiyItemChangedSportAdapter(beAlerted: BeAlertedEvent?) {
        val adapter = binding.rvMatch.adapter as SportHeaderAdapter
        for (i in 0 until adapter.listMatch.size) {
            if ((adapter.listMatch[i] as SportSectionModel).listGames != null) {
                for (n in 0 until (adapter.listMatch[i] as SportSectionModel).listGames!!.size) {
                    if ((adapter.listMatch[i] as SportSectionModel).listGames!![n].gameID == beAlerted?.gameId) {
                        (adapter.listMatch[i] as SportSectionModel).listGames!![n].benotified = (
                            beAlerted?.beAlerted == "true"
                        )
                        requireActivity().runOnUiThread { adapter.notifyDataSetChanged() }
                    }
                }
            }
        }
    }


    /**
     * Draws one response: it builds the date strip once, re-binds the calendar button, then fills
     * rvMatch from the competitions or shows the empty view. When the fragment is not visible it
     * returns at once, and the response is dropped without drawing.
     */
    private fun fillSport(sportData: SportResponse, selectedDate: String?) {

        if (!isVisible) return


        val listDateMonth = TimeUtils.generatesDateList()
        binding.cvCalendar.show()
        // Tap history for the key listener, seeded with the middle day and id 7; each strip tap
        // appends the tapped day and its id.
        val listDate = arrayListOf<Datee>()
        val listDateId = arrayListOf<Int>()
        listDateId.add(7)
        listDate.add(listDateMonth[listDateMonth.size / 2])
        // The strip is built only when it has no adapter, so later calls reuse it, and its tap
        // listener keeps the listDate and listDateId lists made by that first call.
        if (binding.rvDate.adapter == null) {
            binding.rvDate.show()
            binding.rvDate.layoutManager = context?.let { _context ->
                LinearLayoutManager(_context, LinearLayoutManager.HORIZONTAL, false)
            }
            // A strip tap saves and requests the tapped day. It then makes the fragment's root
            // view focusable and focused so that SportDateKeyListener, given the tap history and
            // this fragment, receives its key events.
            binding.rvDate.adapter = DateeAdapter(listDateMonth, listener = { date, dateId ->
                listDate.add(date)
                listDateId.add(dateId)
                dateSport = date.value
                callSportApi(date.value)
                requireView().isFocusableInTouchMode = true
                requireView().requestFocus()
                requireView().setOnKeyListener(
                    SportDateKeyListener(
                        listDate,
                        this,
                        listDateId,
                    )
                )
            })

            binding.rvDate.scrollToPosition(6)
        }


        // setOnClickListener replaces the previous listener, so calling fillSport more than once
        // still leaves only one picker handler.
        binding.cvCalendar.setOnClickListener {
            // The picker opens on today's day, month and year.
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            val datePickerDialog =
                DatePickerDialog(
                    requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                        val dbStart = "" + year + (monthOfYear + 1) + dayOfMonth
                        // Month and day both have one digit, so the joined string is parsed as
                        // yyyyMd and written again padded; the year digits plus "35" become the
                        // year digits plus "0305".
                        val time: String = if (dayOfMonth < 10 && monthOfYear + 1 < 10) {
                            val inputFormatStart = SimpleDateFormat("yyyyMd")
                            val outputFormatStart = SimpleDateFormat("yyyyMMdd")
                            val dateStart: Date = inputFormatStart.parse(dbStart)
                            outputFormatStart.format(dateStart)
                        } else if (dayOfMonth < 10) {
                            val inputFormatStart = SimpleDateFormat("yyyyMMd")
                            val outputFormatStart = SimpleDateFormat("yyyyMMdd")
                            val dateStart: Date = inputFormatStart.parse(dbStart)
                            outputFormatStart.format(dateStart)
                        } else if (monthOfYear + 1 < 10) {
                            val inputFormatStart = SimpleDateFormat("yyyyMdd")
                            val outputFormatStart = SimpleDateFormat("yyyyMMdd")
                            val dateStart: Date = inputFormatStart.parse(dbStart)
                            outputFormatStart.format(dateStart)
                        } else {
                            "" + year + (monthOfYear + 1) + dayOfMonth
                        }

                        // Stored so that a later tab change asks for the same picked day.
                        dateSport = time

                        // The request is sent before the strip selection below is moved.
                        callSportApi(time)

                        if (dayOfMonth > 9) {
                            // The strip position is the index of the entry whose value equals the
                            // picked date; a date outside the strip gives -1.
                            val numberDate = listDateMonth.indexOfFirst { it.value == time }
                            (binding.rvDate.adapter as DateeAdapter).selectedPosition = (
                                numberDate
                            )
                            (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                            binding.rvDate.scrollToPosition(numberDate)
                        } else {
                            // This branch computes the same position as the one above.
                            val numberDate = listDateMonth.indexOfFirst { it.value == time }
                            (binding.rvDate.adapter as DateeAdapter).selectedPosition = (
                                numberDate
                            )
                            (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                            binding.rvDate.scrollToPosition(numberDate)
                        }
                    },
                    year,
                    month,
                    day,
                )

            datePickerDialog.show()
        }




        // An empty competitions list skips to the empty view; otherwise the shimmer stops and the
        // list is shown before the adapter is built.
        if (sportData.competitions.isNotEmpty()) {

            displayShimmerAnimation(true)

            binding.rvMatch.show()
            binding.includeEmptyView.root.gone()

            // Compares with the literal "tennis" from the response, not with a string resource.
            if (sportData.sport == "tennis") {
                if (sportData.competitionsForTennis.isNotEmpty()) {
                    val listSportSectionModel = arrayListOf<SportSectionModel>()
                    // One section per distinct subtitle; distinctBy keeps the first tennis
                    // competition with each subtitle as that section's header.
                    val listGroupes = sportData.competitionsForTennis.distinctBy { competition ->
                        competition.subtitle
                    }

                    val listCompetition = sportData.competitions
                    // Each section collects, in response order, every competition whose subtitle
                    // matches its header and turns each into a Game row carrying the league and
                    // competition fields. Competitions with subtitles A, A and B give two sections
                    // with 2 and 1 rows.
                    listGroupes.forEach { groupes ->
                        val listGames: ArrayList<Game> = ArrayList()
                        listCompetition.forEach { competition ->
                            if (competition.subtitle == groupes.subtitle) {
                                val game: Game = Game()
                                game.groupes = competition.eventTypeName
                                game.titleGroupes = competition.name
                                game.groupesCountryName = competition.country
                                game.groupesCountryId = competition.countryID
                                game.countryName = competition.country
                                game.leagueID = competition.leagueID
                                game.leagueName = competition.name2
                                game.competitionID = competition.competitionID
                                listGames.add(game)
                            }
                        }
                        listSportSectionModel.add(SportSectionModel(groupes, 0, listGames))
                    }

                    // Tapping a tennis row shows the viewMatch overlay and requests that league's
                    // matches. It uses the date of this response, or the middle strip day when
                    // that is null. SportTennisDetailObserver gets the section list and the ids it
                    // needs to fill the row.
                    val adapter = TennisAdapter(requireContext(), sportData.sport,
                        listSportSectionModel,
                        { leagueId, categoyName, idLeague, idCompetition, data ->
                            binding.viewMatch.show()
                            val _selectedDate = selectedDate ?: listDateMonth[listDateMonth.size / 2].value
                            sportViewModel?.getMatchTennisByLeagueData(sportData.sport, _selectedDate, leagueId,
                                PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName,
                                observer = SportTennisDetailObserver(this, data, categoyName, listSportSectionModel, idLeague, idCompetition))
                        })
                    // Both sectioned adapters are laid out with the sticky-header layout manager.
                    binding.rvMatch.layoutManager = StickyHeaderLayoutManager()
                    binding.rvMatch.adapter = adapter
                }
            } else {
                binding.rvMatch.show()
                binding.includeEmptyView.root.gone()
                // Non-tennis sports start with one section per competition and an empty game list;
                // games are added later when SportMatchObserver handles a league expansion.
                var matchesList = arrayListOf<SportSectionModel>()

                for(comp in sportData.competitions) {
                    val tempList = arrayListOf<Game>()
                    matchesList.add(SportSectionModel(comp, 0, tempList))
                }


                // Duplicate competitionIDs keep only their first section, and all sections with a
                // null category share one null key, so only one of them stays.
                matchesList = matchesList.distinctBy { it.category?.competitionID }.toMutableList() as ArrayList<SportSectionModel>
                // Puts favourite leagues first and inserts the marker rows; positions passed to
                // the listener below index into this ordered list.
                matchesList = reorderMatches(matchesList)

                // Row callback with the league id, the row position in matchesList, the row's
                // progress view, its match-count text and a favourite flag. A null flag means the
                // row asked for its matches; true or false means the favourite star was toggled.
                val listListener: ((String, Int, View, TextView, Boolean?) -> Unit) = { leagueid, position, progress, matchCount, isFavorite ->
                    binding.viewMatch.show()
                    if (isFavorite != null) {
                        // Limits the reorder to one run per click even if the observer added for
                        // this click sees more success states.
                        var isFavoriteChanged = false
                        when(isFavorite) {
                            true -> {
                                // LiveData gives a new observer its current value at once;
                                // remembering that value lets the observer skip it and react only
                                // to the result of this request. A new observer is added on each
                                // click.
                                val previous = sportViewModel?._addFavoriteLeague?.value
                                sportViewModel?.addFavoriteLeague(leagueid)
                                sportViewModel?._addFavoriteLeague?.observe(viewLifecycleOwner) { state ->
                                    if (state === previous) return@observe
                                    when (state) {
                                        is FavoriteLeagueState.OnSuccess -> {
                                            if (!isFavoriteChanged) {
                                                matchesList[position].category?.leagueID
                                                // Marking the league "1" moves it into the
                                                // favourites block when the list is reordered.
                                                matchesList[position].category?.isFavorite = "1"
                                                val reordered = reorderMatches(matchesList)
                                                // The list is changed in place, not reassigned, so
                                                // the same object given to SportHeaderAdapter and
                                                // captured by SportMatchObserver holds the new
                                                // order.
                                                matchesList.clear()
                                                matchesList.addAll(reordered)
                                                requireActivity().runOnUiThread {
                                                    sportHeaderAdapter?.notifyAllSectionsDataSetChanged()
                                                }
                                                // After a reorder every section is emptied and
                                                // collapsed, which assumes one adapter section per
                                                // matchesList entry. Each collapse is posted to
                                                // rvMatch so it runs after the pending layout, and
                                                // exceptions from setSectionIsCollapsed are ignored.
                                                val sections = sportHeaderAdapter?.numberOfSections ?: 0
                                                for (section in 0 until sections) {
                                                    matchesList[section].listGames?.clear()
                                                    requireActivity().runOnUiThread {
                                                        binding.rvMatch.post {
                                                            try {
                                                                sportHeaderAdapter?.setSectionIsCollapsed(section, true)
                                                            } catch (e: Exception) {
                                                                //do nothing.
                                                            }
                                                        }
                                                    }
                                                }
                                                isFavoriteChanged = true
                                            }
                                            // The row's progress view and the overlay are hidden
                                            // on every success state this observer accepts, even
                                            // after the reorder has already run.
                                            requireActivity().runOnUiThread {
                                                progress.gone()
                                                binding.viewMatch.gone()
                                            }
                                        }

                                        is FavoriteLeagueState.OnError -> {
                                            // On error the overlay is removed only while the
                                            // fragment is attached, since requireActivity throws
                                            // otherwise.
                                            if (activity != null && isAdded) {
                                                requireActivity().runOnUiThread {
                                                    progress.gone()
                                                    binding.viewMatch.gone()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Mirror of the true branch: the league is set to "0" and so moves
                            // back among the other leagues on reorder.
                            false -> {
                                val previous = sportViewModel?._removeFavoriteLeague?.value
                                sportViewModel?.removeFavoriteLeague(leagueid)
                                sportViewModel?._removeFavoriteLeague?.observe(viewLifecycleOwner) { state ->
                                    if (state === previous) return@observe
                                    when (state) {
                                        is FavoriteLeagueState.OnSuccess -> {
                                            if (!isFavoriteChanged) {
                                                matchesList[position].category?.leagueID
                                                matchesList[position].category?.isFavorite = "0"
                                                val reordered = reorderMatches(matchesList)
                                                matchesList.clear()
                                                matchesList.addAll(reordered)
                                                requireActivity().runOnUiThread {
                                                    sportHeaderAdapter?.notifyAllSectionsDataSetChanged()
                                                }
                                                val sections = sportHeaderAdapter?.numberOfSections ?: 0
                                                for (section in 0 until sections) {
                                                    matchesList[section].listGames?.clear()
                                                    requireActivity().runOnUiThread {
                                                        binding.rvMatch.post {
                                                            try {
                                                                sportHeaderAdapter?.setSectionIsCollapsed(section, true)
                                                            } catch (e: Exception) {
                                                                //do nothing.
                                                            }
                                                        }
                                                    }
                                                }
                                                isFavoriteChanged = true
                                            }
                                            requireActivity().runOnUiThread {
                                                progress.gone()
                                                binding.viewMatch.gone()
                                            }
                                        }

                                        is FavoriteLeagueState.OnError -> {
                                            if (activity != null && isAdded) {
                                                requireActivity().runOnUiThread {
                                                    progress.gone()
                                                    binding.viewMatch.gone()
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    } else {
                        // Expanding a league requests its matches for this response's date, or the
                        // middle strip day when none was given; SportMatchObserver receives the
                        // list, the row position, the count view and the progress view to update
                        // the section.
                        val _selectedDate = selectedDate ?: listDateMonth[listDateMonth.size / 2].value
                        sportViewModel?.getMatchByLeagueData(sportData.sport, _selectedDate, leagueid,
                            PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName, observer = SportMatchObserver(this, matchesList, position, matchCount, progress))
                    }
                }



                // The listener is assigned right after the adapter is built, before the adapter is
                // put on rvMatch again below.
                sportHeaderAdapter = SportHeaderAdapter(sportData.sport, matchesList)
                binding.rvMatch.adapter = sportHeaderAdapter
                sportHeaderAdapter?.listener = listListener


                // Toggle a section's collapsed state after a short delay
                sportHeaderAdapter?.collapseListener = { section, collapsed ->
                    if (isAdded && !isDetached) {
                        binding.viewMatch.show()
                        binding.rvMatch.postDelayed({
                            binding.viewMatch.gone()
                            try {
                            sportHeaderAdapter?.setSectionIsCollapsed(section, collapsed)
                            } catch (e: Exception) {
                                //do nothing.
                            }
                        }, 300)
                    }
                }
                // Collapse all sections by default
                if (sportHeaderAdapter!=null) {
                    // Every section starts collapsed; each collapse is posted on viewMatch so it
                    // runs after the current layout pass.
                    for (i in 0 until sportHeaderAdapter!!.numberOfSections) {
                        binding.viewMatch.post {
                            try {
                                sportHeaderAdapter?.setSectionIsCollapsed(i, true)
                            } catch (e: Exception) {
                                //do nothing.
                            }
                        }
                    }
                }
                // Sets the sticky-header manager and assigns the same adapter again.
                binding.rvMatch.layoutManager = StickyHeaderLayoutManager()
                binding.rvMatch.adapter = sportHeaderAdapter
            }
        } else {
            // No competitions: the shimmer is stopped only if running, the list is hidden and the
            // empty view, with the icon set by callSportApi, is shown.
            if (binding.shimmerViewContainer.isShimmerStarted) {
                binding.shimmerViewContainer.gone()
                binding.shimmerViewContainer.stopShimmer()
            }
            binding.rvMatch.gone()

            binding.includeEmptyView.root.show()
        }
    }

    private fun setIcon(ic: Int) {
        binding.includeEmptyView.ivSport.setImageResource(ic)
    }

    /**
     * Each time the fragment resumes: re-applies the stored locale, restores the title toolbar,
     * requests Jimo evolutions and re-applies the bet-banner margin.
     */
    override fun onResume() {
        super.onResume()

        // The locale is set only when both the language and the country are stored.
        if (Hawk.get<Any>("Locale.Helper.Selected.Language") != null && Hawk.get<Any>("Locale.Helper.Selected.Country") != null) {
            LocaleHelper.setLocale(
                requireActivity(),
                Hawk.get<String>("Locale.Helper.Selected.Language"),
                Hawk.get<String>("Locale.Helper.Selected.Country"))
        }

        initToolbarView()
        (context as MainActivity).showComponent(true)

        // "date_click" takes priority over "date_installation"; when neither is stored no request
        // is sent and the alert dot keeps its last state.
        if (Hawk.get<Any>("date_click") != null) {
            sportViewModel?.getJimoEvolution(Hawk.get("date_click"))
        } else if (Hawk.get<Any>("date_installation") != null) {
            sportViewModel?.getJimoEvolution(Hawk.get("date_installation"))
        }

        val betNumber = Hawk.get<String>("nbBet")
        if (betNumber != null) {
            if (betNumber != "0") {
                val layoutParams = binding.rvMatch.layoutParams as RelativeLayout.LayoutParams
                if (activity != null && isAdded)
                    layoutParams.bottomMargin = resources.getDimension(R.dimen._40sdp).toInt()
            } else {
                val layoutParams = binding.rvMatch.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = 0
            }
        }
    }

    /**
     * Removes observers owned by the fragment from the four LiveData objects, then handles the
     * review prompt and gives the toolbar back its main look.
     */
    override fun onDestroy() {
        super.onDestroy()
        sportViewModel?._sportState?.removeObservers(this)
        sportViewModel?._getJimoEvolutionState?.removeObservers(this)

        sportViewModel?._removeFavoriteLeague?.removeObservers(this)
        sportViewModel?._addFavoriteLeague?.removeObservers(this)

        hideKeyboard()

        // With a stored launch count of 8 and "times_to_back" true, the review dialog is shown and
        // 9 is stored, so it is offered once. If show throws, the exception is ignored and the
        // count stays at 8.
        if (Hawk.get<Int>("times_launch") != null) {
            numTimesLaunch = Hawk.get<Int>("times_launch")
        }

        if (numTimesLaunch == 8) {
            if (Hawk.get<Any>("times_to_back") != null) {
                if (Hawk.get<Boolean>("times_to_back") == true) {
                    try {
                        val dialogReview = PopInReviewDialog()
                        dialogReview.show(requireActivity().supportFragmentManager,"")
                        Hawk.put("times_launch", ++numTimesLaunch)
                    } catch (e : Exception) { }
                }
            }
        }
        (activity as MainActivity).toolbar.root.show()
        (context as MainActivity).setCurrentFragment(SportFragment())
        // hasPaid false shows the pro button and hides the pro badge, true does the reverse, and
        // null changes neither.
        if (hasPaid != null) {
            if (hasPaid == false) {
                (activity as MainActivity).toolbar.toolbarPelvavo.btnPro().show()
                (context as MainActivity).toolbar.toolbarPelvavo.userPro().root.hide()

            } else {
                (activity as MainActivity).toolbar.toolbarPelvavo.btnPro().gone()
                (context as MainActivity).toolbar.toolbarPelvavo.userPro().root.show()

            }
        }
        (context as MainActivity).toolbar.toolbarPelvavo.logoPelvavo().show()
        (context as MainActivity).toolbar.toolbarPelvavo.btnChat().show()
        (activity as MainActivity).toolbar.toolbarPelvavo.txtName().gone()
        disposable?.dispose()
    }


    // Sorting item leagues by favorite first
    private fun reorderMatches(matchesList: ArrayList<SportSectionModel>) : ArrayList<SportSectionModel> {
        // Builds a new list: a "1" marker row, the favourites and a "0" marker row, or "2" then
        // "0" when there are no favourites, followed by the other leagues, each group in its input
        // order. Rows whose isFavorite is neither "0" nor "1", including marker rows with a null
        // category, are dropped, so running it again on its own output adds no duplicate markers.
        // Input [A "0", B "1", C "0"] gives ["1", B, "0", A, C].
        val output = arrayListOf<SportSectionModel>()
        val repeaters = matchesList.filter { match -> match.category?.isFavorite == "0" }.toMutableList() as ArrayList<SportSectionModel>
        val tennis = matchesList.filter { match -> match.category?.isFavorite == "1" }.toMutableList() as ArrayList<SportSectionModel>
        if (tennis.size > 0) {
            output.add(SportSectionModel(null, null, null, "1"))
            output.addAll(tennis)
            output.add(SportSectionModel(null, null, null, "0"))
        } else {
            output.add(SportSectionModel(null, null, null, "2"))
            output.add(SportSectionModel(null, null, null, "0"))
        }
        output.addAll(repeaters)
        return output
    }


    /**
     * Title look: hides the pro button, pro badge, logo and chat button and shows the name text;
     * onDestroy switches them back.
     */
    private fun initToolbarView() {
        (activity as MainActivity).toolbar.root.show()
        (context as MainActivity).toolbar.toolbarPelvavo.btnPro().gone()
        (context as MainActivity).toolbar.toolbarPelvavo.userPro().root.gone()
        (context as MainActivity).toolbar.toolbarPelvavo.logoPelvavo().gone()
        (context as MainActivity).toolbar.toolbarPelvavo.btnChat().gone()
        (context as MainActivity).toolbar.toolbarPelvavo.txtName().show()
    }

    /**
     * Checks the second bottom-menu item and adds nine tabs in the same order as sportMappings.
     * The first tab is added unselected, so no tab is selected until the listener is in place; the
     * select at the end then fires onTabSelected and the first load.
     */
    fun setTablayout() {
        (activity as MainActivity).viewMenuBottom().menu.getItem(1).isChecked = true
        var tab = binding.tabLayoutcategory.newTab()
        tab.customView = CustomTabItemView(requireActivity(), null, getString(R.string.foot))
        binding.tabLayoutcategory.addTab(tab, false)

        tab = binding.tabLayoutcategory.newTab()
        tab.customView = CustomTabItemView(requireActivity(), null, getString(R.string.tennis))
        binding.tabLayoutcategory.addTab(tab)

        tab = binding.tabLayoutcategory.newTab()
        tab.customView = CustomTabItemView(requireActivity(), null, getString(R.string.basket))
        binding.tabLayoutcategory.addTab(tab)

        tab = binding.tabLayoutcategory.newTab()
        tab.customView = CustomTabItemView(requireActivity(), null, getString(R.string.hockey))
        binding.tabLayoutcategory.addTab(tab)

        tab = binding.tabLayoutcategory.newTab()
        tab.customView = CustomTabItemView(requireActivity(), null, getString(R.string.rugby))
        binding.tabLayoutcategory.addTab(tab)

        tab = binding.tabLayoutcategory.newTab()
        tab.customView = CustomTabItemView(requireActivity(), null, getString(R.string.handball))
        binding.tabLayoutcategory.addTab(tab)

        tab = binding.tabLayoutcategory.newTab()
        tab.customView = CustomTabItemView(requireActivity(), null, getString(R.string.volley))
        binding.tabLayoutcategory.addTab(tab)

        tab = binding.tabLayoutcategory.newTab()
        tab.customView = CustomTabItemView(requireActivity(), null, getString(R.string.rugbyA13))
        binding.tabLayoutcategory.addTab(tab)

        tab = binding.tabLayoutcategory.newTab()
        tab.customView = CustomTabItemView(requireActivity(), null, getString(R.string.foot_am))
        binding.tabLayoutcategory.addTab(tab)

        binding.tabLayoutcategory.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Greys the newly selected tab when it differs from the stored sportPosition; the
                // lines below then colour it blue.
                if (tab.position != sportPosition) {
                    val color = ContextCompat.getColor(requireActivity(), R.color.grey_08)
                    val tabBinding = ViewCustomTabBinding.bind(tab.view)
                    tabBinding.viewBottom.setBackgroundColor(color)
                    tabBinding.tvTab.setTextColor(color)
                }
                val color = ContextCompat.getColor(requireActivity(), R.color.blue_primary)
                val tabBinding = ViewCustomTabBinding.bind(tab.view)
                tabBinding.viewBottom.setBackgroundColor(color)
                tabBinding.tvTab.setTextColor(color)

                // Logs an analytics event for positions 0 to 7; position 8 logs nothing.
                when (tab.position) {
                    0 -> amplitudeLogEvent("Sport_Football")
                    1 -> amplitudeLogEvent("Sport_Tennis")
                    2 -> amplitudeLogEvent("Sport_Basket")
                    3 -> amplitudeLogEvent("Sport_Hockey")
                    4 -> amplitudeLogEvent("Sport_Rugby")
                    5 -> amplitudeLogEvent("Sport_Handball")
                    6 -> amplitudeLogEvent("Sport_Rugbyleague")
                    7 -> amplitudeLogEvent("Sport_Americanfootball")
                }

                // Must be set before callSportApi, which reads sportPosition to choose the sport.
                sportPosition = tab.position
                callSportApi(dateSport)
                // Only the football tab asks for the pro trigger.
                if (tab.position == 0) {
                    triggerPro()
                }
            }


            // Greys the tab being left.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val color = ContextCompat.getColor(requireActivity(), R.color.grey_08)
                val tabBinding = ViewCustomTabBinding.bind(tab.view)
                tabBinding.viewBottom.setBackgroundColor(color)
                tabBinding.tvTab.setTextColor(color)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // Selects the starting tab and colours it at once; a position with no tab returns null, so
        // nothing is selected and no first request is sent.
        binding.tabLayoutcategory.getTabAt(sportPosition)
            ?.let {
                it.select()
                val color = ContextCompat.getColor(requireActivity(), R.color.blue_primary)
                val tabBinding = ViewCustomTabBinding.bind(it.view)
                tabBinding.viewBottom.setBackgroundColor(color)
                tabBinding.tvTab.setTextColor(color)
            }
    }

    /**
     * Asks for a pro trigger for the current language. Earlier observers are removed first so
     * repeated football selections do not stack, and the value held before the request is skipped.
     * A trigger opens PopInDialogTriggerPro; with no trigger, a non-empty paywall id opens
     * PaymentActivity with it in the "ply_paywall" extra; otherwise, and on error, nothing
     * happens.
     */
    private fun triggerPro() {
        val currentAppLanguage = PelvaVoApplication.currentAppLanguage
        val previous = sportViewModel?._triggerProState?.value
        sportViewModel?._triggerProState?.removeObservers(viewLifecycleOwner)
        sportViewModel?.getTriggerPro(currentAppLanguage, PelvaVoApplication.currentVersionName)
        sportViewModel?._triggerProState?.observe(viewLifecycleOwner) { state ->
            if (state === previous) return@observe
            when (state) {
                is TriggerProState.OnSuccess -> {
                    if (state.msg.trigger != null) {
                        val propopUp = PopInDialogTriggerPro.newInstance(
                            title = state.msg.trigger.title,
                            txt = state.msg.trigger.text,
                            btn = state.msg.trigger.btn,
                            img = state.msg.trigger.image,
                            close = state.msg.trigger.close,
                            paywallID = state.msg.paywall_id,
                            triggerID = state.msg.trigger.id_trigger,
                            action = state.msg.trigger.action,
                            url = state.msg.trigger.url)

                        propopUp.show(requireActivity().supportFragmentManager, "")
                    } else {
                        if (!state.msg.paywall_id.isNullOrEmpty()) {
                            val intent = Intent(context, PaymentActivity::class.java)
                            intent.putExtra("ply_paywall", state.msg.paywall_id)
                            (context as AppCompatActivity).startActivity(intent)
                        }
                    }
                }

                is TriggerProState.OnError -> { }
            }
        }
    }

    /**
     * Same order as sportMappings; any other position gives "", which matches only a response
     * whose lowercased sport name is also empty.
     */
    private fun getSportName(sportPosition: Int): String = when (sportPosition) {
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
