/*
 * Inflates the sport tab layout directly into this ConstraintLayout, then sets its label text and
 * icon from the title and drawable resource id given to the constructor.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.databinding.LayoutSportBinding

class CustomSportTabView(
    context: Context, title: String, image: Int, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private val binding: LayoutSportBinding = LayoutSportBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        binding.textTab.text = title
        binding.icTab.setImageResource(image)

    }
}
