/*
 * Shows one match on a betting screen and keeps its header live. onCreate reads a Game from the
 * intent and normalizes the sport id and type. It wires click handlers, then runs initViewModel
 * before initView, because initView and loadMatchDetail call into matchViewModel. The tab pager is
 * built only when _checkEnetPulseAPiState emits, and its fragments depend on sport, status, the
 * EuroZone id list and an optional draw id. While the match is live or not started, a
 * server-sent-event feed rewrites the score, half-time and status. onDestroy stops that feed,
 * disposes the bus subscription and removes observers.
 */
package com.pelvavo.ui.features.matchbet

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.internal.LinkedTreeMap
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BeAlertedEvent
import com.pelvavo.data.local.BonusIndicatorEvent
import com.pelvavo.data.local.MatchEvent
import com.pelvavo.data.local.getRunningScore
import com.pelvavo.data.local.getHalfTimeScore
import com.pelvavo.data.local.MatchStatsEvent
import com.pelvavo.data.local.MatchTeamEvent
import com.pelvavo.data.local.PublicBetEvent
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.match.Set
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.user.UserInfos
import com.pelvavo.databinding.ActivityMatchBetBinding
import com.pelvavo.databinding.ViewTabMatchBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.changeStatusBarColor
import com.pelvavo.ui.extension.hideKeyboard
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.toProfilStats
import com.pelvavo.ui.extension.toMatchSets
import com.pelvavo.ui.extension.toMatchSetsTennis
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.extension.firstCap
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.loadCircularImage
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.baseViewModel.TriggerProState
import com.pelvavo.ui.features.leagues.IndicatorLeagueFragment
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.bankroll.BankrollActivity
import com.pelvavo.ui.features.matchbet.bridge.BridgeTopicBottomSheet
import com.pelvavo.ui.features.matchbet.bridge.BridgeTopicManager
import com.pelvavo.ui.features.matchbet.indicator.EvenBetIndicatorsFragment
import com.pelvavo.ui.features.matchbet.matchwidget.MatchSingleWidgetFragment
import com.pelvavo.ui.features.matchbet.matchwidget.MatchSingleWidgetFragment.WIDGET
import com.pelvavo.ui.features.matchbet.matchwidget.MatchSummaryFragmentV2
import com.pelvavo.ui.features.matchbet.succeerate.SuccessRateV2Fragment
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.features.profile.ProfileState
import com.pelvavo.ui.features.setting.LocaleHelper
import com.pelvavo.ui.shared.customview.dialog.BottomAddBetMenu
import com.pelvavo.ui.shared.customview.dialog.DialogPopinAlertCoteFragment
import com.pelvavo.ui.shared.customview.dialog.PopInDialogTriggerPro
import com.pelvavo.ui.shared.customview.dialog.ShareDialogFragment
import com.pelvavo.ui.shared.customview.keyboard.KeyboardHeightObserver
import com.pelvavo.ui.shared.customview.keyboard.KeyboardHeightProvider
import com.pelvavo.utils.AppUtils
import com.pelvavo.utils.Commun
import com.pelvavo.utils.idListMatchEuroZone
import com.pelvavo.utils.StatusFormatter
import com.pelvavo.utils.TimeUtils
import com.pelvavo.utils.UserDataLocal
import com.pelvavo.utils.sse.SSEHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import kotlin.math.abs

/**
 * Also listens to app bar collapse through OnOffsetChangedListener. The listener is added in
 * onResume and removed in onStop. The keyboard observer callback is registered but left empty.
 */
class MatchBetActivity : AppCompatActivity(), KeyboardHeightObserver,
    AppBarLayout.OnOffsetChangedListener {

    private lateinit var binding: ActivityMatchBetBinding
    /**
     * Taken from the Game's gameID. It keys the live feed, the detail request, the bet menu and
     * the pager fragments.
     */
    var matchID: String? = null
    /**
     * Display name that may join two players as "A / B". homeTeam below keeps only the first name.
     */
    var homeTeamName : String? = null
    var awayTeamName : String? = null
    private var homeTeam: String? = null
    /**
     * sportID and sportType are made consistent with each other in onCreate. Many choices compare
     * against them: which tabs exist, the header layout and whether details are fetched.
     */
    var sportID: String? = null
    private var sportType: String? = null
    /**
     * This flag and isIndicatorTabSelected are set on every page change. They pick the analytics
     * event sent by btnPro and decide whether collapsing the app bar hides the add-bet button.
     */
    private var isHistoricTabSelected = false
    private var isIndicatorTabSelected = false
    /**
     * Falls back to leagueID when the Game has no competitionID. While it is null, loadMatchDetail
     * fetches the match and fills it in, and callMatchResumeApi does nothing.
     */
    var competitionID: String? = null
    private var awayTeam: String? = null
    private var homeTeamID: String? = null
    private var awayTeamID: String? = null
    private var leagueID: String? = null
    private var leagueName: String? = null
    private var urlImageLeague: String? = null
    private var country: String? = null
    private var countryID: String? = null
    private lateinit var matchViewModel: MatchViewModel
    /**
     * Starts as the intent's Game. loadMatchDetail may replace it with the fetched match, and
     * currentMatch exposes whichever is current.
     */
    private var matchData: Game? = null
    /**
     * When non-null, back from the first page goes to MainActivity instead of simply finishing.
     */
    private var sportFrag: String? = null
    private var positionTab: Int? = null
    /**
     * Set to the gameID in fillMatchBetData. callMatchStatApi does nothing until then.
     */
    private var eventId: String? = null
    /**
     * gameID and bealerted are only set by the alert dialog callback. Until then their toString()
     * values sent in BeAlertedEvent are "null".
     */
    private var gameID: String? = null
    /**
     * Holds the string form of the Game flag, so it is "true", "false" or "null". fillMatchBetData
     * accepts "true" or "1".
     */
    private var benotified: String? = null
    private var bealerted: String? = null
    private var currentUser: UserDataLocal? = null
    private var userPoints : Double? = null
    /**
     * Five percent of the user's points. For example, 100 points gives 5.0.
     */
    private var fivePercent : Double = 0.0
    /**
     * isPro and hasPaid read the same stored key once, when the activity object is built. Both are
     * null if the key was never written, and most paywall checks treat null as not paid.
     */
    val isPro: Boolean? = Hawk.get<Boolean>("haspaid")
    private val hasPaid: Boolean? = Hawk.get<Boolean>("haspaid")
    /**
     * Paired with hasPaid. When either value is null, the lock icons and the pro button are left
     * untouched.
     */
    private val hideLock: Boolean? = Hawk.get<Boolean>("hidelock")
    private lateinit var keyboardHeightProvider: KeyboardHeightProvider
    /**
     * Null until the bonus request succeeds. Fragments built before then receive null.
     */
    private var bonusIndicatorInfo : IndicatorBonusResponse? = null
    /**
     * Subscription to PublicBetEvent. It is disposed in onDestroy so the bus no longer calls into
     * a dead activity.
     */
    private var disposable: Disposable? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchBetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PelvaVoApplication.application.amplitudeLogEvent("match_view")
        // The saved locale is applied only when both language and country are stored. onResume
        // repeats this.
        if (Hawk.get<String>("Locale.Helper.Selected.Language") != null && Hawk.get<String>("Locale.Helper.Selected.Country") != null) {
            LocaleHelper.setLocale(this, Hawk.get("Locale.Helper.Selected.Language"), Hawk.get("Locale.Helper.Selected.Country"))
        }

        this.changeStatusBarColor(R.color.white)
        Commun(this).trackAdjustEvent("ix6rw7", "Match view")
        currentUser = PelvaVoApplication.userDataLocal
        // From API 33 the typed getParcelableExtra overload is used. Older versions use the
        // untyped, deprecated one.
        matchData = intent?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelableExtra(
                "game",
                Game::class.java
            )
            else it.getParcelableExtra<Game>("game")
        }
        sportFrag = intent?.getStringExtra("sportFragment")
        // Defaults to 0. It is handed back to MainActivity by goToHomeActivity.
        positionTab = intent?.getIntExtra("positionTab", 0)
        leagueID = matchData?.leagueID
        sportID = matchData?.sportID
        sportType = matchData?.sportType
        // The id is first mapped to a type, then the type back to an id. Whichever of the two the
        // Game carried, both fields end up derived from each other.
        sportID?.let { sportID ->
            sportType = Commun(this).getSportType(sportID)
        }
        sportType?.let { sportType ->
            sportID = Commun(this).getSportId(sportType)
        }
        // A non-empty extraTitle takes precedence over the league name in the header.
        leagueName = if (matchData?.extraTitle.isNullOrEmpty()) matchData?.leagueName else matchData?.extraTitle
        matchID = matchData?.gameID
        benotified = matchData?.benotified.toString()
        // Hidden here; onResume shows it when the stored bet count is non-zero.
        binding.includeYourBet.root.gone()
        keyboardHeightProvider = KeyboardHeightProvider(this)
        keyboardHeightProvider.setKeyboardHeightObserver(this)
        // Read once at creation, so a URL stored while the screen is open is not seen by the click
        // below.
        val addBetUrl = Hawk.get<String>("addBetUrl")
        binding.includeYourBet.clMySelection.setOnClickListener {
            // A user with an email that is non-null but empty is sent to sign up with the guest
            // credentials. Anyone else reaches the bankroll add-bet flow.
            if (currentUser?.userEmail != null && currentUser?.userEmail?.isEmpty() == true) {
                val intent = Intent(this, HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                startActivity(intent)
            } else {
                val intent = Intent(this, BankrollActivity::class.java)
                intent.putExtra("FromAddBet", true)
                intent.putExtra("IsAddBet", true)
                if (addBetUrl != null) {
                    intent.putExtra("bankrollAddBet", addBetUrl)
                }
                this.startActivity(intent)
            }
        }

        binding.headerMatchBet.headerLeague.root.setOnClickListener {

            val intent = Intent(this, LeaguesBetActivity::class.java)
            intent.putExtra("leagueName", leagueName)
            intent.putExtra("leagueCountry", this.country)
            intent.putExtra("sport", this.sportType)
            intent.putExtra("sportId", this.sportID)
            intent.putExtra("leagueImage", this.urlImageLeague)
            intent.putExtra("competitionID", competitionID)
            // Falls back to competitionID when the match carries no league id.
            intent.putExtra("leagueID", this.leagueID ?: this.competitionID)
            startActivity(intent)

        }
        showExpressYourself(false)
        initViewModel()
        initView()
        // Counts screen opens for non-pro users and may open the discount paywall at once.
        openDiscountPaywall()


        // Events are observed on the main thread. The dialog is shown only while the activity is
        // alive, and any exception from showing it is swallowed.
        disposable = EventBus.listen(PublicBetEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if (event.addPublicBet) {
                    try {
                        if (!this.isDestroyed) {
                            runOnUiThread {
                                val addPublicBetDialog = ShareDialogFragment.newInstance(getString(R.string.bet_shared_message))
                                addPublicBetDialog.show(supportFragmentManager, "")
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        // Guests go to sign up. Other users log which tab they were on, open the payment screen
        // and request the "go_pro" instruction.
        binding.btnPro.setOnClickListener {
            if (currentUser?.userEmail != null && currentUser?.userEmail?.isEmpty() == true) {
                val intent = Intent(this, HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                startActivity(intent)
            } else {
                if (isIndicatorTabSelected) {
                    PelvaVoApplication.application.amplitudeLogEvent("PasserPro_Indicators")
                }
                if (isHistoricTabSelected) {
                    PelvaVoApplication.application.amplitudeLogEvent("PasserPro_Historique")
                }
                val intent = Intent(this, PaymentActivity::class.java)
                intent.putExtra("nameView", "indicator")
                startActivity(intent)
                matchViewModel.getInstructionPro(
                    "go_pro",
                    PelvaVoApplication.currentAppLanguage,
                    PelvaVoApplication.currentVersionName
                )
            }
        }
        // Opens the add-bet menu with this match id as its only argument.
        binding.extFloatingActionButton.setOnClickListener {
            (BottomAddBetMenu()).apply {
                arguments = Bundle().apply {
                    putString("match_id", matchID)
                }
            }.show(supportFragmentManager, "menu")
        }
        // Initial visibility comes from the stored flag. The profile response and
        // visibilityChanged can change it later.
        val showOctopus = checkIfOctopusEnabled()
        binding.btnDiscuss.visibility = if (showOctopus) View.VISIBLE else View.GONE
        binding.btnDiscuss.setOnClickListener {
            // The flag is re-read on click, since it may have changed after the button was shown.
            if (!checkIfOctopusEnabled()) return@setOnClickListener
            PelvaVoApplication.application.amplitudeLogEvent("Matchview_discuss")
            matchData?.let { game ->
                val topicId = getTopicIdForSport(sportID)
                if (topicId != null) {
                    val bridgeTopicSheet = BridgeTopicBottomSheet.newInstance(game, topicId)
                    bridgeTopicSheet.show(supportFragmentManager, "bridge_topic")
                }
            }
        }

        loadMatchDetail()

        // Connect to SSE service if match is live or not started
        val currentStatus = matchData?.status?.lowercase()
        // The Game status is lowercased, but the resource strings are compared as they are.
        val isInProgress = currentStatus == getString(com.pelvavo.R.string.response_in_progress)
        val isNotStarted = currentStatus == getString(com.pelvavo.R.string.response_not_started)

        // Finished or otherwise-ended matches get no feed; their header keeps the values from
        // fillMatchBetData.
        if (isInProgress || isNotStarted) {
            SSEHandler.startMatchFeed(matchID) { rawJson ->
                if (isFinishing) return@startMatchFeed
                
                Log.d(
                    "PELVAVO_SSE",
                    "Match feed callback invoked | matchID=$matchID payloadLength=${rawJson.length}"
                )

                try {
                    val matchEvent: MatchEvent? = parseMatchEventFromFeed(rawJson)
                    val gameMatch = matchEvent ?: return@startMatchFeed
                    
                    val eventParticipants = gameMatch.eventParticipants

                    // Récupérer les IDs des équipes depuis matchData (pour savoir qui est home/away)
                    val homeTeamId = matchData?.homeID
                    val awayTeamId = matchData?.awayID

                    // Initialiser les scores (réinitialiser à chaque mise à jour)
                    var homeScoreEvent = ""
                    var awayScoreEvent = ""
                    var homeHalfScore = ""
                    var awayHalfScore = ""

                    // Parcourir les participants pour trouver les scores
                    for (participant in eventParticipants.orEmpty()) {
                        // Participant ids are compared as strings with the Game's home and away
                        // ids. A participant matching neither is ignored, and home wins if both
                        // match.
                        val participantId = participant.participant?.id?.toString()

                        val isHome = (participantId == homeTeamId)
                        val isAway = (participantId == awayTeamId)
                        when {
                            isHome -> {
                                homeScoreEvent = participant.getRunningScore()
                                homeHalfScore = participant.getHalfTimeScore()
                            }
                            isAway -> {
                                awayScoreEvent = participant.getRunningScore()
                                awayHalfScore = participant.getHalfTimeScore()
                            }
                        }
                    }
                    // The liveness check is repeated inside runOnUiThread, because the activity
                    // can finish between posting the block and running it.
                    if (!isFinishing && !isDestroyed) {
                        runOnUiThread {
                            if (!isFinishing && !isDestroyed) {
                                // Mettre à jour les scores
                                val matchDataStatus = matchData?.status?.lowercase()
                                // This uses the status loaded with the screen, not the feed's.
                                // tvScore receives the running score here only when the game was
                                // already in progress when it was opened. An event with status data
                                // only, without participants, leaves both scores as they are.
                                val isInProgress =
                                    matchDataStatus == getString(com.pelvavo.R.string.response_in_progress)
                                if (isInProgress && eventParticipants != null) {
                                    binding.headerMatchBet.tvScore.text =
                                        "$homeScoreEvent - $awayScoreEvent"
                                }
                                
                                // For example, half-time scores "1" and "0" give "(1 - 0)".
                                if (eventParticipants != null) binding.headerMatchBet.tvHalfTime.text =
                                    "($homeHalfScore - $awayHalfScore)"

                                //  Utiliser formatLiveStatusSeparated pour afficher le temps écoulé
                                if ((gameMatch.statusType?.lowercase()) == getString(com.pelvavo.R.string.response_in_progress).lowercase()) {
                                    // The screen's sport id is preferred. The feed's sport id is
                                    // used only when the Game has none.
                                    val sportIdToUse = matchData?.sportID ?: gameMatch.sport?.id?.toString()
                                    val elapsedTimeProperty = gameMatch.properties?.firstOrNull { it.name == "ElapsedTime" }
                                    // Returns the status text and the elapsed time separately, so
                                    // the elapsed time can sit in its own view.
                                    val (statusText, elapsedTimeText) = 
                                     StatusFormatter.formatLiveStatusSeparated(
                                        sportIdToUse,
                                        gameMatch.statusDesc,
                                        gameMatch.eventElapsed,
                                        elapsedTimeProperty
                                     )
                                    
                                    binding.headerMatchBet.tvStatus.text = statusText
                                    
                                    // Afficher le temps écoulé dans un TextView séparé si disponible
                                    if (elapsedTimeText.isNotEmpty()) {
                                        binding.headerMatchBet.tvElapsedTime.text = elapsedTimeText
                                        binding.headerMatchBet.tvElapsedTime.show()
                                    } else {
                                        binding.headerMatchBet.tvElapsedTime.hide()
                                    }
                                    
                                    // Color texts in red
                                    val red = androidx.core.content.ContextCompat.getColor(
                                        this,
                                        com.pelvavo.R.color.red_02
                                    )
                                    binding.headerMatchBet.tvScore.setTextColor(red)
                                    binding.headerMatchBet.tvHalfTime.setTextColor(red)
                                    binding.headerMatchBet.tvStatus.setTextColor(red)
                                    // Aussi colorer le temps écoulé en rouge
                                    binding.headerMatchBet.tvElapsedTime.setTextColor(red)
                                } else {
                                    // Pour les autres statuts, comportement par défaut
                                    binding.headerMatchBet.tvStatus.text = gameMatch.statusDesc?.name ?: ""
                                    binding.headerMatchBet.tvElapsedTime.hide()
                                }

                                val awayScoreLive = awayScoreEvent
                                val homeScoreLive = homeScoreEvent
                                // The styled score from setScoreMatch is used only when the two
                                // running scores differ and the feed is not in progress. For
                                // example, "2" and "1" after full time are styled, while "1" and
                                // "1", or two empty strings, are left as they were.
                                if(awayScoreLive != homeScoreLive) {
                                    if((gameMatch.statusType?.lowercase()) != getString(com.pelvavo.R.string.response_in_progress).lowercase()){
                                        val scores = Commun(this)
                                            .setScoreMatch("$homeScoreEvent", "$awayScoreEvent")
                                        binding.headerMatchBet.tvScore.text = scores.toSpanned()
                                    }
                                }
                            }
                        }
                    }
                    
                } catch (e: Exception) {
                    // Parse and UI errors from one payload are logged and do not stop later
                    // payloads.
                    Log.e("PELVAVO_SSE", "❌ Match feed JSON parse error", e)
                }
            }
        }
    }

        /**
         * Parses a feed payload given either as a single event object or as an array of events (first one taken).
         */
        private fun parseMatchEventFromFeed(rawJson: String): MatchEvent? {
                // A blank payload yields null, so the feed callback returns without touching the
                // UI.
                if (rawJson.isNullOrBlank()) return null
                val trimmed = rawJson.trim()
                return try {
                        // The payload is read as a single event first. If that throws, for example
                        // because it is a JSON array, it is re-read as a list and the first
                        // element is used. An empty array yields null.
                        com.google.gson.Gson().fromJson(trimmed, MatchEvent::class.java)
                } catch (_: Exception) {
                        try {
                                val typeToken = object : com.google.gson.reflect.TypeToken<List<MatchEvent>>() {}.type
                                com.google.gson.Gson().fromJson<List<MatchEvent>>(trimmed, typeToken)?.firstOrNull()
                        } catch (e: Exception) {
                                // Reached only when neither shape parses; the caller then skips
                                // the payload.
                                android.util.Log.e("PELVAVO_SSE", "❌ Match feed parse failed (object and array)", e)
                                null
                        }
                }
        }

    /**
     * Charge le détail du match
     */
    private fun loadMatchDetail() {
        // Copies of the fields are taken so the null checks below smart-cast to non-null
        // arguments.
        val sportTypeToUse = sportType
        val matchIDToUse = matchID
        
        // Vérifier que sportType et matchID ne soient pas vides
        if (sportTypeToUse.isNullOrEmpty() || matchIDToUse.isNullOrEmpty()) {
            android.util.Log.w("MatchBetActivity", "loadMatchDetail skipped: missing sportType or matchID (sportType=$sportTypeToUse matchID=$matchIDToUse)")
            return
        }
        
        // The match is fetched for sport id "2", or whenever no competition id is known yet.
        if(sportID == "2" || competitionID == null){
            matchViewModel.matchData(sportTypeToUse, matchIDToUse)
            // The header is rewritten as "title, league (surface) >". Errors leave the header from
            // initView.
            matchViewModel._matchDataState.observe(this) { state ->
                when (state) {
                    is DataState.OnSuccess -> {
                        val title = (state.response).match.title ?: ""
                        leagueName = (state.response).match.leagueName ?: ""
                        binding.headerMatchBet.headerLeague.txtLeague.text = "$title, $leagueName (${(state.response).match.surface ?: ""}) >"
                        // Only a screen opened without a competition id adopts the fetched match.
                        // It then takes that id and re-runs initView, which can now call
                        // callMatchResumeApi.
                        if(competitionID == null) {
                            matchData = (state.response).match
                            competitionID = if(matchData?.competitionID != null) matchData?.competitionID else matchData?.leagueID
                            initView()
                        }
                    }
                    is DataState.OnError -> {}
                }
            }
        }
    }

    /**
     * Pro users never see the bonus bar. For others the bar is shown and then filled, or hidden
     * again when no bonus info has arrived yet.
     */
    private fun fillFloatingBonus(){
        if(isPro == true){
            binding.bottomBonus.gone()
        }else{
            binding.bottomBonus.show()
            // The 500 ms delay lets the bar be laid out first, so its height is known. For
            // example, a bar 200 px tall gives the coordinator a bottom margin of 160 px.
            val h = Handler(Looper.getMainLooper())
            h.postDelayed({
                val params = binding.coordinator.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    (binding.bottomBonus.height)-40
                )
                binding.coordinator.layoutParams = params
                binding.bottomBonus.setBackgroundColor(Color.TRANSPARENT)
            }, 500)
            bonusIndicatorInfo?.let { bonusIndicatorInfo ->
                binding.bottomBonus.fillBonusView(bonusIndicatorInfo)
                binding.bottomBonus.hideTitle(true)
            } ?: run { binding.bottomBonus.gone() }
        }
    }


    /**
     * A stats value that Gson left as an untyped map is converted to profile stats and its points
     * are returned. Any other shape counts as 100.0 points.
     */
    private fun getUserBet(userInfos: UserInfos): Double {
        return if(userInfos.userstats.stats is LinkedTreeMap<*,*>){
            (userInfos.userstats.stats as LinkedTreeMap<*, *>).toProfilStats()!!.points
        }else{
            100.0
        }
    }

    private fun initViewModel() {
        matchViewModel = ViewModelProvider(this)[MatchViewModel::class.java]
        val currentLanguage = PelvaVoApplication.currentAppLanguage
        // The bonus request is sent even without a user id or match id; the ViewModel receives the
        // nulls.
        matchViewModel.getBonusIndicator(currentLanguage, currentUser?.userId, matchID)
        val userId = currentUser?.userId
        // User details are requested only for a known user, with the same id passed as both
        // arguments.
        if(currentUser != null && userId != null){
            matchViewModel.getUserDetails(userId, userId)
        }
        matchViewModel._profileState.observe(this){
            when(it) {
                is ProfileState.onSuccessDelete -> {}
                is ProfileState.onError -> {

                }
                is ProfileState.onSuccess -> {
                    userPoints = getUserBet(it.userInfos)
                    fivePercent = (((getUserBet(it.userInfos)) * 5) / 100)
                    // A display_octopus value in the profile overrides the stored flag used at
                    // startup. It is also passed to the application together with the user id.
                    it.userInfos.display_octopus?.let { showOctopus ->
                        val userId = it.userInfos.userstats.userid
                        binding.btnDiscuss.visibility = if(showOctopus) View.VISIBLE else View.GONE
                        PelvaVoApplication.application.updateDalnoRenAccess(showOctopus, userId)
                    }
                }
            }
        }

        // The value held before the request is remembered so that LiveData's replay of that same
        // object on observe is skipped. Only a new result can open the trigger popup.
        val previousTrigger = matchViewModel._triggerProState.value
        matchViewModel.getTriggerPro(currentLanguage, PelvaVoApplication.currentVersionName)
        matchViewModel._triggerProState.observe(this) {
            if (it === previousTrigger) return@observe
            when (it) {
                is TriggerProState.OnError -> {

                }

                is TriggerProState.OnSuccess -> {
                    // The popup appears only when the response carries a trigger.
                    if(it.msg.trigger != null){
                        PopInDialogTriggerPro.newInstance(it.msg.trigger.title, it.msg.trigger.text, it.msg.trigger.btn, it.msg.trigger.image, it.msg.trigger.close, it.msg.paywall_id, it.msg.trigger.id_trigger,it.msg.trigger.action,it.msg.trigger.url).show(supportFragmentManager,"")
                    }
                }
            }
        }
        matchViewModel._matchStatsState.observe(this) {
            when(it) {
                is DataState.OnError -> {}
                is DataState.OnSuccess -> {
                    // Stats are not used here; they are rebroadcast on the event bus to whichever
                    // fragments listen.
                    EventBus.publish(
                        MatchStatsEvent(
                            it.response
                        )
                    )
                }
            }
        }
        // This state builds the pager. Both branches pass false for ableEurozone, and a success
        // response is used as the draw id string.
        matchViewModel._checkEnetPulseAPiState.observe(this){
            when(it) {
                is DataState.OnError -> {
                    initViewPagerMatch(false)
                }
                is DataState.OnSuccess -> {
                    initViewPagerMatch(false,it.response as String)
                }
            }
        }
        matchViewModel._getBonusIndicatorState.observe(this){
            when(it) {
                is DataState.OnError -> {

                }
                is DataState.OnSuccess -> {
                    // Stored before fillFloatingBonus runs, because that method reads the field.
                    // The event lets fragments that already exist receive the bonus too.
                    bonusIndicatorInfo = it.response
                    fillFloatingBonus()
                    EventBus.publish(
                        BonusIndicatorEvent(
                            it.response
                        )
                    )
                }

            }
        }
        matchViewModel.visibilityChanged.observe(this) { isHidden ->
            val showOctopus = checkIfOctopusEnabled()
            // When shown again, the discuss button still respects the stored flag.
            if (isHidden) {
                binding.extFloatingActionButton.hide()
                binding.btnDiscuss.hide()
            } else {
                binding.extFloatingActionButton.show()
                if(showOctopus) binding.btnDiscuss.show() else binding.btnDiscuss.hide()
            }
        }
    }

    /**
     * Can run twice: once in onCreate, and again after loadMatchDetail supplies a competition id.
     */
    private fun initView() {
        binding.headerMatchBet.headerLeague.txtLeague.text = "$leagueName >"
        binding.toolbarTitle.sportName.text = sportID?.let { Commun(this).getSportName(it) }
        // The header is filled only when both a sport type and a match are known.
        sportType?.let { matchData?.let { matchData -> fillMatchBetData(it, matchData) } }
        trackMatchFirstOpened()
        if(competitionID != null) {
            callMatchResumeApi()
        }
    }

    /**
     * Gives the string "null" when no sport type is set.
     */
    fun sportType(): String {
        return sportType.toString()
    }

    fun callMatchStatApi(loadMore: Boolean = false) {
        eventId?.let { matchViewModel.matchStats(it, loadMore) }
    }

    fun callMatchResumeApi() {
        competitionID?.let { matchViewModel.matchDrawInfo(it) }
    }

    /**
     * Forwards to the ViewModel; its visibilityChanged observer then shows or hides both floating
     * buttons.
     */
    fun hideFloatingActionButton(isVisible: Boolean) {
        matchViewModel.togglefloatingButtonIsVisible(isVisible)
    }

    /**
     * Unlike getMatchBonusResponse, this returns the bonus even for pro users.
     */
    fun getBonusIndicatorInfo() : IndicatorBonusResponse? {
        return bonusIndicatorInfo
    }

    private fun initViewPagerMatch(ableEurozone: Boolean, drawID: String? = null) {
        fillFloatingBonus()
        val fragments = arrayListOf<Fragment>()
        // The summary page is left out only when the status is exactly "notstarted"
        // (case-sensitive). For example, a started football match outside the EuroZone list, with
        // its sport id in both id lists below and no draw id, gets ten pages: summary, indicators,
        // success rate, league indicator, odds, head to head, standings, advanced stats,
        // formations and historic.
        if ((matchData?.status?: "").equals("notstarted", ignoreCase = false).not()) fragments.add(MatchSummaryFragmentV2().newInstance(sportID, matchID ,bonusIndicatorInfo))
        // EuroZone matches replace the indicator and success-rate pages with the EuroZone and
        // plain indicator pages.
        if (idListMatchEuroZone.contains(matchID)) {
            fragments.add(EuroZoneFragment().newInstance(true, bonusIndicatorInfo))
            fragments.add(IndicatorsFragment().newInstance(bonusIndicatorInfo))
        } else {
            fragments.add(EvenBetIndicatorsFragment().newInstance(sportID, matchID, bonusIndicatorInfo))
            fragments.add(SuccessRateV2Fragment().newInstance(sportType, sportID, matchID, bonusIndicatorInfo ))
        }
        if (sportType == resources.getString(R.string.response_football)) { fragments.add(
            IndicatorLeagueFragment().newInstance(competitionID, bonusIndicatorInfo)
        ) }
        fragments.add(CoteFragment().newInstance(bonusIndicatorInfo))
        fragments.add(HeadToHeadFragment().newInstance(bonusIndicatorInfo,matchData))
        // A draw id adds a ranking page for any sport except tennis. Tennis uses the draw id for
        // its DRAW widget below instead.
        if(drawID.isNullOrEmpty().not() && sportType != resources.getString(R.string.response_tennis)) fragments.add(RankingFragment().newInstance(bonusIndicatorInfo))
        val leagueSportToArrayListMatch = arrayListOf("1","24","23","5","20","51","29")
        if(leagueSportToArrayListMatch.contains(sportID)) { fragments.add(MatchSingleWidgetFragment().newInstance(WIDGET.Standings, competitionID, null, bonusIndicatorInfo))}
        val advancedStatsSports = arrayListOf("1","5","23")
        if(advancedStatsSports.contains(sportID)) { fragments.add(MatchSingleWidgetFragment().newInstance(WIDGET.ADVANCEDSTATS, matchID, null, bonusIndicatorInfo))}
        if (sportType == resources.getString(R.string.response_football)) {
            fragments.add(MatchSingleWidgetFragment().newInstance(WIDGET.FORMATIONS, matchID, null, bonusIndicatorInfo))
            fragments.add(HistoricFragment().newInstance(bonusIndicatorInfo))
        } else {
            if (sportType == resources.getString(R.string.response_tennis)) {
                if (drawID.isNullOrEmpty().not()) { fragments.add(MatchSingleWidgetFragment().newInstance(WIDGET.DRAW, drawID, null, bonusIndicatorInfo)) }
                fragments.add(MatchSingleWidgetFragment().newInstance(WIDGET.RANKING,null, competitionID, bonusIndicatorInfo))
                fragments.add(HistoricFragment().newInstance(bonusIndicatorInfo))
            } else {
                fragments.add(CompoFragment().newInstance(bonusIndicatorInfo))
                fragments.add(HistoricFragment().newInstance(bonusIndicatorInfo))
            }

        }
        // Page order must match the title order written in initTabLayoutMatch, which assigns
        // titles by position.
        val pagerAdapter = MatchBetPagerAdapter(this, fragments)
        binding.viewpager.apply {
            adapter = pagerAdapter
            // isSaveEnabled false stops the pager from restoring its page state. With user input
            // off, swiping does nothing: pages change through tabs, back or openSuccessRate.
            offscreenPageLimit = 1
            isSaveEnabled = false
            currentItem = 0
            isUserInputEnabled = false
        }
        initTabLayoutMatch(ableEurozone, drawID)
        // A new callback is registered on every call to this method.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val show = Hawk.get<Boolean>("SHOW_EXPRESS_YOURSELF")
                val fragmentList = supportFragmentManager.fragments.toList()
                // The bounds check keeps the type tests from throwing if the pager reports a
                // position past the list.
                if (fragments.size > position) {
                    isIndicatorTabSelected = fragments[position] is EvenBetIndicatorsFragment
                    isHistoricTabSelected = fragments[position] is HistoricFragment
                }
                // Branches go by page position, not page type, so the same position can be a
                // different page depending on which pages were included.
                when (position) {
                    0 -> {
                        if (show == true) {
                            showExpressYourself(true)
                            showSelectBet(false)
                        } else {
                            showExpressYourself(false)
                            showSelectBet(false)
                        }
                        if (!fragmentList.contains(EuroZoneFragment())) {
                            // The pro button shows only for users whose stored paid and hide-lock
                            // flags are both present and neither is true.
                            if (hasPaid != null && hideLock != null) {
                                if (hasPaid != true && hideLock != true){
                                    binding.btnPro.show()
                                } else {
                                    binding.btnPro.gone()
                                }
                                matchViewModel.getInstruction("indicators", matchID.toString(), PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName)
                            }
                            if (!ableEurozone)PelvaVoApplication.application.amplitudeLogEvent("Match_Indicators")
                        }
                    }
                    1 -> {
                        binding.btnPro.gone()
                        if (ableEurozone) updateBetSlip()
                        else
                        PelvaVoApplication.application.amplitudeLogEvent("Match_Statistics")
                    }
                    2 -> {
                        binding.btnPro.gone()
                        if (!ableEurozone) {
                            updateBetSlip()
                        } else {
                            PelvaVoApplication.application.amplitudeLogEvent("Match_Statistics")
                        }
                    }
                    else -> {
                        // Every page after the third shows the select-bet bar and hides the
                        // express-yourself bar.
                        binding.btnPro.gone()
                        showSelectBet(true)
                        showExpressYourself(false)
                    }
                }
            }
        })
    }

    private fun initTabLayoutMatch(ableEurozone: Boolean, drawID: String? = null) {
        binding.tabs.setBackgroundColor(Color.TRANSPARENT)
        var index = 0
        // The mediator is attached with no configuration; titles are set afterwards by walking an
        // index through the tabs in the same order as the pages.
        TabLayoutMediator(binding.tabs, binding.viewpager, false, true) { _, _ -> }.attach()

        /* SUMMARY */
        if ((matchData?.status?: "").equals("notstarted", ignoreCase = false).not()) { binding.tabs.getTabAt(index)?.text = getString(R.string.match).firstCap(); index++ }
        /* EUROZONE && INDICATOR */
        if (idListMatchEuroZone.contains(matchID)) {
            binding.tabs.getTabAt(index++)?.text =  getString(R.string.euro_zone).firstCap()
            binding.tabs.getTabAt(index++)?.text =  getString(R.string.indicator).firstCap()
        } else {
            binding.tabs.getTabAt(index++)?.text = getString(R.string.indicator).firstCap()
            binding.tabs.getTabAt(index++)?.text = getString(R.string.success_rate).firstCap()
        }
        if (sportType == getString(R.string.response_football)) {
            binding.tabs.getTabAt(index++)?.text = getString(R.string.tab_ranking_by_bet).firstCap()
        }
        /* COMMUN */
        binding.tabs.getTabAt(index++)?.text = getString(R.string.tab_cote).firstCap()
        binding.tabs.getTabAt(index++)?.text = getString(R.string.head_to_head).firstCap()
        if(drawID.isNullOrEmpty().not()) {
            // The "+ 0" leaves the index expression unchanged. The title goes on the next tab, and
            // the index still advances by one.
            if(sportType != resources.getString(R.string.response_tennis)) binding.tabs.getTabAt(index++ + 0)?.text = getString(R.string.tournament).firstCap()
        }

        /* WIDGET*/
        val leagueSportToArrayList = arrayListOf("1","24","23","5","20","51","29")
        if(leagueSportToArrayList.contains(sportID)) binding.tabs.getTabAt(index++)?.text = getString(R.string.ranking).firstCap()
        val advancedStatsSports = arrayListOf("1","5","23")
        if(advancedStatsSports.contains(sportID)) binding.tabs.getTabAt(index++)?.text = getString(R.string.advanced_stats).firstCap()
        /* END */
        if (sportType == getString(R.string.response_football)) {
            binding.tabs.getTabAt(index++)?.text = getString(R.string.compo).firstCap()
            binding.tabs.getTabAt(index++)?.text = getString(R.string.tab_historic).firstCap()
        } else {
            if (sportType == getString(R.string.response_tennis)) {
                if(drawID.isNullOrEmpty().not()) { binding.tabs.getTabAt(index++)?.text = getString(R.string.tournament).firstCap() }
                binding.tabs.getTabAt(index++)?.text = getString(R.string.ranking).firstCap()
                // The last title does not advance the index, since nothing follows it.
                binding.tabs.getTabAt(index)?.text = getString(R.string.tab_historic).firstCap()
            } else {
                binding.tabs.getTabAt(index++)?.text = getString(R.string.compo).firstCap()
                binding.tabs.getTabAt(index)?.text = getString(R.string.tab_historic).firstCap()
            }
        }

        // Each tab gets a custom view with its lock hidden. For unpaid users with hide-lock off,
        // the lock is shown on tab 0 in the normal layout or tab 1 in the EuroZone layout, and the
        // pro button appears.
        for (i in 0 until binding.tabs.tabCount) {
            // This local shadows the activity's binding, so the activity's own binding is reached
            // through the qualified this.
            val binding = ViewTabMatchBinding.inflate(LayoutInflater.from(this))
            this@MatchBetActivity.binding.tabs.getTabAt(i)?.customView = binding.root
            binding.locker.gone()
            if (hasPaid != null && hideLock != null) {
                if (hasPaid != true && hideLock != true && ((i == 0 && !ableEurozone) || i == 1 && ableEurozone)) {
                    binding.locker.show()
                    this@MatchBetActivity.binding.btnPro.show()
                }
            }
        }

    }

    /**
     * Always hides the express-yourself bar. The pro button changes only when a EuroZoneFragment
     * is among the attached fragments.
     */
    private fun updateBetSlip() {
        val fragmentList = supportFragmentManager.fragments.toList()
        showExpressYourself(false)
        if (fragmentList.any { it is EuroZoneFragment }) {
            if (hasPaid != null && hideLock != null) {
                if (hasPaid != true && hideLock != true){
                    binding.btnPro.show()
                } else {
                    binding.btnPro.gone()
                }
            }
        }
    }

    // Octopus Discuss button
    private fun checkIfOctopusEnabled(): Boolean {
        // Reads the stored flag, treating a missing value as false.
        return Hawk.get("display_octopus", false)
    }

    private fun getTopicIdForSport(sportId: String?): String? {
        return BridgeTopicManager.getTopicIdForSport(sportId)
    }

    private fun fillMatchBetData(sportType: String, matchData: Game) {

        // These keep only the first team names; the combined display names are set just below.
        homeTeam = matchData.homeTeam?.teamName
        awayTeam = matchData.awayTeam?.teamName

        // homeTeam2Name holds the second home team name and teamBName the second away name. Both are
        // shown on the line under the first names and are empty for single teams.
        val homeTeam2Name: String?
        val teamBName: String?
        if (!matchData.homeTeam2?.teamName.isNullOrEmpty()) {
            homeTeamName  = homeTeam+" / "+matchData.homeTeam2?.teamName
            homeTeam2Name  = matchData.homeTeam2?.teamName
        } else {
            homeTeamName = homeTeam
            homeTeam2Name = ""
        }

        if (!matchData.awayTeam2?.teamName.isNullOrEmpty()) {
            awayTeamName  = awayTeam+" / "+matchData.awayTeam2?.teamName
            teamBName = matchData.awayTeam2?.teamName
        } else {
            awayTeamName = awayTeam
            teamBName = ""
        }
        // The same fallback as in loadMatchDetail: competition id if present, otherwise league id.
        competitionID = if(matchData.competitionID != null) matchData.competitionID else matchData.leagueID
        leagueID = matchData.leagueID
        eventId = matchData.gameID
        homeTeamID = matchData.homeID
        awayTeamID = matchData.awayID
        country = matchData.countryName
        countryID = matchData.countryID
        // Image addresses are built from ids. A null country id becomes the text "null" inside the
        // address.
        urlImageLeague = "https://media.example/images/countries/$countryID.png"
        val homeFlagUrl = "https://media.example/images/countries/${matchData.homeCountryID}.png"
        val awayFlagUrl = "https://media.example/images/countries/${matchData.awayCountryID}.png"
        // A logo that already contains the media host is used as is. Any other value, including
        // null, is treated as a path and appended to the host.
        val homeLogoUrl = if (matchData.homeLogo?.contains("media.example") == true) matchData.homeLogo else "https://media.example${matchData.homeLogo}"
        val awayLogoUrl = if (matchData.awayLogo?.contains("media.example") == true) matchData.awayLogo else "https://media.example${matchData.awayLogo}"

        if (sportType == getString(R.string.response_tennis)) {
            val firstTeamPic = "https://media.example/images/tennis_player/${matchData.homeID}.png"
            val secondTeamPic = "https://media.example/images/tennis_player/${matchData.awayID}.png"
            // A flag is shown only when the built address lacks "default" and the Game carries a
            // country id.
            if(!homeFlagUrl.contains("default") && matchData.homeCountryID.isNullOrEmpty().not()) {
                binding.headerMatchBet.includeImgFirstTeam.imgCountryPlayer.show()
            }
            if(!awayFlagUrl.contains("default") && matchData.awayCountryID.isNullOrEmpty().not()) {
                binding.headerMatchBet.includeImgSecTeam.imgCountryPlayer.show()
            }
            intViewHeaderTennis(matchData, firstTeamPic, secondTeamPic)
        } else {
            // Non-tennis headers load team logos, falling back to the player drawable while
            // loading and on error.
            Glide.with(this)
                .load(homeLogoUrl)
                .apply(RequestOptions().fitCenter().placeholder(R.drawable.player).error(R.drawable.player))
                .into(binding.headerMatchBet.includeImgFirstTeam.ivPlayer)
            Glide.with(this)
                .load(awayLogoUrl)
                .apply(RequestOptions().fitCenter().placeholder(R.drawable.player).error(R.drawable.player))
                .into(binding.headerMatchBet.includeImgSecTeam.ivPlayer)
        }
        // A live match with sport id "1" starts with a blank status, which the feed fills.
        // Otherwise the API status name is shown, and when the score list has more than two
        // entries its third entry is added on a new line.
        if (matchData.status?.lowercase() == getString(R.string.response_in_progress).lowercase() && (matchData.sportID == "1")) {
            binding.headerMatchBet.tvStatus.text = ""
        } else {
            // Use statusName from API
            binding.headerMatchBet.tvStatus.text = matchData.statusName
            if (matchData.score is ArrayList<*> && matchData.score.size > 2) {
                binding.headerMatchBet.tvStatus.text = "${matchData.statusName}\n ${matchData.score[2] as String} "
            }
        }

        binding.headerMatchBet.tvStratTime.text = TimeUtils.timestampToDate(matchData.timestamp)
        AppUtils.updateCountryIcon(this, countryID, homeFlagUrl,binding.headerMatchBet.includeImgFirstTeam.imgCountryPlayer)
        AppUtils.updateCountryIcon(this, countryID, awayFlagUrl,binding.headerMatchBet.includeImgSecTeam.imgCountryPlayer)
        AppUtils.updateCountryIcon(this, countryID, urlImageLeague,binding.headerMatchBet.headerLeague.imgLeague)
        // Fragments receive the team ids and names through the bus; a missing value arrives as
        // "null".
        EventBus.publish(MatchTeamEvent(homeTeamID.toString(),awayTeamID.toString(), homeTeam.toString(), awayTeam.toString()))
        // For single teams the second line is empty, so the name is followed by a blank line.
        binding.headerMatchBet.tvFirstTeam.text = "$homeTeam\n$homeTeam2Name"
        binding.headerMatchBet.tvSecondTeam.text = "$awayTeam\n$teamBName"
        if (benotified == "true" || benotified == "1" || matchData.benotified == true) {
            binding.toolbarTitle.ivNotif.setImageResource(R.drawable.ic_setup_notif)
        }
        // Live matches start with a red " - " placeholder that the feed later replaces.
        if (matchData.status?.lowercase() == getString(R.string.response_in_progress).lowercase()) {
            binding.headerMatchBet.tvScore.setTextColor(resources.getColor(R.color.red_02, resources.newTheme()))
            binding.headerMatchBet.tvHalfTime.setTextColor(resources.getColor(R.color.red_02, resources.newTheme()))
            binding.headerMatchBet.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.red_02))
            binding.headerMatchBet.tvScore.text = " - "
        } else {
            // The left side is lowercased here but the resource is not. A match with a status and
            // both scores shows "home - away".
            if ((matchData.status?.lowercase() != getString(R.string.response_not_started)) && matchData.awayScore != null && matchData.homeScore != null) {
                
                val awayScore: String = matchData.awayScore!!
                val homeScore: String = matchData.homeScore!!
                binding.headerMatchBet.tvScore.text = "$homeScore - $awayScore"
                if (homeScore.isNotEmpty() && awayScore.isNotEmpty()) {
                    // Check against Int value as matchData.homeScore/awayScore are Strings
                    try {
                        // For example, "2" and "1" get the styled score from setScoreMatch, while
                        // "1" and "1", or a non-numeric score, stay as plain "home - away".
                        if(awayScore.toInt() != homeScore.toInt()) {
                            val scores = Commun(this).setScoreMatch("$homeScore", "$awayScore")
                            binding.headerMatchBet.tvScore.text = scores.toSpanned()
                        }
                    } catch (e: NumberFormatException) {
                        // Handle non-numeric scores or fallback
                         binding.headerMatchBet.tvScore.text = "$homeScore - $awayScore"
                    }
                }
            } else {
                // onOffsetChanged compares the score text with this exact " - " to decide whether
                // to hide half-time and status on collapse.
                binding.headerMatchBet.tvScore.text = " - "
            }
        }

        // get match resume status on match
        if (matchData.status?.lowercase() != getString(R.string.response_in_progress).lowercase() && matchData.sets is ArrayList<*>) {
            val setList = (matchData.sets as ArrayList<Map<*, *>>)
            // Sports other than tennis, basket, hockey and volley show the first set's score as
            // is.
            if (sportType != getString(R.string.response_tennis)
                && sportType != getString(R.string.response_basket)
                && sportType != getString(R.string.response_hockey)
                && sportType != getString(R.string.response_volley)) {
                val matchSets = setList.toMatchSets()
                if (matchSets.isNotEmpty() && matchSets[0].score is String) binding.headerMatchBet.tvHalfTime.text = matchSets[0].score as String
            } else if (sportType != getString(R.string.response_tennis)) {
                val matchSets = setList.toMatchSets()
                if (matchSets.isNotEmpty() && matchSets[0].score is String && (matchSets[0].score as String).isNotEmpty() && matchData.status == getString(R.string.response_finished)) { binding.headerMatchBet.tvHalfTime.text = getGameScores(matchSets) }
            }
            // Tennis sets are read with their own converter and shown only when the first set has
            // a name.
            if (sportType == getString(R.string.response_tennis)) {
                val matchSetTennis = setList.toMatchSetsTennis()
                if(matchSetTennis.isNotEmpty() && !matchSetTennis[0].name.isNullOrEmpty()) { binding.headerMatchBet.tvHalfTime.text = getGameTennisScores(matchSetTennis) }
            }
        }
        //views click handlers
        binding.toolbarTitle.getbtnBack().setOnClickListener {
            finish()
            EventBus.publish(BeAlertedEvent(bealerted.toString(),gameID.toString()))
        }

        binding.toolbarTitle.ivNotif.setOnClickListener {
           // Read again on each click, so a purchase made after the screen opened counts here.
           val hasPaid = Hawk.get<Boolean>("haspaid")
            if (currentUser?.userEmail != null && currentUser?.userEmail?.isEmpty() == true && hasPaid != true) {
                val intent = Intent(this, PaymentActivity::class.java)
                intent.putExtra("nameView", "indicator")
                startActivity(intent)
                matchViewModel.getInstructionPro(
                    "go_pro",PelvaVoApplication.currentAppLanguage,PelvaVoApplication.currentVersionName)
            } else {
                // Alerts can be set only for matches whose raw status is neither finished nor in
                // progress.
                if (!(matchData.status == getString(R.string.response_finished) || matchData.status == getString(
                        R.string.response_in_progress
                    ))) {
                    DialogPopinAlertCoteFragment.newInstance(
                        homeTeam.toString(), awayTeam.toString(), null, eventId, competitionID
                    ).also {
                        it.show(supportFragmentManager, "")
                        // The dialog reports the new alert state. The bell icon and the fields
                        // sent by the back button follow it.
                        it.beNotif {
                            if (it) { binding.toolbarTitle.ivNotif.setImageResource(R.drawable.ic_setup_notif)
                            } else { binding.toolbarTitle.ivNotif.setImageResource(R.drawable.ic_combined_shape) }
                            benotified = "$it"
                            matchData.benotified = it
                            bealerted = "$it"
                            gameID = matchData.gameID
                        }
                    }
                    PelvaVoApplication.application.amplitudeLogEvent("Match_Alert")
                }
            }
        }
    }

    /**
     * Removes bold tags and keeps only entries containing ":", joined with " - ". For example,
     * "<b>25:20</b>", "18:25" and "" give "25:20 - 18:25". Every set's score must be a String for
     * the cast to succeed.
     */
    private fun getGameScores(mainTags: ArrayList<Set>): String {
        val listSetResult = arrayListOf<String>()
        mainTags.forEach { eachSet ->
            val score = (eachSet.score as String).replace(
                "<b>", ""
            ).replace("</b>", "")
            listSetResult.add(score)
        }
        var result = ""
        listSetResult.forEach {
            if (it.contains(":")) {
                result = if (result.isEmpty()) {
                    it
                } else {
                    "$result - $it"
                }
            }
        }
        return result
    }

    /**
     * Each set score is a list of home and away games. Sets whose first entry is null are skipped.
     * For example, [6,4] and [3,6] give "6:4 - 3:6".
     */
    private fun getGameTennisScores(mainTags: ArrayList<Set>): String {
        val listSetResult = arrayListOf<ArrayList<*>>()
        val setScores = arrayListOf<String>()
        mainTags.forEach { eachSet ->
            val score = (eachSet.score as ArrayList<*>)
            listSetResult.add(score)
        }
        for (i in listSetResult.indices) {
            if (listSetResult[i][0] != null) {
                setScores.add(i, "${listSetResult[i][0]}:${listSetResult[i][1]}")
            }
        }
        var result = ""
        setScores.forEach {
            result = if (result.isEmpty()) it else "$result - $it"
        }
        return result
    }

    /**
     * These four getters give the string "null" until fillMatchBetData has set the names.
     */
    fun homeTeam(): String {
        return homeTeam.toString()
    }

    fun awayTeam(): String {
        return awayTeam.toString()
    }

    fun homeTeamName(): String {
        return homeTeamName.toString()
    }

    fun awayTeamName(): String {
        return awayTeamName.toString()
    }

    /**
     * Reflects the fetched match once loadMatchDetail has replaced the original.
     */
    val currentMatch: Game?
        get() = matchData

     override fun onDestroy() {
         super.onDestroy()
         // Stopping the feed first keeps further payloads from being handled during teardown.
         SSEHandler.stopMatchFeed()
         disposable?.dispose()
         removeAllObservers()
         showComponent()
         this.hideKeyboard()
         keyboardHeightProvider.close()
    }

    /**
     * Paired with the add in onResume, so the listener is attached only while the screen is
     * visible.
     */
    override fun onStop() {
        super.onStop()
        binding.idToolbarContainer.removeOnOffsetChangedListener(this)
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
    }

    private fun showComponent() {
        binding.lnExpressYourself.gone()
        binding.lnSelectBet.gone()
    }
    private fun removeAllObservers() {
        matchViewModel._matchStatsState.removeObservers(this)
        matchViewModel._checkEnetPulseAPiState.removeObservers(this)
        matchViewModel._profileState.removeObservers(this)
        matchViewModel._triggerProState.removeObservers(this)
        matchViewModel._getBonusIndicatorState.removeObservers(this)
        matchViewModel.visibilityChanged.removeObservers(this)
    }

    private fun showSelectBet(selectBet : Boolean = true) {
        if (selectBet) binding.lnSelectBet.show() else binding.lnSelectBet.gone()
    }
    /**
     * Public so other screens can show the bar. It loads the current user's avatar from their id,
     * with the avatar drawable as placeholder and error image.
     */
    fun showExpressYourself(publishSocial : Boolean = true) {
        if (publishSocial) {
            binding.lnExpressYourself.show()
            val url = "https://media.example/images/avatars/${PelvaVoApplication.userDataLocal.userId}.png"
            Glide.with(this)
                .load(url)
                .apply(RequestOptions().centerCrop().placeholder(R.drawable.avatar).error(R.drawable.avatar))
                .into(binding.picUser)
        } else binding.lnExpressYourself.gone()
    }

    override fun onResume() {
        super.onResume()
        binding.idToolbarContainer.addOnOffsetChangedListener(this)
        if (Hawk.get<String>("Locale.Helper.Selected.Language") != null && Hawk.get<String>("Locale.Helper.Selected.Country") != null) {
            LocaleHelper.setLocale(this, Hawk.get("Locale.Helper.Selected.Language"), Hawk.get("Locale.Helper.Selected.Country"))
        }

        // The bet badge shows the stored count unless the count is missing or "0".
        val betCount = Hawk.get<String>("nbBet")
        if (betCount != "0" && betCount != null) {
            binding.includeYourBet.root.show()
            binding.includeYourBet.textBetCount.text = betCount
        } else binding.includeYourBet.root.gone()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only the first page exits the screen; any other page steps back one page.
        if (binding.viewpager.currentItem == 0) {
            super.onBackPressed()
            // Screens opened from a sport fragment return to MainActivity on the saved tab and
            // publish the alert state.
            if (sportFrag != null) {
                goToHomeActivity()
                EventBus.publish(BeAlertedEvent(bealerted.toString(),gameID.toString()))
            } else finish()
            // May open the first paywall once as the screen closes.
            openFirstPaywall()
        } else {
            binding.viewpager.currentItem = binding.viewpager.currentItem - 1
        }
        this.hideKeyboard()

    }

    private fun openFirstPaywall(){
        // A flag that is missing counts as true. It is set to false before opening, so the first
        // paywall appears at most once.
        if((isPro == null || isPro == false) && Hawk.get("open_first_paywall",true)){
            Hawk.put("open_first_paywall",false)
            val intent = Intent(this, PaymentActivity::class.java)
            intent.putExtra("ply_paywall","first_paywall")
            startActivity(intent)
        }
    }

    private fun trackMatchFirstOpened() {
        // The event is sent only on the first match opened while the stored flag is still true.
        if(Hawk.get("open_first_match",true)) {
            Log.e("MatchBetActivity","TrackMatchFirstOpened")
            Hawk.put("open_first_match",false)
            Adjust.trackEvent(AdjustEvent("e7gqw4"))
        }
    }

    /**
     * For non-pro users the stored counter goes up on each open, starting from 0. On the open that
     * finds 15, the discount paywall starts and the counter is reset to 1. The 16th open shows it,
     * then every 15th open after that.
     */
    private fun openDiscountPaywall(){
        if(isPro == null || isPro == false) {
            val discountCount = Hawk.get("open_discount_paywall_15",0)
            if (discountCount != null && discountCount == 15) {
                Hawk.put("open_discount_paywall_7", 1)
                Hawk.put("open_discount_paywall_15", 1)
                val intent = Intent(this, PaymentActivity::class.java)
                intent.putExtra("ply_paywall", "DISCOUNT")
                startActivity(intent)
            } else Hawk.put("open_discount_paywall_15", Hawk.get("open_discount_paywall_15",0) + 1)
        }
    }

    private fun goToHomeActivity() {
        val mainIntent = Intent(this, MainActivity::class.java)
        // The extras tell MainActivity which entry point and tab to restore.
        mainIntent.putExtra("server_intent", 11)
        mainIntent.putExtra("positionTab", positionTab)
        startActivity(mainIntent)
        this.finish()
    }

    fun openSuccessRate() {
        // Moves to the next page, so the target depends on the page currently shown.
        binding.viewpager.currentItem = binding.viewpager.currentItem + 1
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // For example, a scroll range of 300 and an offset of -150 give an alpha of 0.5 for the
        // league header, bell and sport name.
        val seekPos: Float = abs(verticalOffset).toFloat()
        val alphaValue: Float = 1 - seekPos / appBarLayout!!.totalScrollRange.toFloat()
        binding.headerMatchBet.headerLeague.root.alpha = alphaValue
        binding.toolbarTitle.ivNotif.alpha = alphaValue
        binding.toolbarTitle.sportName.alpha = alphaValue
        // Only a fully collapsed or fully expanded bar changes the button and header lines;
        // positions in between only change alpha.
        val collapsed = seekPos / appBarLayout.totalScrollRange == 1.0F
        if (collapsed) {
            binding.extFloatingActionButton.iconGravity = MaterialButton.ICON_GRAVITY_START
            binding.extFloatingActionButton.shrink(object : ExtendedFloatingActionButton.OnChangedCallback() {
                override fun onShrunken(extendedFab: ExtendedFloatingActionButton?) {
                    super.onShrunken(extendedFab)
                    binding.headerMatchBet.tvStratTime.hide()
                    binding.headerMatchBet.tvSurface.hide()
                    // Half-time and status are hidden only while the score is still the " - "
                    // placeholder.
                    if (binding.headerMatchBet.tvScore.text == " - ") {
                        binding.headerMatchBet.tvHalfTime.hide()
                        binding.headerMatchBet.tvStatus.hide()
                    }
                    if (isIndicatorTabSelected)
                        hideFloatingActionButton(true)
                }
            })
        } else if (seekPos / appBarLayout.totalScrollRange == 0.0F) {
            binding.extFloatingActionButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
            binding.extFloatingActionButton.extend(object : ExtendedFloatingActionButton.OnChangedCallback() {
                override fun onExtended(extendedFab: ExtendedFloatingActionButton?) {
                    super.onExtended(extendedFab)
                    binding.headerMatchBet.tvStratTime.show()
                    binding.headerMatchBet.tvHalfTime.show()
                    binding.headerMatchBet.tvStatus.show()
                    // The surface line returns only for tennis.
                    if (sportType == PelvaVoApplication.context.getString((R.string.response_tennis)))
                        binding.headerMatchBet.tvSurface.show()
                    if (isIndicatorTabSelected)
                        hideFloatingActionButton(false)
                }
            })
        }
    }

    /**
     * Shows ranks and surface for tennis. Doubles, detected by eventTypeName, use participant ids
     * for both pairs of pictures. Singles leave the second pictures empty.
     */
    private fun intViewHeaderTennis(matchData: Game, firstTeamPic: String, secondTeamPic: String) {
        binding.headerMatchBet.txtFirstTeamRank.show()
        binding.headerMatchBet.txtSecondTeamRank.show()
        binding.headerMatchBet.tvSurface.show()
        var firstTeamPic2 = ""
        var secondTeamPic2 = ""
        var firstTeamPic1 = firstTeamPic
        var secondTeamPic1 = secondTeamPic
        when {
            matchData.eventTypeName?.lowercase()?.contains(resources.getString(R.string.response_double)) == true -> {
                binding.headerMatchBet.includeImgSecTeam.ivSecPlayer.show()
                binding.headerMatchBet.includeImgFirstTeam.ivSecPlayer.show()
                firstTeamPic1 = "https://media.example/images/tennis_player/${matchData.participantHomeID}.png"
                secondTeamPic1 = "https://media.example/images/tennis_player/${matchData.participantAwayID}.png"
                firstTeamPic2 = "https://media.example/images/tennis_player/${matchData.participantHomeID2}.png"
                secondTeamPic2 = "https://media.example/images/tennis_player/${matchData.participantAwayID2}.png"
            }
        }
        if (matchData.surface.isNullOrEmpty().not()) binding.headerMatchBet.tvSurface.text = matchData.surface
        // An empty rank hides its label rather than showing blank space.
        if (matchData.homeTeam?.rank.isNullOrEmpty().not()) {
            binding.headerMatchBet.txtFirstTeamRank.text = matchData.homeTeam?.rank
        } else binding.headerMatchBet.txtFirstTeamRank.gone()
        if (matchData.awayTeam?.rank.isNullOrEmpty().not()) {
            binding.headerMatchBet.txtSecondTeamRank.text = matchData.awayTeam?.rank
        } else binding.headerMatchBet.txtSecondTeamRank.gone()
        // Women's events use the woman placeholder; all others use the man placeholder.
        if (matchData.eventTypeName?.lowercase()?.contains(getString(R.string.response_female))==true) {
            binding.headerMatchBet.includeImgFirstTeam.ivPlayer.loadCircularImage(this, firstTeamPic1, 10f, getColor(R.color.very_light_blue_two), R.drawable.ic_gender_woman)
            binding.headerMatchBet.includeImgSecTeam.ivPlayer.loadCircularImage(this, secondTeamPic1, 10f, getColor(R.color.very_light_blue_two), R.drawable.ic_gender_woman)
            binding.headerMatchBet.includeImgFirstTeam.ivSecPlayer.loadCircularImage(this, firstTeamPic2, 10f, getColor(R.color.very_light_blue_two), R.drawable.ic_gender_woman)
            binding.headerMatchBet.includeImgSecTeam.ivSecPlayer.loadCircularImage(this, secondTeamPic2, 10f, getColor(R.color.very_light_blue_two), R.drawable.ic_gender_woman)
        } else {
            binding.headerMatchBet.includeImgFirstTeam.ivPlayer.loadCircularImage(this, firstTeamPic1, 10f, getColor(R.color.very_light_blue_two), R.drawable.gender_man)
            binding.headerMatchBet.includeImgSecTeam.ivPlayer.loadCircularImage(this, secondTeamPic1, 10f, getColor(R.color.very_light_blue_two), R.drawable.gender_man)
            binding.headerMatchBet.includeImgFirstTeam.ivSecPlayer.loadCircularImage(this, firstTeamPic2, 10f, getColor(R.color.very_light_blue_two), R.drawable.gender_man)
            binding.headerMatchBet.includeImgSecTeam.ivSecPlayer.loadCircularImage(this, secondTeamPic2, 10f, getColor(R.color.very_light_blue_two), R.drawable.gender_man)
        }
    }

    /**
     * Pro users get null, so callers treat them as having no bonus to show.
     */
    fun getMatchBonusResponse(): IndicatorBonusResponse? {
        return if(isPro == true) null else bonusIndicatorInfo
    }

}
