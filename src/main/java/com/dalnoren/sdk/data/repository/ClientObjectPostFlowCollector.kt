/*
 * Adapts a collector of domain posts so it can receive post-with-topic entities, mapping each one
 * before passing it on.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.mapper.PostMapper
import com.dalnoren.sdk.domain.model.Post
import kotlinx.coroutines.flow.FlowCollector

class ClientObjectPostFlowCollector(
    private val collector: FlowCollector<Post?>,
    private val mapper: PostMapper
) : FlowCollector<PostWithTopicEntity?> {

    override suspend fun emit(value: PostWithTopicEntity?) {
        // A null entity never reaches the mapper and is sent downstream as null, so the absence of
        // a post is still signalled.
        val post = value?.let { mapper.toDomain(it) }
        collector.emit(post)
    }
}
