/*
 * Exposes a flow of current-user profiles as a flow of their blocked-profile lists, wrapping the
 * downstream collector in LocalItemsBlockedProfilesCollector on each collect call.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalItemsBlockedProfilesMap(
    private val flow: Flow<CurrentUserProfile?>,
) : Flow<List<CurrentUserProfile.BlockedProfile>?> {

    override suspend fun collect(collector: FlowCollector<List<CurrentUserProfile.BlockedProfile>?>) {
        flow.collect(LocalItemsBlockedProfilesCollector(collector))
    }
}
