package com.pelvavo.ui.features.matchbet.indicator

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.data.local.BetIndicator
import com.pelvavo.data.local.FirstIndicatorDialogData
import com.pelvavo.data.local.IndicatorTeam
import com.pelvavo.data.net.response.indicator.Indicator
import com.pelvavo.data.net.response.indicator.IndicatorOrder
import com.pelvavo.databinding.FragmentIndicatorsBetBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.indicator.adapter.PredictionIndicatorAdapterV2
import com.pelvavo.ui.features.matchbet.matchwidget.MatchSummaryFragmentV2

class IndicatorsBetFragment : Fragment() {

    private lateinit var binding: FragmentIndicatorsBetBinding
    var homeIndicator: ArrayList<Indicator>? = null
    var awayIndicator: ArrayList<Indicator>? = null

    val order = ArrayList<IndicatorOrder>()
    private var firstIndicatorDialogData = FirstIndicatorDialogData()

    @SuppressLint("NotifyDataSetChanged")
    private fun setUpSuccessRateAdapter() {
        try {
            val indicatorList = ArrayList<IndicatorTeam>()

            // A null home or away list throws here and ends in the catch block, which shows the
            // no-data state. For a repeated type string, the last indicator wins.
            val homeTypes = homeIndicator!!.associateBy { it.type.toString() }
            val awayTypes = awayIndicator!!.associateBy { it.type.toString() }

            // Keep only the indicators listed in the first order, in that order
            var homeIndicatorEdit = ArrayList<Indicator>()
            var awayIndicatorEdit = ArrayList<Indicator>()
            // With no order received, both lists stay empty and the no-data state is shown.
            if (order.isNotEmpty()) {
                order[0].order.forEach { type ->
                    homeTypes[type]?.let { homeIndicatorEdit.add(it) }
                    awayTypes[type]?.let { awayIndicatorEdit.add(it) }
                }
            }

            // A type repeated in the order list would add the same indicator twice, so only its
            // first entry is kept.
            homeIndicatorEdit =
                homeIndicatorEdit.distinctBy { it.type } as ArrayList<Indicator>
            awayIndicatorEdit =
                awayIndicatorEdit.distinctBy { it.type } as ArrayList<Indicator>

            // Home and away are paired by position, so rows stop at the shorter list.
            for (i in 0 until homeIndicatorEdit.size) {
                if (awayIndicatorEdit.size > i && homeIndicatorEdit.size > i) {
                    indicatorList.add(BetIndicator(homeIndicatorEdit[i], awayIndicatorEdit[i]))
                }
            }

            // An empty list leaves the previous dialog value in place.
            if (homeIndicatorEdit.isNotEmpty()) {
                firstIndicatorDialogData.homeIndicator = homeIndicatorEdit[0]
            }

            if (awayIndicatorEdit.isNotEmpty()) {
                firstIndicatorDialogData.awayIndicator = awayIndicatorEdit[0]
            }

            // requireActivity() throws once the fragment is detached, so stop before touching
            // views.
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

            if (indicatorList.size == 0) {
                binding.layoutPrediction.overviewSuccessRate.progressLoaderSuccRate.gone()
                binding.layoutPrediction.overviewSuccessRate.rvSuccRate.gone()
                binding.layoutPrediction.overviewSuccessRate.btnSeeAll.gone()
                binding.layoutPrediction.overviewSuccessRate.noDataSuccRate.show()
            } else {
                // Attachment can change during the 500 ms delay, so it is checked again inside.
                binding.layoutPrediction.overviewSuccessRate.rvSuccRate.postDelayed({
                    if (isAdded && !isDetached) {
                        val pFragment: List<Fragment> = requireActivity().supportFragmentManager.fragments
                        var showPopup = true
                        for (p in pFragment) {
                            // The popup is skipped whenever a MatchSummaryFragmentV2 is in the
                            // activity's fragment manager.
                            if (p is MatchSummaryFragmentV2) showPopup = false
                        }

                        if (showPopup) showPopUpInfo()
                    }
                }, 500)
            }

        } catch (e: Exception) {
            // Any failure while building the rows falls back to the same no-data state as an empty
            // list.
            binding.layoutPrediction.overviewSuccessRate.progressLoaderSuccRate.gone()
            binding.layoutPrediction.overviewSuccessRate.rvSuccRate.gone()
            binding.layoutPrediction.overviewSuccessRate.btnSeeAll.gone()
            binding.layoutPrediction.overviewSuccessRate.noDataSuccRate.show()
        }
    }

    /**
     * The value-bet title stays hidden in both states. Only the locked state also hides "see more"
     * and the last-update text.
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
     * Marks the reward ad as finished on both prediction adapters and rebinds them fully, then
     * hides every unlock and upgrade control.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updatePredictionAdapter() {
        val adapter: PredictionIndicatorAdapterV2? =
            binding.layoutPrediction.rvFIndicator.adapter as PredictionIndicatorAdapterV2?

        adapter?.setRewardAdFinished(true)
        adapter?.notifyDataSetChanged()

        val adapterExpert: PredictionIndicatorAdapterV2? =
            binding.layoutPrediction.rvExpertPrediction.adapter as PredictionIndicatorAdapterV2?

        adapterExpert?.setRewardAdFinished(true)
        adapterExpert?.notifyDataSetChanged()

        binding.layoutPrediction.btnAdmobPrediction.gone()
        binding.layoutPrediction.btnUnlockPrediction.gone()
        binding.layoutPrediction.btnAdmob.gone()
        binding.layoutPrediction.btnUpgradeProFreeaccess.gone()
        binding.layoutPrediction.freeAccessCta.gone()

        displayValueBetsView(true)
    }

}
