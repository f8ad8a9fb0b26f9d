/*
 * Binds a list of Datee entries into clickable date cells, treating the middle index as today and
 * as the first selection. onCreateViewHolder sizes each cell from the parent's width.
 * ViewHolder.bind fills the day number and picks the day label from the device language and the
 * language stored in Hawk. It then swaps in a today label for the middle item and styles the cell
 * as selected or not. A tap calls the listener, moves the shared selectedPosition and rebinds
 * every item, so the highlight follows it, while isLive turns off taps and highlight on the next
 * bind.
 */
package com.pelvavo.ui.features.main.sport

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.sport.Datee
import com.pelvavo.databinding.ItemDateSportBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.show
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The listener gets the tapped Datee and its adapter position; it runs before selectedPosition
 * changes, so reading selectedPosition inside it still gives the previous selection.
 */
class DateeAdapter(
    val dates: List<Datee>,
    val listener: (date: Datee, position: Int) -> Unit
) : RecyclerView.Adapter<DateeAdapter.ViewHolder>() {
    /**
     * Starts on the middle index, the same index bind labels as today; 15 dates give 7, 14 dates
     * also give 7, and an empty list gives 0 with no item to match.
     */
    var selectedPosition = dates.size / 2
    /**
     * Read on every bind: while true, bind attaches no click listener and draws every cell grey
     * with no highlight; a change only shows once the items are rebound.
     */
    var isLive = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDateSportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // When the root has a LayoutTransition, stop it from also animating the parent hierarchy,
        // so layout changes inside a cell are not animated up through the list's own layout.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        // Sets the minimum width so about six cells span the parent minus the _60sdp dimension;
        // for example a 720px parent with a 120px dimension gives (720 - 120) / 6 = 100px per
        // cell.
        binding.root.minimumWidth = (parent.width - parent.context.resources.getDimensionPixelSize(R.dimen._60sdp)) / 6
        return ViewHolder(binding)
    }

    override fun getItemCount() = dates.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, dates[position], listener)
    }

    /**
     * Each position gets its own view type, so the RecyclerView never hands a holder created for
     * one position to another; together with setIsRecyclable(false) in bind, views are not reused
     * across positions.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * Inner so bind can read and write the adapter's selectedPosition, isLive and dates and call
     * notifyDataSetChanged.
     */
    inner class ViewHolder(private val binding: ItemDateSportBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            position: Int,
            date: Datee,
            listener: (date: Datee, position: Int) -> Unit
        ) {
            // Marks the holder as not recyclable, so it is not reused for other items.
            setIsRecyclable(false)
            binding.tvDateNum.text = date.daynumber
            // Index 7 takes its own branch: it shows the number and sets a cherry_red background
            // but leaves mainView's width untouched, unlike every other index; the background is
            // replaced further down.
            if (position == 7) {
                binding.tvDateNum.show()
                binding.root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.cherry_red))
                // displayLanguage is the language's name written in that language, so an English
                // device gives "English" and a French one "français".
                if (Locale.getDefault().displayLanguage == "English") {
                    // A stored language choice wins over the device language. "en" keeps the label
                    // as received. "fr" maps the English abbreviations to the fixed forms below, and
                    // unmatched labels pass through unchanged. Any other stored code names the day
                    // in its own language.
                    if (Hawk.get<String>("Locale.Helper.Selected.Language") != null) {
                        when (Hawk.get<String>("Locale.Helper.Selected.Language")) {
                            "en" -> {
                                binding.tvDateDay.text = date.daylabel
                            }
                            "fr" -> {
                                when (date.daylabel) {
                                    "Mon" -> binding.tvDateDay.text = "Lun"
                                    "Tue" -> binding.tvDateDay.text = "Mar"
                                    "Wed" -> binding.tvDateDay.text = "Mer"
                                    "Thu" -> binding.tvDateDay.text = "Jeu"
                                    "Fri" -> binding.tvDateDay.text = "Ven"
                                    "Sat" -> binding.tvDateDay.text = "Sam"
                                    "Sun" -> binding.tvDateDay.text = "Dim"
                                    else -> {
                                        binding.tvDateDay.text = date.daylabel
                                    }
                                }

                            }
                            else -> binding.tvDateDay.text = dayInStoredLanguage(date)
                        }
                    } else {
                        // English device with no stored choice shows the label as received.
                        binding.tvDateDay.text = date.daylabel
                    }
                } else if (Locale.getDefault().displayLanguage == "français" ||
                    Locale.getDefault().displayLanguage == "español"
                ) {
                    // French or Spanish device language: a stored choice is handled exactly as in
                    // the English branch above.
                    if (Hawk.get<String>("Locale.Helper.Selected.Language") != null) {
                        when (Hawk.get<String>("Locale.Helper.Selected.Language")) {
                            "en" -> {
                                    binding.tvDateDay.text = date.daylabel
                            }
                            "fr" -> {
                                when (date.daylabel) {
                                        "Mon" -> binding.tvDateDay.text =
                                            "Lun"
                                        "Tue" -> binding.tvDateDay.text =
                                            "Mar"
                                        "Wed" -> binding.tvDateDay.text =
                                            "Mer"
                                        "Thu" -> binding.tvDateDay.text =
                                            "Jeu"
                                        "Fri" -> binding.tvDateDay.text =
                                            "Ven"
                                        "Sat" -> binding.tvDateDay.text =
                                            "Sam"
                                        "Sun" -> binding.tvDateDay.text = "Dim"
                                        else -> {
                                            binding.tvDateDay.text = date.daylabel
                                        }
                                }

                            }
                            else -> binding.tvDateDay.text = dayInStoredLanguage(date)
                        }
                    } else {
                        // No stored choice: the English abbreviations map to the mon_button to
                        // sun_button strings, read through the application context so they follow
                        // its resources; any other label is shown as received.
                        when (date.daylabel) {
                            "Mon" -> binding.tvDateDay.text =
                                PelvaVoApplication.context.getString(R.string.mon_button)
                            "Tue" -> binding.tvDateDay.text =
                                PelvaVoApplication.context.getString(R.string.tue_button)
                            "Wed" -> binding.tvDateDay.text =
                                PelvaVoApplication.context.getString(R.string.wed_button)
                            "Thu" -> binding.tvDateDay.text =
                                PelvaVoApplication.context.getString(R.string.thu_button)
                            "Fri" -> binding.tvDateDay.text =
                                PelvaVoApplication.context.getString(R.string.fri_button)
                            "Sat" -> binding.tvDateDay.text =
                                PelvaVoApplication.context.getString(R.string.sat_button)
                            "Sun" -> binding.tvDateDay.text =
                                PelvaVoApplication.context.getString(R.string.sun_button)
                            else -> {
                                binding.tvDateDay.text = date.daylabel
                            }
                        }
                    }
                } else {
                    // Any other device language shows the received label and ignores a stored
                    // language choice.
                    binding.tvDateDay.text = date.daylabel
                }
            } else {
                // Every index except 7 uses the same day label rules as above, then lets mainView
                // wrap its content.
                binding.tvDateNum.visibility = View.VISIBLE
                if (Locale.getDefault().displayLanguage == "English") {
                    if (Hawk.get<String>("Locale.Helper.Selected.Language") != null) {
                        when (Hawk.get<String>("Locale.Helper.Selected.Language")) {
                            "en" -> {
                                binding.tvDateDay.text = date.daylabel
                            }
                            "fr" -> {
                                when (date.daylabel) {
                                    "Mon" -> binding.tvDateDay.text = "Lun"
                                    "Tue" -> binding.tvDateDay.text = "Mar"
                                    "Wed" -> binding.tvDateDay.text = "Mer"
                                    "Thu" -> binding.tvDateDay.text = "Jeu"
                                    "Fri" -> binding.tvDateDay.text = "Ven"
                                    "Sat" -> binding.tvDateDay.text = "Sam"
                                    "Sun" -> binding.tvDateDay.text = "Dim"
                                    else -> {
                                        binding.tvDateDay.text = date.daylabel
                                    }
                                }

                            }
                            else -> binding.tvDateDay.text = dayInStoredLanguage(date)
                        }
                    } else {
                        binding.tvDateDay.text = date.daylabel
                    }
                }
                else if (Locale.getDefault().displayLanguage == "français" ||
                    Locale.getDefault().displayLanguage == "español"
                ) {
                    if (Hawk.get<String>("Locale.Helper.Selected.Language") != null) {
                        when (Hawk.get<String>("Locale.Helper.Selected.Language")) {
                            "en" -> {
                                binding.tvDateDay.text = date.daylabel
                            }
                            "fr" -> {
                                when (date.daylabel) {
                                    "Mon" -> binding.tvDateDay.text =
                                        "Lun"
                                    "Tue" -> binding.tvDateDay.text =
                                        "Mar"
                                    "Wed" -> binding.tvDateDay.text =
                                        "Mer"
                                    "Thu" -> binding.tvDateDay.text =
                                        "Jeu"
                                    "Fri" -> binding.tvDateDay.text =
                                        "Ven"
                                    "Sat" -> binding.tvDateDay.text =
                                        "Sam"
                                    "Sun" -> binding.tvDateDay.text = "Dim"
                                    else -> {
                                        binding.tvDateDay.text = date.daylabel
                                    }
                                }

                            }
                            else -> binding.tvDateDay.text = dayInStoredLanguage(date)
                        }
                    } else {
                        when (date.daylabel) {
                            "Mon" -> binding.tvDateDay.text =
                                PelvaVoApplication.context.getString(R.string.mon_button)
                            "Tue" -> binding.tvDateDay.text =
                                PelvaVoApplication.context.getString(R.string.tue_button)
                            "Wed" -> binding.tvDateDay.text =
                                PelvaVoApplication.context.getString(R.string.wed_button)
                            "Thu" -> binding.tvDateDay.text =
                                PelvaVoApplication.context.getString(R.string.thu_button)
                            "Fri" -> binding.tvDateDay.text =
                                PelvaVoApplication.context.getString(R.string.fri_button)
                            "Sat" -> binding.tvDateDay.text =
                                PelvaVoApplication.context.getString(R.string.sat_button)
                            "Sun" -> binding.tvDateDay.text =
                                PelvaVoApplication.context.getString(R.string.sun_button)
                            else -> {
                                binding.tvDateDay.text = date.daylabel
                            }
                        }
                    }
                } else {
                    binding.tvDateDay.text = date.daylabel
                }
                // requestLayout is needed because changing layoutParams.width in place does not by
                // itself trigger a new layout pass.
                binding.mainView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.mainView.requestLayout()
            }
            // The click listener is attached only when isLive is false at bind time.
            if (!isLive)
                binding.root.setOnClickListener {
                    listener.invoke(date, position)
                    // selectedPosition is updated after the listener runs, and
                    // notifyDataSetChanged rebinds all items so the old cell loses the highlight
                    // and the tapped cell gains it.
                    selectedPosition = position
                    notifyDataSetChanged()
                }
            // Every cell first gets bg_color, which replaces index 7's cherry_red; the selection
            // styling below then sets either the highlight drawable or a null background.
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.bg_color
                )
            )
            //Today Case
            if (position == dates.size / 2) {
                // The middle index is today, the same index selectedPosition starts on: with 15
                // dates it is 7. Its day name is hidden and tvToday shows a today word instead.
                binding.tvDateNum.show()
                binding.tvDateDay.hide()
                binding.tvToday.show()
                // A stored code picks a fixed word; a code outside these six leaves tvToday's text
                // as it was, and with nothing stored the today string resource is used.
                if (Hawk.get<String>("Locale.Helper.Selected.Language") != null) {
                    when (Hawk.get<String>("Locale.Helper.Selected.Language")) {
                        "en" -> {
                            binding.tvToday.text = "TODAY"
                        }
                        "fr" -> {
                            binding.tvToday.text = "AUJOURD'HUI"
                        }
                        "es" -> {
                            binding.tvToday.text = "HOY"
                        }
                        "de" -> {
                            binding.tvToday.text = "HEUTE"
                        }
                        "it" -> {
                            binding.tvToday.text = "OGGI"
                        }
                        "pt" -> {
                            binding.tvToday.text = "HOJE"
                        }
                    }
                }
                else{
                    binding.tvToday.text = PelvaVoApplication.context.getString(R.string.today)
                }
            } else {
                // Other cells show both the number and the day name and drop the today label.
                binding.tvDateNum.show()
                binding.tvDateDay.show()
                binding.tvToday.gone()
            }
            // The three fonts are looked up on each bind; ResourcesCompat.getFont can return null,
            // and each use below is guarded so a missing font leaves the current typeface in
            // place.
            val typefaceMedium: Typeface? =
                ResourcesCompat.getFont(binding.root.context, R.font.font_opensans_semibold)
            val typefaceBold: Typeface? =
                ResourcesCompat.getFont(binding.root.context, R.font.font_opensans_bold)
            val typeface: Typeface? =
                ResourcesCompat.getFont(binding.root.context, R.font.font_opensans)
            // Outside live mode, only the cell at selectedPosition gets the highlight colours, the
            // bg_data_picker_today background and a bold number; in live mode every cell takes the
            // plain grey style.
            if (!isLive) {
                if (position == selectedPosition) {
                    //set Text Color
                    binding.tvDateNum.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_selectedHomeTab
                        )
                    )
                    binding.tvDateDay.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_selectedHomeTab
                        )
                    )
                    binding.tvToday.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_selectedDataPickerToday
                        )
                    )
                    //set Background
                    binding.root.setBackgroundResource(R.drawable.bg_data_picker_today)

                    // Only the number and the today label change font; tvDateDay keeps the
                    // layout's typeface in every state.
                    if (typefaceBold != null) {
                        binding.tvDateNum.typeface = typefaceBold
                    }
                    if (typefaceMedium != null) {
                        binding.tvToday.typeface = typefaceMedium
                    }
                } else {
                    binding.tvDateNum.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_grey_text
                        )
                    )
                    binding.tvDateDay.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_grey_text
                        )
                    )
                    binding.tvToday.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_grey_text
                        )
                    )
                    // A null background also clears the bg_color set above, so unselected and live
                    // cells draw with no background of their own.
                    binding.root.background = null
                    if (typeface != null) {
                        binding.tvDateNum.typeface = typeface
                        binding.tvToday.typeface = typeface
                    }
                }
            } else {
                // Live mode gives every index the same grey style as an unselected cell, including
                // the one at selectedPosition.
                binding.tvDateNum.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_grey_text
                    )
                )
                binding.tvDateDay.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_grey_text
                    )
                )
                binding.tvToday.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_grey_text
                    )
                )
                binding.root.background = null
                if (typeface != null) {
                    binding.tvDateNum.typeface = typeface
                    binding.tvToday.typeface = typeface
                }
            }
        }

        /** The day's short name in the stored language, for a language that has no fixed labels above. */
        private fun dayInStoredLanguage(date: Datee): String =
            SimpleDateFormat("EEE", Locale(Hawk.get<String>("Locale.Helper.Selected.Language"))).format(date.date)
    }


}
