/*
 * Holds the friends-outcome layout and, when inflated from XML, paints its root with the
 * pvBackground colour.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelvavo.R

class OutcomeFriendsView (context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_outcome_friends, this, true)
        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.OutcomeFriendsView,
                0,
                0
            )
            // The attribute is a colour resource id. very_light_blue_50 is used when it is not
            // set. Without attrs, the layout's own background stays.
            val bgColor =
                attributes.getResourceId(R.styleable.OutcomeFriendsView_pvBackground, R.color.very_light_blue_50)
            findViewById<ConstraintLayout>(R.id.cl_root).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    bgColor
                )
            )
            attributes.recycle()
        }
    }


}
