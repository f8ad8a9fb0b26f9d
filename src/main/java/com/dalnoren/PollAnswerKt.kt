/*
 * Builds and edits PollAnswer messages that hold an id, a text and a translated text. pollAnswer
 * starts from a new builder, while copy starts from toBuilder of an existing message. In either
 * case the Dsl wraps that builder, the block runs, and _build returns the finished message,
 * leaving any source message unchanged.
 */
@file:JvmMultifileClass
@file:JvmName("PollAnswerKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializepollAnswer")
public inline fun pollAnswer(block: com.dalnoren.PollAnswerKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.PollAnswer =
  com.dalnoren.PollAnswerKt.Dsl._create(com.dalnoren.GrpcModelProto.PollAnswer.newBuilder()).apply { block() }._build()
public object PollAnswerKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.PollAnswer.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.PollAnswer.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.PollAnswer = _builder.build()

    /**
     * id and translatedText track presence, so hasId() can be false while id reads as an empty
     * string; text has no presence check, so an unset text and an empty one look the same.
     */
    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }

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

    public var translatedText: kotlin.String
      @JvmName("getTranslatedText")
      get() = _builder.getTranslatedText()
      @JvmName("setTranslatedText")
      set(value) {
        _builder.setTranslatedText(value)
      }
    /**
     * Clearing makes hasTranslatedText() false again, whereas assigning an empty string keeps the
     * field marked as set.
     */
    public fun clearTranslatedText() {
      _builder.clearTranslatedText()
    }
    /**
     * @return Whether the translatedText field is set.
     */
    public fun hasTranslatedText(): kotlin.Boolean {
      return _builder.hasTranslatedText()
    }
  }
}
