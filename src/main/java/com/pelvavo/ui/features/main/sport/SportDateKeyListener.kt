/*
 * Handles the back key for the sport screen's date strip, treating consultedDates and position as
 * parallel stacks of visited dates and selected adapter positions shared with the fragment. On key
 * release it pops the latest entry and reloads the previous date, or hands back to the activity
 * when one date remains.
 */
package com.pelvavo.ui.features.main.sport

import android.view.KeyEvent
import android.view.View

import com.pelvavo.data.net.response.sport.Datee
import com.pelvavo.ui.features.main.MainActivity

class SportDateKeyListener(
    private val consultedDates: ArrayList<Datee>,
    private val sportFragment: SportFragment,
    private val position: ArrayList<Int>,
) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

        // Only ACTION_UP is acted on, so the matching key-down falls through and returns false.
        if (event.action == KeyEvent.ACTION_UP) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (consultedDates.size == 1) {
                        (sportFragment.context as MainActivity).onBackPressed()
                    } else if (consultedDates.size > 1) {
                        // Go back to the previously consulted date
                        sportFragment.dateSport = consultedDates[consultedDates.size - 2].value
                        sportFragment.callSportApi(consultedDates[consultedDates.size - 2].value)
                        // Both stacks are read at the second-to-last index before popping; with 3
                        // dates it reloads index 1 and removes index 2.
                        consultedDates.removeAt(consultedDates.size - 1)
                        (sportFragment.binding?.rvDate?.adapter as DateeAdapter).selectedPosition = (
                            position[position.size - 2]
                        )
                        position.removeAt(position.size - 1)
                        (sportFragment.binding?.rvDate?.adapter as DateeAdapter).notifyDataSetChanged()
                    }
                    // Back is consumed even when consultedDates is empty, and then nothing else
                    // happens.
                    return true
                }


            }
        }
        return false
    }
}
