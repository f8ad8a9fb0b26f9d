/*
 * Handles the back key on the date list, using consultedDates and positions as parallel stacks.
 * Each back release pops the newest date and its adapter position and reloads the previous date.
 * When only one date remains, it goes back through the activity instead.
 */
package com.pelvavo.ui.features.main.home.homeV3

import android.view.KeyEvent
import android.view.View

import com.pelvavo.data.net.response.sport.Datee
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.sport.DateeAdapter

/**
 * Back key listener for date navigation in the V3 home screen.
 */
class DateBackKeyListener(
    private val consultedDates: ArrayList<Datee>,
    private val fragment: MatchV3Fragment,
    private val positions: ArrayList<Int>
) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        // Only the key release is handled, and the down event returns false. With an empty list,
        // neither branch runs but the key is still consumed.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            when {
                consultedDates.size == 1 -> (fragment.context as MainActivity).onBackPressedDispatcher.onBackPressed()
                consultedDates.size > 1 -> {
                    with(fragment) {
                        // Example: dates [d1,d2,d3] with positions [0,4,7] reloads d2 and selects
                        // 4, leaving [d1,d2] and [0,4].
                        dateSport =
                            consultedDates[consultedDates.size - 2].value
                        callSportApi(consultedDates[consultedDates.size - 2].value)
                        consultedDates.removeAt(consultedDates.size - 1)
                        (binding.rvDate.adapter as DateeAdapter).selectedPosition = positions[positions.size - 2]
                        positions.removeAt(positions.size - 1)
                        (binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                    }
                }
            }
            return true
        }
        return false
    }
}
