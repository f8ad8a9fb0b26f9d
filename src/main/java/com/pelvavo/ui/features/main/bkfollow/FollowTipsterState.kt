/*
 * Result of a follow-tipster request: the FollowTipster response on success, or an error message.
 */
package com.pelvavo.ui.features.main.bkfollow

import com.pelvavo.data.net.response.dashboard.FollowTipster

sealed class FollowTipsterState {
    class OnSuccess(val response: FollowTipster) : FollowTipsterState()
    class OnError (val error: String) : FollowTipsterState()
}
