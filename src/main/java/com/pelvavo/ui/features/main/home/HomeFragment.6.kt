package com.pelvavo.ui.features.main.home

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.data.local.Expert
import com.pelvavo.data.local.ExpertType
import com.pelvavo.data.local.FindExpert
import com.pelvavo.data.local.TopExpert
import com.pelvavo.data.net.response.dashboard.GameDetails
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.ui.extension.amplitudeLogEvent
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.communauty.MainCommunityFragment
import com.pelvavo.ui.features.main.home.advancedService.AdvancedServicesDetailed
import com.pelvavo.ui.features.main.home.prediction.CommunityAdapter
import com.pelvavo.ui.features.main.home.prediction.TopExpertAdapter
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import com.pelvavo.ui.shared.customview.TabSportView
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal

class HomeFragment : Fragment() {

    private var notifType: String? = null
    private lateinit var homeViewModel: HomeViewModel

    /**
     * This is the unfiltered list; filterPronostic builds each sport's subset from it without
     * changing it.
     */
    private var allPronostics = arrayListOf<GameDetails>()
    private var recommendedTipsterInfo : RecommendedTipsters? = null
    private var currentUser: UserDataLocal? = null


    private fun filterPronostic(position : Int) {
        val homeAdapter = requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_pronostics).adapter
        // Tab 0 means all sports, so tab n maps to sport index n - 1. The id found here is only
        // used for the other tabs.
        val sport = Commun(requireActivity()).getSportID(position -1)
        // Sport ids are compared as strings, because getSportID returns the id in text form.
        val listPrediction = allPronostics.filter { it.sportid.toString() == sport }

        if (position == 0) {
            (homeAdapter as CommunityAdapter).setListPredictionCommunity(allPronostics)
            // The see-more toggle is shown only when the list is longer than the number of rows
            // the adapter shows.
            if (allPronostics.size > homeAdapter.hideNumber){
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMorePronostics)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMorePronostics)).text = getString(R.string.see_less).toSpanned()
            }else
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMorePronostics)).gone()


            // An empty list hides the list and its outcome and odds headers, and shows the no-data
            // layout instead.
            if (allPronostics.isEmpty()){
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_pronostics)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticsNoData)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_outcome)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ImageView>(R.id.img_info_pronostics)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_odds)).gone()
            }else{
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_pronostics)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticsNoData)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_outcome)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ImageView>(R.id.img_info_pronostics)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_odds)).show()
                                }
        } else {

            // Throws ClassCastException if rv_pronostics holds any other adapter type.
            if (listPrediction.size > (homeAdapter as CommunityAdapter).hideNumber){
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMorePronostics)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMorePronostics)).text = getString(R.string.see_less).toSpanned()
            }else
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.seeMorePronostics)).gone()

            if (listPrediction.isEmpty()) {
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_pronostics)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticsNoData)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_outcome)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ImageView>(R.id.img_info_pronostics)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_odds)).gone()
            }
            else {
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<RecyclerView>(R.id.rv_pronostics)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ConstraintLayout>(R.id.pronosticsNoData)).gone()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_outcome)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<ImageView>(R.id.img_info_pronostics)).show()
                (requireView().findViewById<View>(R.id.featured_matches).findViewById<TextView>(R.id.tv_odds)).show()
                                }

            (homeAdapter as CommunityAdapter).setListPredictionCommunity(ArrayList(listPrediction))
        }

        // A full refresh is used because the adapter's whole list has just been replaced.
        homeAdapter.notifyDataSetChanged()

    }

    /**
     * Each tab gets a TabSportView as its custom view, holding the sport name.
     */
    private fun addSportTab(sportTab: TabLayout, sport: String) {
        val myCustomTab: TabLayout.Tab = sportTab.newTab()
        val customSportTab = TabSportView(requireActivity(), attrs = null, tabName = sport)
        myCustomTab.customView = customSportTab
        sportTab.addTab(myCustomTab)
    }

    /**
     * Expects a TextView with id sportTab in the tab's view. findViewById returns null otherwise.
     */
    private fun setSelectedTab(tab: TabLayout.Tab) {
        tab.view.findViewById<TextView>(R.id.sportTab).background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.bg_selected_sport)
        tab.view.findViewById<TextView>(R.id.sportTab).typeface =
            ResourcesCompat.getFont(requireActivity(), R.font.font_opensans_bold)
    }

    private fun setUnSelectedTab(tab: TabLayout.Tab) {
        tab.view.findViewById<TextView>(R.id.sportTab).background = null
        tab.view.findViewById<TextView>(R.id.sportTab).typeface =
            ResourcesCompat.getFont(requireActivity(), R.font.opensans_medium)
    }

    private fun initTopBettor(recommendedTipsters: RecommendedTipsters) {
        // The label is shown only for a non-empty game week. The click handler below is attached
        // in every case.
        if (recommendedTipsters.game_week != null && recommendedTipsters.game_week != ""){
            (requireView().findViewById<View>(R.id.top_bettor).findViewById<TextView>(R.id.reward_top_bettors)).show()
            (requireView().findViewById<View>(R.id.top_bettor).findViewById<TextView>(R.id.reward_top_bettors)).text = recommendedTipsters.game_week
        }
        (requireView().findViewById<View>(R.id.top_bettor).findViewById<TextView>(R.id.reward_top_bettors)).setOnClickListener {
            amplitudeLogEvent("Home_recommended_reward")
            (context as MainActivity).gotToFragment(MainCommunityFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isFromHome", true)
                    putString("weekGame", recommendedTipsters.game_week)
                }
            })
        }

        val topExpertAdapter = TopExpertAdapter(requireActivity())
        (requireView().findViewById<View>(R.id.top_bettor).findViewById<RecyclerView>(R.id.rv_top_expert)).adapter = topExpertAdapter
        val expertList = arrayListOf<TopExpert>()

        // At most 7 experts are collected. With the FindExpert entry appended afterwards, the list
        // holds at most 8 items.
        recommendedTipsters.sports?.forEach { _sport ->
            if (expertList.size < 7){
                // Only tipsters the user does not already follow are offered.
                if (_sport?.is_follow == "not_followed"){
                    // The follow and followed labels are copied onto each item so the adapter can
                    // label its button.
                    _sport.followedTitle = recommendedTipsters.followed
                    _sport.followTitle = recommendedTipsters.follow
                    // Duplicate tipster ids are skipped, so each tipster appears once even if
                    // listed under several sports.
                    if (expertList.isEmpty() || expertList.none {
                            it.expert == ExpertType.EXPERT && (it as Expert).expertInfo.tipsterid == _sport.tipsterid }){
                        expertList.add(Expert(_sport))
                    }
                }
            }
        }

        // FindExpert is always the last item, even when no expert qualified.
        expertList.add(FindExpert())
        topExpertAdapter.setListExpert(expertList = expertList)

        topExpertAdapter.setOnFollowClicked { expert ->
            if (currentUser?.userEmail?.isEmpty() == true){
                amplitudeLogEvent("Home_recommended_followed ")
                TipsterBankrollFragment().newInstance(expertUrl = expert.expertInfo.url)
                    .show((context as AppCompatActivity).supportFragmentManager, "")
            }else {
                // Nothing is sent when the expert has no follow endpoint.
                expert.expertInfo.api_follow?.let { homeViewModel.followTipster(it) }
            }
        }

        (requireView().findViewById<View>(R.id.top_bettor).findViewById<ImageView>(R.id.img_info_expert)).setOnClickListener {
            Log.e("TopExpert", "${recommendedTipsterInfo}")
            AdvancedServicesDetailed().apply {
                arguments = Bundle().apply {
                    putString("title_service", this@HomeFragment.getString(R.string.top_bettors))
                    // This reads the recommendedTipsterInfo field, not the recommendedTipsters
                    // parameter, so the sheet gets whatever the field holds when the icon is
                    // tapped.
                    putParcelable("topExperts", recommendedTipsterInfo)
                }
                this.show(this@HomeFragment.requireActivity().supportFragmentManager, "service")
            }
        }

        // a notification type is set: open the top bettors details directly
        if (notifType != null){
            // notifType is not cleared here, so every call to initTopBettor reopens this sheet
            // while it stays non-null.
            AdvancedServicesDetailed().apply {
                arguments = Bundle().apply {
                    putString("title_service", this@HomeFragment.getString(R.string.top_bettors))
                    putParcelable("topExperts", recommendedTipsterInfo)

                }
                this.show(this@HomeFragment.requireActivity().supportFragmentManager, "service")
            }
        }

    }
}
