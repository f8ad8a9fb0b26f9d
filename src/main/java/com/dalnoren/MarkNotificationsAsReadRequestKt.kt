package com.dalnoren

import com.google.protobuf.kotlin.DslProxy

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public object MarkNotificationsAsReadRequestKt {
  /**
   * Dsl wraps one builder. Every setter below writes straight into it, and _build turns it into an
   * immutable message.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: NotificationServiceProto.MarkNotificationsAsReadRequest.Builder,
  ) {
    public companion object {
      /**
       * The constructor is private, so Dsl instances only come from markNotificationsAsReadRequest
       * and copy, each with its own builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: NotificationServiceProto.MarkNotificationsAsReadRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): NotificationServiceProto.MarkNotificationsAsReadRequest = _builder.build()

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
       * Each read wraps the builder's current list in a read-only DslList. Changes go through the
       * extension functions below, never through the list itself.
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
      // This lets `notificationIds += id` append one id, the same as add.
      add(value)
    }
    /**
     * <code>repeated string notification_ids;</code>
     * @param values The notificationIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllNotificationIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, NotificationIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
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
      // Replaces an existing element only. An index outside 0 until size throws instead of growing
      // the list.
      _builder.setNotificationIds(index, value)
    }
    /**
     * <code>repeated string notification_ids;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearNotificationIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, NotificationIdsProxy>.clear() {
      // Empties only the id list; read keeps its value.
      _builder.clearNotificationIds()
    }


    /**
     * The getter returns false both when read is unset and when it is set to false. Only hasRead
     * tells the two apart.
     */
    public var read: kotlin.Boolean
      @JvmName("getRead")
      get() = _builder.getRead()
      @JvmName("setRead")
      set(value) {
        _builder.setRead(value)
      }
    public fun clearRead() {
      // After clearing, hasRead() returns false again.
      _builder.clearRead()
    }
    /**
     * <code>bool read;</code>
     * @return Whether the read field is set.
     */
    public fun hasRead(): kotlin.Boolean {
      return _builder.hasRead()
    }
  }
}
