/*
 * Presents a Flow of CurrentUserProfileEntity as a Flow of CurrentUserProfile by wrapping each
 * downstream collector in CurrentUserProfileCollector.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.domain.model.CurrentUserProfile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentUserProfileFlow(
    private val upstream: Flow<CurrentUserProfileEntity?>,
    private val mapper: ProfileMapper
) : Flow<CurrentUserProfile?> {
    override suspend fun collect(collector: FlowCollector<CurrentUserProfile?>) {
        // Nothing runs until collect is called, and each call collects upstream anew, suspending
        // until upstream finishes.
        upstream.collect(CurrentUserProfileCollector(collector, mapper))
    }
}
