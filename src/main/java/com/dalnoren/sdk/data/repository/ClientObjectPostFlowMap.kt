/*
 * Presents a flow of post-with-topic entities as a flow of domain posts; each collect call
 * subscribes to the source with a new ClientObjectPostFlowCollector, so mapping happens as each
 * value arrives.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.entity.PostWithTopicEntity
import com.dalnoren.sdk.data.mapper.PostMapper
import com.dalnoren.sdk.domain.model.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientObjectPostFlowMap(
    private val flow: Flow<PostWithTopicEntity?>,
    private val mapper: PostMapper,
) : Flow<Post?> {

    override suspend fun collect(collector: FlowCollector<Post?>) {
        flow.collect(ClientObjectPostFlowCollector(collector, mapper))
    }
}
