package com.pelvavo.ui.features.main.home.homeV3

import android.app.DatePickerDialog
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.sport.Datee
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.SportResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener
import com.pelvavo.ui.features.main.home.newHome.Header
import com.pelvavo.ui.features.main.home.newHome.HeaderTennis
import com.pelvavo.ui.features.main.home.newHome.HomeSportAdapter
import com.pelvavo.ui.features.main.home.newHome.HomeTennisAdapter
import com.pelvavo.ui.features.main.home.newHome.MatchHome
import com.pelvavo.ui.features.main.home.newHome.MatchHomeTennis
import com.pelvavo.ui.features.main.home.newHome.SportHomeSectionModel
import com.pelvavo.ui.features.main.home.newHome.TennisHomeSectionModel
import com.pelvavo.ui.features.main.sport.DateeAdapter
import com.pelvavo.ui.features.main.sport.FavoriteLeagueState
import com.pelvavo.ui.features.main.sport.SportViewModel
import com.pelvavo.utils.AppUtils
import com.pelvavo.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Home screen fragment that lists the matches of the selected sport and date.
 */
class MatchV3Fragment : Fragment(), BottomSportSelectorListener {
    
    var isFromAuthentication: Boolean = false
    var dateSport: String = ""
    private var hasPaid: Boolean? = null
    private val isPro: Boolean?
    private var sportViewModel: SportViewModel? = null
    private var sportHeaderAdapter: HomeSportAdapter? = null
    private var tennisAdapter: HomeTennisAdapter? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var tennisRvDeferredExtendFavorite = false
    private val deferredTennisRvBindingRunnable: Runnable
    private val recEventsPopupRunnable: Runnable
    // Suivi des événements live
    private var isLiveEvent = false

    private fun fillSport(sportData: SportResponse, selectedDate: String?) {
        // Skipped while the fragment is not visible, so binding is not touched for a hidden
        // screen.
        if (!isVisible) {
            return
        }
        
        // Stop the refresh indicator
        binding.swipeRefreshLayout.apply {
            isRefreshing = false
        }
        
        // Afficher la vue bonus seulement si l'utilisateur n'a pas payé
        val shouldShowBonusView = hasPaid != true
        // A null hasPaid counts as not paid. The bonus view also needs its own showBonusView to be
        // set.
        binding.bottomBonus.visibility = if (shouldShowBonusView && binding.bottomBonus.showBonusView) View.VISIBLE else View.GONE
        
        val days: ArrayList<Datee?> = TimeUtils.generatesDateList()
        val cvCalendar = binding.cvCalendar
        show(cvCalendar)
        val clCvDate = binding.clCvDate
        show(clCvDate)
        val dateList = ArrayList<Datee?>()
        val list = ArrayList<Int>()
        list.add(7)
        displayShimmerAnimation(true)
        // The middle of the generated list is treated as the default date and seeds the history
        // passed to the key listener.
        dateList.add(days[days.size / 2])
        // The date adapter is built only once. Its click lambda keeps the dateList and list of the
        // first call, and later calls reuse it unchanged.
        if (binding.rvDate.adapter == null) {
            val rvDate = binding.rvDate
            show(rvDate)
            // Without a context no layout manager is set, and the strip shows nothing.
            binding.rvDate.layoutManager = if (context != null) LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) else null
            binding.rvDate.adapter = DateeAdapter(days) { date, position ->
                binding.swipeRefreshLayout.isRefreshing = false
                val blue3 = ContextCompat.getColor(requireContext(), R.color.grey_08)
                binding.cvCalendar.setColorFilter(blue3, PorterDuff.Mode.SRC_IN)
                dateList.add(date)
                list.add(position)
                dateSport = date.value
                callSportApi(dateSport)
                requireView().isFocusableInTouchMode = true
                requireView().requestFocus()
                // The key listener gets the growing lists of picked dates and strip positions.
                requireView().setOnKeyListener(FillSportKeyListener( dateList, this@MatchV3Fragment, list))
            }
            binding.rvDate.scrollToPosition(6)
            binding.swipeRefreshLayout.isRefreshing = false
        }
        val defaultDay = days[0]?.daynumber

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
                // Calendar months are zero-based, hence the +1, and no field is zero-padded. For
                // the 5th of the 3rd month the string ends in "35", so each branch below parses
                // with a pattern whose field widths match the digit counts and reformats to
                // yyyyMMdd, ending in "0305".
                val dateZero = "" + year + (month + 1) + day
                val newDate = if (day < 10 && (month + 1) < 10) {
                    val d: Date = SimpleDateFormat("yyyyMd").parse(dateZero)
                    SimpleDateFormat("yyyyMMdd").format(d)
                } else if (day < 10) {
                    val d: Date = SimpleDateFormat("yyyyMMd").parse(dateZero)
                    SimpleDateFormat("yyyyMMdd").format(d)
                } else if ((month + 1) < 10) {
                    val d: Date = SimpleDateFormat("yyyyMdd").parse(dateZero)
                    SimpleDateFormat("yyyyMMdd").format(d)
                } else {
                    "" + year + (month + 1) + day
                }
                dateSport = newDate
                callSportApi(newDate)
                if (day > 9) {
                    // The strip index is the picked day-of-month minus the first entry's day
                    // number. With daynumber 3 and day 10 the position is 7. Only the day is
                    // compared, not the month, and defaultDay must be non-null or !! throws.
                    val position = (day - defaultDay!!.toInt())
                    (binding.rvDate.adapter as DateeAdapter).setSelectedPosition(position)
                    (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                    binding.rvDate.scrollToPosition(position)
                } else {
                    // day.toString().toInt() equals day, so this branch computes the same position
                    // as the one above.
                    val position = (day.toString().toInt() - defaultDay!!.toInt())
                    (binding.rvDate.adapter as DateeAdapter).setSelectedPosition(position)
                    (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                    binding.rvDate.scrollToPosition(position)
                }
            }, year, month, day).show()
        }
        displayShimmerAnimation(true)
        if (sportData.competitions.isNotEmpty()) {
             displayShimmerAnimation(true)

            if (sportData.sport == "tennis") {

                // A single tennis competition whose ID is "-1" means there are no matches, so the
                // empty state is shown instead of the list.
                if (sportData.competitionsForTennis.isNotEmpty() && sportData.competitionsForTennis.size == 1 && sportData.competitionsForTennis[0].competitionID == "-1") {
                    gone(binding.rvMatch)
                    showEmptyState()
                } else if (sportData.competitionsForTennis.isNotEmpty()) {
                    val gamesList = ArrayList<TennisHomeSectionModel>()
                    // gamex is shared by every iteration, so an entry with leagueID "-1" still
                    // adds a section carrying the last accepted values.
                    var gamex = TennisHomeSectionModel()
                    val tennisCompetitions = sportData.competitionsForTennis.distinctBy { it.competitionID }
                    val checklist = ArrayList<Any>()
                    val filteredList = sportData.competitions.distinctBy { it.competitionID }
                    
                    for (e in tennisCompetitions) {
                        gamesList.clear()
                        if (e.leagueID != "-1") {
                            checklist.add(HeaderTennis(e.subtitle))
                            val gamesInList = ArrayList<Game>()
                            for (value in filteredList) {
                                if (value.subtitle == e.subtitle) {
                                    val game = Game()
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
                                        gamex.groupes = value.eventTypeName
                                        gamex.titleGroupes = value.name
                                        gamex.groupesCountryName = value.country
                                        gamex.groupesCountryId = value.countryID
                                        gamex.leagueName = value.name2
                                        gamex.competitionID = value.competitionID
                                        gamex.countryName = value.country
                                        gamex.leagueID = value.leagueID
                                        gamex.nbbetprediction=value.nbbetprediction
                                    }
                                    // All sections added for one subtitle reference the same
                                    // gamesInList instance.
                                    gamesList.add(
                                        TennisHomeSectionModel(
                                            e,
                                            0,
                                            games = gamesInList,
                                            groupes = gamex.groupes,
                                            titleGroupes = gamex.titleGroupes,
                                            groupesCountryName = gamex.groupesCountryName,
                                            groupesCountryId = gamex.groupesCountryId,
                                            leagueName = gamex.leagueName,
                                            competitionID = gamex.competitionID,
                                            nbbetprediction = gamex.nbbetprediction
                                        )
                                    )
                                }
                            }
                        }
                        // distinct() relies on TennisHomeSectionModel equality to drop repeated
                        // sections before they are turned into rows.
                        for (e in gamesList.distinct()) {
                            checklist.add(MatchHomeTennis(e))
                        }
                    }
                    
                    val rvMatch = binding.rvMatch
                    tennisAdapter = HomeTennisAdapter(sportData.sport, checklist)
                    rvMatch.adapter = tennisAdapter
                    tennisAdapter?.setListener { leagueId: String, eventTypeName: String, position: Int, progress: View, arrow: View ->
                        show(progress)
                        gone(arrow)
                        // With no selectedDate, the middle entry of the date list, the default
                        // day, is used.
                        val date: String = selectedDate ?: days[days.size/2]!!.value
                        sportViewModel?.getMatchTennisByLeagueData(sportData.sport, date, leagueId, PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName, FillSportTennisObserver(
                            this@MatchV3Fragment, rvMatch, position, progress, arrow, eventTypeName ) )
                    }
                    
                    rvMatch.layoutManager = LinearLayoutManager(requireActivity())

                    // Étendre les ligues favorites après une authentification sur la date par défaut
                    val shouldExtendFavoriteLeague = isFromAuthentication && (binding.rvDate.adapter as DateeAdapter).getSelectedPosition() == 7

                    // Lier la liste tennis après un court délai
                    tennisRvDeferredExtendFavorite = shouldExtendFavoriteLeague
                    // The pending bind is removed before reposting, so repeated fillSport calls
                    // leave a single bind running 100 ms after the last one.
                    mainHandler.removeCallbacks(deferredTennisRvBindingRunnable)
                    mainHandler.postDelayed(deferredTennisRvBindingRunnable, 100L)
                    show(binding.viewSpace)
                } else {
                    gone(binding.rvMatch)
                    showEmptyState()
                }
            } else {
                val rvMatch = binding.rvMatch
                // Ensure sportRecycler is visible and empty view is hidden
                show(rvMatch)
                gone(binding.includeEmptyView.root)
                
                // The flag is stored only when it is true. The badge is added only if
                // "first_time_community" was never stored; otherwise it is hidden. The cast
                // requires the host to be MainActivity.
                if (sportData.gameweek_active != null) {
                    if (sportData.gameweek_active ==true){
                        Hawk.put("game_week_",sportData.gameweek_active)
                        if (Hawk.get<Boolean>("first_time_community")==null){
                            (context as MainActivity).addBadgeView()
                        }else{
                            (context as MainActivity).rewardBadge?.let { gone(it) }
                        }
                    }

                }
                val tennisRight = ArrayList<Any>()
                val predictionsByNbbetprediction = ArrayList<SportHomeSectionModel>()

                if (sportData.competitions.isNotEmpty()) {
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
                    var s = 0
                    newLeagueList.toMap().forEach { (key, value) ->
                        headers.add(key)
                        s += 1
                        if (key != null) {
                            tennisRight.add(Header(key, blank = false))
                        }
                        value.forEach { (indexx,comp) ->
                            comp.forEach {
                                if (it.leagueID != "-1") {
                                    predictionsByNbbetprediction.add(SportHomeSectionModel(it, 0))
                                    tennisRight.add(
                                        MatchHome(
                                            SportHomeSectionModel(it, 0))
                                    )
                                }
                            }
                            // indexx is the group key, so the daily prediction view is configured
                            // only while the "0" group is processed.
                            if (indexx =="0") {
                                // Mettre à jour la vue des pronostics du jour
                                binding.dailyPredictionLayout?.setUserPro(hasPaid == true || isPro == true)
                                Log.e("MatchV3Fragment", "fillSport - Setting pro values - isUserPro: ${hasPaid == true || isPro == true}, Pro: ${sportData.pro}, Pro_placement: ${sportData.pro_placement}, header: ${indexx}")
                                binding.dailyPredictionLayout?.setPro(sportData.pro)
                                binding.dailyPredictionLayout?.setProPlacement(sportData.pro_placement)

                            }
                        }
                        // Afficher la vue vide quand il n'y a pas de compétitions
                        if (predictionsByNbbetprediction.isEmpty()) {
                            if (key != null) {
                                // Swapping the header depends on Header equality: the non-blank
                                // header added above is removed and a blank one is added in its
                                // place.
                                tennisRight.remove(Header(key, blank = false))
                                tennisRight.add(Header(key, blank = true))
                            }
                            gone(binding.rvMatch)
                            showEmptyState()
                        }
                        // If no favorites group has been seen, a blank "1" header is put at the
                        // top so the favorites section still has a heading.
                        if (!headers.contains("1") && key != null) {
                           tennisRight.add(0,Header("1", blank = true))
                        }
                        // After the second group, if "1" is present but "0" is not (for example
                        // "1" and null), a blank "0" header is appended.
                        if (s == 2 && (headers.contains("1") && !headers.contains("0")) && key != null) {
                            tennisRight.add(Header("0", blank = true))
                        }
                    }
                    if (predictionsByNbbetprediction.isEmpty()) gone(binding.rvMatch).also { showEmptyState() }
                }
                val recommendedEventsRecyclerView = binding.recEvents.recommendedEventsRecyclerView
                gone(recommendedEventsRecyclerView)
                 show(binding.viewSpace)
                val rVlayoutManager = rvMatch.layoutManager as? LinearLayoutManager
                rVlayoutManager?.initialPrefetchItemCount = 4
                sportHeaderAdapter = HomeSportAdapter(sportData.sport, tennisRight, null, null, null) { }
                rvMatch.adapter = sportHeaderAdapter
                // A null bool means the league row was tapped to load its matches. true or false
                // means the favorite star was toggled to add or remove.
                sportHeaderAdapter?.setListener { sportCompetition: String, indexsportData: Int,loader:View,clickerItem,league,bool:Boolean?->
                    show(loader)
                    gone(clickerItem)
                    if (bool != null) {
                        gone(loader)
                        if (bool == true) {
                           sportViewModel?.addFavoriteLeague(sportCompetition)
                            // The observer removes itself on its first emission, so each toggle
                            // handles exactly one result. removeObservers clears every observer
                            // this owner has on that source.
                            sportViewModel?.get_addFavoriteLeague()?.observe(viewLifecycleOwner) { state ->
                                sportViewModel?.get_addFavoriteLeague()?.removeObservers(viewLifecycleOwner)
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
                           sportViewModel?.removeFavoriteLeague(sportCompetition)
                            sportViewModel?.get_removeFavoriteLeague()?.observe(viewLifecycleOwner) { state ->
                                sportViewModel?.get_removeFavoriteLeague()?.removeObservers(viewLifecycleOwner)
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
                        // Same fallback to the middle entry of the date list as in the tennis
                        // listener.
                        val date: String = selectedDate ?: days[days.size/2]!!.value
                       // Pull-to-refresh is turned off while a league's matches are loading.
                       binding.swipeRefreshLayout.isEnabled =false
                        sportViewModel?.getMatchByLeagueData(sportData.sport, date, sportCompetition, PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName, FillSportLeagueObserver(
                            this@MatchV3Fragment, rvMatch, indexsportData, loader, league ) )
                    }
                }
                rvMatch.layoutManager = LinearLayoutManager(requireActivity())
                rvMatch.adapter = sportHeaderAdapter
                // Same pattern as the tennis bind: only one recommended-events popup is pending, 2
                // s after the last call.
                mainHandler.removeCallbacks(recEventsPopupRunnable)
                mainHandler.postDelayed(recEventsPopupRunnable, 2000L)

            }

        } else {
            // The shimmer is hidden and stopped only if it was started.
            if (binding.shimmerViewContainer.isShimmerStarted) {
                gone(binding.shimmerViewContainer)
                binding.shimmerViewContainer.stopShimmer()
            }
            val rvMatch = binding.rvMatch
            gone(rvMatch)
            showEmptyState()
        }
    }

}
