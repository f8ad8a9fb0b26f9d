/*
 * A toolbar for the match screen that inflates its layout into itself and gives callers the
 * sport-name text, notification icon and back button to fill and wire. From XML it applies only
 * the transparency attribute. It sets no click listeners of its own.
 */
package com.pelvavo.ui.shared.customview.toolbars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.pelvavo.R
import com.pelvavo.databinding.ToolbarBackPelvavoMatchBinding

class PelvavoToolbarBackMatch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    private val binding = ToolbarBackPelvavoMatchBinding.inflate(LayoutInflater.from(context), this, true)

    val sportName: TextView
        get() = binding.tvSportName
    val ivNotif: ImageView
        get() = binding.ivNotif

    fun getbtnBack(): ImageView = binding.btnBack

    init {
        // Zeroing both inset sets removes the Toolbar's default start and end insets, so the
        // inflated layout spans the full width.
        setContentInsetsAbsolute(0, 0)
        setContentInsetsRelative(0, 0)
        if (attrs != null) {
            // Shares the PelvavoToolbarBack styleable but reads only the transparency flag; a
            // title attribute is ignored.
            val array = context.obtainStyledAttributes(attrs, R.styleable.PelvavoToolbarBack, 0, 0)
            val transparent = array.getBoolean(R.styleable.PelvavoToolbarBack_pvIsTransparent, false)
            if (transparent) {
                binding.toolbar.background = null
            }
            array.recycle()
        }
    }
}
