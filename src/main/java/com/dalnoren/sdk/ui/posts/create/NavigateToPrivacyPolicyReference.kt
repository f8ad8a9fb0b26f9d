/*
 * Gives a no-argument callback bound to one CreatePostViewModel; invoking it casts the bound
 * receiver back and calls navigateToPrivacyPolicy on it.
 */
package com.dalnoren.sdk.ui.posts.create

import kotlin.jvm.internal.FunctionReferenceImpl

private class NavigateToPrivacyPolicyReference(
    receiver: CreatePostViewModel,
) : FunctionReferenceImpl(
    0,
    receiver,
    CreatePostViewModel::class.java,
    "navigateToPrivacyPolicy",
    "navigateToPrivacyPolicy()V",
    0,
), () -> Unit {

    override fun invoke() {
        (boundReceiver as CreatePostViewModel).navigateToPrivacyPolicy()
    }
}
