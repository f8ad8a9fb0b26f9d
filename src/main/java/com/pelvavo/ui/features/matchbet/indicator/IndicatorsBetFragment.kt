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

class IndicatorsBetFragment : Fragment(R.layout.fragment_indicators_bet) {
    private lateinit var binding: FragmentIndicatorsBetBinding
    private var matchID: String   = ""
    private var sportID: String? = null
    private var hasPaid: Boolean? = null
    private var userId: String   = ""
    private var nbToshow: Int = 3
    private var userToken: String   = ""
    private var isShowed = false
    private var IsNotStarted = false
    private var IsSubscribed =false
    private var Currentlang ="fr"
    private var firstIndicatorDialogData= FirstIndicatorDialogData()
    var isPredictionShowed = false
    private var bonusIndicatorInfo : IndicatorBonusResponse? = null
    private var dataViewModel: IndicatorsBetViewModel? = null
    private var valueBetAdapter: PredictionIndicatorAdapterV2? = null
    private var expertPredictionAdapter: PredictionIndicatorAdapterV2? = null
    var homeIndicator: ArrayList<Indicator>? = null
    var awayIndicator: ArrayList<Indicator>? = null
    private lateinit var currentUser: UserDataLocal
    var order: ArrayList<IndicatorOrder> = arrayListOf()
    private var listOutcomeNotBlurred : ArrayList<BetPrediction> = arrayListOf()
    var listOverviewSuccessRate : List<MainIndicator>? = null
    /**
     * Builds a separate fragment rather than configuring this one, so it can be called on any
     * instance; the inputs travel in the arguments bundle, which survives fragment re-creation.
     */
    fun newInstance(sportID: String?, matchID: String?,bonusIndicatorInfo: IndicatorBonusResponse? ): IndicatorsBetFragment {
        val iBetFragment = IndicatorsBetFragment()

        val args = Bundle()
        // These keys ("matchID", "sportID", "bonusIndicator") must match the keys used when the
        // arguments are read back; null values are stored as-is.
        args.putString("matchID", matchID)
        args.putString("sportID",sportID)
        args.putParcelable("bonusIndicator",bonusIndicatorInfo)
        iBetFragment.arguments = args
        return iBetFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentIndicatorsBetBinding.inflate(inflater, container, false)
        // Only applies when the root layout has a LayoutTransition; child layout changes then
        // animate without also animating parent containers.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

}
