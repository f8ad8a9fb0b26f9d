/*
 * Renders a composer for an item draft: a picture button, a multi-line text field with optional
 * attached media and error captions, a send button, and, when enabled, a row of legal links. The
 * text lives in a local TextFieldValue seeded from state.item.text and resynced when that text
 * changes. Edits go up through onTextChanged, and picked images go up through onImageUpdated,
 * which receives null when the image is removed. Focus and keyboard visibility are tracked
 * together so that onFocused fires only while the field is focused and the keyboard is open.
 * Enabled, error and loading visuals are all derived from UiState flags, and three previews show
 * an empty draft, a short draft and an eight-line draft.
 */
package com.dalnoren.sdk.ui.comments.components

import com.dalnoren.sdk.test.mock.MockPosts
import com.dalnoren.sdk.domain.model.Comment
import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusFilledIconButton
import com.dalnoren.sdk.ui.components.OctopusLinkedText2
import com.dalnoren.sdk.ui.components.OctopusMediaField
import com.dalnoren.sdk.ui.components.OctopusOutlinedIconButton
import com.dalnoren.sdk.ui.components.OctopusOutlinedTextFieldDefaults
import com.dalnoren.sdk.ui.components.OctopusTextField
import com.dalnoren.sdk.ui.utils.rememberImagePicker
import com.dalnoren.sdk.ui.utils.onKeyboardVisibilityChanged

/**
 * Input field component for creating an item draft.
 *
 * @param state The current state of the input field from ViewModel
 * @param placeholder Placeholder text
 * @param onTextChanged Callback when text changes
 * @param onImageUpdated Callback when image is updated
 * @param onFocused Callback when input is focused
 * @param onSend Callback when send button is clicked
 * @param onNavigateToTermsOfUse Callback to navigate to terms of use
 * @param onNavigateToPrivacyPolicy Callback to navigate to privacy policy
 * @param onNavigateToCommunityGuidelines Callback to navigate to community guidelines
 * @param modifier Modifier for customization
 * @param requester FocusRequester to programmatically focus the input
 * @param addPictureIcon Icon for add picture button
 * @param deleteIcon Icon for delete button
 * @param sendIcon Icon for send button
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun <T : OctopusItem.Draft> OctopusItemInputField(
    state: OctopusItemInputFieldViewModel.UiState<T>,
    placeholder: String,
    onTextChanged: (String) -> Unit,
    onImageUpdated: (Uri?) -> Unit,
    onFocused: () -> Unit,
    onSend: () -> Unit,
    onNavigateToTermsOfUse: () -> Unit,
    onNavigateToPrivacyPolicy: () -> Unit,
    onNavigateToCommunityGuidelines: () -> Unit,
    modifier: Modifier = Modifier,
    requester: FocusRequester = remember { FocusRequester() },
    addPictureIcon: Painter = OctopusTheme.icons.content.comment.creation.addPicture(),
    deleteIcon: Painter = OctopusTheme.icons.content.delete(),
    sendIcon: Painter = OctopusTheme.icons.content.comment.creation.create(),
) {
    // Local TextFieldValue to manage cursor position correctly
    var textFieldValue by remember {
        // The cursor starts at the end of the existing text, so a draft text of "Court" gives
        // TextRange(5). The remember has no keys, so this value is built only once for this
        // composition; later external text changes arrive through the LaunchedEffect below
        // instead.
        mutableStateOf(TextFieldValue(state.item.text, TextRange(state.item.text.length)))
    }

    // Written only by onFocusChanged on the text field. It drives the border and background colour
    // choices and the onFocused effect.
    var isFocused by remember {
        mutableStateOf(false)
    }

    // Track when keyboard visibility changes (not just IME visible)
    var isKeyboardVisible by remember {
        // Set by the onKeyboardVisibilityChanged modifier on the outer Column, which reports each
        // visibility change.
        mutableStateOf(false)
    }

    // Track when keyboard is opened (not just IME visible)
    // Reset to false when keyboard visibility changes from open to close
    val imeIsVisible = WindowInsets.isImeVisible
    // Keyed on both inputs, so a new state holding their conjunction is created whenever either
    // one changes. It is true only when the tracked keyboard flag and WindowInsets.isImeVisible
    // both report the keyboard as shown.
    var isKeyboardVisibleAndOpened by remember(isKeyboardVisible, imeIsVisible) {
        mutableStateOf(isKeyboardVisible && imeIsVisible)
    }

    // The picker reports its result straight to onImageUpdated; the add-picture button starts it
    // through launcher::launch.
    val launcher = rememberImagePicker(onImageUpdated)

    // Sync TextFieldValue when state changes externally
    LaunchedEffect(state.item.text) {
        // The comparison skips the echo of this field's own edits, because onValueChange has
        // already stored the same text locally. Using copy instead of building a new value keeps
        // the current selection rather than moving the cursor to the end.
        if (textFieldValue.text != state.item.text) {
            textFieldValue = textFieldValue.copy(text = state.item.text)
        }
    }

    // Call onFocused when focused AND keyboard becomes visible
    LaunchedEffect(isFocused, isKeyboardVisibleAndOpened) {
        // Runs whenever either key changes, so onFocused fires again each time both become true,
        // for example when the keyboard is closed and reopened while the field keeps focus.
        if (isFocused && isKeyboardVisibleAndOpened) {
            onFocused()
        }
    }

    // Only the top corners are rounded. The shape is remembered so that clip and border share the
    // same instance.
    val shape = remember { RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp) }

    // The border gradient runs from gray300 at the top to transparent at the halfway point, so
    // mostly the upper edge shows. verticalScroll lets tall content scroll inside the available
    // height, and animateContentSize animates the height as lines or media are added or removed.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(OctopusTheme.colorScheme.background)
            .border(
                width = 1.dp,
                brush = Brush.verticalGradient(
                    0f to OctopusTheme.colorScheme.gray300,
                    0.5f to Color.Transparent
                ),
                shape = shape
            )
            .verticalScroll(rememberScrollState())
            .animateContentSize()
            .onKeyboardVisibilityChanged { isKeyboardVisible = it },
    ) {
        // Bottom alignment keeps both 40dp buttons level with the bottom of the text box while it
        // grows up to seven lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Add picture button
            OctopusOutlinedIconButton(
                icon = addPictureIcon,
                contentDescription = stringResource(R.string.accessibility_content_add_picture),
                onClick = launcher::launch,
                enabled = state.isEditable,
                modifier = Modifier.size(40.dp),
            )

            // Text field
            Column(
                modifier = Modifier.weight(1f),
            ) {
                val borderColors = OctopusOutlinedTextFieldDefaults.borderColors()
                val colors = OctopusOutlinedTextFieldDefaults.colors()

                // Order decides precedence: disabled beats focused, and focused beats error. A
                // focused field with errors therefore shows the focused colour, and the error
                // colour appears only once focus leaves.
                val borderColor = when {
                    !state.isEditable -> borderColors.disabledColor
                    isFocused -> borderColors.focusedColor
                    state.hasErrors -> borderColors.errorColor
                    else -> borderColors.unfocusedColor
                }
                // Same precedence as the border colour, so the background and border always
                // describe the same state.
                val backgroundColor = when {
                    !state.isEditable -> colors.disabledContainerColor
                    isFocused -> colors.focusedContainerColor
                    state.hasErrors -> colors.errorContainerColor
                    else -> colors.unfocusedContainerColor
                }

                // The text field and any attached media sit in one 8dp rounded box that shares a
                // single border and background.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, borderColor, shape = RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .background(backgroundColor),
                ) {
                    // onValueChange stores the whole value locally, keeping cursor and selection,
                    // and passes only the plain text upward. Input is capped at seven visible
                    // lines, with sentence capitalisation on the keyboard.
                    OctopusTextField(
                        value = textFieldValue,
                        onValueChange = {
                            textFieldValue = it
                            onTextChanged(it.text)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(requester)
                            .onFocusChanged { focusState ->
                                isFocused = focusState.isFocused
                            },
                        enabled = state.isEditable,
                        singleLine = false,
                        maxLines = 7,
                        minLines = 1,
                        textStyle = OctopusTheme.typography.body2,
                        placeholder = placeholder,
                        isError = state.hasErrors,
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
                    )

                    // Media field
                    val media = state.item.media
                    // Media comes only from state, never from local state, so removing it depends
                    // on the caller clearing it after onImageUpdated(null). The height is capped
                    // at 150dp and the image is scaled with FillHeight inside that cap.
                    if (media != null) {
                        OctopusMediaField(
                            media = media,
                            onDeleteImage = { onImageUpdated(null) },
                            modifier = Modifier
                                .heightIn(max = 150.dp)
                                .padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                            painter = deleteIcon,
                            enabled = state.isEditable,
                            contentScale = ContentScale.FillHeight,
                        )
                    }
                }

                // Error messages
                val errorMessages = listOfNotNull(
                    state.textError?.asString(),
                    state.mediaError?.asString(),
                    state.serverErrors?.asString(),
                ).takeIf { it.isNotEmpty() }

                // The list collects text, media and server errors, with any null ones dropped.
                // takeIf turns an empty list into null, so nothing renders when there are no
                // errors. Each message gets its own caption below the box, in the fixed order
                // text, media, server.
                errorMessages?.forEach { errorMessage ->
                    Text(
                        text = errorMessage,
                        modifier = Modifier.padding(top = 4.dp),
                        color = OctopusTheme.colorScheme.alert,
                        style = OctopusTheme.typography.caption2,
                    )
                }
            }

            // Send button
            OctopusFilledIconButton(
                icon = sendIcon,
                contentDescription = stringResource(R.string.accessibility_content_send),
                onClick = onSend,
                enabled = state.canSend,
                loading = state.isSending,
                modifier = Modifier.size(40.dp),
            )
        }

        // The legal row is shown only when state.showCguText is set. The three navigation
        // callbacks are passed as a list in the order terms of use, privacy policy, community
        // guidelines.
        if (state.showCguText) {
            HorizontalDivider(color = OctopusTheme.colorScheme.gray300)
            OctopusLinkedText2(
                text = stringResource(R.string.content_create_legal_term_of_use_privacy_policy_community_guidelines),
                actions = listOf(
                    onNavigateToTermsOfUse,
                    onNavigateToPrivacyPolicy,
                    onNavigateToCommunityGuidelines
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(OctopusTheme.colorScheme.background)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = OctopusTheme.colorScheme.gray900,
                style = OctopusTheme.typography.caption2.medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}

// Previews

@PreviewLightDark
@Composable
private fun OctopusItemInputFieldEmptyPreview() {
    // Empty draft built from MockPosts.default; every UiState field other than item keeps its
    // default.
    OctopusTheme {
        OctopusItemInputField(
            state = OctopusItemInputFieldViewModel.UiState(
                item = Comment.Draft(post = MockPosts.default)
            ),
            placeholder = "Ajouter un commentaire",
            onTextChanged = { },
            onImageUpdated = { },
            onFocused = { },
            onSend = { },
            onNavigateToTermsOfUse = { },
            onNavigateToPrivacyPolicy = { },
            onNavigateToCommunityGuidelines = { }
        )
    }
}

@PreviewLightDark
@Composable
private fun OctopusItemInputFieldShortTextPreview() {
    // A one-word draft that stays on a single line.
    OctopusTheme {
        OctopusItemInputField(
            state = OctopusItemInputFieldViewModel.UiState(
                item = Comment.Draft(post = MockPosts.default).copy(text = "Court")
            ),
            placeholder = "Ajouter un commentaire",
            onTextChanged = { },
            onImageUpdated = { },
            onFocused = { },
            onSend = { },
            onNavigateToTermsOfUse = { },
            onNavigateToPrivacyPolicy = { },
            onNavigateToCommunityGuidelines = { }
        )
    }
}

@PreviewLightDark
@Composable
private fun OctopusItemInputFieldMultilinePreview() {
    // Eight lines, a to h, one more than maxLines = 7, so the text field has to show its overflow
    // behaviour.
    OctopusTheme {
        OctopusItemInputField(
            state = OctopusItemInputFieldViewModel.UiState(
                item = Comment.Draft(post = MockPosts.default).copy(text = "a\nb\nc\nd\ne\nf\ng\nh")
            ),
            placeholder = "Ajouter un commentaire",
            onTextChanged = { },
            onImageUpdated = { },
            onFocused = { },
            onSend = { },
            onNavigateToTermsOfUse = { },
            onNavigateToPrivacyPolicy = { },
            onNavigateToCommunityGuidelines = { }
        )
    }
}
