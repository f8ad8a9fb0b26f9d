package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.databinding.ViewCustomTabBinding

/**
 * The custom view of a tab: its title over an underline, which ViewsUtils.setSelectedTab and
 * setUnSelectedTab colour. decorView shows the reward image beside the title.
 */
class CustomTabItemView(
    context: Context,
    attrs: AttributeSet? = null,
    text: String = ""
) : ConstraintLayout(context, attrs) {

    private val binding = ViewCustomTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvTab.text = text
        binding.locker.visibility = View.GONE
        binding.rewardImg.visibility = View.GONE
    }

    constructor(context: Context, label: String, decorView: Boolean = false) : this(context, null, label) {
        binding.rewardImg.visibility = if (decorView) View.VISIBLE else View.GONE
    }
}
