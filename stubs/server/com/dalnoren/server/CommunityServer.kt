/*
 * Stand-in for the community server of the embedded SDK (com.dalnoren.sdk), which OctopusSDK.initialize
 * names as api.sdk-backend.example:443 and which cannot be had here. A small in-memory gRPC server on
 * the project's own schema (src/main/proto) and the generated server bases (the CoroutineImplBase
 * classes of the com.dalnoren GrpcKt files), listening on loopback at a free port. It answers the RPCs
 * that the SDK calls and does their work: state lives in memory and what one call puts, later calls
 * read back; every call but the sign-in ones must carry a JWT that this server issued; client SSO
 * tokens must be signed (HMAC) with the secret in the system property octopus.sso.secret. Tests and
 * the start command start and stop it; the SDK reaches it through the settings octopus.host,
 * octopus.port and octopus.plaintext. Its community awards points (gamification): each member's score
 * grows by the configured points as he acts and gives his level.
 */
package com.dalnoren.server

import com.dalnoren.*
import com.dalnoren.CommonProto.ErrorDetails
import com.dalnoren.GrpcModelProto.*
import com.dalnoren.UserServiceProto.PrivateProfile
import io.grpc.*
import io.grpc.okhttp.OkHttpServerBuilder
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.time.LocalDate
import java.util.Base64
import java.util.UUID

class CommunityServer(
    private val ssoSecret: String? = System.getProperty("octopus.sso.secret"),
    /** The community's topics by id: those the app's match pages post to (BridgeTopicManager's ids). */
    topics: Map<String, String> = mapOf("OHmsbzoPcaOGjukOlkUZQD" to "Football", "jN8-it4aSt_xAGPPkkGbOr" to "Tennis",
        "XUghAVYYMZxR_epI3XuOCg" to "Basketball", "ZfGUna5IjgXtcYXLwkmx5g" to "Hockey", "WPoqaS52PwZ1XCRCg3AvHa" to "Rugby",
        "j85Qr05-u-b7XQ0F0ZN6_y" to "American Football", "VnxgzEpGoHUdtqkVLK7rqs" to "Handball",
        "zP82sqIii6-6ByYq3tXj-H" to "Volleyball", "Pcml7CUhRLrPEifMilArfW" to "PelvaVo", "R9sn0Ymygo0y49qOUXd9JN" to "General"),
) {
    private class Account(var profile: PrivateProfile, val clientId: String?) {
        val followed = mutableSetOf<String>()
        var access = true
        var enteredOn: LocalDate? = null
        var score = 0
        var postCommented = false
        var profileCompleted = false
        var pushEnabled = true
        var pushToken = ""
        val notifications = mutableListOf<Notification>()
    }

    private class MagicLink(val email: String, var userId: String? = null)

    private val lock = Any()
    private val key = Keys.hmacShaKeyFor(ByteArray(32).also { SecureRandom().nextBytes(it) })
    private val accounts = LinkedHashMap<String, Account>()
    private val objects = LinkedHashMap<String, OctoObject>()
    private val views = HashMap<String, Int>()
    private val magicLinks = HashMap<String, MagicLink>()
    val reports = mutableListOf<String>()
    val trackedEvents = mutableListOf<TrackingServiceProto.TrackRequest.Event>()
    /** The community's setting that guests must log in before they write (config clientLoginMandatory): the app's community makes them. */
    @Volatile var clientLoginMandatory = true
    /** The community's points (config gamificationConfig): what each action earns and the levels that a score reaches; null turns them off. */
    @Volatile var gamification: ApiKeyServiceProto.GamificationConfig? = ApiKeyServiceProto.GamificationConfig.newBuilder()
        .setPointsName("points").setShortenPointSingular("pt").setShortenPointPlural("pts")
        .setReactPts(1).setVotePts(1).setCommentPts(3).setReplyPts(2).setPostPts(5).setCommentOnYourPostPts(2).setLoginPts(1).setCompleteProfilePts(10)
        .addAllGamificationLevels(listOf(Triple("Rookie", 20, "#1565C0"), Triple("Regular", 100, "#2E7D32"), Triple("Expert", 300, "#E65100"), Triple("Legend", null, "#6A1B9A"))
            .mapIndexed { i, (name, next, color) ->
                ApiKeyServiceProto.GamificationLevel.newBuilder().setLevel(i + 1).setName(name).apply { if (next != null) setNextLevelAt(next) }
                    .setBadgeLightColorHex(color).setBadgeTextLightColorHex("#FFFFFF").build()
            }).build()
    private var server: Server? = null

    init {
        topics.forEach { (id, name) ->
            objects[id] = OctoObject.newBuilder().setId(id).setCreatedAt(now()).setUpdatedAt(now())
                .setContent(Content.newBuilder().setTopic(Topic.newBuilder().setName(name)))
                .setDescChildrenFeedId("$id:desc").setAscChildrenFeedId("$id:asc").build()
        }
    }

    /** Starts listening on loopback at a free port and returns that port. */
    fun start(): Int {
        val s = OkHttpServerBuilder.forPort(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), InsecureServerCredentials.create())
            .intercept(authInterceptor)
            .addService(UserImpl()).addService(ObjectImpl()).addService(FeedImpl()).addService(NotificationImpl())
            .addService(MagicLinkImpl()).addService(ApiKeyImpl()).addService(TrackingImpl())
            .build().start()
        server = s
        return (s.listenSockets.first() as InetSocketAddress).port
    }

    fun stop() {
        server?.shutdownNow()?.awaitTermination()
    }

    /** Stands for the click on the e-mailed magic link: the link's later GetJWT signs its user in. */
    fun confirmMagicLink(magicLinkId: String) = locked {
        val link = magicLinks.getValue(magicLinkId)
        link.userId = accounts.values.firstOrNull { it.profile.email == link.email }?.profile?.id
            ?: newAccount(guest = false, clientId = null).apply { profile = profile.toBuilder().setEmail(link.email).build() }.profile.id
    }

    // ---- tokens and the requester ----
    private val userKey = Context.key<String>("community-user")
    private val openMethods = setOf("GetGuestJwt", "GetJwtFromClientSignedToken", "GetConfig", "GenerateLink", "GetJWT", "Track")

    private val authInterceptor = object : ServerInterceptor {
        override fun <Q, R> interceptCall(call: ServerCall<Q, R>, headers: Metadata, next: ServerCallHandler<Q, R>): ServerCall.Listener<Q> {
            fun refuse(status: Status): ServerCall.Listener<Q> = object : ServerCall.Listener<Q>() {}.also { call.close(status, Metadata()) }
            if (headers.get(header("apikey")).isNullOrEmpty()) return refuse(Status.PERMISSION_DENIED.withDescription("missing api key"))
            val bearer = headers.get(header("authorization"))?.removePrefix("Bearer ")
            val userId = bearer?.let { token -> runCatching { Jwts.parser().verifyWith(key).build().parseSignedClaims(token).payload.subject }.getOrNull() }
                ?.takeIf { locked { it in accounts } }
            if (userId == null && call.methodDescriptor.bareMethodName !in openMethods) {
                return refuse(Status.UNAUTHENTICATED.withDescription("missing or invalid token"))
            }
            return Contexts.interceptCall(Context.current().withValue(userKey, userId), call, headers, next)
        }
    }

    private fun header(name: String) = Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER)
    private fun requester(): Account = accounts[userKey.get()] ?: throw Status.UNAUTHENTICATED.asException()
    private fun jwt(userId: String) = Jwts.builder().subject(userId).signWith(key).compact()
    private fun ssoSubject(token: String): String? = ssoSecret?.let { secret ->
        runCatching { Jwts.parser().verifyWith(Keys.hmacShaKeyFor(secret.toByteArray())).build().parseSignedClaims(token).payload.subject }.getOrNull()
    }
    private fun <T> locked(block: () -> T): T = synchronized(lock, block)
    private fun now() = System.currentTimeMillis()
    private fun fail(status: Status, message: String): Nothing = throw status.withDescription(message).asException()

    private fun newAccount(guest: Boolean, clientId: String?): Account {
        val id = UUID.randomUUID().toString()
        val profile = PrivateProfile.newBuilder().setId(id).setNickname((if (guest) "guest-" else "member-") + id.take(6))
            .setIsGuest(guest).setDescPostFeedId("user-$id:desc").setAscPostFeedId("user-$id:asc").setAccountCreatedAt(now())
            // A new account has confirmed none of its fields: the SDK then takes the app's nickname and picture.
            .setHasConfirmedNickname(false).setHasConfirmedBio(false).setHasConfirmedPicture(false).build()
        return Account(profile, clientId).also { accounts[id] = it }
    }

    private fun accountOf(userId: String) = accounts[userId] ?: fail(Status.NOT_FOUND, "no user $userId")

    private fun ownProfile(userId: String, withBlockList: Boolean = true, withBadge: Boolean = true, withScore: Boolean = true): PrivateProfile {
        val account = requester()
        if (account.profile.id != userId) fail(Status.PERMISSION_DENIED, "not your profile")
        return account.profile.toBuilder().setTotalMessages(messageCount(userId))
            .apply { if (withScore) level(account.score)?.let { setGamificationScore(UserServiceProto.PrivateGamificationScore.newBuilder().setScore(account.score).setLevel(it)) } }
            .apply { if (!withBlockList) clearUsersBlockList() }
            .apply { if (withBadge) setNotSeenNotificationsCount(account.notifications.count { !it.read }) }.build()
    }

    private fun messageCount(userId: String) = objects.values.count { it.createdBy.profileId == userId && (it.content.hasPost() || it.content.hasComment() || it.content.hasReply()) }

    private fun minimal(userId: String) = accounts[userId].let { a ->
        val p = a?.profile
        MinimalProfile.newBuilder().setProfileId(userId).setNickname(p?.nickname ?: "").apply { if (!p?.pictureUrl.isNullOrEmpty()) setAvatarUrl(p!!.pictureUrl) }
            .apply { if (a != null) level(a.score)?.let { setGamificationLevel(it) } }.build()
    }

    // ---- points: a member's score, and the level whose threshold (nextLevelAt) it has not reached ----
    private fun level(score: Int) = gamification?.gamificationLevelsList?.sortedBy { it.level }?.let { levels ->
        (levels.firstOrNull { !it.hasNextLevelAt() || score < it.nextLevelAt } ?: levels.lastOrNull())?.level
    }

    /** Adds to [account]'s score the points that [points] reads from the config (a negative sign takes them back); returns whether it earned any. */
    private fun award(account: Account?, sign: Int = 1, points: ApiKeyServiceProto.GamificationConfig.() -> Int): Boolean {
        val earned = gamification?.points() ?: 0
        if (account == null || earned <= 0) return false
        account.score = (account.score + sign * earned).coerceAtLeast(0)
        return true
    }

    private fun ApiKeyServiceProto.GamificationConfig.pointsOf(o: OctoObject) = when {
        o.content.hasPost() -> postPts
        o.content.hasComment() -> commentPts
        o.content.hasReply() -> replyPts
        o.content.hasReaction() -> reactPts
        else -> 0
    }

    // ---- objects ----
    private fun isMessage(o: OctoObject) = o.content.hasPost() || o.content.hasComment() || o.content.hasReply()
    private fun children(id: String) = objects.values.filter { it.parentId == id }

    private fun store(parentId: String, content: Content, pressedEnterAt: Long): OctoObject {
        val id = UUID.randomUUID().toString()
        val fixed = if (!content.post.hasPoll()) content else content.toBuilder().setPost(content.post.toBuilder().setPoll(Poll.newBuilder()
            .addAllAnswers(content.post.poll.answersList.map { a -> if (a.hasId()) a else a.toBuilder().setId(UUID.randomUUID().toString()).build() }))).build()
        val o = OctoObject.newBuilder().setId(id).setParentId(parentId).setCreatedAt(now()).setUpdatedAt(now()).setPressedEnterAt(pressedEnterAt)
            .setCreatedBy(minimal(requester().profile.id)).setContent(fixed)
            .setStatus(OctoObject.Status.newBuilder().setValue(StatusValue.PUBLISHED))
            .apply { if (content.hasPost() || content.hasComment()) setDescChildrenFeedId("$id:desc").setAscChildrenFeedId("$id:asc") }.build()
        objects[id] = o
        return o
    }

    private fun remove(id: String) {
        objects.remove(id)
        children(id).forEach { remove(it.id) }
    }

    private fun deleteOwn(id: String) = locked {
        val o = objects[id] ?: fail(Status.NOT_FOUND, "no object $id")
        if (o.createdBy.profileId != requester().profile.id) fail(Status.PERMISSION_DENIED, "not your content")
        remove(id)
        award(requester(), -1) { pointsOf(o) }
    }

    private fun aggregate(id: String): Aggregate {
        val kids = children(id)
        val messages = kids.filter(::isMessage)
        val votes = kids.filter { it.content.hasVote() }
        val poll = objects[id]?.content?.post?.poll
        return Aggregate.newBuilder().setChildrenCount(messages.size).setChildrenLatestAddedAt(messages.maxOfOrNull { it.createdAt } ?: 0)
            .setViewCount(views[id] ?: 0)
            .addAllReactions(kids.filter { it.content.hasReaction() }.groupBy { it.content.reaction.unicode }
                .map { (unicode, list) -> ReactionData.newBuilder().setUnicode(unicode).setCount(list.size).build() })
            .apply {
                if (poll != null && poll.answersCount > 0) setPollResult(PollResult.newBuilder().setTotalVoteCount(votes.size)
                    .addAllAnswerResults(poll.answersList.map { a -> PollAnswerResult.newBuilder().setPollAnswerId(a.id).setVoteCount(votes.count { it.content.vote.pollAnswerId == a.id }).build() }))
            }.build()
    }

    private fun requesterCtx(id: String): RequesterCtx {
        val mine = children(id).filter { it.createdBy.profileId == userKey.get() }
        return RequesterCtx.newBuilder().apply {
            mine.firstOrNull { it.content.hasReaction() }?.let { setReactionCtx(ReactionCtx.newBuilder().setReactionId(it.id).setUnicode(it.content.reaction.unicode)) }
            mine.firstOrNull { it.content.hasVote() }?.let { setPollAnswerId(it.content.vote.pollAnswerId) }
        }.build()
    }

    private fun getOne(r: OctoObjectServiceProto.GetRequest): OctoObjectServiceProto.GetResponse {
        val o = objects[r.octoObjectId] ?: return OctoObjectServiceProto.GetResponse.newBuilder().setOctoObjectId(r.octoObjectId).build()
        if (r.registerView) views.merge(o.id, 1, Int::plus)
        return OctoObjectServiceProto.GetResponse.newBuilder().setOctoObjectId(o.id).apply {
            if (r.fetchObject) setOctoObject(if (o.hasCreatedBy()) o.toBuilder().setCreatedBy(minimal(o.createdBy.profileId)).build() else o)
            if (r.fetchAggregate) setAggregate(aggregate(o.id))
            if (r.fetchRequesterCtx) setRequesterCtx(requesterCtx(o.id))
        }.build()
    }

    private fun notify(ownerId: String, text: String, links: List<OctoObject>) {
        val owner = accounts[ownerId] ?: return
        if (ownerId == userKey.get()) return
        owner.notifications.add(0, Notification.newBuilder().setId(UUID.randomUUID().toString()).setUpdatedAt(now()).setMd(text)
            .addNotificationThumbnails(Notification.NotificationThumbnail.newBuilder().setProfile(minimal(userKey.get())))
            .setAction(Notification.Action.newBuilder().addAllLink(links.map { o ->
                Notification.Action.LinkToOctoObject.newBuilder().setOctoObjectId(o.id).setContent(when {
                    o.content.hasPost() -> Notification.Action.ContentEntity.POST
                    o.content.hasComment() -> Notification.Action.ContentEntity.COMMENT
                    else -> Notification.Action.ContentEntity.REPLY
                }).build()
            })).build())
    }

    // ---- feeds: "<scope>:<desc|asc>", scope = a parent id, "user-<id>" or "all"; cursor = "<feed>|<offset>";
    // a profile's or group's posts come as both ids, "<scope>:desc_<scope>:asc" (the SDK's OctopusItem.Feeds.id): served newest first ----
    private fun feedPage(feedId: String, offset: Int, pageSize: Int): FeedServiceProto.GetFeedPageResponse = locked {
        val single = if (":desc_" in feedId) feedId.substringBefore(":desc_") + ":desc" else feedId
        val (scope, order) = single.substringBeforeLast(':') to single.substringAfterLast(':')
        val blocked = requester().profile.usersBlockListList.toSet()
        val items = objects.values.filter { o ->
            isMessage(o) && o.createdBy.profileId !in blocked && when {
                scope == "all" -> o.content.hasPost()
                scope.startsWith("user-") -> o.content.hasPost() && o.createdBy.profileId == scope.removePrefix("user-")
                else -> o.parentId == scope
            }
        }.sortedBy { it.createdAt }.let { if (order == "asc") it else it.reversed() }
        val size = if (pageSize > 0) pageSize else 20
        FeedServiceProto.GetFeedPageResponse.newBuilder()
            .addAllItems(items.drop(offset).take(size).map { FeedServiceProto.FeedItemInfo.newBuilder().setOctoObjectId(it.id).setOctoObjectUpdatedAt(it.updatedAt).build() })
            .apply { if (offset + size < items.size) setNextPageCursor("$feedId|${offset + size}") }.build()
    }

    private inner class FeedImpl : FeedServiceGrpcKt.FeedServiceCoroutineImplBase() {
        override suspend fun getRootFeedsInfo(request: FeedServiceProto.GetRootFeedsInfoRequest) = locked {
            FeedServiceProto.GetRootFeedsInfoResponse.newBuilder()
                .addFeedsInfo(FeedServiceProto.FeedInfo.newBuilder().setId("all:desc").setLabel("Latest"))
                .addAllFeedsInfo(objects.values.filter { it.content.hasTopic() }.map {
                    FeedServiceProto.FeedInfo.newBuilder().setId(it.descChildrenFeedId).setLabel(it.content.topic.name).setRelatedTopicId(it.id).build()
                }).build()
        }
        override suspend fun initializeFeed(request: FeedServiceProto.InitializeFeedRequest) = feedPage(request.feedId, 0, request.pageSize)
        override suspend fun getFeedPage(request: FeedServiceProto.GetFeedPageRequest) =
            feedPage(request.pageCursor.substringBefore('|'), request.pageCursor.substringAfter('|').toIntOrNull() ?: fail(Status.INVALID_ARGUMENT, "bad cursor"), request.pageSize)
    }

    private inner class ObjectImpl : OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineImplBase() {
        override suspend fun get(request: OctoObjectServiceProto.GetRequest) = locked { getOne(request) }
        override suspend fun getBatch(request: OctoObjectServiceProto.GetBatchRequest) = locked {
            OctoObjectServiceProto.GetBatchResponse.newBuilder().addAllResponses(request.requestsList.map { getOne(it) }).build()
        }

        override suspend fun getTopics(request: OctoObjectServiceProto.GetTopicsRequest) = locked {
            val followed = requester().followed
            OctoObjectServiceProto.GetTopicsResponse.newBuilder().addAllTopics(objects.values.filter { it.content.hasTopic() }.map { t ->
                t.toBuilder().setContent(Content.newBuilder().setTopic(t.content.topic.toBuilder()
                    .setFollowStatus(if (t.id in followed) Topic.FollowStatus.TOPIC_FOLLOWED else Topic.FollowStatus.TOPIC_NOT_FOLLOWED))).build()
            }).build()
        }

        override suspend fun putPost(request: OctoObjectServiceProto.PutRequest) = locked {
            val o = request.octoObject
            val post = o.content.post
            fun error(field: OctoObjectServiceProto.PutPostResponse.Error.Field, set: OctoObjectServiceProto.PutPostResponse.Error.Builder.() -> Unit) =
                OctoObjectServiceProto.PutPostResponse.newBuilder().setFail(OctoObjectServiceProto.PutPostResponse.Fail.newBuilder()
                    .addErrors(OctoObjectServiceProto.PutPostResponse.Error.newBuilder().setField(field).setMessage(field.name).apply(set))).build()
            when {
                objects[o.parentId]?.content?.hasTopic() != true -> error(OctoObjectServiceProto.PutPostResponse.Error.Field.CONTENT_PARENT) { setMissingParent(ErrorDetails.MissingParent.getDefaultInstance()) }
                post.text.isBlank() && !post.hasMedia() && !post.hasPoll() -> error(OctoObjectServiceProto.PutPostResponse.Error.Field.CONTENT_TEXT) { setMissingText(ErrorDetails.MissingText.getDefaultInstance()) }
                post.hasPoll() && post.poll.answersCount < 2 -> error(OctoObjectServiceProto.PutPostResponse.Error.Field.CONTENT_POLL) { setBadPollAnswerNumber(ErrorDetails.BadPollAnswerNumber.getDefaultInstance()) }
                else -> OctoObjectServiceProto.PutPostResponse.newBuilder().setSuccess(OctoObjectServiceProto.PutPostResponse.Success.newBuilder()
                    .setPost(store(o.parentId, o.content, o.pressedEnterAt).also { award(requester()) { postPts } })).build()
            }
        }

        override suspend fun putComment(request: OctoObjectServiceProto.PutRequest) = locked {
            val o = request.octoObject
            val parent = objects[o.parentId]
            fun error(field: OctoObjectServiceProto.PutCommentResponse.Error.Field, set: OctoObjectServiceProto.PutCommentResponse.Error.Builder.() -> Unit) =
                OctoObjectServiceProto.PutCommentResponse.newBuilder().setFail(OctoObjectServiceProto.PutCommentResponse.Fail.newBuilder()
                    .addErrors(OctoObjectServiceProto.PutCommentResponse.Error.newBuilder().setField(field).setMessage(field.name).apply(set))).build()
            when {
                parent?.content?.hasPost() != true -> error(OctoObjectServiceProto.PutCommentResponse.Error.Field.CONTENT_PARENT) { setMissingParent(ErrorDetails.MissingParent.getDefaultInstance()) }
                o.content.comment.text.isBlank() && !o.content.comment.hasMedia() -> error(OctoObjectServiceProto.PutCommentResponse.Error.Field.CONTENT_TEXT) { setEmptyPublication(ErrorDetails.EmptyPublication.getDefaultInstance()) }
                else -> store(parent.id, o.content, o.pressedEnterAt).let { comment ->
                    notify(parent.createdBy.profileId, "${requester().profile.nickname} commented on your post", listOf(parent, comment))
                    award(requester()) { commentPts }
                    accounts[parent.createdBy.profileId]?.takeIf { it !== requester() }?.let { owner -> if (award(owner) { commentOnYourPostPts }) owner.postCommented = true }
                    OctoObjectServiceProto.PutCommentResponse.newBuilder().setSuccess(OctoObjectServiceProto.PutCommentResponse.Success.newBuilder().setComment(comment)).build()
                }
            }
        }

        override suspend fun putReply(request: OctoObjectServiceProto.PutRequest) = locked {
            val o = request.octoObject
            val parent = objects[o.parentId]
            fun error(field: OctoObjectServiceProto.PutReplyResponse.Error.Field, set: OctoObjectServiceProto.PutReplyResponse.Error.Builder.() -> Unit) =
                OctoObjectServiceProto.PutReplyResponse.newBuilder().setFail(OctoObjectServiceProto.PutReplyResponse.Fail.newBuilder()
                    .addErrors(OctoObjectServiceProto.PutReplyResponse.Error.newBuilder().setField(field).setMessage(field.name).apply(set))).build()
            when {
                parent?.content?.hasComment() != true -> error(OctoObjectServiceProto.PutReplyResponse.Error.Field.CONTENT_PARENT) { setMissingParent(ErrorDetails.MissingParent.getDefaultInstance()) }
                o.content.reply.text.isBlank() && !o.content.reply.hasMedia() -> error(OctoObjectServiceProto.PutReplyResponse.Error.Field.CONTENT_TEXT) { setEmptyPublication(ErrorDetails.EmptyPublication.getDefaultInstance()) }
                else -> store(parent.id, o.content, o.pressedEnterAt).let { reply ->
                    notify(parent.createdBy.profileId, "${requester().profile.nickname} replied to your comment", listOf(parent, reply))
                    award(requester()) { replyPts }
                    OctoObjectServiceProto.PutReplyResponse.newBuilder().setSuccess(OctoObjectServiceProto.PutReplyResponse.Success.newBuilder().setReply(reply)).build()
                }
            }
        }

        override suspend fun putReaction(request: OctoObjectServiceProto.PutRequest) = locked {
            val o = request.octoObject
            val parent = objects[o.parentId]
            if (parent == null || !isMessage(parent)) {
                ReactionServiceProto.PutReactionResponse.newBuilder().setFail(ReactionServiceProto.PutReactionResponse.Fail.newBuilder().addErrors(
                    ReactionServiceProto.PutReactionResponse.Error.newBuilder().setField(ReactionServiceProto.PutReactionResponse.Error.Field.CONTENT_PARENT)
                        .setMessage("no such content").setMissingParent(ErrorDetails.MissingParent.getDefaultInstance()))).build()
            } else {
                val previous = children(parent.id).filter { it.content.hasReaction() && it.createdBy.profileId == userKey.get() }
                previous.forEach { objects.remove(it.id) }
                val reaction = store(parent.id, o.content, o.pressedEnterAt)
                if (previous.isEmpty()) award(requester()) { reactPts }
                notify(parent.createdBy.profileId, "${requester().profile.nickname} reacted ${o.content.reaction.unicode}", listOf(parent))
                ReactionServiceProto.PutReactionResponse.newBuilder().setSuccess(ReactionServiceProto.PutReactionResponse.Success.newBuilder().setReaction(reaction)).build()
            }
        }

        override suspend fun putPollVote(request: OctoObjectServiceProto.PutRequest) = locked {
            val o = request.octoObject
            val poll = objects[o.parentId]?.content?.post?.takeIf { it.hasPoll() }?.poll
            fun error(field: OctoObjectServiceProto.PutPollVoteResponse.Error.Field, set: OctoObjectServiceProto.PutPollVoteResponse.Error.Builder.() -> Unit) =
                OctoObjectServiceProto.PutPollVoteResponse.newBuilder().setFail(OctoObjectServiceProto.PutPollVoteResponse.Fail.newBuilder()
                    .addErrors(OctoObjectServiceProto.PutPollVoteResponse.Error.newBuilder().setField(field).setMessage(field.name).apply(set))).build()
            when {
                poll == null -> error(OctoObjectServiceProto.PutPollVoteResponse.Error.Field.CONTENT_PARENT) { setMissingParent(ErrorDetails.MissingParent.getDefaultInstance()) }
                poll.answersList.none { it.id == o.content.vote.pollAnswerId } -> error(OctoObjectServiceProto.PutPollVoteResponse.Error.Field.CONTENT_TARGET) { setMissingPollAnswer(ErrorDetails.MissingPollAnswer.getDefaultInstance()) }
                else -> {
                    val previous = children(o.parentId).filter { it.content.hasVote() && it.createdBy.profileId == userKey.get() }
                    previous.forEach { objects.remove(it.id) }
                    if (previous.isEmpty()) award(requester()) { votePts }
                    OctoObjectServiceProto.PutPollVoteResponse.newBuilder().setSuccess(OctoObjectServiceProto.PutPollVoteResponse.Success.newBuilder()
                        .setPollVote(store(o.parentId, o.content, o.pressedEnterAt))).build()
                }
            }
        }

        override suspend fun deletePost(request: OctoObjectServiceProto.DeletePostRequest) =
            deleteOwn(request.octoObjectId).let { OctoObjectServiceProto.DeletePostResponse.getDefaultInstance() }
        override suspend fun deleteComment(request: OctoObjectServiceProto.DeleteCommentRequest) =
            deleteOwn(request.octoObjectId).let { OctoObjectServiceProto.DeleteCommentResponse.getDefaultInstance() }
        override suspend fun deleteReply(request: OctoObjectServiceProto.DeleteReplyRequest) =
            deleteOwn(request.octoObjectId).let { OctoObjectServiceProto.DeleteReplyResponse.getDefaultInstance() }
        override suspend fun deleteReaction(request: ReactionServiceProto.DeleteRequest) =
            deleteOwn(request.octoObjectId).let { ReactionServiceProto.DeleteReactionResponse.getDefaultInstance() }

        override suspend fun reportContent(request: OctoObjectServiceProto.ReportContentRequest) = locked {
            if (request.octoObjectId !in objects) fail(Status.NOT_FOUND, "no object ${request.octoObjectId}")
            reports += "content ${request.octoObjectId} ${request.reasonCodesList} ${request.customReason}"
            OctoObjectServiceProto.ReportContentResponse.getDefaultInstance()
        }

        private fun bridge(field: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.Field, set: OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.Builder.() -> Unit) =
            OctoObjectServiceProto.GetOrCreateBridgePostResponse.newBuilder().setFail(OctoObjectServiceProto.GetOrCreateBridgePostResponse.Fail.newBuilder()
                .addErrors(OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.newBuilder().setField(field).setMessage(field.name).apply(set))).build()
        private fun bridged(post: OctoObject) = OctoObjectServiceProto.GetOrCreateBridgePostResponse.newBuilder().setSuccess(
            OctoObjectServiceProto.GetOrCreateBridgePostResponse.Success.newBuilder().setPostBridge(post).setAggregate(aggregate(post.id))).build()
        private fun bridgePost(clientObjectId: String) = objects.values.firstOrNull { it.content.post.bridgeToClientObject.clientObjectId == clientObjectId && it.content.hasPost() }

        override suspend fun getBridgePost(request: OctoObjectServiceProto.GetBridgePostRequest) = locked {
            bridgePost(request.clientObjectId)?.let(::bridged)
                ?: bridge(OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.Field.CONTENT_CLIENT_OBJECT) { setPostNotFound(ErrorDetails.PostNotFound.getDefaultInstance()) }
        }

        override suspend fun createBridgePost(request: OctoObjectServiceProto.GetOrCreateBridgePostRequest) = locked {
            val clientObjectId = request.postBridge.bridgeToClientObject.clientObjectId
            val topicId = request.topicId.ifEmpty { objects.values.first { it.content.hasTopic() }.id }
            val field = OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.Field.CONTENT_CLIENT_OBJECT
            when {
                request.hasClientToken() && ssoSubject(request.clientToken) == null ->
                    bridge(OctoObjectServiceProto.GetOrCreateBridgePostResponse.Error.Field.UNKNOWN) { setInvalidClientToken(ErrorDetails.InvalidClientToken.getDefaultInstance()) }
                clientObjectId.isEmpty() -> bridge(field) { setMissingClientObjectId(ErrorDetails.MissingClientObjectId.getDefaultInstance()) }
                bridgePost(clientObjectId) != null -> bridge(field) { setPostAlreadyExists(ErrorDetails.PostAlreadyExists.getDefaultInstance()) }
                objects[topicId]?.content?.hasTopic() != true -> bridge(field) { setInvalidTopicId(ErrorDetails.InvalidTopicId.getDefaultInstance()) }
                else -> bridged(store(topicId, Content.newBuilder().setPost(request.postBridge).build(), now()))
            }
        }
    }

    private inner class UserImpl : UserServiceGrpcKt.UserServiceCoroutineImplBase() {
        override suspend fun getGuestJwt(request: UserServiceProto.GetGuestJwtRequest) = locked {
            val a = newAccount(guest = true, clientId = null)
            UserServiceProto.GetGuestJwtResponse.newBuilder().setSuccess(UserServiceProto.GetGuestJwtResponse.Success.newBuilder()
                .setJwt(jwt(a.profile.id)).setUserId(a.profile.id).setProfile(a.profile)).build()
        }

        override suspend fun getJwtFromClientSignedToken(request: UserServiceProto.GetJwtFromClientSignedTokenRequest) = locked {
            val clientId = ssoSubject(request.clientToken)
            if (clientId == null) {
                UserServiceProto.GetJwtFromClientSignedTokenResponse.newBuilder().setFail(UserServiceProto.GetJwtFromClientSignedTokenResponse.Fail.newBuilder()
                    .addErrors(UserServiceProto.GetJwtFromClientSignedTokenResponse.Error.newBuilder().setErrorCode(UserServiceProto.GetJwtFromClientSignedTokenResponse.ErrorCode.UNKNOWN_ERROR)
                        .setMessage("client token signature or expiry is not valid"))).build()
            } else {
                val a = accounts.values.firstOrNull { it.clientId == clientId } ?: newAccount(guest = false, clientId = clientId)
                UserServiceProto.GetJwtFromClientSignedTokenResponse.newBuilder().setSuccess(UserServiceProto.GetJwtFromClientSignedTokenResponse.Success.newBuilder()
                    .setJwt(jwt(a.profile.id)).setUserId(a.profile.id).setProfile(a.profile)).build()
            }
        }

        override suspend fun createProfile(request: UserServiceProto.UpdateProfileRequest) = updateProfile(request)
        override suspend fun updateProfile(request: UserServiceProto.UpdateProfileRequest) = locked {
            val account = requester()
            ownProfile(request.userId)
            val u = request.update
            var nickname = u.nickname.trim()
            val taken = { n: String -> accounts.values.any { it !== account && it.profile.nickname.equals(n, ignoreCase = true) } }
            if (u.hasNickname() && u.optFindAvailableNickname) nickname = generateSequence(1) { it + 1 }.map { if (it == 1) nickname else "$nickname$it" }.first { !taken(it) }
            fun error(field: UserServiceProto.UpdateProfileResponse.Error.Field, set: UserServiceProto.UpdateProfileResponse.Error.Builder.() -> Unit) =
                UserServiceProto.UpdateProfileResponse.newBuilder().setFail(UserServiceProto.UpdateProfileResponse.Fail.newBuilder()
                    .addErrors(UserServiceProto.UpdateProfileResponse.Error.newBuilder().setField(field).setMessage(field.name).apply(set))).build()
            when {
                u.hasNickname() && nickname.isEmpty() -> error(UserServiceProto.UpdateProfileResponse.Error.Field.NICKNAME) { setBadFormat(UserServiceProto.UpdateProfileResponse.Error.BadFormat.getDefaultInstance()) }
                u.hasNickname() && taken(nickname) -> error(UserServiceProto.UpdateProfileResponse.Error.Field.NICKNAME) { setAlreadyTaken(UserServiceProto.UpdateProfileResponse.Error.AlreadyTaken.getDefaultInstance()) }
                u.hasEmail() && !u.email.contains('@') -> error(UserServiceProto.UpdateProfileResponse.Error.Field.EMAIL) { setBadFormat(UserServiceProto.UpdateProfileResponse.Error.BadFormat.getDefaultInstance()) }
                else -> {
                    account.profile = account.profile.toBuilder().apply {
                        if (u.hasNickname()) setNickname(nickname).setOriginalNickname(u.nickname)
                        if (u.hasEmail()) setEmail(u.email)
                        if (u.hasBio()) setBio(u.bio)
                        if (u.hasPicture()) setPictureUrl(if (u.picture.hasNew()) "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(u.picture.new.file.toByteArray()) else "")
                        if (u.hasHasSeenOnboarding()) setHasSeenOnboarding(u.hasSeenOnboarding)
                        if (u.hasHasAcceptedCgu()) setHasAcceptedCgu(u.hasAcceptedCgu)
                        if (u.hasHasConfirmedNickname()) setHasConfirmedNickname(u.hasConfirmedNickname)
                        if (u.hasHasConfirmedBio()) setHasConfirmedBio(u.hasConfirmedBio)
                        if (u.hasHasConfirmedPicture()) setHasConfirmedPicture(u.hasConfirmedPicture)
                    }.build()
                    // A profile with a bio and a picture is complete: it earns its points once.
                    val completed = !account.profileCompleted && account.profile.bio.isNotEmpty() && account.profile.pictureUrl.isNotEmpty() && award(account) { completeProfilePts }
                    if (completed) account.profileCompleted = true
                    UserServiceProto.UpdateProfileResponse.newBuilder().setSuccess(UserServiceProto.UpdateProfileResponse.Success.newBuilder()
                        .setProfile(ownProfile(request.userId, request.fetchUserBlockList, request.fetchNotificationsBadge, request.fetchGamification))
                        .setShouldDisplayProfileCompletedGamificationToast(completed)).build()
                }
            }
        }

        override suspend fun getPrivateProfile(request: UserServiceProto.GetPrivateProfileRequest) = locked {
            UserServiceProto.GetPrivateProfileResponse.newBuilder().setProfile(ownProfile(request.userId, request.fetchUserBlockList, request.fetchNotificationsBadge, request.fetchGamification)).build()
        }

        override suspend fun getPublicProfile(request: UserServiceProto.GetPublicProfileRequest) = locked {
            val a = accountOf(request.userId)
            val p = a.profile
            UserServiceProto.GetPublicProfileResponse.newBuilder().setProfile(UserServiceProto.PublicProfile.newBuilder().setId(p.id).setNickname(p.nickname)
                .setPictureUrl(p.pictureUrl).setBio(p.bio).setDescPostFeedId(p.descPostFeedId).setAscPostFeedId(p.ascPostFeedId)
                .setAccountCreatedAt(p.accountCreatedAt).addAllTags(p.tagsList).apply { if (request.fetchTotalMessages) setTotalMessages(messageCount(p.id)) }
                .apply { if (request.fetchGamification) level(a.score)?.let { setGamificationScore(UserServiceProto.PublicGamificationScore.newBuilder().setLevel(it)) } }).build()
        }

        override suspend fun blockUser(request: UserServiceProto.BlockUserRequest) = locked {
            accountOf(request.userId)
            val me = requester()
            if (request.userId !in me.profile.usersBlockListList) me.profile = me.profile.toBuilder().addUsersBlockList(request.userId).build()
            UserServiceProto.BlockUserResponse.getDefaultInstance()
        }

        override suspend fun reportUser(request: UserServiceProto.ReportUserRequest) = locked {
            accountOf(request.userId)
            reports += "user ${request.userId} ${request.reasonCodesList} ${request.customReason}"
            UserServiceProto.ReportUserResponse.getDefaultInstance()
        }

        override suspend fun canAccessCommunity(request: UserServiceProto.CanAccessCommunityRequest) = locked {
            UserServiceProto.CanAccessCommunityResponse.newBuilder().setCanAccessCommunity(requester().access).build()
        }

        override suspend fun byPassAbTesting(request: UserServiceProto.ByPassAbTestingRequest) = locked {
            accountOf(request.userId).access = request.giveCommunityAccess
            UserServiceProto.ByPassAbTestingResponse.newBuilder().setSuccess(UserServiceProto.ByPassAbTestingResponse.Success.newBuilder().setJwt(jwt(request.userId))).build()
        }

        private fun follow(topicId: String, follow: Boolean): UserServiceProto.FollowUnfollowTopicResponse = locked {
            val followed = requester().followed
            val error = UserServiceProto.FollowUnfollowTopicResponse.Error.newBuilder().setMessage(topicId)
            when {
                objects[topicId]?.content?.hasTopic() != true -> error.setField(UserServiceProto.FollowUnfollowTopicResponse.Error.Field.CONTENT_PARENT).setMissingParent(ErrorDetails.MissingParent.getDefaultInstance())
                follow && !followed.add(topicId) -> error.setTopicAlreadyFollowed(ErrorDetails.TopicAlreadyFollowed.getDefaultInstance())
                !follow && !followed.remove(topicId) -> error.setTopicAlreadyUnfollowed(ErrorDetails.TopicAlreadyUnfollowed.getDefaultInstance())
                else -> null
            }?.let { UserServiceProto.FollowUnfollowTopicResponse.newBuilder().setFail(UserServiceProto.FollowUnfollowTopicResponse.Fail.newBuilder().addErrors(it)).build() }
                ?: UserServiceProto.FollowUnfollowTopicResponse.newBuilder().setSuccess(UserServiceProto.FollowUnfollowTopicResponse.Success.getDefaultInstance()).build()
        }
        override suspend fun followTopic(request: UserServiceProto.FollowUnfollowTopicRequest) = follow(request.topicId, true)
        override suspend fun unfollowTopic(request: UserServiceProto.FollowUnfollowTopicRequest) = follow(request.topicId, false)

        override suspend fun deleteMyProfile(request: UserServiceProto.DeleteMyProfileRequest) = locked {
            ownProfile(request.userId)
            objects.values.filter { it.createdBy.profileId == request.userId }.map { it.id }.forEach(::remove)
            accounts.remove(request.userId)
            UserServiceProto.DeleteMyProfileResponse.getDefaultInstance()
        }

        override suspend fun enteringOctopus(request: UserServiceProto.EnteringOctopusRequest) = locked {
            val a = requester()
            // The first entering of each day earns the login points; points earned since the last entering from comments on one's posts are told too.
            val first = a.enteredOn != LocalDate.now()
            a.enteredOn = LocalDate.now()
            if (first) award(a) { loginPts }
            val commented = a.postCommented
            a.postCommented = false
            UserServiceProto.EnteringOctopusResponse.newBuilder().setShouldDisplayGamificationLoginToast(request.fetchGamificationToasts && first)
                .setShouldDisplayGamificationAnswerToast(request.fetchGamificationToasts && commented).build()
        }
    }

    private inner class NotificationImpl : NotificationServiceGrpcKt.NotificationServiceCoroutineImplBase() {
        private fun settings(a: Account) = NotificationServiceProto.NotificationSettingsResponse.newBuilder()
            .setSettings(NotificationServiceProto.NotificationSettings.newBuilder().setPushNotificationEnabled(a.pushEnabled)).build()

        override suspend fun getUserNotifications(request: NotificationServiceProto.GetUserNotificationsRequest) = locked {
            val a = requester()
            if (request.userId != a.profile.id) fail(Status.PERMISSION_DENIED, "not your notifications")
            NotificationServiceProto.GetUserNotificationsResponse.newBuilder().addAllNotifications(a.notifications.map {
                if (request.markdownText) it else it.toBuilder().setRaw(it.md).build()
            }).build()
        }

        override suspend fun markNotificationsAsRead(request: NotificationServiceProto.MarkNotificationsAsReadRequest) = locked {
            val list = requester().notifications
            val ids = request.notificationIdsList.filter { id -> list.any { it.id == id } }
            list.replaceAll { if (it.id in ids) it.toBuilder().setRead(!request.hasRead() || request.read).build() else it }
            NotificationServiceProto.MarkNotificationsAsReadResponse.newBuilder().addAllNotificationIds(ids).build()
        }

        override suspend fun getNotificationSettings(request: NotificationServiceProto.GetNotificationSettingsRequest) = locked { settings(requester()) }
        override suspend fun setNotificationSettings(request: NotificationServiceProto.SetNotificationSettingsRequest) = locked {
            requester().also { it.pushEnabled = request.settings.pushNotificationEnabled }.let(::settings)
        }

        override suspend fun registerPushToken(request: NotificationServiceProto.RegisterPushTokenRequest) = locked {
            requester().pushToken = request.pushToken
            NotificationServiceProto.RegisterPushTokenResponse.getDefaultInstance()
        }
    }

    private inner class MagicLinkImpl : MagicLinkServiceGrpcKt.MagicLinkServiceCoroutineImplBase() {
        override suspend fun generateLink(request: MagicLinkServiceProto.GenerateLinkRequest) = locked {
            if (!request.email.contains('@')) {
                MagicLinkServiceProto.GenerateLinkResponse.newBuilder().setError(MagicLinkServiceProto.GenerateLinkResponse.GenerateLinkErrorDetail.newBuilder()
                    .setMessage("invalid e-mail address")).build()
            } else {
                val id = UUID.randomUUID().toString()
                magicLinks[id] = MagicLink(request.email)
                MagicLinkServiceProto.GenerateLinkResponse.newBuilder().setMagicLinkId(id).build()
            }
        }

        override suspend fun getJWT(request: MagicLinkServiceProto.IsAuthenticatedRequest) = locked {
            val link = magicLinks[request.magicLinkId]?.takeIf { it.email == request.email }
            val userId = link?.userId
            val response = MagicLinkServiceProto.IsAuthenticatedResponse.newBuilder()
            when {
                link == null -> response.setError(MagicLinkServiceProto.ErrorDetail.newBuilder().setErrorCode(MagicLinkServiceProto.ErrorCode.EXPIRED_LINK).setMessage("unknown link"))
                userId == null -> response.setError(MagicLinkServiceProto.ErrorDetail.newBuilder().setErrorCode(MagicLinkServiceProto.ErrorCode.NOT_AUTHENTICATED_YET).setMessage("link not opened yet"))
                else -> response.setSuccess(MagicLinkServiceProto.AuthenticationSuccess.newBuilder().setJwt(jwt(userId)).setUserId(userId).setProfile(accountOf(userId).profile))
            }.build()
        }
    }

    private inner class ApiKeyImpl : ApiKeyServiceGrpcKt.ApiKeyServiceCoroutineImplBase() {
        override suspend fun getConfig(request: CommonProto.Empty) = ApiKeyServiceProto.GetConfigResponse.newBuilder().setApiKeyConfig(
            ApiKeyServiceProto.ApiKeyConfig.newBuilder().addAllLanguages(listOf("fr", "en")).setClientLoginMandatory(clientLoginMandatory).setDisplayAccountAge(true).setDisplayConfig(
                ApiKeyServiceProto.DisplayConfig.newBuilder().setPoweredByOctopus(ApiKeyServiceProto.PoweredByOctopus.newBuilder()
                    .setDefault(ApiKeyServiceProto.PoweredByOctopus.Default.getDefaultInstance())))
                .apply { gamification?.let { setGamificationConfig(it) } }).build()
    }

    private inner class TrackingImpl : TrackingServiceGrpcKt.TrackingServiceCoroutineImplBase() {
        override suspend fun track(request: TrackingServiceProto.TrackRequest) = locked {
            trackedEvents += request.eventsList
            TrackingServiceProto.TrackResponse.getDefaultInstance()
        }
    }
}

/** Runs the stand-in on its own: prints the port, then serves until the process ends. */
fun main() {
    val server = CommunityServer()
    println("community server on port ${server.start()}")
    Thread.currentThread().join()
}
