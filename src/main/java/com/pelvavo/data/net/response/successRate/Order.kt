/*
 * Turns a section's loosely typed ordering lists into string lists or subtitled detail sections.
 * order_detail and order may hold strings or maps, so each method checks element types before use.
 * The methods share no state and can run in any order.
 */
package com.pelvavo.data.net.response.successRate

import com.google.gson.Gson
import org.json.JSONObject

data class Order(
    val titre: String?,
    val section: String?,
    val order_detail: List<Any>?,
    val order: List<Any>?,
    val order_slam: List<String>?,
    val order_no_slam: List<String>?
) {
    /**
     * Chooses order_slam for multiple_tab, else order_detail, else order, casting each element to
     * String. A missing order gives an empty list, while multiple_tab without order_slam gives
     * null.
     */
    fun toSportOrderString(): List<String>? {
        return when {
            section == "multiple_tab" -> {
                order_slam
            }
            order_detail != null -> {
                arrayListOf<String>().apply {
                    order_detail.forEach { add(it as String) }
                }
            }
            else -> {
                arrayListOf<String>().apply {
                    order?.forEach { add(it as String) }
                }
            }
        }

    }

    fun toOrderString(): List<String>? {
        return when {
            // Taken only when every element is a string, so a list of maps falls through to order;
            // an empty order_detail gives an empty list.
            order_detail?.all { it is String } == true -> {
                arrayListOf<String>().apply {
                    order_detail.forEach { add(it as String) }
                }
            }

            order != null -> {
                arrayListOf<String>().apply {
                    order.forEach { add(it as String) }
                }
            }

            else -> {
                // Reached when neither list is usable.
                null
            }
        }
    }

    fun toOrderDetailSection(): List<OrderDetailSection>? {
        return when {
            // Non-map elements are dropped, and each map goes to JSON text and back through Gson.
            section == "multiple" -> {
                order_detail?.mapNotNull {
                    if (it is Map<*, *>) {
                        val json = JSONObject(it)
                        val toOrderDetail =
                            Gson().fromJson(json.toString(), OrderDetailSection::class.java)
                        if (!toOrderDetail.subtitre.isNullOrEmpty()) {
                            // A section with a subtitle keeps only its first entry
                            OrderDetailSection(
                                subtitre = toOrderDetail.subtitre,
                                order_detail_section = listOfNotNull(
                                    toOrderDetail.order_detail_section.firstOrNull()
                                )
                            )
                        } else {
                            toOrderDetail
                        }
                    } else {
                        null
                    }
                }
            }

            else -> {
                null
            }
        }
    }


}
