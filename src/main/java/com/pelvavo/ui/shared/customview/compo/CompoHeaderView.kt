/*
 * Header row that inflates its layout into itself and, when created from XML, copies the pvTitle
 * attribute into the title text.
 */
package com.pelvavo.ui.shared.customview.compo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelvavo.R
import com.pelvavo.databinding.ViewCompoHeaderBinding

class CompoHeaderView(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val binding =
        ViewCompoHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attributeSet?.let { attrs ->
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CompoHeaderView, 0, 0)
            // index 0: title
            typedArray.getString(R.styleable.CompoHeaderView_pvTitle)?.let { title ->
                binding.tvTitle.text = title
            }

            // Recycling returns the TypedArray for reuse, so it must come after the title read; if
            // pvTitle is absent, the layout's own title text stays.
            typedArray.recycle()
        }
    }
}
