/*
 * Shows two teams, each with a name and an icon, plus a time-or-score text and a button that
 * reports taps to an optional listener. Each team's icon comes either from a local resource id or
 * from a logo path loaded with Glide.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.databinding.ViewTopMatchVersusBinding

class TopMatchVersusView(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ViewTopMatchVersusBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: TopMatchVersusViewListener? = null

    init {

        // The listener is read at tap time, so it may be set after construction; with none set,
        // taps do nothing.
        binding.btnPronostics.setOnClickListener { listener?.onSeePronosticClicked() }
    }

    fun setFirstTeam(name: String, idIcon: Int) {
        binding.tvFirstTeam.text = name
        binding.ivFirstTeam.setImageResource(idIcon)
    }

    /**
     * The logo path is appended to a fixed base address, so a null path becomes the text null. The
     * team drawable shows while the image loads and also if the load fails.
     */
    fun setFirstTeam(name: String?, sportLogo: String?) {
        binding.tvFirstTeam.text = name
        Glide.with(context)
            .load("https://media.example${sportLogo}")
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.team)
                    .error(R.drawable.team)
            )
            .into(binding.ivFirstTeam)
    }

    fun setSecondTeam(name: String, idIcon: Int) {
        binding.tvSecondTeam.text = name
        binding.ivSecondTeam.setImageResource(idIcon)
    }

    /**
     * Same loading rules as the logo overload of setFirstTeam, applied to the second team's views.
     */
    fun setSecondTeam(name: String?, sportLogo: String?) {
        binding.tvSecondTeam.text = name
        Glide.with(context)
            .load("https://media.example${sportLogo}")
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.team)
                    .error(R.drawable.team)
            )
            .into(binding.ivSecondTeam)
    }

    fun setTimeOrScore(time: String) {
        binding.tvTimeOrScore.text = time
    }

    var nbLike: Int = 0

    interface TopMatchVersusViewListener {
        fun onSeePronosticClicked()
    }

}
