/*
 * Runs a Dsl block in one of two ways: starting from an empty FollowUnfollowTopicRequest builder,
 * or starting from toBuilder of an existing message so that fields the block leaves alone keep
 * their values.
 */
@file:JvmName("FollowUnfollowTopicRequestKtKt")
@file:Suppress("DEPRECATION")

package com.dalnoren

@kotlin.jvm.JvmName("-initializefollowUnfollowTopicRequest")
inline fun followUnfollowTopicRequest(block: com.dalnoren.FollowUnfollowTopicRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest =
  com.dalnoren.FollowUnfollowTopicRequestKt.Dsl._create(com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest.newBuilder()).apply { block() }._build()
/**
 * Example: copy { topicId = "b" } on a message whose topicId is "a" returns a new message with
 * "b", and the receiver still holds "a".
 */
inline fun com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest.copy(block: com.dalnoren.FollowUnfollowTopicRequestKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.FollowUnfollowTopicRequest =
  com.dalnoren.FollowUnfollowTopicRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
