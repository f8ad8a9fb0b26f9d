/*
 * Displays up to three profile pictures and a "+ N" count label in one inflated layout. Callers
 * show a slot by passing its image URL to the matching setter, hide the slots they don't need and
 * set nbUsers for the label. The three setters share the same Glide request options and differ
 * only in their target image view.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.databinding.ViewProfilsPicturePeopleBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show

class ProfilsPicturePeopleView constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs){
    private val binding = ViewProfilsPicturePeopleBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Makes the slot visible before loading, so a slot hidden earlier reappears. fitCenter scales
     * the image inside the view, and the avatar drawable appears both while loading and when the
     * URL is null or the load fails.
     */
    fun setFirstImageProfil(urlImage:String?) {
        binding.ivFirstProfil.show()
        Glide.with(this)
            .load(urlImage)
            .apply(RequestOptions().fitCenter()
                .placeholder(R.drawable.avatar)
                .error(R.drawable.avatar))
            .into(binding.ivFirstProfil)
    }

    fun setSecondImageProfil(urlImage:String?) {
        binding.ivSecondProfil.show()
        Glide.with(this)
            .load(urlImage)
            .apply(RequestOptions().fitCenter()
                .placeholder(R.drawable.avatar)
                .error(R.drawable.avatar))
            .into(binding.ivSecondProfil)
    }

    fun setThirdImageProfil(urlImage:String?) {
        binding.ivThirdProfil.show()
        Glide.with(this)
            .load(urlImage)
            .apply(RequestOptions().fitCenter()
                .placeholder(R.drawable.avatar)
                .error(R.drawable.avatar))
            .into(binding.ivThirdProfil)
    }

    fun hideSecondImage(){
        binding.ivSecondProfil.gone()
    }

    fun hideThirdImage(){
        binding.ivThirdProfil.gone()
    }
    /**
     * Hides the count label, not an image view.
     */
    fun hideLastImage(){
        binding.tvNbProfil.gone()
    }

    /**
     * Each assignment rewrites the label, so nbUsers = 4 shows "+ 4"; the label keeps its layout
     * text until the first assignment.
     */
    var nbUsers: Int = 0
    set(value) {
        field = value
        binding.tvNbProfil.text  = "+ $nbUsers"
    }
}
