/*
 * Holds a subtitle and its entries, built by Gson in Order.
 */
package com.pelvavo.data.net.response.successRate

data class OrderDetailSection(
    val subtitre: String? = "",
    val order_detail_section: List<String>
)
