/*
 * Extension helpers that turn profile models into display text: a nickname as UiText, with a
 * string-resource fallback when the author is null, and a whitespace-normalized bio.
 */
package com.dalnoren.sdk.ui.profile.common

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.MinimalProfile
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText

fun MinimalProfile?.getUiNickname(currentUserProfile: CurrentUserProfile?) : UiText {
    return when (this) {
        null -> UiText.StringResource(R.string.author_deleted)
        else -> if (this.userId == currentUserProfile?.userId) {
            UiText.DynamicString(currentUserProfile.nickname)
        } else UiText.DynamicString(this.nickname)
    }
}

fun Profile.getCleanedBio(): String? {
    val raw = bio ?: return null

    // Example: "hi  \n   \n\nyo" becomes "hi\nyo", and a bio of only whitespace ends up empty, so
    // null is returned.
    val cleaned = raw
        // 1. Trim trailing spaces on each line
        .lines()
        .joinToString("\n") { it.replace(Regex("\\s+$"), "") }
        // 2. Collapse multiple newlines to a single one
        .replace(Regex("\n{2,}"), "\n")
        // 3. Trim overall whitespace
        .trim()

    return cleaned.takeIf { it.isNotEmpty() }
}
