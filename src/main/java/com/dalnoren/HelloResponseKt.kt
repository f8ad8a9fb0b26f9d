/*
 * Wraps a HelloResponse builder in a Kotlin DSL made of string properties, each read and written
 * straight through the builder. _create puts a Dsl around a builder, the caller's block sets
 * fields, and _build returns the message. Every field has a clear method, and every field except
 * version also has a has check, so version alone cannot tell an unset value from one set to its
 * default.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.dalnoren

/**
 * Protobuf type `HelloResponse`
 */
public object HelloResponseKt {
    /**
     * The DSL marker keeps nested blocks from reaching this receiver implicitly; the file-level
     * opt-in covers the library API reserved for generated code.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.dalnoren.BasicServiceProto.HelloResponse.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.BasicServiceProto.HelloResponse.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds the message from the fields set so far; the Dsl only writes to the builder, so
         * all state lives there.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.BasicServiceProto.HelloResponse = _builder.build()

        /**
         * `string version`
         */
        public var version: kotlin.String
          /**
           * version has no presence flag: assigning its default value leaves it indistinguishable
           * from never assigning it.
           */
          @JvmName("getVersion")
          get() = _builder.getVersion()
          @JvmName("setVersion")
          set(value) {
            // Kotlin's non-null String type keeps null out of the builder's setter at compile
            // time.
            _builder.setVersion(value)
          }
        /**
         * `string version`
         */
        public fun clearVersion() {
          _builder.clearVersion()
        }

        /**
         * `string short_commit_hash`
         */
        public var shortCommitHash: kotlin.String
          @JvmName("getShortCommitHash")
          get() = _builder.getShortCommitHash()
          @JvmName("setShortCommitHash")
          set(value) {
            _builder.setShortCommitHash(value)
          }
        /**
         * `string short_commit_hash`
         */
        public fun clearShortCommitHash() {
          _builder.clearShortCommitHash()
        }
        /**
         * `string short_commit_hash`
         * @return Whether the shortCommitHash field is set.
         */
        public fun hasShortCommitHash(): kotlin.Boolean {
          // Presence check: after shortCommitHash is assigned, even to the default value, it
          // returns true; after clearShortCommitHash it returns false again.
          return _builder.hasShortCommitHash()
        }

        /**
         * `string full_commit_hash`
         */
        public var fullCommitHash: kotlin.String
          @JvmName("getFullCommitHash")
          get() = _builder.getFullCommitHash()
          @JvmName("setFullCommitHash")
          set(value) {
            // Assignments overwrite rather than append; setting fullCommitHash twice keeps only
            // the second value.
            _builder.setFullCommitHash(value)
          }
        /**
         * `string full_commit_hash`
         */
        public fun clearFullCommitHash() {
          _builder.clearFullCommitHash()
        }
        /**
         * `string full_commit_hash`
         * @return Whether the fullCommitHash field is set.
         */
        public fun hasFullCommitHash(): kotlin.Boolean {
          // Each has method reports presence for its own field only; setting fullCommitHash leaves
          // hasShortCommitHash unchanged.
          return _builder.hasFullCommitHash()
        }

        /**
         * `string github_link`
         */
        public var githubLink: kotlin.String
          @JvmName("getGithubLink")
          get() = _builder.getGithubLink()
          @JvmName("setGithubLink")
          set(value) {
            _builder.setGithubLink(value)
          }
        /**
         * `string github_link`
         */
        public fun clearGithubLink() {
          _builder.clearGithubLink()
        }
        /**
         * `string github_link`
         * @return Whether the githubLink field is set.
         */
        public fun hasGithubLink(): kotlin.Boolean {
          return _builder.hasGithubLink()
        }

        /**
         * `string uncommitted`
         */
        public var uncommitted: kotlin.String
          @JvmName("getUncommitted")
          get() = _builder.getUncommitted()
          @JvmName("setUncommitted")
          set(value) {
            _builder.setUncommitted(value)
          }
        /**
         * `string uncommitted`
         */
        public fun clearUncommitted() {
          _builder.clearUncommitted()
        }
        /**
         * `string uncommitted`
         * @return Whether the uncommitted field is set.
         */
        public fun hasUncommitted(): kotlin.Boolean {
          // uncommitted is a string, not a flag: the DSL stores whatever text is assigned, and
          // hasUncommitted reports only whether it was assigned.
          return _builder.hasUncommitted()
        }

        /**
         * `string proto_short_commit_hash`
         */
        public var protoShortCommitHash: kotlin.String
          @JvmName("getProtoShortCommitHash")
          get() = _builder.getProtoShortCommitHash()
          @JvmName("setProtoShortCommitHash")
          set(value) {
            // The proto-prefixed fields mirror the four before them, with the same set, clear and
            // has behaviour against separate builder fields.
            _builder.setProtoShortCommitHash(value)
          }
        /**
         * `string proto_short_commit_hash`
         */
        public fun clearProtoShortCommitHash() {
          _builder.clearProtoShortCommitHash()
        }
        /**
         * `string proto_short_commit_hash`
         * @return Whether the protoShortCommitHash field is set.
         */
        public fun hasProtoShortCommitHash(): kotlin.Boolean {
          return _builder.hasProtoShortCommitHash()
        }

        /**
         * `string proto_full_commit_hash`
         */
        public var protoFullCommitHash: kotlin.String
          @JvmName("getProtoFullCommitHash")
          get() = _builder.getProtoFullCommitHash()
          @JvmName("setProtoFullCommitHash")
          set(value) {
            _builder.setProtoFullCommitHash(value)
          }
        /**
         * `string proto_full_commit_hash`
         */
        public fun clearProtoFullCommitHash() {
          _builder.clearProtoFullCommitHash()
        }
        /**
         * `string proto_full_commit_hash`
         * @return Whether the protoFullCommitHash field is set.
         */
        public fun hasProtoFullCommitHash(): kotlin.Boolean {
          return _builder.hasProtoFullCommitHash()
        }

        /**
         * `string proto_github_link`
         */
        public var protoGithubLink: kotlin.String
          @JvmName("getProtoGithubLink")
          get() = _builder.getProtoGithubLink()
          @JvmName("setProtoGithubLink")
          set(value) {
            _builder.setProtoGithubLink(value)
          }
        /**
         * `string proto_github_link`
         */
        public fun clearProtoGithubLink() {
          _builder.clearProtoGithubLink()
        }
        /**
         * `string proto_github_link`
         * @return Whether the protoGithubLink field is set.
         */
        public fun hasProtoGithubLink(): kotlin.Boolean {
          // Clearing one proto field, for example with clearProtoGithubLink, leaves its
          // counterpart githubLink and that field's presence untouched.
          return _builder.hasProtoGithubLink()
        }

        /**
         * `string proto_uncommitted`
         */
        public var protoUncommitted: kotlin.String
          @JvmName("getProtoUncommitted")
          get() = _builder.getProtoUncommitted()
          @JvmName("setProtoUncommitted")
          set(value) {
            _builder.setProtoUncommitted(value)
          }
        /**
         * `string proto_uncommitted`
         */
        public fun clearProtoUncommitted() {
          _builder.clearProtoUncommitted()
        }
        /**
         * `string proto_uncommitted`
         * @return Whether the protoUncommitted field is set.
         */
        public fun hasProtoUncommitted(): kotlin.Boolean {
          // Like the other presence checks, it reads the builder directly, so it reflects any
          // assignment or clear made earlier in the same block.
          return _builder.hasProtoUncommitted()
        }
    }
}
