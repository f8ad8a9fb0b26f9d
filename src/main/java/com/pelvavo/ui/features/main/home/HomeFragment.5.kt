package com.pelvavo.ui.features.main.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.FeaturedMatch
import com.pelvavo.data.net.response.dashboard.PredictionResponse
import com.pelvavo.ui.extension.amplitudeLogEvent
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.main.home.bet.HotMatchV2Adapter
import com.pelvavo.ui.features.main.home.prediction.HistoryCommunityDialogFragment
import com.pelvavo.utils.Commun

// This file shows part 5 of 11 of the HomeFragment class. This part covers opening the
// historic community dialog, wiring the hot-match and pronostic tab clicks, setting up the
// sport tabs, and filtering the hot matches by sport. It uses these members declared elsewhere
// in the class:
//   private fun filterPronostic(position: Int)
//   private fun addSportTab(sportTab: TabLayout, sport: String)
//   private fun setSelectedTab(tab: TabLayout.Tab)
//   private fun setUnSelectedTab(tab: TabLayout.Tab)
class HomeFragment : Fragment() {

    /**
     * Unfiltered source for the sport tabs; filtering builds new lists and never changes this one.
     */
    private var allHotMatches = ArrayList<FeaturedMatch>()

    private fun openHistoricCommunityDialog(predictionResponse: PredictionResponse) {
        amplitudeLogEvent("HP_TopTipsCommunity_Howdoesitwork")
        val myDialogFragment = HistoryCommunityDialogFragment()
        val bundle = Bundle()
        bundle.putBoolean("open_info_prediction", true)
        // The prediction travels as a Parcelable argument, so PredictionResponse must stay
        // Parcelable.
        bundle.putParcelable("community_info", predictionResponse)
        myDialogFragment.arguments = bundle
        // Requires the host to be an AppCompatActivity; any other host or a detached fragment
        // throws here.
        val manager = (context as AppCompatActivity).supportFragmentManager
        myDialogFragment.show(manager, "bottomSheetFragment")
    }

    private fun setupHotMatchPronosticClick() {
        // Shows the hot-match list and marks this label as the active section, which the sport-tab
        // listener relies on.
        requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.matches).setOnClickListener {
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.matches).background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_selected_hotmatch)
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.pronostics).background = null
            requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.hotMatchLayout).show()
            requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticsLayout).gone()
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.matches)
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_primary))
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.pronostics)
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_08))
        }
        // Shows the pronostics list and clears the matches background, so later sport-tab changes
        // filter pronostics instead.
        requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.pronostics).setOnClickListener {
            amplitudeLogEvent("Home_Mostplayed_Tips")
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.matches).background = null
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.pronostics).background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_selected_hotmatch)
            requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.hotMatchLayout).gone()
            requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticsLayout).show()
            // When the flag is missing, the default false keeps the info block visible; the alert
            // section is shown in both cases.
            if (Hawk.get("hide_prediction_info", false)) {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticInfoLayout).gone()
                requireView().findViewById<View>(R.id.topAlertHistoriqueSection).show()
            } else {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticInfoLayout).show()
                requireView().findViewById<View>(R.id.topAlertHistoriqueSection).show()
            }
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.matches)
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_08))
            requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.pronostics)
                .setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_primary))
        }
    }

    private fun setupSportTab(sportTab: TabLayout) {
        // Clearing first keeps repeated setup from appending a second set of sport tabs.
        sportTab.removeAllTabs()
        addSportTab(sportTab, getString(R.string.all))
        addSportTab(sportTab, getString(R.string.foot))
        addSportTab(sportTab, getString(R.string.tennis))
        addSportTab(sportTab, getString(R.string.hockey))
        addSportTab(sportTab, getString(R.string.rugby))
        addSportTab(sportTab, getString(R.string.handball))
        addSportTab(sportTab, getString(R.string.volley))
        addSportTab(sportTab, getString(R.string.rugbyA13))
        addSportTab(sportTab, getString(R.string.foot_am))

        // Padding is applied after every tab is added, because the loop only covers tabs that
        // exist at that point.
        val horizontalPadding =
            resources.getDimensionPixelSize(R.dimen._4sdp) //get padding in pixel
        for (i in 0 until sportTab.tabCount) {
            sportTab.getTabAt(i)?.view?.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }


        sportTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setSelectedTab(tab)
                // The background of the matches label acts as the section flag: the matches click
                // sets it and the pronostics click clears it, so a non-null background sends tab
                // changes to the hot-match filter.
                if(requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.matches).background != null) {
                    filterHotMatch(tab.position)
                } else {
                    filterPronostic(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setUnSelectedTab(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // If tab 0 is already selected, select() only reaches the empty onTabReselected, so the
        // selected style is applied directly on the next line.
        sportTab.getTabAt(0)?.select()
        sportTab.getTabAt(0)?.let { setSelectedTab(it) }
    }

    private fun filterHotMatch(position: Int) {
        val adapter = requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_hot_matches).adapter as HotMatchV2Adapter
        // Tab 0 is "all", so sport ids are looked up one position lower; at position 0 the
        // filtered list is computed but never used.
        val sportId = Commun(requireActivity()) .getSportID(position-1)
        // Sport ids are compared as strings, so sportid is converted before matching.
        val list = allHotMatches.filter { it.sportid.toString() == sportId }
        if(position == 0) {
            adapter.setListGame(allHotMatches)
            // The see-more link appears only when there are more matches than the adapter
            // currently shows.
            if(allHotMatches.size > adapter.getShowedItems()) {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMoreHotMatches).show()
                requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMoreHotMatches).text = getString(R.string.see_less).toSpanned()
            } else {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMoreHotMatches).gone()
            }
            // An empty list swaps the recycler for the no-data layout, so the two are never
            // visible together.
            if (allHotMatches.isEmpty()) {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_hot_matches).gone()
                requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.hotMatchnoData).show()
            } else {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_hot_matches).show()
                requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.hotMatchnoData).gone()
            }
        } else {
            // The filter result is copied into an ArrayList to hand to the adapter.
            adapter.setListGame(ArrayList(list))
            if(list.size > adapter.getShowedItems()) {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMoreHotMatches).show()
                requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMoreHotMatches).text = getString(R.string.see_less).toSpanned()
            } else {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMoreHotMatches).gone()
            }
            if (list.isEmpty()) {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_hot_matches).gone()
                requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.hotMatchnoData).show()
            } else {
                requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_hot_matches).show()
                requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.hotMatchnoData).gone()
            }
        }
        adapter.notifyDataSetChanged()
    }

}
