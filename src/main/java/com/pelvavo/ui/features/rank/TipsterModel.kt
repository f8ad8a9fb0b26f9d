/*
 * Groups devise, a nullable ShowBetTipster and a list of BankrollTipster entries into one data
 * class compared by value.
 */
package com.pelvavo.ui.features.rank

import com.pelvavo.data.local.BankrollTipster
import com.pelvavo.data.local.ShowBetTipster

import java.util.ArrayList

data class TipsterModel(
    val devise: String?,
    val showBetTipster: ShowBetTipster?,
    val tipstersBankroll: ArrayList<BankrollTipster>
)
