/*
 * Converts each PublicProfileEntity emission to an OtherUserProfile through ProfileMapper, then
 * forwards it to the wrapped collector.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.entity.PublicProfileEntity
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.domain.model.OtherUserProfile

import kotlinx.coroutines.flow.FlowCollector

class OtherUserProfileCollector(
    private val collector: FlowCollector<OtherUserProfile?>,
    private val mapper: ProfileMapper
) : FlowCollector<PublicProfileEntity?> {
    override suspend fun emit(value: PublicProfileEntity?) {
        // Null stays null, so a missing entity reaches downstream without a mapper call.
        collector.emit(value?.let { mapper.toDomain(it) })
    }
}
