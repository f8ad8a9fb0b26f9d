/*
 * Turns repository events into snackbar messages for the UI and lets screens push their own.
 * getEvents maps a fixed set of OctopusEvent and SDKEvent cases from eventRepository.eventsFlow to
 * Event values, drops every other event, and merges the result with events that emitEvent sends
 * through a shared flow. Gamification events check and then mark sessionRepository, so an action
 * that is already marked produces no event. Each Event subclass carries the UiText the snackbar
 * shows.
 */
package com.dalnoren.sdk.ui.events

import com.dalnoren.sdk.domain.model.Gamification as GamificationModel
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.SDKEvent
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

internal class OctopusSnackbarEvents(
    private val eventRepository: EventRepository,
    private val sessionRepository: SessionRepository,
) {
    /**
     * This shared flow has no replay and no buffer, so emitEvent suspends until the current
     * collectors take the value, and an event emitted while nothing collects is lost.
     */
    private val _screenEvents = MutableSharedFlow<Event>()

    /**
     * Each call builds a new cold mapping over eventsFlow. The merge subscribes to both sources
     * only when it is collected, and events from either side arrive interleaved in the order they
     * come.
     */
    fun getEvents(): Flow<Event> {
        val octopusEvents: Flow<Event> = eventRepository.eventsFlow.mapNotNull {
            when (it) {
                is OctopusEvent.PostDeleted ->
                    Event.Info(UiText.StringResource(R.string.post_delete_done))
                is OctopusEvent.PostCreated ->
                    Event.Success(UiText.StringResource(R.string.post_toast_create))
                is OctopusEvent.CommentDeleted ->
                    Event.Info(UiText.StringResource(R.string.comment_delete_done))
                is OctopusEvent.ReplyDeleted ->
                    Event.Info(UiText.StringResource(R.string.reply_delete_done))
                is SDKEvent.Disconnected ->
                    Event.Info(UiText.StringResource(R.string.settings_logout_done_title))
                is OctopusEvent.GamificationPointsGained -> {
                    // Each gamification action is only shown once
                    val action = it.toast.action
                    // The check runs before the mark, so the first GamificationPointsGained for an
                    // action gives a toast, and later ones with the same action map to null and
                    // are filtered out. COMMENT and REPLY share their text but are tracked as
                    // separate actions.
                    if (!sessionRepository.hasDisplayedGamification(action)) {
                        val gamificationEvent = Event.Gamification(it.toast)
                        sessionRepository.setGamificationDisplayed(action)
                        gamificationEvent
                    } else {
                        null
                    }
                }
                else -> null
            }
        }
        return merge(_screenEvents.asSharedFlow(), octopusEvents)
    }

    suspend fun emitEvent(event: Event) = _screenEvents.emit(event)

    /**
     * Only Gamification sets clickable to true; the other subclasses keep the default of false.
     */
    sealed class Event(val clickable: Boolean = false) {
        abstract val message: UiText
        data class Error(override val message: UiText) : Event()
        data class Success(override val message: UiText) : Event()
        data class Gamification(val toast: GamificationModel.Toast) : Event(clickable = true) {
            /**
             * The when must cover every Action value. For example, a toast with action VOTE
             * formats gamification_toast_vote with the points' short text as its only argument.
             */
            override val message: UiText.StringResource = UiText.StringResource(
                when (toast.action) {
                    GamificationModel.Action.REACTION -> R.string.gamification_toast_reaction
                    GamificationModel.Action.COMMENT, GamificationModel.Action.REPLY -> R.string.gamification_toast_comment
                    GamificationModel.Action.POST -> R.string.gamification_toast_post
                    GamificationModel.Action.VOTE -> R.string.gamification_toast_vote
                    GamificationModel.Action.POST_COMMENTED -> R.string.gamification_toast_post_commented
                    GamificationModel.Action.PROFILE_COMPLETED -> R.string.gamification_toast_profile_completed
                    GamificationModel.Action.DAILY_SESSION -> R.string.gamification_toast_daily_session
                },
                listOf(toast.points.getShortText()),
            )
        }

        data class Info(override val message: UiText) : Event()
    }
}
