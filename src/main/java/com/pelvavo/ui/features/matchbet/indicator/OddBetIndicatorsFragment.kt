/*
 * Shows a match's betting indicators in one scrolling screen: our predictions with a match resume,
 * market predictions, top-bettor predictions, a success-rate overview and a bonus odds banner.
 * `onViewCreated` fills the bonus banner, subscribes to `BonusIndicatorEvent` updates and shows a
 * shimmer. `initListeners` then fires three requests on an activity-scoped view model and observes
 * three `LiveData` states, one per section. The response lists and `indicatorData` are kept in
 * fields that the `show*` and `fill*` methods read. `fillErrorData` must run before
 * `showMarketView` and `showTopBettorsView`, because they choose their empty view from the text it
 * sets.
 */
package com.pelvavo.ui.features.matchbet.indicator

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.pelvavo.data.net.response.indicator.Prediction
import com.pelvavo.databinding.FragmentOddBetIndicatorsBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.EventBus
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class OddBetIndicatorsFragment : Fragment(R.layout.fragment_odd_bet_indicators) {
    private var _binding: FragmentOddBetIndicatorsBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, so every view access must
     * happen while the view exists; the observers use `viewLifecycleOwner`, which stops them once
     * the view is destroyed.
     */
    private val binding get() = _binding!!

    private lateinit var dataViewModel: IndicatorsBetViewModel

    /**
     * Filled by `displaySuccessRate0verView` from the response's `indicateur` list and passed on
     * to build the overview rows.
     */
    private var listOverviewSuccessRate: List<MainIndicator?>? = listOf()
    private lateinit var matchID: String
    /**
     * Starts as an empty list rather than null, so an analysis error still takes the non-null
     * branch of `showOurPredictionView` and shows its no-data view.
     */
    private var predictions: List<Prediction?>? = listOf()
    /**
     * Set to null rather than an empty list when no bet matches, and that null is what sends
     * `showMarketView` and `showTopBettorsView` to their empty-state branch.
     */
    private var marketPrediction: List<BetPrediction?>? = listOf()
    private var topBettorsPrediction: List<BetPrediction?>? = listOf()
    private var currentUser: UserDataLocal? = null
    /**
     * A field rather than a local, so the expand or collapse state survives when `fillResumeMatch`
     * runs again with new data.
     */
    private var isResumeExpanded: Boolean = false
    /**
     * Holds the `EventBus` subscription; `clear` in `onDestroyView` disposes it but leaves the
     * container usable for the subscription added with the next view.
     */
    private val bonusDisposables = CompositeDisposable()
    private var sportID: String? = null
    private var indicatorData: IndicatorFutureResponse? = null

    /**
     * An instance method, so a caller needs some instance to build a new one; the argument keys
     * must match the ones read in `initListeners` and `fillBonusView`.
     */
    fun newInstance(
        sportID: String?,
        matchID: String?,
        bonusIndicatorInfo: IndicatorBonusResponse?
    ): OddBetIndicatorsFragment {
        val frag = OddBetIndicatorsFragment()
        val args = Bundle()
        args.putString("sportId", sportID)
        args.putString("match_id", matchID)
        args.putParcelable("bonusIndicator", bonusIndicatorInfo)
        frag.arguments = args
        return frag
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `onCreateView` is overridden, so the view comes from this binding inflation rather than
        // from the layout id passed to the constructor.
        _binding = FragmentOddBetIndicatorsBinding.inflate(inflater, container, false)
        // Keeps the root's layout transition, if it has one, from also animating parent views when
        // sections are shown or hidden.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the banner from the current data first; later events replace it through the
        // subscription below.
        fillBonusView()
        bonusDisposables.add(
            EventBus.listen(BonusIndicatorEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Applies the same rule as `fillBonusView`: the banner is shown only when the
                    // info and its booker are both non-null.
                    if (it.bonusIndicatorInfo != null) {
                        if (it.bonusIndicatorInfo.booker != null) {
                            binding.bonusOdds.setupBonus(it.bonusIndicatorInfo)
                        } else {
                            binding.bonusOdds.gone()
                        }
                    } else {
                        binding.bonusOdds.gone()
                    }
                }
        )
        // Shows the shimmer before the requests are issued, so the prediction section stays hidden
        // until a result or an error arrives.
        initView()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Refills the banner on every resume, so a bonus the activity has received in the meantime
        // is picked up.
        fillBonusView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Disposing here keeps late bus events from reaching the handler after `_binding` is null.
        bonusDisposables.clear()
    }

    private fun initView() {
        displayShimmer(true)
    }

    private fun fillBonusView() {
        // The host activity's current value takes priority; the fragment arguments are only a
        // fallback.
        var bonusIndicatorInfo = (activity as? MatchBetActivity)?.getBonusIndicatorInfo()
        if (bonusIndicatorInfo == null) {
            val args = requireArguments()
            // From API 33 the typed `getParcelable` overload is used, and older versions use the
            // deprecated untyped one.
            bonusIndicatorInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("bonusIndicator", IndicatorBonusResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("bonusIndicator")
            }
        }
        if (bonusIndicatorInfo != null) {
            if (bonusIndicatorInfo.booker != null) {
                binding.bonusOdds.setupBonus(bonusIndicatorInfo)
            } else {
                binding.bonusOdds.gone()
            }
        } else {
            binding.bonusOdds.gone()
        }
    }

    private fun initListeners() {
        // Scoped to the activity, so the view model and its `LiveData` results are shared with
        // anything else in `MatchBetActivity` that uses it.
        dataViewModel = ViewModelProvider(requireActivity()).get(IndicatorsBetViewModel::class.java)
        val lang = PelvaVoApplication.currentAppLanguage
        val androindID = Commun(requireActivity()).getSecureAndroidID()
        val userToken = PelvaVoApplication.userDataLocal.userToken
        // A missing argument becomes an empty string, which is then sent as the match id.
        matchID = requireArguments().getString("match_id").orEmpty()
        sportID = requireArguments().getString("sportId").orEmpty()
        currentUser = PelvaVoApplication.userDataLocal

        // All three requests are fired before the observers are attached; `LiveData` keeps the
        // latest value, so results still reach the observers once they are attached.
        dataViewModel.getMatchAnalysis(lang,matchID)

        dataViewModel.getPredictionIndicator(lang,currentUser?.userId,matchID,androindID)

        dataViewModel.getSuccessRateOverView(matchID,currentUser?.userId,userToken)
        dataViewModel._MatchAnalysisState.observe(
            viewLifecycleOwner
        ) { state ->
            when (state) {
                is DataState.OnSuccess -> {
                    // Ignores results that arrive when the fragment is not attached to its
                    // activity.
                    if (isAdded && !isDetached) {
                        predictions = state.response.matchAnalysis?.predictions
                        showOurPredictionView()
                        // The resume appears only when there are predictions. This runs after
                        // `showOurPredictionView`, whose `displayShimmer(false)` shows
                        // `resumeLayout` again, so this `gone` call must come second.
                        if (predictions.isNullOrEmpty()) {
                            binding.resumeLayout.gone()
                        } else {
                            fillResumeMatch(lang, state.response.matchAnalysis?.resume)
                        }
                    }
                }
                is DataState.OnError -> {
                    // With the initial empty list, `showOurPredictionView` shows the no-data view;
                    // the later `gone` call again must follow it to keep the resume hidden.
                    displayShimmer(false)
                    showOurPredictionView()
                    binding.resumeLayout.gone()
                }
            }
        }

        dataViewModel._getPredictionIndicatorState.observe(
            viewLifecycleOwner
        ) { state ->
            when (state) {
                is DataState.OnSuccess -> {
                    indicatorData = state.response
                    // A bet can carry both flags and then appears in both lists. For example, bets
                    // [market, expert, null, both] give market [market, both] and top bettors
                    // [expert, both]. An empty result becomes null through `takeIf`.
                    marketPrediction =
                        state.response.bets?.filterNotNull()?.filter { it.is_market == true }
                            ?.takeIf { it.isNotEmpty() }
                    topBettorsPrediction =
                        state.response.bets?.filterNotNull()?.filter { it.is_expert == true }
                            ?.takeIf { it.isNotEmpty() }
                    // Must come first: the two `show*` calls below read the no-bet texts set here
                    // to pick their empty views.
                    fillErrorData()
                    fillUnlockMarketView()
                    showMarketView()
                    showTopBettorsView()
                    binding.topBettorProgress.gone()
                }

                is DataState.OnError -> {
                    // On error only the loader is hidden; the market and top-bettor sections keep
                    // whatever they last showed.
                    binding.topBettorProgress.gone()

                }
            }
        }

        dataViewModel._getIndicatorState.observe(
            viewLifecycleOwner
        ) { state ->
            when (state) {
                is DataState.OnSuccess -> {
                    if (isAdded && !isDetached) {
                        // The loader is hidden after this returns, although
                        // `displaySuccessRate0verView` shows it at its start.
                        displaySuccessRate0verView(state.response)
                        binding.overviewSuccessRate.progressLoaderSuccRate.gone()
                    }
                }
                is DataState.OnError -> {
                    if (isAdded && !isDetached) {
                        binding.overviewSuccessRate.progressLoaderSuccRate.gone()
                        binding.overviewSuccessRate.root.gone()
                    }
                }
            }
        }
        // Treats the view as scrolled to the end when the child's bottom is at most the visible
        // height plus `scrollY`. For example, bottom 2000, height 800 and `scrollY` 1200 give 2000
        // <= 2000, so the floating button is hidden. This expects the host to be
        // `MatchBetActivity`.
        binding.nested.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if ((v as NestedScrollView).getChildAt(0).bottom
                <= binding.nested.height + scrollY
            ) {
                (context as MatchBetActivity).hideFloatingActionButton(true)
            } else {
                (context as MatchBetActivity).hideFloatingActionButton(false)
            }
        })

        binding.predictionInfo.setOnClickListener {
            // Persists the choice with `Hawk`; `showOurPredictionView` reads the same key to
            // decide whether the info panel opens.
            Hawk.put("pref_our_prediction_info", true)
            binding.globalInfoLayout.show()
        }
        binding.marketInfo.setOnClickListener {
            displayMarketPopUp()
        }
        binding.topBettorInfo.setOnClickListener {
            displayTopBettorPopUp()
        }
        binding.icProClose.setOnClickListener {
            Hawk.put("pref_our_prediction_info", false)
            binding.globalInfoLayout.gone()
        }
    }

    private fun displayShimmer(show: Boolean) {
        if (show) {
            binding.shimmerView.show()
            binding.resumeLayout.gone()
            binding.predictionLayout.gone()
        } else {
            binding.shimmerView.gone()
            binding.resumeLayout.show()
            binding.predictionLayout.show()
        }
    }

    private fun showOurPredictionView() {
        binding.predictionLayout.show()
        // Defaults to true, so the info panel is shown until the user closes it with `icProClose`.
        if (Hawk.get("pref_our_prediction_info", true)) {
            binding.globalInfoLayout.show()
        } else {
            binding.globalInfoLayout.gone()
        }
        predictions?.let {
            // Keeps only predictions that have both a title and an analysis; the adapter then
            // receives that non-null subset.
            val predictionsList =
                it.filter { prediction ->
                    prediction != null && prediction.title != null && prediction.analysis != null
                }
            if (predictionsList.isNotEmpty()) {
                binding.ourPredictionNodata.root.gone()
                with(binding.predictionsRv) {
                    show()
                    layoutManager = LinearLayoutManager(
                        this.context, RecyclerView.VERTICAL,
                        false
                    )
                    adapter = OurPredictionsAdapter(
                        requireActivity(),
                        predictionsList.filterNotNull()
                    )
                    hasFixedSize()
                }
            } else {
                binding.ourPredictionNodata.root.show()
            }
            // Called on both branches, so the shimmer always ends once predictions are processed.
            displayShimmer(false)
        } ?: run {
            binding.predictionsRv.gone()
            binding.ourPredictionNodata.root.show()
            displayShimmer(false)
        }
    }

    private fun fillResumeMatch(lang: String,resume : Languages?) {
        if (resume != null) {
            // `pt` reuses the `br` text, and any unlisted language falls back to `en`.
            val resumeIntro = when (lang) {
                "en" -> resume.en
                "br" -> resume.br
                "fr" -> resume.fr
                "es" -> resume.es
                "pt" -> resume.br
                "de" -> resume.de
                "it" -> resume.it
                else ->resume.en
            }
            binding.resumeDesc.text = resumeIntro
            // The listener is replaced on each call. Collapsing restores a 3-line limit with an
            // end ellipsis and shows the foreground overlay; expanding removes both.
            binding.resumeSeeAll.setOnClickListener {
                isResumeExpanded = !isResumeExpanded
                if (isResumeExpanded) {
                    binding.resumeForground.gone()
                    binding.resumeDesc.maxLines = Integer.MAX_VALUE;
                    binding.resumeDesc.ellipsize = null;
                    binding.resumeSeeAll.text = getString(R.string.see_less)

                } else {
                    binding.resumeForground.show()
                    binding.resumeDesc.maxLines = 3
                    binding.resumeDesc.ellipsize = TextUtils.TruncateAt.END
                    binding.resumeSeeAll.text = getString(R.string.see_more)
                }
            }
        } else {
            binding.resumeLayout.gone()
        }
    }

    private fun fillErrorData() {
        // The market text comes from a string resource, while the top-bettor text comes from the
        // response and is empty when `no_bets_available` is null.
        binding.layoutNoMarket.noBetText.text = getString(R.string.no_signal_available)
        binding.layoutNoTopbettor.noBetText.text = indicatorData?.no_bets_available
    }
    private fun fillUnlockMarketView(){
        binding.viewUnlockMarket.betValueNumber.text =
            indicatorData?.Value_number.toString()
        binding.viewUnlockMarket.tvBetValueTitle.text =
            indicatorData?.Value_Intro.toString()
        binding.viewUnlockMarket.tvUnlockValuebetDescription.text =
            indicatorData?.Value_subtitle + " " + indicatorData?.Learn_more2

        binding.viewUnlockMarket.btnUnlockBetValue.text = indicatorData?.CTA_CLASSIC + " "
        binding.viewUnlockMarket.btnUnlockAdsReward.text = indicatorData?.admob?.cta_reward ?: ""
        binding.marketTitle.text = indicatorData?.Value_title ?: ""
        // Passes the `Learn_more2` text with a click listener to `makeLinks`; the listener opens
        // the same "value" detail sheet as `displayMarketPopUp`.
        binding.viewUnlockMarket.tvUnlockValuebetDescription.makeLinks(
            Pair(
                indicatorData?.Learn_more2.toString(),
                View.OnClickListener {
                    val detailed = AdvancedServicesDetailed()
                    val argument = Bundle()
                    argument.apply {
                        putString(
                            "title_service",
                            resources.getString(R.string.value)
                        )
                    }

                    detailed.arguments = argument
                    detailed.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "service"
                    )
                }
            )
        )
        // Requests the `go_pro` instructions for the current language and version, then opens
        // payment with the placement `prediction`.
        binding.viewUnlockMarket.btnUnlockBetValue.setOnClickListener {
            dataViewModel.getInstructionPro(
                "go_pro",
                PelvaVoApplication.currentAppLanguage,
                PelvaVoApplication.currentVersionName

            )
            val intent = Intent(requireContext(), PaymentActivity::class.java)
            intent.putExtra("placement_payment", "prediction")
            startActivity(intent)
        }
    }
    private fun showMarketView() {
        binding.layoutMarket.show()
        // Hides the prediction info panel that `showOurPredictionView` may have shown, so the
        // panel's final state depends on which response arrives last.
        binding.globalInfoLayout.gone()
        binding.noDataMarket.root.gone()
        binding.layoutNoMarket.root.gone()
        marketPrediction?.let {
            // In `CLASSIC` mode the market list is replaced by the unlock panel even when market
            // bets exist; in any other mode the list is shown.
            if(indicatorData?.ui ==  "CLASSIC"){
                binding.viewUnlockMarket.btnUnlockAdsReward.gone()
                binding.marketRv.gone()
                binding.signal.gone()
                binding.bets.gone()
                binding.viewUnlockMarket.root.show()
            }else {
                binding.marketRv.show()
                binding.signal.show()
                binding.bets.show()
                binding.viewUnlockMarket.root.gone()
                with(binding.marketRv) {
                    layoutManager = LinearLayoutManager(
                        this.context, RecyclerView.VERTICAL,
                        false
                    )
                    adapter =
                        MarketPredictionAdapter(requireActivity(), it.filterNotNull())
                    hasFixedSize()
                }
            }
        } ?: run {
            // Picks the empty view from the text set by `fillErrorData`: non-empty text shows
            // `layoutNoMarket`, and empty text shows the generic `noDataMarket`.
            if (binding.layoutNoMarket.noBetText.text.toString().isNotEmpty()){
                binding.layoutNoMarket.root.show()
                binding.noDataMarket.root.gone()
                binding.signal.gone()
                binding.bets.gone()
            }else{
                binding.noDataMarket.root.show()
                binding.layoutNoMarket.root.gone()
                binding.signal.gone()
                binding.bets.gone()

            }
        }
    }

    private fun showTopBettorsView() {
        binding.layoutTopbettors.show()
        binding.globalInfoLayout.gone()
        binding.noDataToBettor.root.gone()
        binding.layoutNoTopbettor.root.gone()
        topBettorsPrediction?.let {
            with(binding.topbettorsRv) {
                layoutManager = LinearLayoutManager(
                    this.context, RecyclerView.VERTICAL,
                    false
                )
                // Besides the bets, the adapter receives the response's `expert` and `view_expert`
                // values.
                adapter =
                    TopBettorPredictionAdapter(
                        requireActivity(), it.filterNotNull(),indicatorData?.expert,indicatorData?.view_expert
                    )
                hasFixedSize()
            }
        } ?: run {
            // When `no_bets_available` was null the text is empty, so the generic `noDataToBettor`
            // view is shown.
            if (binding.layoutNoTopbettor.noBetText.text.toString().isNotEmpty()){
                binding.layoutNoTopbettor.root.show()
                binding.noDataToBettor.root.gone()
            }else{
                binding.noDataToBettor.root.show()
                binding.layoutNoTopbettor.root.gone()
            }
        }
    }

    private fun displaySuccessRate0verView(successRateResponse: IndicatorResponse?) {
        binding.overviewSuccessRate.progressLoaderSuccRate.show()
        // Opens the success-rate detail sheet; this expects the host to be an `AppCompatActivity`.
        binding.overviewSuccessRate.icInfoSuccRate.setOnClickListener {
            val detailed = AdvancedServicesDetailed()
            val argument = Bundle()
            argument.apply {
                putString(
                    "title_service",
                    resources.getString(R.string.success_rate)
                )
            }

            detailed.arguments = argument

            detailed.show(
                (context as AppCompatActivity).supportFragmentManager,
                "service"
            )
        }
        binding.overviewSuccessRate.btnSeeAll.setOnClickListener {
            (context as MatchBetActivity).openSuccessRate()
        }
        binding.overviewSuccessRate.root.show()
        binding.overviewSuccessRate.tvTitleSuccessRate.show()
        binding.overviewSuccessRate.btnSeeAll.show()

        binding.overviewSuccessRate.tvTitleSuccessRate.text = successRateResponse?.title
        binding.overviewSuccessRate.btnSeeAll.text = successRateResponse?.cta

        val listIndicator = successRateResponse?.indicateur
        // Null when the response has no `indicateur` list; `setUpSuccessRateOverViewAdapter` then
        // treats it as empty.
        listOverviewSuccessRate =
            listIndicator?.let {
                it.toOverViewSuccessRate()
            }
        val listOrder = mutableListOf<IndicatorOrder?>()
        // Needs a non-null response whose order entries are all non-null, since this loop runs
        // outside the `try` in `setUpSuccessRateOverViewAdapter`; each entry's `titre` and
        // `subtitre` are copied as strings.
        for (i in 0 until successRateResponse!!.order.size) {
            val item = IndicatorOrder(
                successRateResponse.order[i]!!.titre.toString(),
                successRateResponse.order[i]!!.subtitre.toString(),
                successRateResponse.order[i]!!.locked,
                successRateResponse.order[i]!!.order
            )
            listOrder.add(item)
        }
        setUpSuccessRateOverViewAdapter(listOverviewSuccessRate, listOrder)
    }

    private fun setUpSuccessRateOverViewAdapter(
        listOverviewSuccessRate: List<MainIndicator?>?,
        order: List<IndicatorOrder?>
    ) {
        try {
            val betIndicatorList = ArrayList<IndicatorTeam>()
            // Indicators whose home or away side is null are left out of the matching map.
            val homeIndicators = listOverviewSuccessRate?.mapNotNull { it?.home } ?: emptyList()
            val awayIndicators = listOverviewSuccessRate?.mapNotNull { it?.away } ?: emptyList()
            // `associateBy` keeps the last indicator for a repeated type. For example, two home
            // indicators of type `a` leave only the second in `homeMap`.
            val homeMap = homeIndicators.associateBy { it.type.toString() }
            val awayMap = awayIndicators.associateBy { it.type.toString() }
            val orderList = order.firstOrNull()?.order ?: emptyList()
            // Only the first order entry's list is used. Each home indicator is paired with the
            // away indicator of the same type, so a type missing on one side is skipped. For
            // example, order [a, b, c], home {a, b, c} and away {a, c} gives pairs (a, a) and (c,
            // c).
            val sortedHomeIndicators = orderList
                .mapNotNull { homeMap[it] }
                .distinctBy { it.type }
            sortedHomeIndicators.forEach { homeIndicator ->
                val awayIndicator = awayMap[homeIndicator.type.toString()]
                if (awayIndicator != null) {
                    val betIndicator = BetIndicator(homeIndicator, awayIndicator)
                    betIndicatorList.add(betIndicator)
                }
            }
            // Checked after the pure list work and before any view access, so a detached fragment
            // skips building the adapter.
            if (!isAdded || isDetached) return
            val overViewSuccessRateAdapter =
                OverViewSuccessRateAdapter(
                    requireActivity(),
                    betIndicatorList,
                    ""
                )
            binding.overviewSuccessRate.rvSuccRate.layoutManager = LinearLayoutManager(
                requireActivity(),
                RecyclerView.VERTICAL,
                false
            )
            binding.overviewSuccessRate.rvSuccRate.adapter = overViewSuccessRateAdapter
            binding.overviewSuccessRate.rvSuccRate.show()
            // An empty result, for example when no ordered type exists on both sides, replaces the
            // list and the "see all" button with the no-data view.
            if (betIndicatorList.size == 0) {
                binding.overviewSuccessRate.progressLoaderSuccRate.gone()
                binding.overviewSuccessRate.rvSuccRate.gone()
                binding.overviewSuccessRate.btnSeeAll.gone()
                binding.overviewSuccessRate.noDataSuccRate.show()
            }

        } catch (exception: Exception) {
            binding.overviewSuccessRate.progressLoaderSuccRate.gone()
            binding.overviewSuccessRate.rvSuccRate.gone()
            binding.overviewSuccessRate.btnSeeAll.gone()
            binding.overviewSuccessRate.noDataSuccRate.show()
        }
    }
    /**
     * Opens the same "value" detail sheet as the unlock panel's learn-more link, from the market
     * info button.
     */
    private fun displayMarketPopUp() {
        val detailed = AdvancedServicesDetailed()
        val argument = Bundle()
        argument.apply {
            putString("title_service", resources.getString(R.string.value))
        }

        detailed.arguments = argument

        detailed.show(
            (context as AppCompatActivity).supportFragmentManager,
            "service"
        )

    }

    private fun displayTopBettorPopUp() {
        // The legend and ranking title come from `indicatorData`, so they are null until the
        // prediction response has arrived.
        val prediction = DialogAboutPrediction()
        val argument = Bundle()
        argument.apply {
            putString("expert_legend", indicatorData?.Expert_legend)
            putString("title_ranking", indicatorData?.see_the_ranking)
            putBoolean("show_prediction_match", true)
        }
        prediction.arguments = argument
        prediction.show(requireActivity().supportFragmentManager, "bottomSheetFragment")

    }
}
