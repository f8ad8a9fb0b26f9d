/*
 * Acts as a no-argument callback bound to one CreatePostViewModel, so a UI element can trigger its
 * navigateToCommunityGuidelines action through the bound receiver when invoked.
 */
package com.dalnoren.sdk.ui.posts.create

import kotlin.jvm.internal.FunctionReferenceImpl

private class NavigateToCommunityGuidelinesReference(
    receiver: CreatePostViewModel,
) : FunctionReferenceImpl(
    0,
    receiver,
    CreatePostViewModel::class.java,
    "navigateToCommunityGuidelines",
    "navigateToCommunityGuidelines()V",
    0,
), () -> Unit {

    override fun invoke() {
        (boundReceiver as CreatePostViewModel).navigateToCommunityGuidelines()
    }
}
