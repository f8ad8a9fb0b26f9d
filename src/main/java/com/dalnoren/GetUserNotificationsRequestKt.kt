/*
 * Wraps a GetUserNotificationsRequest builder in a Kotlin DSL. The block given to
 * getUserNotificationsRequest or copy sets fields through these properties, which write straight
 * to the builder, and _build then makes the message.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

/**
 * The RPC call to retrieve user notifications.
 *
 * Protobuf type `GetUserNotificationsRequest`
 */
public object GetUserNotificationsRequestKt {
    /**
     * Marks the DSL scope so that nested blocks cannot reach this receiver implicitly.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.NotificationServiceProto.GetUserNotificationsRequest = _builder.build()

        /**
         * `string user_id`
         */
        public var userId: kotlin.String
          @JvmName("getUserId")
          get() = _builder.getUserId()
          @JvmName("setUserId")
          set(value) {
            _builder.setUserId(value)
          }
        /**
         * `string user_id`
         */
        public fun clearUserId() {
          _builder.clearUserId()
        }

        /**
         * `bool markdown_text`
         */
        public var markdownText: kotlin.Boolean
          @JvmName("getMarkdownText")
          get() = _builder.getMarkdownText()
          @JvmName("setMarkdownText")
          set(value) {
            _builder.setMarkdownText(value)
          }
        /**
         * `bool markdown_text`
         */
        public fun clearMarkdownText() {
          _builder.clearMarkdownText()
        }
        /**
         * `bool markdown_text`
         * @return Whether the markdownText field is set.
         */
        public fun hasMarkdownText(): kotlin.Boolean {
          // Presence check: after markdownText = false it returns true, and after
          // clearMarkdownText it returns false even though the getter still reads false. userId
          // has no such check.
          return _builder.hasMarkdownText()
        }
    }
}
