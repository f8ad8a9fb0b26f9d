/*
 * Shows one match's prediction screen: a text summary, three prediction tabs (our analysis,
 * market, top bettors), a home/away success-rate overview, a bonus-odds banner and a
 * match-notification toggle. initListeners gets an activity-scoped IndicatorsBetViewModel, starts
 * the analysis, prediction-indicator and success-rate requests, and observes their LiveData
 * states. Each success stores its data in fields such as predictions, marketPrediction,
 * topBettorsPrediction and indicatorData, then redraws only what the selected tab shows. The
 * loadMarketAndTopBettor flag links request progress to the market shimmer and decides whether
 * empty-state views may appear. The host must be a MatchBetActivity, because several calls cast
 * the context to it.
 */
package com.pelvavo.ui.features.matchbet.indicator

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BetIndicator
import com.pelvavo.data.local.BonusIndicatorEvent
import com.pelvavo.data.local.IndicatorTeam
import com.pelvavo.data.net.response.indicator.BetPrediction
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.indicator.IndicatorFutureResponse
import com.pelvavo.data.net.response.indicator.IndicatorOrder
import com.pelvavo.data.net.response.indicator.IndicatorResponse
import com.pelvavo.data.net.response.indicator.Languages
import com.pelvavo.data.net.response.indicator.MainIndicator
import com.pelvavo.data.net.response.indicator.MatchAnalysisResponse
import com.pelvavo.data.net.response.indicator.Prediction
import com.pelvavo.databinding.FragmentEvenBetIndicatorsBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.addDot
import com.pelvavo.ui.extension.addImage
import com.pelvavo.ui.extension.firstCap
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.makeLinks
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toOverViewSuccessRate
import com.pelvavo.ui.features.main.home.advancedService.AdvancedServicesDetailed
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.matchbet.indicator.adapter.MarketPredictionAdapter
import com.pelvavo.ui.features.matchbet.indicator.adapter.OurPredictionsAdapter
import com.pelvavo.ui.features.matchbet.indicator.adapter.TopBettorPredictionAdapter
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal
import com.pelvavo.utils.ViewsUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The layout id passed to the Fragment constructor is not used for inflation, because onCreateView
 * returns its own binding root instead.
 */
class EvenBetIndicatorsFragment: Fragment(R.layout.fragment_even_bet_indicators) {
    /**
     * Read once when the instance is built, so a later app-language change does not reach this
     * fragment. It serves as the language key for every request and picks the summary text in
     * fillResumeMatch.
     */
    val currentLang= PelvaVoApplication.currentAppLanguage

    /**
     * Holds only bets flagged is_market. It is null when the response had none, so null here means
     * "nothing to list", and showMarketView uses that to choose an empty state.
     */
    private var marketPrediction: List<BetPrediction>? = null
    /**
     * Holds only bets flagged is_expert, with the same null-means-empty rule as marketPrediction;
     * showTopBettorsView relies on it.
     */
    private var topBettorsPrediction: List<BetPrediction>? = null
    /**
     * Set from the match-analysis response. showOurPredictionView keeps only entries that have
     * both a title and an analysis.
     */
    private var predictions: List<Prediction>? = null
    /**
     * Mirrors the last subscription result from any of the three subscription observers in
     * setupApiCall.
     */
    private var IsSubscribed = false
    /**
     * True only when the host's current match status is exactly "notstarted"; a null status gives
     * false. It gates the activate-notification button.
     */
    private var IsNotStarted = false
    /**
     * Assigned in initListeners before setupApiCall runs; setupApiCall and the dialog's positive
     * button read it.
     */
    private lateinit var matchID: String
    private var sportID: String? = null
    private var currentUser: UserDataLocal? = null
    /**
     * Holds the EventBus subscription. It is cleared in onDestroyView so that bonus events stop
     * reaching the subscriber, which writes to binding.
     */
    private val bonusDisposables = CompositeDisposable()
    private lateinit var dataViewModel: IndicatorsBetViewModel
    private var listOverviewSuccessRate : List<MainIndicator>? = null
    /**
     * Tracks whether the summary is expanded. It is reset with the view so the first tap on a new
     * view expands again.
     */
    private var isResumeExpanded = false
    /**
     * True from the moment the prediction-indicator request starts until its success or error
     * arrives. While true, the market shimmer shows and the market and top-bettor empty states are
     * held back.
     */
    private var loadMarketAndTopBettor = false
    /**
     * The full prediction response. It supplies the UI mode ("CLASSIC"), the no-bets text, the
     * unlock-view texts and the top-bettor dialog texts.
     */
    private var indicatorData : IndicatorFutureResponse? = null

    private var _binding: FragmentEvenBetIndicatorsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Builds a new fragment and leaves the receiver untouched. The argument keys must match those
     * read later: "bonusIndicator" in fillBonusView, and "match_id" and "sportId" in
     * initListeners.
     */
    fun newInstance(sportID: String?, matchID: String?, bonusIndicatorInfo : IndicatorBonusResponse?): EvenBetIndicatorsFragment {
        val betIndicatorsFragment = EvenBetIndicatorsFragment()
        val args = Bundle()
        args.putString("sportId", sportID)
        args.putString("match_id", matchID)
        args.putParcelable("bonusIndicator", bonusIndicatorInfo)
        betIndicatorsFragment.arguments = args
        return betIndicatorsFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEvenBetIndicatorsBinding.inflate(inflater, container, false)
        // The safe call covers a root with no LayoutTransition. Passing false limits layout-change
        // animations to the root's own children instead of also animating its parents.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         *  init ui state
         * */
        fillBonusView()
        // A later bonus event shows the banner only when it carries info with a non-null booker;
        // otherwise the banner is hidden.
        bonusDisposables.add(EventBus.listen(BonusIndicatorEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                it.bonusIndicatorInfo?.let { info->
                    info.booker?.let {
                        binding.bonusOdds.setupBonus(info)
                    } ?: kotlin.run {
                        binding.bonusOdds.gone()
                    }
                } ?: kotlin.run {
                    binding.bonusOdds.gone()
                }
            })
        // Order matters. initView shows the shimmer and builds the tabs before initListeners
        // attaches observers, so redrawSelectedPredictionTab always reads a valid
        // selectedTabPosition.
        initView()
        initListeners()

    }

    override fun onResume() {
        super.onResume()
        // Re-reads the bonus info on each resume, so a value the activity changed while the
        // fragment was paused is picked up.
        fillBonusView()
    }

    override fun onDestroyView() {
        // The binding is dropped before the bonus subscription is cleared. The flag reset means a
        // recreated view starts collapsed.
        _binding = null
        isResumeExpanded = false
        super.onDestroyView()
        bonusDisposables.clear()
    }


    private fun initView() {
        displayShimmer(true)
        setupOurPredictionTabView()
    }

    private fun fillBonusView() {
        // The activity's bonus info takes priority. The fragment argument is only a fallback, read
        // with the typed getParcelable on API 33 and above and the untyped form below.
        val mActivity = (activity as? MatchBetActivity)
        val bonusIndicatorInfo = if(mActivity?.getBonusIndicatorInfo() != null) {
            mActivity.getBonusIndicatorInfo()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable("bonusIndicator", IndicatorBonusResponse::class.java)
            } else {
                requireArguments().getParcelable<IndicatorBonusResponse>("bonusIndicator")
            }
        }
        // The banner needs both the info and its booker; if either is null, it is hidden.
        bonusIndicatorInfo?.let {
            it.booker?.let {
                binding.bonusOdds.setupBonus(bonusIndicatorInfo)
            } ?: kotlin.run {
                binding.bonusOdds.gone()
            }
        } ?: kotlin.run {
            binding.bonusOdds.gone()
        }
    }

    private fun initListeners(){
        // Using the activity as owner returns the same ViewModel instance to every fragment of
        // this activity that asks for it, so state survives this fragment's view being recreated.
        dataViewModel = ViewModelProvider(requireActivity()).get(IndicatorsBetViewModel::class.java)

        val androidID = Commun(requireActivity()).getSecureAndroidID()
        val accessToken = PelvaVoApplication.userDataLocal.userToken
        // A missing or null "match_id" or "sportId" argument becomes an empty string.
        matchID=  requireArguments().getString("match_id", "") ?: ""
        sportID=  requireArguments().getString("sportId", "") ?: ""
        currentUser = PelvaVoApplication.userDataLocal


        // Casting the context to MatchBetActivity throws ClassCastException under any other host.
        IsNotStarted = (context as MatchBetActivity).currentMatch?.status.equals("notstarted")

        // The requests start before the observers below are attached. LiveData hands the latest
        // value to an observer once its owner becomes active, so early results still arrive.
        dataViewModel.getMatchAnalysis(currentLang, matchID)
        dataViewModel.getPredictionIndicator(currentLang, currentUser?.userId, matchID, androidID)
        // Set right after the request starts, so opening the market or top-bettor tab before
        // results arrive shows the shimmer rather than an empty state.
        loadMarketAndTopBettor = true

        dataViewModel.getSuccessRateOverView(matchID, currentUser?.userId, accessToken)

        // On error, the shimmer stops and the our-prediction area falls back to its no-data view
        // because predictions stays unset. On success, the summary is shown only when the
        // predictions list is non-empty.
        dataViewModel._MatchAnalysisState.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnError -> {
                    /**
                     * display ui state on error
                     * */
                    displayShimmer(false)
                    showOurPredictionView()
                    binding.resumeLayout.gone()
                }
                is DataState.OnSuccess<MatchAnalysisResponse> -> {
                    // Skips UI work when the fragment is no longer attached to its activity.
                    if (!(this).isAdded || (this).isDetached) return@observe
                    predictions = it.response.matchAnalysis?.predictions
                    displayShimmer(false)
                    showOurPredictionView()
                    if (predictions.isNullOrEmpty()) binding.resumeLayout.gone()
                    else fillResumeMatch(
                        currentLang,
                        it.response.matchAnalysis?.resume
                    )
                }
            }
        }

        // Clearing the loading flag before redrawing lets the selected market or top-bettor tab
        // switch from shimmer to list or empty state. After an error no no-bet texts are set, so
        // those tabs fall back to the generic no-data view.
        dataViewModel._getPredictionIndicatorState.observe(viewLifecycleOwner) {
            when(it) {
                is DataState.OnError -> {
                    /**
                     * remove loading
                     * */
                    loadMarketAndTopBettor = false
                    redrawSelectedPredictionTab()
                }
                is DataState.OnSuccess<IndicatorFutureResponse> -> {
                    loadMarketAndTopBettor = false
                    indicatorData = it.response
                    // Example: bets [A(is_market), null, B(is_expert), C(neither)] gives market
                    // [A] and top bettors [B]; a bet with both flags lands in both lists. An empty
                    // result becomes null.
                    marketPrediction = it.response.bets?.filterNotNull()?.filter { it.is_market == true }?.let { it.ifEmpty { null } }
                    topBettorsPrediction = it.response.bets?.filterNotNull()?.filter { it.is_expert == true }?.let { it.ifEmpty { null } }
                    // The no-bet texts must be set before the redraw, because showMarketView and
                    // showTopBettorsView pick between the specific and the generic empty view by
                    // checking whether those texts are empty.
                    fillErrorData()
                    fillUnlockMarketView()
                    redrawSelectedPredictionTab()
                }
            }
        }
        // On success, the overview is filled and only the loader is hidden. On error, the whole
        // section is removed.
        dataViewModel._getIndicatorState.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnError -> {
                    /**
                     * hide the success rate section
                     * */
                    if (!(this).isAdded || (this).isDetached) return@observe
                    binding.overviewSuccessRate.progressLoaderSuccRate.gone()
                    binding.overviewSuccessRate.root.gone()
                }
                is DataState.OnSuccess<IndicatorResponse> -> {
                    if (!(this).isAdded || (this).isDetached) return@observe
                    displaySuccessRate0verView(it.response)
                    binding.overviewSuccessRate.progressLoaderSuccRate.gone()
                }
            }
        }


        // The floating action button is hidden once the end of the content is in view. Example:
        // child bottom 2000, view height 800, scrollY 1200 gives 2000 <= 2000, so it is hidden.
        binding.nested.setOnScrollChangeListener(View.OnScrollChangeListener { v: View, _: Int, scrollY: Int, _: Int, _: Int ->
            if ((v as NestedScrollView).getChildAt(0).bottom <= (binding.nested.height + scrollY))
                (context as MatchBetActivity).hideFloatingActionButton(true)
            else (context as MatchBetActivity).hideFloatingActionButton(false)
        })

        // Tab 0 stores the info preference as true and shows the info banner again. Tab 1 opens
        // the value explanation sheet, and tab 2 opens the top-bettor explanation dialog.
        binding.predictionInfo.setOnClickListener {
            when (binding.predictionTabs.selectedTabPosition) {
                0 -> {
                    Hawk.put("pref_our_prediction_info", true)
                    binding.globalInfoLayout.show()
                }
                1 -> {
                    displayMarketPopUp()
                }
                2 -> {
                    displayTopBettorPopUp()
                }
            }
        }

        // Runs last, after matchID and currentUser are set, because the subscription check uses
        // both.
        setupApiCall()
    }

    /**
     * Sends the subscription check and attaches the three subscription observers to the view
     * lifecycle. It must run after the view exists and matchID is set. Each call registers another
     * set of observers.
     */
    fun setupApiCall() {
        dataViewModel.isSubscribe(currentLang,currentUser?.userId.toString(),matchID)
        dataViewModel._IsSubscribeState.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnError -> {
                }
                is DataState.OnSuccess<*> -> {
                    // The response is cast to Boolean; true means subscribed. The button is
                    // restyled to match.
                    IsSubscribed = it.response as Boolean
                    setupNotificationButton(it.response as Boolean)

                }
                else -> Unit
            }

        }


        dataViewModel._SubscribeState.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnError -> {
                }
                is DataState.OnSuccess<*> -> {
                    IsSubscribed = it.response as Boolean
                    setupNotificationButton(it.response as Boolean)

                }
                else -> Unit
            }

        }


        dataViewModel._UnsubscribeState.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnError -> {
                }
                is DataState.OnSuccess<*> -> {
                    // The unsubscribe response is inverted: a true result means the user is no
                    // longer subscribed.
                    IsSubscribed = !(it.response as Boolean)
                    setupNotificationButton(!(it.response as Boolean))
                }
                else -> Unit
            }

        }
    }

    private fun displayMarketPopUp() {
        val bottomSheetFragment = AdvancedServicesDetailed()
        val bundle = Bundle()
        // The sheet picks its content from the title_service argument; here that is the value
        // text.
        bundle.putString("title_service", resources.getString(R.string.value))
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(
            (context as AppCompatActivity).supportFragmentManager,
            "service"
        )
    }

    private fun displayTopBettorPopUp() {
        val bottomSheetFragment = DialogAboutPrediction()
        val bundle = Bundle()
        // Both texts come from indicatorData, so they are null when the prediction response has
        // not arrived.
        bundle.putString("expert_legend", indicatorData?.Expert_legend)
        bundle.putString("title_ranking", indicatorData?.see_the_ranking)
        bundle.putBoolean("show_prediction_match", true)
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show((requireActivity()).supportFragmentManager, "bottomSheetFragment")
    }

    /**
     * Picks the summary in the app language; "pt" and "br" both use the br text, and any other
     * code falls back to en (for example "ja" gives en). A null resume hides the summary block.
     * The see-all button toggles between full text and three lines ending in an ellipsis with the
     * fade overlay shown.
     */
    private fun fillResumeMatch(lang: String, resume: Languages?) {
        resume?.let {
           binding.apply {
               val resumeText = when(lang) {
                   "en" -> resume.en
                   "fr" -> resume.fr
                   "de" -> resume.de
                   "es" -> resume.es
                   "it" -> resume.`it`
                   "pt" -> resume.br
                   "br" -> resume.br
                   else -> resume.en
               }
               resumeDesc.text = resumeText
               resumeSeeAll.setOnClickListener {
                   isResumeExpanded = !isResumeExpanded
                   if (isResumeExpanded) {
                       resumeForground.gone()
                       resumeDesc.maxLines = Int.MAX_VALUE
                       resumeDesc.ellipsize = null
                       resumeSeeAll.text = getString(R.string.see_less)
                   }else {
                       resumeForground.show()
                       resumeDesc.maxLines = 3
                       resumeDesc.ellipsize = TextUtils.TruncateAt.END
                       resumeSeeAll.text = getString(R.string.see_more)
                   }
               }
           }
        } ?: kotlin.run { binding.resumeLayout.gone() }
    }


    /**
     * Tabs are added in the fixed order our predictions (0), market (1), top bettors (2). Every
     * position check in this fragment relies on that order.
     */
    private fun setupOurPredictionTabView() {
        binding.apply {
            predictionTabs.removeAllTabs()
            ViewsUtils.setupTabTitleV2(
                requireActivity(), predictionTabs, getString(R.string.tab_ourprediction)
            )
            ViewsUtils.setupTabTitleV2(
                requireActivity(), predictionTabs, getString(R.string.tab_market)
            )
            ViewsUtils.setupTabTitleV2(
                requireActivity(), predictionTabs, getString(R.string.tab_top_bettors)
            )
        }

        binding.predictionTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                ViewsUtils.setSelectedTabV2(requireActivity(), tab)
                when (tab.position) {
                    0 -> {
                        displayMarketAndTopBettorShimmer(false)
                        showOurPredictionView()
                    }
                    1 -> {
                        displayMarketAndTopBettorShimmer(loadMarketAndTopBettor)
                        showMarketView()
                    }
                    2 -> {
                        displayMarketAndTopBettorShimmer(loadMarketAndTopBettor)
                        showTopBettorsView()
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                ViewsUtils.setUnSelectedTabV2(requireActivity(), tab)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // select() calls the listener only if tab 0 was not already selected; reselection is
        // ignored. The loop then styles every tab directly, so the look is correct either way.
        binding.predictionTabs.getTabAt(0)?.select()
        for (i in 0 until binding.predictionTabs.tabCount) {
            val tab: TabLayout.Tab? = binding.predictionTabs.getTabAt(i)
            if (i == 0) {
                tab?.let { ViewsUtils.setSelectedTabV2(requireActivity(), it) }
            } else {
                tab?.let { ViewsUtils.setUnSelectedTabV2(requireActivity(), it) }
            }
        }

        // Closing stores false so showOurPredictionView keeps the info banner hidden on later
        // visits. It acts only while tab 0 is selected.
        binding.icProClose.setOnClickListener {
            if (binding.predictionTabs.selectedTabPosition == 0) {
                Hawk.put("pref_our_prediction_info", false)
                binding.globalInfoLayout.gone()
            }
        }
    }

    /**
     * The info banner shows until the user closes it, because the stored preference defaults to
     * true. Entries missing a title or an analysis are dropped. If none remain, or predictions was
     * never set, the list area is replaced by the no-data view.
     */
    private fun showOurPredictionView() {
        binding.apply {
            layoutPredictions.show()
            layoutTopbettors.gone()
            layoutMarket.gone()
       }

        if (Hawk.get("pref_our_prediction_info", true)) {
            binding.globalInfoLayout.show()
        } else {
            binding.globalInfoLayout.gone()
        }

        predictions?.let {
            val ourSignals = mutableListOf<Prediction>()
            for (signals in it) {
                if (signals != null && signals.title !=
                    null && signals.analysis != null
                ) {
                    ourSignals.add(signals)
                    }
            }
            if (ourSignals.isNotEmpty()) {
                binding.apply {
                    noData.root.gone()
                    layoutNoMarket.root.gone()
                    // The empty views and notification button of the other tabs are hidden so that
                    // only this tab's content is visible.
                    btnActivateNotification.gone()
                    layoutNoTopbettor.root.gone()
                    predictionsRv.apply {
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        adapter = OurPredictionsAdapter(requireActivity(), ourSignals)
                        hasFixedSize()
                    }
                }
            }else {
                binding.layoutPredictions.gone()
                binding.noData.root.show()
            }
        } ?: kotlin.run {
            binding.layoutPredictions.gone()
            binding.noData.root.show()
        }

    }

    /**
     * Resets every section, then shows one of three states. In "CLASSIC" UI mode the unlock view
     * replaces the list, with its reward button hidden; otherwise the list appears. With no market
     * bets and loading finished, the market empty view shows when its text was set, else the
     * generic no-data view.
     */
    private fun showMarketView() {
        binding.apply {
           layoutPredictions.gone()
           layoutTopbettors.gone()
           layoutMarket.show()
           globalInfoLayout.gone()
           noData.root.gone()
           layoutNoMarket.root.gone()


           btnActivateNotification.gone()
           layoutNoTopbettor.root.gone()


       }
        marketPrediction?.let {
        if(indicatorData?.ui == "CLASSIC")
        {
            binding.viewUnlockMarket.btnUnlockAdsReward.gone()
            binding.marketRv.gone()
            binding.signal.gone()
            binding.bets.gone()
            binding.viewUnlockMarket.root.show()
        } else {
            binding.viewUnlockMarket.root.gone()
            binding.marketRv.show()
            binding.signal.show()
            binding.bets.show()
            binding.marketRv.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = MarketPredictionAdapter(requireActivity(), it)
                hasFixedSize()
            }
        }

        } ?:kotlin.run {
            // While loading nothing empty is shown; the caller's shimmer covers the area.
            if (!loadMarketAndTopBettor) {
                if (binding.layoutNoMarket.noBetText.text.toString().isNotEmpty()) {
                    binding.layoutNoMarket.root.show()
                    // The notification button is offered only for a match that has not started.
                    if (IsNotStarted) {
                        binding.btnActivateNotification.show()
                    } else {
                        binding.btnActivateNotification.gone()
                    }
                    binding.noData.root.gone()
                    binding.signal.gone()
                    binding.bets.gone()
                } else {
                    binding.noData.root.show()
                    binding.layoutNoMarket.root.gone()
                    binding.btnActivateNotification.gone()
                    binding.signal.gone()
                    binding.bets.gone()
                }
            }
        }
    }

    /**
     * Shows the top-bettor list when present. With no bets and loading finished, the top-bettor
     * empty view shows only when no_bets_available was a non-empty text; otherwise the generic
     * no-data view appears.
     */
    private fun showTopBettorsView() {

        binding.apply {
            layoutPredictions.gone()
            layoutTopbettors.show()
            layoutMarket.gone()
            globalInfoLayout.gone()
            noData.root.gone()
            layoutNoMarket.root.gone()
            btnActivateNotification.gone()
            layoutNoTopbettor.root.gone()
        }
        topBettorsPrediction?.let {
            binding.topbettorsRv.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // The adapter also receives indicatorData's expert and view_expert values, which
                // are null if the response carried none.
                adapter = TopBettorPredictionAdapter(requireActivity(), it, indicatorData?.expert, indicatorData?.view_expert)
                hasFixedSize()
            }
        } ?: kotlin.run {
            if (!loadMarketAndTopBettor) {
                if (binding.layoutNoTopbettor.noBetText.text.toString().isNotEmpty()) {
                    binding.layoutNoTopbettor.root.show()
                    binding.noData.root.gone()
                } else {
                    binding.noData.root.show()
                    binding.layoutNoTopbettor.root.gone()
                }
            }
        }
    }

    /**
     * These texts also act as flags: an empty text makes the show methods use the generic no-data
     * view instead.
     */
    private fun fillErrorData() {
        binding.layoutNoMarket.noBetText.text = getString(R.string.no_signal_available)
        binding.layoutNoTopbettor.noBetText.text = indicatorData?.no_bets_available
    }
    /**
     * The parameter shadows the field of the same name. The button is visible only when the match
     * has not started, the market tab is selected and the market empty view is visible. The
     * subscribed state uses red text, stroke and icon; the other state uses the primary blue
     * colour. The stroke is 2 pixels wide.
     */
    private fun setupNotificationButton(IsSubscribed: Boolean) {

        val iconSize = resources.getDimensionPixelOffset(R.dimen._12sdp)
        if (IsNotStarted && binding.predictionTabs.selectedTabPosition == 1 &&
            binding.layoutNoMarket.root.visibility == View.VISIBLE
        ) binding.btnActivateNotification.show() else binding.btnActivateNotification.gone()

        if (IsSubscribed) {
            binding.btnActivateNotification.text =
                getString(R.string.desactivate_notification_btn)
            binding.btnActivateNotification.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red_02
                )
            )
            val drawable =
                binding.btnActivateNotification.background as? GradientDrawable
            drawable?.setStroke(
                2,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red_02
                )
            )
            binding.btnActivateNotification.addImage("[icon]",
                R.drawable.ic_red_notif, iconSize, iconSize
            )
        } else {
            binding.btnActivateNotification.addImage("[icon]",
                R.drawable.ic_green_notification, iconSize, iconSize
            )
            binding.btnActivateNotification.text =
                getString(R.string.activate_notification_btn)
            binding.btnActivateNotification.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue_primary
                )
            )
            val drawable =
                binding.btnActivateNotification.background as? GradientDrawable
            drawable?.setStroke(
                2,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue_primary
                )
            )
            binding.btnActivateNotification.addImage(
                "[icon]",
                R.drawable.ic_blue_notif, iconSize , iconSize
            )
        }

        // The listener captures the state passed in, so the dialog offers deactivation when
        // subscribed and activation otherwise.
        binding.btnActivateNotification.setOnClickListener {
           if (IsSubscribed) showAlertReviewDialog(getString(R.string.deactivate_notif).firstCap(),
               getString(R.string.desactivate_notification_msg), IsSubscribed)
            else showAlertReviewDialog(getString(R.string.activate_notif).firstCap(),
                getString(R.string.activate_notification_msg) , IsSubscribed)
        }
    }

    /**
     * Fills the unlock view from indicatorData and turns the Learn_more2 text inside the
     * description into a link that opens the value sheet. The unlock button asks the ViewModel for
     * the "go_pro" instruction, then opens PaymentActivity with placement "prediction". Market and
     * top-bettor tab titles gain a dot whenever their list exists.
     */
    private fun fillUnlockMarketView() {
        binding.apply {
            viewUnlockMarket.betValueNumber.text = indicatorData?.Value_number.toString()
            viewUnlockMarket.tvBetValueTitle.text = indicatorData?.Value_Intro.toString()
            viewUnlockMarket.tvUnlockValuebetDescription.text = indicatorData?.Value_subtitle + " " +  indicatorData?.Learn_more2
            viewUnlockMarket.btnUnlockBetValue.text = indicatorData?.CTA_CLASSIC + " "
            viewUnlockMarket.btnUnlockAdsReward.text = indicatorData?.admob?.cta_reward ?: ""
            viewUnlockMarket.tvUnlockValuebetDescription.makeLinks(
                Pair(
                    indicatorData?.Learn_more2.toString(),
                    View.OnClickListener {
                        val bottomSheetFragment = AdvancedServicesDetailed()
                        val bundle = Bundle()
                        bundle.putString("title_service", resources.getString(R.string.value))
                        bottomSheetFragment.arguments = bundle
                        bottomSheetFragment.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "service"
                        )
                    }
                )
            )

            viewUnlockMarket.btnUnlockBetValue.setOnClickListener {
                dataViewModel.getInstructionPro("go_pro",PelvaVoApplication.currentAppLanguage,PelvaVoApplication.currentVersionName)
                val intent = Intent(requireContext(),PaymentActivity::class.java)
                intent.putExtra("placement_payment","prediction")
                startActivity(intent)
            }

            // Empty lists were already turned into null, so a non-null list here is always
            // non-empty.
            marketPrediction?.let {
                if (it.isNotEmpty()) {
                    predictionTabs.getTabAt(1)?.also {
                        ViewsUtils.updateTabTitle(it, "${getString(R.string.tab_market)} .".addDot(requireActivity()))
                    }
                }
            }
            topBettorsPrediction?.let {
                if (it.isNotEmpty()) {
                    predictionTabs.getTabAt(2)?.also {
                        ViewsUtils.updateTabTitle(it, "${getString(R.string.tab_top_bettors)} .".addDot(requireActivity()))
                    }
                }
            }
        }
    }


    /**
     * Turning the shimmer off re-shows the summary and prediction areas. Callers that have no
     * summary must hide resumeLayout afterwards, which the analysis observer does.
     */
    private fun displayShimmer(show: Boolean) {
        if (show) {
            binding.apply {
                shimmerView.show()
                resumeLayout.gone()
                predictionLayout.gone()
            }
        }else {
            binding.apply {
                shimmerView.gone()
                resumeLayout.show()
                predictionLayout.show()
            }
        }
    }

    /** Redraws the market or top bettors tab when it is the one shown. */
    private fun redrawSelectedPredictionTab() {
        if (binding.predictionTabs.selectedTabPosition == 1) {
            displayMarketAndTopBettorShimmer(loadMarketAndTopBettor)
            showMarketView()
        }
        else if (binding.predictionTabs.selectedTabPosition == 2) {
            displayMarketAndTopBettorShimmer(loadMarketAndTopBettor)
            showTopBettorsView()
        }
    }

    /**
     * Shown while the prediction-indicator request is running and the market or top-bettor tab is
     * selected.
     */
    private fun displayMarketAndTopBettorShimmer(show: Boolean) {
        if (show) {
            binding.shimmerMarket.show()
        }else {
            binding.shimmerMarket.gone()
        }
    }

    /**
     * Sets the title, the button text and the click targets. The "see all" button asks the host
     * activity to open the full success-rate screen. Null indicator data gives a null list, which
     * leads to no rows. Each order entry is copied with its titre and subtitre turned into
     * strings.
     */
    private fun displaySuccessRate0verView(successRateResponse: IndicatorResponse) {
        binding.apply {
            overviewSuccessRate.progressLoaderSuccRate.show()
            overviewSuccessRate.icInfoSuccRate.setOnClickListener {
                val bottomSheetFragment = AdvancedServicesDetailed()
                val bundle = Bundle()
                bundle.putString("title_service", resources.getString(R.string.success_rate))
                bottomSheetFragment.arguments = bundle
                bottomSheetFragment.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    "service"
                )
            }
            overviewSuccessRate.btnSeeAll.setOnClickListener {
               (context as MatchBetActivity).openSuccessRate()
            }

            overviewSuccessRate.tvTitleSuccessRate.show()
            overviewSuccessRate.btnSeeAll.show()
            overviewSuccessRate.tvTitleSuccessRate.text = successRateResponse.title
            overviewSuccessRate.btnSeeAll.text = successRateResponse.cta
            listOverviewSuccessRate = successRateResponse.indicateur.let {
                if (it != null) {
                    it.toOverViewSuccessRate()
                }else {
                    null
                }
            }

            val listOrder = mutableListOf<IndicatorOrder>()
            for (i in 0 until successRateResponse.order.size) {
                listOrder.add(IndicatorOrder(successRateResponse.order[i].titre.toString(),successRateResponse.order[i].subtitre.toString(),successRateResponse.order[i].locked,successRateResponse.order[i].order))
            }

            setUpSuccessRateOverViewAdapter(listOverviewSuccessRate, listOrder)

        }

    }
    private fun setUpSuccessRateOverViewAdapter(
        listOverviewSuccessRate: List<MainIndicator?>?,
        order: MutableList<IndicatorOrder>
    ) {
        binding.apply {
            try {
                val betIndicator = arrayListOf<IndicatorTeam>()
                // Each home entry is paired with the away entry of the same type; a type missing on
                // one side gives no row. Example: order [x,y,z], home types {x,z}, away types
                // {x,y,z} gives the rows (x,x) and (z,z).
                val homeIndicators = listOverviewSuccessRate?.mapNotNull { it?.home } ?: emptyList()

                val awayIndicators = listOverviewSuccessRate?.mapNotNull { it?.away } ?: emptyList()

                val homeMap = homeIndicators.associateBy { it.type.toString() }
                val awayMap = awayIndicators.associateBy { it.type.toString() }

                // Only the first order entry's type list is used; with no order entries, no rows
                // are built and the no-data view shows.
                val order = order.firstOrNull()?.order ?: emptyList()
                val sortedHomeIndicators = order
                    .mapNotNull { type -> homeMap[type] }
                    .distinctBy { it.type }


                for (homeIndicator in sortedHomeIndicators) {
                    awayMap[homeIndicator.type.toString()]?.let { betIndicator.add(BetIndicator(homeIndicator, it)) }
                }
                // Stops before requireActivity, which throws once the fragment is detached.
                if (!(this@EvenBetIndicatorsFragment).isAdded || (this@EvenBetIndicatorsFragment).isDetached)
                    return
                val successRateAdapter = OverViewSuccessRateAdapter(requireActivity(), betIndicator, "")

                overviewSuccessRate.rvSuccRate.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                overviewSuccessRate.rvSuccRate.adapter = successRateAdapter
                overviewSuccessRate.rvSuccRate.show()
                // No matched home/away pair hides the list and the see-all button and shows the
                // no-data view.
                if (betIndicator.size == 0) {
                    overviewSuccessRate.progressLoaderSuccRate.gone()
                    overviewSuccessRate.rvSuccRate.gone()
                    overviewSuccessRate.btnSeeAll.gone()
                    overviewSuccessRate.noDataSuccRate.show()
                }
            } catch (ex: Exception) {
                // Any exception while building the rows leads to the same no-data state as an
                // empty result.
                overviewSuccessRate.progressLoaderSuccRate.gone()
                overviewSuccessRate.rvSuccRate.gone()
                overviewSuccessRate.btnSeeAll.gone()
                overviewSuccessRate.noDataSuccRate.show()
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, only by its buttons. OK sends
     * unsubscribe when subscribed and subscribe otherwise, and only when a current user exists.
     * The result comes back through the observers set in setupApiCall, which restyle the button.
     */
    fun showAlertReviewDialog(
        titleMessage: String,
        message: String,
        IsSubscribed: Boolean
    ) {
        val builder = AlertDialog.Builder(requireActivity(), R.style.MainMenuAlertDialogTheme)
        builder.setTitle(titleMessage)
        builder.setMessage(message)
        builder.setNegativeButton(
            getString(R.string.close)
        ) { _, _ -> builder.setCancelable(true) }
        builder.setPositiveButton(
            getString(R.string.ok)
        ) { _, _ ->
            if (currentUser != null) if (IsSubscribed) dataViewModel.unsubscribe(
                currentLang, currentUser?.userId.toString(), matchID
            ) else dataViewModel.subscribe(currentLang, currentUser?.userId.toString(), matchID)
        }
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()
    }

}
