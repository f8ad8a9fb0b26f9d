/*
 * Builds a home tab item by inflating view_tabitem_home and showing the given drawable and title
 * text.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelvavo.R

/**
 * No (Context, AttributeSet) constructor exists, so this view is built in code rather than
 * inflated from XML; drawableRes must be a drawable resource id.
 */
class TabItemLigueView(context: Context, drawableRes: Int, title: String, position : Int, color : Int, attrs: AttributeSet? = null) :
        ConstraintLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_tabitem_home, this, true)
        findViewById<ImageView>(R.id.iv_tab).setImageResource(drawableRes)
        findViewById<TextView>(R.id.tv_tab).text = title
    }
}
