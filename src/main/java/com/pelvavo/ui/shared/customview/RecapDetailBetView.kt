/*
 * Inflates a bet-recap row into this ConstraintLayout and offers setters that write strings into
 * its outcome, score, unit, team and state children. The state child is a MaterialButton whose
 * label (setStats) and tint (setColorButton) are set separately, so a caller gets matching text
 * and colour only by calling both. Every setter looks its child up by id on each call, so any of
 * them can be used at any time after construction.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.pelvavo.R

class RecapDetailBetView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_recap_detail_bet, this, true)
    }

    fun setOutcom(text: String?) {
        this.findViewById<TextView>(R.id.tv_outcome).text = text
    }

    fun setScoreValue(text: String?) {
        this.findViewById<TextView>(R.id.tv_score_value).text = text
    }

    fun setStats(text: String?) {
        this.findViewById<MaterialButton>(R.id.tv_state).text = text
    }

    fun setTeam(text: String?) {
        this.findViewById<TextView>(R.id.tv_team).text = text
    }

    fun setUnitValue(text: String) {
        this.findViewById<TextView>(R.id.tv_unit_value).text = text
    }

    /**
     * idColor must be a colour resource id, not a packed ARGB value, because it is resolved
     * through ContextCompat.getColorStateList.
     */
    fun setColorButton(idColor : Int){
        this.findViewById<MaterialButton>(R.id.tv_state).backgroundTintList = ContextCompat.getColorStateList(this.context, idColor)
    }

    /**
     * Matches the status exactly and case-sensitively: "En cours" gives dusty_orange, "Gagné"
     * puke_green and "Perdu" cherry_red, while null or any other string, such as "gagné", falls to
     * bluey_grey.
     */
    fun setColorButton(stats : String?){
        when (stats) {
            "En cours" -> {
                this.findViewById<MaterialButton>(R.id.tv_state).backgroundTintList = ContextCompat.getColorStateList(this.context, R.color.dusty_orange)
            }
            "Gagné" -> {
                this.findViewById<MaterialButton>(R.id.tv_state).backgroundTintList = ContextCompat.getColorStateList(this.context, R.color.puke_green)
            }
            "Perdu" -> {
                this.findViewById<MaterialButton>(R.id.tv_state).backgroundTintList = ContextCompat.getColorStateList(this.context, R.color.cherry_red)
            }
            else -> {
                this.findViewById<MaterialButton>(R.id.tv_state).backgroundTintList = ContextCompat.getColorStateList(this.context, R.color.bluey_grey)
            }
        }

    }

}
