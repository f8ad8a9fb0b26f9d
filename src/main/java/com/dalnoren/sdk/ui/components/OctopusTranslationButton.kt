package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

/**
 * Button used to switch between the original post content and its translated version.
 *
 * Its text and behavior depend on the current displayed content:
 * - If the translated content is currently displayed, it shows:
 *   "View Original (Language)" when [originalLanguage] is provided, "View Original" otherwise.
 * - If the original content is currently displayed, it shows:
 *   "View Translation".
 *
 * The button is only responsible for displaying the label and emitting the click event.
 * The caller is responsible for updating its own UI state.
 *
 * @param showOriginal Indicates whether the button offers to show the original content,
 * i.e. whether the translated content is currently displayed.
 * @param originalLanguage Language of the original post content.
 * @param onClick Callback invoked when the button is clicked.
 * @param modifier Modifier applied to the button.
 */
@Composable
public fun OctopusTranslationButton(
    showOriginal: Boolean,
    originalLanguage: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val text = if (showOriginal) {
        // An empty language falls back to the generic label instead of formatting an empty
        // argument into the string. For example, "fr" gives the language-specific label and ""
        // gives the plain one.
        if (originalLanguage.isNotEmpty()) {
            stringResource(R.string.common_view_original_language, originalLanguage)
        } else {
            stringResource(R.string.common_view_original)
        }
    } else {
        // When showOriginal is false the original text is on screen, so originalLanguage is
        // ignored on this branch.
        stringResource(R.string.common_view_translation)
    }

    // The button keeps no toggle state, so the caller must flip showOriginal after onClick.
    OctopusActionButton(
        modifier = modifier,
        onClick = onClick,
        text = text,
    )
}

@PreviewLightDark
@Composable
private fun OctopusTranslationButtonPreview() {
    OctopusTheme {
        OctopusContent {
            OctopusTranslationButton(
                showOriginal = false,
                originalLanguage = "en",
                onClick = {},
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun OctopusTranslationButtonTranslatedPreview() {
    OctopusTheme {
        OctopusContent {
            OctopusTranslationButton(
                showOriginal = true,
                originalLanguage = "fr",
                onClick = {},
            )
        }
    }
}
