package com.pelvavo.ui.features.matchbet.indicator

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.Expert
import com.pelvavo.data.local.ExpertType
import com.pelvavo.data.local.FindExpert
import com.pelvavo.data.local.FirstIndicatorDialogData
import com.pelvavo.data.local.TopExpert
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.data.net.response.indicator.BetPrediction
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.indicator.IndicatorFutureResponse
import com.pelvavo.databinding.FragmentIndicatorsBetBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.prediction.TopExpertAdapter
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import com.pelvavo.ui.features.matchbet.indicator.adapter.PredictionIndicatorAdapterV2
import com.pelvavo.utils.UserDataLocal

class IndicatorsBetFragment : Fragment() {

    private lateinit var binding: FragmentIndicatorsBetBinding
    private lateinit var dataViewModel: IndicatorsBetViewModel

    private var expertPredictionAdapter: PredictionIndicatorAdapterV2? = null
    private var valueBetAdapter: PredictionIndicatorAdapterV2? = null
    private var listOutcomeNotBlurred = ArrayList<BetPrediction>()

    private var sportID: String? = null
    private var isPredictionShowed = false
    private var currentUser: UserDataLocal? = null
    /**
     * Rows each prediction list shows before "see more" applies, e.g. 4 bets shows the link and 3
     * does not.
     */
    private var nbToshow = 3
    private var bonusIndicatorInfo : IndicatorBonusResponse? = null

    private var firstIndicatorDialogData: FirstIndicatorDialogData = FirstIndicatorDialogData()

    /**
     * The list holds at most 7 unfollowed tipsters for the current sport, deduplicated by
     * tipsterid, and always ends with one FindExpert entry, so it has 1 to 8 items.
     */
    private fun topExperts(recommendedTipsterInfo: RecommendedTipsters?) {
        show(binding.tvTitleExpert)
        show(binding.rvTopExpert)
        binding.rvTopExpert.adapter = context?.let { TopExpertAdapter(it) }
        val listExpert = ArrayList<TopExpert>()
        if(recommendedTipsterInfo != null)
            recommendedTipsterInfo.sports?.forEach {
                // sportid is compared as text against sportID, so a null sportID never matches and
                // only FindExpert remains.
                if(listExpert.size < 7 && it != null && it.is_follow == "not_followed" && it.sportid.toString() == sportID){
                    it.followedTitle = recommendedTipsterInfo.followed
                    it.followTitle = recommendedTipsterInfo.follow
                    var expertExists = false
                    // A repeated tipsterid in the response is skipped, so the first occurrence
                    // wins.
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

        listExpert.add(FindExpert())
        (binding.rvTopExpert.adapter as TopExpertAdapter).apply {
            setListExpert(listExpert)
            setOnFollowClicked {
                // Only a user whose email is present but empty gets the bankroll dialog. No user,
                // a null email or a non-empty email goes straight to api_follow, and nothing
                // happens if api_follow is null.
                if(currentUser != null && currentUser?.userEmail?.isNotEmpty() == false){
                    PelvaVoApplication.application.amplitudeLogEvent("Home_recommended_followed ")
                    val addFollowDialog = TipsterBankrollFragment().newInstance(it.expertInfo.url)
                    addFollowDialog.show((this@IndicatorsBetFragment.context as AppCompatActivity).supportFragmentManager, "")
                }
                else{
                    it.expertInfo.api_follow?.let { it1 -> dataViewModel.followTipster(it1) }
                }
            }
        }
    }

    private fun fillBlocPrediction(indicatorFuture: IndicatorFutureResponse) {


        // A null or empty bets list takes the else branch, which still shows the prediction layout
        // with both empty-state views.
        if (!indicatorFuture.bets.isNullOrEmpty()) {
            indicatorFuture.bets?.let { betPredictions ->
                val valueBetsList = betPredictions.filter { it?.is_market == true }
                val INDICATOR_EXPERT_PREDICTION =
                    betPredictions.filter { it?.is_expert == true }
                // Value Bets DashBoard Section
                if (valueBetsList.isEmpty()) {
                    displayNoValueBet(true)
                    // With no value bets and outside the prediction-match view, setupApiCall runs
                    // as a further step.
                    if(!PelvaVoApplication.isPredictionMatchView)
                        setupApiCall()
                } else {
                    displayNoValueBet(false)
                    if (valueBetsList.size > nbToshow) {
                        show(binding.layoutPrediction.tvSeeMoreBetValue)
                    } else {
                        gone(binding.layoutPrediction.tvSeeMoreBetValue)
                    }
                }
                // Expert Prediction DashBoard Section
                if (INDICATOR_EXPERT_PREDICTION.isEmpty()) {
                    displayNoExpertPrediction(true, indicatorFuture.no_bets_available)
                } else {
                    displayNoExpertPrediction(false, indicatorFuture.no_bets_available)
                    // The expert "see more" link is only ever shown here, never hidden.
                    if (INDICATOR_EXPERT_PREDICTION.size > nbToshow) {
                        show(binding.layoutPrediction.tvSeeMoreExpertPrediction)
                    }
                }

                isPredictionShowed = true
                show(binding.layoutPrediction.root)

                valueBetAdapter = PredictionIndicatorAdapterV2(
                    requireContext(),
                    betList = valueBetsList,
                    indicatorFuture,
                    isLoading = false,
                    sizeToShow = nbToshow,
                    isSpot = false,
                    unlockedSpots = listOutcomeNotBlurred,
                    false,
                    isExpert = false,
                    link= bonusIndicatorInfo?.linkto
                )
                // The first value bet seeds the first-indicator dialog; an empty list leaves the
                // earlier value in place.
                if (valueBetsList.isNotEmpty()) firstIndicatorDialogData.betPrediction = valueBetsList[0]

                expertPredictionAdapter = PredictionIndicatorAdapterV2(
                    requireContext(),
                    betList = INDICATOR_EXPERT_PREDICTION,
                    indicatorFuture,
                    isLoading = false,
                    sizeToShow = nbToshow,
                    isSpot = false,
                    unlockedSpots = listOutcomeNotBlurred,
                    false,
                    isExpert = true,
                    link= bonusIndicatorInfo?.linkto
                )
                // Same rule for the expert prediction: an empty list keeps the previous dialog
                // value.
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
            isPredictionShowed = false
            show(binding.layoutPrediction.root)
            displayNoValueBet(true)
            displayNoExpertPrediction(true, indicatorFuture.no_bets_available)
        }
        // Observers learn whether bets were shown; this is false for null or empty bets.
        dataViewModel.predictionMatch.value = isPredictionShowed
    }

    private fun displayNoValueBet(_isEmpty: Boolean) {
        if (_isEmpty) {
            gone(binding.layoutPrediction.viewUnlockValueBets.root)
            gone(binding.layoutPrediction.itemValueBetTitle.root)
            gone(binding.layoutPrediction.rvFIndicator)
            show(binding.layoutPrediction.layoutNoValueBet.root)
            gone(binding.layoutPrediction.tvLastUpdate)
            // The value-bet empty state uses a fixed string, while the expert empty state shows
            // the server's no_bets_available text.
            binding.layoutPrediction.layoutNoValueBet.noBetText.text = getString(R.string.no_signal_available)
        } else {
            gone(binding.layoutPrediction.layoutNoValueBet.root)
            show(binding.layoutPrediction.tvLastUpdate)
        }
    }

    private fun displayNoExpertPrediction(_isEmpty: Boolean, _error: String?) {
        if (_isEmpty) {
            gone(binding.layoutPrediction.itemExpertPredictionTitle.root)
            gone(binding.layoutPrediction.rvExpertPrediction)
            show(binding.layoutPrediction.layoutNoExpertPrediction.root)
            // no_bets_available may be null, which leaves the text empty.
            binding.layoutPrediction.layoutNoExpertPrediction.noBetText.text = _error
        } else {
            // The expert title stays hidden in both branches; only the list and empty state swap.
            gone(binding.layoutPrediction.itemExpertPredictionTitle.root)
            show(binding.layoutPrediction.rvExpertPrediction)
            gone(binding.layoutPrediction.layoutNoExpertPrediction.root)
        }

    }

    private fun fillBonusIndicator(bonusResponse: IndicatorBonusResponse?) {
        // A non-null response only fills the view and does not make it visible, so an earlier
        // gone() still applies.
        if(bonusResponse != null){
            binding.bonusOdds.setupBonus(bonusResponse)
        }
        else{

            gone(binding.bonusOdds)
        }
    }

}
