/*
 * Shows a round profile picture loaded with Glide, with a connection badge that can be turned on
 * or off. The layout is inflated into the view itself in init, so findViewById works as soon as
 * the view is built.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.ui.extension.gone
import de.hdodenhof.circleimageview.CircleImageView

class ImgProfilView (context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Setting true only sets the badge's background and does not change its visibility. Setting
     * false hides the badge with gone.
     */
    var showBlueCircle: Boolean = false
        set(value) {
            field = value
            if (value) findViewById<View>(R.id.v_badge_connected).background = ContextCompat.getDrawable(context, R.drawable.badge_connected_background
            )
            else findViewById<View>(R.id.v_badge_connected).gone()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_img_profil, this, true)
    }

    /**
     * A value containing "http" anywhere is used as it is. Any other value that is not null, such
     * as "/u/a.png", gets the CDN prefix. The avatar drawable is the placeholder while loading and
     * the image on error.
     */
    fun setImageProfile(lastUrl: String?) {
        var url = lastUrl
        if (url != null && !url.contains("http")) url = "https://cdn.example$lastUrl"
        Glide.with(context).load(url)
            .apply(RequestOptions().centerCrop().placeholder(R.drawable.avatar).error(R.drawable.avatar))
            .into(findViewById<CircleImageView>(R.id.iv_profil))
        Log.e("jhkfdjhksfd",url.toString())

    }

}
