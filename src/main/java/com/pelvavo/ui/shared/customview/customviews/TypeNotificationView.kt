/*
 * Notification badge: setting typeNotification recolors the root background through overrideColor
 * and swaps the icon, with LIKE, COMMENT and null each handled.
 */
package com.pelvavo.ui.shared.customview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pelvavo.R
import com.pelvavo.databinding.ViewTypeNotifBinding

class TypeNotificationView(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    var typeNotification: TypeNotif? = null
        set(value) {
            field = value
            updateTypeNotif()
        }

    private val binding = ViewTypeNotifBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Keeps the drawable the layout starts with, so LIKE can restore it after COMMENT or null has
     * replaced the image.
     */
    private val likeImg = binding.img.drawable

    private fun updateTypeNotif() {
        when(typeNotification) {
            TypeNotif.LIKE -> {
                // overrideColor changes only gradient, shape or color drawables, so any other
                // background keeps its color.
                binding.flRoot.background.overrideColor(ContextCompat.getColor(context, R.color.puke_green))
                binding.img.setImageDrawable(likeImg)
            }
            TypeNotif.COMMENT -> {
                binding.flRoot.background.overrideColor(ContextCompat.getColor(context, R.color.green))
                binding.img.setImageResource(R.drawable.ic_msg)
            }
            // null only swaps the icon, so the background keeps whichever color the last LIKE or
            // COMMENT set.
            null -> {
                binding.img.setImageResource(R.drawable.ic_foot)
            }
        }
    }


    enum class TypeNotif {
        LIKE, COMMENT
    }
}
