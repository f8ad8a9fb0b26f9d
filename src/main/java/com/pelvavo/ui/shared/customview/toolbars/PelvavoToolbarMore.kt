/*
 * A titled toolbar whose menu button performs a back press and whose more button reports clicks to
 * listener. Only the title is read from XML; this variant reads no transparency attribute. The
 * back press casts the context, so the toolbar must sit in an AppCompatActivity.
 */
package com.pelvavo.ui.shared.customview.toolbars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.pelvavo.R
import com.pelvavo.databinding.ToolbarMorePelvavoBinding
import com.pelvavo.ui.extension.hide

class PelvavoToolbarMore @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    private val binding = ToolbarMorePelvavoBinding.inflate(LayoutInflater.from(context), this, true)

    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.setText(field)
        }

    init {
        setContentInsetsAbsolute(0, 0)
        setContentInsetsRelative(0, 0)
        if (attrs != null) {
            // The TypedArray is recycled right after the title is read, and it must not be read
            // after that.
            val array = context.obtainStyledAttributes(attrs, R.styleable.PelvavoToolbarMore, 0, 0)
            array.getString(R.styleable.PelvavoToolbarMore_pvTitle)?.let { headline ->
                title = headline
            }
            array.recycle()
        }
        // btnMore is passed to hide() before its listener is set; onMoreClicked still reaches
        // listener whenever the button is clicked.
        binding.btnMore.hide()
        binding.btnMore.setOnClickListener {
            listener?.onMoreClicked()
        }
        // The menu button acts as a back button
        binding.btnMenu.setOnClickListener {
            (context as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
        }
    }

    var listener: PelvavoToolbarMoreListener? = null

    /**
     * This class invokes only onMoreClicked. onMenuClicked and onNotificationClicked are never
     * called here, since the menu button triggers a back press instead.
     */
    interface PelvavoToolbarMoreListener {
        fun onMoreClicked() {}
        fun onMenuClicked() {}
        fun onNotificationClicked() {}
    }
}
