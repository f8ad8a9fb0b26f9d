/*
 * Shows one match's prediction screen: success-rate indicators for both teams, value bets, expert
 * predictions, recommended tipsters and bookmaker bonus offers. Each block is requested on the
 * activity-scoped IndicatorsBetViewModel in onViewCreated and drawn when its LiveData state
 * reaches the observer registered there. The indicator observer fills the home, away and order
 * lists that setUpSuccessRateAdapter pairs into rows, and the prediction observer builds both
 * prediction lists through fillBlocPrediction before picking the unlock controls from the
 * response's ui value. PelvaVoApplication.isPredictionMatchView switches many steps between an
 * alert-style layout and a recap/convergence layout. As responses arrive, firstIndicatorDialogData
 * collects titles and first items so that showPopUpInfo can show one-time tutorial dialogs, one at
 * a time, each guarded by its own Hawk preference.
 */
package com.pelvavo.ui.features.matchbet.indicator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelvavo.R
import com.pelvavo.data.local.FirstIndicatorDialogData
import com.pelvavo.data.net.response.indicator.BetPrediction
import com.pelvavo.data.net.response.indicator.Indicator
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.indicator.IndicatorOrder
import com.pelvavo.data.net.response.indicator.MainIndicator
import com.pelvavo.databinding.FragmentIndicatorsBetBinding
import com.pelvavo.ui.features.matchbet.indicator.adapter.PredictionIndicatorAdapterV2
import com.pelvavo.utils.UserDataLocal
import android.content.Intent
import android.graphics.Paint
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.Expert
import com.pelvavo.data.local.ExpertType
import com.pelvavo.data.local.TopExpert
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
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.utils.Commun
import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.data.local.BetIndicator
import com.pelvavo.data.local.IndicatorTeam
import com.pelvavo.ui.features.matchbet.matchwidget.MatchSummaryFragmentV2
import com.pelvavo.data.local.FindExpert
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.data.net.response.indicator.IndicatorFutureResponse
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.pelvavo.data.local.IndicatorView
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.Categorie
import com.pelvavo.databinding.ViewTabHomeBonusBinding
import com.pelvavo.ui.features.main.home.bonus.BonusFragment
import com.pelvavo.ui.features.menu.BonusActivity
import com.pelvavo.utils.AppUtils
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.app.AlertDialog
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.ui.base.OnDismissListener
import com.pelvavo.ui.extension.addImage
import com.pelvavo.ui.extension.firstCap
import com.pelvavo.ui.shared.customview.dialog.FirstActionMatchDialog

/**
 * The layout id passed to Fragment is not what gets displayed: onCreateView inflates
 * FragmentIndicatorsBetBinding itself and returns its root, so every view access goes through the
 * binding field.
 */
class IndicatorsBetFragment : Fragment(R.layout.fragment_indicators_bet) {
    private lateinit var binding: FragmentIndicatorsBetBinding
    /**
     * Empty until onViewCreated reads it from the arguments. It is then sent with the prediction,
     * success-rate, convergence and subscription requests.
     */
    private var matchID: String   = ""
    /**
     * Read from the arguments in onViewCreated and compared as text with each recommended
     * tipster's sportid in topExperts, so only tipsters of this match's sport are listed.
     */
    private var sportID: String? = null
    /**
     * Loaded from the Hawk key "haspaid" with false as default, and passed to the convergence
     * bonus view.
     */
    private var hasPaid: Boolean? = null
    private var userId: String   = ""
    /**
     * The number of rows each prediction adapter shows before "see more". A list longer than this
     * gets the see-more label, so 5 value bets with the value 3 show 3 rows plus the label.
     */
    private var nbToshow: Int = 3
    private var userToken: String   = ""
    /**
     * True from the moment showPopUP opens a tutorial dialog until that dialog is dismissed. While
     * it is set, showPopUpInfo returns at once, so only one tutorial is shown at a time.
     */
    private var isShowed = false
    /**
     * Set in setupApiCall only when the current match status equals "notstarted" exactly, case
     * included. It decides whether the notification button is visible.
     */
    private var IsNotStarted = false
    /**
     * Latest subscription state reported by the isSubscribe, subscribe or unsubscribe observers.
     * It drives setupNotificationButton.
     */
    private var IsSubscribed =false
    private var Currentlang ="fr"
    /**
     * Filled piece by piece by the indicator and prediction observers and by
     * setUpSuccessRateAdapter. showPopUP sets its indicatorView and hands it to
     * FirstActionMatchDialog, so it holds whatever had arrived when the tutorial opens.
     */
    private var firstIndicatorDialogData= FirstIndicatorDialogData()
    /**
     * True only after fillBlocPrediction finds a non-empty bet list. fillBlocPrediction then
     * publishes it to dataViewModel.predictionMatch.
     */
    var isPredictionShowed = false
    /**
     * Only its linkto is read, when both prediction adapters are built. While this field is null,
     * the adapters get a null bonusLinkto.
     */
    private var bonusIndicatorInfo : IndicatorBonusResponse? = null
    private lateinit var dataViewModel: IndicatorsBetViewModel
    /**
     * Both adapters are kept in fields so that showPopUpInfo can check their betPredictionList
     * when deciding which tutorial applies.
     */
    private var valueBetAdapter: PredictionIndicatorAdapterV2? = null
    private var expertPredictionAdapter: PredictionIndicatorAdapterV2? = null
    /**
     * Per-team indicators collected from the success-rate overview. They are reset to empty lists
     * in onViewCreated and read with !! in setUpSuccessRateAdapter.
     */
    var homeIndicator: ArrayList<Indicator>? = null
    var awayIndicator: ArrayList<Indicator>? = null
    private lateinit var currentUser: UserDataLocal
    /**
     * Each IndicatorOrder of the success-rate response is appended here. setUpSuccessRateAdapter
     * uses only the first entry's order list.
     */
    var order: ArrayList<IndicatorOrder> = arrayListOf()
    /**
     * Bets already unlocked on this device, restored from the Hawk key "cached_outcome_id". A
     * blurred bet in this list does not count toward hasBlur, and the list is passed to both
     * prediction adapters.
     */
    private var listOutcomeNotBlurred : ArrayList<BetPrediction> = arrayListOf()
    var listOverviewSuccessRate : List<MainIndicator>? = null
    /**
     * Called on an existing fragment, this returns a new IndicatorsBetFragment whose arguments
     * carry the keys that onViewCreated reads back: "matchID", "sportID" and the parcelable
     * "bonusIndicator".
     */
    fun newInstance(sportID: String?, matchID: String?,bonusIndicatorInfo: IndicatorBonusResponse? ): IndicatorsBetFragment {
        val iBetFragment = IndicatorsBetFragment()

        val args = Bundle()
        args.putString("matchID", matchID)
        args.putString("sportID",sportID)
        args.putParcelable("bonusIndicator",bonusIndicatorInfo)
        iBetFragment.arguments = args
        return iBetFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentIndicatorsBetBinding.inflate(inflater, container, false)
        // Stops the root's layout transitions from also animating its parent hierarchy. The safe
        // call skips the step when the root has no LayoutTransition.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentUser = PelvaVoApplication.userDataLocal
        // Read before the bonus setup below, which passes it to the convergence bonus view.
        hasPaid = Hawk.get("haspaid", false)

        // The shimmer stays up until the prediction state arrives. Its success and error branches
        // both hide it, while layoutPrediction stays gone until fillBlocPrediction shows it.
        binding.shimmerContainerPrediction.show()
        binding.layoutPrediction.root.gone()

        // The null check keeps the non-null list at its empty default when nothing has been cached
        // yet.
        if (Hawk.get<List<BetPrediction>>("cached_outcome_id") != null) {
            listOutcomeNotBlurred = Hawk.get("cached_outcome_id")
        }

        // OR-ing the flag keeps the label's existing paint flags and adds the underline.
        binding.layoutPrediction.tvSeeMoreBetValue.paintFlags =
            binding.layoutPrediction.tvSeeMoreBetValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.layoutPrediction.tvSeeMoreExpertPrediction.paintFlags =
            binding.layoutPrediction.tvSeeMoreExpertPrediction.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        Currentlang = PelvaVoApplication.currentAppLanguage

        // requireArguments throws when the fragment was created without arguments, so it must come
        // from newInstance or be given the same bundle keys.
        matchID = requireArguments().getString("matchID").toString()
        sportID = requireArguments().getString("sportID").toString()
        val bonusIndicator = requireArguments().getParcelable<IndicatorBonusResponse>("bonusIndicator")

        // The bonus banner is filled only when a bonus with a booker was passed. In alert mode the
        // alert layout also gets the bonus, otherwise the recap layout gets it along with the paid
        // flag; in every other case bonusOdds is hidden.
        if (bonusIndicator != null) {
            if (bonusIndicator.booker != null) {
                fillBonusIndicator(bonusIndicator)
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

        // Scoped to the activity, so the view model and its LiveData are shared with the
        // activity's other fragments and outlive this fragment's view. An observer added later
        // still receives the latest value already posted.
        dataViewModel =
            ViewModelProvider(requireActivity()).get(IndicatorsBetViewModel::class.java)

        userId = PelvaVoApplication.userDataLocal.userId
        userToken = PelvaVoApplication.userDataLocal.userToken
        listOverviewSuccessRate = arrayListOf()
        homeIndicator = arrayListOf()
        awayIndicator = arrayListOf()

        // The !! throws if no secure Android id is returned, which would stop the view setup here.
        val device_id: String = Commun(requireActivity()).getSecureAndroidID()!!


        // The result arrives through _getPredictionIndicatorState below. LiveData hands its
        // current value to an observer once the observer is active, so registering after the
        // request still gets it.
        dataViewModel.getPredictionIndicator(
            Currentlang,
            userId, matchID,
            device_id
        )

        // The success-rate overview comes back through _getIndicatorState and is turned into rows
        // by setUpSuccessRateAdapter.
        dataViewModel.getSuccessRateOverView(matchID, userId, userToken)

        // Alert mode hides the recap, value-bet, community and unlock sections and shows only the
        // alert layout. No convergence request is made in this mode.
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
            // The convergence recap is requested only in recap mode, and its observer is
            // registered only here.
            dataViewModel.getConvergence(Currentlang, matchID, userId)
            dataViewModel._getPredicationRecapState.observe(viewLifecycleOwner) {
                when (it) {
                    is DataState.OnSuccess -> {

                        // Observers can fire after the fragment has left its activity, so views
                        // are touched only while it is still added and attached.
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
                        // On error, both the recap and its shimmer are hidden, so the section
                        // disappears instead of loading forever.
                        Log.e("Prediction", "" + it.error)

                        if (isAdded && !isDetached) {
                            binding.layoutPrediction.predictionRecapLayout.gone()
                            binding.layoutPrediction.shimmerPredicationRecap.gone()
                        }


                    }
                }

            }
        }


        // Recommended tipsters are requested with the app language and user id, and drawn by
        // topExperts when the state succeeds.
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
                        // Only the first followed tipster in the response is matched. The Expert
                        // cast is reached only for items whose type is EXPERT, because && stops at
                        // the type test.
                        if (it.response.mytipster.isNotEmpty()) {
                            // The cast assumes topExperts already set a TopExpertAdapter on
                            // rvTopExpert; any other adapter type throws here.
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


        // Opens the service detail sheet titled with the success_rate string. The cast requires
        // the host context to be an AppCompatActivity.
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

        // The loader stays visible until the success-rate state arrives; both branches below hide
        // it.
        binding.layoutPrediction.overviewSuccessRate.progressLoaderSuccRate.show()

        // The cast requires the host to be MatchBetActivity, which opens the full success-rate
        // screen.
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
                        // Titles are copied into the tutorial data as well as the views, with null
                        // stored as an empty string.
                        firstIndicatorDialogData.tv_title_success_rate = it.response.title ?: ""
                        firstIndicatorDialogData.sub_txt_success_rate = it.response.subttitle ?: ""

                        binding.layoutPrediction.overviewSuccessRate.btnSeeAll.text = it.response.cta
                        // A missing indicateur leaves an empty list, so the loop adds nothing and
                        // setUpSuccessRateAdapter ends in the no-data state.
                        listOverviewSuccessRate = it.response.indicateur?.toOverViewSuccessRate() ?: arrayListOf()

                        // Each overview entry is split into the two team lists. An entry missing
                        // one side adds only the other, which setUpSuccessRateAdapter later drops
                        // because it has no partner.
                        for (i in listOverviewSuccessRate!!.indices) {
                            val item = listOverviewSuccessRate!![i]
                            item?.away?.let { away ->
                                awayIndicator?.add(away)
                            }
                            item?.home?.let { home ->
                                homeIndicator?.add(home)
                            }
                        }

                        // Copies each order entry, turning its title and subtitle into text with
                        // toString.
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

                        // Runs only after the team lists and the order list are filled, because it
                        // reads all three.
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
                    // In both branches the shimmer is hidden first, so the loading state ends
                    // whatever the outcome.
                    binding.shimmerContainerPrediction.gone()
                    if (PelvaVoApplication.isPredictionMatchView) {
                        // In alert mode the alert layout gets the view model, the view lifecycle
                        // and the match id so it can make its own requests. It then receives the
                        // response and the bonus read from the arguments.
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
                    // Each title or subtitle is written both to its view and to
                    // firstIndicatorDialogData, so the tutorial dialog repeats the same wording.
                    binding.layoutPrediction.tvTitleIndicators.text = state.response.Value_title
                    firstIndicatorDialogData.tv_title_indicators = state.response.Value_title ?: ""
                    firstIndicatorDialogData.tv_bet_value_description =
                        state.response.Value_subtitle ?: ""
                    binding.layoutPrediction.tvTitlePredictionExpert.text =
                        state.response.Expert_title
                    firstIndicatorDialogData.tv_title_prediction_expert =
                        state.response.Expert_title ?: ""
                    firstIndicatorDialogData.tv_prediction_expert_description =
                        state.response.Expert_subtitle ?: ""
                    binding.layoutPrediction.viewUnlockValueBets.betValueNumber.text =
                        "" + state.response.Value_number
                    firstIndicatorDialogData.Value_number =
                        "" + state.response.Value_number
                    binding.layoutPrediction.viewUnlockValueBets.tvBetValueTitle.text =
                        "" + state.response.Value_Intro
                    firstIndicatorDialogData.Value_Intro =
                        "" + state.response.Value_Intro
                    // The description joins the subtitle and Learn_more2 with a space. makeLinks
                    // below turns the Learn_more2 part into a tappable link.
                    binding.layoutPrediction.viewUnlockValueBets.tvUnlockValuebetDescription.text =
                        state.response.Value_subtitle + " " + state.response.Learn_more2
                    firstIndicatorDialogData.Value_subtitle =
                        "" + state.response.Value_subtitle
                    firstIndicatorDialogData.Learn_more2 =
                        "" + state.response.Learn_more2
                    binding.layoutPrediction.viewUnlockValueBets.btnUnlockBetValue.text =
                        "" + state.response.CTA_CLASSIC
                    firstIndicatorDialogData.CTA_CLASSIC =
                        "" + state.response.CTA_CLASSIC
                    // Both list headers share title_array: the value-bet header uses columns 1 to
                    // 3, and the expert header uses columns 1, 2 and 4.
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

                    // Market bets, the same filter fillBlocPrediction uses for its value list. The
                    // ui branches below test it before switching the value-bet view.
                    val vb = state.response.bets?.filter { (it?.is_market == true) }

                    // Runs before the ui branches, because displayValueBetsView in those branches
                    // overrides the list visibility that fillBlocPrediction sets.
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

                    // Tapping the Learn_more2 text opens the same value detail sheet as the info
                    // icon above.
                    binding.layoutPrediction.viewUnlockValueBets.tvUnlockValuebetDescription.makeLinks(
                        Pair(
                            state.response.Learn_more2.toString(),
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

                    // The recap layout gets the expert legend and ranking title so its own info
                    // click can show them.
                    binding.layoutPrediction.predictionRecapLayout.setupInfoClick(
                        state.response.Expert_legend,
                        state.response.see_the_ranking
                    )

                    val last_update_text = state.response.lastupdate_text
                    val last_update_timestamp = state.response.lastupdate_timestamp
                    // The date is formatted only while a context is attached and a timestamp was
                    // sent; otherwise it stays null. For example, "Last update" and a formatted
                    // date give "Last update: " followed by that date.
                    val last_update_date = if (context != null && last_update_timestamp != null) {
                        Commun(context!!).timestampToDate(last_update_timestamp)
                    } else null

                    binding.layoutPrediction.tvLastUpdate.text = last_update_text + ": " + last_update_date

                    // True when at least one bet is still blurred and has not been unlocked locally
                    val hasBlur: Boolean = state.response.bets?.any { item ->
                        item?.blur == true && !listOutcomeNotBlurred.contains(item)
                    } == true

                    // The ui value chooses which unlock controls appear. A value matching none of
                    // the four cases leaves the visibility that fillBlocPrediction set.
                    when (state.response.ui) {

                        "NO_CTA" -> {
                            // NO_CTA hides every unlock control and shows the value-bet list, but
                            // only when there are market bets.
                            binding.layoutPrediction.btnAdmobPrediction.gone()
                            binding.layoutPrediction.btnUnlockPrediction.gone()
                            binding.layoutPrediction.free3AccessLayout.gone()
                            binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.gone()
                            if (vb != null && vb.isNotEmpty()) {
                                displayValueBetsView(true)
                            }
                        }

                        "ADMOB" -> {
                            // ADMOB shows the reward button with admob.cta_reward as its text and
                            // always replaces the value list with the unlock card, even when there
                            // are no market bets.
                            binding.layoutPrediction.free3AccessLayout.gone()
                            binding.layoutPrediction.btnAdmobPrediction.gone()
                            binding.layoutPrediction.btnUnlockPrediction.gone()
                            binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.show()
                            binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.text =
                                state.response.admob?.cta_reward ?: ""
                            displayValueBetsView(false)
                        }

                        "FREE3ACCESS" -> {
                            // FREE3ACCESS fills the three free-access texts and replaces the CTA
                            // text only when a non-empty one was sent.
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
                            if (cta != null && cta.isNotEmpty()) {
                                binding.layoutPrediction.freeAccessCta.text = cta
                            }

                            // With nothing blurred, all unlock buttons and the CTA are hidden.
                            // Otherwise the reward button appears only if admob.toactivate is
                            // true.
                            if (!hasBlur) {
                                binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.gone()
                                binding.layoutPrediction.btnUnlockPrediction.gone()
                                binding.layoutPrediction.btnAdmob.gone()
                                binding.layoutPrediction.btnUpgradeProFreeaccess.gone()
                                binding.layoutPrediction.freeAccessCta.gone()
                            } else {
                                if (state.response.admob?.toactivate == true) {
                                    binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.show()
                                    binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.text =
                                        state.response.admob?.cta_reward ?: ""
                                    displayValueBetsView(false)
                                }
                            }

                            // Whatever happened above, any market bet switches the section to the
                            // unlock card.
                            if (vb != null && vb.isNotEmpty()) {
                                displayValueBetsView(false)
                            }
                        }

                        "CLASSIC" -> {
                            // CLASSIC hides the other controls and shows the reward button only
                            // when admob.toactivate is true. Market bets then switch to the unlock
                            // card.
                            binding.layoutPrediction.free3AccessLayout.gone()
                            binding.layoutPrediction.btnAdmobPrediction.gone()
                            binding.layoutPrediction.btnUnlockPrediction.gone()
                            binding.layoutPrediction.viewUnlockValueBets.btnUnlockAdsReward.gone()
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
                    // On error only the shimmer is hidden, so layoutPrediction stays gone as set
                    // at the start of onViewCreated.
                    binding.shimmerContainerPrediction.gone()

                }
            }
        }


        // Asks for bonus offers with "1" as the third argument; setupBonusView draws them on
        // success.
        currentUser?.userId?.let { dataViewModel.getBonus(Currentlang, it, "1") }

        dataViewModel._getBonusState.observe(viewLifecycleOwner) { bonus ->
            when (bonus) {
                is BonusState.OnSuccess -> {
                    setupBonusView(bonus.response)
                }
                is BonusState.OnError -> {
                    // A bonus error hides the bonus view. The rest of the bonus layout keeps the
                    // visibility it already had.
                    binding.bonusLayoutMatch.bonusView.gone()
                }
            }
        }

        // An empty email sends the user to HomeAuthActivity straight to sign-up with the guest
        // credentials. Any other case, including a null email (null never equals 0), requests the
        // go_pro instructions and opens PaymentActivity with placement "prediction".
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

        // Unlike the other unlock buttons, this one skips the email check and always goes to
        // payment.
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


        // Same guest-or-payment routing as the unlock button, for the free-access upgrade button.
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

        // Same toggle as the value-bet label above, on the expert list's own adapter.
        binding.layoutPrediction.tvSeeMoreExpertPrediction.setOnClickListener {
            (binding.layoutPrediction.rvExpertPrediction.adapter as PredictionIndicatorAdapterV2).let {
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

        // Same guest check, but PaymentActivity is opened here without the "placement_payment"
        // extra.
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
                startActivity(Intent(requireContext(), PaymentActivity::class.java))
            }
        }


        // The free-access CTA routes like the other unlock buttons: guests go to sign-up, everyone
        // else to payment with placement "prediction".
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
            // diff is the distance from the visible bottom to the content's bottom. With the
            // content child's bottom at 2000, a scroll view 800 high and scrollY 1200, diff is 0
            // and the button is hidden.
            val diff = view.bottom - (binding.nested.height + scrollY)
            if (diff <= 0) {
                (context as MatchBetActivity).hideFloatingActionButton(true)
            } else {
                (context as MatchBetActivity).hideFloatingActionButton(false)
            }
            // Called on every scroll so that, in recap mode, each tutorial can open once its
            // section comes on screen.
            showPopUpInfo()
        })

    }
    /**
     * Pairs the home and away indicators by type, keeping the types listed in order[0] in that
     * order. It stores the first pair for the tutorial and shows the rows or the no-data view. For
     * example, with order ["a","b"], home a, b, c and away b, the kept lists are [a,b] and [b],
     * and there is one row, for b.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setUpSuccessRateAdapter() {
        try {
            val indicatorList = ArrayList<IndicatorTeam>()

            // associateBy keeps the last indicator of each type. The key goes through toString, so
            // types are matched as text.
            val homeTypes = homeIndicator!!.associateBy { it.type.toString() }
            val awayTypes = awayIndicator!!.associateBy { it.type.toString() }

            // Keep only the indicators listed in the first order, in that order
            var homeIndicatorEdit = ArrayList<Indicator>()
            var awayIndicatorEdit = ArrayList<Indicator>()
            // With no order entry nothing is kept, the row list stays empty, and the no-data view
            // is shown below.
            if (order.isNotEmpty()) {
                order[0].order.forEach { type ->
                    homeTypes[type]?.let { homeIndicatorEdit.add(it) }
                    awayTypes[type]?.let { awayIndicatorEdit.add(it) }
                }
            }

            // distinctBy drops repeats when the order lists the same type more than once, keeping
            // its first place.
            homeIndicatorEdit =
                homeIndicatorEdit.distinctBy { it.type } as ArrayList<Indicator>
            awayIndicatorEdit =
                awayIndicatorEdit.distinctBy { it.type } as ArrayList<Indicator>

            // Each home indicator is paired with the away one of the same type.
            for (i in 0 until homeIndicatorEdit.size) {
                awayTypes[homeIndicatorEdit[i].type.toString()]?.let {
                    indicatorList.add(BetIndicator(homeIndicatorEdit[i], it))
                }
            }

            // The first kept indicator of each team goes into the tutorial data even when it has
            // no partner on the other side.
            if (homeIndicatorEdit.isNotEmpty()) {
                firstIndicatorDialogData.homeIndicator = homeIndicatorEdit[0]
            }

            if (awayIndicatorEdit.isNotEmpty()) {
                firstIndicatorDialogData.awayIndicator = awayIndicatorEdit[0]
            }

            // The tutorial data is filled before this check; only the view updates below need the
            // fragment to be attached.
            if (!isAdded || isDetached) return

            val mAdapter = OverViewSuccessRateAdapter(
                requireActivity(),
                indicatorList,
                ""
            )

            binding.layoutPrediction.overviewSuccessRate.rvSuccRate.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.layoutPrediction.overviewSuccessRate.rvSuccRate.adapter = mAdapter
            binding.layoutPrediction.overviewSuccessRate.rvSuccRate.show()

            // No matching pairs means no-data: the loader, list and see-all button are hidden and
            // the no-data view is shown.
            if (indicatorList.size == 0) {
                binding.layoutPrediction.overviewSuccessRate.progressLoaderSuccRate.gone()
                binding.layoutPrediction.overviewSuccessRate.rvSuccRate.gone()
                binding.layoutPrediction.overviewSuccessRate.btnSeeAll.gone()
                binding.layoutPrediction.overviewSuccessRate.noDataSuccRate.show()
            } else {
                // After 500 ms the tutorial chain is started, unless a MatchSummaryFragmentV2 is
                // among the activity's fragments.
                binding.layoutPrediction.overviewSuccessRate.rvSuccRate.postDelayed({
                    if (isAdded && !isDetached) {
                        val pFragment: List<Fragment> = requireActivity().supportFragmentManager.fragments
                        var showPopup = true
                        for (p in pFragment) {
                            if (p is MatchSummaryFragmentV2) showPopup = false
                        }

                        if (showPopup) showPopUpInfo()
                    }
                }, 500)
            }

        } catch (e: Exception) {
            // Any exception while building the rows ends in the same no-data state as an empty
            // list.
            binding.layoutPrediction.overviewSuccessRate.progressLoaderSuccRate.gone()
            binding.layoutPrediction.overviewSuccessRate.rvSuccRate.gone()
            binding.layoutPrediction.overviewSuccessRate.btnSeeAll.gone()
            binding.layoutPrediction.overviewSuccessRate.noDataSuccRate.show()
        }
    }

    /**
     * true shows the value-bet list and hides the unlock card. false hides the list, its see-more
     * label and the last-update text and shows the unlock card. The list header is hidden either
     * way.
     */
    private fun displayValueBetsView(show: Boolean) {
        if (show) {
            binding.layoutPrediction.itemValueBetTitle.root.gone()
            binding.layoutPrediction.rvFIndicator.show()
            binding.layoutPrediction.viewUnlockValueBets.root.gone()
        } else {
            binding.layoutPrediction.itemValueBetTitle.root.gone()
            binding.layoutPrediction.rvFIndicator.gone()
            binding.layoutPrediction.tvSeeMoreBetValue.gone()
            binding.layoutPrediction.viewUnlockValueBets.root.show()
            binding.layoutPrediction.tvLastUpdate.gone()
        }
    }


    /**
     * Marks both prediction adapters as reward-finished and redraws them, then hides every unlock
     * CTA and shows the value-bet list. The nullable casts let a missing adapter pass as null.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updatePredictionAdapter() {
        val adapter: PredictionIndicatorAdapterV2? =
            binding.layoutPrediction.rvFIndicator.adapter as PredictionIndicatorAdapterV2?

        adapter?.rewardAdFinished = true
        adapter?.notifyDataSetChanged()

        val adapterExpert: PredictionIndicatorAdapterV2? =
            binding.layoutPrediction.rvExpertPrediction.adapter as PredictionIndicatorAdapterV2?

        adapterExpert?.rewardAdFinished = true
        adapterExpert?.notifyDataSetChanged()

        binding.layoutPrediction.btnAdmobPrediction.gone()
        binding.layoutPrediction.btnUnlockPrediction.gone()
        binding.layoutPrediction.btnAdmob.gone()
        binding.layoutPrediction.btnUpgradeProFreeaccess.gone()
        binding.layoutPrediction.freeAccessCta.gone()

        displayValueBetsView(true)
    }

    /**
     * Lists at most 7 unfollowed tipsters of this match's sport, without repeating a tipsterid,
     * and always ends with one FindExpert item, so the adapter holds 1 to 8 items.
     */
    private fun topExperts(recommendedTipsterInfo: RecommendedTipsters?) {
        binding.tvTitleExpert.show()
        binding.rvTopExpert.show()
        binding.rvTopExpert.adapter = context?.let { TopExpertAdapter(it) }
        val listExpert = ArrayList<TopExpert>()
        if(recommendedTipsterInfo != null)
            recommendedTipsterInfo.sports?.forEach {
                // Each kept tipster gets the response's follow and followed labels before it is
                // wrapped in Expert.
                if(listExpert.size < 7 && it != null && it.is_follow == "not_followed" && it.sportid.toString() == sportID){
                    it.followedTitle = recommendedTipsterInfo.followed
                    it.followTitle = recommendedTipsterInfo.follow
                    var expertExists = false
                    listExpert.forEach { expert ->
                        if(expert.expert == ExpertType.EXPERT){
                            if((expert as Expert).expertInfo.tipsterid == it.tipsterid)
                                expertExists = true
                        }
                    }
                    if(!expertExists)
                        listExpert.add(Expert(it))
                }
            }

        // Added after the loop, so the FindExpert entry is always last, and it is the only entry
        // when no tipster passes the filter.
        listExpert.add(FindExpert())
        (binding.rvTopExpert.adapter as TopExpertAdapter).apply {
            this.listExpert = listExpert
            // A user with an empty email gets the TipsterBankrollFragment dialog for the tipster's
            // url. Otherwise api_follow is sent through followTipster, and the follow observer in
            // onViewCreated removes that tipster from the list.
            onFollowClicked = {
                if(currentUser != null && currentUser?.userEmail?.isNotEmpty() == false){
                    PelvaVoApplication.application.amplitudeLogEvent("Home_recommended_followed ")
                    val addFollowDialog = TipsterBankrollFragment().newInstance(it.expertInfo.url.orEmpty())
                    addFollowDialog.show((this@IndicatorsBetFragment.context as AppCompatActivity).supportFragmentManager, "")
                }
                else{
                    it.expertInfo.api_follow?.let { it1 -> dataViewModel.followTipster(it1) }
                }
            }
        }
    }

    /**
     * Splits the bets into market and expert lists, where a bet with both flags lands in both. It
     * shows each section's empty state or see-more label and builds the two adapters with nbToshow
     * visible rows, then publishes isPredictionShowed to predictionMatch.
     */
    private fun fillBlocPrediction(indicatorFuture: IndicatorFutureResponse) {


        if (!indicatorFuture.bets.isNullOrEmpty()) {
            indicatorFuture.bets?.let { betPredictions ->
                val valueBetsList = betPredictions.filterNotNull().filter { it.is_market == true }
                val INDICATOR_EXPERT_PREDICTION =
                    betPredictions.filterNotNull().filter { it.is_expert == true }
                // Value Bets DashBoard Section
                if (valueBetsList.isEmpty()) {
                    // With no value bets in recap mode, setupApiCall sets up the match
                    // notification button in place of the list.
                    displayNoValueBet(true)
                    if(!PelvaVoApplication.isPredictionMatchView)
                        setupApiCall()
                } else {
                    displayNoValueBet(false)
                    if (valueBetsList.size > nbToshow) {
                        binding.layoutPrediction.tvSeeMoreBetValue.show()
                    } else {
                        binding.layoutPrediction.tvSeeMoreBetValue.gone()
                    }
                }
                // Expert Prediction DashBoard Section
                if (INDICATOR_EXPERT_PREDICTION.isEmpty()) {
                    displayNoExpertPrediction(true, indicatorFuture.no_bets_available)
                } else {
                    displayNoExpertPrediction(false, indicatorFuture.no_bets_available)
                    // The expert see-more label is shown only when there are more expert bets than
                    // nbToshow.
                    if (INDICATOR_EXPERT_PREDICTION.size > nbToshow) {
                        binding.layoutPrediction.tvSeeMoreExpertPrediction.show()
                    }
                }

                isPredictionShowed = true
                binding.layoutPrediction.root.show()

                valueBetAdapter = PredictionIndicatorAdapterV2(
                    requireContext(),
                    betPredictionList = valueBetsList,
                    indicatorFuture,
                    showAll = false,
                    nbItem = nbToshow,
                    rewardAdFinished = false,
                    listOutcomeNotBlurred = listOutcomeNotBlurred,
                    false,
                    isExpert = false,
                    bonusLinkto= bonusIndicatorInfo?.linkto
                )
                // The first item of each list becomes the tutorial's sample row.
                if (valueBetsList.isNotEmpty()) firstIndicatorDialogData.betPrediction = valueBetsList[0]

                expertPredictionAdapter = PredictionIndicatorAdapterV2(
                    requireContext(),
                    betPredictionList = INDICATOR_EXPERT_PREDICTION,
                    indicatorFuture,
                    showAll = false,
                    nbItem = nbToshow,
                    rewardAdFinished = false,
                    listOutcomeNotBlurred = listOutcomeNotBlurred,
                    false,
                    isExpert = true,
                    bonusLinkto= bonusIndicatorInfo?.linkto
                )
                if (INDICATOR_EXPERT_PREDICTION.isNotEmpty()) firstIndicatorDialogData.expertPrediction = INDICATOR_EXPERT_PREDICTION[0]


                //PREDICTION
                binding.layoutPrediction.rvFIndicator.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.layoutPrediction.rvFIndicator.adapter = valueBetAdapter
                binding.layoutPrediction.rvFIndicator.hasFixedSize()

                binding.layoutPrediction.rvExpertPrediction.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.layoutPrediction.rvExpertPrediction.adapter = expertPredictionAdapter
                binding.layoutPrediction.rvExpertPrediction.hasFixedSize()
            }
        } else {
            // A null or empty bet list shows both empty states and sets no adapters, so the
            // see-more toggles and updatePredictionAdapter find no PredictionIndicatorAdapterV2.
            isPredictionShowed = false
            binding.layoutPrediction.root.show()
            displayNoValueBet(true)
            displayNoExpertPrediction(true, indicatorFuture.no_bets_available)
        }
        // Reached on both paths, so predictionMatch always receives the latest value of
        // isPredictionShowed.
        dataViewModel.predictionMatch.value = isPredictionShowed
    }

    /** Shows the expert legend and the ranking link of the prediction response in the about sheet. */
    private fun handleExpertInfoClick(state: DataState.OnSuccess<IndicatorFutureResponse>, fragment: Fragment, view: View) {
        // Opens the about sheet with show_prediction_match set to true, using the activity's
        // fragment manager of the given fragment.
        val dialog = DialogAboutPrediction()
        dialog.arguments = Bundle().apply {
            putString("expert_legend", state.response.Expert_legend)
            putString("title_ranking", state.response.see_the_ranking)
            putBoolean("show_prediction_match", true)
        }
        dialog.show(fragment.requireActivity().supportFragmentManager, "bottomSheetFragment")
    }

    /**
     * true hides the unlock card, the header, the list and the last-update text and shows the "no
     * signal" message. false only hides that message and shows the last-update text, leaving the
     * list's visibility to the caller.
     */
    private fun displayNoValueBet(_isEmpty: Boolean) {
        if (_isEmpty) {
            binding.layoutPrediction.viewUnlockValueBets.root.gone()
            binding.layoutPrediction.itemValueBetTitle.root.gone()
            binding.layoutPrediction.rvFIndicator.gone()
            binding.layoutPrediction.layoutNoValueBet.root.show()
            binding.layoutPrediction.tvLastUpdate.gone()
            binding.layoutPrediction.layoutNoValueBet.noBetText.text = getString(R.string.no_signal_available)
        } else {
            binding.layoutPrediction.layoutNoValueBet.root.gone()
            binding.layoutPrediction.tvLastUpdate.show()
        }
    }

    /**
     * The empty branch shows the response's no_bets_available text. The header is hidden in both
     * branches.
     */
    private fun displayNoExpertPrediction(_isEmpty: Boolean, _error: String?) {
        if (_isEmpty) {
            binding.layoutPrediction.itemExpertPredictionTitle.root.gone()
            binding.layoutPrediction.rvExpertPrediction.gone()
            binding.layoutPrediction.layoutNoExpertPrediction.root.show()
            binding.layoutPrediction.layoutNoExpertPrediction.noBetText.text = _error
        } else {
            binding.layoutPrediction.itemExpertPredictionTitle.root.gone()
            binding.layoutPrediction.rvExpertPrediction.show()
            binding.layoutPrediction.layoutNoExpertPrediction.root.gone()
        }

    }

    /**
     * onViewCreated calls this only after checking the bonus and its booker, so the null branch is
     * reached only through other callers.
     */
    private fun fillBonusIndicator(bonusResponse: IndicatorBonusResponse?) {
        if(bonusResponse != null){
            binding.bonusOdds.setupBonus(bonusResponse)
        }
        else{

            binding.bonusOdds.gone()
        }
    }

    /**
     * The function `setupBonusView` sets up the view for displaying bonus information, including
     * the offers or a "no offer" message when there is none.
     *
     * @param bonusInfo BonusResponse object.
     */
    private fun setupBonusView(bonusInfo: BonusResponse) {
        binding.bonusLayoutMatch.progressLoaderBonus.gone()
        binding.bonusLayoutMatch.tabsBonus.show()
        binding.bonusLayoutMatch.root.show()
        binding.bonusLayoutMatch.containerBonus.show()
        binding.bonusLayoutMatch.tvSpon.text = bonusInfo.bonus.sponsored
        // The random offer is used here only to test whether any offer exists; when none does, the
        // tabs and container are hidden and the "no offer" text is shown.
        if (AppUtils.getRandomBonusOffer(bonusInfo) != null) {
            fillBonusView(bonusInfo)
        }else {
            binding.bonusLayoutMatch.tabsBonus.gone()
            binding.bonusLayoutMatch.containerBonus.gone()
            binding.bonusLayoutMatch.tvNoOffer.show()
            binding.bonusLayoutMatch.bonusView.gone()
        }
    }

    /**
     * Rebuilds the bonus tabs from the categories: one tab per named category, the first styled as
     * selected. The tab listener swaps in the BonusFragment of each tapped category. A null or
     * empty category list leaves the tabs empty.
     */
    private fun fillBonusView(bonusResponse: BonusResponse) {
        // Old tabs are removed first so a later response does not add duplicates.
        binding.bonusLayoutMatch.tabsBonus.removeAllTabs()
        bonusResponse.cat?.let {
            if (it.isNotEmpty()) {
                val cta = bonusResponse.bonus.cta
                // The first named category is shown before the tabs are built, to match the first
                // tab, which is styled as selected below.
                showBonus(cta, it.firstOrNull { c -> !c.categorie.isNullOrEmpty() } ?: it[0])

                // Only named categories become tabs. For categories "", "Sport" and "Casino", the
                // shown bonus is "Sport", and the tabs are Sport (selected) and Casino.
                repeat(it.size) { i->
                    if (!it[i].categorie.isNullOrEmpty()) {
                        val tabBinding = ViewTabHomeBonusBinding.inflate(LayoutInflater.from(requireActivity()))
                        val tab = binding.bonusLayoutMatch.tabsBonus.newTab()
                        tabBinding.textTab.text = it[i].categorie
                        tab.customView = tabBinding.root
                        tab.tag = it[i]
                        binding.bonusLayoutMatch.tabsBonus.addTab(tab)
                        if (binding.bonusLayoutMatch.tabsBonus.tabCount == 1) {
                            setSelectedTab(tab, tabBinding)
                        } else {
                            setUnSelectedTab(tab, tabBinding)
                        }

                    }
                }
                binding.bonusLayoutMatch.bonusView.show()

                // Listener Tab heare
                binding.bonusLayoutMatch.tabsBonus
                    .addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // The tab's custom view is bound again to reach its text; a tab
                            // without a custom view keeps its style.
                            val tabViewBinding = tab.customView?.let { view ->
                                ViewTabHomeBonusBinding.bind(
                                    view
                                )
                            }
                            tabViewBinding?.let { setSelectedTab(tab, it) }

                            // Tabs are only added for categories with a non-empty name, so each tab
                            // carries its own category in its tag.
                            showBonus(bonusResponse.bonus.cta, tab.tag as Categorie)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            val tabViewBinding = tab.customView?.let { view ->
                                ViewTabHomeBonusBinding.bind(
                                    view
                                )
                            }
                            tabViewBinding?.let { setUnSelectedTab(tab, it) }
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {
                        }
                    })
                // The "more bonus" page defaults to an address built from the app language and the
                // user id. A value stored in Hawk under "bonusUrl" replaces it.
                val currentAppLanguage = PelvaVoApplication.currentAppLanguage
                var bonusUrl = "https://bonus.example/mobile/web/$currentAppLanguage/BonusApi/" +
                        currentUser?.userId

                if (Hawk.get<String?>("bonusUrl") != null) {
                    bonusUrl = Hawk.get("bonusUrl")
                }
                // Opens BonusActivity with the chosen address under the "bonus" extra.
                binding.bonusLayoutMatch.tvMoreBonus.setOnClickListener {
                    val intent = Intent(requireActivity(), BonusActivity::class.java)
                    intent.putExtra("bonus", bonusUrl)
                    requireActivity().startActivity(intent)
                }


            }
        }
    }

    /**
     * Selected style: rounded selected background, bold font and the primary blue text colour.
     */
    private fun setSelectedTab(tab: TabLayout.Tab, tabViewBinding: ViewTabHomeBonusBinding) {
        tab.view.background =  ContextCompat.getDrawable(requireActivity(), R.drawable.bg_new_rounded_tab_selected)
        tabViewBinding.textTab.typeface = ResourcesCompat.getFont(
            requireActivity(), R.font.font_opensans_bold,
        )
        tabViewBinding.textTab.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.blue_primary
            )
        )
    }

    /**
     * Unselected style: no background, semibold font and grey text, the opposite of
     * setSelectedTab.
     */
    private fun setUnSelectedTab( tab: TabLayout.Tab,  tabViewBinding: ViewTabHomeBonusBinding,  ) {
        tab.view.background = null
        tabViewBinding.textTab.typeface = ResourcesCompat.getFont(
            requireActivity(), R.font.font_opensans_semibold,
        )
        tabViewBinding.textTab.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.grey_05
            )
        )
    }
    /**
     * The function `showBonus` shows a bonus by creating a fragment and passing the necessary
     * arguments.
     *
     * @param cta The "cta" parameter stands for "call to action". It is passed to the bonus
     * fragment as "bonus_cta".
     * @param category The bonus category to be displayed.
     */
    private fun showBonus( cta: String?, category: Categorie) {
        val transaction = childFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putParcelable("bonus_dashboard", category)
        bundle.putString("bonus_cta", cta)
        val bonusFragment = BonusFragment()
        bonusFragment.arguments = bundle
        // replace leaves a single BonusFragment in container_bonus. The commit is asynchronous, so
        // the fragment appears on a later frame.
        transaction.replace(R.id.container_bonus, bonusFragment, bonusFragment.javaClass.name)
        transaction.commit()
    }

    /**
     * The view model belongs to the activity and outlives this fragment, so the LiveData would
     * keep any observer that is not removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Remove the view model observers

        dataViewModel._getPredictionIndicatorState.removeObservers(this)
        dataViewModel._getBonusIndicatorState.removeObservers(this)
        dataViewModel.predictionMatch.removeObservers(this)
        dataViewModel._getBonusState.removeObservers(this)
        dataViewModel._getIndicatorState.removeObservers(this)
        dataViewModel._followTipsterState.removeObservers(this)
        dataViewModel._recommendedTipstersState.removeObservers(this)

    }

    /**
     * Shows at most one tutorial per call, and each tutorial only once per install through its
     * Hawk key. Each branch returns after showing one, and when that dialog is dismissed showPopUP
     * calls this again to move to the next tutorial.
     */
    private fun showPopUpInfo() {
        if (!isAdded||isDetached) return
        if (isShowed) return
        // In alert mode the screen order is ignored: the value-prediction tutorial comes first
        // when there are value bets, then the success-rate one.
        if (PelvaVoApplication.isPredictionMatchView) {
            if (!Hawk.get<Boolean>("pref_market_prediction",false)) {
                // The alert layout gets the tutorial data here, before any dialog opens.
                binding.layoutPrediction.predictionAlertLayout.firstIndicatorDialogData = (
                    firstIndicatorDialogData
                )
                valueBetAdapter?.betPredictionList?.let {
                    if (!it.isNullOrEmpty()) {
                        // Anchored on the success-rate title even for the value-prediction
                        // tutorial.
                        showPopUP(
                            binding.layoutPrediction.overviewSuccessRate.tvTitleSuccessRate,
                            IndicatorView.VALUE_PREDICTION
                        )
                        Hawk.put("pref_market_prediction", true
                        )
                        return
                    }
                }
            }
            if (!Hawk.get<Boolean>("pref_market_success_rate",false)) {
                showPopUP(
                    binding.layoutPrediction.overviewSuccessRate.tvTitleSuccessRate,
                    IndicatorView.BET_INDICATOR
                )
                Hawk.put("pref_market_success_rate", true
                )
                return
            }
        } else {
            // In recap mode each tutorial waits until its section is on screen, checked in order:
            // success rate, then value bets, then expert predictions.
            if (detectVisibleViewsById(binding.layoutPrediction.overviewSuccessRate.tvTitleSuccessRate)) {
                if (!Hawk.get<Boolean>("pref_market_success_rate",false)) {
                    showPopUP(
                        binding.layoutPrediction.overviewSuccessRate.tvTitleSuccessRate,
                        IndicatorView.BET_INDICATOR
                    )
                    Hawk.put("pref_market_success_rate", true
                    )
                    return
                }
            }
            if (valueBetAdapter?.betPredictionList != null && valueBetAdapter?.betPredictionList?.isNotEmpty() == true) {
                if (detectVisibleViewsById(binding.layoutPrediction.valueBetLayout)) {
                    if (!Hawk.get<Boolean>("pref_market_prediction",false)) {
                        // VALUE_PREDICTION needs a first value bet. Without one,
                        // NO_VALUE_PREDICTION is shown only if the unlock card is visible, and the
                        // preference is saved even when neither dialog was shown.
                        if (firstIndicatorDialogData?.betPrediction != null)
                            showPopUP(
                                binding.layoutPrediction.valueBetLayout,
                                IndicatorView.VALUE_PREDICTION
                            )
                        else {
                            if (binding.layoutPrediction.viewUnlockValueBets.root.isShown) {
                                showPopUP(
                                    binding.layoutPrediction.viewUnlockValueBets.root,
                                    IndicatorView.NO_VALUE_PREDICTION
                                )
                            }
                        }
                        Hawk.put("pref_market_prediction", true)
                        return
                    }
                }
            }

            if (expertPredictionAdapter?.betPredictionList != null && expertPredictionAdapter?.betPredictionList?.isNotEmpty() == true) {
                // The expert tutorial is last and does not return, because nothing follows it.
                if (detectVisibleViewsById(binding.layoutPrediction.communityLayout) && !Hawk.get<Boolean>(
                        "pref_market_top_bettors",false
                    )
                ) {
                    showPopUP(binding.layoutPrediction.communityLayout, IndicatorView.EXPERT_PREDICTION)
                    Hawk.put("pref_market_top_bettors", true)
                }
            }
        }
    }

    /**
     * Returns true when the view's on-screen bottom is below 0 and its on-screen top is below
     * scrollY plus the scroll view's height. For top 900, height 200, scrollY 0 and height 1000:
     * 1100 > 0 and 900 < 1000, so true.
     */
    private fun detectVisibleViewsById(view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        return (location[1] + view.height > 0) && (location[1] < (binding.nested.scrollY + binding.nested.height))

    }

    /**
     * The anchor's window Y is read before scrolling, so the dialog is placed using the position
     * before the scroll. With a null view the location stays 0.
     */
    fun showPopUP(view: View?, indicatorView: IndicatorView) {
        isShowed = true
        val location = IntArray(2)
        view?.getLocationInWindow(location)
        scrollToPositionInsideScrollView(view)
        firstIndicatorDialogData.indicatorView = indicatorView

        val firstActionMatchDialog =
            FirstActionMatchDialog.newInstance(location[1], firstIndicatorDialogData)
        // Dismissal clears isShowed and asks showPopUpInfo for the next tutorial.
        firstActionMatchDialog.setOnDismissListener(object : OnDismissListener {
            override fun onDialogDismissed(value: String?) {
                isShowed = false
                showPopUpInfo()
            }
        })
        try {
            // The dialog is shown only while the activity is alive and the fragment is added. An
            // IllegalStateException from show is printed instead of crashing.
            if (activity != null && isAdded && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                firstActionMatchDialog.show(
                    requireActivity().supportFragmentManager,
                    "firstIndicator"
                )
            }

        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * view.top is measured within the view's direct parent, and the scroll is posted so it runs
     * after the pending layout pass.
     */
    private fun scrollToPositionInsideScrollView(targetView: View?) {
        targetView?.let { view ->
            val top: Int = view.top
            binding.nested.post(
                Runnable { binding.nested.smoothScrollTo(0, top) }
            )
        }
    }

    /**
     * Shows the notification button only for a match that has not started, then asks whether the
     * user is subscribed. It observes the three subscription states, and each success redraws the
     * button. The cast needs MatchBetActivity as host; a null match counts as started.
     */
    fun setupApiCall() {
        val match: Game? = (context as MatchBetActivity).currentMatch
        IsNotStarted = match?.status.equals("notstarted", ignoreCase = false)

        if (IsNotStarted) {
            binding.layoutPrediction.btnActivateNotificationConvergence.show()
        } else {
            binding.layoutPrediction.btnActivateNotificationConvergence.gone()
        }

        dataViewModel.isSubscribe(PelvaVoApplication.currentAppLanguage, userId, matchID)
        dataViewModel._IsSubscribeState.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnSuccess -> {
                    // The response must be a Boolean, or reading it throws.
                    IsSubscribed = it.response
                    setupNotificationButton(IsSubscribed)
                }
                else -> {}
            }
        }
        dataViewModel._SubscribeState.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnSuccess -> {
                    IsSubscribed = it.response
                    setupNotificationButton(IsSubscribed)
                }
                else -> {}
            }
        }
        dataViewModel._UnsubscribeState.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnSuccess -> {
                    // The unsubscribe response reports success, so it is inverted: true means the
                    // user is no longer subscribed, and the button returns to "activate".
                    IsSubscribed = !it.response
                    setupNotificationButton(IsSubscribed)
                }
                else -> {}
            }
        }
    }

    private fun setupNotificationButton(isSubscribed: Boolean) {

        // The same pixel size is used for both paddings of the icon.
        val notificationIconPadding = resources.getDimensionPixelOffset(R.dimen._12sdp)

        val notificationButton = binding.layoutPrediction.btnActivateNotificationConvergence
        if (isSubscribed) {
            notificationButton.text = getString(R.string.desactivate_notification_btn)
            notificationButton.setTextColor(resources.getColor(R.color.red_02))
            val drawable = notificationButton.background
            // The stroke is redrawn only when the background is a GradientDrawable. It is 2 px in
            // red while subscribed and in the primary blue otherwise.
            if (drawable is GradientDrawable) {
                drawable.setStroke(2, resources.getColor(R.color.red_02, null))
            }
            // Passes the marker "[icon]", the icon resource and both paddings to addImage.
            notificationButton.addImage(
                "[icon]", R.drawable.ic_red_notif,
                notificationIconPadding, notificationIconPadding
            )

        } else {
            notificationButton.text = getString(R.string.activate_notification_btn)
            notificationButton.setTextColor(resources.getColor(R.color.blue_primary))

            val drawable = notificationButton.background
            if (drawable is GradientDrawable) {
                drawable.setStroke(2, resources.getColor(R.color.blue_primary, null))
            }
            notificationButton.addImage(
                "[icon]", R.drawable.ic_blue_notif,
                notificationIconPadding, notificationIconPadding
            )
        }
        // The click handler uses the isSubscribed value this call received. Each state change
        // calls this method again, which replaces the handler with the new state.
        binding.layoutPrediction.btnActivateNotificationConvergence.setOnClickListener {
            if (isSubscribed) {
                showAlertReviewDialog(
                    getString(R.string.deactivate_notif).firstCap(),
                    getString(R.string.desactivate_notification_msg), isSubscribed
                )
            } else {
                showAlertReviewDialog(
                    getString(R.string.activate_notif).firstCap(),
                    getString(R.string.activate_notification_msg), isSubscribed
                )
            }
        }
    }

    /**
     * Not cancelable by back press or outside taps, so the user must pick Close or OK. OK sends
     * unsubscribe or subscribe, and the result comes back through the observers set in
     * setupApiCall.
     */
    fun showAlertReviewDialog(titleMessage: String, message: String, isSubscribed: Boolean) {
        val alertDialog = AlertDialog.Builder(requireActivity(), R.style.MainMenuAlertDialogTheme)
        alertDialog.setTitle(titleMessage)
        alertDialog.setMessage(message)

        alertDialog.setNegativeButton(getString(R.string.close)) { _, _ ->
            alertDialog.setCancelable(true)
        }
        alertDialog.setPositiveButton(getString(R.string.ok)) { _, _ ->

            if (isSubscribed) {
                dataViewModel.unsubscribe(PelvaVoApplication.currentAppLanguage, userId, matchID)

            } else {
                // Only subscribing logs the analytics event; unsubscribing sends no event.
                PelvaVoApplication.application.amplitudeLogEvent("matchview_marketprediction_notfication")
                dataViewModel.subscribe(PelvaVoApplication.currentAppLanguage, userId, matchID)
            }
        }
        alertDialog.setCancelable(false)
        val dialog = alertDialog.create()
        dialog.show()
    }

}
