/*
 * Converts each CurrentUserProfileEntity emission to a CurrentUserProfile through ProfileMapper,
 * then hands it to the wrapped collector.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.domain.model.CurrentUserProfile

import kotlinx.coroutines.flow.FlowCollector

class CurrentUserProfileCollector(
    private val collector: FlowCollector<CurrentUserProfile?>,
    private val mapper: ProfileMapper
) : FlowCollector<CurrentUserProfileEntity?> {
    override suspend fun emit(value: CurrentUserProfileEntity?) {
        // A null entity is forwarded as null without calling the mapper.
        collector.emit(value?.let { mapper.toDomain(it) })
    }
}
