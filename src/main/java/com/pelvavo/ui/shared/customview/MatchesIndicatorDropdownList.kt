package com.pelvavo.ui.shared.customview

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.data.net.response.indicator.Limit
import com.pelvavo.databinding.PopupMatchesBinding
import com.pelvavo.ui.features.matchbet.indicator.IndicatorDropDownAdapter

/**
 * Popup listing the match-count choices of the success rates. The row named selectedText is
 * highlighted; tapping a row calls listener with its name and value.
 */
class MatchesIndicatorDropdownList(
    context: Context,
    listLimits: List<Limit>,
    selectedText: String,
    listener: (String, Int) -> Unit
) : PopupWindow(context) {

    private val binding = PopupMatchesBinding.inflate(LayoutInflater.from(context))

    init {
        binding.rvIndicatorMatch.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvIndicatorMatch.adapter = IndicatorDropDownAdapter(listLimits, selectedText, listener)
        contentView = binding.root
    }
}
