/*
 * Shows one match's betting indicators in a scrolling view: a bonus banner taken from the
 * arguments, our predictions with a localized resume, market and top bettor predictions, and a
 * success-rate overview. onViewCreated runs initView, which shows the shimmer and the bonus, and
 * then initListeners, which reads the arguments, starts three requests on a ViewModel shared with
 * the host activity and observes three states. Each observer stores its data in fields
 * (predictions, the two bet lists, indicatorData) and then calls the fill and show methods that
 * read them. The no-bet texts are set before the market and top bettor views are shown, because
 * those views test those texts to choose their empty layout.
 */
package com.pelvavo.ui.features.matchbet.indicator

import android.content.Intent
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

/**
 * Expects to be hosted by a MatchBetActivity: the scroll listener and the success-rate see-all
 * button cast the context to that class, and the popups cast it to AppCompatActivity.
 */
class OddBetInidicatorsFragement : Fragment(R.layout.fragment_odd_bet_indicators) {

    /**
     * Rows converted from the latest success-rate response, or null when that response had no
     * indicateur list.
     */
    private var listOverviewSuccessRate:  List<MainIndicator>? = null
    /**
     * Toggle state for the resume text. False means three lines with an end ellipsis and true
     * means the full text. It is not reset when fillResumeMatch runs again.
     */
    private var isResumeExpanded: Boolean = false

    private lateinit var binding: FragmentOddBetIndicatorsBinding

    private lateinit var dataViewModel: IndicatorsBetViewModel

    /**
     * Both are read from the arguments in initListeners and default to "". Only matchID is passed
     * to the requests here.
     */
    private lateinit var matchID: String
    private lateinit var sportID: String

    /**
     * Set by the observers. The two bet lists are null, not empty, when no bet has the matching
     * flag, and the show methods test for null.
     */
    private var predictions: List<Prediction>? = null
    private var marketPrediction: List<BetPrediction>? = null
    private var topBettorsPrediction: List<BetPrediction>? = null
    /**
     * The whole prediction indicator response, kept for the texts used by the unlock card, the
     * no-bet message, the top bettor adapter and its info popup.
     */
    private var indicatorData : IndicatorFutureResponse ? = null
    private var currentUser: UserDataLocal? = null
    /**
     * Instance method that builds a new fragment. The keys "sportId", "match_id" and
     * "bonusIndicator" must match the ones read in initListeners and fillBonusView.
     */
    fun newInstance(sportId: String?, matchId: String?,bonusIndicator : IndicatorBonusResponse?): OddBetInidicatorsFragement {
        val fragment = OddBetInidicatorsFragement()
        val args = Bundle()
        args.putString("sportId", sportId)
        args.putString("match_id", matchId)
        args.putParcelable("bonusIndicator", bonusIndicator)
        fragment.arguments = args
        return fragment
    }
    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentOddBetIndicatorsBinding.inflate(inflater, container, false)
        // Keeps the root's layout transition from also animating parent layouts as sections show
        // and hide. The ?. call skips this when the root has no transition.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first, because it shows the shimmer that the analysis observer later
        // hides.
        initView()
        initListeners()
    }

    private fun initView() {

        binding.apply {

            displayShimmer(true)

            fillBonusView()
        }

    }

    /**
     * The bonus view is set up only when the argument exists and has a booker. In both other cases
     * it is hidden.
     */
    private fun fillBonusView() {
        val bonusIndicator = requireArguments().getParcelable<IndicatorBonusResponse>("bonusIndicator")
        if(bonusIndicator != null){
            if (bonusIndicator.booker!=null){
                binding.bonusOdds.setupBonus(bonusIndicator)
            }
            else{
                binding.bonusOdds.gone()
            }
        }else{
            binding.bonusOdds.gone()
        }


    }

    private fun initListeners() {

        // Scoped to the activity, so the ViewModel and its observed states are shared with
        // anything else that uses it in the same activity.
        dataViewModel = ViewModelProvider(requireActivity())[IndicatorsBetViewModel::class.java]

        val lang = PelvaVoApplication.currentAppLanguage
        // The !! throws if getSecureAndroidID returns null.
        val userId = Commun(requireActivity()).getSecureAndroidID()!!
        val userToken = PelvaVoApplication.userDataLocal.userToken

        matchID = requireArguments().getString("match_id", "")
        sportID = requireArguments().getString("sportId", "")
        currentUser =  PelvaVoApplication.userDataLocal

        dataViewModel.apply {

            /** get match analysis **/
            getMatchAnalysis(lang, matchID)
            /** get prediction indicator data**/
            getPredictionIndicator(lang, currentUser?.userId, matchID, userId)
            /** get success rate overview**/
            getSuccessRateOverView(matchID, currentUser?.userId, userToken)





            // On success, checks that the fragment is still added, stores the predictions, lets
            // showOurPredictionView fill the list and hide the shimmer, and then handles the
            // resume. On error, predictions keeps its previous value, which is null on first load,
            // so the no-data view appears.
            _MatchAnalysisState.observe(viewLifecycleOwner) { response ->

                when (response) {

                    is DataState.OnSuccess -> {
                        if(this@OddBetInidicatorsFragement.isAdded && !this@OddBetInidicatorsFragement.isDetached){
                            predictions = response.response.matchAnalysis?.predictions


                            showOurPredictionView()

                            // This check must come after showOurPredictionView, because
                            // displayShimmer(false) inside it shows the resume layout again.
                            if (predictions.isNullOrEmpty()) {
                                binding.resumeLayout.gone()
                            } else {
                                fillResumeMatch(lang, response.response.matchAnalysis?.resume)
                            }
                        }

                    }

                    is DataState.OnError -> {
                        displayShimmer(false)
                        showOurPredictionView()

                        binding.resumeLayout.gone()
                    }

                }
            }


            // A bet with both flags goes into both lists. Example: bets [A market, B expert, null]
            // give marketPrediction [A] and topBettorsPrediction [B]. With no expert bets, ifEmpty
            // turns the empty list into null.
            _getPredictionIndicatorState.observe(viewLifecycleOwner) { response ->

                when (response) {

                    is DataState.OnSuccess -> {


                        indicatorData = response.response

                        marketPrediction = response.response.bets?.filterNotNull()?.filter { it.is_market == true}?.ifEmpty { null}

                        topBettorsPrediction = response.response.bets?.filterNotNull()?.filter { it.is_expert == true}?.ifEmpty { null }

                        // Must come before showMarketView and showTopBettorsView, which read the
                        // no-bet texts set here to pick between the message layout and the plain
                        // no-data layout.
                        fillErrorData()

                        fillUnlockMarketView()


                        showMarketView()


                        showTopBettorsView()


                        // The progress is hidden on both success and error, but only success fills
                        // the market and top bettor sections.
                        binding.topBettorProgress.gone()
                    }

                    is DataState.OnError -> {
                        binding.topBettorProgress.gone()
                    }

                }
            }

            // On success, fills the overview and hides its loader. On error, hides the whole
            // overview card. Both branches run only while the fragment is still added.
            _getIndicatorState.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is DataState.OnSuccess -> {
                        if(this@OddBetInidicatorsFragement.isAdded && !this@OddBetInidicatorsFragement.isDetached){
                            displaySuccessRate0verView(response.response)
                            binding.overviewSuccessRate.progressLoaderSuccRate.gone()
                        }

                    }

                    is DataState.OnError -> {
                        if(this@OddBetInidicatorsFragement.isAdded && !this@OddBetInidicatorsFragement.isDetached){
                            binding.overviewSuccessRate.progressLoaderSuccRate.gone()
                            binding.overviewSuccessRate.root.gone()
                        }

                    }
                }
            }


        }

        binding.apply {

            // diff is the bottom edge of the scroll content. Example: with a content bottom of
            // 2000, a height of 800 and scrollY 1200, 2000 ≤ 2000, so
            // hideFloatingActionButton(true) is called. Any smaller scrollY calls it with false.
            nested.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, _ ->

                val diff = ((v as NestedScrollView).getChildAt(0).bottom)

                if (diff <= binding.nested.height + scrollY) {
                    (context as MatchBetActivity).hideFloatingActionButton(true)
                } else {
                    (context as MatchBetActivity).hideFloatingActionButton(false)
                }
            })

            // The flag is stored with Hawk. showOurPredictionView reads it with a default of true,
            // so the info layout shows until the close icon sets it to false.
            predictionInfo.setOnClickListener {
                Hawk.put("pref_our_prediction_info",true)
                globalInfoLayout.show()
            }

            marketInfo.setOnClickListener {
                displayMarketPopUp()
            }


            topBettorInfo.setOnClickListener{
                displayTopBettorPopUp()
            }

            icProClose.setOnClickListener {
                Hawk.put("pref_our_prediction_info",false)
                globalInfoLayout.gone()
            }

        }
    }

    /**
     * While loading, the resume and prediction layouts are hidden. Passing false shows both, and
     * the callers then hide the parts that have no data.
     */
    private fun displayShimmer(load: Boolean) {

        binding.apply {
            if (load) {
                shimmerView.show()
                resumeLayout.gone()
                predictionLayout.gone()
            } else {
                shimmerView.gone()
                resumeLayout.show()
                predictionLayout.show()
            }
        }

    }


    /**
     * Visibility of the info layout follows the stored flag here. showMarketView and
     * showTopBettorsView hide it again, so what stays on screen depends on which callback ran
     * last.
     */
    private fun showOurPredictionView() {
        binding.predictionLayout.show()
        if (Hawk.get("pref_our_prediction_info", true)) {
            binding.globalInfoLayout.show()
        } else {
            binding.globalInfoLayout.gone()
        }
        if (predictions != null) {
            // Drops null entries and entries missing a title or an analysis. Example: three
            // predictions where one has no analysis give an adapter with two rows. If nothing is
            // left, filtered becomes null.
            val filtered = predictions?.filterNotNull()?.filter { it.title != null && it.analysis != null}?.ifEmpty { null }

            if(!filtered.isNullOrEmpty()){
                binding.ourPredictionNodata.root.gone()
                binding.predictionsRv.show()

                binding.predictionsRv.apply {
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false).also {
                        layoutManager = it
                        adapter = OurPredictionsAdapter(requireActivity(), filtered)
                    }

                    hasFixedSize()
                }

            }else{
                binding.ourPredictionNodata.root.show()
            }

            // Hides the shimmer in every branch, so the resume and prediction layouts become
            // visible again.
            displayShimmer(false)

        } else {

            binding.predictionsRv.gone()

            binding.ourPredictionNodata.root.show()

            displayShimmer(false)
        }

    }

    /**
     * Picks the resume text by app language. "pt" also uses the br text, and any code not listed,
     * such as "ja", falls back to en. A null Languages hides the resume layout.
     */
    private fun fillResumeMatch(lang: String, languages: Languages?) {

        if(languages!=null){
            val data = when (lang) {

                "br" -> languages.br
                "es" -> languages.es
                "fr" -> languages.fr
                "de" -> languages.de
                "it" -> languages.it
                "pt" -> languages.br

                else -> {
                    languages.en
                }
            }



            binding.resumeDesc.text = data

            // Each click flips between the full text with the foreground hidden and a three-line,
            // ellipsized text with the foreground shown. The button label swaps between see less
            // and see more.
            binding.resumeSeeAll.setOnClickListener {

                isResumeExpanded = !isResumeExpanded

                if (isResumeExpanded) {

                    binding.resumeForground.gone()
                    binding.resumeDesc.maxLines = Integer.MAX_VALUE
                    binding.resumeDesc.ellipsize = null

                    binding.resumeSeeAll.text = getString(R.string.see_less)

                } else {

                    binding.resumeForground.show()
                    binding.resumeDesc.maxLines = 3
                    binding.resumeDesc.ellipsize = TextUtils.TruncateAt.END
                    binding.resumeSeeAll.text = getString(R.string.see_more)
                }
            }
        }else{
            binding.resumeLayout.gone()

        }


    }

    /**
     * The market message comes from a string resource. The top bettor message comes from the
     * response, or "" when it is absent, which showTopBettorsView treats as having no message.
     */
    private fun fillErrorData() {


        binding.layoutNoMarket.noBetText.text = getString(R.string.no_signal_available)
        binding.layoutNoTopbettor.noBetText.text = indicatorData?.no_bets_available ?: ""
    }

    private fun fillUnlockMarketView(){

        binding.viewUnlockMarket.betValueNumber.text = indicatorData?.Value_number.toString()

        binding.viewUnlockMarket.tvBetValueTitle.text = indicatorData?.Value_Intro.toString()

        binding.viewUnlockMarket.tvUnlockValuebetDescription.text = "${indicatorData?.Value_subtitle} ${indicatorData?.Learn_more2}"
        binding.viewUnlockMarket.btnUnlockBetValue.text = "${indicatorData?.CTA_CLASSIC} "
        val adText = indicatorData?.admob?.cta_reward
        binding.viewUnlockMarket.btnUnlockAdsReward.text = adText ?: ""
        binding.marketTitle.text = indicatorData?.Value_title ?: ""
        // makeLinks turns the Learn_more2 part of the description into a link that opens the same
        // AdvancedServicesDetailed dialog as displayMarketPopUp, titled with R.string.value.
        binding.viewUnlockMarket.tvUnlockValuebetDescription.makeLinks(Pair(indicatorData?.Learn_more2.toString(),  View.OnClickListener {
            AdvancedServicesDetailed().apply {

                val bundle = Bundle().also {
                    it.putString("title_service",this@OddBetInidicatorsFragement.resources.getString(R.string.value))
                }

                arguments = bundle

                show(
                    (this@OddBetInidicatorsFragement.context as AppCompatActivity).supportFragmentManager,
                    "service"
                )
            }
        }
            ))

        // Calls getInstructionPro with "go_pro", the app language and the version name, then opens
        // PaymentActivity with the placement "prediction".
        binding.viewUnlockMarket.btnUnlockBetValue.setOnClickListener {
            dataViewModel.getInstructionPro("go_pro",
                PelvaVoApplication.currentAppLanguage,
                PelvaVoApplication.currentVersionName)

            val paymentIntent = Intent(requireContext(),PaymentActivity::class.java)
            paymentIntent.putExtra("placement_payment","prediction")
            startActivity(paymentIntent)

        }

    }

    /**
     * Three outcomes. With no market bets, it shows the message layout if the no-bet text is
     * non-empty, otherwise the no-data layout. With market bets and ui "CLASSIC", it shows the
     * unlock card instead of the list. With market bets and any other ui, it shows the list. The
     * empty states are reset first so a later call does not keep an old one.
     */
    private fun showMarketView() {
        binding.layoutMarket.show()
        binding.globalInfoLayout.gone()
        binding.noDataMarket.root.gone()
        binding.layoutNoMarket.root.gone()


           marketPrediction?.let {
               // In the CLASSIC case, only the unlock card is shown, and its ad reward button is
               // hidden.
               if(indicatorData?.ui == "CLASSIC"){
                   binding.viewUnlockMarket.btnUnlockAdsReward.gone()
                   binding.marketRv.gone()
                   binding.signal.gone()
                   binding.bets.gone()
                   binding.viewUnlockMarket.root.show()
               }
               else{
                   binding.marketRv.show()
                   binding.signal.show()
                   binding.bets.show()
                   binding.viewUnlockMarket.root.gone()

                   binding.marketRv.apply {
                       LinearLayoutManager(context, RecyclerView.VERTICAL, false).also {
                           layoutManager = it
                           // The !! holds because this runs inside marketPrediction?.let, so the
                           // list is non-null.
                           adapter = MarketPredictionAdapter(requireActivity(), marketPrediction!!)
                       }

                       hasFixedSize()
                   }
               }



            } ?:

               if (binding.layoutNoMarket.noBetText.text.toString().isNotEmpty()) {
                   binding.layoutNoMarket.root.show()
                   binding.noDataMarket.root.gone()
                   binding.signal.gone()
                   binding.bets.gone()
               } else {
                    binding.noDataMarket.root.show()
                    binding.layoutNoMarket.root.gone()
                   binding.signal.gone()
                   binding.bets.gone()
               }
    }


    /**
     * Same empty-state rule as the market view. The adapter also receives the expert and
     * view_expert texts from the response, and these may be null.
     */
    private fun showTopBettorsView() {
        binding.layoutTopbettors.show()
        binding.globalInfoLayout.gone()
        binding.noDataToBettor.root.gone()
        binding.layoutNoTopbettor.root.gone()

        topBettorsPrediction?.let {

            binding.topbettorsRv.apply {
                LinearLayoutManager(context, RecyclerView.VERTICAL, false).also {
                    layoutManager = it
                    adapter = TopBettorPredictionAdapter(requireActivity(), topBettorsPrediction!!,indicatorData?.expert, indicatorData?.view_expert)
                }

                hasFixedSize()
            }

        } ?:

        if(binding.layoutNoTopbettor.noBetText.text.toString().isNotEmpty())             {
            binding.layoutNoTopbettor.root.show()
            binding.noDataToBettor.root.gone()

        }  else {
            binding.noDataToBettor.root.show()
            binding.layoutNoTopbettor.root.gone()

        }

    }

    /**
     * Wires the info icon to the success-rate dialog and see-all to openSuccessRate on the host,
     * fills the header from the response, and converts the indicators. It then copies each order
     * entry with titre and subtitre turned into strings, and with locked and order kept, before
     * building the list.
     */
    private fun displaySuccessRate0verView(successRateResponse: IndicatorResponse) {
        binding.overviewSuccessRate.progressLoaderSuccRate.show()
        binding.overviewSuccessRate.icInfoSuccRate.setOnClickListener {
            AdvancedServicesDetailed().apply {

                val bundle = Bundle().also {
                    it.putString("title_service",this@OddBetInidicatorsFragement.resources.getString(R.string.success_rate))
                }

                arguments = bundle

                show(
                    (this@OddBetInidicatorsFragement.context as AppCompatActivity).supportFragmentManager,
                    "service"
                )
            }
        }

        binding.overviewSuccessRate.btnSeeAll.setOnClickListener {
            val activity = context as MatchBetActivity
            activity.openSuccessRate()
        }




        binding.apply {
            overviewSuccessRate.root.show()
            overviewSuccessRate.tvTitleSuccessRate.show()
            overviewSuccessRate.btnSeeAll.show()
            overviewSuccessRate.tvTitleSuccessRate.text = successRateResponse.title
            overviewSuccessRate.btnSeeAll.text = successRateResponse.cta
            val indicateurs = successRateResponse.indicateur
             listOverviewSuccessRate = if(indicateurs != null){
                 indicateurs.toOverViewSuccessRate()
            }else{
                null
            }



            val order = mutableListOf<IndicatorOrder>()
            for (i in successRateResponse.order.indices) {
                val orderElement : IndicatorOrder = successRateResponse.order[i]
                order.add(
                    IndicatorOrder(
                        orderElement.titre.toString(),
                        orderElement.subtitre.toString(),
                        orderElement.locked,
                        orderElement.order)
                )

            }
            setUpSuccessRateOverViewAdapter(listOverviewSuccessRate, order)


        }
    }







    /**
     * Only the first order entry's type list sets which rows appear and in what order. Example:
     * desiredOrder ["goals","corners","goals"], with home types goals and cards and away types
     * goals and corners, gives homeSorted [goals] and one paired row. cards is not in the order,
     * and corners has no home row. If two rows share a type, associateBy keeps the last one.
     */
    private fun setUpSuccessRateOverViewAdapter(listOverviewSuccessRate:  List<MainIndicator>? ,order : List<IndicatorOrder> ) {

       try {
           val betIndicators = arrayListOf<IndicatorTeam>()

           val home = listOverviewSuccessRate?.mapNotNull { it?.home } ?: emptyList()
           val away = listOverviewSuccessRate?.mapNotNull { it?.away } ?: emptyList()


           val homeMap = home.associateBy { it.type.toString() }
           val awayMap = away.associateBy { it.type.toString() }

           // Indicator types order, taken from the first order entry
           val desiredOrder = order.firstOrNull()?.order ?: emptyList()


           val homeSorted = desiredOrder.mapNotNull { homeMap[it] }.distinctBy { it.type }


           // Each home row is paired with the away row of the same type. A home row without one
           // is dropped.
           homeSorted.forEach { homeTeam ->
               val awayTeam = awayMap[homeTeam.type.toString()]
               if (awayTeam != null) {
                   betIndicators.add(BetIndicator(homeTeam, awayTeam))
               }
           }
           // The adapter is attached only while the fragment is still added. With no paired rows,
           // the list and see-all are hidden and the no-data view is shown instead.
           if (isAdded && !isDetached) {
               OverViewSuccessRateAdapter(
                   requireActivity(),
                   betIndicators,
                   "",
               ).also {

                   binding.overviewSuccessRate.rvSuccRate.layoutManager =
                       LinearLayoutManager(
                           requireActivity(),
                           LinearLayoutManager.VERTICAL,
                           false
                       )

                   binding.overviewSuccessRate.rvSuccRate.adapter = it
                   binding.overviewSuccessRate.rvSuccRate.show()
                   if (betIndicators.size==0){
                       binding.overviewSuccessRate.progressLoaderSuccRate.gone()
                       binding.overviewSuccessRate.rvSuccRate.gone()
                       binding.overviewSuccessRate.btnSeeAll.gone()
                       binding.overviewSuccessRate.noDataSuccRate.show()
                   }
               }
           }


       }catch (e:Exception){
           // Any exception while pairing or binding leaves the card in the same no-data state as
           // an empty result.
           binding.overviewSuccessRate.progressLoaderSuccRate.gone()
           binding.overviewSuccessRate.rvSuccRate.gone()
           binding.overviewSuccessRate.btnSeeAll.gone()
           binding.overviewSuccessRate.noDataSuccRate.show()
       }


    }

    /**
     * Opens the value explanation dialog with the activity's support fragment manager under the
     * tag "service". It is the same dialog that the description link opens.
     */
    private fun displayMarketPopUp() {

        AdvancedServicesDetailed().apply {

            val bundle = Bundle().also {
                it.putString("title_service",this@OddBetInidicatorsFragement.resources.getString(R.string.value))
            }

            arguments = bundle

            show(
                (this@OddBetInidicatorsFragement.context as AppCompatActivity).supportFragmentManager,
                "service"
            )
        }

    }

    /**
     * The bottom sheet gets the expert legend and ranking title from indicatorData, which are null
     * before the prediction indicator data arrives, and show_prediction_match set to true.
     */
    private fun displayTopBettorPopUp() {

        val bottomSheetFragment = DialogAboutPrediction()

        val bundle = Bundle().also {
            it.putString("expert_legend",indicatorData?.Expert_legend)
            it.putString("title_ranking",indicatorData?.see_the_ranking)
            it.putBoolean("show_prediction_match" ,true)
        }

        bottomSheetFragment.arguments = bundle


        bottomSheetFragment.show(requireActivity().supportFragmentManager, "bottomSheetFragment")

    }




}
