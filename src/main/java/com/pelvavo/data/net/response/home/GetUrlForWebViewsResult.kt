/*
 * Groups seven string properties; every one is non-null except bonus, which callers must
 * null-check before use.
 */
package com.pelvavo.data.net.response.home

data class GetUrlForWebViewsResult(
    val bankroll: String,
    val screener :String ,
    val bankroll_abo :String ,
    val bankroll_shared_access :String ,
    val eurozone_match :String ,
    val eurozone_ligue :String,
    val bonus :String?
)
