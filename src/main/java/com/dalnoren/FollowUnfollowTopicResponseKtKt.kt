/*
 * Builds and copies FollowUnfollowTopicResponse messages and their nested Success, Fail and Error
 * messages through Kotlin DSL blocks, and gives nullable views of their sub-message fields. Each
 * builder or copy function wraps a protobuf builder in a Dsl, runs the caller's block against it,
 * then calls _build to produce an immutable message. Each OrNull property reads its field only
 * after the matching has check, so an unset field gives null instead of the default instance the
 * plain getter returns.
 */
@file:kotlin.jvm.JvmName("FollowUnfollowTopicResponseKtKt")

package com.dalnoren

/**
 * ```
 * This is the response to the follow_unfollow topic client request.
 * ```
 */
inline fun _initializefollowUnfollowTopicResponse(block: com.dalnoren.FollowUnfollowTopicResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse =
  com.dalnoren.FollowUnfollowTopicResponseKt.Dsl._create(com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so fields the block leaves alone keep the receiver's values, and the
 * receiver itself stays unchanged.
 */
inline fun com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.copy(block: com.dalnoren.FollowUnfollowTopicResponseKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse =
  com.dalnoren.FollowUnfollowTopicResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Works on built messages and on builders alike, since both implement the OrBuilder interface.
 */
val com.dalnoren.UserServiceProto.FollowUnfollowTopicResponseOrBuilder.successOrNull: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success?
  get() = if (hasSuccess()) success else null

/**
 * Applies the same copy pattern to the nested Success message, using its own Dsl.
 */
inline fun com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success.copy(block: com.dalnoren.FollowUnfollowTopicResponseKt.SuccessKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Success =
  com.dalnoren.FollowUnfollowTopicResponseKt.SuccessKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * For example, a response with only success set yields null here.
 */
val com.dalnoren.UserServiceProto.FollowUnfollowTopicResponseOrBuilder.failOrNull: com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail?
  get() = if (hasFail()) fail else null

inline fun com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail.copy(block: com.dalnoren.FollowUnfollowTopicResponseKt.FailKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Fail =
  com.dalnoren.FollowUnfollowTopicResponseKt.FailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Each error-detail property checks only its own has flag, independently of the other three.
 */
val com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.ErrorOrBuilder.missingParentOrNull: com.dalnoren.CommonProto.ErrorDetails.MissingParent?
  get() = if (hasMissingParent()) missingParent else null

val com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.ErrorOrBuilder.unFollowableTopicOrNull: com.dalnoren.CommonProto.ErrorDetails.UnFollowableTopic?
  get() = if (hasUnFollowableTopic()) unFollowableTopic else null

val com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.ErrorOrBuilder.topicAlreadyFollowedOrNull: com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyFollowed?
  get() = if (hasTopicAlreadyFollowed()) topicAlreadyFollowed else null

val com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.ErrorOrBuilder.topicAlreadyUnfollowedOrNull: com.dalnoren.CommonProto.ErrorDetails.TopicAlreadyUnfollowed?
  get() = if (hasTopicAlreadyUnfollowed()) topicAlreadyUnfollowed else null

/**
 * toBuilder keeps the existing error details, and the block may set or clear them before _build.
 */
inline fun com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error.copy(block: com.dalnoren.FollowUnfollowTopicResponseKt.ErrorKt.Dsl.() -> kotlin.Unit): com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse.Error =
  com.dalnoren.FollowUnfollowTopicResponseKt.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
