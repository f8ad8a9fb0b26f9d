package com.pelvavo.ui.features.matchbet.indicator

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.FirstIndicatorDialogData
import com.pelvavo.data.local.IndicatorView
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.dashboard.Categorie
import com.pelvavo.databinding.FragmentIndicatorsBetBinding
import com.pelvavo.databinding.ViewTabHomeBonusBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.bonus.BonusFragment
import com.pelvavo.ui.features.matchbet.indicator.adapter.PredictionIndicatorAdapterV2
import com.pelvavo.ui.features.menu.BonusActivity
import com.pelvavo.utils.AppUtils
import com.pelvavo.utils.UserDataLocal

class IndicatorsBetFragment : Fragment() {

    private lateinit var binding: FragmentIndicatorsBetBinding
    private lateinit var dataViewModel: IndicatorsBetViewModel

    private var firstIndicatorDialogData = FirstIndicatorDialogData()
    private var valueBetAdapter: PredictionIndicatorAdapterV2? = null
    private var expertPredictionAdapter: PredictionIndicatorAdapterV2? = null

    private var currentUser : UserDataLocal? = null

    private var isShowed : Boolean = false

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
        // A null result is treated as no offer: the tabs and container are hidden and the no-offer
        // text is shown instead.
        if (AppUtils.getRandomBonusOffer(bonusInfo) != null) {
            fillBonusView(bonusInfo)
        }else {
            binding.bonusLayoutMatch.tabsBonus.gone()
            binding.bonusLayoutMatch.containerBonus.gone()
            binding.bonusLayoutMatch.tvNoOffer.show()
            binding.bonusLayoutMatch.bonusView.gone()
        }
    }

    private fun fillBonusView(bonusResponse: BonusResponse) {
        // Clears tabs from an earlier call so that refilling does not stack duplicates.
        binding.bonusLayoutMatch.tabsBonus.removeAllTabs()
        bonusResponse.cat?.let {
            if (it.isNotEmpty()) {
                val cta = bonusResponse.bonus.cta
                // The first category is shown before the tabs are built, to match tab 0, which is
                // styled as selected below.
                showBonus(cta, it[0])

                // The listener is attached after these tabs are added, so selecting the first tab
                // here never reaches onTabSelected. That is why the first category is shown and
                // styled by hand.
                repeat(it.size) { i->
                    if (!it[i].categorie.isNullOrEmpty()) {
                        val tabBinding = ViewTabHomeBonusBinding.inflate(LayoutInflater.from(requireActivity()))
                        val tab = binding.bonusLayoutMatch.tabsBonus.newTab()
                        tabBinding.textTab.text = it[i].categorie
                        tab.customView = tabBinding.root
                        binding.bonusLayoutMatch.tabsBonus.addTab(tab)
                        if (i == 0) {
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
                            val tabViewBinding = tab.customView?.let { view ->
                                ViewTabHomeBonusBinding.bind(
                                    view
                                )
                            }
                            tabViewBinding?.let { setSelectedTab(tab, it) }

                            // Tabs are only added for categories with a non-empty name, so the tab
                            // count can be smaller than the list. This check only keeps the
                            // position inside the list.
                            if (tab.position < it.size) {
                                showBonus(bonusResponse.bonus.cta, it[tab.position])
                            }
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
                val currentAppLanguage = PelvaVoApplication.currentAppLanguage
                var bonusUrl = " https://bonus.example/mobile/web/$currentAppLanguage/BonusApi/" +
                        currentUser?.userId

                // A URL stored under "bonusUrl" overrides the one built from language and user id.
                // The value is read once here, and the click listener keeps using it.
                if (Hawk.get<String?>("bonusUrl") != null) {
                    bonusUrl = Hawk.get("bonusUrl")
                }
                binding.bonusLayoutMatch.tvMoreBonus.setOnClickListener {
                    val intent = Intent(requireActivity(), BonusActivity::class.java)
                    intent.putExtra("bonus", bonusUrl)
                    requireActivity().startActivity(intent)
                }


            }
        }
    }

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

    private fun setUnSelectedTab( tab: TabLayout.Tab,  tabViewBinding: ViewTabHomeBonusBinding,  ) {
        // A null background removes the selected drawable set in setSelectedTab.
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
        val towerFragment = BonusFragment()
        towerFragment.arguments = bundle
        // Replacing by the class-name tag keeps a single BonusFragment in container_bonus,
        // whichever tab is picked.
        transaction.replace(R.id.container_bonus, towerFragment, towerFragment.javaClass.name)
        transaction.commit()
    }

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
     * Shows at most one first-time popup per call. Each Hawk flag is set after its popup, so that
     * popup never appears again.
     */
    private fun showPopUpInfo() {
        // The binding and requireActivity are only used while the fragment is attached.
        if (!isAdded||isDetached) return
        if (isShowed) return
        // On the prediction match view, the value prediction popup comes first and the success
        // rate popup second.
        if (PelvaVoApplication.isPredictionMatchView) {
            if (!Hawk.get<Boolean>("pref_market_prediction",false)) {
                binding.layoutPrediction.predictionAlertLayout.setFirstIndicatorDialogData(
                    firstIndicatorDialogData
                )
                // With no value bets, nothing is shown and the flag stays false, so the success
                // rate popup can show instead and this one can be retried on a later call.
                valueBetAdapter?.betPredictionList?.let {
                    if (!it.isNullOrEmpty()) {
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
            // Outside the prediction match view, each popup is gated on detectVisibleViewsById for
            // its anchor view.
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
                        // Without betPrediction, the unlock view is the anchor if it is shown. The
                        // flag at the end of this block is set either way, so this popup is
                        // skipped for good even when nothing was displayed.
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

            // The expert popup is checked last. It needs a non-empty expert list and is shown only
            // when no earlier popup returned first.
            if (expertPredictionAdapter?.betPredictionList != null && expertPredictionAdapter?.betPredictionList?.isNotEmpty() == true) {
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

}
