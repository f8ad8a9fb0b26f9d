/*
 * Carries a list of history items and max_page, defaulting to empty and zero.
 */
package com.pelvavo.data.net.response.user

data class UserHistoryResponse(
        var items: ArrayList<Item> = ArrayList(),
        val max_page: Int = 0)
