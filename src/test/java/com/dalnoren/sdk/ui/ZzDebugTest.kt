package com.dalnoren.sdk.ui

import android.app.Application
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.posts.create.CreatePostViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZzDebugTest : SdkUiTest() {
    @Test
    fun debug() {
        ShadowLog.stream = System.out
        @Suppress("UNCHECKED_CAST")
        val topic = (runBlocking { OctopusSDK.topicRepository.fetchTopics() } as OctopusResult.Success<List<Topic>>).data.first()
        val viewModel = viewModel<CreatePostViewModel>(Post.Draft.Type.TEXT, null)
        viewModel.updateTopic(topic)
        viewModel.updateText("Line-ups are out")
        viewModel.sendPost()
        repeat(50) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }
        println("STATE " + viewModel.state.value)
        println("DIALOG " + viewModel.alertState.value)
        println("FEED " + runBlocking { OctopusSDK.postRepository.fetchItems("all:desc") })
        println("LOCAL " + runBlocking { OctopusSDK.postRepository.getLocalItemsFlow("all:desc").first() }.map { it.text.original.text })
    }
}
