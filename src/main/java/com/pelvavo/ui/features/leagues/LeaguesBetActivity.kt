/*
 * Shows one league's screen: a header with name, country icon and alert bell, a bet-count bar, and
 * a tab pager whose pages come from several view-model answers. League fields come from intent
 * extras, or, on a notification launch, from a fetched notification body that must arrive before
 * initView and setUpBetSlip run. initView requests the available sports and registers three
 * observers that share one fragment list. The sports answer adds the base pages and asks for
 * journeys, the journeys answer may add statistics pages, and the draw-check answer adds a draw
 * page and installs the adapter and tab titles. Bonus and pro-trigger requests run alongside, and
 * onResume reapplies the saved locale and the stored bet count.
 */
package com.pelvavo.ui.features.leagues

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.internal.LinkedTreeMap
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.JourneyLeague
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.sport.Competition
import com.pelvavo.data.net.response.sport.SportResponse
import com.pelvavo.databinding.ActivityLiguesBetBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.changeStatusBarColor
import com.pelvavo.ui.extension.firstCap
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toJourneyLeague
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.baseViewModel.NotifDataState
import com.pelvavo.ui.features.baseViewModel.TriggerProState
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.bankroll.BankrollActivity
import com.pelvavo.ui.features.main.home.bonus.BonusState
import com.pelvavo.ui.features.matchbet.EuroZoneFragment
import com.pelvavo.ui.features.matchbet.matchwidget.MatchSingleWidgetFragment
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.features.setting.LocaleHelper
import com.pelvavo.ui.shared.customview.dialog.DialogPopinAlertCoteFragment
import com.pelvavo.ui.shared.customview.dialog.PopInDialogTriggerPro
import com.pelvavo.ui.shared.customview.toolbars.PelvavoToolbarBack
import com.pelvavo.utils.AppUtils
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal

class LeaguesBetActivity : AppCompatActivity() {
    /**
     * When true, back goes through goToHomeActivity instead of the default back behavior. It is
     * set true for notification launches and when the "isFromSplash" extra is exactly "true".
     */
    private var homeFrag: Boolean? = null
    private var isfromSplash: String? = null
    private lateinit var binding: ActivityLiguesBetBinding
    private var sportType: String? = null
    /**
     * Read once from Hawk when the activity is constructed, so a later change under "haspaid" is
     * not seen by this instance. Only an exact true counts as paid; null (never stored) is treated
     * as unpaid.
     */
    private val hasPaid = Hawk.get<Boolean>("haspaid")

    /**
     * Filled by the bonus observer only for unpaid users. Once it is non-null, callBonusApi sends
     * no further request.
     */
    var leagueBonusResponse: BonusResponse? = null
        private set

    /**
     * Same stored flag as hasPaid, read the same way; callBonusApi treats null like false.
     */
    val isPro: Boolean? = Hawk.get<Boolean>("haspaid")

    // Competitions that show the Euro zone tab instead of the ranking
    private val idList = arrayListOf("855676", "855677", "855678", "855680", "855679", "855681", "855685")


    /**Member Variables**/

    private var leagueName: String? = null
    private var leagueCountry: String? = null
    private var sportID: String? = null
    private var leagueImage: String? = null
    private var countryID: String? = null
    /**
     * Comes from the intent on a normal launch, or from the first notification result. It keys the
     * notification fetch, the journeys and draw requests, the widget pages and the Euro zone check
     * against idList.
     */
    var competitionID: String? = null
    var leagueID: String? = null
    private lateinit var leagueviewModel: LeaguesViewModel
    private var currentUser: UserDataLocal? = null
    private var fromFirebase: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiguesBetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.makeTransparent()
        // The view model is scoped to this activity, so it and the last values of its LiveData
        // states outlive a configuration change; triggerPro depends on this.
        leagueviewModel = ViewModelProvider(this)[LeaguesViewModel::class.java]
        changeStatusBarColor(R.color.dark_blue_grey)
        currentUser = PelvaVoApplication.Companion.userDataLocal
        fromFirebase = intent.getStringExtra("fromFirebase")
        competitionID = intent.getStringExtra("competitionID")
        leagueID = intent.getStringExtra("leagueID")
        isfromSplash = intent.getStringExtra("isFromSplash")
        sportID = intent.getStringExtra("sportId")
        // Only the exact extra value "fromFirebase" selects the notification path. There the
        // league fields are still unknown, so initView and setUpBetSlip wait for the fetched body;
        // on other launches they run at once from intent extras.
        if (fromFirebase == "fromFirebase") {
            leagueviewModel.getNotifBody(competitionID.toString())
            observeNotifDataState()
        } else {
            homeFrag = isfromSplash == "true"
            initializeNonFirebaseData()
        }
        // The bonus request and its observer are set up on every onCreate; a received bonus is
        // kept only while the user is not paid.
        callBonusApi()
        leagueviewModel._getBonusState.observe(this) { state ->
            when (state) {
                is BonusState.OnSuccess -> {
                    if (hasPaid != true) {
                        leagueBonusResponse = state.response
                    }
                }
                is BonusState.OnError -> Unit
            }
        }
    }


    /**
     * If the notification fetch fails, or its result list is empty, initView and setUpBetSlip are
     * never called from here, so the header and pages are not built.
     */
    private fun observeNotifDataState() {
        leagueviewModel._notifDataState.observe(this) { state ->
            when (state) {
                is NotifDataState.onSuccess -> {
                    // Only the first result is used; an empty result list is ignored.
                    if (state.notif.result.isEmpty()) return@observe
                    leagueName = state.notif.result[0].name
                    leagueCountry = state.notif.result[0].country
                    sportID = state.notif.result[0].sportID
                    countryID = state.notif.result[0].countryID
                    competitionID = state.notif.result[0].competitionID
                    leagueID = state.notif.result[0].leagueID
                    // A notification launch always leaves through MainActivity on back.
                    homeFrag = true

                    binding.includeYourBet.root.gone()

                    initView()
                    setUpBetSlip()
                }
                is NotifDataState.onError -> {}
            }
        }
    }

    /**
     * Any extra missing from the intent leaves its field null. initView then derives the image,
     * country ID and sport values from whatever is present.
     */
    private fun initializeNonFirebaseData() {
        leagueName = intent.getStringExtra("leagueName")
        leagueCountry = intent.getStringExtra("leagueCountry")
        sportType = intent.getStringExtra("sport")
        sportID = intent.getStringExtra("sportId")
        leagueImage = intent.getStringExtra("leagueImage")
        countryID = intent.getStringExtra("leagueCountryID")
        leagueID = intent.getStringExtra("leagueID")


        binding.includeYourBet.root.gone()
        initView()
        setUpBetSlip()
    }

    /**
     * Searches the sport response cached in Hawk under "hawk_tennis_matchsleague_response",
     * regular competitions first and the tennis list second. A blank ID, no cached response or no
     * match gives null.
     */
    private fun getLeagueIdFromCompetitionId(competitionId: String?): String? {
        if (competitionId.isNullOrBlank()) return null

        val matchesResponse: SportResponse? =
            Hawk.get("hawk_tennis_matchsleague_response", null)

        val competitions: List<Competition> =
            matchesResponse?.competitions ?: emptyList()

        val competitionsForTennis: List<Competition> =
            matchesResponse?.competitionsForTennis ?: emptyList()

        val foundCompetition =
            competitions.firstOrNull { it.competitionID == competitionId }
                ?: competitionsForTennis.firstOrNull { it.competitionID == competitionId }

        return foundCompetition?.leagueID
    }


    private fun setUpBetSlip() {
        // nbBet is the bet count, stored as text.
        val addBetUrl: String? = Hawk.get<String?>("addBetUrl")
        val nbBet: String? = Hawk.get<String?>("nbBet")
        // The bar is hidden here. onResume runs after onCreate and decides the final
        // visibility from the same "nbBet" value. The click listener is always registered, so the
        // bar works once onResume shows it.
        run {
            binding.includeYourBet.root.gone()
            binding.includeYourBet.clMySelection.setOnClickListener {
                // Opens BankrollActivity in add-bet mode; the URL extra is added only when a URL
                // is stored.
                val intent = Intent(this, BankrollActivity::class.java)
                intent.putExtra("FromAddBet", true)
                intent.putExtra("IsAddBet", true)
                // The stored URL is read again on each click, so a later change in storage is
                // picked up by this listener.
                (Hawk.get<String?>("addBetUrl") ?: addBetUrl)?.let {
                    intent.putExtra("bankrollAddBet", it)
                }
                startActivity(intent)
            }
            // The count is written even though the bar is hidden; onResume writes it again from a
            // fresh read.
            binding.includeYourBet.textBetCount.text = nbBet
        }
    }

    private fun initView() {
        binding.includeYourBet.root.gone()
        // The toolbar back button routes through onBackPressed, so the homeFrag rule applies to
        // both the toolbar and the system back.
        binding.toolbarTitle.listener = (object : PelvavoToolbarBack.PelvavoToolbarClickListener {
            override fun onBackClicked() {
                super.onBackClicked()
                this@LeaguesBetActivity.onBackPressed()
            }
        })


        // A known country ID replaces any image from the intent with a path built from that ID.
        // With no ID, an "International" country gets a fixed ID so AppUtils.updateCountryIcon
        // still receives one.
        if (countryID != null) {
            leagueImage = """https://cdn.example/images/countries/${countryID}.png"""
        } else if (leagueCountry == "International") {
            countryID = "11"
        }

        // Sport ID and sport name are converted through Commun in both directions. An intent that
        // gave only the name gets its ID from the second lookup, and one that gave an ID gets its
        // name from the first.
        sportID?.let {
            sportType = Commun(this).getSportType(it)
        }


        sportType?.let {
            sportID = Commun(this).getSportId(it)
        }
        // This list is shared by the sport, journey and Enet Pulse observers: the journeys are
        // asked for once the sports have answered, so the sport's pages come first.
        var list = ArrayList<Fragment>()
        // The request is sent before the observer is registered. LiveData hands its latest value
        // to a new observer, so an answer that is already stored is still delivered.
        leagueviewModel.getAvailableSport(PelvaVoApplication.Companion.currentAppLanguage)
        leagueviewModel._getAvailableState.observe(this) { state ->
            when (state) {
                is AvailableSportState.OnError -> {}
                is AvailableSportState.OnSuccess -> {
                    // Journeys are requested on each successful sports answer, before the page
                    // loop. That loop runs synchronously in this callback, so the base pages are
                    // in list before any journeys answer can add statistics pages.
                    competitionID?.let { leagueviewModel.leagueJourneys(PelvaVoApplication.Companion.currentAppLanguage, it) }
                    val size = state.response.size
                    // Every branch below ends with return@observe. The sport match is tested
                    // against each entry; only after the last entry without a match is the Euro
                    // zone or default layout built. Euro zone competitions always get the latter.
                    for (k in 0 until size) {
                        // An empty sportID is tested as 0. A null one becomes the text "null", and
                        // every entry is skipped, so no page is built.
                        val id = if (sportID != "") sportID.toString() else "0"
                        if (id == "null") continue
                        // Matched branch: pages are only added to list and no adapter is attached
                        // here; they appear once handleEnetPulseApiSuccess installs one. Example:
                        // sportID "1" with an available entry of ID 1 gives Standings, Calendar
                        // and Indicator.
                        if (state.response[k].available == true && competitionID !in idList) {
                            if (state.response[k].id == id.toInt()) {
                                if (sportID == "2") {
                                    list.add(
                                        MatchSingleWidgetFragment().newInstance(
                                            MatchSingleWidgetFragment.WIDGET.RANKING,
                                            null,
                                            competitionID
                                        )
                                    )
                                } else if (listOf("1", "24", "23", "5", "20", "51", "29").contains(sportID)) {
                                    list.add(
                                        MatchSingleWidgetFragment().newInstance(
                                            MatchSingleWidgetFragment.WIDGET.Standings,
                                            competitionID
                                        )
                                    )
                                } else {
                                    list.add(RankingLeaguesFragment())
                                }

                                list.add(CalendarLeaguesFragment())
                                list.add(IndicatorLeagueFragment().newInstance(competitionID))
                                return@observe
                            }
                        }
                        if (k < size - 1) continue
                        // Euro zone layout: two pages, Euro zone and diary, opened on the diary
                        // (item 1). Swiping is turned off, so pages change only through the tabs.
                        if(competitionID in idList) {
                            list.add(EuroZoneFragment().newInstance(false,null))
                            list.add(CalendarLeaguesFragment())
                            val adapter = LeaguesBetPagerAdapter(
                                this, list
                            )
                            binding.run {
                                viewpager.adapter = adapter
                                viewpager.offscreenPageLimit = 1
                                viewpager.currentItem = 1
                                for (i in 0 until tabs.tabCount) {
                                    val tab = LayoutInflater.from(this@LeaguesBetActivity)
                                        .inflate(R.layout.view_tab_league, null)
                                    tabs.getTabAt(i)?.customView = tab
                                }
                            }
                            binding.viewpager.isUserInputEnabled = false
                            binding.tabs.setBackgroundColor(Color.TRANSPARENT)

                            // The mediator creates one tab per adapter page, and the empty
                            // configure block leaves them untitled, so titles can only be set
                            // after attach().
                            TabLayoutMediator(
                                binding.tabs, binding.viewpager
                            ) { _, _ ->

                            }.attach()
                            binding.tabs.getTabAt(0)?.text = "Euro zone"
                            binding.tabs.getTabAt(1)?.text = getString(R.string.diary)
                            return@observe

                        }
                        // Default layout, reached when no available entry matches the sport. The
                        // first page is chosen as in the matched branch, except that "80" is also
                        // sent to the Standings widget, and no Indicator page is added.
                        if (sportID == "2") {
                            list.add(
                                MatchSingleWidgetFragment().newInstance(
                                    MatchSingleWidgetFragment.WIDGET.RANKING,
                                    null,
                                    competitionID
                                )
                            )
                        } else if (listOf("1", "24", "23", "5", "20", "51", "29", "80").contains(
                                sportID
                            )
                        ) {
                            list.add(
                                MatchSingleWidgetFragment().newInstance(
                                    MatchSingleWidgetFragment.WIDGET.Standings,
                                    competitionID
                                )
                            )
                        } else {
                            list.add(RankingLeaguesFragment())
                        }
                        list.add(CalendarLeaguesFragment())
                        // Unlike the matched branch, the adapter is attached at once, opened on
                        // the first page, with Ranking and diary titles.
                        val adapter = LeaguesBetPagerAdapter(
                            this, list
                        )
                        binding.run {
                            viewpager.adapter = adapter
                            viewpager.offscreenPageLimit = 1
                            viewpager.currentItem = 0
                            for (i in 0 until tabs.tabCount) {
                                val tab = LayoutInflater.from(this@LeaguesBetActivity)
                                    .inflate(R.layout.view_tab_league, null)
                                tabs.getTabAt(i)?.customView = tab
                            }
                        }
                        binding.tabs.setBackgroundColor(Color.TRANSPARENT)
                        binding.viewpager.isUserInputEnabled = false
                        binding.viewpager.offscreenPageLimit = 1
                        binding.viewpager.isEnabled = false
                        TabLayoutMediator(
                            binding.tabs, binding.viewpager
                        ) { _, _ ->

                        }.attach()
                        binding.tabs.getTabAt(0)?.text = getString(R.string.ranking)
                        binding.tabs.getTabAt(1)?.text = getString(R.string.diary)
                        return@observe
                    }

                }
            }
        }

        binding.headerLeagueBet.leagueName.text = leagueName
        binding.headerLeagueBet.tvCountry.text = leagueCountry
        Log.e("League", "countryID ${countryID}")
        Log.e("League", "leagueCountry ${leagueCountry}")
        Log.e("League", "leagueImage ${leagueImage}")

        // The header icon uses both the country ID and the image path built above.
        AppUtils.updateCountryIcon(
            this,
            countryID,
            leagueImage,
            binding.headerLeagueBet.ivLeague
        )

        binding.headerLeagueBet.ivNotif.setOnClickListener {
            // A user whose stored email is exactly empty is sent to sign up with their guest
            // credentials. A null user, or one whose email is null or non-empty, gets the league
            // alert dialog.
            if (currentUser != null && currentUser!!.userEmail?.length == 0) {
                val intent = Intent(this, HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage as Parcelable?)
                intent.putExtra("go_to_sign_up", true)
                startActivity(intent)
            } else {
                val dialogFragment = DialogPopinAlertCoteFragment.newInstance(
                    null,
                    null,
                    leagueName,
                    null,
                    competitionID
                )
                dialogFragment.show(supportFragmentManager, "")
                // The dialog reports the new alert state and the bell is redrawn to match; nothing
                // is stored here.
                dialogFragment.beNotif { isNotificationsEnabled ->
                    if (isNotificationsEnabled) {
                        binding.headerLeagueBet.ivNotif.setBackgroundResource(
                            R.drawable.background_notif_league_alerted
                        )
                        binding.headerLeagueBet.ivNotif.setImageResource(R.drawable.ic_bell_blue)
                    } else {
                        binding.headerLeagueBet.ivNotif.setBackgroundResource(R.drawable.background_notif_league)
                        binding.headerLeagueBet.ivNotif.setImageResource(R.drawable.ic_bell)
                    }

                }

            }


        }

        // The bell stays hidden until a journeys answer arrives as a Gson map;
        // handleJourneySuccess then shows it with the league's alert state.
        binding.headerLeagueBet.ivNotif.gone()
        leagueviewModel._leaguesJourneysState.observe(this) { state ->
            when (state) {
                is LeaguesJourneysState.onSuccess -> {
                    handleJourneySuccess(list, state)
                }

                is LeaguesJourneysState.onError -> {}
            }
        }
        // Each draw-check answer may add a draw page, then installs a new adapter built over the
        // shared list. After the matched branch, this is the first adapter the pager gets.
        leagueviewModel._checkEnetPulseAPiState.observe(this) { it ->
            when (it) {
                is DataState.OnError<*> -> {}
                is DataState.OnSuccess -> {
                    handleEnetPulseApiSuccess(list, it.response as String)
                }
            }
        }

        triggerPro()
    }


    /**
     * Only a LinkedTreeMap response is used; any other type is ignored. It is converted to
     * JourneyLeague, the bell is shown, draw info is requested for the competition, and statistics
     * pages are added for the first tournament ID in league.second, if present.
     */
    private fun handleJourneySuccess(
        fragments: ArrayList<Fragment>,
        journeyState: LeaguesJourneysState.onSuccess
    ) {
        if (journeyState.response is LinkedTreeMap<*, *>) {
            val league: JourneyLeague = journeyState.response.toJourneyLeague()
            binding.headerLeagueBet.ivNotif.show()
            setNotificationIcon(league.alertforleague)
            competitionID?.let {
                leagueviewModel.matchDrawInfo(it)
            }
            val secondList = league.second
            if (!secondList.isNullOrEmpty()) {
                secondList[0].tournamentid?.let { tournamentId ->
                    setupTournamentTabs(fragments, tournamentId)
                }
            }
        }
    }


    /**
     * Only "1" switches the bell to its alerted look. Any other value, or null, leaves the bell as
     * it is.
     */
    private fun setNotificationIcon(alertForLeague: String?) {
        if (alertForLeague == "1") {
            binding.headerLeagueBet.ivNotif.setBackgroundResource(R.drawable.background_notif_league_alerted)
            binding.headerLeagueBet.ivNotif.setImageResource(R.drawable.ic_bell_blue)
        }
    }

    /**
     * Example: sportID "1" adds TEAMSTATS then PLAYERSTATS; "5" or "23" adds only PLAYERSTATS; any
     * other sport adds nothing. This order must match the titles setupTabs assigns.
     */
    private fun setupTournamentTabs(fragments: ArrayList<Fragment>, tournamentId: String) {
        Log.e("TournementID", tournamentId)
        if (sportID == "1") {
            addFragmentToAdapter(fragments, MatchSingleWidgetFragment.WIDGET.TEAMSTATS, tournamentId)
        }
        if (listOf("1", "5", "23").contains(sportID)) {
            addFragmentToAdapter(
                fragments,
                MatchSingleWidgetFragment.WIDGET.PLAYERSTATS,
                tournamentId
            )
        }
    }

    /**
     * Each page gets the tournament ID and the current competitionID. It joins the shared list, so
     * it is shown only once an adapter is built from that list.
     */
    private fun addFragmentToAdapter(
        fragments: ArrayList<Fragment>,
        widgetType: MatchSingleWidgetFragment.WIDGET,
        tournamentId: String?
    ) {
        val fragment =
            MatchSingleWidgetFragment().newInstance(widgetType, tournamentId, competitionID)
        fragments.add(fragment)
    }


    /**
     * Opens on item 1, the diary page when the base pages come first. Swiping is off, so only the
     * tabs change pages.
     */
    private fun setupViewPager(adapter: LeaguesBetPagerAdapter) {
        binding.viewpager.run {
            this.adapter = adapter
            offscreenPageLimit = 1
            currentItem = 1
            binding.viewpager.isUserInputEnabled = false
        }
    }

    /**
     * Titles are set by position and follow the page order: ranking or Euro zone, diary, optional
     * indicator, advanced stats for football, players stats for sports 1, 5 and 23, then
     * tournament when drawId is non-empty. The football check compares sportType with a string
     * resource; the players check uses sportID.
     */
    private fun setupTabs(fragments: ArrayList<Fragment>, drawId: String?) {
        binding.tabs.setBackgroundColor(Color.TRANSPARENT)
        TabLayoutMediator(binding.tabs, binding.viewpager) { _, _ -> }.attach()


        // A euro-zone competition's first page is its Euro zone page (the list that the sports observer built).
        binding.tabs.getTabAt(0)?.text = if (competitionID in idList) "Euro zone" else getString(R.string.ranking)
        binding.tabs.getTabAt(1)?.text = getString(R.string.diary)
        var tabIndex = 2

        //Indicator
        if (fragments.size >= 3 && fragments[2] is IndicatorLeagueFragment) {
            binding.tabs.getTabAt(2)?.text = getString(R.string.indicator)
        } else {
            tabIndex = 1
        }

        // Stats pages exist only when pages remain between the base pages and the draw page.
        val hasStats = fragments.size > tabIndex + 1 + (if (drawId.isNullOrEmpty()) 0 else 1)
        //Advanced Statistics
        if (hasStats && sportType == resources.getString(R.string.response_football)) {
            tabIndex++
            binding.tabs.getTabAt(tabIndex)?.text =
                getString(R.string.advanced_stats).firstCap()
        }

        //Players Statistics
        if (hasStats && listOf("1", "5", "23").contains(sportID)) {
            tabIndex++
            binding.tabs.getTabAt(tabIndex)?.text =
                getString(R.string.players_stats).firstCap()
        }

        //Tournament
        if (!drawId.isNullOrEmpty()) {
            tabIndex++
            binding.tabs.getTabAt(tabIndex)?.text = getString(R.string.tournament).firstCap()
        }

        // Every tab, titled or not, gets the league tab layout as its custom view after its title
        // is set.
        for (i in 0 until binding.tabs.tabCount) {
            val tab = LayoutInflater.from(this).inflate(R.layout.view_tab_league, null)
            binding.tabs.getTabAt(i)?.customView = tab
        }
    }


    /**
     * An empty response adds no draw page but still rebuilds the adapter and titles; with drawId
     * empty, no tournament title is set.
     */
    private fun handleEnetPulseApiSuccess(fragments: ArrayList<Fragment>, response: String) {
        if (response.isNotEmpty()) {
            val fragment = MatchSingleWidgetFragment().newInstance(
                MatchSingleWidgetFragment.WIDGET.DRAW,
                response
            )
            fragments.add(fragment)
        }

        setupViewPager(LeaguesBetPagerAdapter(this, fragments))

        setupTabs(fragments, response)

    }


    private fun triggerPro() {
        // previous holds the value the state already has, for example one kept from before a
        // configuration change. LiveData replays it to the new observer, and the identity check
        // skips that replay so only this request's answer is acted on.
        val previous = leagueviewModel._triggerProState.value
        leagueviewModel.getTriggerPro(
            PelvaVoApplication.Companion.currentAppLanguage,
            PelvaVoApplication.Companion.currentVersionName
        )
        leagueviewModel._triggerProState.observe(this) { it ->
            if (it === previous) return@observe
            // When a trigger is present, the pro pop-in is shown. With no trigger but a paywall
            // ID, PaymentActivity opens with that ID; otherwise nothing happens.
            when (it) {
                is TriggerProState.OnSuccess -> {
                    if (it.msg.trigger != null) {
                        Log.e("trigger", "doneleague")
                        PopInDialogTriggerPro.newInstance(
                            it.msg.trigger.title,
                            it.msg.trigger.text,
                            it.msg.trigger.btn,
                            it.msg.trigger.image,
                            it.msg.trigger.close,
                            it.msg.paywall_id,
                            it.msg.trigger.id_trigger,
                            it.msg.trigger.action,
                            it.msg.trigger.url,
                        )
                            .show(supportFragmentManager, "")

                    } else if (!it.msg.paywall_id.isNullOrEmpty()) {
                        val intent = Intent(this, PaymentActivity::class.java)
                        intent.putExtra("ply_paywall", it.msg.paywall_id)
                        startActivity(intent)

                    }
                }

                is TriggerProState.OnError -> {}
            }
        }
    }

    /**
     * Returns the text "null" when no sport name is known, never a null reference.
     */
    fun sportType(): String {
        return sportType.toString()
    }

    /**
     * Same rule as sportType(): an unknown name comes back as the text "null".
     */
    fun leagueName(): String {
        return leagueName.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        leagueviewModel._leaguesJourneysState.removeObservers(this)
        leagueviewModel._getAvailableState.removeObservers(this)
        leagueviewModel._triggerProState.removeObservers(this)
        leagueviewModel._checkEnetPulseAPiState.removeObservers(this)
        leagueviewModel._getBonusState.removeObservers(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With homeFrag true, back opens MainActivity with the "server_intent" extra and finishes
        // this activity; otherwise the default back behavior runs.
        if (homeFrag == true) {
            goToHomeActivity()
        } else {
            super.onBackPressed()
        }
    }

    private fun goToHomeActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("server_intent", 12)
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The saved locale is applied only when both a language and a country are stored.
        if (Hawk.get<Any?>(
                "Locale.Helper.Selected.Language",
                null
            ) != null && Hawk.get<Any?>("Locale.Helper.Selected.Country", null) != null
        ) {
            val language = Hawk.get<String>(
                "Locale.Helper.Selected.Language"
            )
            val country = Hawk.get<String>(
                "Locale.Helper.Selected.Country"
            )
            LocaleHelper.setLocale(this, language, country)
        }
        // The bet bar is shown only for a stored count other than "0"; a missing count or "0"
        // hides it.
        val count = Hawk.get<String?>("nbBet")
        if (count != null) {
            if (count != "0") {
                binding.includeYourBet.root.show()
                binding.includeYourBet.textBetCount.text = count
            } else {
                binding.includeYourBet.root.gone()
            }
        } else {
            binding.includeYourBet.root.gone()
        }

    }

    fun callBonusApi() {
        // Skipped for paid users, and once a bonus has been stored. The user ID is built by string
        // interpolation, so a missing user sends the text "null".
        if (isPro == null || !isPro) {
            if (leagueBonusResponse == null) {
                val current = PelvaVoApplication.Companion.currentAppLanguage
                val userId = "${currentUser?.userId}"
                leagueviewModel.getBonus(current, userId, null, null, "1")
            }
        }
    }

}
