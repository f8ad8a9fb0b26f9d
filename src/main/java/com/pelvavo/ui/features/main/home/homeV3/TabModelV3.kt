package com.pelvavo.ui.features.main.home.homeV3

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The look of one sport selector tab: its icon and the colours of its unselected and selected states.
 */
data class TabModelV3(
    @DrawableRes val iconRes: Int,
    @ColorRes val unselectedColorRes: Int,
    @ColorRes val selectedStateBgColorRes: Int,
    @ColorRes val selectedTintColorRes: Int,
)
