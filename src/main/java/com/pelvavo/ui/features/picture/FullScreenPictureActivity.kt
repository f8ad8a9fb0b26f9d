package com.pelvavo.ui.features.picture

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.pelvavo.R
import kotlinx.android.synthetic.main.activity_full_screen_picture.*

class FullScreenPictureActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_picture)

        // The caller passes the image address under the "IMAGE_URL" extra.
        val url = intent.getStringExtra("IMAGE_URL")

        // Tapping the cross closes this screen the same way the back button does.
        crossview.setOnClickListener {
            onBackPressed()
        }
        Glide.with(applicationContext)
            .load(url)
            .into(fullscreen_content)
    }
}
