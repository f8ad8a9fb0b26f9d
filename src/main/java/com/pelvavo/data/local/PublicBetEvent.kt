/*
 * Carries a single addPublicBet flag that callers can change after construction.
 */
package com.pelvavo.data.local

class PublicBetEvent(
    var addPublicBet: Boolean
)
