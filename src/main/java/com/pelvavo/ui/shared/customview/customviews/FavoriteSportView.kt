/*
 * Card for one favourite sport whose name, tips text and icon are set from outside, with the icon
 * and tips each hideable through the gone extension.
 */
package com.pelvavo.ui.shared.customview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.databinding.ViewFavoriteSportBinding
import com.pelvavo.ui.extension.gone

class FavoriteSportView(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding =
        ViewFavoriteSportBinding.inflate(LayoutInflater.from(context), this, true)

    fun setSportName(text: String){
        binding.nameSportFavorite.text = text
    }

    fun setSportTip(text: String){
        binding.tvNumberTips.text = text
    }

    fun setSportIcone(@DrawableRes idIcone: Int){
        binding.imgSportFavorite.setImageResource(idIcone)
    }

    /**
     * Nothing in this class shows the icon or tips again once they are hidden.
     */
    fun hideIcone(){
        binding.imgSportFavorite.gone()
    }

    fun hideTips(){
        binding.tvNumberTips.gone()
    }
}
