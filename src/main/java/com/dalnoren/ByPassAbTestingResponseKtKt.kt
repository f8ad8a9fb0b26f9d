/*
 * Top-level entry points for ByPassAbTestingResponse values: one function starts from an empty
 * builder, each copy starts from an existing message's builder, and the two OrNull properties read
 * the result oneof. All of them route through the Dsl classes' _create and _build.
 */
@file:kotlin.jvm.JvmName("ByPassAbTestingResponseKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializebyPassAbTestingResponse")
public inline fun byPassAbTestingResponse(block: com.dalnoren.ByPassAbTestingResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.ByPassAbTestingResponse =
  com.dalnoren.ByPassAbTestingResponseKt.Dsl._create(com.dalnoren.UserServiceProto.ByPassAbTestingResponse.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public
    inline
    /**
     * toBuilder gives a builder holding this message's fields, so the block edits only a copy and
     * the receiver stays unchanged; unedited fields carry over, and a copy that sets fail drops
     * the old success.
     */
    fun com.dalnoren.UserServiceProto.ByPassAbTestingResponse.copy(block: com.dalnoren.ByPassAbTestingResponseKt.Dsl.() -> Unit):
    com.dalnoren.UserServiceProto.ByPassAbTestingResponse =
  com.dalnoren.ByPassAbTestingResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public
    inline
    fun com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Success.copy(block: com.dalnoren.ByPassAbTestingResponseKt.SuccessKt.Dsl.() -> Unit):
    com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Success =
  com.dalnoren.ByPassAbTestingResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public
    inline
    fun com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Fail.copy(block: com.dalnoren.ByPassAbTestingResponseKt.FailKt.Dsl.() -> Unit):
    com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Fail =
  com.dalnoren.ByPassAbTestingResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public
    inline
    fun com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error.copy(block: com.dalnoren.ByPassAbTestingResponseKt.ErrorKt.Dsl.() -> Unit):
    com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Error =
  com.dalnoren.ByPassAbTestingResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null rather than the default Success when success is not the active result case.
 */
public val com.dalnoren.UserServiceProto.ByPassAbTestingResponseOrBuilder.successOrNull: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Success?
  get() = if (hasSuccess()) getSuccess() else null

/**
 * Same check for fail; since both share one oneof, at most one of the two properties is non-null
 * for any response.
 */
public val com.dalnoren.UserServiceProto.ByPassAbTestingResponseOrBuilder.failOrNull: com.dalnoren.UserServiceProto.ByPassAbTestingResponse.Fail?
  get() = if (hasFail()) getFail() else null
