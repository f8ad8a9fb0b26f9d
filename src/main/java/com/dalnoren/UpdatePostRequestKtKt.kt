/*
 * Adds copy() for UpdatePostRequest and its nested Update; each calls toBuilder(), applies the DSL
 * block, and builds a new message. It also adds readers that return null for the two message-typed
 * fields when they are absent.
 */
@file:kotlin.jvm.JvmName("UpdatePostRequestKtKt")
@file:kotlin.jvm.JvmMultifileClass

package com.dalnoren

public inline fun com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.copy(block: com.dalnoren.UpdatePostRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostRequest =
  com.dalnoren.UpdatePostRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Works on messages and builders alike, returning null instead of the default Update when the
 * field is absent.
 */
public val com.dalnoren.OctoObjectServiceProto.UpdatePostRequestOrBuilder.updateOrNull: com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update?
  get() = if (hasUpdate()) getUpdate() else null

public inline fun com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update.copy(block: com.dalnoren.UpdatePostRequestKt.UpdateKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update =
  com.dalnoren.UpdatePostRequestKt.UpdateKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Applies the same null-on-absent check to postContent. The postContentOrNull inside UpdateKt.Dsl
 * reads this through its builder.
 */
public val com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.UpdateOrBuilder.postContentOrNull: com.dalnoren.GrpcModelProto.Post?
  get() = if (hasPostContent()) getPostContent() else null
