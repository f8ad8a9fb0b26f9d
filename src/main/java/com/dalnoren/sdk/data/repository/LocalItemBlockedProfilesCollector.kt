/*
 * Passes only the blocked-profiles list of each emitted current-user profile to the wrapped
 * collector; a null profile sends null rather than being skipped.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import kotlinx.coroutines.flow.FlowCollector

class LocalItemBlockedProfilesCollector(
    private val collector: FlowCollector<List<CurrentUserProfile.BlockedProfile>?>
) : FlowCollector<CurrentUserProfile?> {

    override suspend fun emit(value: CurrentUserProfile?) {
        val blockedProfiles = value?.blockedProfiles
        collector.emit(blockedProfiles)
    }
}
