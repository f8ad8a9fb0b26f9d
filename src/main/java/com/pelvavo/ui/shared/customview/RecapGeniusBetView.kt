/*
 * Inflates the genius-bet recap layout and fills its outcome, score, unit and state children
 * through setters that look each child up by id on every call. The state MaterialButton's label
 * and its background tint are set by separate calls, so the caller keeps them in step.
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

class RecapGeniusBetView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_recap_genius_bet, this, true)
    }

    fun setOutcom(text: String) {
        this.findViewById<TextView>(R.id.tv_outcome).text = text
    }

    fun setScoreValue(text: String) {
        this.findViewById<TextView>(R.id.tv_score_value).text = text
    }

    fun setUnitValue(text: String) {
        this.findViewById<TextView>(R.id.tv_unit_value).text = text
    }

    fun setState(text: String) {
        this.findViewById<MaterialButton>(R.id.tv_state).text = text
    }

    /**
     * Takes a colour resource id, resolved through ContextCompat.getColorStateList, not a raw
     * colour value.
     */
    fun setColorButton(idColor : Int){
        this.findViewById<MaterialButton>(R.id.tv_state).backgroundTintList = ContextCompat.getColorStateList(this.context, idColor)
    }

    /**
     * Only "Gagné" and "Perdu" get their own tints here, and any other string, including "En
     * cours", is tinted dusty_orange.
     */
    fun setColorButton(stats : String){
        if(stats=="Gagné"){
            this.findViewById<MaterialButton>(R.id.tv_state).backgroundTintList = ContextCompat.getColorStateList(this.context, R.color.puke_green)
        }else if(stats=="Perdu"){
            this.findViewById<MaterialButton>(R.id.tv_state).backgroundTintList = ContextCompat.getColorStateList(this.context, R.color.cherry_red)
        }else{
            this.findViewById<MaterialButton>(R.id.tv_state).backgroundTintList = ContextCompat.getColorStateList(this.context, R.color.dusty_orange)
        }

    }


}
