/*
 * Wraps a GetUserNotificationsResponse builder in a Kotlin DSL whose only field is the repeated
 * notifications list. The factory functions wrap a builder with _create, run the caller's block,
 * then call _build. Inside the block, notifications exposes the list, and the extension functions
 * on its DslList type forward add, addAll, set and clear to the builder.
 */
package com.dalnoren

/**
 * Protobuf type `GetUserNotificationsResponse`
 */
public object GetUserNotificationsResponseKt {
    /**
     * The opt-in permits DslList and DslProxy, which the library reserves for generated code.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse.Builder): Dsl = Dsl(builder)
        }

        /**
         * Returns the message built from whatever the block left in the builder; the factory
         * functions call it after the block ends.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.NotificationServiceProto.GetUserNotificationsResponse = _builder.build()

        /**
         * Never instantiated; it serves only as the second type argument of DslList, so the
         * extension functions below bind to this field's list.
         */
        public class NotificationsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * `repeated Notification notifications`
         */
         public val notifications: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification, NotificationsProxy>
          /**
           * Each read wraps the builder's current list, so it reflects adds and sets made earlier
           * in the same block.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.notificationsList
          )
        /**
         * `repeated Notification notifications`
         * @param value The notifications to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addNotifications")
        public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification, NotificationsProxy>.add(value: com.dalnoren.GrpcModelProto.Notification) {
          _builder.addNotifications(value)
        }
        /**
         * `repeated Notification notifications`
         * @param value The notifications to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignNotifications")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification, NotificationsProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.Notification) {
          // Lets a caller write notifications += item; an Iterable argument picks the addAll
          // overload below instead.
          add(value)
        }
        /**
         * `repeated Notification notifications`
         * @param values The notifications to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllNotifications")
        public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification, NotificationsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.Notification>) {
          _builder.addAllNotifications(values)
        }
        /**
         * `repeated Notification notifications`
         * @param values The notifications to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllNotifications")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification, NotificationsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.Notification>) {
          addAll(values)
        }
        /**
         * `repeated Notification notifications`
         * @param index The index to set the value at.
         * @param value The notifications to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setNotifications")
        public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification, NotificationsProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.Notification) {
          // Backs notifications[index] = n and replaces an existing element. With three
          // notifications, index 2 replaces the last one, while index 3 is out of range and throws
          // instead of appending.
          _builder.setNotifications(index, value)
        }
        /**
         * `repeated Notification notifications`
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearNotifications")
        public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.Notification, NotificationsProxy>.clear() {
          // Empties the list in the builder; notifications added afterwards in the same block
          // start again at index 0.
          _builder.clearNotifications()
        }
    }
}
