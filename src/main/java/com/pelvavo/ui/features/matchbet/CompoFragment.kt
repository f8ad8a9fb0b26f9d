/*
 * Shows a match lineup for one team at a time, split into starters and substitutes, above a
 * bonus-odds banner. On view creation the fragment asks the hosting MatchBetActivity to load match
 * stats. It then redraws the lineup when a MatchStatsEvent arrives and the banner when a
 * BonusIndicatorEvent arrives, both on the main thread. Bonus data is taken from the activity
 * first and from the fragment arguments otherwise, and is reapplied on every resume. Both bus
 * subscriptions live in one CompositeDisposable that is created with the view and disposed with
 * it, and each handler drops events once the binding is gone.
 */
package com.pelvavo.ui.features.matchbet

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BonusIndicatorEvent
import com.pelvavo.data.local.MatchStatsEvent
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.match.MatchHeadToHeadResponse
import com.pelvavo.data.net.response.match.PlayerData
import com.pelvavo.databinding.FragmentCompoBinding
import com.pelvavo.ui.extension.EventBus
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.shared.customview.compo.CompoItemView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class CompoFragment : Fragment() {

    private var _binding: FragmentCompoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so the event handlers test
     * _binding for null before using this.
     */
    private val binding get() = _binding!!

    /**
     * Holds both EventBus subscriptions for the current view only; it is recreated in
     * onViewCreated and set to null in onDestroyView.
     */
    private var viewDisposables: CompositeDisposable? = null

    companion object {
        private const val TAG = "CompoFragment"
    }

    /**
     * Stores the bonus info, which may be null, under the "bonusIndicator" key that
     * applyBonusFromArgs reads back.
     */
    fun newInstance(bonusIndicatorInfo: IndicatorBonusResponse?) : CompoFragment {
        val compoFragment = CompoFragment()
        val args = Bundle()
        args.putParcelable("bonusIndicator", bonusIndicatorInfo)
        compoFragment.arguments = args
        return compoFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCompoBinding.inflate(inflater, container, false)
        // The safe call skips this when the root has no LayoutTransition; otherwise changes to the
        // root's children are not animated up through its parents.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disposes any subscriptions left from an earlier view first, so handlers are not
        // registered twice.
        viewDisposables?.dispose()
        viewDisposables = CompositeDisposable()

        (activity as MatchBetActivity).callMatchStatApi()

        // Draws the banner from the data already available; any later BonusIndicatorEvent
        // overrides it through the same rule.
        applyBonusFromArgs()

        viewDisposables!!.add(
            EventBus.listen(BonusIndicatorEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    if (_binding == null || !isAdded) return@subscribe
                    // A null payload or a payload with no booker hides the banner, exactly as
                    // applyBonusFromArgs does.
                    val bonusIndicatorInfo = event.bonusIndicatorInfo
                    if (bonusIndicatorInfo != null) {
                        if (bonusIndicatorInfo.booker != null) {
                            binding.bonusOdds.setupBonus(bonusIndicatorInfo)
                        } else binding.bonusOdds.gone()
                    } else binding.bonusOdds.gone()
                }, { e -> Log.e(TAG, "BonusIndicatorEvent", e) })
        )

        initView()

        PelvaVoApplication.application.amplitudeLogEvent("Match_Lineup")
    }

    private fun applyBonusFromArgs() {
        // The activity's value wins, and the arguments are read only when that value is null or
        // the host is not a MatchBetActivity. requireArguments throws if the fragment was created
        // without arguments. API 33 and later use the typed getParcelable overload.
        val bonusIndicatorInfo = (activity as? MatchBetActivity)?.getBonusIndicatorInfo()
            ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable("bonusIndicator", IndicatorBonusResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<IndicatorBonusResponse>("bonusIndicator")
            }
        if (bonusIndicatorInfo != null) {
            if (bonusIndicatorInfo.booker != null) {
                binding.bonusOdds.setupBonus(bonusIndicatorInfo)
            } else binding.bonusOdds.gone()
        } else binding.bonusOdds.gone()
    }

    private fun initView() {
        viewDisposables!!.add(
            EventBus.listen(MatchStatsEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    if (_binding == null || !isAdded) return@subscribe
                    // Events that arrive while the fragment is not visible are skipped, so it
                    // keeps the old lineup until the next event.
                    if (isVisible) {
                        fillCompoData(event.matchData)
                    }
                }, { e -> Log.e(TAG, "MatchStatsEvent", e) })
        )

        binding.layoutData.setOnScrollChangeListener(View.OnScrollChangeListener { view, _, scrollY, _, _ ->
            val nestedScrollView = view as NestedScrollView
            // The bottom is reached when the child's bottom is at most the viewport height plus
            // the scroll offset. For example, bottom 2000, height 800 and scrollY 1200 give 2000
            // <= 2000, so the floating button is hidden.
            if (nestedScrollView.getChildAt(0).bottom <= binding.layoutData.height + scrollY) {
                (context as MatchBetActivity).hideFloatingActionButton(true) // bottom
            } else {
                (context as MatchBetActivity).hideFloatingActionButton(false)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the banner on each return, so a value that changed in the activity meanwhile
        // is shown.
        applyBonusFromArgs()
    }

    private fun fillCompoData(matchData: MatchHeadToHeadResponse) {
        // Each update clears and hides the missing-player section before anything else is drawn.
        if (binding.lnContainerMissingPlayer.notNullObject()) {
            binding.lnContainerMissingPlayer.removeAllViews()
            binding.lnContainerMissingPlayer.hide()
        }

        if (binding.chvMissingPlayer.notNullObject())
            binding.chvMissingPlayer.hide()

        if (matchData.match.notNullObject()) {
            if (binding.btnFirstTeam.notNullObject())
                binding.btnFirstTeam.text = matchData.match.homeTeam.teamName

            if (binding.btnSecondTeam.notNullObject())
                binding.btnSecondTeam.text = matchData.match.awayTeam.teamName

            if (matchData.match.homeTeam.players.notNullObject()) {
                val holdersPlayersHome = matchData.match.homeTeam.players.holders
                val reservePlayersHome = matchData.match.homeTeam.players.substitutes
                val holdersPlayersAway = matchData.match.awayTeam.players.holders
                val reservePlayersAway = matchData.match.awayTeam.players.substitutes

                // The lineup is shown only when the home team has at least one starter and at
                // least one substitute; otherwise the no-data layout appears, even if the away
                // team has players.
                if (!holdersPlayersHome.isNullOrEmpty() && !reservePlayersHome.isNullOrEmpty()) {
                    binding.layoutData.visibility = View.VISIBLE
                    binding.layoutNoData.root.visibility = View.GONE
                    // Show first team players
                    fillPlayersList(holdersPlayersHome, reservePlayersHome)
                } else {
                    if (binding.layoutData.notNullObject())
                        binding.layoutData.visibility = View.GONE

                    if (binding.layoutNoData.notNullObject())
                        binding.layoutNoData.root.visibility = View.VISIBLE
                }

                // Listeners are replaced on every stats event and capture that event's lists. A
                // tap does nothing if either list is null, and an empty list draws an empty
                // section.
                binding.btnFirstTeam.setOnClickListener {
                    if (holdersPlayersHome != null && reservePlayersHome != null) {
                        // Passes the tapped button to radioGroup before redrawing that team's
                        // players.
                        binding.radioGroup.onClick(binding.btnFirstTeam)
                        // Show first team players
                        fillPlayersList(holdersPlayersHome, reservePlayersHome)
                    }
                }

                binding.btnSecondTeam.setOnClickListener {
                    if (holdersPlayersAway != null && reservePlayersAway != null) {
                        binding.radioGroup.onClick(binding.btnSecondTeam)
                        // Show second team players
                        fillPlayersList(holdersPlayersAway, reservePlayersAway)
                    }
                }
            } else {
                binding.layoutData.visibility = View.GONE
                binding.layoutNoData.root.visibility = View.VISIBLE
            }
        } else {
            binding.layoutData.visibility = View.GONE
            binding.layoutNoData.root.visibility = View.VISIBLE
        }
    }

    /**
     * Both containers are emptied first, so switching teams replaces the rows instead of adding to
     * them; rows are added in list order.
     */
    private fun fillPlayersList(holderPlayers: List<PlayerData>, reservePlayers: List<PlayerData>) {
        binding.lnContainerHolder.removeAllViews()
        binding.lnContainerReserve.removeAllViews()

        // Holder players
        for (holderPlayer in holderPlayers) {
            // Each row shows the player's number and name.
            val chvPlayer = CompoItemView(requireContext(), holderPlayer.number, holderPlayer.name)
            binding.lnContainerHolder.addView(chvPlayer)
        }

        // Reserve players
        for (reservePlayer in reservePlayers) {
            val chvPlayer = CompoItemView(requireContext(), reservePlayer.number, reservePlayer.name)
            binding.lnContainerReserve.addView(chvPlayer)
        }
    }

    override fun onDestroyView() {
        // Disposing before super.onDestroyView and clearing the binding last means no handler can
        // run against a destroyed view.
        viewDisposables?.dispose()
        viewDisposables = null
        super.onDestroyView()
        _binding = null
    }
}
