/*
 * Shows one image full screen: it loads the URL passed in the "IMAGE_URL" extra into the content
 * view with Glide, and the cross view closes the screen through the back action.
 */
package com.pelvavo.ui.features.picture

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.pelvavo.R
import android.view.View
import android.widget.ImageView

class FullScreenPictureActivity : AppCompatActivity() {
    /**
     * Both views are looked up on every access, and !! throws if the id is missing, so they work
     * only after setContentView.
     */
    private val crossview get() = findViewById<View>(R.id.crossview)!!
    private val fullscreen_content get() = findViewById<ImageView>(R.id.fullscreen_content)!!

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_picture)

        // Callers must put IMAGE_URL in the intent; without it url is null.
        val url = intent.getStringExtra("IMAGE_URL")

        crossview.setOnClickListener {
            onBackPressed()
        }
        Glide.with(applicationContext)
            .load(url)
            .into(fullscreen_content)
    }
}
