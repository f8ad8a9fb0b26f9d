/*
 * Inflates view_rule_prizes into this LinearLayout; passing this as the root attaches the inflated
 * views, and nothing else is configured.
 */
package com.pelvavo.ui.shared.customview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelvavo.R

class RulePrizesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context,attrs) {

    init {

        LayoutInflater.from(context).inflate(R.layout.view_rule_prizes,this)

    }

}
