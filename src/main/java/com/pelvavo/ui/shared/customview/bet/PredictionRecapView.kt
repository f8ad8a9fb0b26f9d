/*
 * Shows a match's prediction summary as a tabbed recap. There is one tab per available market, and
 * each tab shows star ratings from three sources (statistics, market, community) plus a detail
 * panel for whichever source row is selected. setup fills predictionList and the tab strip in the
 * same order, so a tab's position is always its index in that list. setupTeamInfo must follow
 * setup: it writes team names and logos and, when the list is not empty, renders tab 0 and starts
 * listening for tab changes. The three source rows behave as a toggle group. Their isSelected
 * flags are read by the other methods to pick the detail panel, the empty message, the popup title
 * and the info dialog.
 */
package com.pelvavo.ui.shared.customview.bet

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.indicator.CommunityPopupDetail
import com.pelvavo.data.net.response.indicator.Expert
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.indicator.Outcome
import com.pelvavo.data.net.response.indicator.PredictionSummary
import com.pelvavo.data.net.response.indicator.PredictionType
import com.pelvavo.data.net.response.indicator.WarningStatistics
import com.pelvavo.databinding.LayoutPredictionsRecapBinding
import com.pelvavo.databinding.PredictionRecapStarsBinding
import com.pelvavo.ui.extension.addBlueText
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.setFontWithColor
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.main.home.advancedService.AdvancedServicesDetailed
import com.pelvavo.ui.features.main.home.bet.TopBettorsDialogFragment
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.matchbet.indicator.DialogAboutPrediction
import com.pelvavo.ui.features.matchbet.indicator.detailed.BottomDetailedIndicator
import com.pelvavo.ui.features.matchbet.indicator.detailed.BottomSheetWebViewDialogFragment
import com.pelvavo.utils.ViewsUtils
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Inflates its layout into itself on construction. Every click handler here casts context to
 * AppCompatActivity to show dialogs, so the view must be created with an activity context of that
 * kind.
 */
class PredictionRecapView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding: LayoutPredictionsRecapBinding
    /**
     * Holds one PredictionType per tab, in tab order. Handlers index it with
     * recapTabs.selectedTabPosition, so tabs and entries must always be added and cleared
     * together.
     */
    private var predictionList: ArrayList<PredictionType> = arrayListOf()
    /**
     * Set by setupTeamInfo. Until then the team labels written by setupTeamText are empty.
     */
    private var currentHomeTeam = ""
    private var currentAwayTeam = ""
    /**
     * Kept from the last setup call and passed to the top bettors dialog. It also supplies the
     * market and community popup titles.
     */
    private var communityPopupDetail: CommunityPopupDetail?= null

    /**
     * Sport IDs for which the oneOrTwo market gets a tab. Other sports skip that market even when
     * the summary carries it.
     */
    private var recapAcceptedSportID = arrayListOf("23", "5", "29", "20", "51", "80", "24")

    /**
     * Sport IDs whose paired-team markets keep plain team names instead of the team1_or_draw
     * labels in setupTeamText.
     */
    private var sportNotDrawSportID = arrayListOf("2", "51")
    private var selectedSportID: String?= null

    /**
     * Starts false, so the bonus view stays hidden until setupConvergenceBonusView is called for a
     * non-pro user.
     */
    private var showConvergenceBonusView = false

    init {
        binding = LayoutPredictionsRecapBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Rebuilds the tabs from a summary, using the fixed market order dc, oneTwo, ou, bts, dnb,
     * oneOrTwo. A market is skipped when it is null or has no marketTitle. For example, a summary
     * with only oneTwo and bts gives two tabs, at positions 0 and 1. It does not render any tab
     * content; that happens later through setupTeamInfo.
     */
    fun setup(predictionSummary: PredictionSummary, sportID: String?) {
        // Stored so that setupTeamText can later test it against sportNotDrawSportID.
        selectedSportID = sportID

        binding.sectionTitle.text = predictionSummary.Title
        binding.statsText.text = predictionSummary.LabelStats
        binding.marketText.text = predictionSummary.LabelMarket
        binding.communityText.text = predictionSummary.LabelCommunity

        // A null here leaves the market and community popup titles empty, and the top bettors
        // dialog receives null.
        communityPopupDetail = predictionSummary.communityPopupDetail

        // Existing tabs and their markets are removed before the markets are added again.
        binding.recapTabs.removeAllTabs()
        // Clearing the list together with the tabs keeps tab positions and list indices aligned
        // after a repeated setup.
        this.predictionList.clear()

        // Each market adds a tab and its list entry in the same step, which is what keeps the two
        // in step.
        predictionSummary.dc?.let {
            if (it.marketTitle != null) {
                ViewsUtils.setupTabTitleV2(context, binding.recapTabs, it.marketTitle!!)
                this.predictionList.add(it)
            }
        }

        predictionSummary.oneTwo?.let {
            if (it.marketTitle != null) {
                ViewsUtils.setupTabTitleV2(context, binding.recapTabs, it.marketTitle!!)
                this.predictionList.add(it)
            }
        }

        predictionSummary.ou?.let {
            if (it.marketTitle != null) {
                ViewsUtils.setupTabTitleV2(context, binding.recapTabs, it.marketTitle!!)
                this.predictionList.add(it)
            }
        }

        predictionSummary.bts?.let {
            if (it.marketTitle != null) {
                ViewsUtils.setupTabTitleV2(context, binding.recapTabs, it.marketTitle!!)
                this.predictionList.add(it)
            }
        }

        predictionSummary.dnb?.let {
            if (it.marketTitle != null) {
                ViewsUtils.setupTabTitleV2(context, binding.recapTabs, it.marketTitle!!)
                this.predictionList.add(it)
            }
        }

        Log.e("Sports","" + recapAcceptedSportID)
        Log.e("Sports","selected" + sportID)
        // Unlike the other markets, oneOrTwo also needs the current sport ID to be in
        // recapAcceptedSportID. A null sportID never matches, so the market is skipped.
        predictionSummary.oneOrTwo?.let {
            if (recapAcceptedSportID.contains(sportID)) {
                if (it.marketTitle != null) {
                    ViewsUtils.setupTabTitleV2(context, binding.recapTabs, it.marketTitle!!)
                    this.predictionList.add(it)
                }
            }
        }

        // The odds row is forced visible on every setup. drawOdds is not included here; setupOdd
        // decides its visibility.
        show(binding.oddTitle)
        show(binding.oddRec)
        show(binding.oddSpace)
        show(binding.homeOdds)
        show(binding.awayOdds)

        // With a single market the tab strip is hidden but that market is still rendered, because
        // the list still holds one entry at index 0.
        if (this.predictionList.size <= 1) gone(binding.recapTabs)
        // With no markets the whole recap is gone and no category listeners are attached.
        if (this.predictionList.isEmpty()) {
            gone(binding.mainLayout)
        } else {
            setupRecapCatClick()
        }
    }

    /**
     * Puts the statistics row in its selected state and installs click handlers on the three
     * source rows. Each handler toggles its own row, resets the other two to unselected, then
     * switches the detail panels. Clicking a selected row collapses the popup, so all three rows
     * can end up unselected.
     */
    private fun setupRecapCatClick() {
        binding.statsRec.recapBgLayout.background = ContextCompat.getDrawable(context, R.drawable.ic_pronostic_selected)
        // The selected guideline values (0.05, 0.9, 0.92) also widen the row to _47sdp; see
        // updateRecapBgV.
        updateRecapBgV(binding.statsRec, 0.05f, 0.9f,0.92f)
        binding.statsRec.recapBgLayout.isSelected = true
        binding.marketRec.recapBgLayout.isSelected = false
        binding.communityRec.recapBgLayout.isSelected = false
        // The statistics detail needs no empty check, so this handler shows statDetail directly
        // instead of going through setupEmptyData.
        binding.statsRec.recapBgLayout.setOnClickListener {
            if (binding.statsRec.recapBgLayout.isSelected) {
                binding.statsRec.recapBgLayout.isSelected = false
                binding.statsRec.recapBgLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_pronostic_unselected)
                gone(binding.popupConstLayout)
                gone(binding.statsSpace)
                updateRecapBgV(binding.statsRec, 0f, 1f,1f)
            } else {
                binding.statsRec.recapBgLayout.isSelected = true
                binding.statsRec.recapBgLayout.background = ContextCompat.getDrawable(context, R.drawable.ic_pronostic_selected)
                show(binding.popupConstLayout)
                show(binding.statsSpace)
                updateRecapBgV(binding.statsRec, 0.05f, 0.9f,0.92f)
            }
            // Runs on every click, whether the row was just selected or just deselected, so the
            // other two rows always end unselected.
            updateRecapBgV(binding.communityRec, 0f, 1f,1f)
            updateRecapBgV(binding.marketRec, 0f, 1f,1f)
            binding.marketRec.recapBgLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_pronostic_unselected)
            binding.communityRec.recapBgLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_pronostic_unselected)
            binding.marketRec.recapBgLayout.isSelected = false
            binding.communityRec.recapBgLayout.isSelected = false

            hide(binding.communitySpace)
            hide(binding.marketSpace)
            show(binding.statDetail)
            gone(binding.marketDetail)
            gone(binding.communityDetail)
            gone(binding.noPrediction.root)
            // Statistics has no empty state, so the bonus view follows only the pro flag here.
            showConvergenceBonusView()
            // The info icon is hidden because setupInfoClick only reacts while the market or
            // community row is selected.
            gone(binding.icInfo)
            // Must run after the isSelected flags change, because the title it picks depends on
            // which row is now selected.
            updatePopUpTitle(predictionList[binding.recapTabs.selectedTabPosition])
        }

        // Same toggle pattern as the statistics row. The market panel is chosen through
        // setupEmptyData, which shows the no-prediction message when the selected tab has no
        // market list.
        binding.marketRec.recapBgLayout.setOnClickListener {
            if (binding.marketRec.recapBgLayout.isSelected) {
                binding.marketRec.recapBgLayout.isSelected = false
                binding.marketRec.recapBgLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_pronostic_unselected)
                gone(binding.popupConstLayout)
                gone(binding.marketSpace)
                updateRecapBgV(binding.marketRec, 0f, 1f,1f)
            } else {
                binding.marketRec.recapBgLayout.isSelected = true
                binding.marketRec.recapBgLayout.background = ContextCompat.getDrawable(context, R.drawable.ic_pronostic_selected)
                show(binding.popupConstLayout)
                show(binding.marketSpace)
                updateRecapBgV(binding.marketRec, 0.05f, 0.9f,0.92f)
            }
            updateRecapBgV(binding.statsRec, 0f, 1f,1f)
            updateRecapBgV(binding.communityRec, 0f, 1f,1f)
            binding.statsRec.recapBgLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_pronostic_unselected)
            binding.communityRec.recapBgLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_pronostic_unselected)
            binding.statsRec.recapBgLayout.isSelected = false
            binding.communityRec.recapBgLayout.isSelected = false

            hide(binding.communitySpace)
            hide(binding.statsSpace)
            // Runs even when the market row was just deselected. In that case the panels are still
            // switched, but popupConstLayout has been set gone.
            setupEmptyData(isMarketTab = true,isComunityTab = false)
            show(binding.icInfo)
            updatePopUpTitle(predictionList[binding.recapTabs.selectedTabPosition])
        }

        // Same toggle pattern for the community row. Emptiness is judged from both sides'
        // communityBet lists of the selected tab's outcome pair.
        binding.communityRec.recapBgLayout.setOnClickListener {
            if (binding.communityRec.recapBgLayout.isSelected) {
                binding.communityRec.recapBgLayout.isSelected = false
                binding.communityRec.recapBgLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_pronostic_unselected)
                updateRecapBgV(binding.communityRec, 0f, 1f,1f)
                gone(binding.popupConstLayout)
                gone(binding.communitySpace)
            } else {
                binding.communityRec.recapBgLayout.isSelected = true
                binding.communityRec.recapBgLayout.background = ContextCompat.getDrawable(context, R.drawable.ic_pronostic_selected)
                updateRecapBgV(binding.communityRec, 0.05f, 0.9f,0.92f)
                show(binding.popupConstLayout)
                show(binding.communitySpace)
            }
            updateRecapBgV(binding.statsRec, 0f, 1f,1f)
            updateRecapBgV(binding.marketRec, 0f, 1f,1f)
            binding.marketRec.recapBgLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_pronostic_unselected)
            binding.statsRec.recapBgLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_pronostic_unselected)
            binding.statsRec.recapBgLayout.isSelected = false
            binding.marketRec.recapBgLayout.isSelected = false

            hide(binding.marketSpace)
            hide(binding.statsSpace)
            setupEmptyData(isMarketTab = false,isComunityTab = true)
            show(binding.icInfo)
            updatePopUpTitle(predictionList[binding.recapTabs.selectedTabPosition])
        }
    }

    /**
     * Attaches the info icon action. It opens the advanced services dialog while the market row is
     * selected, and the about-prediction dialog while the community row is selected. In any other
     * state a click does nothing.
     */
    fun setupInfoClick(expertLegend: String?, seeTheRanking: String?) {
        binding.icInfo.setOnClickListener {
            if (binding.marketRec.recapBgLayout.isSelected) {
                val advancedServicesDetailed = AdvancedServicesDetailed()
                val args = Bundle()
                // The dialog title comes from the R.string.value resource, not from the summary.
                args.putString("title_service", resources.getString(R.string.value))
                advancedServicesDetailed.arguments = args
                advancedServicesDetailed.show((context as AppCompatActivity).supportFragmentManager,"service")
            }
            else if (binding.communityRec.recapBgLayout.isSelected) {
                // The two strings passed to setupInfoClick reach this dialog unchanged, as
                // arguments, and may be null.
                val dialogAboutPrediction = DialogAboutPrediction()
                val args = Bundle()
                args.putString("expert_legend", expertLegend)
                args.putString("title_ranking", seeTheRanking)
                args.putBoolean("show_prediction_match", true)
                dialogAboutPrediction.arguments = args
                dialogAboutPrediction.show((context as AppCompatActivity).supportFragmentManager,"bottomSheetFragment")
            }
        }
    }

    /**
     * Switches between the no-prediction message and the real detail panel for the market or
     * community category of the selected tab. If both flags are false, as when called from a tab
     * change with statistics or nothing selected, no view is touched.
     */
    private fun setupEmptyData(isMarketTab: Boolean, isComunityTab: Boolean) {
        // Uses the same pair-selection order as the tab renderer, so the community check looks at
        // the pair actually displayed.
        val selectedCouple = getSelectedOutcome()
        val homeCommunity = selectedCouple?.first?.communityBet
        val awayCommunity = selectedCouple?.second?.communityBet
        // Empty means both sides have null or empty communityBet lists. It is also true when no
        // complete outcome pair exists.
        val isCommunityListEmptyForSelectedTab = (homeCommunity.isNullOrEmpty() && awayCommunity.isNullOrEmpty())

        val markets = predictionList[binding.recapTabs.selectedTabPosition].market
        val isMarketListEmptyForSelectedTab = markets.isNullOrEmpty()

        if (isMarketTab) {
            // The empty state hides every detail panel and the bonus view, whatever the pro flag.
            if (isMarketListEmptyForSelectedTab) {
                binding.noPrediction.noBetText.text = context.getString(R.string.market_no_prediction)
                show(binding.noPrediction.root)
                gone(binding.convergenceBonus)
                gone(binding.statDetail)
                gone(binding.marketDetail)
                gone(binding.communityDetail)
            } else {
                gone(binding.noPrediction.root)
                showConvergenceBonusView()
                gone(binding.statDetail)
                show(binding.marketDetail)
                gone(binding.communityDetail)
            }
        }
        else if (isComunityTab) {
            if (isCommunityListEmptyForSelectedTab) {
                binding.noPrediction.noBetText.text = context.getString(R.string.community_no_prediction)
                show(binding.noPrediction.root)
                gone(binding.convergenceBonus)
                gone(binding.statDetail)
                gone(binding.marketDetail)
                gone(binding.communityDetail)
            } else {
                gone(binding.noPrediction.root)
                showConvergenceBonusView()
                gone(binding.statDetail)
                gone(binding.marketDetail)
                show(binding.communityDetail)
            }
        }

    }

    /**
     * Switches a source row between its selected and unselected look. It moves the row's internal
     * guidelines, then changes the row's constraints inside recapTeamLayout. guideStart 0 is
     * treated as unselected: the row gets a _6sdp top margin and _40sdp width. Any other value
     * gets no top margin and _47sdp width.
     */
    private fun updateRecapBgV(view: PredictionRecapStarsBinding, guideStart: Float, guideEnd: Float, bottom: Float) {
        view.glStart.setGuidelinePercent(guideStart)
        view.glEnd.setGuidelinePercent(guideEnd)
        view.glBottom.setGuidelinePercent(bottom)
        // The set is cloned from the live layout so that only this row's top and width change and
        // every other constraint is kept.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.recapTeamLayout)
        if (guideStart == 0f){
            constraintSet.connect(view.root.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, context.resources.getDimension(R.dimen._6sdp).roundToInt())
            constraintSet.constrainWidth(view.root.id, context.resources.getDimension(R.dimen._40sdp).roundToInt())
        }
        else{
            constraintSet.connect(view.root.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            constraintSet.constrainWidth(view.root.id, context.resources.getDimension(R.dimen._47sdp).roundToInt())
        }
        constraintSet.applyTo(binding.recapTeamLayout)
    }

    /**
     * Fills team names and logos from the hosting MatchBetActivity's current match, then renders
     * the first tab. The cast requires that activity type. It must be called after setup, because
     * it reads predictionList to decide whether to build the tabs.
     */
    fun setupTeamInfo(activity: Activity) {
        val matchBetActivity = activity as MatchBetActivity
        val currentMatch = matchBetActivity.currentMatch
        Log.e("SportType", "currentMatch -->$currentMatch")

        // With no current match the names stay empty. Tab rendering below still runs, using empty
        // team strings.
        if (currentMatch != null){
            this.currentHomeTeam = currentMatch.homeTeam?.teamName ?: ""
            this.currentAwayTeam = currentMatch.awayTeam?.teamName ?: ""

            binding.homeTeamLayout.teamName.text = currentHomeTeam
            binding.awayTeamLayout.teamName.text = currentAwayTeam
            binding.homeStatsLayout.statTeamName.text = currentHomeTeam
            binding.awayStatsLayout.statTeamName.text = currentAwayTeam
            binding.homeCommunityLayout.communityTeamName.text = currentHomeTeam
            binding.awayCommunityLayout.communityTeamName.text = currentAwayTeam

            // Logo paths from the match are prefixed with a fixed base. For sport ID "2" both are
            // replaced below by player images keyed on homeID and awayID.
            var homeLogo = "https://sportsapp.example" + currentMatch.homeLogo
            var awayLogo = "https://sportsapp.example" + currentMatch.awayLogo

            val placeHolder: Int
            if (currentMatch.sportID == "2") {
                // Sport "2" picks a woman or a generic player placeholder. The choice depends on
                // whether the lowercased eventTypeName contains the response_female string; a null
                // eventTypeName gives the player icon.
                placeHolder = when {
                    currentMatch.eventTypeName?.lowercase(Locale.ROOT)?.contains(context.getString(R.string.response_female)) == true -> R.drawable.ic_gender_woman
                    else -> R.drawable.player
                }
                homeLogo = "https://sportsapp.example/images/tennis_player/${currentMatch.homeID}.png"
                awayLogo = "https://sportsapp.example/images/tennis_player/${currentMatch.awayID}.png"
            } else {
                // All other sports share one placeholder. The same drawable is used both while
                // loading and on error.
                placeHolder = R.drawable.ic_foot
            }

            //Home
            Glide.with(context)
                .load(homeLogo)
                .apply(RequestOptions().fitCenter().placeholder(placeHolder).error(placeHolder))
                .into(binding.homeTeamLayout.teamIcon)

            // Each team's logo is loaded separately into the header, statistics and community
            // layouts, three requests per side.
            Glide.with(context)
                .load(homeLogo)
                .apply(RequestOptions().fitCenter().placeholder(placeHolder).error(placeHolder))
                .into(binding.homeStatsLayout.statTeamIcon)

            Glide.with(context)
                .load(homeLogo)
                .apply(RequestOptions().fitCenter().placeholder(placeHolder).error(placeHolder))
                .into(binding.homeCommunityLayout.communityTeamIcon)

            //Away
            Glide.with(context)
                .load(awayLogo)
                .apply(RequestOptions().fitCenter().placeholder(placeHolder).error(placeHolder))
                .into(binding.awayTeamLayout.teamIcon)

            Glide.with(context)
                .load(awayLogo)
                .apply(RequestOptions().fitCenter().placeholder(placeHolder).error(placeHolder))
                .into(binding.awayStatsLayout.statTeamIcon)

            Glide.with(context)
                .load(awayLogo)
                .apply(RequestOptions().fitCenter().placeholder(placeHolder).error(placeHolder))
                .into(binding.awayCommunityLayout.communityTeamIcon)
        }

        // Rendering happens here rather than in setup, so team names are already set when the
        // first tab's labels are built.
        if (this.predictionList.isEmpty()) {
            gone(binding.mainLayout)
        } else {
            setupAllTabs()
        }
    }

    /**
     * Fills the bonus view with a grey style from the offer. It stores whether the view may be
     * shown at all: a pro user never sees it, even when other code asks for it to be shown.
     */
    fun setupConvergenceBonusView(offer: IndicatorBonusResponse, isPro: Boolean) {
        binding.convergenceBonus.hideTitle(true)
        binding.convergenceBonus.updateBackgroundToGrey()
        binding.convergenceBonus.fillBonusView(offer, R.color.grey_05)
        this.showConvergenceBonusView = !isPro
        showConvergenceBonusView()
    }

    /**
     * Returns the first complete outcome pair of the selected tab, checking one/two, then
     * over/under, then yes/no, then oneX/Xtwo. A pair with either side null is skipped; if none is
     * complete the result is null. It uses the same order as setupRecapViewWithTabPosition, so
     * both pick the same pair.
     */
    private fun getSelectedOutcome(): Pair<Outcome?, Outcome?>? {
        val selectedGames = Pair (
            predictionList[binding.recapTabs.selectedTabPosition].one,
            predictionList[binding.recapTabs.selectedTabPosition].two
        )

        if (selectedGames.first != null && selectedGames.second != null) {
            return Pair(
                predictionList[binding.recapTabs.selectedTabPosition].one,
                predictionList[binding.recapTabs.selectedTabPosition].two
            )
        }

        val selectedOverUnder = Pair (
            predictionList[binding.recapTabs.selectedTabPosition].over,
            predictionList[binding.recapTabs.selectedTabPosition].under
        )

        if (selectedOverUnder.first != null && selectedOverUnder.second != null) {
            return Pair(
                predictionList[binding.recapTabs.selectedTabPosition].over,
                predictionList[binding.recapTabs.selectedTabPosition].under
            )
        }

        val selectedYesNo = Pair (
            predictionList[binding.recapTabs.selectedTabPosition].yes,
            predictionList[binding.recapTabs.selectedTabPosition].no
        )

        if (selectedYesNo.first != null && selectedYesNo.second != null) {
            return Pair (
                predictionList[binding.recapTabs.selectedTabPosition].yes,
                predictionList[binding.recapTabs.selectedTabPosition].no
            )
        }

        val selectedOneXtwo = Pair (
            predictionList[binding.recapTabs.selectedTabPosition].oneX,
            predictionList[binding.recapTabs.selectedTabPosition].Xtwo
        )

        return if (selectedOneXtwo.first != null && selectedOneXtwo.second != null) {
            Pair(
                predictionList[binding.recapTabs.selectedTabPosition].oneX,
                predictionList[binding.recapTabs.selectedTabPosition].Xtwo
            )
        } else {
            null
        }
    }

    /**
     * Renders tab 0 directly, then registers the listener. It then selects tab 0 and applies the
     * selected style to it, because the listener's style update only fires on a real selection
     * change.
     */
    private fun setupAllTabs() {
        setupRecapViewWithTabPosition(0)
        binding.recapTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A tab change re-renders the market and re-applies the empty check for whichever
            // source row is currently selected.
            override fun onTabSelected(tab: TabLayout.Tab) {
                ViewsUtils.setSelectedTabV2(context, tab)
                val position = tab.position
                setupRecapViewWithTabPosition(position)
                setupEmptyData(binding.marketRec.recapBgLayout.isSelected,binding.communityRec.recapBgLayout.isSelected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                ViewsUtils.setUnSelectedTabV2(context, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.recapTabs.getTabAt(0)?.select()
        binding.recapTabs.getTabAt(0)?.let { ViewsUtils.setSelectedTabV2(context, it) }
    }

    /**
     * Renders one tab. It picks the first complete outcome pair in the same order as
     * getSelectedOutcome, then fills stars, labels, odds and community buttons from it. Over/under
     * and yes/no use outcome titles as labels instead of team names. A tab with no complete pair
     * updates only the popup title, the popup and the warning parts.
     */
    private fun setupRecapViewWithTabPosition(position: Int) {
        // Paired-team markets show team names, with team1_or_draw labels unless the sport is in
        // sportNotDrawSportID.
        if (predictionList[position].one != null && predictionList[position].two != null){
            setupTeamText(true)
            setupStarsView(predictionList[position].one, predictionList[position].two)
            setupOdd(predictionList[position].odds?.home, null, predictionList[position].odds?.away)
            AddClickToTopBettorDetail(predictionList[position].one, predictionList[position].two)
        } else if (predictionList[position].over != null && predictionList[position].under != null) {
            // Over/under hides team icons and shows the two outcome titles; a colon in a title
            // gets the blue styling.
            setupTeamText(false)
            setupStarsView(predictionList[position].over, predictionList[position].under)
            val overTitle = predictionList[position].over?.outcomeTitle ?: ""
            val underTitle = predictionList[position].under?.outcomeTitle ?: ""
            setupSubTypeTitle(overTitle, underTitle)
            setupOdd(predictionList[position].odds?.over, null, predictionList[position].odds?.under)
            AddClickToTopBettorDetail(predictionList[position].over, predictionList[position].under)
        } else if (predictionList[position].yes != null && predictionList[position].no != null) {
            setupTeamText(false)
            setupStarsView(predictionList[position].yes, predictionList[position].no)
            val yesTitle = predictionList[position].yes?.outcomeTitle ?: ""
            val noTitle = predictionList[position].no?.outcomeTitle ?: ""
            setupSubTypeTitle(yesTitle, noTitle)
            setupOdd(predictionList[position].odds?.yes, null, predictionList[position].odds?.no)
            AddClickToTopBettorDetail(predictionList[position].yes, predictionList[position].no)
        } else if (predictionList[position].oneX != null && predictionList[position].Xtwo != null) {
            // oneX/Xtwo reuses the home and away odds, like the one/two case.
            setupTeamText(true)
            setupStarsView(predictionList[position].oneX, predictionList[position].Xtwo)
            setupOdd(predictionList[position].odds?.home, null, predictionList[position].odds?.away)
            AddClickToTopBettorDetail(predictionList[position].oneX, predictionList[position].Xtwo)
        }

        updatePopUpTitle(predictionList[position])
        setupRecapPopUp(predictionList[position])
        setupWarningStatics(predictionList[position])
        // Must run after setupStarsView, because it overwrites the statistics stars that
        // setupStarsView just set.
        changeStarsImgToWarningIcon(predictionList[position].warningStatistics)
    }

    /**
     * Rebinds both community "see" buttons to the outcomes now shown, replacing any handler from
     * the previous tab. A side with a null or empty communityBet list opens nothing.
     */
    private fun AddClickToTopBettorDetail(homeOutCome: Outcome?, awayOutCome: Outcome?) {
        binding.homeCommunityLayout.btnSee.setOnClickListener {
            if (homeOutCome?.communityBet.isNullOrEmpty()) return@setOnClickListener

            val topBettorsDialogFragment = TopBettorsDialogFragment()
            val args = Bundle()
            args.putParcelableArrayList("tipster_prediction", homeOutCome?.communityBet)
            args.putParcelable("prediction_description",communityPopupDetail)
            topBettorsDialogFragment.arguments = args
            topBettorsDialogFragment.show((context as AppCompatActivity).supportFragmentManager,"bottomSheetFragment")
        }

        binding.awayCommunityLayout.btnSee.setOnClickListener {
            if (awayOutCome?.communityBet.isNullOrEmpty()) return@setOnClickListener

            val topBettorsDialogFragment = TopBettorsDialogFragment()
            val args = Bundle()
            args.putParcelableArrayList("tipster_prediction", awayOutCome?.communityBet)
            args.putParcelable("prediction_description",communityPopupDetail)
            topBettorsDialogFragment.arguments = args
            topBettorsDialogFragment.show((context as AppCompatActivity).supportFragmentManager,"bottomSheetFragment")
        }
    }

    /**
     * Shows the warning text only when the home or the away statistics warning flag is true. The
     * see-more button opens the home link when home is flagged, otherwise the away link.
     */
    private fun setupWarningStatics(predictionType: PredictionType){
        if (predictionType.warningStatistics != null) {
            // A warningStatistics object with both flags false or null is treated the same as no
            // warnings.
            if (predictionType.warningStatistics?.home?.stats != true && predictionType.warningStatistics?.away?.stats != true) {
                gone(binding.warningDescriptionLayout)
                return
            }

            // The description is converted with toSpanned; a missing description shows empty text.
            binding.warningDescription.text = predictionType.warningStatistics?.description?.toSpanned() ?: ""
            show(binding.warningDescriptionLayout)
            binding.seeMore.text = predictionType.warningStatistics?.detailCTA ?: ""
            binding.seeMore.setOnClickListener {
                if (predictionType.warningStatistics?.home?.stats == true) {
                    val bottomDetailedIndicator = BottomDetailedIndicator()
                    val args = Bundle()
                    args.putString("link", predictionType.warningStatistics?.home?.link)
                    bottomDetailedIndicator.arguments = args
                    bottomDetailedIndicator.show((context as AppCompatActivity).supportFragmentManager, "menu")
                } else if (predictionType.warningStatistics?.away?.stats == true) {
                    val bottomDetailedIndicator = BottomDetailedIndicator()
                    val args = Bundle()
                    args.putString("link", predictionType.warningStatistics?.away?.link)
                    bottomDetailedIndicator.arguments = args
                    bottomDetailedIndicator.show((context as AppCompatActivity).supportFragmentManager, "menu")
                }
            }
        }
        else{
            gone(binding.warningDescriptionLayout)
        }
    }

    /**
     * Picks the popup subtitle from the selected source row. Market and community titles come from
     * communityPopupDetail. With statistics or no row selected, the tab's last5games title is
     * used. Every missing value becomes an empty string.
     */
    private fun updatePopUpTitle(predictionType: PredictionType) {
        val popupTitle = when {
            binding.marketRec.recapBgLayout.isSelected -> communityPopupDetail?.marketDetailTitle ?: ""
            binding.communityRec.recapBgLayout.isSelected -> communityPopupDetail?.communityDetailTitle ?: ""
            else -> predictionType.last5games?.title ?: ""
        }

        binding.successRateSubTitle.text = popupTitle
    }

    /**
     * Fills the statistics, market and community panels for one tab. Views whose data is missing
     * are not cleared, so they keep whatever the previous tab wrote.
     */
    private fun setupRecapPopUp(predictionType: PredictionType) {
        if (predictionType.last5games != null) {
            predictionType.last5games?.home?.let {
                binding.homeStatsLayout.successRate.text = it.success_rate
                // The percentage text is parsed after removing "%". For example, "60%" sets the
                // progress to 60, and a null rate gives 0.
                binding.homeStatsLayout.successRateProgress.setProgress(it.success_rate?.replace("%", "")?.toInt() ?: 0)
            }
        }

        if (predictionType.last5games != null) {
            predictionType.last5games?.away?.let {
                binding.awayStatsLayout.successRate.text = it.success_rate
                binding.awayStatsLayout.successRateProgress.setProgress(it.success_rate?.replace("%", "")?.toInt() ?: 0)
            }
        }

        // Both see-buttons open the same last5games info link; the away one also passes isAway
        // true. Without a link the click does nothing.
        binding.homeStatsLayout.btnSee.setOnClickListener {
            predictionType.last5games?.info?.link?.let {
                val bottomDetailedIndicator = BottomDetailedIndicator()
                val args = Bundle()
                args.putString("link", predictionType.last5games?.info?.link)
                bottomDetailedIndicator.arguments = args
                bottomDetailedIndicator.show((context as AppCompatActivity).supportFragmentManager,"menu")
            }
        }

        binding.awayStatsLayout.btnSee.setOnClickListener {
            predictionType.last5games?.info?.link?.let {
                val bottomDetailedIndicator = BottomDetailedIndicator()
                val args = Bundle()
                args.putString("link", predictionType.last5games?.info?.link)
                args.putBoolean("isAway",true)
                bottomDetailedIndicator.arguments = args
                bottomDetailedIndicator.show((context as AppCompatActivity).supportFragmentManager,"menu")
            }
        }

        // Market entries 0 and 1 fill the home and away market layouts. With one entry the away
        // layout is gone; with an empty list both are gone. A null market list leaves both layouts
        // as they were.
        predictionType.market?.let {
            if (it.size > 0){
                val market0 = it[0]
                val spannableString = market0?.description

                if (spannableString != null && spannableString.contains(":")){
                    // The styled part runs from the first colon to the end, colon included. For
                    // "Trend: up" that part is ": up", length 4, which is passed to
                    // setFontWithColor with the colon marker.
                    val homeText = spannableString.subSequence(spannableString.indexOf(":"), spannableString.length)
                    binding.homeMarketLayout.marketDescription.text = ResourcesCompat.getFont(context, R.font.font_opensans_semibold)?.let { it1 -> spannableString.setFontWithColor(":", homeText.length, it1, ContextCompat.getColor(context, R.color.grey_05)
                    ) }
                }
                else{
                    binding.homeMarketLayout.marketDescription.text = market0?.description ?: ""
                }

                binding.homeMarketLayout.odds.text = "Cote ${market0?.odds}"

                binding.homeMarketLayout.puissance.puissance = market0?.puissance ?: 0
                show(binding.homeMarketLayout.root)

                // When there is no variation link the click handler is removed, so a link from a
                // previously shown tab cannot open.
                if (!market0?.oddvariation.isNullOrEmpty()) {
                    binding.homeMarketLayout.btnSee.setOnClickListener {
                        // Logs the convergence_market_trend event through the application object
                        // before opening the web view.
                        PelvaVoApplication.application.amplitudeLogEvent("convergence_market_trend")
                        val bottomDetailedIndicator = BottomSheetWebViewDialogFragment()
                        val args = Bundle()
                        args.putString("link", market0?.oddvariation)
                        bottomDetailedIndicator.arguments = args
                        bottomDetailedIndicator.show((context as AppCompatActivity).supportFragmentManager,"menu")
                    }
                } else {
                    binding.homeMarketLayout.btnSee.setOnClickListener(null)
                }
            }
            else{
                gone(binding.homeMarketLayout.root)
            }

            if (it.size > 1){
                val market1 = it[1]
                val spannableString = market1?.description

                if (spannableString != null && spannableString.contains(":")){
                    val awayText = spannableString.subSequence(spannableString.indexOf(":"), spannableString.length)
                    binding.awayMarketLayout.marketDescription.text = ResourcesCompat.getFont(context, R.font.font_opensans_semibold)?.let { it1 -> spannableString.setFontWithColor(":", awayText.length, it1, ContextCompat.getColor(context, R.color.grey_05)
                    ) }
                }
                else{
                    binding.awayMarketLayout.marketDescription.text = market1?.description ?: ""
                }

                binding.awayMarketLayout.odds.text = "Cote ${market1?.odds}"

                binding.awayMarketLayout.puissance.puissance = market1?.puissance ?: 0
                show(binding.awayMarketLayout.root)

                if (!market1?.oddvariation.isNullOrEmpty()) {
                    binding.awayMarketLayout.btnSee.setOnClickListener {
                        PelvaVoApplication.application.amplitudeLogEvent("convergence_market_trend")
                        val bottomDetailedIndicator = BottomSheetWebViewDialogFragment()
                        val args = Bundle()
                        args.putString("link", market1?.oddvariation)
                        bottomDetailedIndicator.arguments = args
                        bottomDetailedIndicator.show((context as AppCompatActivity).supportFragmentManager,"menu")
                    }
                } else {
                    binding.awayMarketLayout.btnSee.setOnClickListener(null)
                }
            }
            else{
                gone(binding.awayMarketLayout.root)
            }
        }

        // With no complete outcome pair the community no-prediction message is shown and all
        // detail panels are hidden, whichever source row is selected.
        if (getSelectedOutcome() == null) {
            binding.noPrediction.noBetText.text = context.getString(R.string.community_no_prediction)
            show(binding.noPrediction.root)
            gone(binding.convergenceBonus)
            gone(binding.statDetail)
            gone(binding.marketDetail)
            gone(binding.communityDetail)

        } else {
            // Counts every non-null expert across all of a side's community bets; these counts
            // drive the avatar strip and the percentages.
            var homeTotalSize = 0
            var awayTotalSize = 0
            val homePerson: MutableList<Expert> = arrayListOf()
            val awayPerson: MutableList<Expert> = arrayListOf()

            getSelectedOutcome()?.let {
                it.first?.communityBet?.forEach { bet ->
                    bet.experts?.forEach { expert ->
                        expert?.let { person -> homePerson.add(person) }
                    }
                }

                homeTotalSize = homePerson.size

                if (homeTotalSize > 0) {
                    show(binding.homeCommunityLayout.profilsPicturePeopleView)
                    show(binding.homeCommunityLayout.btnSee)

                    // Up to three avatars are shown; any extra experts go into nbUsers. For
                    // example, 5 experts show avatars 0 to 2 with nbUsers 2. Smaller counts hide
                    // the unused image slots instead.
                    if (homePerson.size > 3){
                        val firstPeopleURL = homePerson[0].avatar
                        val secondPeopleURL = homePerson[1].avatar
                        val thirdPeopleURL = homePerson[2].avatar

                        binding.homeCommunityLayout.profilsPicturePeopleView.setFirstImageProfil(firstPeopleURL)
                        binding.homeCommunityLayout.profilsPicturePeopleView.setSecondImageProfil(secondPeopleURL)
                        binding.homeCommunityLayout.profilsPicturePeopleView.setThirdImageProfil(thirdPeopleURL)
                        binding.homeCommunityLayout.profilsPicturePeopleView.nbUsers = homePerson.size - 3
                    }
                    else if (homePerson.size > 2){
                        val firstPeopleURL = homePerson[0].avatar
                        val secondPeopleURL = homePerson[1].avatar
                        val thirdPeopleURL = homePerson[2].avatar

                        binding.homeCommunityLayout.profilsPicturePeopleView.hideLastImage()
                        binding.homeCommunityLayout.profilsPicturePeopleView.setFirstImageProfil(firstPeopleURL)
                        binding.homeCommunityLayout.profilsPicturePeopleView.setSecondImageProfil(secondPeopleURL)
                        binding.homeCommunityLayout.profilsPicturePeopleView.setThirdImageProfil(thirdPeopleURL)
                    }
                    else if (homePerson.size > 1){
                        val firstPeopleURL = homePerson[0].avatar
                        val secondPeopleURL = homePerson[1].avatar

                        binding.homeCommunityLayout.profilsPicturePeopleView.hideThirdImage()
                        binding.homeCommunityLayout.profilsPicturePeopleView.hideLastImage()
                        binding.homeCommunityLayout.profilsPicturePeopleView.setFirstImageProfil(firstPeopleURL)
                        binding.homeCommunityLayout.profilsPicturePeopleView.setSecondImageProfil(secondPeopleURL)
                    }
                    else if (homePerson.size > 0){
                        val firstPeopleURL = homePerson[0].avatar

                        binding.homeCommunityLayout.profilsPicturePeopleView.hideSecondImage()
                        binding.homeCommunityLayout.profilsPicturePeopleView.hideThirdImage()
                        binding.homeCommunityLayout.profilsPicturePeopleView.hideLastImage()
                        binding.homeCommunityLayout.profilsPicturePeopleView.setFirstImageProfil(firstPeopleURL)
                    }
                }

                // A missing outcome side hides its avatars and button even though the count above
                // was zero.
                if (it.first == null) {
                    gone(binding.homeCommunityLayout.profilsPicturePeopleView)
                    gone(binding.homeCommunityLayout.btnSee)
                }

                it.second?.communityBet?.forEach { bet ->
                    bet.experts?.forEach { expert ->
                        expert?.let { person -> awayPerson.add(person) }
                    }
                }

                awayTotalSize = awayPerson.size

                // Same avatar logic for the away side.
                if (awayTotalSize > 0) {
                    show(binding.awayCommunityLayout.profilsPicturePeopleView)
                    show(binding.awayCommunityLayout.btnSee)

                    if (awayPerson.size > 3){
                        val firstPeopleURL = awayPerson[0].avatar
                        val secondPeopleURL = awayPerson[1].avatar
                        val thirdPeopleURL = awayPerson[2].avatar

                        binding.awayCommunityLayout.profilsPicturePeopleView.setFirstImageProfil(firstPeopleURL)
                        binding.awayCommunityLayout.profilsPicturePeopleView.setSecondImageProfil(secondPeopleURL)
                        binding.awayCommunityLayout.profilsPicturePeopleView.setThirdImageProfil(thirdPeopleURL)
                        binding.awayCommunityLayout.profilsPicturePeopleView.nbUsers = awayPerson.size - 3
                    }
                    else if (awayPerson.size > 2){
                        val firstPeopleURL = awayPerson[0].avatar
                        val secondPeopleURL = awayPerson[1].avatar
                        val thirdPeopleURL = awayPerson[2].avatar

                        binding.awayCommunityLayout.profilsPicturePeopleView.hideLastImage()
                        binding.awayCommunityLayout.profilsPicturePeopleView.setFirstImageProfil(firstPeopleURL)
                        binding.awayCommunityLayout.profilsPicturePeopleView.setSecondImageProfil(secondPeopleURL)
                        binding.awayCommunityLayout.profilsPicturePeopleView.setThirdImageProfil(thirdPeopleURL)
                    }
                    else if (awayPerson.size > 1){
                        val firstPeopleURL = awayPerson[0].avatar
                        val secondPeopleURL = awayPerson[1].avatar

                        binding.awayCommunityLayout.profilsPicturePeopleView.hideThirdImage()
                        binding.awayCommunityLayout.profilsPicturePeopleView.hideLastImage()
                        binding.awayCommunityLayout.profilsPicturePeopleView.setFirstImageProfil(firstPeopleURL)
                        binding.awayCommunityLayout.profilsPicturePeopleView.setSecondImageProfil(secondPeopleURL)
                    }
                    else if (awayPerson.isNotEmpty()){
                        val firstPeopleURL = awayPerson[0].avatar

                        binding.awayCommunityLayout.profilsPicturePeopleView.hideSecondImage()
                        binding.awayCommunityLayout.profilsPicturePeopleView.hideThirdImage()
                        binding.awayCommunityLayout.profilsPicturePeopleView.hideLastImage()
                        binding.awayCommunityLayout.profilsPicturePeopleView.setFirstImageProfil(firstPeopleURL)
                    }
                }

                // Mirrors the home check: a missing away outcome hides its avatars and see-button.
                if (it.second == null) {
                    gone(binding.awayCommunityLayout.profilsPicturePeopleView)
                    gone(binding.awayCommunityLayout.btnSee)
                }

                val totalSize = homeTotalSize + awayTotalSize

                // These adjustments apply only while the community row is selected. Zero total
                // experts replaces the panel with the no-prediction message. A side with zero
                // experts hides only its own avatar strip.
                if (binding.communityRec.recapBgLayout.isSelected) {
                    if (totalSize == 0){
                        binding.noPrediction.noBetText.text = context.getString(R.string.community_no_prediction)
                        show(binding.noPrediction.root)
                        gone(binding.convergenceBonus)
                        gone(binding.statDetail)
                        gone(binding.marketDetail)
                        gone(binding.communityDetail)
                    }
                    else if (homeTotalSize == 0){
                        gone(binding.noPrediction.root)
                        showConvergenceBonusView()
                        show(binding.communityDetail)
                        gone(binding.homeCommunityLayout.profilsPicturePeopleView)
                    }
                    else if (awayTotalSize == 0){
                        gone(binding.noPrediction.root)
                        showConvergenceBonusView()
                        show(binding.communityDetail)
                        gone(binding.awayCommunityLayout.profilsPicturePeopleView)
                    }
                }

                // Each side's share of all experts, truncated when passed on. For example, home 3
                // and away 1 give 75 and 25. A total of 0 gives 0 for both instead of dividing by
                // zero.
                val homePercentage = if (totalSize != 0) (homeTotalSize.toFloat() / totalSize) * 100 else 0f
                val awayPercentage = if (totalSize != 0) (awayTotalSize.toFloat() / totalSize) * 100 else 0f

                binding.homeCommunityLayout.recomendedBet.updateProgressView(null, "${homePercentage.toInt()}")
                binding.awayCommunityLayout.recomendedBet.updateProgressView(null, "${awayPercentage.toInt()}")
            }
        }
    }

    /**
     * Writes the odds row, each value cut to four characters. The middle value controls drawOdds
     * visibility; every shown caller passes null, so drawOdds is cleared and gone. A null or empty
     * home or away odd leaves that field's previous text in place.
     */
    private fun setupOdd(homeOdd: String?, middleOdd: String?, awayOdd: String?){
        if (homeOdd != null && homeOdd.isNotEmpty()){
            binding.homeOdds.text = homeOdd.showLimitedLetters()
        }

        if (middleOdd != null && middleOdd.isNotEmpty()){
            binding.drawOdds.text = middleOdd.showLimitedLetters()
            show(binding.drawOdds)
        }
        else{
            binding.drawOdds.text = ""
            gone(binding.drawOdds)
        }

        if (awayOdd != null && awayOdd.isNotEmpty()){
            binding.awayOdds.text = awayOdd.showLimitedLetters()
        }
    }

    /**
     * Keeps at most the first four characters. For example, "1.857" becomes "1.85", and "2.1" is
     * returned unchanged.
     */
    private fun String.showLimitedLetters(): String{
        return if (this.length > 4) {
            this.substring(0, 4)
        } else {
            this
        }
    }

    /**
     * Restores the team icons for team-based markets. When change is true and the sport is not in
     * sportNotDrawSportID, the home and away labels use the team1_or_draw format and the draw
     * label uses team1_or_team2. Otherwise they are the plain team names.
     */
    private fun setupTeamText(change: Boolean){
        show(binding.homeTeamLayout.teamIcon)
        show(binding.awayTeamLayout.teamIcon)
        gone(binding.drawLayout.teamIcon)
        if (change && selectedSportID !in sportNotDrawSportID){
            binding.homeTeamLayout.teamName.text = context.getString(R.string.team1_or_draw, currentHomeTeam)
            binding.drawLayout.teamName.text = context.getString(R.string.team1_or_team2, currentHomeTeam, currentAwayTeam)
            binding.awayTeamLayout.teamName.text = context.getString(R.string.team1_or_draw, currentAwayTeam)
        }
        else{
            binding.homeTeamLayout.teamName.text = currentHomeTeam
            binding.awayTeamLayout.teamName.text = currentAwayTeam
        }
    }

    /**
     * Used for over/under and yes/no markets: hides all team icons and writes the two outcome
     * titles as labels. A title containing a colon gets the blue styling.
     */
    private fun setupSubTypeTitle(subtitleText1: String, subtitleText2: String?) {
        gone(binding.homeTeamLayout.teamIcon)
        gone(binding.awayTeamLayout.teamIcon)
        gone(binding.drawLayout.teamIcon)
        binding.homeTeamLayout.teamName.text = subtitleText1
        binding.awayTeamLayout.teamName.text = subtitleText2

        if (subtitleText1.contains(":")){
            binding.homeTeamLayout.teamName.addBlueText(":", context)
        }

        if (subtitleText2?.contains(":") == true){
            binding.awayTeamLayout.teamName.addBlueText(":", context)
        }
    }

    /**
     * Sets each source row's first and third star images from the home and away outcomes: yellow
     * when the flag is true, grey when it is false or null. With drawOutcome null, as in every
     * call in this class, the draw column and each row's second image and separator are gone.
     */
    private fun setupStarsView(homeOutCome: Outcome?, awayOutCome: Outcome?, drawOutcome: Outcome? = null) {
        binding.statsRec.firstImg.setImageDrawable(ContextCompat.getDrawable(context, getThumb(homeOutCome?.statistics)))
        binding.marketRec.firstImg.setImageDrawable(ContextCompat.getDrawable(context, getThumb(homeOutCome?.market)))
        binding.communityRec.firstImg.setImageDrawable(ContextCompat.getDrawable(context, getThumb(homeOutCome?.community)))

        if (drawOutcome == null) {
            gone(binding.drawLayout.root)

            gone(binding.statsRec.secondImg)
            gone(binding.marketRec.secondImg)
            gone(binding.communityRec.secondImg)

            gone(binding.statsRec.secondSep)
            gone(binding.marketRec.secondSep)
            gone(binding.communityRec.secondSep)
        }
        else{
            // A non-null draw outcome shows the middle column and fills each row's second star
            // from it.
            show(binding.drawLayout.root)

            show(binding.statsRec.secondImg)
            show(binding.marketRec.secondImg)
            show(binding.communityRec.secondImg)

            show(binding.statsRec.secondSep)
            show(binding.marketRec.secondSep)
            show(binding.communityRec.secondSep)

            binding.statsRec.secondImg.setImageDrawable(ContextCompat.getDrawable(context, getThumb(drawOutcome.statistics)))
            binding.marketRec.secondImg.setImageDrawable(ContextCompat.getDrawable(context, getThumb(drawOutcome.market)))
            binding.communityRec.secondImg.setImageDrawable(ContextCompat.getDrawable(context, getThumb(drawOutcome.community)))
        }

        binding.statsRec.thirdImg.setImageDrawable(ContextCompat.getDrawable(context, getThumb(awayOutCome?.statistics)))
        binding.marketRec.thirdImg.setImageDrawable(ContextCompat.getDrawable(context, getThumb(awayOutCome?.market)))
        binding.communityRec.thirdImg.setImageDrawable(ContextCompat.getDrawable(context, getThumb(awayOutCome?.community)))
    }

    /**
     * Replaces the home or away statistics star with the warning icon when that side's stats flag
     * is true. Other rows and the market and community stars are not changed.
     */
    private fun changeStarsImgToWarningIcon(warningStatics: WarningStatistics?){
        if (warningStatics?.home?.stats == true){
            binding.statsRec.firstImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_statics_warning))
        }

        if (warningStatics?.away?.stats == true){
            binding.statsRec.thirdImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_statics_warning))
        }
    }

    /**
     * Only an explicit true gives the yellow star; false and null both give grey.
     */
    private fun getThumb(field: Boolean?): Int {
        return if (field == true) {
            R.drawable.ic_star_yellow
        } else {
            R.drawable.ic_star_grey
        }
    }

    /**
     * Central visibility switch for the bonus view, so every place that shows detail panels
     * follows the stored pro flag.
     */
    private fun showConvergenceBonusView(){
        binding.convergenceBonus.visibility = if (showConvergenceBonusView) View.VISIBLE else View.GONE
    }
}
