/*
 * Shows one combined bet: the sport, outcome, teams and bet value go into text fields, and the
 * result tip picks the colour and letter of a status button. The Combine model is a required
 * constructor argument that init binds once, so this view is built in code and not from XML
 * attributes alone.
 */
package com.pelvavo.ui.shared.customview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.Combine
import com.pelvavo.databinding.ViewHistoricChildCombinedBinding

class HomeHistoricChildCombinedView @JvmOverloads constructor(matchModel: Combine,context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context,attrs) {

    private val binding: ViewHistoricChildCombinedBinding

    init {
        binding = ViewHistoricChildCombinedBinding.inflate(LayoutInflater.from(context),this,true)
        initchildCombined(matchModel)
    }

    fun initchildCombined(matchModel: Combine) {
        binding.tvCombined!!.text = matchModel.sport
        binding.tvResult!!.text = matchModel.outcome
        binding.tvNumMatch!!.text = "${matchModel.team_a} - ${matchModel.team_b}"
        binding.tvTotal!!.text = matchModel.bet_value

        // Matching is exact and case-sensitive: "en cours" gives orange "...", "win" gives green
        // "W", "lost" gives red "L", and any other value, such as "Win", falls through to grey
        // "R".
        when(matchModel.result_tip){

            "en cours" -> {
                binding.materialButton!!.backgroundTintList = ContextCompat.getColorStateList(context, R.color.dusty_orange)
                binding.materialButton!!.text = "..."
            }
            "win" ->{
                binding.materialButton!!.backgroundTintList = ContextCompat.getColorStateList(context,R.color.puke_green)
                binding.materialButton!!.text = "W"
            }

            "lost" ->{
                binding.materialButton!!.backgroundTintList = ContextCompat.getColorStateList(context,R.color.cherry_red)
                binding.materialButton!!.text = "L"
            }

            else -> {
                binding.materialButton!!.backgroundTintList = ContextCompat.getColorStateList(context,R.color.bluey_grey)
                binding.materialButton!!.text = "R"
            }


        }

    }

}
