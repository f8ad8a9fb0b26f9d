/*
 * Gives Kotlin entry points for building, copying and null-safe reading of
 * GetJwtFromClientSignedTokenResponse and its nested messages, all routed through the Dsl classes
 * of GetJwtFromClientSignedTokenResponseKt. The builder function starts from an empty builder,
 * while each copy starts from toBuilder() of an existing message; both run the caller's block
 * before _build. The orNull properties fold a has-check and getter into one nullable read, and the
 * JvmName sets the Java class that holds these top-level declarations.
 */
@file:JvmName("GetJwtFromClientSignedTokenResponseKtKt")

package com.dalnoren

@kotlin.jvm.JvmName("-initializegetJwtFromClientSignedTokenResponse")
public inline fun getJwtFromClientSignedTokenResponse(block: com.dalnoren.GetJwtFromClientSignedTokenResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse =
    com.dalnoren.GetJwtFromClientSignedTokenResponseKt.Dsl._create(com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.newBuilder())
        .apply { block() }._build()

/**
 * toBuilder copies the receiver's fields into a new builder, so the block edits that copy and the
 * receiver stays unchanged. For example, r.copy { fail = fail { } } yields a fail result while r
 * keeps its success.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.copy(block: com.dalnoren.GetJwtFromClientSignedTokenResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse =
    com.dalnoren.GetJwtFromClientSignedTokenResponseKt.Dsl._create(this.toBuilder())
        .apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Success.copy(block: com.dalnoren.GetJwtFromClientSignedTokenResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Success =
    com.dalnoren.GetJwtFromClientSignedTokenResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Fail.copy(block: com.dalnoren.GetJwtFromClientSignedTokenResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Fail =
    com.dalnoren.GetJwtFromClientSignedTokenResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error.copy(block: com.dalnoren.GetJwtFromClientSignedTokenResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Error =
    com.dalnoren.GetJwtFromClientSignedTokenResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Declared on the OrBuilder interface, so it works on both a built Success and its builder. It
 * returns null, not the default PrivateProfile, when no profile is set.
 */
public val com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.SuccessOrBuilder.profileOrNull: com.dalnoren.UserServiceProto.PrivateProfile? get() =
    if (hasProfile()) profile else null

/**
 * Null unless success is the active oneof case, so at most one of successOrNull and failOrNull is
 * non-null.
 */
public val com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponseOrBuilder.successOrNull: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Success? get() =
    if (hasSuccess()) success else null

public val com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponseOrBuilder.failOrNull: com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse.Fail? get() =
    if (hasFail()) fail else null
