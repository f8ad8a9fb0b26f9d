/*
 * Handles the back key for the home fragment's date strip using two lists kept in step: the dates
 * visited so far and the adapter position of each. When back is released with more than one date
 * on record, it returns to the previous date, refetches sports for it and reselects its position.
 * With exactly one date it passes the press to the activity's back dispatcher.
 */
package com.pelvavo.ui.features.main.home.newHome

import android.view.KeyEvent
import android.view.View
import com.pelvavo.data.net.response.sport.Datee
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.sport.DateeAdapter

class BackKeyListener(
    private val consultedDates: ArrayList<Datee>,
    private val fragment: HomeV2Fragment,
    private val position: ArrayList<Int>
) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        // Only the key-up event is handled, so the key-down event of the same press returns false
        // and is not consumed.
        if (event.action == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //Go back
                if (consultedDates.size == 1) ((fragment.context) as MainActivity).onBackPressedDispatcher.onBackPressed()
                else if (consultedDates.size > 1) {
                    // The second-to-last entry is the previous date. For example, with [d1, d2,
                    // d3] it loads d2 and then drops d3, and the position list is trimmed the same
                    // way.
                    fragment.dateSport = consultedDates[consultedDates.size - 2].value
                    fragment.callSportApi(consultedDates[consultedDates.size - 2].value)
                    consultedDates.removeAt(consultedDates.size - 1)
                    (fragment.binding.rvDate.adapter as DateeAdapter).selectedPosition = (
                        position[position.size - 2]
                    )
                    position.removeAt(position.size - 1)
                    (fragment.binding.rvDate.adapter as DateeAdapter).notifyDataSetChanged()
                }
                // Back is consumed whenever it is released, even when the list is empty and
                // nothing happens.
                return true
            }
        }
        return false
    }
}
