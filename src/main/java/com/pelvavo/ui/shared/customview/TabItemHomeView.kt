/*
 * Shows one home tab entry. The drawable and title given to the constructor are bound to the
 * inflated icon and text views once, at construction, and no method here changes them afterwards.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.databinding.ViewTabitemHomeBinding

class TabItemHomeView @JvmOverloads constructor(
    context: Context,
    @DrawableRes drawableRes: Int,
    attrs: AttributeSet? = null,
    title:String
) :
    ConstraintLayout(context, attrs) {
    private val binding =
        ViewTabitemHomeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.ivTab.setImageResource(drawableRes)
        binding.tvTab.text = title
    }
}
