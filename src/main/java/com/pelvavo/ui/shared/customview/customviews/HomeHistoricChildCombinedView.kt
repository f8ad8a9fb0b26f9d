package com.pelvavo.ui.shared.customview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.Combine
import kotlinx.android.synthetic.main.view_historic_child_combined.view.*

class HomeHistoricChildCombinedView @JvmOverloads constructor(matchModel: Combine,context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context,attrs) {

    // The model comes before attrs, so this view can only be built in code, not inflated from XML.
    init {
        // Passing true attaches the layout's views here, so the synthetic view fields exist before
        // initchildCombined runs.
        LayoutInflater.from(context).inflate(R.layout.view_historic_child_combined,this,true)
        initchildCombined(matchModel)
    }

    fun initchildCombined(matchModel: Combine) {
        tv_combined!!.text = matchModel.sport
        tv_result!!.text = matchModel.outcome
        val team_a = matchModel.team_a
        val team_b = matchModel.team_b
        tv_num_match!!.text = "$team_a - $team_b"
        tv_total!!.text = matchModel.bet_value
        val result_tip = matchModel.result_tip

        // Matching is exact and case-sensitive. Any other value, including null, falls through to
        // the grey "R" state.
        when(result_tip){

            "en cours" -> {
                materialButton!!.backgroundTintList = ContextCompat.getColorStateList(context, R.color.dusty_orange)
                materialButton!!.text = "..."
            }
            "win" ->{
                materialButton!!.backgroundTintList = ContextCompat.getColorStateList(context,R.color.puke_green)
                materialButton!!.text = "W"
            }

            "lost" ->{
                materialButton!!.backgroundTintList = ContextCompat.getColorStateList(context,R.color.cherry_red)
                materialButton!!.text = "L"
            }

            else -> {
                materialButton!!.backgroundTintList = ContextCompat.getColorStateList(context,R.color.bluey_grey)
                materialButton!!.text = "R"
            }


        }

    }

}
