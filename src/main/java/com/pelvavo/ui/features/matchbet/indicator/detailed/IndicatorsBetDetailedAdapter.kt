/*
 * Binds a fixed list of Detailed indicator rows into a RecyclerView, one inner view holder per
 * row. onBindViewHolder picks the item at the position and hands it to bindView, which fills team
 * names, scores, date, odds and row colour. The odds display format is read once from Hawk under
 * "odd" when the adapter is built and is shared by every holder, so a format stored later only
 * shows in a new adapter.
 */
package com.pelvavo.ui.features.matchbet.indicator.detailed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.indicator.Detailed
import com.pelvavo.databinding.ItemBetIndicatorDetailedBinding
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toIndicatorDate

class IndicatorsBetDetailedAdapter (val context: Context, val listDetailedIndicators: List<Detailed>, val isLeft: Boolean, val butPerMatch: Boolean): RecyclerView.Adapter<IndicatorsBetDetailedAdapter.IndicatorsDetailedViewHolder>() {

    /**
     * Read once at construction; "frac" and "am" choose a conversion, and any other value, null
     * included, leaves the odds text as it comes.
     */
    val oddType = Hawk.get<String>("odd")
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): IndicatorsDetailedViewHolder {
        val binding = ItemBetIndicatorDetailedBinding.inflate(LayoutInflater.from(context), parent, false)
        // The safe call skips this when the root has no LayoutTransition; otherwise layout changes
        // inside a row do not animate the parent hierarchy.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return IndicatorsDetailedViewHolder(binding)
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(positon: Int) = positon

    override fun getItemCount() = listDetailedIndicators.size

    override fun onBindViewHolder(holder: IndicatorsDetailedViewHolder, position: Int) {
        val currentItem = listDetailedIndicators[position]
        holder.bindView(currentItem)
    }

    inner class IndicatorsDetailedViewHolder(private val binding: ItemBetIndicatorDetailedBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindView(detailed: Detailed) {
            // The home name falls back to player1 when home is null; the away name below falls
            // back to player2 the same way.
            when (detailed.home) {
                null -> binding.tvNameFirstTeam.text = detailed.player1
                else -> {
                    binding.tvNameFirstTeam.text = detailed.home
                }
            }
            when (detailed.away) {
                null -> binding.tvNameSecondTeam.text = detailed.player2
                else -> {
                    binding.tvNameSecondTeam.text = detailed.away
                }
            }

            // These are base values: the half-time fields and the set scores further down
            // overwrite the first-half score views when present, so the last non-null source wins.
            binding.tvScoreMtFirstTeam.text = detailed.winhome
            binding.tvScoreFirstTeam.text = detailed.buthome
            binding.tvScoreMtSecondTeam.text = detailed.winaway
            binding.tvScoreSecondTeam.text = detailed.butaway
            binding.tvStatus.text = detailed.date?.toIndicatorDate()
            // Odds are shown in the user's chosen format (decimal, fractional or american)
            when {
                butPerMatch -> {
                    binding.tvCote.show()
                    var oddConvert: String? = detailed.odds
                    if (detailed.odds != null && oddType == "frac"){
                        oddConvert = detailed.odds?.toDouble()?.convertDecimalToFraction()
                    } else if (detailed.odds != null && oddType == "am"){
                        oddConvert = detailed.odds?.toDouble()?.convertDecimalToAmerican()
                    }
                    binding.tvCote.text = oddConvert
                }
                detailed.cotehome != "" -> {
                    binding.tvCote.show()
                    var oddConvert: String? = detailed.odd
                    if (detailed.odd != null && oddType == "frac"){
                        oddConvert = detailed.odd?.toDouble()?.convertDecimalToFraction()
                    } else if (detailed.odd != null && oddType == "am"){
                        oddConvert = detailed.odd?.toDouble()?.convertDecimalToAmerican()
                    }
                    binding.tvCote.text = oddConvert
                }
                else -> {
                    // Hidden only when butPerMatch is false and cotehome is exactly empty.
                    binding.tvCote.hide()
                }
            }

            // Only "red" and "green" set a background, taken from a colour resource; any other
            // value clears it so an earlier bind's colour does not remain.
            if(detailed.color == "red") {
                ContextCompat.getDrawable(binding.root.context, R.color.light_red)
                    .let { binding.lnContainer.background = it }
            } else if (detailed.color == "green") {
                ContextCompat.getDrawable(binding.root.context, R.color.dark_green)
                    .let { binding.lnContainer.background = it }
            } else {
                binding.lnContainer.background = null
            }

            // Half-time values replace winhome and winaway only when they are non-null.
            detailed.hbutmt1?.let { binding.tvScoreMtFirstTeam.text = it }
            detailed.abutmt1?.let { binding.tvScoreMtSecondTeam.text = it }


            // Set scores joined with "|"
            if(detailed.hset1 != null) {
                // Each later check needs all earlier sets too and overwrites the text, so it shows
                // the longest unbroken run from set 1. Example: hset1 "6", hset2 "4", hset3 null,
                // hset4 "7" gives "6|4", and hset4 is ignored.
                binding.tvScoreMtFirstTeam.text = detailed.hset1
            }
            if(detailed.hset1 != null &&  detailed.hset2 != null) {
                binding.tvScoreMtFirstTeam.text = "${detailed.hset1}|${detailed.hset2}"
            }
            if(detailed.hset1 != null &&  detailed.hset2 != null && detailed.hset3 != null) {
                binding.tvScoreMtFirstTeam.text = "${detailed.hset1}|${detailed.hset2}|${detailed.hset3}"
            }
            if(detailed.hset1 != null &&  detailed.hset2 != null && detailed.hset3 != null && detailed.hset4 != null) {
                binding.tvScoreMtFirstTeam.text = "${detailed.hset1}|${detailed.hset2}|${detailed.hset3}|${detailed.hset4}"
            }
            if(detailed.hset1 != null &&  detailed.hset2 != null && detailed.hset3 != null && detailed.hset4 != null && detailed.hset5 != null) {
                binding.tvScoreMtFirstTeam.text = "${detailed.hset1}|${detailed.hset2}|${detailed.hset3}|${detailed.hset4}|${detailed.hset5}"
            }

            // EXTERIEUR
            if(detailed.aset1 != null) {
                // Same chain for the away side; with aset1 null the earlier half-time or winaway
                // text stays.
                binding.tvScoreMtSecondTeam.text = detailed.aset1
            }
            if(detailed.aset1 != null && detailed.aset2 != null) {
                binding.tvScoreMtSecondTeam.text = "${detailed.aset1}|${detailed.aset2}"
            }
            if(detailed.aset1 != null && detailed.aset2 != null && detailed.aset3 != null) {
                binding.tvScoreMtSecondTeam.text = "${detailed.aset1}|${detailed.aset2}|${detailed.aset3}"
            }

            if( detailed.aset1 != null && detailed.aset2 != null && detailed.aset3 != null && detailed.aset4 != null) {
                binding.tvScoreMtSecondTeam.text = "${detailed.aset1}|${detailed.aset2}|${detailed.aset3}|${detailed.aset4}"
            }
            if(detailed.aset1 != null && detailed.aset2 != null && detailed.aset3 != null && detailed.aset4 != null && detailed.aset5 != null) {
                binding.tvScoreMtSecondTeam.text = "${detailed.aset1}|${detailed.aset2}|${detailed.aset3}|${detailed.aset4}|${detailed.aset5}"
            }
        }
    }

}
