package com.pelvavo.ui.features.main.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.local.AdvancedServices
import com.pelvavo.data.local.AdvancedServicesDescrpition
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.advancedService.AdvancedServicesAdapter

class HomeFragment : Fragment() {
    private var bankroll = ""
    private var screener = ""
    private var scLearnMore = ""
    private var recommendedTipsterInfo: RecommendedTipsters? = null
    private lateinit var homeViewModel: HomeViewModel
    private var hasPaid: Boolean? = null


    private var advancedServicesDetailed: AdvancedServicesDescrpition = AdvancedServicesDescrpition()


    // Builds the horizontal advanced services row and refreshes it when bankroll info arrives.
    private fun addAdvancedServicesView() {


        val advancedServices = arrayListOf<AdvancedServices>()

        // Persists the current descriptions before the list is built, so readers of
        // "advanced_services" see the same values the cards show.
        Hawk.put("advanced_services",advancedServicesDetailed)

        advancedServices.add(AdvancedServices(resources.getString(R.string.value),R.drawable.ic_value_bets))
        advancedServices.add(AdvancedServices(resources.getString(R.string.screener),R.drawable.ic_screener,advancedServicesDetailed.screenerDescription))
        advancedServices.add(AdvancedServices(resources.getString(R.string.bankroll),R.drawable.ic_bankroll,advancedServicesDetailed.bankrollDescription))
        advancedServices.add(AdvancedServices(resources.getString(R.string.alerts),R.drawable.ic_group_alerts,advancedServicesDetailed.alertDescription))

        val advancedServicesRecyclerView = requireView().findViewById<RecyclerView>(R.id.rv_advanced_services)
        advancedServicesRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL,false)
        // The adapter gets screener, scLearnMore and recommendedTipsterInfo as they are now; later
        // field changes do not reach it. Its callback scrolls the row back to the first card.
        advancedServicesRecyclerView.adapter = AdvancedServicesAdapter (advancedServices,requireContext(),screener,scLearnMore,recommendedTipsterInfo) {
            advancedServicesRecyclerView.scrollToPosition(0)
        }


        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each call to
        // this method adds another observer.
        homeViewModel._homeBankrollInfoState.observe(viewLifecycleOwner) {
            when (it) {
                is BankrollInfoState.OnSuccess -> {
                    (requireView().findViewById<RecyclerView>(R.id.rv_advanced_services).adapter as AdvancedServicesAdapter).apply {
                        this.setBankrollInfo(it.response)
                        // Full refresh, because bankroll info can change any card's binding.
                        notifyDataSetChanged()
                    }
                }
                is BankrollInfoState.OnError -> {
                }
            }
        }
    }


/**
 * The given view needs an id in the same ConstraintLayout. requestLayout is needed for the new
 * constraint to take effect.
 */
private fun setTopToBottom(view:View) {
    (requireView().findViewById<TextView>(R.id.tv_section_title).layoutParams as ConstraintLayout.LayoutParams).topToBottom =view.id
    requireView().findViewById<TextView>(R.id.tv_section_title).requestLayout()

}

private fun setUserEvents() {

    if (activity != null) {
        (activity as MainActivity).toolbar.findViewById<ImageView>(R.id.btn_back).gone()

        // The else belongs to the inner if, so a null hasPaid leaves both toolbar items unchanged.
        if (hasPaid != null) if(!hasPaid!!) {
            (activity as MainActivity).toolbar.findViewById<TextView>(R.id.btn_pro).show()
            (activity as MainActivity).toolbar.findViewById<View>(R.id.user_pro).hide()
        }
        else {
            (activity as MainActivity).toolbar.findViewById<TextView>(R.id.btn_pro).gone()
            (activity as MainActivity).toolbar.findViewById<View>(R.id.user_pro).show()

        }
    }

}

}
