/*
 * Groups two nullable lists of TipsterBets, named automatique and manual.
 */
package com.pelvavo.data.net.response.dashboard

data class Bets(val automatique: List<TipsterBets>?,
                val manual: List<TipsterBets>?)
