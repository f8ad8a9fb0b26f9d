/*
 * Sealed, so a when over it covers moderated-with-reasons, published and unknown.
 */
package com.dalnoren.sdk.domain.model

sealed class Status {

    data class Moderated(val reasons: List<Moderation.Reason>) : Status()
    data object Published : Status()
    data object Unknown : Status()
}
