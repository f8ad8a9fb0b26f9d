/*
 * Shows a summary of a bet: outcome, score, units and a state button. init inflates the layout
 * and, for XML use only, applies the pvBackground colour, with pale_grey as the default. The
 * setters write text into the layout's fields. The two setColorButton overloads tint the state
 * button, either from a colour resource id or by matching a state label.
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

class RecapBetSimpleView (context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_recap_bet_simple_view, this,
            true
        )
        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.RecapBetSimpleView,
                0,
                0
            )
            val bgColor =
                attributes.getResourceId(R.styleable.RecapBetSimpleView_pvBackground, R.color.pale_grey)
            findViewById<ConstraintLayout>(R.id.cl_container_recap).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    bgColor
                )
            )

            // The typed array is recycled after the background is applied and is not read again.
            attributes.recycle()
        }
    }

    fun setOutcom(text: String) {
        findViewById<TextView>(R.id.tv_outcome).text = text
    }

    fun setScoreValue(text: String) {
        findViewById<TextView>(R.id.tv_score_value).text = text
    }

    fun setUnitValue(text: String) {
        findViewById<TextView>(R.id.tv_unit_value).text = text
    }

    /**
     * The state is a MaterialButton whose text is set here. Its tint is set separately through
     * setColorButton.
     */
    fun setState(text: String) {
        findViewById<MaterialButton>(R.id.tv_state).text = text
    }

    /**
     * idColor must be a colour or colour state list resource id, not a colour value.
     */
    fun setColorButton(idColor: Int) {
        findViewById<MaterialButton>(R.id.tv_state).backgroundTintList =
            ContextCompat.getColorStateList(context, idColor)
    }
    /**
     * The label must match exactly and case-sensitively: "Perdu" gives cherry_red, "Gagné" gives
     * puke_green and "En cours" gives dusty_orange. Any other label, such as "gagné", gives
     * bluey_grey.
     */
    fun setColorButton(stats:String) {
        findViewById<MaterialButton>(R.id.tv_state).backgroundTintList = when (stats) {
            "Perdu" -> {
                ContextCompat.getColorStateList(context, R.color.cherry_red)
            }
            "Gagné" -> {
                ContextCompat.getColorStateList(context, R.color.puke_green)
            }
            "En cours" -> {
                ContextCompat.getColorStateList(context, R.color.dusty_orange)
            }
            else -> {
                ContextCompat.getColorStateList(context, R.color.bluey_grey)
            }
        }
    }

}
