/*
 * Exercises the community screens' view models from writing to reading. Before each test a member
 * is signed in. A test writes a post through CreatePostViewModel, then opens feeds, post details
 * or comment fields on it and waits until their state shows the result. createPost returns the
 * post as read back from the local all:desc feed, refreshing that feed from the server until the
 * post appears.
 */
package com.dalnoren.sdk.ui

import android.app.Application
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.comments.create.CommentInputFieldViewModel
import com.dalnoren.sdk.ui.comments.details.CommentDetailsViewModel
import com.dalnoren.sdk.ui.comments.replies.create.ReplyInputFieldViewModel
import com.dalnoren.sdk.ui.home.HomePostsListViewModel
import com.dalnoren.sdk.ui.home.OctopusHomeViewModel
import com.dalnoren.sdk.ui.posts.create.CreatePostViewModel
import com.dalnoren.sdk.ui.posts.details.PostDetailsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feed, a post's details, and writing to the community, through the SDK's view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityPostsTest : SdkUiTest() {

    /** Writing needs a connected member, as the app signs its users in before they post. */
    @Before
    fun signInMember() {
        signIn("poster-1", "Poster")
    }

    @Suppress("UNCHECKED_CAST")
    private fun topic(): Topic =
        (runBlocking { OctopusSDK.topicRepository.fetchTopics() } as OctopusResult.Success<List<Topic>>).data.first()

    /** Writes a post through the create-post screen's view model; with [answers] it is a poll. */
    private fun createPost(text: String, vararg answers: String): Post {
        // Built as a text post; any poll answers are set on the draft afterwards.
        val viewModel = viewModel<CreatePostViewModel>(Post.Draft.Type.TEXT, null)
        viewModel.updateTopic(topic())
        viewModel.updateText(text)
        if (answers.isNotEmpty()) viewModel.updatePoll(Post.Draft.Poll(answers.map { Post.Draft.Poll.Answer(text = it) }))
        viewModel.sendPost()
        // Each round reads the local feed. While the post is missing, it fetches the feed and
        // returns null, so await tries again.
        return await("post sent") {
            runBlocking { OctopusSDK.postRepository.getLocalItemsFlow("all:desc").first() }.firstOrNull { it.text.original.text == text }
                ?: run { runBlocking { OctopusSDK.postRepository.fetchItems("all:desc") }; null }
        }
    }

    private fun openPost(post: Post): PostDetailsViewModel =
        viewModel<PostDetailsViewModel>(post.id, OctopusDestination.Origin.SDK, false).also { it.onResume() }

    @Test
    fun homeShowsTheFeedWithItsPosts() {
        val post = createPost("Who wins the derby tonight?")
        val home = viewModel<OctopusHomeViewModel>()
        home.onResume()
        // Waits for the root feed, which is expected to be labelled Latest.
        val feed = await("root feeds") { home.state.value.feed }
        assertEquals("Latest", feed.label)
        // The feed's post list must come to contain the created post.
        val posts = viewModel<HomePostsListViewModel>(feed)
        await("feed posts") { posts.state.value.posts.firstOrNull { it.id == post.id } }
    }

    @Test
    fun postDetailsShowTheOpenedPost() {
        val post = createPost("Line-ups are out")
        val details = openPost(post)
        assertEquals("Line-ups are out", await("post") { details.state.value.post }.text.original.text)
    }

    @Test
    fun createdPollIsVotedOn() {
        val post = createPost("Best striker?", "Mbappe", "Haaland")
        // The answers come back in the order they were given.
        assertEquals(listOf("Mbappe", "Haaland"), post.poll!!.answers.map { it.text.original.text })
        val details = openPost(post)
        // Votes for the last answer; the wait checks that the post's current vote has that
        // answer's id.
        details.pollVote(post, post.poll!!.answers.last())
        await("vote") { details.state.value.post?.takeIf { it.currentUserVote?.id == post.poll!!.answers.last().id } }
    }

    @Test
    fun reactionIsSetOnThePost() {
        val details = openPost(createPost("Goal of the season"))
        val post = await("post") { details.state.value.post }
        // Toggling on a post with no reaction of the user sets a heart.
        details.toggleReaction(post, OctopusItem.Reaction.Kind.Heart)
        await("reaction") { details.state.value.post?.takeIf { it.userReaction?.kind == OctopusItem.Reaction.Kind.Heart } }
    }

    @Test
    fun commentAndReplyAreSent() {
        val post = createPost("Rate the referee")
        val commentField = viewModel<CommentInputFieldViewModel>(post)
        commentField.updateText("Terrible night")
        commentField.send()
        val comment: Comment = await("comment") {
            // The comments feed id comes from the post; each round fetches that feed before
            // reading its local copy.
            runBlocking { OctopusSDK.commentRepository.fetchItems(post.commentsFeeds.descendingId!!) }
            runBlocking { OctopusSDK.commentRepository.getLocalItemsFlow(post.commentsFeeds.descendingId!!).first() }
                .firstOrNull { it.text.original.text == "Terrible night" }
        }
        val replyField = viewModel<ReplyInputFieldViewModel>(comment)
        replyField.updateText("Agreed")
        replyField.send()
        // Opens the comment's details with null as the second argument and waits for a reply count
        // of 1.
        val details = viewModel<CommentDetailsViewModel>(comment.id, null)
        details.onResume()
        await("reply count") { details.state.value.comment?.takeIf { it.replyCount == 1 } }
    }
}
