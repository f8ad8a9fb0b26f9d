/*
 * Shows a section of goal-scoring player rows split into two lists, first team and second team,
 * under a header that expands and collapses their container. Assigning playersIndicatorsList
 * builds a SuccessRateV2GoalPlayerAdapter with a vertical LinearLayoutManager for each side that
 * has data, passing true for the first team and false for the second. Header taps flip the arrow,
 * toggle the container and report 0 on collapse or 1 on expand to callbackListener, while
 * displayContainer sets the same state from code without reporting.
 */
package com.pelvavo.ui.shared.customview.successrateview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.data.net.response.successRate.GoalByMatchSection
import com.pelvavo.databinding.ViewSuccessRateGoalPlayerBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.succeerate.SuccessRateV2GoalPlayerAdapter

class SuccessRateGoalPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    private val binding: ViewSuccessRateGoalPlayerBinding = ViewSuccessRateGoalPlayerBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    var callbackListener: ((Int) -> Unit)? = null
    init {
        // Only header taps go through toggleOddsContainer, so only they notify callbackListener.
        binding.oddsName.setOnClickListener { toggleOddsContainer() }
    }

    fun setCallback(callbackListener:  (Int) -> Unit) {
        this.callbackListener = callbackListener
    }


    /**
     * Sets visibility and arrow angle together without calling callbackListener, unlike a header
     * tap.
     */
    var displayContainer: Boolean = false
        set(value) {
            if (value) {
                binding.oddsContainer.show()
                binding.arrowview.rotation = 180f
            } else {
                binding.oddsContainer.gone()
                binding.arrowview.rotation = 0f
            }
            field = value
        }

    /**
     * A null value leaves both lists as they were; a non-null one replaces the adapter and layout
     * manager of each list whose butPerMatch data is present, and leaves the other list untouched.
     */
    var playersIndicatorsList: GoalByMatchSection? = null
        set(value) {
            if (value != null) {
                val firstTeamData = value.homeToGoalValue().butPerMatch
                val secondTeamData = value.awayToGoalValue().butPerMatch


                firstTeamData?.let {
                    val adapter = SuccessRateV2GoalPlayerAdapter(context, firstTeamData, true)
                    binding.firstTeamList.layoutManager = LinearLayoutManager(binding.firstTeamList.context, LinearLayoutManager.VERTICAL, false)
                    binding.firstTeamList.adapter = adapter
                }

                secondTeamData?.let {
                    val adapter2 = SuccessRateV2GoalPlayerAdapter(context, secondTeamData, false)
                    binding.secondTeamList.layoutManager = LinearLayoutManager(binding.secondTeamList.context, LinearLayoutManager.VERTICAL, false)
                    binding.secondTeamList.adapter = adapter2
                }
            }
            field = value
        }

    /**
     * The arrow flip and the container toggle are decided separately: the arrow by its current
     * angle, the container by isShown, which is also false when an ancestor is hidden.
     */
    private fun toggleOddsContainer() {
        binding.arrowview.rotation = if (binding.arrowview.rotation == 0f) 180f else 0f
        if (binding.oddsContainer.isShown) {
            binding.oddsContainer.gone()
            callbackListener?.invoke(0)
        } else {
            binding.oddsContainer.show()
            callbackListener?.invoke(1)
        }


    }
    /**
     * Writes straight to the header title view; the stored field only mirrors the last value.
     */
    var sectionTitle = ""
        set(value) {
            binding.sectionTitle.text = value
            field = value
        }
}
