/*
 * Holds nullable URLs that the bankroll view holders hand to BankrollFragment.
 */
package com.pelvavo.ui.features.main.home.bankroll

data class BankrollUrls (
    val bankrollHistoryUrl: String?,
    var bankrollAddBetUrl: String?,
    var bankrollUrl: String?,
    var bankrollCreateOtherBankrollUrl: String?,
)
