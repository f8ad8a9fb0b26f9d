package com.pelvavo.ui.features.main.home.homeV3

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.MatchV3FragmentBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.newHome.BottomBonusFragment
import com.pelvavo.ui.features.main.home.newHome.BottomSportSelectorListener
import com.pelvavo.ui.features.main.home.newHome.HomeSportAdapter
import com.pelvavo.ui.features.main.home.newHome.HomeTennisAdapter
import com.pelvavo.ui.features.main.home.newHome.LiveEventsAdapter
import com.pelvavo.ui.features.main.home.newHome.MatchHome
import com.pelvavo.ui.features.main.home.newHome.MatchHomeTennis
import com.pelvavo.ui.features.main.home.newHome.MatchRecommended
import com.pelvavo.ui.features.main.home.newHome.RecommendedEventsAdapter
import com.pelvavo.ui.features.main.home.newHome.TennisLiveAdapter
import com.pelvavo.ui.features.main.sport.DateeAdapter

class MatchV3Fragment : Fragment(), BottomSportSelectorListener {

    private var sportPosition = 0

    private var sportHeaderAdapter: HomeSportAdapter? = null
    private var tennisAdapter: HomeTennisAdapter? = null
    private var liveEventsAdapter: LiveEventsAdapter? = null
    private var tennisLiveEventsAdapter: TennisLiveAdapter? = null
    private var recommendedEventsAdapter: RecommendedEventsAdapter? = null

    private var isLiveEvent = false
    private var liveGames: MutableList<Game>? = null

    private var dateSport: String = ""

    private var _binding: MatchV3FragmentBinding? = null

    // Pois jogos em que houve mudança de placar ou estado e que devem ser destacados
    private val gameChangeTracker = mutableMapOf<String, GameChangeState>()

    // Notifica adapters sobre mudanças em um jogo específico
    private fun notifyAdaptersForGame(gameId: String) {
        if (activity != null && isAdded) {
            requireActivity().runOnUiThread {
                // The block runs later on the UI thread, and by then the view may be destroyed or
                // the fragment detached, so both are checked again here.
                if (_binding == null || !isAdded) return@runOnUiThread

                // Verifica SportHeaderAdapter
                val sportHeaderNotified = sportHeaderAdapter?.listOfMatchs?.any { it.gameID == gameId } ?: false
                // Games inside an expanded group are not in listOfMatchs, so expanded groups are
                // searched separately. Collapsed groups are skipped because their games are not
                // drawn.
                val sportHeaderExpandedNotified = sportHeaderAdapter?.matchList?.any {
                    it is MatchHome && it.matchs.isExpanded && it.matchs.listGames?.any { g -> g.gameID == gameId } == true
                } ?: false
                
                if (sportHeaderNotified || sportHeaderExpandedNotified) {
                    // The game's row position is never worked out, so the whole adapter is
                    // refreshed. This happens only if that adapter holds the game.
                    sportHeaderAdapter?.notifyDataSetChanged()
                }
                
                // Verifica TennisAdapter
                val tennisNotified = tennisAdapter?.listOfMatchs?.any { it.gameID == gameId } ?: false
                val tennisExpandedNotified = tennisAdapter?.matchList?.any {
                    it is MatchHomeTennis && it.matchs.isExpanded && it.matchs.listGames?.any { g -> g.gameID == gameId } == true
                } ?: false
                
                if (tennisNotified || tennisExpandedNotified) {
                    tennisAdapter?.notifyDataSetChanged()
                }
                
                // Verifica LiveEventsAdapter - notifica se contém o jogo
                val liveEventsNotified = liveEventsAdapter?.matchList
                    ?.filterIsInstance<MatchRecommended.Event>()
                    ?.any { event -> event.matchs.any { it.gameID == gameId } } ?: false
                if (liveEventsNotified) {
                    liveEventsAdapter?.notifyDataSetChanged()
                }
                
                // Verifica TennisLiveAdapter - notifica se contém o jogo
                val tennisLiveNotified = tennisLiveEventsAdapter?.matchList
                    ?.filterIsInstance<MatchRecommended.Event>()
                    ?.any { event -> event.matchs.any { it.gameID == gameId } } ?: false
                if (tennisLiveNotified) {
                    tennisLiveEventsAdapter?.notifyDataSetChanged()
                }
                
                // Verifica RecommendedEventsAdapter - notifica se contém o jogo
                val recommendedNotified = recommendedEventsAdapter?.matchList
                    ?.filterIsInstance<MatchRecommended.Event>()
                    ?.any { event -> event.matchs.any { it.gameID == gameId } } ?: false
                if (recommendedNotified) {
                    recommendedEventsAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    // Pois jogos em que houve mudança de placar ou estado e que devem ser destacados
    fun shouldHighlightMatch(gameId: String?): Boolean {
        // A null or untracked gameId gives false instead of throwing.
        return gameChangeTracker[gameId]?.shouldHighlightMatch ?: false
    }
    
    fun shouldHighlightHomeScore(gameId: String?): Boolean {
        return gameChangeTracker[gameId]?.shouldHighlightHomeScore ?: false
    }
    
    fun shouldHighlightAwayScore(gameId: String?): Boolean {
        return gameChangeTracker[gameId]?.shouldHighlightAwayScore ?: false
    }
    
    // Retorna qual time marcou o gol: "home" ou "away" ou null
    fun getTeamThatScored(gameId: String?): String? {
        val state = gameChangeTracker[gameId]
        // Home is checked first, so if both sides are flagged, "home" is returned.
        return when {
            state?.shouldHighlightHomeScore == true -> "home"
            state?.shouldHighlightAwayScore == true -> "away"
            else -> null
        }
    }

    override fun onDataReceived(data: String, ic: Int, sPosition: Int) {
        (parentFragment as? HomeV3Fragment)?.updateSportSelectorData(data, ic, sPosition)
        this.sportPosition = sPosition
        
        // Salva sportPosition nos argumentos
        arguments = (arguments ?: Bundle()).apply {
            putInt("sportPosition", sportPosition)
        }
        
        // The selector callback can arrive after the view is gone. In that case the position is
        // still stored, but the switch reset and callSportApi are skipped.
        if (_binding == null)
            return
        // The listener is removed before isChecked is reset. Otherwise the reset would run the off
        // branch as if the user had flipped the switch.
        binding.swOnOff.setOnCheckedChangeListener(null)
        binding.swOnOff.isChecked = false
        isLiveEvent = false
        // Every sport change starts in non-live mode and installs a fresh listener bound to the
        // current binding.
        binding.swOnOff.setOnCheckedChangeListener { view, isChecked ->

            if (isChecked) {
                PelvaVoApplication.application.amplitudeLogEvent("live")

                // A null list and an empty list both end in the empty state.
                if (liveGames != null)
                    if (liveGames!!.isNotEmpty()){
                        binding.liveScrollView.show()
                        binding.viewSpaceLive.show()
                        binding.scrollView.gone()
                        if (binding.rvDate != null && binding.rvDate.adapter != null) {
                            (binding.rvDate.adapter as DateeAdapter).setLive(true)
                            (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                        }

                        binding.includeEmptyView.root.gone()
                    }else {
                        binding.liveScrollView.gone()
                        binding.scrollView.gone()
                        binding.viewSpaceLive.gone()
                        showEmptyState()
                    }
                else {
                    binding.liveScrollView.gone()
                    binding.scrollView.gone()
                    binding.viewSpaceLive.gone()
                    showEmptyState()
                }

                // Live mode is flagged even when there were no live games to show.
                isLiveEvent = true
            } else {

                // The match list is shown only once an adapter exists. Before that, turning live
                // off shows the empty state.
                if(binding.rvMatch.adapter != null){
                    binding.rvMatch.show()
                    binding.includeEmptyView.root.gone()
                }else{
                    binding.rvMatch.gone()
                    showEmptyState()
                }
                binding.liveScrollView.gone()
                binding.scrollView.show()
                binding.viewSpaceLive.gone()
               if (binding.rvDate != null && binding.rvDate.adapter != null) {
                    (binding.rvDate.adapter as DateeAdapter).setLive(false)
                    (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                }
                isLiveEvent = false
            }

        }

        // This reloads with the current dateSport, which stays "" until a date is set.
        callSportApi(dateSport)
    }

    private fun openBonus() {
        val bottomSheetFragment = BottomBonusFragment()
        // This cast requires the host to be an AppCompatActivity. Any other context throws
        // ClassCastException.
        bottomSheetFragment.show(
            (context as AppCompatActivity).supportFragmentManager,
            "bottomSheetFragment"
        )
    }


}
