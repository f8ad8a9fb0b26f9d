/*
 * Row showing a number and a name, filled once by the constructor and refreshable later through
 * setPlayer.
 */
package com.pelvavo.ui.shared.customview.compo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelvavo.databinding.ViewCompoItemBinding

class CompoItemView(
    context: Context,
    num: String,
    name: String,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val binding =
        ViewCompoItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvNumber.text = num
        binding.tvName.text = name
    }

    fun setPlayer(num: Int, name: String) {
        // setPlayer takes the number as an Int and converts it, so 7 becomes "7", while the
        // constructor already takes it as text.
        binding.tvNumber.text = num.toString()
        binding.tvName.text = name
    }

}
