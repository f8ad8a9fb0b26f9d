package com.pelvavo.ui.features.main.home

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.FeaturedMatch
import com.pelvavo.data.net.response.home.HotMatchResponse
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.main.home.bet.HotMatchV2Adapter
import com.pelvavo.utils.Commun

class HomeFragment : Fragment() {

    private lateinit var homeViewModel: HomeViewModel

    private var showMatchView = false

    private var allHotMatches: ArrayList<FeaturedMatch> = ArrayList()

    private fun initFeaturedMatchesView(hotMatchResponse: HotMatchResponse?) {
        // A null response leaves the featured section exactly as it was; nothing is hidden or
        // cleared.
        hotMatchResponse?.let {
            // Views of the featured matches section
            val featuredMatches = requireView().findViewById<View>(R.id.featured_matches)
            val title = featuredMatches.findViewById<TextView>(R.id.title)
            val rvHotMatches = featuredMatches.findViewById<RecyclerView>(R.id.rv_hot_matches)
            val seeMoreHotMatches = featuredMatches.findViewById<TextView>(R.id.seeMoreHotMatches)
            val hotMatchSportTab = featuredMatches.findViewById<TabLayout>(R.id.hotMatchSportTab)
            val pronosticsTablayout = featuredMatches.findViewById<TabLayout>(R.id.pronosticsTablayout)

            title.text = it.info.title
            featuredMatches.findViewById<TextView>(R.id.matches).text = it.info.subtitle
            featuredMatches.findViewById<TextView>(R.id.pronostics).text = it.info.subtitle_2

            allHotMatches = it.games

            // With no games, only the title and list are hidden. The see-more link and the tabs
            // keep their current visibility.
            if (it.games.isEmpty()) {
                gone(title)
                gone(rvHotMatches)
            } else {
                val adapter = HotMatchV2Adapter()
                rvHotMatches.adapter = adapter

                adapter.setListGame(it.games)

                adapter.setListener { sportID, matchID ->
                    showMatchView = true
                    val sportType: String = Commun(requireContext()).getSportType(sportID)
                    homeViewModel.matchData(sportType, matchID)
                }

                // Inside this branch the remaining count is always positive, e.g. 12 games with 5
                // shown gives "(7)".
                if (it.games.size > adapter.showedItems) {
                    show(seeMoreHotMatches)
                    seeMoreHotMatches.apply {
                        // OR keeps the existing paint flags and only adds the underline.
                        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }

                    val remainingItems = it.games.size - adapter.showedItems
                    if (remainingItems > 0) {
                        seeMoreHotMatches.text = getString(R.string.see_more_top_prediction) + " (${remainingItems})".toSpanned()
                    } else {
                        seeMoreHotMatches.text = getString(R.string.see_more_top_prediction).toSpanned()
                    }
                } else {
                    gone(seeMoreHotMatches)
                }

                // Tapping toggles between showing every match and showing only the first
                // showedItems. The collapsed label is recounted from the same games list.
                seeMoreHotMatches.setOnClickListener { _ ->
                    adapter.showAllHotMatch = !adapter.showAllHotMatch

                    if (adapter.showAllHotMatch) {
                        show(hotMatchSportTab)
                        seeMoreHotMatches.text = getString(R.string.see_less).toSpanned()
                    } else {
                        gone(hotMatchSportTab)
                        val remainingItems = it.games.size - adapter.showedItems

                        if (remainingItems > 0) {
                            seeMoreHotMatches.text = getString(R.string.see_more_top_prediction) + " (${remainingItems})".toSpanned()
                        } else {
                            seeMoreHotMatches.text = getString(R.string.see_more_top_prediction).toSpanned()
                        }
                    }

                    // The number of visible rows depends on showAllHotMatch, so the whole list is
                    // rebound.
                    adapter.notifyDataSetChanged()
                }
            }

            // Both tab layouts are set up even when the games list is empty.
            hotMatchSportTab.let { sportTab -> setupSportTab(sportTab) }
            pronosticsTablayout.let { sportTab -> setupSportTab(sportTab) }

            setupHotMatchPronosticClick()

        }
    }
}
