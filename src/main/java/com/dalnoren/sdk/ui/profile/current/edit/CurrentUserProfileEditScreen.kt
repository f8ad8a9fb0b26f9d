/*
 * Builds the screen where the current user edits their own profile: avatar, nickname and bio, with
 * a save button in a footer. CurrentUserProfileEditScreen wraps the content in a scaffold, and
 * CurrentUserProfileEditContent reads UiState from CurrentUserProfileEditViewModel. The content
 * forwards every text edit, picture change and save to that view model, so it holds the edited
 * profile. The screen keeps only local UI state: picture menu visibility, the nickname selection
 * and two focus requesters. The optional field argument decides what happens on entry (the picture
 * flow, or focus on nickname or bio), and any field flagged as app managed routes taps to
 * navigateToClientProfileEdit instead of editing in place.
 */
package com.dalnoren.sdk.ui.profile.current.edit

import com.dalnoren.sdk.ui.components.OctopusSmallButton
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.lineHeight125
import com.dalnoren.sdk.ui.components.MenuItem
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusMenuSheet
import com.dalnoren.sdk.ui.components.OctopusOutlinedTextField
import com.dalnoren.sdk.ui.components.OctopusPoweredBy
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.profile.components.ProfileAvatar
import com.dalnoren.sdk.ui.utils.rememberImagePicker
import com.dalnoren.sdk.ui.utils.safeImePadding
import kotlinx.coroutines.delay
import org.koin.compose.viewmodel.koinViewModel

/**
 * Entry point for the edit route; field is passed straight through to the content, where it
 * selects the initial picture or focus behaviour.
 */
@Composable
internal fun CurrentUserProfileEditScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    field: ProfileField? = null,
) {
    OctopusContent {
        val viewModel = koinViewModel<CurrentUserProfileEditViewModel>()
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // The method reference is remembered per view model so the scaffold receives the same
        // onBack instance on every recomposition rather than a new one.
        val onBack = remember(viewModel) { viewModel::onBack }

        // consumeWindowInsets marks the scaffold padding as already applied, so insets-aware
        // modifiers further down do not add the same space a second time.
        OctopusScaffold(
            viewModel = viewModel,
            modifier = modifier,
            title = stringResource(R.string.common_edit),
            onBack = onBack,
        ) { paddingValues ->
            CurrentUserProfileEditContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .consumeWindowInsets(paddingValues),
                navController = navController,
                field = field,
            )
        }
    }
}

/**
 * The opt-in is required by WindowInsets.isImeVisible, used to hide the powered-by footer while
 * the keyboard is open.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CurrentUserProfileEditContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    field: ProfileField? = null,
) {
    // OctopusScreenContent hands over screenViewModel, whose state supplies the community config
    // for the footer and which also drives the snackbar host at the end.
    OctopusScreenContent(
        navController = navController,
        modifier = modifier.safeImePadding(),
    ) { screenViewModel ->
        val context = LocalContext.current
        val viewModel = koinViewModel<CurrentUserProfileEditViewModel>()
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        val screenState by screenViewModel.state.collectAsStateWithLifecycle()
        // False on entry; only the hasPicture branch of onAvatarClick sets it, and every menu
        // action or dismissal clears it again.
        val showPictureMenu = remember { mutableStateOf(false) }
        // The picker result is passed to updatePicture together with the current context; the
        // callback is remembered per view model and context.
        val pictureLauncher = rememberImagePicker(
            onImageSelected = remember(viewModel, context) {
                { uri: Uri -> viewModel.updatePicture(context, uri) }
            }
        )
        // Keyed on uiState so the branch reads current flags; order matters: an app-managed
        // picture always navigates, even when a picture exists, an existing picture opens the
        // change/delete menu, and with no picture the picker opens directly.
        val onAvatarClick: () -> Unit = remember(uiState, viewModel, pictureLauncher) {
            {
                when {
                    uiState.appManagedPicture -> {
                        viewModel.navigateToClientProfileEdit(ProfileField.PICTURE)
                    }

                    uiState.hasPicture -> showPictureMenu.value = true
                    else -> pictureLauncher.launch()
                }
            }
        }

        val nicknameFocusRequester = remember { FocusRequester() }
        // The nickname field value is rebuilt from uiState on every recomposition, so the
        // selection is kept here; without it the caret would jump back to the start after each
        // keystroke.
        val nicknameSelection = remember { mutableStateOf(TextRange.Zero) }
        val bioFocusRequester = remember { FocusRequester() }
        // Runs when the screen enters composition and again whenever field changes, not when
        // uiState changes.
        LaunchedEffect(field) {
            when (field) {
                ProfileField.PICTURE -> {
                    // For an app-managed picture nothing happens on entry; the navigation branch
                    // of onAvatarClick is reached only by a tap.
                    if (!uiState.appManagedPicture) {
                        onAvatarClick()
                    }
                }

                ProfileField.NICKNAME,
                ProfileField.BIO,
                null -> {
                    // Both null and NICKNAME focus the nickname field; only BIO focuses the bio
                    // field.
                    val focusRequester = if (field == ProfileField.BIO) bioFocusRequester else nicknameFocusRequester
                    nicknameSelection.value = TextRange.Zero
                    // The 50 ms wait lets the first layout pass attach the requesters to their
                    // text fields before focus is requested.
                    delay(50)
                    focusRequester.requestFocus()
                    if (field == ProfileField.NICKNAME) {
                        // Only an explicit NICKNAME request selects the whole name, for example
                        // "Sam" gives TextRange(0, 3), so typing replaces it; with null the caret
                        // stays at the start.
                        nicknameSelection.value = TextRange(0, uiState.profile.nickname.length)
                    }
                }
            }
        }

        val onBack = remember(viewModel) { viewModel::onBack }
        BackHandler(onBack = onBack)

        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
            ) {
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The avatar gets the saved nickname from originalProfile, or an empty string
                    // when that is null, so it does not change while the nickname is being typed.
                    val displayProfile = uiState.profile.copy(
                        nickname = uiState.originalProfile?.nickname.orEmpty(),
                    )
                    ProfileAvatar(
                        modifier = Modifier.size(90.dp),
                        profile = displayProfile,
                        actionIcon = OctopusTheme.icons.profile.editPicture(),
                        onClick = onAvatarClick,
                        onActionClick = onAvatarClick,
                    )
                    // The error line appears only when pictureError exists and carries a message.
                    uiState.pictureError?.message?.let { message ->
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = message.asString(),
                            style = OctopusTheme.typography.caption1,
                            color = OctopusTheme.colorScheme.alert,
                            modifier = Modifier.padding(top = 4.dp),
                        )
                    }
                }

                Spacer(modifier = Modifier.height(30.dp))

                Text(
                    stringResource(R.string.profile_edit_nickname_description),
                    style = OctopusTheme.typography.body2,
                    color = OctopusTheme.colorScheme.gray900,
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The field shows the nickname from uiState combined with the locally kept
                // selection.
                OctopusOutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(nicknameFocusRequester),
                    value = TextFieldValue(uiState.profile.nickname, selection = nicknameSelection.value),
                    enabled = uiState.isEditable,
                    onValueChange = remember(viewModel, uiState) {
                        { field: TextFieldValue ->
                            nicknameSelection.value = field.selection
                            // The selection is stored before the profile update so the next
                            // recomposition rebuilds the value with the caret where the user left
                            // it.
                            viewModel.updateProfile(uiState.profile.copy(nickname = field.text))
                        }
                    },
                    placeholder = stringResource(R.string.profile_nickname_placeholder),
                    supportingText = uiState.nicknameError?.message?.asString(),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    singleLine = true,
                    textStyle = OctopusTheme.typography.body2.lineHeight125,
                    openDialog = if (uiState.appManagedNickname) {
                        // When the nickname is app managed, openDialog gets a callback that
                        // navigates to the client edit for NICKNAME; otherwise it is null.
                        remember(viewModel) { { viewModel.navigateToClientProfileEdit(ProfileField.NICKNAME) } }
                    } else {
                        null
                    },
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.profile_edit_nickname_explanation),
                    style = OctopusTheme.typography.caption1,
                    color = OctopusTheme.colorScheme.gray500,
                    modifier = Modifier.fillMaxWidth(),
                )

                Spacer(modifier = Modifier.height(20.dp))

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(
                        stringResource(R.string.profile_edit_bio_description),
                        style = OctopusTheme.typography.body2,
                        color = OctopusTheme.colorScheme.gray900,
                    )

                    // The length counter is shown only for a bio edited here and turns to the
                    // alert colour when bioLength reports an invalid length.
                    if (!uiState.appManagedBio) {
                        Text(
                            text = uiState.bioLength.text.asString(),
                            color = if (uiState.bioLength.isValid) {
                                OctopusTheme.colorScheme.gray500
                            } else {
                                OctopusTheme.colorScheme.alert
                            },
                            style = OctopusTheme.typography.body2,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(6.dp))
                // Unlike the nickname, this field takes a plain String, so no selection is
                // tracked; a null bio is shown as an empty field and each edit copies the text
                // into the profile.
                OctopusOutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(bioFocusRequester),
                    value = uiState.profile.bio ?: "",
                    enabled = uiState.isEditable,
                    onValueChange = remember(viewModel, uiState) {
                        { text: String -> viewModel.updateProfile(uiState.profile.copy(bio = text)) }
                    },
                    placeholder = stringResource(R.string.profile_edit_bio_placeholder),
                    supportingText = uiState.bioError?.message?.asString(),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text,
                    ),
                    singleLine = false,
                    minLines = 8,
                    maxLines = 8,
                    textStyle = OctopusTheme.typography.body2.lineHeight125,
                    openDialog = if (uiState.appManagedBio) {
                        // As with the nickname, an app-managed bio passes a navigation callback
                        // for BIO instead of null.
                        remember(viewModel) { { viewModel.navigateToClientProfileEdit(ProfileField.BIO) } }
                    } else {
                        null
                    },
                )
            }

            // The save button sits in the screen's own footer: the host's theme may leave the top bar
            // without actions.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                // The button reads canSave and isSaving from the same uiState that drives the
                // fields above.
                CurrentUserProfileEditActions(viewModel, uiState)
            }

            // The powered-by footer is dropped while the keyboard is visible, leaving more room
            // for the form.
            if (!WindowInsets.isImeVisible) {
                OctopusPoweredBy(screenState.communityConfig)
            }
        }

        // Both menu entries close the menu before acting, so it never stays open over the picker.
        if (showPictureMenu.value) {
            val items = listOf(
                MenuItem(
                    title = stringResource(R.string.profile_edit_picture_change),
                    onClick = remember(pictureLauncher) {
                        {
                            showPictureMenu.value = false
                            pictureLauncher.launch()
                        }
                    },
                    icon = OctopusTheme.icons.profile.editPicture(),
                ),
                MenuItem(
                    title = stringResource(R.string.profile_edit_picture_delete),
                    onClick = remember(viewModel, context) {
                        {
                            showPictureMenu.value = false
                            // Passing null as the uri asks the view model to remove the current
                            // picture.
                            viewModel.updatePicture(context, null)
                        }
                    },
                    icon = OctopusTheme.icons.content.delete(),
                    isDestructive = true,
                ),
            )
            // Dismissing the sheet only hides it; no picture change is made.
            OctopusMenuSheet(
                onDismiss = remember { { showPictureMenu.value = false } },
                menuItems = items,
            )
        }

        // The snackbar host is placed at the bottom centre of the OctopusScreenContent scope,
        // above the column, and shows messages from screenViewModel.
        OctopusSnackbarHost(screenViewModel, modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * The preview renders only an empty theme, with none of the profile form.
 */
@Preview
@Composable
private fun CurrentUserProfileEditScreenPreview() {
    OctopusTheme {
    }
}

/** The save button of the profile edition, enabled once the profile can be saved. */
@Composable
private fun CurrentUserProfileEditActions(
    viewModel: CurrentUserProfileEditViewModel,
    uiState: CurrentUserProfileEditViewModel.UiState,
) {
    // onClick calls save each time it is tapped; while isSaving is true the button shows its
    // loading state.
    OctopusSmallButton(
        text = stringResource(R.string.common_save),
        onClick = { viewModel.save() },
        enabled = uiState.canSave,
        loading = uiState.isSaving,
    )
}

