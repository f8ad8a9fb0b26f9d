/*
 * Wraps the photo picker launcher in a small ImagePicker handle that a composable can call to
 * request a single image.
 */
package com.dalnoren.sdk.ui.utils

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

fun interface ImagePicker {
    fun launch()
}

@Composable
fun rememberImagePicker(onImageSelected: (imageUri: Uri) -> Unit): ImagePicker {
    // A cancelled pick gives a null Uri, which is dropped, so the callback sees only a chosen
    // image.
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            onResult = { uri -> uri?.let { onImageSelected(it) } }
        )

    val launchPicker: () -> Unit =
        remember(launcher) {
            { launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
        }

    // Both remember calls key on the value before them, so the handle stays the same object while
    // the launcher does.
    val imagePicker =
        remember(launchPicker) {
            ImagePicker { launchPicker() }
        }
    return imagePicker
}
