/*
 * Builds or modifies a Content message with a block. Also gives nullable readers for its ten
 * message fields, which work on both built messages and builders through ContentOrBuilder.
 */
@file:kotlin.jvm.JvmName("ContentKtKt")

package com.dalnoren

/**
 * Runs the block on a new builder, so fields the block leaves unset stay absent in the result.
 */
@kotlin.jvm.JvmName("-initializecontent")
inline fun content(block: com.dalnoren.ContentKt.Dsl.() -> kotlin.Unit): com.dalnoren.GrpcModelProto.Content =
  com.dalnoren.ContentKt.Dsl._create(com.dalnoren.GrpcModelProto.Content.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this content with [block] applied to it.
 */
inline fun GrpcModelProto.Content.copy(block: ContentKt.Dsl.() -> Unit): GrpcModelProto.Content =
  ContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Checks presence first, so an unset section gives null instead of the default instance; the nine
 * readers below follow the same pattern.
 */
val GrpcModelProto.ContentOrBuilder.sectionOrNull: GrpcModelProto.Section?
  get() = if (hasSection()) getSection() else null

val GrpcModelProto.ContentOrBuilder.topicOrNull: GrpcModelProto.Topic?
  get() = if (hasTopic()) getTopic() else null

val GrpcModelProto.ContentOrBuilder.postOrNull: GrpcModelProto.Post?
  get() = if (hasPost()) getPost() else null

val GrpcModelProto.ContentOrBuilder.commentOrNull: GrpcModelProto.Comment?
  get() = if (hasComment()) getComment() else null

val GrpcModelProto.ContentOrBuilder.replyOrNull: GrpcModelProto.Reply?
  get() = if (hasReply()) getReply() else null

val GrpcModelProto.ContentOrBuilder.channelOrNull: GrpcModelProto.Channel?
  get() = if (hasChannel()) getChannel() else null

val GrpcModelProto.ContentOrBuilder.messageOrNull: GrpcModelProto.Message?
  get() = if (hasMessage()) getMessage() else null

val GrpcModelProto.ContentOrBuilder.likeOrNull: GrpcModelProto.Like?
  get() = if (hasLike()) getLike() else null

val GrpcModelProto.ContentOrBuilder.reactionOrNull: GrpcModelProto.Reaction?
  get() = if (hasReaction()) getReaction() else null

val GrpcModelProto.ContentOrBuilder.voteOrNull: GrpcModelProto.PollVote?
  get() = if (hasVote()) getVote() else null
