package com.dalnoren

/**
 * Response holding octo objects representing topics and sections.
 *
 * Protobuf type `GetTopicsResponse`
 */
public object GetTopicsResponseKt {
    /**
     * The opt-in is needed because the DslList and DslProxy constructors used below are restricted
     * by this marker.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.dalnoren.OctoObjectServiceProto.GetTopicsResponse.Builder
    ) {
        /**
         * Dsl is only built through _create, which wraps an existing builder. Every property and
         * function below writes straight into that builder.
         */
        public companion object {
            /**
             * This is internal but published, so the public inline getTopicsResponse and copy can
             * call it from the caller's code. JvmSynthetic hides it from Java.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.GetTopicsResponse.Builder): Dsl = Dsl(builder)
        }

        /**
         * Returns an immutable message built from the builder's current contents.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.OctoObjectServiceProto.GetTopicsResponse = _builder.build()

        /**
         * This class is never instantiated. It only tags the list type, so topics and sections,
         * which are both lists of OctoObject, resolve to different add, set and clear extensions.
         */
        public class TopicsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * `repeated OctoObject topics`
         */
         public val topics: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.OctoObject, TopicsProxy>
          /**
           * This is a read-only view. Changes go through the extension functions below, which call
           * the builder.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.topicsList
          )
        /**
         * `repeated OctoObject topics`
         * @param value The topics to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addTopics")
        public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.OctoObject, TopicsProxy>.add(value: com.dalnoren.GrpcModelProto.OctoObject) {
          // The JvmName is required. After erasure, this add and the sections add have the same
          // JVM signature (DslList, OctoObject) and would clash.
          _builder.addTopics(value)
        }
        /**
         * `repeated OctoObject topics`
         * @param value The topics to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignTopics")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.OctoObject, TopicsProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.OctoObject) {
          // It is inline with no lambda argument, hence the suppressed warning. `topics += x` ends
          // in the same builder call as add.
          add(value)
        }
        /**
         * `repeated OctoObject topics`
         * @param values The topics to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllTopics")
        public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.OctoObject, TopicsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.OctoObject>) {
          // Appends in iteration order after the existing entries. An empty iterable leaves the
          // list unchanged.
          _builder.addAllTopics(values)
        }
        /**
         * `repeated OctoObject topics`
         * @param values The topics to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllTopics")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.OctoObject, TopicsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.OctoObject>) {
          addAll(values)
        }
        /**
         * `repeated OctoObject topics`
         * @param index The index to set the value at.
         * @param value The topics to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setTopics")
        public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.OctoObject, TopicsProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.OctoObject) {
          // Replaces an entry in place. The index must lie within 0 until topics.size, or the
          // builder throws IndexOutOfBoundsException.
          _builder.setTopics(index, value)
        }
        /**
         * `repeated OctoObject topics`
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearTopics")
        public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.OctoObject, TopicsProxy>.clear() {
          // Empties only topics. Sections keep their entries.
          _builder.clearTopics()
        }

        /**
         * Plays the same role as TopicsProxy for the sections field, so sections.add never reaches
         * addTopics.
         */
        public class SectionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * `repeated OctoObject sections`
         */
         public val sections: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.OctoObject, SectionsProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.sectionsList
          )
        /**
         * `repeated OctoObject sections`
         * @param value The sections to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addSections")
        public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.OctoObject, SectionsProxy>.add(value: com.dalnoren.GrpcModelProto.OctoObject) {
          _builder.addSections(value)
        }
        /**
         * `repeated OctoObject sections`
         * @param value The sections to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignSections")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.OctoObject, SectionsProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.OctoObject) {
          add(value)
        }
        /**
         * `repeated OctoObject sections`
         * @param values The sections to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllSections")
        public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.OctoObject, SectionsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.OctoObject>) {
          _builder.addAllSections(values)
        }
        /**
         * `repeated OctoObject sections`
         * @param values The sections to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllSections")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.OctoObject, SectionsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.OctoObject>) {
          addAll(values)
        }
        /**
         * `repeated OctoObject sections`
         * @param index The index to set the value at.
         * @param value The sections to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setSections")
        public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.OctoObject, SectionsProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.OctoObject) {
          _builder.setSections(index, value)
        }
        /**
         * `repeated OctoObject sections`
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearSections")
        public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.OctoObject, SectionsProxy>.clear() {
          // Empties only sections. Topics keep their entries.
          _builder.clearSections()
        }
    }
}
