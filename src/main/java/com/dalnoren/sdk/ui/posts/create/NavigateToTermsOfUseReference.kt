/*
 * Wraps one CreatePostViewModel as a no-argument callback whose invocation casts the bound
 * receiver back and calls navigateToTermsOfUse on it.
 */
package com.dalnoren.sdk.ui.posts.create

import kotlin.jvm.internal.FunctionReferenceImpl

private class NavigateToTermsOfUseReference(
    receiver: CreatePostViewModel,
) : FunctionReferenceImpl(
    0,
    receiver,
    CreatePostViewModel::class.java,
    "navigateToTermsOfUse",
    "navigateToTermsOfUse()V",
    0,
), () -> Unit {

    override fun invoke() {
        (boundReceiver as CreatePostViewModel).navigateToTermsOfUse()
    }
}
