/*
 * Click handler that logs a carousel event and then asks the hosting MainActivity to show a new
 * ProFragment.
 */
package com.pelvavo.ui.features.main.home

import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.ui.extension.amplitudeLogEvent
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.pro.ProFragment

internal class HomeFragmentAdvancedServicesClick(private val recyclerView: RecyclerView) : Function0<Unit> {
    override fun invoke() {
        // The event is logged first. The cast below throws unless the list's context is the
        // MainActivity itself, not a wrapper around it.
        amplitudeLogEvent("Carousel_Topprediction")
        (recyclerView.context as MainActivity).gotToFragment(ProFragment())

    }
}
