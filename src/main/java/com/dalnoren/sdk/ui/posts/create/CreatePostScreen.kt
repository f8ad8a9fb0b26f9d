/*
 * Builds the post composer: a scaffolded screen whose scrollable editor lets the user pick a
 * topic, write text, and attach a picture or a poll, above a bottom bar with attachment buttons,
 * the publish button and legal links. All data comes from a CreatePostViewModel that Koin resolves
 * under a key built from the draft type and topic id. Because the scaffold and the content use the
 * same key, they get one instance when they share a ViewModel store owner. The composables read
 * its UiState as lifecycle-aware state and send every edit, navigation request and dialog answer
 * back to it. Locally they keep only the text-field value, a focus flag and the sheet's
 * visibility.
 */
package com.dalnoren.sdk.ui.posts.create

import com.dalnoren.sdk.ui.components.OctopusSmallButton
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.components.NavigationIconType
import com.dalnoren.sdk.ui.components.OctopusConfirmAlertDialog
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusLinkedText2
import com.dalnoren.sdk.ui.components.OctopusMediaField
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.components.OctopusSmallOutlinedButton
import com.dalnoren.sdk.ui.components.OctopusTextField
import com.dalnoren.sdk.ui.topics.selection.TopicSelectionSheet
import com.dalnoren.sdk.ui.posts.components.PollField
import com.dalnoren.sdk.ui.profile.current.avatar.CurrentUserProfileAvatar
import com.dalnoren.sdk.ui.utils.rememberImagePicker
import com.dalnoren.sdk.ui.utils.safeImePadding
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Wraps the editor in the shared scaffold with a close icon. The close action clears focus before
 * calling onBack, so no field stays focused while the view model handles the request, and the
 * scaffold's content padding is passed down to the content.
 */
@Composable
fun CreatePostScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    type: Post.Draft.Type = Post.Draft.Type.TEXT,
    topicId: String? = null,
) {
    OctopusContent {
        val focusManager = LocalFocusManager.current

        // The key joins type and topicId, for example TEXT with no topic gives
        // "createPost_TEXT_null". Each type and topic pair gets its own instance and the same pair
        // reuses one; parametersOf reaches the factory only when a new instance is created.
        val vm =
            koinViewModel<CreatePostViewModel>(key = "createPost_${type}_$topicId") {
                parametersOf(type, topicId)
            }
        val state by vm.state.collectAsStateWithLifecycle()

        OctopusScaffold(
            viewModel = vm,
            onBack = {
                focusManager.clearFocus()
                vm.onBack()
            },
            title = stringResource(R.string.post_create_title),
            modifier = modifier.then(Modifier.fillMaxSize().background(OctopusTheme.colorScheme.background)),
            content = {
                CreatePostContent(
                    navController,
                    modifier = Modifier.padding(it),
                    type = type,
                    topicId = topicId,
                )
            },
            navigationIcon = NavigationIconType.Close,
        )
    }
}

/**
 * Builds the composer's body, which the previews also call without the scaffold. It resolves the
 * view model with the same key and parameters as CreatePostScreen. It keeps the editable
 * TextFieldValue locally to preserve the cursor, and stacks a weighted scrolling editor, an error
 * list and an attachment and publish bar.
 */
@Composable
fun CreatePostContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    type: Post.Draft.Type = Post.Draft.Type.TEXT,
    topicId: String? = null,
) {
    // The vm supplied here is used only for the snackbar host; all post logic goes through the
    // CreatePostViewModel resolved below.
    OctopusScreenContent(navController, modifier) { vm ->
        val context = LocalContext.current
        val focusManager = LocalFocusManager.current
        val coroutineScope = rememberCoroutineScope()

        val key = "createPost_${type}_$topicId"
        val viewModel = koinViewModel<CreatePostViewModel>(key = key) { parametersOf(type, topicId) }

        val state by viewModel.state.collectAsStateWithLifecycle()

        val scrollState = rememberScrollState()
        val focusRequester = remember { FocusRequester() }
        var focusApplied by remember { mutableStateOf(false) }
        val bringIntoViewRequester = remember { BringIntoViewRequester() }

        val currentPost = state.post

        // Enabled unconditionally, so a system back press never leaves the screen directly; the
        // view model's onBack decides what happens, the same path the close icon takes.
        BackHandler(enabled = true, onBack = viewModel::onBack)

        var showTopicSelectionSheet by remember { mutableStateOf(false) }

        // Keyed on isLoading, so when loading finishes the value is rebuilt from the loaded draft
        // with the cursor at the end. For example, a loaded "Hello" gives TextRange(5). Between
        // loading changes the same value survives recomposition and keeps the user's selection.
        var textField by remember(state.isLoading) {
            mutableStateOf(TextFieldValue(currentPost.text, TextRange(currentPost.text.length)))
        }

        // Resyncs the field when the view model changes the text by itself. The inequality check
        // matters: a keystroke has already set textField before calling updateText, so when the
        // state echoes that text back nothing is replaced and the cursor is not thrown to the end.
        LaunchedEffect(currentPost.text) {
            if (currentPost.text != textField.text) {
                textField = TextFieldValue(
                    text = currentPost.text,
                    selection = TextRange(currentPost.text.length),
                )
            }
        }

        // Mirrors the nullable showTopicSelection flag into the local sheet visibility, treating
        // null as hidden. Focus is cleared before the sheet opens, so the text field is no longer
        // focused behind it.
        LaunchedEffect(state.showTopicSelection) {
            val show = state.showTopicSelection == true
            if (show) focusManager.clearFocus()
            showTopicSelectionSheet = show
        }

        // Picked image URIs go to updatePicture together with the context; the delete action on
        // the media field calls the same method with null.
        val imagePicker = rememberImagePicker { uri ->
            viewModel.updatePicture(context, uri)
        }

        Column(
            modifier = Modifier.Companion
                .fillMaxSize()
                .safeImePadding(),
        ) {
            // weight(1f) gives the editor all the height left after the error list and bottom bar
            // are measured. Those two stay pinned at the bottom and only this part scrolls.
            Box(modifier = Modifier.Companion.weight(1f)) {
                Column(
                    modifier =
                    Modifier.Companion
                        .fillMaxSize()
                        .padding(16.dp)
                        .verticalScroll(scrollState),
                ) {
                    Row(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Companion.CenterVertically,
                    ) {
                        CurrentUserProfileAvatar(
                            modifier = Modifier.Companion.size(32.dp),
                            showNotificationBadge = false,
                        )
                        // Falls back to the selection prompt when the draft has no topic; the same
                        // string serves as the chip's accessibility description.
                        val topicName = currentPost.topic?.name ?: stringResource(R.string.post_create_topic_selection_button)

                        // The chip responds to taps only while the draft is editable. Otherwise it
                        // still renders and announces itself as a value picker with its text and
                        // icon merged, but ignores taps.
                        Box(
                            Modifier.Companion
                                .minimumInteractiveComponentSize()
                                .clip(RoundedCornerShape(64.dp))
                                .background(OctopusTheme.colorScheme.gray300)
                                .then(
                                    if (state.isEditable) Modifier.Companion.clickable { viewModel.showTopicSelection() } else Modifier
                                )
                                .semantics(mergeDescendants = true) {
                                    role = Role.ValuePicker
                                    contentDescription = topicName
                                }
                                .padding(start = 16.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.Companion.CenterVertically,
                            ) {
                                Text(
                                    text = topicName,
                                    color = OctopusTheme.colorScheme.gray900,
                                    style = OctopusTheme.typography.body2.medium,
                                )
                                Icon(
                                    painter = OctopusTheme.icons.content.post.creation
                                        .topicSelection(),
                                    contentDescription = "Expand topics",
                                    tint = OctopusTheme.colorScheme.gray500,
                                )
                            }
                        }
                    }

                    Spacer(Modifier.Companion.height(8.dp))

                    // Each change updates the local value first, so selection and composition stay
                    // intact, then passes only the plain text to the view model.
                    OctopusTextField(
                        value = textField,
                        onValueChange = { value ->
                            textField = value
                            viewModel.updateText(value.text)
                        },
                        enabled = state.isEditable,
                        textStyle = OctopusTheme.typography.body2,
                        placeholder = stringResource(R.string.post_create_text_placeholder),
                        keyboardOptions =
                        KeyboardOptions.Default.copy(
                            capitalization = KeyboardCapitalization.Sentences,
                        ),
                        maxLines = 300,
                        minLines = 2,
                        contentPadding = PaddingValues(vertical = 8.dp),
                        modifier =
                        Modifier.Companion
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .bringIntoViewRequester(bringIntoViewRequester)
                            .focusRequester(focusRequester)
                            .onGloballyPositioned {
                                // focusApplied limits the automatic focus request to the first
                                // layout. Without it, every later position change, such as
                                // scrolling or growing text, would pull focus back to this field
                                // from the poll inputs.
                                if (!focusApplied) {
                                    focusRequester.requestFocus()
                                    focusApplied = true
                                }
                            },
                        onTextLayout = { textLayoutResult ->
                            // Keep the cursor visible
                            val cursorRect = textLayoutResult.getCursorRect(textField.selection.start)
                            coroutineScope.launch { bringIntoViewRequester.bringIntoView(cursorRect) }
                        },
                    )

                    // The media field is shown only when the draft holds media, and deleting it is
                    // disabled whenever the draft is not editable.
                    val media = currentPost.media
                    if (media != null) {
                        Spacer(Modifier.Companion.height(16.dp))
                        OctopusMediaField(
                            media = media,
                            onDeleteImage = { viewModel.updatePicture(context, null) },
                            enabled = state.isEditable,
                            painter = OctopusTheme.icons.content.post.creation
                                .deletePicture(),
                        )
                    }

                    val poll = currentPost.poll
                    if (poll != null) {
                        Spacer(Modifier.Companion.height(16.dp))
                        // pollAnswersErrors pairs each answer with an optional error, and answers
                        // without one are dropped before the map is built. For example, (a, null)
                        // and (b, e) give {b to e}. The poll takes focus automatically only when
                        // the draft already has text.
                        PollField(
                            poll = poll,
                            errors = state.pollAnswersErrors.mapNotNull { (answer, error) -> error?.let { answer to it } }.toMap(),
                            onPollChanged = { viewModel.updatePoll(it) },
                            enabled = state.isEditable,
                            autoFocus = currentPost.text.isNotEmpty(),
                            modifier = Modifier.Companion.fillMaxWidth(),
                        )
                    } else if (media == null) {
                        // When neither a poll nor a picture is shown, a blank 150dp area below the
                        // text refocuses the text field on tap. It shows no ripple and is hidden
                        // from accessibility services.
                        val interactionSource = remember { MutableInteractionSource() }
                        Box(
                            modifier =
                            Modifier.Companion
                                .fillMaxWidth()
                                .height(150.dp)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                ) {
                                    focusRequester.requestFocus()
                                }.semantics { hideFromAccessibility() },
                        )
                    }
                }

                // Aligned to the bottom of the weighted box, so snackbars appear over the editor
                // just above the error list and bottom bar.
                OctopusSnackbarHost(
                    vm,
                    modifier = Modifier.Companion.align(Alignment.Companion.BottomCenter),
                )
            }

            // Collects up to five error messages in a fixed order: topic, text, media, poll, then
            // other, skipping nulls. The divider and texts are emitted only if at least one
            // message exists, so with no errors this region takes no space.
            listOfNotNull(
                state.topicError?.message,
                state.textError?.message,
                state.mediaError?.message,
                state.pollError?.message,
                state.otherError?.message,
            ).takeIf { it.isNotEmpty() }
                ?.let {
                    HorizontalDivider(color = OctopusTheme.colorScheme.alert)
                    it.forEach {
                        Text(
                            text = it.asString(),
                            modifier = Modifier.Companion.padding(horizontal = 16.dp, vertical = 8.dp),
                            color = OctopusTheme.colorScheme.alert,
                            style = OctopusTheme.typography.caption2,
                        )
                    }
                }

            // The shape is remembered because it never changes. The border gradient runs from
            // gray300 at the top to transparent halfway down, so only the rounded top edge shows a
            // line. animateContentSize smooths the height change when the attachment row or legal
            // text appears or disappears.
            val bottomShape = remember { RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp) }
            Column(
                modifier =
                Modifier.Companion
                    .fillMaxWidth()
                    .clip(bottomShape)
                    .border(
                        1.dp,
                        Brush.Companion.verticalGradient(
                            0f to OctopusTheme.colorScheme.gray300,
                            0.5f to Color.Companion.Transparent,
                        ),
                        bottomShape,
                    ).background(OctopusTheme.colorScheme.background)
                    .animateContentSize(),
            ) {
                // The attachment row exists only while the draft has no poll. Once media is set,
                // the poll button is hidden, so a poll cannot be added next to a picture. Both
                // buttons are disabled only while sending.
                if (currentPost.poll == null) {
                    Row(
                        modifier =
                        Modifier.Companion
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Companion.CenterVertically,
                    ) {
                        OctopusSmallOutlinedButton(
                            onClick = { imagePicker.launch() },
                            text = stringResource(R.string.content_create_add_picture),
                            enabled = !state.isSending,
                            icon = OctopusTheme.icons.content.post.creation
                                .addPicture(),
                        )
                        if (currentPost.media == null) {
                            // Passes a default Post.Draft.Poll to the view model; once the state
                            // carries a poll, this whole row disappears and the PollField is shown
                            // instead.
                            OctopusSmallOutlinedButton(
                                onClick = { viewModel.updatePoll(Post.Draft.Poll()) },
                                text = stringResource(R.string.content_create_add_poll),
                                enabled = !state.isSending,
                                icon = OctopusTheme.icons.content.post.creation
                                    .addPoll(),
                            )
                        }
                    }
                }

                // The publish button sits in the screen's own bottom bar: the host's theme may leave the
                // top bar without actions.
                Row(
                    modifier = Modifier.Companion.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.End,
                ) {
                    scaffoldActions(viewModel, state)
                }

                // Shown only when the state sets showCguText. The single string resource is given
                // three navigation actions in a fixed order: terms of use, privacy policy, then
                // community guidelines.
                if (state.showCguText) {
                    HorizontalDivider(color = OctopusTheme.colorScheme.gray300)
                    val linkedText = stringResource(R.string.content_create_legal_term_of_use_privacy_policy_community_guidelines)
                    OctopusLinkedText2(
                        text = linkedText,
                        actions = listOf(
                            viewModel::navigateToTermsOfUse,
                            viewModel::navigateToPrivacyPolicy,
                            viewModel::navigateToCommunityGuidelines,
                        ),
                        style = OctopusTheme.typography.caption2.medium,
                        color = OctopusTheme.colorScheme.gray900,
                        textAlign = TextAlign.Companion.Center,
                        modifier =
                        Modifier.Companion
                            .fillMaxWidth()
                            .background(OctopusTheme.colorScheme.background)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
        }

        // The sheet is always composed and its visibility comes from the local flag. Dismissing
        // asks the view model to clear showTopicSelection, which the effect above turns into a
        // hidden sheet, while a selection only calls updateTopic.
        TopicSelectionSheet(
            selectedTopic = currentPost.topic,
            visible = showTopicSelectionSheet,
            onTopicSelected = { viewModel.updateTopic(it) },
            onDismiss = { viewModel.showTopicSelection(false) },
        )

        // Confirming passes true to the view model and also clears focus; declining passes false
        // and leaves focus as it was.
        if (state.showUnsavedChangesDialog) {
            OctopusConfirmAlertDialog(
                text = stringResource(R.string.common_cancel_modifications),
                confirmButtonText = stringResource(R.string.common_yes),
                dismissButtonText = stringResource(R.string.common_no),
                onConfirm = {
                    viewModel.dismissUnsavedChangesDialog(true)
                    focusManager.clearFocus()
                },
                onDismiss = {
                    viewModel.dismissUnsavedChangesDialog(false)
                },
            )
        }
    }
}

/**
 * Previews the text composer with the default TEXT type and no topic. The view model comes from
 * koinViewModel, so the preview needs a started Koin context.
 */
@Composable
private fun CreatePostScreenPreview() {
    OctopusTheme {
        CreatePostContent(
            navController = rememberNavController(),
        )
    }
}

/**
 * Same as the text preview but with the POLL type, which resolves a separate view model under the
 * key "createPost_POLL_null".
 */
@Composable
private fun CreatePostScreenPollPreview() {
    OctopusTheme {
        CreatePostContent(
            navController = rememberNavController(),
            type = Post.Draft.Type.POLL,
        )
    }
}

/** The publish button of the create-post screen, enabled once the draft can be sent. */
@Composable
private fun scaffoldActions(viewModel: CreatePostViewModel, state: CreatePostViewModel.UiState) {
    // onClick refers to sendPost directly. enabled follows canSend and the loading indicator
    // follows isSending, each read from the state on its own.
    OctopusSmallButton(
        text = stringResource(R.string.post_create_button),
        onClick = viewModel::sendPost,
        enabled = state.canSend,
        loading = state.isSending,
    )
}
