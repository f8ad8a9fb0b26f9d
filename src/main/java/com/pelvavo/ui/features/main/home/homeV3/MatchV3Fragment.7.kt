package com.pelvavo.ui.features.main.home.homeV3

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.report.TopReportResponse
import com.pelvavo.databinding.MatchV3FragmentBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener
import com.pelvavo.ui.features.main.home.newHome.LiveEventsAdapter
import com.pelvavo.ui.features.main.home.newHome.TennisLiveAdapter
import com.pelvavo.ui.features.main.sport.SportViewModel
import com.pelvavo.ui.features.rank.RankingViewModel
import com.pelvavo.ui.shared.customview.home.DailyPredictionSectionView
import com.pelvavo.utils.AppUtils

class MatchV3Fragment : Fragment(), BottomSportSelectorListener {

    private var _binding: MatchV3FragmentBinding? = null

    private var liveEventsAdapter: LiveEventsAdapter? = null
    private var tennisLiveEventsAdapter: TennisLiveAdapter? = null
    private var sportViewModel: SportViewModel? = null
    private var sportPosition = 0
    private var isLiveEvent = false
    private var isSwiped = false
    private var dateSport = ""

    /**
     * The flag reads inverted: true means loading is done, so the shimmer stops and the match list
     * shows. False hides the list and starts the shimmer.
     */
    private fun displayShimmerAnimation(isShimmer: Boolean) {
        when {
            isShimmer -> {
                if (binding.shimmerViewContainer.notNullObject()) {
                    binding.shimmerViewContainer.gone()
                    if (binding.shimmerViewContainer.isShimmerStarted) {
                        binding.shimmerViewContainer.stopShimmer()
                    }
                }
                if (binding.rvMatch.notNullObject()) {
                    binding.rvMatch.show()
                    binding.includeEmptyView.root.gone()
                }
            }
            else -> {
                if (binding.shimmerViewContainer.notNullObject()) {
                    binding.shimmerViewContainer.show()
                    binding.shimmerViewContainer.startShimmer()
                }
                if (binding.rvMatch.notNullObject()) {
                    binding.rvMatch.gone()
                }
                binding.viewSpace.gone()
                // A missing "display_dailytips" key counts as false, so the daily prediction block
                // stays hidden unless the flag was stored as true.
                if (!Hawk.get<Boolean>("display_dailytips", false)) {
                    binding.dailyPredictionLayout.gone()
                }
            }
        }
    }

    private var rankingViewModel: RankingViewModel? = null

    private fun initViewModel() {
        sportViewModel =
            ViewModelProvider(this@MatchV3Fragment)[SportViewModel::class.java]

        rankingViewModel = ViewModelProvider(this@MatchV3Fragment)[RankingViewModel::class.java]
        rankingViewModel?.get_TopReportState()
            ?.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is DataState.OnSuccess<*> -> {
                        loadDailyPredictionPreview(response = result.response as TopReportResponse)
                    }

                    is DataState.OnError -> {
                    }
                }
            }
    }

    private fun loadDailyPredictionPreview(response: TopReportResponse) {
        // Sports are scanned in the order listed, and only the first non-null game is kept. For
        // example, if foot is null and tennis holds [null, X], the preview is [X]. If nothing is
        // found, an empty list is passed.
        val preview = listOfNotNull(
            response.games.foot,
            response.games.tennis,
            response.games.basket,
            response.games.rugby,
            response.games.handball,
            response.games.volley,
            response.games.hockey,
            response.games.rugby_a_13,
            response.games.football_us
        )
            .flatMap { it.orEmpty() }
            .filterNotNull()
            .take(1)
            .map { item ->
                DailyPredictionSectionView.PreviewItem(
                    teams = listOfNotNull(item.team1, item.team2).joinToString(" - ").ifBlank { "" },
                    market = item.description.orEmpty(),
                    odd = item.odds.orEmpty(),
                    bundle = item
                )
            }

        // The response can arrive after the view is destroyed, so the binding is checked before it
        // is touched.
        if (!isAdded || _binding == null) return
        (binding.dailyPredictionLayout as? DailyPredictionSectionView)?.setPreviewItems(preview)
    }

    private fun callSportApi(date: String) {
        if (_binding == null) {
            return
        }
        // While isSwiped is true, the current content stays visible during the fetch. Otherwise
        // everything is hidden behind the shimmer.
        if (!isLiveEvent) {
            binding.liveScrollView.gone()
            binding.scrollView.show()
            binding.viewSpaceLive.gone()
        }
        if (isSwiped) {
            if (sportPosition == 0) {
                binding.recEvents.root.show()
            }
            binding.rvMatch.show()
            binding.includeEmptyView.root.gone()
            if (isLiveEvent) {
                binding.liveScrollView.show()
                binding.scrollView.gone()
            }
        } else {
            binding.recEvents.root.gone()
            binding.allOffersBonus.gone()
            binding.rvMatch.gone()
            binding.liveScrollView.gone()
            binding.includeEmptyView.root.gone()
            displayShimmerAnimation(false)
        }
        // The live lists are emptied before the new fetch so the previous sport's matches never
        // show under the new selection.
        liveEventsAdapter?.apply {
            setMatchList(ArrayList())
            notifyDataSetChanged()
        }
        tennisLiveEventsAdapter?.apply {
            setMatchList(ArrayList())
            notifyDataSetChanged()
        }
        // A sportPosition with no entry in the mapping skips both the fetch and the icon update.
        AppUtils.sportPositionToStringIDAndIconMapping[sportPosition]?.let {
            val sportStringId = it.first
            val sportIcon = it.second
            sportViewModel?.getSportData(
                PelvaVoApplication.context.getString(sportStringId),
                date,
                PelvaVoApplication.currentAppLanguage,
                PelvaVoApplication.currentVersionName
            )
            setIcon(sportIcon)
        }
    }

    fun swipTorefresh(sportP: Int? = null) {
        // The position is written into arguments even when the view is gone, so it survives
        // recreation. The fetch below needs a binding.
        if (sportP != null) {
            sportPosition = sportP
            val args = arguments ?: Bundle()
            args.putInt("sportPosition", sportPosition)
            arguments = args
        }
        if (_binding == null) {
            return
        }
        callSportApi(dateSport)

        if (isSwiped) {
            binding.cvCalendar.show()
            binding.clCvDate.show()
        } else {
            binding.cvCalendar.gone()
            binding.clCvDate.gone()
        }
        sportViewModel?.getTopBTTS(
            PelvaVoApplication.currentAppLanguage,
            PelvaVoApplication.currentVersionName
        )
    }

    // Makes room below the match list for the bet slip bar while bets are selected
    private fun initBetSlip() {
        // nbBet is stored as a String. When it is absent, the margin and the bar stay as they are.
        val nbBet: String? = Hawk.get("nbBet")
        nbBet?.let {
            if (it == "0") {
                var params: ConstraintLayout.LayoutParams =
                    binding.rvMatch.layoutParams as ConstraintLayout.LayoutParams
                params.bottomMargin = 0
                (context as MainActivity).includeYourBet.root.gone()
            } else {
                var params: ConstraintLayout.LayoutParams =
                    binding.rvMatch.layoutParams as ConstraintLayout.LayoutParams
                // resources needs an attached fragment. If it is detached, the previous margin is
                // kept but the bar is still shown.
                if (activity != null && isAdded) {
                    params.bottomMargin = resources.getDimension(R.dimen._40sdp).toInt()
                }
                (context as MainActivity).includeYourBet.root.show()
            }
        }
    }

}
