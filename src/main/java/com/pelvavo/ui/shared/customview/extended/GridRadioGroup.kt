package com.pelvavo.ui.shared.customview.extended

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.LinearLayout

/**
 * A radio group whose buttons may sit anywhere in a grid-like layout: checking one button through
 * onClick unchecks every other RadioButton below the group.
 */
class GridRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {

    override fun onClick(view: View) {
        uncheckAll(this)
        (view as? CompoundButton)?.isChecked = true
    }

    private fun uncheckAll(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is RadioButton -> child.isChecked = false
                is ViewGroup -> uncheckAll(child)
            }
        }
    }
}
