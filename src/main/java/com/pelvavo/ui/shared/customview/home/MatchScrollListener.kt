/*
 * Passes each RecyclerView scroll event, with its horizontal and vertical deltas, straight to the
 * supplied callback.
 */
package com.pelvavo.ui.shared.customview.home

import androidx.recyclerview.widget.RecyclerView

class MatchScrollListener(private val onMatchScroll: (RecyclerView, Int, Int) -> Unit): RecyclerView.OnScrollListener(){
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        onMatchScroll(rv,dx,dy)
    }

}
