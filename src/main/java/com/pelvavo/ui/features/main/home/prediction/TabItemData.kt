/*
 * Pairs a tab's drawable resource id with its title text.
 */
package com.pelvavo.ui.features.main.home.prediction

data class TabItemData(
    val iconResId: Int,
    val title: String
)
