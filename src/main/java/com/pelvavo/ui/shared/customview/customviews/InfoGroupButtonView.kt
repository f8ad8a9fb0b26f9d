/*
 * Inflates view_info_group_button as its own children and adds no behaviour, so all content and
 * styling come from that layout.
 */
package com.pelvavo.ui.shared.customview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.R

class InfoGroupButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context,attrs){

    init {
        LayoutInflater.from(context).inflate(R.layout.view_info_group_button,this,true)
    }

}
