/*
 * Inflates a single tab layout and shows the given title in it; the title is fixed at construction
 * and the view offers no way to change it.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.databinding.ViewTabSportBinding

class TabSportView(
    context: Context,
    attrs: AttributeSet? = null,
    title: String
) : ConstraintLayout(context, attrs) {

    private val binding = ViewTabSportBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.sportTab.text = title
    }
}
