/*
 * Wraps a nullable BonusRecommanderAndNoOdds in a mutable data class.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.indicator.BonusRecommanderAndNoOdds

data class BonusNoOddsEventBus(var bonusNoOdds: BonusRecommanderAndNoOdds?)
