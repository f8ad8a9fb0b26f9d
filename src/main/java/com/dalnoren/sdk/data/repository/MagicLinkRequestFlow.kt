/*
 * Turns the secured store's flow of request data into a flow of domain requests, mapping values
 * only while collecting through a fresh MagicLinkRequestFlowCollector for each collect call.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.data.MagicLinkRequestData
import com.dalnoren.sdk.data.mapper.UserMapper
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MagicLinkRequestFlow(
    private val flow: Flow<MagicLinkRequestData?>,
    private val mapper: UserMapper
) : Flow<MagicLinkRequest?> {
    override suspend fun collect(collector: FlowCollector<MagicLinkRequest?>) {
        flow.collect(MagicLinkRequestFlowCollector(collector, mapper))
    }
}
