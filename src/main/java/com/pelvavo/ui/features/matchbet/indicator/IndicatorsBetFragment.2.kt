package com.pelvavo.ui.features.matchbet.indicator

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.Expert
import com.pelvavo.data.local.ExpertType
import com.pelvavo.data.local.FirstIndicatorDialogData
import com.pelvavo.data.local.TopExpert
import com.pelvavo.data.net.response.indicator.BetPrediction
import com.pelvavo.data.net.response.indicator.Indicator
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.indicator.IndicatorOrder
import com.pelvavo.data.net.response.indicator.MainIndicator
import com.pelvavo.databinding.FragmentIndicatorsBetBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.makeLinks
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toFree3Access
import com.pelvavo.ui.extension.toOverViewSuccessRate
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.main.bkfollow.FollowTipsterState
import com.pelvavo.ui.features.main.home.advancedService.AdvancedServicesDetailed
import com.pelvavo.ui.features.main.home.bonus.BonusState
import com.pelvavo.ui.features.main.home.prediction.RecommendedState
import com.pelvavo.ui.features.main.home.prediction.TopExpertAdapter
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.matchbet.indicator.adapter.PredictionIndicatorAdapterV2
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal

/**
 * Match screen tab showing prediction indicators, value bets, expert predictions, success-rate
 * overview, recommended tipsters and bonus offers. The host activity must be a MatchBetActivity,
 * because several handlers cast the context to it.
 */
class IndicatorsBetFragment : Fragment() {

    private lateinit var binding: FragmentIndicatorsBetBinding
    private lateinit var dataViewModel: IndicatorsBetViewModel
    private var sportID: String? = null
    private var matchID = ""
    private var userId = ""
    private var userToken = ""
    /**
     * Placeholder only; it is replaced by the application language before any request is made.
     */
    private var Currentlang = "fr"

    private var currentUser: UserDataLocal? = null
    private var hasPaid: Boolean? = null

    /**
     * Bets already unlocked on this device. They come from the Hawk key "cached_outcome_id", and
     * they decide whether any blurred bet is still locked (see hasBlur).
     */
    private var listOutcomeNotBlurred = ArrayList<BetPrediction>()

    /**
     * Readable from outside but only filled here, from the order list of the success-rate
     * response.
     */
    var order = ArrayList<IndicatorOrder>()
        private set

    private var firstIndicatorDialogData = FirstIndicatorDialogData()

    private var listOverviewSuccessRate: List<MainIndicator>? = null

    private var awayIndicator: ArrayList<Indicator>? = null
    private var homeIndicator: ArrayList<Indicator>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentUser = PelvaVoApplication.userDataLocal
        // With nothing stored, the user counts as not paid.
        hasPaid = Hawk.get("haspaid", false)

        binding.shimmerContainerPrediction.show()
        binding.layoutPrediction.root.gone()

        // Without a cached value the list stays empty, so every blurred bet counts as still
        // locked.
        if (Hawk.get<List<BetPrediction>>("cached_outcome_id") != null) {
            listOutcomeNotBlurred = Hawk.get("cached_outcome_id")
        }

        // OR-ing keeps the existing paint flags and only adds the underline.
        binding.layoutPrediction.tvSeeMoreBetValue.paintFlags =
            binding.layoutPrediction.tvSeeMoreBetValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.layoutPrediction.tvSeeMoreExpertPrediction.paintFlags =
            binding.layoutPrediction.tvSeeMoreExpertPrediction.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        Currentlang = PelvaVoApplication.currentAppLanguage

        // toString() on a missing argument gives the text "null", not an empty id, and that text
        // is then sent in the requests.
        matchID = requireArguments().getString("matchID").toString()
        sportID = requireArguments().getString("sportID").toString()
        val bonusIndicator = requireArguments().getParcelable<IndicatorBonusResponse>("bonusIndicator")

        // The bonus block shows only when an argument bonus exists and names a booker. Otherwise
        // the bonus odds view is hidden.
        if (bonusIndicator != null) {
            if (bonusIndicator.booker != null) {
                fillBonusIndicator(bonusIndicator)
                // In prediction-match view the bonus goes to the alert layout, in the other view
                // to the recap layout. An unknown paid state is passed as false.
                if (PelvaVoApplication.isPredictionMatchView) {
                    binding.layoutPrediction.predictionAlertLayout.setupPredictionBonusView(
                        bonusIndicator
                    )
                } else {
                    binding.layoutPrediction.predictionRecapLayout.setupConvergenceBonusView(
                        bonusIndicator,
                        hasPaid ?: false
                    )
                }
            } else {
                binding.bonusOdds.gone()
            }
        } else {
            binding.bonusOdds.gone()
        }

        // Scoped to the activity, so the view model and its state are shared with the activity and
        // outlive this fragment's view. Observers below use viewLifecycleOwner so they stop with
        // the view.
        dataViewModel =
            ViewModelProvider(requireActivity()).get(IndicatorsBetViewModel::class.java)

        userId = PelvaVoApplication.userDataLocal.userId
        userToken = PelvaVoApplication.userDataLocal.userToken
        // Reset on every view creation so indicators from an earlier view are not added twice.
        listOverviewSuccessRate = arrayListOf()
        homeIndicator = arrayListOf()
        awayIndicator = arrayListOf()

        val device_id: String = Commun(requireActivity()).secureAndroidID


        dataViewModel.getPredictionIndicator(
            Currentlang,
            userId, matchID,
            device_id
        )

        dataViewModel.getSuccessRateOverView(matchID, userId, userToken)

        // Prediction-match view shows only the alert layout. Recap, value bets, community and
        // unlock controls are hidden, and convergence is neither requested nor observed.
        if (PelvaVoApplication.isPredictionMatchView) {
            binding.layoutPrediction.predictionRecapLayout.gone()
            binding.layoutPrediction.shimmerPredicationRecap.gone()
            binding.layoutPrediction.valueBetLayout.gone()
            binding.layoutPrediction.communityLayout.gone()
            binding.layoutPrediction.btnUnlockPrediction.gone()
            binding.layoutPrediction.btnAdmobPrediction.gone()
            binding.layoutPrediction.free3AccessLayout.gone()
            binding.layoutPrediction.predictionAlertLayout.show()
        } else {
            binding.layoutPrediction.predictionAlertLayout.gone()
            binding.layoutPrediction.shimmerPredicationRecap.show()
            dataViewModel.getConvergence(Currentlang, matchID, userId)
            dataViewModel._getPredicationRecapState.observe(viewLifecycleOwner) {
                when (it) {
                    is DataState.OnSuccess -> {

                        // Results can arrive after the fragment has left its activity, so views
                        // are touched only while it is still attached.
                        if (isAdded && !isDetached) {
                            binding.layoutPrediction.predictionRecapLayout.show()
                            binding.layoutPrediction.predictionRecapLayout.setup(it.response, sportID)
                            binding.layoutPrediction.predictionRecapLayout.setupTeamInfo(
                                requireActivity()
                            )
                            binding.layoutPrediction.shimmerPredicationRecap.gone()


                        }

                    }
                    is DataState.OnError -> {
                        Log.e("Prediction", "" + it.error)

                        if (isAdded && !isDetached) {
                            binding.layoutPrediction.predictionRecapLayout.gone()
                            binding.layoutPrediction.shimmerPredicationRecap.gone()
                        }


                    }
                }

            }
        }


        currentUser?.userId?.let { dataViewModel.getRecommendedTipsters(Currentlang, it) }

        dataViewModel._recommendedTipstersState.observe(viewLifecycleOwner) {
            when (it) {
                is RecommendedState.OnSuccess -> {
                    if (isAdded && !isDetached) {
                        topExperts(it.response)
                    }
                }
                is RecommendedState.OnError -> {
                }
            }
        }

        // Drop the tipster that has just been followed from the recommended experts list
        dataViewModel._followTipsterState.observe(viewLifecycleOwner) {
            when (it) {
                is FollowTipsterState.OnSuccess -> {
                    if (!isDetached && isAdded) {
                        // Only the first followed tipster in the response is matched. Items are
                        // cast to Expert only after their type is checked as EXPERT. If nothing
                        // matches, removing null leaves the list unchanged.
                        if (it.response.mytipster.isNotEmpty()) {
                            val adapter = binding.rvTopExpert.adapter as TopExpertAdapter
                            val expert: TopExpert? = adapter.listExpert.firstOrNull { item ->
                                item.expert == ExpertType.EXPERT &&
                                    (item as Expert).expertInfo.tipsterid == it.response.mytipster[0]?.userid
                            }
                            adapter.listExpert.remove(expert)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                is FollowTipsterState.OnError -> {
                }
            }
        }


        // The "title_service" argument selects which service AdvancedServicesDetailed describes.
        // Here it is the success-rate entry.
        binding.layoutPrediction.overviewSuccessRate.icInfoSuccRate.setOnClickListener {

            val modalFragment = AdvancedServicesDetailed()
            val bundle = Bundle()
            bundle.putString("title_service", resources.getString(R.string.success_rate))
            modalFragment.arguments = bundle
            modalFragment.show(
                (context as AppCompatActivity).supportFragmentManager,
                "service"
            )
        }

        // The loader stays visible until the indicator state arrives and is hidden on both success
        // and error.
        binding.layoutPrediction.overviewSuccessRate.progressLoaderSuccRate.show()

        binding.layoutPrediction.overviewSuccessRate.btnSeeAll.setOnClickListener {
            (context as MatchBetActivity).openSuccessRate()
        }


        dataViewModel._getIndicatorState.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnSuccess -> {

                    if (isAdded && !isDetached) {
                        binding.layoutPrediction.overviewSuccessRate.progressLoaderSuccRate.gone()
                        binding.layoutPrediction.overviewSuccessRate.tvTitleSuccessRate.show()
                        binding.layoutPrediction.overviewSuccessRate.btnSeeAll.show()
                        binding.layoutPrediction.overviewSuccessRate.tvTitleSuccessRate.text =
                            it.response.title
                        // Titles are also kept in firstIndicatorDialogData, with null stored as an
                        // empty string.
                        firstIndicatorDialogData.tv_title_success_rate = it.response.title ?: ""
                        firstIndicatorDialogData.sub_txt_success_rate = it.response.subttitle ?: ""

                        binding.layoutPrediction.overviewSuccessRate.btnSeeAll.text = it.response.cta
                        listOverviewSuccessRate = it.response.indicateur?.toOverViewSuccessRate()

                        for (i in listOverviewSuccessRate!!.indices) {
                            val item = listOverviewSuccessRate!![i]
                            // Each overview item can give a home and an away indicator, and
                            // missing sides are skipped.
                            item?.away?.let { away ->
                                awayIndicator?.add(away)
                            }
                            item?.home?.let { home ->
                                homeIndicator?.add(home)
                            }
                        }

                        // Null titles become the text "null" through toString().
                        it.response.order.forEach { o ->
                            order.add(
                                IndicatorOrder(
                                    o.titre.toString(),
                                    o.subtitre.toString(),
                                    o.locked,
                                    o.order
                                )
                            )
                        }

                        setUpSuccessRateAdapter()


                    }
                }
                is DataState.OnError -> {
                    if (isAdded && !isDetached) {
                        binding.layoutPrediction.overviewSuccessRate.progressLoaderSuccRate.gone()
                    }
                }
            }
        }


        dataViewModel._getPredictionIndicatorState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DataState.OnSuccess -> {
                    // The shimmer is hidden on both success and error, so loading never stays on
                    // screen.
                    binding.shimmerContainerPrediction.gone()
                    if (PelvaVoApplication.isPredictionMatchView) {
                        binding.layoutPrediction.predictionAlertLayout.setupApiCall(
                            dataViewModel,
                            viewLifecycleOwner,
                            matchID
                        )
                        binding.layoutPrediction.predictionAlertLayout.setData(
                            state.response,
                            bonusIndicator
                        )
                    }
                    binding.layoutPrediction.tvTitleIndicators.text = state.response.value_title
                    firstIndicatorDialogData.tv_title_indicators = state.response.value_title ?: ""
                    firstIndicatorDialogData.tv_bet_value_description =
                        state.response.value_subtitle ?: ""
                    binding.layoutPrediction.tvTitlePredictionExpert.text =
                        state.response.expert_title
                    firstIndicatorDialogData.tv_title_prediction_expert =
                        state.response.expert_title ?: ""
                    firstIndicatorDialogData.tv_prediction_expert_description =
                        state.response.expert_subtitle ?: ""
                    // Prepending "" turns the values into text, so a null value shows as "null".
                    binding.layoutPrediction.viewUnlockValueBets.betValueNumber.text =
                        "" + state.response.value_number
                    firstIndicatorDialogData.value_number =
                        "" + state.response.value_number
                    binding.layoutPrediction.viewUnlockValueBets.tvBetValueTitle.text =
                        "" + state.response.value_Intro
                    firstIndicatorDialogData.value_Intro =
                        "" + state.response.value_Intro
                    // The description ends with learn_more2, and makeLinks below turns that exact
                    // text into a link. Both must stay the same string.
                    binding.layoutPrediction.viewUnlockValueBets.tvUnlockValuebetDescription.text =
                        state.response.value_subtitle + " " + state.response.learn_more2
                    firstIndicatorDialogData.value_subtitle =
                        "" + state.response.value_subtitle
                    firstIndicatorDialogData.learn_more2 =
                        "" + state.response.learn_more2
                    binding.layoutPrediction.viewUnlockValueBets.btnUnlockBetValue.text =
                        "" + state.response.CTA_CLASSIC
                    firstIndicatorDialogData.CTA_CLASSIC =
                        "" + state.response.CTA_CLASSIC
                    binding.layoutPrediction.itemValueBetTitle.tvOutTitle.text =
                        state.response.title_array?.column1
                    binding.layoutPrediction.itemValueBetTitle.tvValueTitle.text =
                        state.response.title_array?.column2
                    binding.layoutPrediction.itemValueBetTitle.tvSignauxTitle.text =
                        state.response.title_array?.column3

                    binding.layoutPrediction.itemExpertPredictionTitle.tvOut.text =
                        state.response.title_array?.column1
                    binding.layoutPrediction.itemExpertPredictionTitle.tvValue.text =
                        state.response.title_array?.column2
                    binding.layoutPrediction.itemExpertPredictionTitle.tvExpert.text =
                        state.response.title_array?.column4

                    // Market bets only. Null entries and entries without is_market are left out.
                    // The CTA branches below use this list to decide on the value-bets view.
                    val vb = state.response.bets?.filter { (it?.is_market == true) }

                    fillBlocPrediction(state.response)
                    binding.layoutPrediction.infoValueBet.setOnClickListener {

                        val modalFragment = AdvancedServicesDetailed()
                        val bundle = Bundle()
                        bundle.putString("title_service", resources.getString(R.string.value))
                        modalFragment.arguments = bundle
                        modalFragment.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "service"
                        )
                    }

                    binding.layoutPrediction.viewUnlockValueBets.tvUnlockValuebetDescription.makeLinks(
                        Pair(
                            state.response.learn_more2.toString(),
                            View.OnClickListener {
                                val modalFragment = AdvancedServicesDetailed()
                                val bundle = Bundle()
                                bundle.putString(
                                    "title_service",
                                    resources.getString(R.string.value)
                                )
                                modalFragment.arguments = bundle
                                modalFragment.show(
                                    (context as AppCompatActivity).supportFragmentManager,
                                    "service"
                                )
                            }
                        )
                    )

                    binding.layoutPrediction.infoExpertPrediction.setOnClickListener {
                        handleExpertInfoClick(state, this, it)
                    }

                    binding.layoutPrediction.predictionRecapLayout.setupInfoClick(
                        state.response.expert_legend,
                        state.response.see_the_ranking
                    )

                    val last_update_text = state.response.lastupdate_text
                    val last_update_timestamp = state.response.lastupdate_timestamp
                    // Stays null when there is no timestamp or no context. The label then reads
                    // "<text>: null".
                    val last_update_date = if (context != null && last_update_timestamp != null) {
                        Commun(context!!).timestampToDate(last_update_timestamp)
                    } else null

                    binding.layoutPrediction.tvLastUpdate.text = last_update_text + ": " + last_update_date

                    // True when at least one bet is still blurred and has not been unlocked locally
                    val hasBlur: Boolean = state.response.bets?.any { item ->
                        item?.blur == true && !listOutcomeNotBlurred.contains(item)
                    } == true

                    // An unknown ui value changes no CTA visibility and keeps what the layout
                    // already had.
                    when (state.response.ui) {

                        "NO_CTA" -> {
                            binding.layoutPrediction.btnAdmobPrediction.gone()
                            binding.layoutPrediction.btnUnlockPrediction.gone()
                            binding.layoutPrediction.free3AccessLayout.gone()
                            binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.gone()
                            // Without CTAs, value bets are shown through
                            // displayValueBetsView(true) only when at least one market bet exists.
                            if (vb != null && vb.isNotEmpty()) {
                                displayValueBetsView(true)
                            }
                        }

                        "ADMOB" -> {
                            binding.layoutPrediction.free3AccessLayout.gone()
                            binding.layoutPrediction.btnAdmobPrediction.gone()
                            binding.layoutPrediction.btnUnlockPrediction.gone()
                            binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.show()
                            binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.text =
                                state.response.admob?.cta_reward ?: ""
                            displayValueBetsView(false)
                        }

                        "FREE3ACCESS" -> {
                            binding.layoutPrediction.btnAdmob.gone()
                            binding.layoutPrediction.btnUnlockPrediction.gone()
                            binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.gone()
                            binding.layoutPrediction.free3AccessLayout.show()
                            binding.layoutPrediction.freeAccessTexts.toFree3Access(
                                state.response.free3acces?.text_1,
                                state.response.free3acces?.text_2,
                                state.response.free3acces?.text_3,
                            )
                            val cta = state.response.free3acces?.cta
                            // An empty or missing cta keeps the button's current text.
                            if (cta != null && cta.isNotEmpty()) {
                                binding.layoutPrediction.freeAccessCta.text = cta
                            }

                            // When every blurred bet is already unlocked locally, all unlock and
                            // upgrade controls are hidden.
                            if (!hasBlur) {
                                binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.gone()
                                binding.layoutPrediction.btnUnlockPrediction.gone()
                                binding.layoutPrediction.btnAdmob.gone()
                                binding.layoutPrediction.btnUpgradeProFreeaccess.gone()
                                binding.layoutPrediction.freeAccessCta.gone()
                            } else {
                                // The rewarded-ad unlock is offered only when the server sets
                                // toactivate.
                                if (state.response.admob?.toactivate == true) {
                                    binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.show()
                                    binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.text =
                                        state.response.admob?.cta_reward ?: ""
                                    displayValueBetsView(false)
                                }
                            }

                            if (vb != null && vb.isNotEmpty()) {
                                displayValueBetsView(false)
                            }
                        }

                        "CLASSIC" -> {
                            binding.layoutPrediction.free3AccessLayout.gone()
                            binding.layoutPrediction.btnAdmobPrediction.gone()
                            binding.layoutPrediction.btnUnlockPrediction.gone()
                            binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.gone()
                            // In CLASSIC the rewarded-ad button is shown only when toactivate is
                            // true. Otherwise it stays hidden as set just above.
                            if (state.response.admob?.toactivate == true) {
                                binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.show()
                                binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.text =
                                    state.response.admob?.cta_reward ?: ""
                            } else {
                                binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.gone()
                            }
                            if (vb != null && vb.isNotEmpty()) {
                                displayValueBetsView(false)
                            }
                        }
                    }
                }
                is DataState.OnError -> {
                    binding.shimmerContainerPrediction.gone()

                }
            }
        }


        // Requested only when a user id exists. The bonus view is hidden on error.
        currentUser?.userId?.let { dataViewModel.getBonus(Currentlang, it, "1") }

        dataViewModel._getBonusState.observe(viewLifecycleOwner) { bonus ->
            when (bonus) {
                is BonusState.OnSuccess -> {
                    setupBonusView(bonus.response)
                }
                is BonusState.OnError -> {
                    binding.bonusLayoutMatch.bonusView.gone()
                }
            }
        }

        binding.layoutPrediction.btnUnlockPrediction.setOnClickListener {
            // Only an empty email sends the user to sign-up. A null email or a missing user takes
            // the payment path, because null never equals 0.
            if (currentUser?.userEmail?.length == 0) {
                val intent = Intent(requireContext(), HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                startActivity(intent)
            } else {
                // The go_pro instruction is requested before PaymentActivity opens.
                // "placement_payment" tells the payment screen the purchase comes from the
                // prediction section.
                dataViewModel.getInstructionPro(
                    "go_pro",
                    Currentlang,
                    PelvaVoApplication.currentVersionName
                )


                val intent =
                    Intent(requireContext(), PaymentActivity::class.java)
                intent.putExtra("placement_payment", "prediction")

                startActivity(intent)

            }

        }

        binding.layoutPrediction.viewUnlockValueBets.btnUnlockBetValue.setOnClickListener {
            dataViewModel.getInstructionPro(
                "go_pro",
                Currentlang,
                PelvaVoApplication.currentVersionName
            )

            val intent =
                Intent(requireContext(), PaymentActivity::class.java)
            intent.putExtra("placement_payment", "prediction")

            startActivity(intent)
        }


        binding.layoutPrediction.btnUpgradeProFreeaccess.setOnClickListener {

            if (currentUser?.userEmail?.length == 0) {
                val intent = Intent(requireContext(), HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                startActivity(intent)
            } else {
                dataViewModel.getInstructionPro(
                    "go_pro",
                    Currentlang,
                    PelvaVoApplication.currentVersionName
                )
                val intent =
                    Intent(requireContext(), PaymentActivity::class.java)
                intent.putExtra("placement_payment", "prediction")
                startActivity(intent)

            }

        }

        // Same sign-up or payment flow as the other unlock buttons.
        binding.layoutPrediction.btnUnlockPrediction.setOnClickListener {
            if (currentUser?.userEmail?.length == 0) {
                val intent = Intent(requireContext(), HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                startActivity(intent)
            } else {

                dataViewModel.getInstructionPro(
                    "go_pro",
                    Currentlang,
                    PelvaVoApplication.currentVersionName
                )

                val intent =
                    Intent(requireContext(), PaymentActivity::class.java)
                intent.putExtra("placement_payment", "prediction")
                startActivity(intent)

            }
        }

        // The adapter of rvFIndicator must be a PredictionIndicatorAdapterV2, or the cast throws.
        // This label and the expert-prediction label toggle the same adapter's showAll.
        binding.layoutPrediction.tvSeeMoreBetValue.setOnClickListener {
            (binding.layoutPrediction.rvFIndicator.adapter as PredictionIndicatorAdapterV2).let {
                if (!it.showAll) {
                    it.showAll = true
                    binding.layoutPrediction.tvSeeMoreBetValue.text = getString(R.string.see_less)
                } else {
                    it.showAll = false
                    binding.layoutPrediction.tvSeeMoreBetValue.text = getString(R.string.see_more)
                }
                it.notifyDataSetChanged()
            }
        }

        // Toggles the same rvFIndicator adapter as the value-bet label above, so both sections
        // share one showAll flag.
        binding.layoutPrediction.tvSeeMoreExpertPrediction.setOnClickListener {
            (binding.layoutPrediction.rvFIndicator.adapter as PredictionIndicatorAdapterV2).let {
                if (!it.showAll) {
                    it.showAll = true
                    binding.layoutPrediction.tvSeeMoreExpertPrediction.text = getString(R.string.see_less)
                } else {
                    it.showAll = false
                    binding.layoutPrediction.tvSeeMoreExpertPrediction.text = getString(R.string.see_more)
                }
                it.notifyDataSetChanged()
            }
        }

        binding.layoutPrediction.btnUnlock.setOnClickListener {
            if (currentUser?.userEmail?.length == 0) {
                val intent = Intent(requireContext(), HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                startActivity(intent)
            } else {
                dataViewModel.getInstructionPro(
                    "go_pro",
                    Currentlang,
                    PelvaVoApplication.currentVersionName
                )
                // This button opens PaymentActivity with no "placement_payment" extra.
                startActivity(Intent(requireContext(), PaymentActivity::class.java))
            }
        }


        binding.layoutPrediction.freeAccessCta.setOnClickListener {
            if (currentUser?.userEmail?.length == 0) {
                val intent = Intent(requireContext(), HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                startActivity(intent)
            } else {

                dataViewModel.getInstructionPro(
                    "go_pro",
                    Currentlang,
                    PelvaVoApplication.currentVersionName
                )
                val intent =
                    Intent(requireContext(), PaymentActivity::class.java)
                intent.putExtra("placement_payment", "prediction")
                startActivity(intent)

            }
        }

        // Hide the floating action button once the end of the content is reached
        binding.nested.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val view = (v as NestedScrollView).getChildAt(0)
            // diff is the space left below the visible area. Example: child bottom 2400, viewport
            // height 1800, scrollY 600 gives diff 0, so the button is hidden. A scrollY of 500
            // gives 100, so it is shown.
            val diff = view.bottom - (binding.nested.height + scrollY)
            if (diff <= 0) {
                (context as MatchBetActivity).hideFloatingActionButton(true)
            } else {
                (context as MatchBetActivity).hideFloatingActionButton(false)
            }
            // Runs on every scroll change, not only at the end of the content.
            showPopUpInfo()
        })

    }
}
