/*
 * Glide listener for the user picture that, when the load fails, hides the image and shows a round
 * text view with the user's initials in its place. The background colour comes from the parity of
 * the user ID.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelvavo.R
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.show

internal class UserPictureRequestListener(private val userid: String,
                                 private val fragment: HomeV2Fragment,
                                 private val userName: String?) : RequestListener<Drawable?> {
    override fun onLoadFailed(e: GlideException?,
                              model: Any?,
                              target: Target<Drawable?>,
                              isFirstResource: Boolean): Boolean {
        // userid must parse as an Int or toInt throws; "14" gives yellow and "7" gives green.
        fragment.binding.userPro.txtUserName.setBackgroundResource(if (userid.toInt() % 2 == 0) R.drawable.background_circle_yellow else R.drawable.background_circle_green)
        fragment.binding.userPro.imgPictureUser.hide()
        fragment.binding.userPro.txtUserName.show()
        if (userName != null && userName.isNotEmpty()) {
            // Takes the first letters before and after the first space: "Anna Marie" gives "AM",
            // while "Anna " has nothing after the space and gives "A". A null or empty name leaves
            // the text unchanged.
            if (userName.contains(" ") && userName.length > userName.indexOf(" ") + 1) {
                val prenomNom = "" + userName[0] + userName[userName.indexOf(" ") + 1]
                fragment.binding.userPro.txtUserName.text = prenomNom
            } else {
                fragment.binding.userPro.txtUserName.text = userName[0].toString()
            }
        }
        // Returning false lets Glide pass the failure on to the target as usual.
        return false
    }

    override fun onResourceReady(resource: Drawable?,
                                 model: Any?,
                                 target: Target<Drawable?>,
                                 dataSource: DataSource?,
                                 isFirstResource: Boolean): Boolean {
        // Glide sets the image normally; the text view is not hidden again here.
        return false
    }

}
