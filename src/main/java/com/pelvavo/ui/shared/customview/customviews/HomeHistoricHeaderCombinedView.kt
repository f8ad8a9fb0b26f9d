/*
 * Acts as a collapsible header for a group of combined bets; tapping the background toggles an
 * expanded flag and reassigns matchs so its setter rebuilds the content. When expanded, the setter
 * adds one HomeHistoricChildCombinedView per match and rotates the arrow back. When collapsed, it
 * leaves the container empty and turns the arrow half a turn. The match count text is refreshed in
 * both cases.
 */
package com.pelvavo.ui.shared.customview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.Combine
import com.pelvavo.ui.extension.show
import com.pelvavo.databinding.ViewHistoricHeaderCombinedBinding

class HomeHistoricHeaderCombinedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context,attrs) {

    private val binding: ViewHistoricHeaderCombinedBinding

    private var expended : Boolean = false
    /**
     * The initial empty list does not run the setter, so the arrow is not animated and the count
     * text is not set until matchs is first assigned.
     */
    var matchs : MutableList<Combine> = mutableListOf()
        set(value) {
            field = value
            // Children are removed on every assignment, so collapsing drops all match rows and
            // expanding creates them again from the current list.
            binding.lnContainerMatch!!.removeAllViews()
            if (expended) {
                binding.ivArrow.show()
                val rotation = RotateAnimation(
                        180f, 0f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                )
                rotation.interpolator = DecelerateInterpolator()
                rotation.repeatCount = 0
                rotation.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                // fillAfter keeps the arrow at its end angle after the animation; without it the
                // arrow would snap back to its start angle.
                rotation.fillAfter = true
                binding.ivArrow!!.startAnimation(rotation)

                for (match in matchs) {
                    val view = HomeHistoricChildCombinedView(match,context)
                    binding.lnContainerMatch.addView(view)
                }
            }
            else
            {
                val rotation = RotateAnimation(
                        0f, 180f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                )
                rotation.interpolator = DecelerateInterpolator()
                rotation.repeatCount = 0
                rotation.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                rotation.fillAfter = true
                binding.ivArrow!!.startAnimation(rotation)
            }

            // Set in both branches, so a list of 3 matches shows the count 3 whether the header is
            // expanded or collapsed.
            binding.tvNumMatch!!.text = context.getString(R.string.number_match,matchs.size)
        }
    init {
        binding = ViewHistoricHeaderCombinedBinding.inflate(LayoutInflater.from(context),this,true)
        binding.vBackground!!.setOnClickListener {
            expended = !expended
            matchs = matchs
        }

    }

}
