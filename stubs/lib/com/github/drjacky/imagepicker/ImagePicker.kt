// Stand-in for the ImagePicker library (com.github.drjacky.imagepicker), which no package registry
// serves. It holds only the members the app calls and hands on to the system's own image chooser:
// the result is RESULT_OK with the picked image's Uri as data, or RESULT_CANCELED.
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

class ImagePicker {
    class Builder(@Suppress("UNUSED_PARAMETER") activity: Activity) {
        private var galleryOnly = false

        /** Offers the gallery's pictures only, not every document provider. */
        fun galleryOnly() = apply { galleryOnly = true }

        fun createIntent(): Intent =
            if (galleryOnly) Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            else Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
    }

    companion object {
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"

        fun with(activity: Activity) = Builder(activity)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error"
    }
}
