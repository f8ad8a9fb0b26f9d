/*
 * Fills a RecyclerView with one row per entry of players, using the home or the away row layout
 * for the whole list as chosen by isHomePlayers. onCreateViewHolder and onBindViewHolder branch on
 * the same flag, so each holder being bound is of the class its cast expects. Each holder reads
 * its entry by adapter position and shows one of three states: a goal count; a percentage plus a
 * ratio, with a click that opens a BottomDetailedIndicator sheet; or neither. The list is read at
 * bind time, not copied.
 */
package com.pelvavo.ui.features.matchbet.succeerate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.pelvavo.data.net.response.successRate.GoalPlayerData
import com.pelvavo.databinding.ItemAwaySuccessRatePlayerBinding
import com.pelvavo.databinding.ItemHomeSuccessRatePlayerBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.indicator.detailed.BottomDetailedIndicator
import com.pelvavo.utils.AppUtils

import java.util.ArrayList

/**
 * The context must be an AppCompatActivity for the row click to work, since the click handler
 * casts it to reach supportFragmentManager.
 */
class SuccessRateV2GoalPlayerAdapter(
    val context: Context,
    val players: ArrayList<GoalPlayerData>,
    val isHomePlayers: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so one adapter never mixes home and away rows.
        return if (isHomePlayers) {
            val binding = ItemHomeSuccessRatePlayerBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            // Stops the root's layout transition, if the inflated layout has one, from also
            // animating the RecyclerView and other ancestors; the ?. skips layouts without a
            // transition.
            binding.root.layoutTransition?.setAnimateParentHierarchy(false)
            SuccessRateHomeGoalPlayerViewHolder(binding)
        } else {
            val binding = ItemAwaySuccessRatePlayerBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            binding.root.layoutTransition?.setAnimateParentHierarchy(false)
            SuccessRateAwayGoalPlayerViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // No data is passed in, because bindView looks up its own entry.
        if (isHomePlayers) {
            (holder as SuccessRateHomeGoalPlayerViewHolder).bindView()
        } else {
            (holder as SuccessRateAwayGoalPlayerViewHolder).bindView()
        }
    }


    override fun getItemCount(): Int {
        return players.size

    }


    inner class SuccessRateHomeGoalPlayerViewHolder(private val binding: ItemHomeSuccessRatePlayerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // position is read when bindView runs, so the entry always matches the slot currently
            // being bound.
            players[position].apply {
                binding.homePlayerName.text = this.name
                // Holders are recycled, so the listener is cleared first; otherwise a row now
                // showing goals or nothing would keep opening the sheet set for an earlier player.
                binding.root.setOnClickListener(null)

                // The branches run in order, so a goal count wins even when nbbb and nbmatch are
                // also present; the rate needs both of those to be non-null.
                if (nbgoal != null) {
                    binding.homeGoal.show()
                    binding.homeFirstSuccessRate.gone()
                    binding.homeSecondSuccessRate.gone()
                    binding.homeGoal.text = nbgoal

                } else if (nbbb != null && nbmatch != null) {
                    binding.homeGoal.gone()
                    binding.homeFirstSuccessRate.show()
                    binding.homeSecondSuccessRate.show()
                    // The one computed value drives both the indicator bar and the "<value>%"
                    // label, and the raw pair is shown beside it as "nbbb/nbmatch".
                    val progress = AppUtils.calculatePercentage(nbbb, nbmatch)
                    binding.homeIndicatorProgress.setProgress(progress)
                    binding.homeIndicatorProgress.setProgressColor(true)

                    binding.homeFirstSuccessRate.text = "$progress%"
                    binding.homeSecondSuccessRate.text = "${nbbb}/${nbmatch}"

                    // The listener captures this entry, so the sheet opens for the player bound at
                    // that moment.
                    binding.root.setOnClickListener {
                        val bottomSheet = BottomDetailedIndicator()
                        val bundle = Bundle()
                        // The sheet reads its arguments by these keys, and a fixed suffix is
                        // appended to the entry's link.
                        bundle.putString("link", this.link + "&json=1&androide1")
                        bundle.putBoolean("butPerMatch", true)
                        bundle.putBoolean("isFromSuccessRate", true)
                        bottomSheet.arguments = bundle
                        bottomSheet.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "menu"
                        )
                    }
                } else {
                    // With no goal count and an incomplete pair, only the name stays visible and
                    // the row keeps the cleared, null listener.
                    binding.homeGoal.gone()
                    binding.homeFirstSuccessRate.gone()
                    binding.homeSecondSuccessRate.gone()
                }
            }


        }
    }


    inner class SuccessRateAwayGoalPlayerViewHolder(private val binding: ItemAwaySuccessRatePlayerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // Same three-way choice as the home holder, but on the away layout's views; the
            // indicator here gets its progress only, with no setProgressColor call.
            players[position].apply {
                binding.awayPlayerName.text = this.name
                // Reset for recycled holders, as in the home holder.
                binding.root.setOnClickListener(null)
                if (nbgoal != null) {
                    binding.aawayGoal.show()
                    binding.awayFirstSuccessRate.gone()
                    binding.awaySecondSuccessRate.gone()
                    binding.aawayGoal.text = nbgoal

                } else if (nbbb != null && nbmatch != null) {
                    binding.aawayGoal.gone()
                    binding.awayFirstSuccessRate.show()
                    binding.awaySecondSuccessRate.show()
                    val progress = AppUtils.calculatePercentage(nbbb, nbmatch)
                    binding.awayIndicatorProgress.setProgress(progress)


                    binding.awayFirstSuccessRate.text = "$progress%"
                    binding.awaySecondSuccessRate.text = "${nbbb}/${nbmatch}"

                    binding.root.setOnClickListener {
                        val bottomSheet = BottomDetailedIndicator()
                        val bundle = Bundle()
                        bundle.putString("link", this.link + "&json=1&androide1")
                        bundle.putBoolean("butPerMatch", true)
                        bundle.putBoolean("isFromSuccessRate", true)
                        bottomSheet.arguments = bundle
                        bottomSheet.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "menu"
                        )
                    }
                } else {
                    // Fallback state: name only, no click.
                    binding.aawayGoal.gone()
                    binding.awayFirstSuccessRate.gone()
                    binding.awaySecondSuccessRate.gone()
                }
            }


        }
    }


}
