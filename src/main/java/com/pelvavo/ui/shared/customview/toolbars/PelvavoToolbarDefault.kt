/*
 * The main app toolbar, which inflates its layout into itself and hands its inner views out
 * through accessors for screens to configure. Init reads an optional title and transparency flag
 * from XML, then wires the clicks. Search opens HomeSearchActivity itself, while back and
 * notification clicks go to backListener and listener. Those properties are read at click time, so
 * they may be assigned after construction.
 */
package com.pelvavo.ui.shared.customview.toolbars

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.IncludeUserProBinding
import com.pelvavo.databinding.ToolbarDefaultPelvavoBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.dynamicSearch.HomeSearchActivity
import com.pelvavo.ui.shared.customview.NotificationBadgeView
import de.hdodenhof.circleimageview.CircleImageView

class PelvavoToolbarDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    private val binding = ToolbarDefaultPelvavoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The setter forwards each new count to the badge view through setCount, so assigning this
     * property is what updates the badge.
     */
    var countNotification:Int = 0
        set(value) {
            field = value
            binding.btnNotification.setCount(field)
        }

    var title: String = ""

    fun btnBack(): ImageView = binding.btnBack

    fun btnChat(): ConstraintLayout = binding.btnChat

    fun logoPelvavo(): ImageView = binding.logoPelvavo

    fun txtAlert(): TextView = binding.txtAlert

    fun alerteCircle(): CircleImageView = binding.alerteCircle

    fun btnPro(): TextView = binding.btnPro

    fun userPro(): IncludeUserProBinding = binding.userPro

    fun btnNotification(): NotificationBadgeView = binding.btnNotification

    fun txtName(): TextView = binding.txtName

    init {
        setContentInsetsAbsolute(0, 0)
        setContentInsetsRelative(0, 0)
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.PelvavoToolbarDefault, 0, 0)
            // Attribute indices within the PelvavoToolbarDefault styleable
            array.getString(R.styleable.PelvavoToolbarDefault_pvTitle)?.let { headline ->
                title = headline
            }
            val transparent = array.getBoolean(R.styleable.PelvavoToolbarDefault_pvIsTransparent, false)
            if (transparent) {
                binding.toolbar.background = null
            }
            array.recycle()
        }
        if (binding.ivSearch.notNullObject()) {
            // Clicking search logs "Header_search" through the application's amplitudeLogEvent,
            // then starts HomeSearchActivity. The cast requires the toolbar to sit in an
            // AppCompatActivity; with any other context the click throws ClassCastException.
            binding.ivSearch.setOnClickListener {
                PelvaVoApplication.application.amplitudeLogEvent("Header_search")
                (context as AppCompatActivity).startActivity(Intent(context, HomeSearchActivity::class.java))
            }
        }
        binding.btnBack.setOnClickListener {
            (context as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
        }
        // Back clicks are forwarded to backListener, if one is set, rather than to listener's
        // onBackClicked.
        binding.btnBack.setOnClickListener {
            backListener?.onBackClicked()
        }
        if (binding.btnNotification.notNullObject()) {
            // The badge view reports its own clicks through NotificationListener, and they are
            // relayed to listener as onNotificationClicked.
            binding.btnNotification.setListener(object : NotificationBadgeView.NotificationListener {
                override fun onNotifClicked() {
                    listener?.onNotificationClicked()
                }
            })
        }
    }

    /**
     * Both listener properties are declared after init, so their null initializers run after the
     * init block; assignments made during init would be lost.
     */
    var listener: PelvavoToolbarListener? = null
    var backListener: OnBackListener? = null

    /**
     * Calls show() on btnBack and gone() on btnPro; no menu view is touched.
     */
    fun hideMenu() {
        binding.btnBack.show()
        binding.btnPro.gone()
    }

    interface OnBackListener {
        fun onBackClicked() {}
    }

    interface PelvavoToolbarListener {
        fun onMenuClicked() {}
        fun onNotificationClicked() {}
        fun onSearchClicked() {}
        fun onBackClicked() {}
    }
}
