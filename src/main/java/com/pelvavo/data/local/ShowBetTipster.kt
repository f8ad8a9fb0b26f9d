/*
 * Immutable holder for a hidden-bet count, a Long value and four texts.
 */
package com.pelvavo.data.local

data class ShowBetTipster(val nbHideBet: Int?, val showbetIn: Long?, val text1: String?, val text2: String?,
                          val text3: String?, val text4: String?)
