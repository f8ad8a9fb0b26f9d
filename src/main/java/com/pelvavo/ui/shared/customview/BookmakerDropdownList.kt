/*
 * Shows a popup list of bookmakers and reports a tapped row to the caller as a Boolean.
 * Construction inflates the layout and runs setupView, which wires a vertical, divided
 * RecyclerView to the adapter and sets it as the popup's content, so the popup is ready to show
 * once built.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.data.net.response.alert.Bookmakers
import com.pelvavo.databinding.PopupBookmakerBinding
import com.pelvavo.ui.features.leagues.BookmakerDropDownAdapter

class BookmakerDropdownList(context: Context, private val bookmakerList: List<Bookmakers>, private val listener: (Boolean) -> Unit) : PopupWindow(context) {

    private var binding = PopupBookmakerBinding.inflate(LayoutInflater.from(context))

    init {
        setupView(context)
    }

    private fun setupView(context: Context) {

        binding.rvBookmaker.setHasFixedSize(true)
        binding.rvBookmaker.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvBookmaker.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        val bookmakerAdapter = BookmakerDropDownAdapter(bookmakerList) {
            // The caller gets true only when the tapped item's favorite equals the string "1"; any
            // other value, null included, gives false.
            listener(it.favorite == "1")
        }
        binding.rvBookmaker.adapter = bookmakerAdapter

        contentView = binding.root
    }

}
