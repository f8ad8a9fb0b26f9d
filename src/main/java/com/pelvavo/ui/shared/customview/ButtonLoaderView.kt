/*
 * A button that can swap its label for a progress spinner and back. setText stores the label in
 * displayedText, displayLoader shows the spinner and blanks the button text, and hideLoader
 * restores whatever setText last stored. setText must therefore run before displayLoader, or
 * hideLoader brings back an empty label.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelvavo.R
import com.pelvavo.databinding.ViewButtonLoaderBinding

class ButtonLoaderView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding: ViewButtonLoaderBinding = ViewButtonLoaderBinding.inflate(LayoutInflater.from(context), this, true)

    var displayedText = ""

    fun setClickListener(click: OnClickListener) {
        binding.btnLoader.setOnClickListener(click)
    }

    fun setText(desc: String) {
        binding.progressLoader.visibility = View.GONE
        binding.btnLoader.text = desc
        displayedText = desc
    }

    fun displayLoader() {
        binding.progressLoader.visibility = View.VISIBLE
        // The text is cleared rather than hidden, so displayedText is the only copy of the label
        // that hideLoader can restore.
        binding.btnLoader.text = ""
    }

    fun hideLoader() {
        binding.progressLoader.visibility = View.GONE
        setText(displayedText)
    }

    fun setColorButtonBetGreen(){
        binding.btnLoader.setTextColor(ContextCompat.getColor(context, R.color.white))
        // Both color methods make the text white and differ only in the background tint: green
        // here, light_blue_grey in the grey variant.
        binding.btnLoader.backgroundTintList = ContextCompat.getColorStateList(context, R.color.green)
    }

    fun setColorButtonBetGrey(){
        binding.btnLoader.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.btnLoader.backgroundTintList = ContextCompat.getColorStateList(context, R.color.light_blue_grey)
    }

}
