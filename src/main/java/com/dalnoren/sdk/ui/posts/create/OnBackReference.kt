/*
 * Provides a no-argument callback, visible within the module, that routes back actions to the
 * onBack method of the bound CreatePostViewModel.
 */
package com.dalnoren.sdk.ui.posts.create

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBackReference(
    receiver: CreatePostViewModel,
) : FunctionReferenceImpl(
    0,
    receiver,
    CreatePostViewModel::class.java,
    "onBack",
    "onBack()V",
    0,
), () -> Unit {

    override fun invoke() {
        (boundReceiver as CreatePostViewModel).onBack()
    }
}
