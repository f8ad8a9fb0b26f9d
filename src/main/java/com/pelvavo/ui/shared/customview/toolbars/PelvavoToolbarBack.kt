/*
 * A back-style toolbar that inflates its layout into itself. It takes a title and an optional
 * transparent background from XML attributes and forwards clicks on the back and follow buttons to
 * one listener. Construction runs setupAttributes before setupListeners. The click lambdas read
 * listener at click time, so a listener assigned any time after construction still receives the
 * events.
 */
package com.pelvavo.ui.shared.customview.toolbars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.pelvavo.R
import com.pelvavo.databinding.ToolbarBackPelvavoBinding

class PelvavoToolbarBack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    private val binding = ToolbarBackPelvavoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter writes each value to tvTitle, so both the XML title and later assignments in code
     * reach the view.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.setText(field)
        }

    fun getbtnFollowTipster(): AppCompatButton = binding.btnFollowTipster

    fun getbtnBack(): ImageView = binding.btnBack

    init {
        setupAttributes(attrs)
        setupListeners()
        setContentInsetsAbsolute(0, 0)
        setContentInsetsRelative(0, 0)
    }

    /**
     * This is declared after init, so its null initializer runs after the init block; any
     * assignment made during init would be overwritten.
     */
    var listener: PelvavoToolbarClickListener? = null

    interface PelvavoToolbarClickListener {
        fun onBackClicked() {}
        fun onFollowClicked() {}
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.PelvavoToolbarBack, 0, 0)
            // Attribute indices within the PelvavoToolbarBack styleable
            array.getString(R.styleable.PelvavoToolbarBack_pvTitle)?.let { headline ->
                title = headline
            }
            val transparent = array.getBoolean(R.styleable.PelvavoToolbarBack_pvIsTransparent, false)
            if (transparent) {
                binding.toolbar.background = null
            }
            array.recycle()
        }
    }

    fun makeTransparent() {
        binding.toolbar.background = null
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener {
            listener?.onBackClicked()
        }
        binding.btnFollowTipster.setOnClickListener {
            listener?.onFollowClicked()
        }
    }
}
