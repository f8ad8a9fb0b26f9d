/*
 * Holds one sport's betting statistics, with every figure kept as an unparsed nullable string.
 */
package com.pelvavo.data.net.response.report

data class StatsBySportsDetail(
    val profilnet: String?,
    val ROC: String?,
    val Yield: String?,
    val nbparis: String?,
    val nbwin: String?,
    val nblost: String?,
    val prwin: String?,
    val pr: String?,
    val text_success: String?
)
