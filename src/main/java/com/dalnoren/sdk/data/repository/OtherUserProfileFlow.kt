/*
 * Works with OtherUserProfileCollector: collecting this flow collects upstream through a mapping
 * collector, so downstream receives OtherUserProfile values in the same order as the upstream
 * entities.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.entity.PublicProfileEntity
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.domain.model.OtherUserProfile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms PublicProfileEntity flow to OtherUserProfile domain model
 */
class OtherUserProfileFlow(
    private val upstream: Flow<PublicProfileEntity?>,
    private val mapper: ProfileMapper
) : Flow<OtherUserProfile?> {
    override suspend fun collect(collector: FlowCollector<OtherUserProfile?>) {
        // Each collect subscribes to upstream separately, and any exception from upstream or from
        // the mapper propagates out of this call.
        upstream.collect(OtherUserProfileCollector(collector, mapper))
    }
}
