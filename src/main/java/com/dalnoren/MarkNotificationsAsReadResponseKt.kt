package com.dalnoren

import com.google.protobuf.kotlin.DslProxy

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public object MarkNotificationsAsReadResponseKt {
  /**
   * Same builder-wrapping pattern as the request, but this message has only the id list.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: NotificationServiceProto.MarkNotificationsAsReadResponse.Builder,
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: NotificationServiceProto.MarkNotificationsAsReadResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): NotificationServiceProto.MarkNotificationsAsReadResponse = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class NotificationIdsProxy private constructor() : DslProxy()
    /**
     * <code>repeated string notification_ids;</code>
     */
     public val notificationIds: com.google.protobuf.kotlin.DslList<kotlin.String, NotificationIdsProxy>
      /**
       * Read-only snapshot wrapper; each access re-reads the builder's list.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.notificationIdsList
      )
    /**
     * <code>repeated string notification_ids;</code>
     * @param value The notificationIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addNotificationIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, NotificationIdsProxy>.add(value: kotlin.String) {
      _builder.addNotificationIds(value)
    }
    /**
     * <code>repeated string notification_ids;</code>
     * @param value The notificationIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignNotificationIds")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, NotificationIdsProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * <code>repeated string notification_ids;</code>
     * @param values The notificationIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllNotificationIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, NotificationIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends in iteration order. An empty iterable leaves the list as it was.
      _builder.addAllNotificationIds(values)
    }
    /**
     * <code>repeated string notification_ids;</code>
     * @param values The notificationIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllNotificationIds")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, NotificationIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * <code>repeated string notification_ids;</code>
     * @param index The index to set the value at.
     * @param value The notificationIds to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setNotificationIds")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, NotificationIdsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // The index must already exist; out-of-range indexes throw.
      _builder.setNotificationIds(index, value)
    }
    /**
     * <code>repeated string notification_ids;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearNotificationIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, NotificationIdsProxy>.clear() {
      // Removes every id, leaving an empty list.
      _builder.clearNotificationIds()
    }
  }
}
