/*
 * A toolbar with a title and a menu button. It inflates its layout into itself, takes its title
 * and transparency from XML attributes, and reports menu clicks to listener. Of the listener's
 * methods, only onMenuClicked is called from this class; the rest keep their empty defaults.
 */
package com.pelvavo.ui.shared.customview.toolbars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import com.pelvavo.R
import com.pelvavo.databinding.ToolbarMenuPelvavoBinding

class PelvavoToolbarMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    private val binding = ToolbarMenuPelvavoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter writes each value to tvTitle, so the XML title applied in init and later
     * assignments both show.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.setText(field)
        }

    init {
        setContentInsetsAbsolute(0, 0)
        setContentInsetsRelative(0, 0)
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.PelvavoToolbarMenu, 0, 0)
            array.getString(R.styleable.PelvavoToolbarMenu_pvTitle)?.let { headline ->
                title = headline
            }
            val transparent = array.getBoolean(R.styleable.PelvavoToolbarMenu_pvIsTransparent, false)
            if (transparent) {
                binding.toolbar.background = null
            }
            array.recycle()
        }
        binding.btnMenu.setOnClickListener {
            listener?.onMenuClicked()
        }
    }

    /**
     * Its null initializer runs after init, but the menu lambda reads it at click time, so it
     * should be assigned after construction.
     */
    var listener: PelvavoToolbarListener? = null

    interface PelvavoToolbarListener {
        fun afterTextChanged(query: String) {}
        fun onMenuClicked() {}
        fun onNotificationClicked() {}
        fun onSearchClicked() {}
    }
}
