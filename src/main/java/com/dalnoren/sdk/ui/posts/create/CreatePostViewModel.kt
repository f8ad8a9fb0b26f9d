/*
 * Backs the post creation screen, keeping the draft, the per-field validation errors and the
 * dialog flags in one UiState flow that each update method rewrites through update. Text is
 * checked again whenever the text or the poll changes, because the allowed length depends on
 * whether a poll is attached. sendPost runs its local checks first and opens topic selection if no
 * topic is set, then retries itself once a topic is picked. After that it requires authentication,
 * accepts the terms if they are still pending, calls the send use case and maps any server field
 * errors back into the state. A too-short text error stays hidden until the first send attempt.
 */
package com.dalnoren.sdk.ui.posts.create

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.errorMessage
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.validation.TextValidationError
import com.dalnoren.sdk.ui.common.validation.ValidateImage
import com.dalnoren.sdk.ui.common.validation.ValidateText
import com.dalnoren.sdk.ui.common.validation.ValidationError
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
internal class CreatePostViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val sendPostUseCase: SendPostUseCase,
    private val validateText: ValidateText,
    private val validateImage: ValidateImage,
    private val topicRepository: TopicRepository,
    type: Post.Draft.Type,
    topicId: String? = null,
) : OctopusViewModel(commonParameters) {
    data class UiState(
        val post: Post.Draft,
        val isLoading: Boolean = false,
        val isSending: Boolean = false,
        val hasAcceptedCgu: Boolean = false,
        val showTopicSelection: Boolean = false,
        val topicError: ValidationError? = null,
        val textError: ValidationError? = null,
        val mediaError: ValidationError? = null,
        val pollError: ValidationError? = null,
        val pollAnswersErrors: Map<Post.Draft.Poll.Answer, ValidationError?> = emptyMap(),
        val otherError: ValidationError? = null,
        val showUnsavedChangesDialog: Boolean = false,
    ) {
        val isEditable = !isLoading && !isSending
        /**
         * Every error field must be null and the text non-empty. pollAnswersErrors counts as clear
         * when all its values are null, so an empty map passes.
         */
        val canSend = isEditable &&
            post.text.isNotEmpty() &&
            topicError == null &&
            textError == null &&
            mediaError == null &&
            pollError == null &&
            pollAnswersErrors.all { it.value == null }
        /**
         * The terms notice appears only when the post could actually be sent and the user has not
         * accepted the terms yet.
         */
        val showCguText = !hasAcceptedCgu && canSend
    }

    /**
     * Starts from an empty draft of the requested type. Every change goes through _state.update,
     * which retries on contention, so two concurrent updates can't overwrite each other.
     */
    private val _state = MutableStateFlow(UiState(Post.Draft(type)))
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest keeps hasAcceptedCgu in step with the profile for as long as the view
            // model lives.
            currentUserProfile.collectLatest { user ->
                _state.update {
                    it.copy(
                        // No profile yet counts as accepted
                        hasAcceptedCgu = user?.hasAcceptedCgu ?: true,
                    )
                }
            }
        }
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.CreatePost)
        }
        topicId?.let {
            viewModelScope.launch {
                // The topic flow is watched, but a topic is filled in only while the draft has
                // none, so a later emission won't replace a topic the user picked.
                topicRepository.getTopicFlow(it).collect { topic ->
                    if (topic != null && _state.value.post.topic == null) {
                        updateTopic(topic)
                    }
                }
            }
        }
    }

    /**
     * Validates against the current poll, because a post with a poll uses a different length
     * range.
     */
    fun updateText(text: String) {
        _state.update {
            it.copy(
                post =
                    it.post.copy(text = text),
                textError = validateText(text, it.post.poll),
            )
        }
    }

    fun updateTopic(topic: Topic) {
        _state.update {
            it.copy(
                post = it.post.copy(topic = topic),
                showTopicSelection = false,
                topicError = null,
            )
        }
        // Runs the pending callback stored by showTopicSelection, which is how sendPost resumes
        // after the user picks a topic.
        onTopicSelected?.invoke(topic)
    }

    fun updatePicture(
        context: Context,
        localUri: Uri?,
    ) {
        viewModelScope.launch {
            _state.update {
                // A null uri removes the image. The image is built and measured inside the update
                // lambda.
                val image = localUri?.let { Media.Image(context, it) }

                val imageDimension = image?.dimensions
                // If the dimensions can't be read, no media error is set and any earlier one is
                // cleared.
                val imageError =
                    if (imageDimension != null) {
                        validateImage(imageDimension)
                    } else {
                        null
                    }

                it.copy(
                    post = it.post.copy(media = image),
                    mediaError = imageError,
                )
            }
        }
    }

    fun updatePoll(poll: Post.Draft.Poll?) {
        _state.update {
            val post = it.post.copy(poll = poll)
            // The text is checked again against the new poll. For example, adding a poll switches
            // the range from Post.Draft.TEXT_LENGTH_RANGE to Post.Draft.Poll.TEXT_LENGTH_RANGE,
            // and removing it switches back and leaves an empty answer error map.
            val textError = validateText(it.post.text, post.poll)
            it.copy(
                post = post,
                textError = textError,
                pollError = null,
                pollAnswersErrors =
                    post.poll?.answers?.associateWith { answer ->
                        validateText(
                            answer.text.trim(),
                            Post.Draft.Poll.Answer.TEXT_LENGTH_RANGE,
                        )
                    }
                        ?: emptyMap(),
            )
        }
    }

    /**
     * Set on the first send attempt and never cleared here, so from then on a TooShort error shows
     * live as the user types.
     */
    private var showTooShortTextError = false

    fun sendPost() {
        val postToValidate = state.value.post
        // Set before validating so that this same call already reports a too-short text.
        showTooShortTextError = true
        val newTextError = validateText(postToValidate.text, postToValidate.poll)
        if (newTextError != null) {
            _state.update {
                it.copy(
                    textError = newTextError,
                )
            }
            return
        }
        if (postToValidate.topic == null) {
            // Retries the whole send once a topic is chosen, so validation runs again on the
            // updated draft.
            showTopicSelection {
                sendPost()
            }
            return
        }
        checkAuthenticated(UserAction.Post) { currentUser ->
            _state.update { it.copy(isSending = true) }
            if (!currentUser.hasAcceptedCgu) {
                // The terms must be accepted before posting. On failure the sending flag is reset
                // so the user can try again.
                val acceptCguResult = acceptCgu(currentUser)
                if (acceptCguResult is OctopusResult.Failure) {
                    _state.update { it.copy(isSending = false) }
                    showError(acceptCguResult)
                    return@checkAuthenticated
                }
            }

            // Reads state.value.post again rather than postToValidate, so the draft is sent as it
            // stands now.
            when (val result = sendPostUseCase(state.value.post)) {
                is OctopusResult.Success -> {
                    // isSending stays true here because the screen is leaving.
                    navigateUp()
                }

                is OctopusResult.Failure.InvalidArguments -> {
                    // Each field gets the message of its own error type, or null. Fields the
                    // server didn't flag therefore lose any error they had before.
                    _state.update {
                        it.copy(
                            isSending = false,
                            topicError =
                                result.errors
                                    .filterIsInstance<PostCreationError.TopicError>()
                                    .errorMessage
                                    ?.let { message ->
                                        ValidationError(
                                            message,
                                        )
                                    },
                            textError =
                                result.errors
                                    .filterIsInstance<PostCreationError.TextError>()
                                    .errorMessage
                                    ?.let { message ->
                                        ValidationError(
                                            message,
                                        )
                                    },
                            mediaError =
                                result.errors
                                    .filterIsInstance<PostCreationError.FileError>()
                                    .errorMessage
                                    ?.let { message ->
                                        ValidationError(
                                            message,
                                        )
                                    },
                            pollError =
                                result.errors
                                    .filterIsInstance<PostCreationError.PollError>()
                                    .errorMessage
                                    ?.let { message ->
                                        ValidationError(
                                            message,
                                        )
                                    },
                            otherError =
                                result.errors
                                    .filterIsInstance<PostCreationError.OtherError>()
                                    .errorMessage
                                    ?.let { message ->
                                        ValidationError(
                                            message,
                                        )
                                    },
                        )
                    }
                    // A rate-limit error isn't tied to a field, so it is shown as an alert dialog
                    // instead.
                    result.errors.filterIsInstance<PostCreationError.PublicationRateLimitExceeded>()
                        .errorMessage
                        ?.let { rateLimitMessage -> ValidationError(rateLimitMessage) }
                        ?.message?.let { message ->
                            showAlertDialog(message)
                        }
                }

                is OctopusResult.Failure -> {
                    // This branch only catches failures other than InvalidArguments, because when
                    // takes the first branch that matches.
                    _state.update { it.copy(isSending = false) }
                    showError(result)
                }
            }
        }
    }

    fun onBack() {
        // Leaves at once when forced or when the draft equals a default Post.Draft(). Otherwise it
        // asks for confirmation.
        if (forcedBack || _state.value.post == Post.Draft()) {
            navigateUp()
        } else {
            _state.update {
                it.copy(
                    showUnsavedChangesDialog = true,
                )
            }
        }
    }

    /**
     * Holds a single pending callback, which each call to showTopicSelection replaces.
     */
    private var onTopicSelected: ((Topic) -> Unit)? = null

    fun showTopicSelection(
        show: Boolean = true,
        onSelected: ((Topic) -> Unit)? = null,
    ) {
        // Always overwrites the callback. Calling this with no onSelected, for example to close
        // the picker, also drops a pending send retry.
        onTopicSelected = onSelected
        _state.update {
            it.copy(
                showTopicSelection = show,
            )
        }
    }

    fun dismissUnsavedChangesDialog(navigateUp: Boolean) {
        _state.update { it.copy(showUnsavedChangesDialog = false) }
        if (navigateUp) {
            // this. is needed because the navigateUp parameter shadows the method of the same
            // name.
            this.navigateUp()
        }
    }

    /**
     * Trims the text, picks the poll range or the plain range depending on whether a poll is
     * given, and builds the too-short message with t. Before any send attempt, a TooShort result
     * is turned into null.
     */
    private fun validateText(
        text: String,
        poll: Post.Draft.Poll?,
    ): ValidationError? =
        validateText(text.trim(), poll?.let { Post.Draft.Poll.TEXT_LENGTH_RANGE } ?: Post.Draft.TEXT_LENGTH_RANGE) { _, t ->
            UiText.StringResource(
                R.string.post_create_error_text_too_short,
                listOf(t),
            )
        }.let {
            // Too-short errors stay hidden until the user tries to send
            if (it == null || (it is TextValidationError.TooShort && !showTooShortTextError)) {
                null
            } else {
                it
            }
        }
}
