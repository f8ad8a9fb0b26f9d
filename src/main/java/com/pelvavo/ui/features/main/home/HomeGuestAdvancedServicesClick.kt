/*
 * Guest click handler that opens ProFragment through MainActivity without logging an event. The
 * cast throws unless the list's context is MainActivity itself.
 */
package com.pelvavo.ui.features.main.home

import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.pro.ProFragment

internal class HomeGuestAdvancedServicesClick(private val recyclerView: RecyclerView) : Function0<Unit> {
    override fun invoke() {
        (recyclerView.context as MainActivity).gotToFragment(ProFragment())

    }
}
