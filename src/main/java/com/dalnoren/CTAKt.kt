/*
 * Supplies the builder syntax for the CTA message: a private-constructor Dsl wraps CTA.Builder,
 * and each property reads or writes that builder. Text is a plain string, while translatedText and
 * targetLink also have has functions to tell an unset value from an empty one.
 */
package com.dalnoren

/**
 * DSL builder for `CTA`.
 */
public object CTAKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.dalnoren.GrpcModelProto.CTA.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            @Suppress("DeprecatedCallableAddReplaceWith")
            @kotlin.Deprecated(
                message = "Use the `newBuilder()` function instead."
            )
            internal fun _create(builder: com.dalnoren.GrpcModelProto.CTA.Builder): Dsl =
                Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.GrpcModelProto.CTA = _builder.build()

        /**
         * No has function exists for text, so an empty text cannot be told apart from an unset
         * one.
         */
        public var text: kotlin.String
            @JvmName("getText")
            get() = _builder.getText()
            @JvmName("setText")
            set(value) {
                _builder.setText(value)
            }

        public fun clearText() {
            _builder.clearText()
        }

        /**
         * Setting even an empty string makes hasTranslatedText true; only clearTranslatedText
         * makes it false again.
         */
        public var translatedText: kotlin.String
            @JvmName("getTranslatedText")
            get() = _builder.getTranslatedText()
            @JvmName("setTranslatedText")
            set(value) {
                _builder.setTranslatedText(value)
            }

        public fun clearTranslatedText() {
            _builder.clearTranslatedText()
        }

        /**
         * @return Whether the translatedText field is set.
         */
        public fun hasTranslatedText(): kotlin.Boolean {
            return _builder.hasTranslatedText()
        }

        /**
         * Presence is tracked as for translatedText: the getter returns an empty string while
         * unset, so call hasTargetLink to tell the cases apart.
         */
        public var targetLink: kotlin.String
            @JvmName("getTargetLink")
            get() = _builder.getTargetLink()
            @JvmName("setTargetLink")
            set(value) {
                _builder.setTargetLink(value)
            }

        public fun clearTargetLink() {
            _builder.clearTargetLink()
        }

        /**
         * @return Whether the targetLink field is set.
         */
        public fun hasTargetLink(): kotlin.Boolean {
            return _builder.hasTargetLink()
        }
    }
}
