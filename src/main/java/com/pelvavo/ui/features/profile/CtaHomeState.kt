/*
 * Result of a Cta load: either the Cta response or an error message.
 */
package com.pelvavo.ui.features.profile

import com.pelvavo.data.net.response.home.Cta

sealed class CtaHomeState {
    class OnSuccess(val response: Cta): CtaHomeState()
    class OnError(val error: String): CtaHomeState()
}
