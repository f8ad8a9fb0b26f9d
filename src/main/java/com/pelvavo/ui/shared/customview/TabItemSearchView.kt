/*
 * Builds an icon-only search tab item by inflating view_tabitem_search and showing the given
 * drawable.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelvavo.R

/**
 * Created in code only, since there is no (Context, AttributeSet) constructor.
 */
class TabItemSearchView(context: Context, drawableRes: Int, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_tabitem_search, this, true)
        findViewById<ImageView>(R.id.iv_tab).setImageResource(drawableRes)
    }
}
