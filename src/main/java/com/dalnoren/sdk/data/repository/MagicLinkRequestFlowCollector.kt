/*
 * Sits between the upstream data flow and a downstream collector, mapping each emitted value to
 * its domain form and forwarding null unchanged.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.data.MagicLinkRequestData
import com.dalnoren.sdk.data.mapper.UserMapper
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import kotlinx.coroutines.flow.FlowCollector

class MagicLinkRequestFlowCollector(
    private val collector: FlowCollector<MagicLinkRequest?>,
    private val mapper: UserMapper,
) : FlowCollector<MagicLinkRequestData?> {
    override suspend fun emit(value: MagicLinkRequestData?) {
        collector.emit(value?.let { mapper.toDomain(value) })
    }
}
