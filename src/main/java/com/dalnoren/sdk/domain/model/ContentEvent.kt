package com.dalnoren.sdk.domain.model

/**
 * Content events are SDK events about one post, comment or reply.
 */
sealed interface ContentEvent : SDKEvent {
    val contentId: String
    val contentKind: OctopusItem.ContentKind
}

sealed interface ContentCreated : ContentEvent

sealed interface ContentDeleted : ContentEvent
