/*
 * Shows a news preview taken from the intent extra "news_preview", either as a direct page or as a
 * page plus match and bonus panels. onCreate loads the WebView, starts the match-data,
 * bonus-indicator, prediction-indicator and bonus-list requests on one BaseViewModel, and observes
 * each result LiveData. Each success state hands its response to a fill method (initView,
 * fillBonusIndicator, setupBonusView then fillBonusView, fillTopPredictionView), and these write
 * into views looked up by id. A preview with a URL hides the header and bonus panels and never
 * requests the bonus list. Bonus categories become tabs that swap a BonusFragment into
 * container_bonus, and one offer of the first category feeds a floating banner that the scroll
 * listener hides while the bonus section is on screen.
 */
package com.pelvavo.ui.features.main.home.newsPreview

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.LinkedTreeMap
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.Categorie
import com.pelvavo.data.net.response.dashboard.Offer
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.indicator.IndicatorFutureResponse
import com.pelvavo.data.net.response.match.Set
import com.pelvavo.data.net.response.news.PreviewResult
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.ui.extension.ReadMoreOption
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.fromLinkedTreeMapToMatchSets
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.loadCircularImage
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.replaceString
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.home.bonus.BonusFragment
import com.pelvavo.ui.features.main.home.bonus.BonusState
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.matchbet.MatchDataState
import com.pelvavo.ui.features.matchbet.indicator.BonusIndicatorState
import com.pelvavo.ui.features.matchbet.indicator.FutureIndicatorState
import com.pelvavo.ui.features.menu.BonusActivity
import com.pelvavo.utils.Commun

import android.webkit.WebView
import com.pelvavo.ui.shared.customview.TopPredictionView

import kotlin.math.roundToInt

/**
 * The layout is passed to the AppCompatActivity constructor, so it is set during super.onCreate
 * and the id getters below work only after that call.
 */
class NewsPreviewActivity : AppCompatActivity(R.layout.activcity_news_preview) {
    /**
     * Each view property is a getter that runs findViewById on every read and asserts non-null
     * with !!, so a read before the layout is set, or for an id the layout lacks, throws instead
     * of returning null.
     */
    private val btn_back get() = findViewById<View>(R.id.btn_back)!!
    private val web_view get() = findViewById<WebView>(R.id.web_view)!!
    private val status_layout get() = findViewById<View>(R.id.status_layout)!!
    private val include_floating_bonus get() = findViewById<View>(R.id.include_floating_bonus)!!
    private val bonus_view get() = findViewById<View>(R.id.bonus_view)!!
    private val layout_bonus_cv get() = findViewById<View>(R.id.layout_bonus_cv)!!
    private val preview_scrolls get() = findViewById<View>(R.id.preview_scrolls)!!
    private val tv_show_match get() = findViewById<View>(R.id.tv_show_match)!!
    private val top_prediction get() = findViewById<TopPredictionView>(R.id.top_prediction)!!
    private val include_img_first_team get() = findViewById<View>(R.id.include_img_first_team)!!
    private val include_img_sec_team get() = findViewById<View>(R.id.include_img_sec_team)!!
    private val tv_status get() = findViewById<TextView>(R.id.tv_status)!!
    private val tv_strat_time get() = findViewById<TextView>(R.id.tv_strat_time)!!
    private val tv_first_team get() = findViewById<TextView>(R.id.tv_first_team)!!
    private val tv_second_team get() = findViewById<TextView>(R.id.tv_second_team)!!
    private val tv_score get() = findViewById<TextView>(R.id.tv_score)!!
    private val tv_half_time get() = findViewById<TextView>(R.id.tv_half_time)!!
    private val txt_first_team_rank get() = findViewById<TextView>(R.id.txt_first_team_rank)!!
    private val txt_second_team_rank get() = findViewById<TextView>(R.id.txt_second_team_rank)!!
    private val tv_surface get() = findViewById<TextView>(R.id.tv_surface)!!
    private val include_img_bonus get() = findViewById<View>(R.id.include_img_bonus)!!
    private val layout_third_odd get() = findViewById<View>(R.id.layout_third_odd)!!
    private val layout_second_odd get() = findViewById<View>(R.id.layout_second_odd)!!
    private val layout_first_odd get() = findViewById<View>(R.id.layout_first_odd)!!
    private val txt_sponsored get() = findViewById<TextView>(R.id.txt_sponsored)!!
    private val layout_bonus get() = findViewById<View>(R.id.layout_bonus)!!
    private val progress_loader_bonus get() = findViewById<View>(R.id.progress_loader_bonus)!!
    private val tabs_bonus get() = findViewById<TabLayout>(R.id.tabs_bonus)!!
    private val container_bonus get() = findViewById<View>(R.id.container_bonus)!!
    private val tv_header_bonus get() = findViewById<TextView>(R.id.tv_header_bonus)!!
    private val tv_spon get() = findViewById<TextView>(R.id.tv_spon)!!
    private val tv_no_offer get() = findViewById<View>(R.id.tv_no_offer)!!
    private val tv_more_bonus get() = findViewById<View>(R.id.tv_more_bonus)!!
    private val txt_bonus get() = findViewById<TextView>(R.id.txt_bonus)!!
    /**
     * Created in onCreate before any request is made; every request and observer in this screen
     * goes through this one instance.
     */
    private lateinit var baseViewModel: BaseViewModel
    /**
     * Read once when the activity is built; it may be null, and then each request gets a null user
     * id, or the text "null" where toString is applied.
     */
    private val currentUser = PelvaVoApplication.userDataLocal
    /**
     * Holds the last successful bonus indicator so it can be handed to top_prediction; it stays
     * null until that request succeeds.
     */
    var indicatorBonusResponse: IndicatorBonusResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        // The extra can be absent, so data is nullable and every later read uses ?.; with no extra
        // the code takes the no-URL, no-HTML and no-event paths.
        val data = intent.getParcelableExtra<PreviewResult>("news_preview")
        btn_back.setOnClickListener {
            finish()
        }

        // JavaScript is enabled and a WebChromeClient is set before any loadUrl call, so pages
        // load with both settings already in place; the transparent background lets the layout
        // show through.
        val settings: WebSettings = web_view.getSettings()
        settings.setJavaScriptEnabled(true)
        web_view.setWebChromeClient(WebChromeClient())
        web_view.setBackgroundColor(Color.TRANSPARENT)
        // Page-only mode: a direct URL hides the status header, the floating banner and both bonus
        // blocks, so only the web page remains.
        if (data?.URL != null) {
            status_layout.gone()
            include_floating_bonus.gone()
            bonus_view.gone()
           layout_bonus_cv.gone()
            web_view.loadUrl("${data.URL}")
        } else {
            // With no URL, the url of the first HTML entry is loaded. Only this branch installs
            // the scroll listener, so the floating banner reacts to scrolling only for HTML
            // previews.
            if (data?.HTML?.isNotEmpty() == true) {
                web_view.loadUrl("${data.HTML!![0].url}")
                preview_scrolls.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    val scrollSpan = preview_scrolls.height
                    val topView = bonus_view.top
                    val bottomView = bonus_view.bottom
                    val top = scrollY <= topView && topView < scrollY + scrollSpan
                    val bottom = scrollY <= bottomView && bottomView < scrollY + scrollSpan
                    // inRange is true when either edge of the section lies in the visible window
                    // [scrollY, scrollY + scrollSpan). The extra test below covers a section
                    // taller than the window that spans it with both edges off screen.
                    val inRange = top || bottom
                    // hide the floating bonus while the bonus section is on screen
                    if (inRange || (topView <= scrollY && bottomView >= scrollY + scrollSpan)) {
                       include_floating_bonus.gone()
                    } else {
                       include_floating_bonus.show()
                    }
                })
            }
        }
        // The language and user id are read once here and reused by both indicator requests.
        val lang = Commun(this@NewsPreviewActivity).lang
        val idUser = currentUser?.userId
        // Both indicator requests are sent even when Event_ID is null; their observers below
        // decide what is shown from the result.
        baseViewModel.getBonusIndicator(lang,idUser,data?.Event_ID)
        // The device id goes only to the prediction request, together with the same language, user
        // and event id.
        val uniqueID = Commun(this).getSecureAndroidID()
        baseViewModel.getPredictionIndicator(lang, idUser, data?.Event_ID, uniqueID)
        // Without an event there is no match to show, so the status header, the show-match link
        // and the bonus card are hidden. The match request below is still sent.
        if (data?.Event_ID == null){
            status_layout.gone()
            tv_show_match.gone()
            layout_bonus_cv.gone()
        }
        // The string templates turn a null Sport or Event_ID into the text "null" instead of
        // passing null.
        baseViewModel.matchData("${data?.Sport}","${data?.Event_ID}")
        // On success the show-match link is rewired to open MatchBetActivity with the game under
        // "game", and the header is filled. Errors are ignored, so the header keeps whatever the
        // layout shows by default.
        baseViewModel._matchDataState.observe(this, Observer { state ->

            when (state) {
                is DataState.OnSuccess -> {
                    tv_show_match.setOnClickListener{
                        val intent = Intent(this, MatchBetActivity::class.java)
                        intent.putExtra("game", state.response.match)
                        startActivity(intent)
                    }
                    initView(data?.Sport, state.response.match)
                }
                is DataState.OnError -> {

                }
            }

        })

        // The indicator is drawn first, then stored and handed to top_prediction. An error leaves
        // layout_bonus as the layout defines it.
        baseViewModel._getBonusIndicatorState.observe(this, Observer {
            when (it) {
                is DataState.OnSuccess -> {
                    fillBonusIndicator(it.response)
                    indicatorBonusResponse = it.response
                    top_prediction.setBonusUrl(indicatorBonusResponse)
                }
                is DataState.OnError -> {

                }
            }

        })
        // The bonus list is only requested when there is no direct URL, which matches the bonus
        // views hidden in the URL branch above.
        if (data?.URL == null){
            // A missing user is sent as the text "null".
            baseViewModel.getBonus(Commun(this@NewsPreviewActivity).lang, currentUser?.userId.toString())
            // The observer is added after the request, but LiveData hands its latest value to a
            // new active observer, so a result that arrives early is still delivered. An error
            // hides the whole bonus section.
            baseViewModel._getBonusState.observe(this) {
                when (it) {
                    is BonusState.OnSuccess -> {
                        setupBonusView(it.response)
                    }
                    is BonusState.OnError -> {
                        bonus_view.gone()
                    }
                }
            }
        }
        // Visibility follows the result: on success the prediction view is shown and filled, and
        // on error it is hidden.
        baseViewModel._getPredictionIndicatorState.observe(this) {
            when (it) {
                is DataState.OnSuccess -> {
                    top_prediction.show()
                    fillTopPredictionView(it.response)
                }
                is DataState.OnError -> {
                    top_prediction.gone()
                }
            }
        }

    }

    /**
     * Builds the match header from a Game: names, pictures, flags, status, start time, score and
     * the per-set line. The sport string decides which picture layout and which set format are
     * used.
     */
    private fun initView(sportType: String?, matchData: Game) {
        /** team name **/

        val homeTeam = matchData?.homeTeam?.teamName
        val awayTeam = matchData?.awayTeam?.teamName
        // A second name (doubles partner) is put on its own line under the first. When there is
        // none it is "", so the second line is left empty.
        var homeTeam2 =
            if (matchData?.homeTeam2?.teamName.isNullOrEmpty()) "" else matchData?.homeTeam2?.teamName
        var awayTeam2 =
            if (matchData?.awayTeam2?.teamName.isNullOrEmpty()) "" else matchData?.awayTeam2?.teamName
        var leagueId =
            if (matchData?.competitionID != null) matchData.competitionID else matchData?.leagueID

        /** team flag           /images/countries/"+countryId+".png"**/
        var homeFlag = "https://app.example/images/countries/" + "${matchData?.homeCountryID}" + ".png"
        var awayFlag = "https://app.example/images/countries/" + "${matchData?.awayCountryID}" + ".png"

        /** team Logo **/
        var homeTeamPic = "https://app.example" + "${matchData?.homeLogo}"
        var awayTeamPic = "https://app.example" + "${matchData?.awayLogo}"
        // Tennis uses player pictures keyed by homeID and awayID, drawn as circles by
        // intViewHeaderTennis. Other sports load team logos with fitCenter and the player drawable
        // as placeholder and fallback.
        if (sportType == resources.getString(R.string.response_tennis)) {
            /** tennis player pic           /images/tennis_player/"+teamId+".png"**/
            homeTeamPic =
                "https://app.example/images/tennis_player/" + "${matchData?.homeID}" + ".png"
            awayTeamPic =
                "https://app.example/images/tennis_player/" + "${matchData?.awayID}" + ".png"
            // The country image is shown only when the flag URL does not contain "default" and the
            // country id is non-empty.
            if (!homeFlag.contains("default") && !matchData?.homeCountryID.isNullOrEmpty())
                include_img_first_team.findViewById<ImageView>(R.id.img_country_player).show()
            if (!awayFlag.contains("default") && !matchData?.awayCountryID.isNullOrEmpty())
                include_img_sec_team.findViewById<ImageView>(R.id.img_country_player).show()
            intViewHeaderTennis(matchData, homeTeamPic, awayTeamPic)
        } else {
            Glide.with(this).load(homeTeamPic)
                .apply(
                    RequestOptions()
                        .fitCenter()
                        .placeholder(R.drawable.player)
                        .error(R.drawable.player)
                )
                .into(include_img_first_team.findViewById<ImageView>(R.id.iv_player))
            Glide.with(this).load(awayTeamPic)
                .apply(
                    RequestOptions()
                        .fitCenter()
                        .placeholder(R.drawable.player)
                        .error(R.drawable.player)
                )
                .into(include_img_sec_team.findViewById<ImageView>(R.id.iv_player))
        }

        /** Status **/
        tv_status.text = matchData?.statusName
        // When score is a list with at least three entries, its third entry is added under the
        // status name. For example, statusName "Live" and score ["1","0","x"] give "Live\n x ".
        if (matchData?.score is ArrayList<*> && matchData.score.size > 2) {
            val status = "${matchData.score[2]}"
            tv_status.text = "${matchData.statusName}" + "\n $status "
        }
        /** start time & date **/
        tv_strat_time.text = matchData?.timestamp?.toLongOrNull()?.let { Commun(this).timestampToDate(it) }

        // Flags are loaded for every sport into img_country_player with centerCrop and the ic_foot
        // placeholder. Only the tennis branch above makes that view visible.
        Glide.with(this).load(homeFlag)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_foot)
                    .error(R.drawable.ic_foot)
            )
            .into(include_img_first_team.findViewById<ImageView>(R.id.img_country_player))
        Glide.with(this).load(awayFlag)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_foot)
                    .error(R.drawable.ic_foot)
            )
            .into(include_img_sec_team.findViewById<ImageView>(R.id.img_country_player))

        /** set team name **/
        tv_first_team.text = homeTeam + "\n" + homeTeam2
        tv_second_team.text = awayTeam + "\n" + awayTeam2
        // A score is shown only when the status is not the not-started text and both scores are
        // present; otherwise " - " is shown.
        val status = matchData?.status?.lowercase()
        val away = matchData?.awayScore
        val home = matchData?.homeScore
        if (status != resources.getString(R.string.response_not_started) && away != null && home != null) {
            tv_score.text = "$home - $away"
            // In-progress matches color the score, the set line and the status red. For other
            // statuses, unequal scores are passed through Commun.setScoreMatch and shown as
            // spanned markup, and equal scores keep the plain "home - away" text: 2 and 1 go
            // through setScoreMatch, while 1 and 1 stay "1 - 1".
            if (matchData.status?.lowercase() == resources.getString(R.string.response_in_progress).lowercase()) {
                tv_score.setTextColor(resources.getColor(R.color.red_02, resources.newTheme()))
                tv_half_time.setTextColor(resources.getColor(R.color.red_02, resources.newTheme()))
                tv_status.setTextColor(resources.getColor(R.color.red_02, resources.newTheme()))
            } else {
                if (away.toInt() != home.toInt()) {
                    val score = Commun(this).setScoreMatch(home, away)
                    tv_score.text = score.toSpanned()
                }
            }
        } else {
            tv_score.text = " - "
        }

        /** pass the single for each sport and add it to the ui **/
        Log.e("sets", "${matchData?.sets}")
        // Gson leaves untyped JSON objects as LinkedTreeMap, so sets is cast to a list of maps
        // without a check and turned into Set objects by fromLinkedTreeMapToMatchSets before use.
        if (matchData?.sets is ArrayList<*>) {
            val sets: ArrayList<LinkedTreeMap<String, String>> =
                matchData.sets as ArrayList<LinkedTreeMap<String, String>>

            if (sportType == resources.getString(R.string.response_tennis) || sportType == resources.getString(
                    R.string.response_basket
                ) || sportType == resources.getString(R.string.response_hockey) || sportType == resources.getString(
                    R.string.response_volley
                )
            ) {
                // Basketball, hockey and volleyball show every set score joined by getGameScores.
                // This happens only when the first set score is a non-empty string and the raw
                // status equals the finished or in-progress text.
                if (sportType != resources.getString(R.string.response_tennis)) {
                    val setScore = fromLinkedTreeMapToMatchSets(sets)
                    val aux = setScore.firstOrNull()?.score
                    if (aux is String && aux.isNotEmpty() && (matchData?.status == resources.getString(
                            R.string.response_finished
                        ) || matchData?.status == resources.getString(R.string.response_in_progress))
                    ) {
                        tv_half_time.text = getGameScores(setScore)

                    }
                }
            } else {
                // Any sport outside the four named ones shows only the first set's score, and only
                // when that score is a String.
                val setScore = fromLinkedTreeMapToMatchSets(sets)
                val aux = setScore.firstOrNull()?.score
                if (aux is String) {
                    tv_half_time.text = aux
                }
            }

            /** tennis set scores **/
            if (sportType == resources.getString(R.string.response_tennis)) {
                // Tennis sets hold a score pair per set and use getGameTennisScores, but only when
                // the first set has a non-empty name.
                val setScore = fromLinkedTreeMapToMatchSets(sets)
                val aux = setScore.firstOrNull()?.name
                if (!aux.isNullOrEmpty()) {
                    tv_half_time.text = getGameTennisScores(setScore)
                }
            }
        }
    }

    /**
     * Strips <b> and </b> from each set score, keeps only entries containing ":", and joins them
     * with " - ". For example, ["<b>25:20</b>", "18:25", ""] gives "25:20 - 18:25". Every score
     * must be a String, or the cast throws.
     */
    private fun getGameScores(mainTags: ArrayList<Set>): String {
        var score = ""
        val NewScore = ArrayList<String>()
        mainTags.forEach {
            val sco = it.score as String
            val newSco = sco.replace("<b>", "").replace("</b>", "")
            NewScore.add(newSco)
        }
        for (i in NewScore.indices) {
            if (NewScore[i].contains(":")) {
                val packageSize = NewScore[i]
                if (score.isEmpty()) {
                    score += packageSize
                } else {
                    score += " - $packageSize"
                }
            }
        }
        return score
    }

    /**
     * Each set score must be a list whose first two entries are the home and away games. Sets with
     * a null first entry are skipped, and the rest are shown as "h:a" joined by " - ". For
     * example, [["6","4"], ["3","6"], [null,null]] gives "6:4 - 3:6".
     */
    private fun getGameTennisScores(score: ArrayList<Set>): String {
        var gameScore = ""
        val mainTags = ArrayList<ArrayList<String?>>()
        val newScore = ArrayList<String>()

        score.forEach {
            val score = it.score as ArrayList<String?>
            mainTags.add(score)
        }
        for (i in 0 until mainTags.size) {
            if (mainTags[i][0] != null)
                newScore.add("" + mainTags[i][0] + ":" + mainTags[i][1])
        }
        newScore.forEach {
            if (gameScore.isEmpty())
                gameScore += "$it"
            else
                gameScore += " - $it"
        }
        return gameScore
    }

    /**
     * Fills the tennis-only header parts: rank labels, the court surface and circular player
     * pictures. For doubles it also fills the second-player images.
     */
    private fun intViewHeaderTennis(
        matchData: Game,
        homeTeamPic: String,
        awayTeamPic: String
    ) {
        txt_first_team_rank.show()
        txt_second_team_rank.show()

        tv_surface.show()

        /** Double **/
        var homeTeamPic2 = ""
        var awayTeamPic2 = ""
        var participantHomeId = ""
        var participantAwayId = ""

        // Doubles are detected by the lowercased event type name containing the doubles text. A
        // null event type counts as singles through ?: false.
        if (matchData?.eventTypeName?.lowercase()?.contains(resources.getString(R.string.response_double)) ?: false) {
            include_img_sec_team.findViewById<ImageView>(R.id.iv_sec_player).show()
            include_img_first_team.findViewById<ImageView>(R.id.iv_sec_player).show()
            participantHomeId =
                "https://app.example/images/tennis_player/" + "${matchData?.participantHomeID}" + ".png"
            participantAwayId =
                "https://app.example/images/tennis_player/" + "${matchData?.participantAwayID}" + ".png"
            homeTeamPic2 = "https://app.example/images/tennis_player/" + "${matchData?.participantHomeID2}" + ".png"
            awayTeamPic2 = "https://app.example/images/tennis_player/" + "${matchData?.participantAwayID2}" + ".png"
        } else {
            participantHomeId = homeTeamPic
            participantAwayId = awayTeamPic
        }
        /** Surface Court **/
        if (!matchData?.surface.isNullOrEmpty()) tv_surface.text = "${matchData?.surface}"
        /** rank **/
        if (!matchData?.homeTeam?.rank.isNullOrEmpty()) txt_first_team_rank.text =
            matchData?.homeTeam?.rank else txt_first_team_rank.gone()
        if (!matchData?.awayTeam?.rank.isNullOrEmpty()) txt_second_team_rank.text =
            matchData?.awayTeam?.rank else txt_second_team_rank.gone()
        /** Gender **/
        var playerIsFemale = false
        // The same event-type name chooses the fallback picture: the woman drawable when it
        // contains the female text, the man drawable otherwise. All four images are loaded in
        // either case.
        playerIsFemale =
            matchData?.eventTypeName?.lowercase()?.contains(resources.getString(R.string.response_female)) ?: false

        if (playerIsFemale) {
            include_img_first_team.findViewById<ImageView>(R.id.iv_player).loadCircularImage(
                this,
                participantHomeId,
                10f,
                borderColor = getColor(R.color.very_light_blue_two),
                drawableLoadFailed = R.drawable.ic_gender_woman
            )
            include_img_sec_team.findViewById<ImageView>(R.id.iv_player).loadCircularImage(
                this,
                participantAwayId,
                10f,
                borderColor = getColor(R.color.very_light_blue_two),
                drawableLoadFailed = R.drawable.ic_gender_woman
            )
            include_img_first_team.findViewById<ImageView>(R.id.iv_sec_player)
                .loadCircularImage(
                    this, homeTeamPic2, 10f,
                    borderColor = getColor(R.color.very_light_blue_two),
                    drawableLoadFailed = R.drawable.ic_gender_woman
                )
            include_img_sec_team.findViewById<ImageView>(R.id.iv_sec_player)
                .loadCircularImage(
                    this, awayTeamPic2, 10f,
                    borderColor = getColor(R.color.very_light_blue_two),
                    drawableLoadFailed = R.drawable.ic_gender_woman
                )
        } else {
            include_img_first_team.findViewById<ImageView>(R.id.iv_player).loadCircularImage(
                this,
                participantHomeId,
                10f,
                borderColor = getColor(R.color.very_light_blue_two),
                drawableLoadFailed = R.drawable.gender_man
            )
            include_img_sec_team.findViewById<ImageView>(R.id.iv_player).loadCircularImage(
                this,
                participantAwayId,
                10f,
                borderColor = getColor(R.color.very_light_blue_two),
                drawableLoadFailed = R.drawable.gender_man
            )
            include_img_first_team.findViewById<ImageView>(R.id.iv_sec_player)
                .loadCircularImage(
                    this, homeTeamPic2, 10f,
                    borderColor = getColor(R.color.very_light_blue_two),
                    drawableLoadFailed = R.drawable.gender_man
                )
            include_img_sec_team.findViewById<ImageView>(R.id.iv_sec_player)
                .loadCircularImage(
                    this, awayTeamPic2, 10f,
                    borderColor = getColor(R.color.very_light_blue_two),
                    drawableLoadFailed = R.drawable.gender_man
                )
        }

    }

    /**
     * Fills the bonus indicator card: text with a read-more toggle, bookmaker logo, up to three
     * odds, a sponsored label and click handlers. Every handler records the indicator event and
     * opens linkto in a browser when it is non-empty.
     */
    private fun fillBonusIndicator(bonusResponse: IndicatorBonusResponse?) {
        // The stored odds format is "frac" or "am" for conversion. Any other value, including null
        // when nothing is stored, keeps the decimal text as received.
        val oddPref = Hawk.get<String>("odd")
        val option = ReadMoreOption.Builder(this)
            .textLength(150, 2)
            .moreLabel(getString(R.string.tv_see_more))
            .lessLabel(getString(R.string.tv_see_less))
            .moreLabelColor(ContextCompat.getColor(this, R.color.gunmetal))
            .lessLabelColor(ContextCompat.getColor(this, R.color.gunmetal))
            .labelUnderLine(true)
            .expandAnimation(true)
            .build()
        // A null response or empty text hides the whole layout_bonus block, as the else branch at
        // the end shows.
        if (bonusResponse != null && bonusResponse.text?.isNotEmpty() == true) {
            val bonusText = bonusResponse.text
            // The text is passed through replaceString with the booker name and attached with
            // read-more only when a booker exists. Without one, txt_bonus keeps its previous
            // content.
            if (bonusResponse.booker != null) {
                val text = replaceString(bonusText, "<strong>", "</strong>", bonusResponse.booker!!)

                option.addReadMoreTo(txt_bonus, text) {
                    Commun(this).trackAdjustEvent("ADJUST_INDICATORS_EVENT_TOKEN", getString(R.string.affi_indicators_top))
                    if (!bonusResponse.linkto.isNullOrEmpty())
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bonusResponse.linkto.toString())))
                }
            }
            include_img_bonus.setOnClickListener {
                Commun(this).trackAdjustEvent("ADJUST_INDICATORS_EVENT_TOKEN", getString(R.string.affi_indicators_top))
                if (!bonusResponse.linkto.isNullOrEmpty())
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bonusResponse.linkto.toString())))
            }
            Glide.with(this).load(bonusResponse.logo)
                .transform(CenterInside(), RoundedCorners(8))
                .into(include_img_bonus.findViewById<ImageView>(R.id.img_bonus))
            // The number of odds decides how many odd layouts are shown. A size of 0 or more than
            // 3 matches no branch, so the layouts keep their earlier visibility and text.
            val odds = bonusResponse.odds
            if (odds != null) {
                when (odds.size) {
                    1 -> {
                        layout_third_odd.gone()
                        layout_second_odd.gone()
                        layout_first_odd.show()
                        var odd_one = odds[0].odds
                        if (odd_one != null && oddPref == "frac") {
                            odd_one = convertDecimalToFraction(odd_one.toDouble())
                        } else if (odd_one != null && oddPref == "am") {
                            odd_one = convertDecimalToAmerican(odd_one.toDouble())
                        }
                        layout_first_odd.findViewById<TextView>(R.id.txt_title).text =
                            odds[0].title
                        layout_first_odd.findViewById<TextView>(R.id.txt_odd).text = odd_one

                    }
                    2 -> {
                        layout_third_odd.gone()
                        layout_first_odd.show()
                        layout_second_odd.show()
                        var odd_one = odds[0].odds
                        var odd_two = odds[1].odds
                        // Conversion happens only when every odd in the group is non-null. For
                        // example, with "frac" and ["2.5", "1.5"] both are converted, but with
                        // ["2.5", null] both stay as they are.
                        if (odd_one != null && odd_two != null && oddPref == "frac") {
                            odd_one = convertDecimalToFraction(odd_one.toDouble())
                            odd_two = convertDecimalToFraction(odd_two.toDouble())
                        } else if (odd_one != null && odd_two != null && oddPref == "am") {
                            odd_one = convertDecimalToAmerican(odd_one.toDouble())
                            odd_two = convertDecimalToAmerican(odd_two.toDouble())
                        }
                        layout_first_odd.findViewById<TextView>(R.id.txt_title).text =
                            odds[0].title
                        layout_first_odd.findViewById<TextView>(R.id.txt_odd).text = odd_one

                        layout_second_odd.findViewById<TextView>(R.id.txt_title).text =
                            odds[1].title
                        layout_second_odd.findViewById<TextView>(R.id.txt_odd).text = odd_two
                    }
                    3 -> {
                        layout_first_odd.show()
                        layout_second_odd.show()
                        layout_third_odd.show()
                        var odd_one = odds[0].odds
                        var odd_two = odds[1].odds
                        var odd_three = odds[2].odds
                        if (odd_one != null && odd_two != null && odd_three != null && oddPref == "frac") {
                            odd_one = convertDecimalToFraction(odd_one.toDouble())
                            odd_two = convertDecimalToFraction(odd_two.toDouble())
                            odd_three = convertDecimalToFraction(odd_three.toDouble())
                        } else if (odd_one != null && odd_two != null && odd_three != null && oddPref == "am") {
                            odd_one = convertDecimalToAmerican(odd_one.toDouble())
                            odd_two = convertDecimalToAmerican(odd_two.toDouble())
                            odd_three = convertDecimalToAmerican(odd_three.toDouble())
                        }
                        layout_first_odd.findViewById<TextView>(R.id.txt_title).text =
                            odds[0].title
                        layout_first_odd.findViewById<TextView>(R.id.txt_odd).text = odd_one

                        layout_second_odd.findViewById<TextView>(R.id.txt_title).text =
                            odds[1].title
                        layout_second_odd.findViewById<TextView>(R.id.txt_odd).text = odd_two

                        layout_third_odd.findViewById<TextView>(R.id.txt_title).text =
                            odds[2].title
                        layout_third_odd.findViewById<TextView>(R.id.txt_odd).text = odd_three
                    }
                }
            }

            // The sponsored label is shown with its text when present and hidden otherwise, so a
            // refill never leaves stale text visible.
            if (!bonusResponse.Sponsored.isNullOrEmpty()) {
                txt_sponsored.show()
                txt_sponsored.text = bonusResponse.Sponsored
            } else txt_sponsored.gone()
            layout_first_odd.setOnClickListener {
                Commun(this).trackAdjustEvent("ADJUST_INDICATORS_EVENT_TOKEN", getString(R.string.affi_indicators_top))
                if (!bonusResponse.linkto.isNullOrEmpty())
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bonusResponse.linkto.toString())))
            }
            layout_second_odd.setOnClickListener {
                Commun(this).trackAdjustEvent("ADJUST_INDICATORS_EVENT_TOKEN", getString(R.string.affi_indicators_top))
                if (!bonusResponse.linkto.isNullOrEmpty())
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bonusResponse.linkto.toString())))
            }
            layout_third_odd.setOnClickListener {
                Commun(this).trackAdjustEvent("ADJUST_INDICATORS_EVENT_TOKEN", getString(R.string.affi_indicators_top))
                if (!bonusResponse.linkto.isNullOrEmpty())
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bonusResponse.linkto.toString())))
            }
        } else {
            layout_bonus.gone()
        }
    }

    /**
     * Replaces the loader with the tabs and container and sets the header and sponsor text. With
     * no categories, the tabs and container are hidden, tv_no_offer is shown and bonus_view is
     * hidden.
     */
    private fun setupBonusView(bonusInfo: BonusResponse) {
        progress_loader_bonus.gone()
        tabs_bonus.show()
        container_bonus.show()
        tv_header_bonus.text = bonusInfo.bonus.title
        tv_spon.text = bonusInfo.bonus.sponsored
        if (!bonusInfo.cat.isNullOrEmpty()) {
            fillBonusView(bonusInfo)
        } else {
            tabs_bonus.gone()
            container_bonus.gone()
            tv_no_offer.show()
            bonus_view.gone()
        }
    }
    private fun fillBonusView(bonusResponse: BonusResponse) {
        val lang = Commun(this).lang
        // The first named category is shown in the container before any tab exists, which matches
        // the tab that addTab selects first.
        showBonus(bonusResponse.bonus.cta, bonusResponse.cat!!.firstOrNull { !it.categorie.isNullOrEmpty() } ?: bonusResponse.cat!![0])

        // Only categories with a non-empty name become tabs, and each tab's tag carries its
        // Categorie so the listener can show it. TabLayout selects the first tab added, but the
        // listener is attached only later, so no selection callback runs for it; this is why the
        // first tab is colored white by hand and its category was shown above.
        for (i in bonusResponse.cat!!.indices) {
            if (!bonusResponse.cat!![i].categorie.isNullOrEmpty()) {
                val custom = LayoutInflater.from(this).inflate(R.layout.view_tab_home, null)
                val tabItem = tabs_bonus.newTab()
                tabItem.customView = custom
                tabItem.tag = bonusResponse.cat!![i]
                tabItem.view.findViewById<TextView>(R.id.text_tab).text =
                    bonusResponse.cat!![i].categorie
                tabs_bonus.addTab(tabItem)
                if (tabs_bonus.tabCount == 1)
                    tabItem.view.findViewById<TextView>(R.id.text_tab)
                        .setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
        bonus_view.show()
        // The floating banner always draws from cat[0], even if that category has no name and so
        // has no tab. The index is Math.random() * (size - 1) rounded: size 3 gives a value in [0,
        // 2) and an index of 0, 1 or 2, and size 1 always gives 0.
        if (!bonusResponse.cat.isNullOrEmpty() && !bonusResponse.cat!![0].offres.isNullOrEmpty()) {
            val random = (Math.random() * (bonusResponse.cat!![0].offres!!.size - 1)).roundToInt()
            fillFloatingBonus(bonusResponse.bonus.cta, bonusResponse.cat!![0].offres!![random])
        }
        // Selecting a tab colors its label white, swaps in that tab's category and records the
        // bonus event; unselecting turns the label grey. Reselecting does nothing.
        tabs_bonus.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (notNullObject(tab.view.findViewById<TextView>(R.id.text_tab))!!)
                    tab.view.findViewById<TextView>(R.id.text_tab)
                        .setTextColor(ContextCompat.getColor(this@NewsPreviewActivity, R.color.white))
                showBonus(bonusResponse.bonus.cta, tab.tag as Categorie)
                Commun(this@NewsPreviewActivity).trackAdjustEvent("ADJUST_BONUS_EVENT_TOKEN", getString(R.string.affi_home_bonus))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.findViewById<TextView>(R.id.text_tab)
                    .setTextColor(ContextCompat.getColor(this@NewsPreviewActivity, R.color.grey_08))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

        /**tv more bonus goto BonusActivity **/
        var bonusUrlLink = "https://app.example/mobile/web/$lang/BonusApi/${currentUser?.userId}"
        if (Hawk.get<String>("bonusUrl") != null) {
            bonusUrlLink = Hawk.get<String>("bonusUrl")!!
        }
        tv_more_bonus.setOnClickListener {
            val intent = Intent(this@NewsPreviewActivity, BonusActivity::class.java)
            intent.putExtra("bonus", bonusUrlLink)
            startActivity(intent)
        }
        tv_more_bonus.setOnClickListener {
            val intent = Intent(this@NewsPreviewActivity, BonusActivity::class.java)
            intent.putExtra("bonus", bonusUrlLink)
            startActivity(intent)
        }
    }
    /**
     * Builds a new BonusFragment with the category under "bonus_dashboard" and the cat argument
     * under "bonus_cta", and replaces whatever is in container_bonus. The commit runs
     * asynchronously, so the swap happens after this method returns.
     */
    private fun showBonus(cat: String?, bonus: Categorie) {
        /** pass the bundle to the bonus fragment **/
        var transaction = this@NewsPreviewActivity.supportFragmentManager.beginTransaction()
        var args = Bundle()
        args.putParcelable("bonus_dashboard", bonus)
        args.putString("bonus_cta", cat)
        var bonusFragment = BonusFragment()
        bonusFragment.setArguments(args)
        transaction.replace(R.id.container_bonus, bonusFragment, bonusFragment.javaClass.getName())
        transaction.commit()
    }

    /**
     * Fills and shows the floating banner for one offer: booker title, logo, call-to-action text
     * and offer text with read-more. Tapping the banner or the read-more link records the bonus
     * event and opens the offer link when there is one.
     */
    private fun fillFloatingBonus(cta: String?, bonusOffre: Offer) {
        include_floating_bonus.show()
        val option = ReadMoreOption.Builder(this@NewsPreviewActivity)
            .textLength(100, 2)
            .moreLabel(getString(R.string.tv_see_more))
            .lessLabel(getString(R.string.tv_see_less))
            .moreLabelColor(ContextCompat.getColor(this, R.color.gunmetal))
            .lessLabelColor(ContextCompat.getColor(this, R.color.gunmetal))
            .labelUnderLine(true)
            .build()
        include_floating_bonus.findViewById<TextView>(R.id.title_text).text = bonusOffre.booker
        // LinkMovementMethod makes links inside the offer text respond to taps.
        include_floating_bonus.findViewById<TextView>(R.id.tv_text).movementMethod = LinkMovementMethod.getInstance()
        Glide.with(this@NewsPreviewActivity).load(bonusOffre.logo)
            .into(include_floating_bonus.findViewById<ImageView>(R.id.bookmaker_img))
        include_floating_bonus.findViewById<TextView>(R.id.tv_claim).text = cta
        include_floating_bonus.setOnClickListener {
            Commun(this@NewsPreviewActivity).trackAdjustEvent("ADJUST_BONUS_EVENT_TOKEN", getString(R.string.affi_home_bonus))
            if (!bonusOffre.linkto.isNullOrEmpty()) {
                val url = Uri.parse(bonusOffre.linkto)
                var intent = Intent(Intent.ACTION_VIEW, url)
                this@NewsPreviewActivity.startActivity(intent)
            }

        }
        option.addReadMoreTo(
            include_floating_bonus.findViewById<TextView>(R.id.tv_text), bonusOffre.text_offre.toString()
        ) {
            Commun(this@NewsPreviewActivity).trackAdjustEvent("ADJUST_BONUS_EVENT_TOKEN", getString(R.string.affi_home_bonus))
            // orEmpty keeps Uri.parse from getting null. A null or empty link opens nothing
            // because both conditions must hold.
            val url = Uri.parse(bonusOffre.linkto.orEmpty())
            if (!bonusOffre.linkto.isNullOrEmpty() && url != Uri.EMPTY) {
                val intent = Intent(Intent.ACTION_VIEW, url)
                this@NewsPreviewActivity.startActivity(intent)
            }
        }

    }

    /**
     * Hands the response to TopPredictionView, which draws it. Visibility was already set by the
     * observer in onCreate.
     */
    private fun fillTopPredictionView(indicatorFutureResponse: IndicatorFutureResponse) {
        top_prediction.fillTopPredictionView(indicatorFutureResponse)
    }

}
