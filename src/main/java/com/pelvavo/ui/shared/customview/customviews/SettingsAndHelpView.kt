/*
 * Settings or help entry whose title, description and icon come from XML attributes read once, at
 * construction.
 */
package com.pelvavo.ui.shared.customview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.R
import com.pelvavo.databinding.ViewSettingsAndHelpBinding

class SettingsAndHelpView(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding =
        ViewSettingsAndHelpBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Without an attribute set, as when built in code, nothing is read and the layout's
        // defaults remain.
        attributeSet?.let {
            val typeArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.SettingsAndHelpView, 0, 0)
            // styleable indices: 0 description, 1 icon, 2 title
            binding.tvTitle.text = typeArray.getString(R.styleable.SettingsAndHelpView_pvTitle)

            // Title and description are assigned even when their attribute is missing; getString
            // then gives null and the text is cleared.
            binding.tvDescription.text = typeArray.getString(R.styleable.SettingsAndHelpView_pvDescription)

            val icone =
                typeArray.getResourceId(
                    R.styleable.SettingsAndHelpView_pvImage,
                    R.drawable.setting_profil
                )
            // When pvImage is absent, the icon falls back to setting_profil.
            binding.imgItemSettings.setImageResource(icone)
            typeArray.recycle()
        }
    }
}
