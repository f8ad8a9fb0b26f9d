package com.pelvavo.ui.shared.customview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.R
import kotlinx.android.synthetic.main.view_tabitem_contest_ranking.view.*

class TabItemContestRankingView @JvmOverloads constructor(context: Context,
                                                          drawableRes: Int,
                                                          title: String,
                                                          attrs: AttributeSet? = null) : ConstraintLayout(context,attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_tabitem_contest_ranking,this,true)
        // tv_tab exists only after inflation, so the title must be set after it. The extra
        // constructor arguments mean this view is built in code only.
        tv_tab.text = title
    }
}
