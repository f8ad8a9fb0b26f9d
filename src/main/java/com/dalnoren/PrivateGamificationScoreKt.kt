/*
 * Wraps the builder of UserServiceProto.PrivateGamificationScore in a Kotlin lambda DSL with score
 * and level as plain Int properties. privateGamificationScore { } starts from an empty builder and
 * copy { } from an existing message's fields; both run the block on the Dsl and then build,
 * leaving any source message unchanged.
 */
package com.dalnoren

@kotlin.jvm.JvmName("-initializeprivateGamificationScore")
public inline fun privateGamificationScore(block: com.dalnoren.PrivateGamificationScoreKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PrivateGamificationScore =
  com.dalnoren.PrivateGamificationScoreKt.Dsl._create(com.dalnoren.UserServiceProto.PrivateGamificationScore.newBuilder()).apply { block() }._build()
/**
 * DSL builder for PrivateGamificationScore.
 */
public object PrivateGamificationScoreKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.PrivateGamificationScore.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.PrivateGamificationScore.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.PrivateGamificationScore = _builder.build()

    /**
     * Assignments overwrite; clearScore restores the field's default rather than making it absent,
     * so a read after a clear gives that default.
     */
    public var score: kotlin.Int
      @JvmName("getScore")
      get() = _builder.getScore()
      @JvmName("setScore")
      set(value) {
        _builder.setScore(value)
      }
    public fun clearScore() {
      _builder.clearScore()
    }

    public var level: kotlin.Int
      @JvmName("getLevel")
      get() = _builder.getLevel()
      @JvmName("setLevel")
      set(value) {
        _builder.setLevel(value)
      }
    public fun clearLevel() {
      _builder.clearLevel()
    }
  }
}
/**
 * Example: s.copy { level = s.level + 1 } returns a new message with level raised by one and score
 * kept, while s keeps its old level.
 */
public inline fun com.dalnoren.UserServiceProto.PrivateGamificationScore.copy(block: com.dalnoren.PrivateGamificationScoreKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.PrivateGamificationScore =
  com.dalnoren.PrivateGamificationScoreKt.Dsl._create(this.toBuilder()).apply { block() }._build()
