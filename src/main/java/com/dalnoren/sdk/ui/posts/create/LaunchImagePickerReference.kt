/*
 * Acts as a no-argument function bound to one ImagePicker; calling it casts the stored receiver
 * back to ImagePicker and starts its launch.
 */
package com.dalnoren.sdk.ui.posts.create

import com.dalnoren.sdk.ui.utils.ImagePicker
import kotlin.jvm.internal.FunctionReferenceImpl

private class LaunchImagePickerReference(
    receiver: ImagePicker,
) : FunctionReferenceImpl(
    0,
    receiver,
    ImagePicker::class.java,
    "launch",
    "launch()V",
    0,
), () -> Unit {

    override fun invoke() {
        (boundReceiver as ImagePicker).launch()
    }
}
