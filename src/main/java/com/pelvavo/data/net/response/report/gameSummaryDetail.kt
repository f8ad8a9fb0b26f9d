/*
 * Holds one summary's figures, each a nullable String, so values arrive unparsed and any may be
 * absent.
 */
package com.pelvavo.data.net.response.report

data class gameSummaryDetail(
    val mise: String?,
    val gains: String?,
    val avgodds: String?,
    val profilnet: String?,
    val ROC: String?,
    val Yield: String?,
    val nbparis: String?,
    val nbwin: String?,
    val nblost: String?,
    val prwin: String?
)
