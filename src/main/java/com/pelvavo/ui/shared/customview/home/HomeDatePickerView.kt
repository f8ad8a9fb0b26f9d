/*
 * Composite view for picking the date of sport listings: a live toggle, a horizontal strip of
 * dates and a calendar icon that opens a date dialog. Every way of choosing a date writes the date
 * string into sportDate and passes it to SportAPiCaller, and the live toggle reports through
 * isLiveCallback. Taps on the strip are pushed onto two parallel stacks, one of dates and one of
 * positions, and the back key pops them to step back through earlier picks. The callbacks stay
 * null until setupCallbacks runs, so any pick made before then only updates sportDate and the
 * highlight.
 */
package com.pelvavo.ui.shared.customview.home

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.data.net.response.sport.Datee
import com.pelvavo.databinding.LayoutHomeDatepickerViewBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.sport.DateeAdapter
import com.pelvavo.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class HomeDatePickerView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal val binding: LayoutHomeDatepickerViewBinding =
        LayoutHomeDatepickerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Gets the selected date string (a Datee value, or a yyyyMMdd string from the dialog) whenever
     * the date changes.
     */
    var SportAPiCaller: ((String) -> Unit)? = null
    var swipeTorRefreshCallback: ((Boolean) -> Unit)? = null
    var isLiveCallback: ((Boolean) -> Unit)? = null
    /**
     * Holds the current date value; it starts at the middle entry of the generated date list.
     */
    var sportDate = ""
    /**
     * Mirrors the live switch; while it is true, taps on the calendar icon do nothing.
     */
    var isLiveEvent = false

    init {
        setupLiveSwitch()
        setupDatePicker()
    }

    fun setupCallbacks(
        onSportApiCall: (String) -> Unit,
        onLiveToggle: (Boolean) -> Unit,
        onSwipeRefresh: (Boolean) -> Unit
    ) {
        this.SportAPiCaller = onSportApiCall
        this.isLiveCallback = onLiveToggle
        this.swipeTorRefreshCallback = onSwipeRefresh
    }

    private fun setupLiveSwitch() {
        // Set the text for "On" and "Off" states for the SwitchView
        binding.liveSwitch.setTextOn("Live")
        binding.liveSwitch.setTextOff("Live")

        // Set the text color for the SwitchView
        binding.liveSwitch.setTextColor(Color.RED)

        // Handle switch changes
        binding.liveSwitch.setOnCheckedChangeListener { _, isChecked ->
            isLiveCallback?.invoke(isChecked) // Trigger callback with switch state
            // The callback runs before the flag is updated, so code inside it still reads the
            // previous isLiveEvent.
            isLiveEvent = isChecked
        }

        // Set initial state for the SwitchView
        binding.liveSwitch.isChecked = false
    }

    private fun setupDatePicker() {
        val dateList = TimeUtils.generatesDateList()

        // Initially show the calendar view
        binding.cvCalendar.show()
        binding.clCvDate.show()
        // Stack of tapped dates; its last entry is the current pick, and back-key handling pops
        // from its end.
        val dateClickedList = mutableListOf<Datee>()
        // Kept in step with dateClickedList so that each popped date also restores its highlighted
        // position in the strip.
        val dateClickedPositionList = mutableListOf<Int>()
        dateClickedPositionList.add(7)

        // The middle entry is the starting pick; with a 15-entry list, size / 2 is 7, which
        // matches the 7 pushed above.
        dateClickedList.add(dateList[dateList.size / 2])
        sportDate = dateList[dateList.size / 2].value

        val recyclerView = binding.rvDate
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        val dateeAdapter = DateeAdapter(dateList) { date, position ->
            swipeTorRefreshCallback?.invoke(false)
            val color = ContextCompat.getColor(context, R.color.grey_08)
            // Grey tint marks the calendar icon inactive, because the date now comes from the
            // strip and not from the dialog.
            binding.cvCalendar.setColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
            dateClickedList.add(date)
            dateClickedPositionList.add(position)
            sportDate = date.value
            SportAPiCaller?.let { it1 -> it1(date.value) }

            // Set focus and handle key events on press back button
            recyclerView.apply {
                // The RecyclerView must hold focus for the key listener below to receive the back
                // key.
                isFocusableInTouchMode = true // Allow the view to gain focus
                requestFocus()
            }

            // Set again on each tap; the new listener replaces the old one, and all of them share
            // the same two stacks.
            recyclerView.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                    // Only ACTION_UP of the back key is consumed; every other key event returns
                    // false and continues to other handlers.
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        // Handle back button press

                        if (dateClickedList.size == 1) {
                            (context as MainActivity).onBackPressedDispatcher.onBackPressed()
                        } else if (dateClickedList.size > 1) {
                            // Restores the entry below the top of the stack before the top is
                            // popped; for example, with picks [A, B, C] the date goes back to B
                            // and the stack becomes [A, B].
                            sportDate = dateClickedList[dateClickedList.size - 2].value
                            SportAPiCaller?.let {
                                it(
                                    dateClickedList[dateClickedList.size - 2].value
                                )
                            }
                            dateClickedList.removeAt(dateClickedList.size - 1)
                            // The context must be a MainActivity for the size == 1 branch above,
                            // and the adapter must be a DateeAdapter for this cast.
                            val adapter = binding.rvDate.adapter as DateeAdapter
                            adapter.apply {
                                selectedPosition = dateClickedPositionList[dateClickedPositionList.size - 2]
                            }
                            dateClickedPositionList.removeAt(dateClickedPositionList.size - 1)
                            adapter.notifyDataSetChanged()
                        }
                        return true
                    }
                    return false
                }
            })
        }

        recyclerView.adapter = dateeAdapter
        binding.cvCalendar.setOnClickListener {
            if (!isLiveEvent) {
                // Get current date
                val c = Calendar.getInstance()
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)

                // Create a DatePickerDialog
                val datePickerDialog = DatePickerDialog(context, { _, selectedYear, selectedMonth, selectedDay ->
                        // Set the calendar icon color to blue when a date is selected
                        val color = ContextCompat.getColor(context, R.color.blue_primary)
                        binding.cvCalendar.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        // DatePicker months start at zero, hence the + 1, and the concatenation
                        // does not pad. Each branch parses with a pattern that matches the
                        // unpadded lengths and formats as yyyyMMdd. For example, year 2024, month
                        // 2, day 5 gives "202435", which parses with yyyyMd and formats to
                        // "20240305".
                        sportDate = if (selectedDay < 10 && selectedMonth + 1 < 10) {
                            val inputDate = "${selectedYear}${selectedMonth + 1}${selectedDay}"

                            val inputFormat = SimpleDateFormat("yyyyMd")
                            val outputFormat = SimpleDateFormat("yyyyMMdd")

                            val date = inputFormat.parse(inputDate)
                            outputFormat.format(date)

                        } else if (selectedDay < 10) {
                            val inputDate = "${selectedYear}${selectedMonth + 1}${selectedDay}"

                            val inputFormat = SimpleDateFormat("yyyyMMd")
                            val outputFormat = SimpleDateFormat("yyyyMMdd")

                            val date = inputFormat.parse(inputDate)
                            outputFormat.format(date)
                        } else if (selectedMonth + 1 < 10) {
                            val inputDate = "${selectedYear}${selectedMonth + 1}${selectedDay}"

                            val inputFormat = SimpleDateFormat("yyyyMdd")
                            val outputFormat = SimpleDateFormat("yyyyMMdd")

                            val date = inputFormat.parse(inputDate)
                            outputFormat.format(date)
                        } else {
                            "${selectedYear}${selectedMonth + 1}${selectedDay}"
                        }

                        // The dialog pick does not touch the back-key stacks, so a later back
                        // press returns to the last date tapped in the strip.
                        SportAPiCaller?.let { it(sportDate) }
                        // Position in the date strip is the entry whose value matches the picked date
                        if (selectedDay > 9) {
                            // A date outside the strip gives -1, so no entry is highlighted.
                            val position = dateList.indexOfFirst { it.value == sportDate }
                            val adapter = binding.rvDate.adapter as DateeAdapter
                            adapter.selectedPosition = position
                            adapter.notifyDataSetChanged()
                            binding.rvDate.scrollToPosition(position)
                        } else {
                            // This branch finds the position the same way as the one above.
                            val position = dateList.indexOfFirst { it.value == sportDate }
                            val adapter = binding.rvDate.adapter as DateeAdapter
                            adapter.selectedPosition = position
                            adapter.notifyDataSetChanged()
                            binding.rvDate.scrollToPosition(position)
                        }
                    },
                    year,
                    month,
                    day
                )

                // Show the DatePickerDialog
                datePickerDialog.show()
            }
        }
        // Runs once at setup, before any tap, so the strip opens scrolled near its first selected
        // entry.
        binding.rvDate.scrollToPosition(6)
    }

    /**
     * Shows the calendar icon and its container together; hideCalendar hides them together in the
     * same way.
     */
    fun showCalendar() {
        // Logic to show the calendar
        binding.cvCalendar.show()
        binding.clCvDate.show()
    }

    fun hideCalendar() {
        // Logic to hide the calendar
        binding.cvCalendar.gone()
        binding.clCvDate.gone()
    }

}
