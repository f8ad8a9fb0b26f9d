/*
 * Binds a combined-bet history row whose entries share one overall result in totalResult. bind
 * writes the total, date, stake and benefice from the first entry and restores the amount and
 * separator to visible. It then switches on totalResult to colour the button and amount, and for
 * wins and losses it replaces the amount text. No click listener is set here.
 */
package com.pelvavo.ui.features.profile

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.pelvavo.R
import com.pelvavo.data.net.response.user.UserHistoryResponse
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.toMatchBetDate
import java.text.ParseException

class ViewHolderHistoricBetCombined(val context: Context, val view: View) :
    RecyclerView.ViewHolder(view)  {

    /**
     * The common fields come only from items[0], so items must be non-empty. Later entries are
     * read only in the win branch.
     */
    @Throws(ParseException::class)
    fun bind(item: UserHistoryResponse) {

       view.findViewById<TextView>(R.id.tv_total).text = item.items[0].tipTotalBet.toString()
       view.findViewById<TextView>(R.id.tv_status).text = item.items[0].date.toMatchBetDate()
       view.findViewById<TextView>(R.id.tv_bet_value_first).text = item.items[0].mise .plus(" U")
       view.findViewById<TextView>(R.id.tv_bet_value_second).text = item.items[0].benefice.plus(" U")
       // Visibility is reset before the switch because a reused row may still be hidden from an
       // earlier in-progress bind.
       view.findViewById<TextView>(R.id.tv_bet_value_second).visibility = View.VISIBLE
       view.findViewById<TextView>(R.id.tv_separator).visibility = View.VISIBLE


        when (item.items[0].totalResult) {
            "win" ->  {

                // A gain counts as zero only when its text is exactly "0.0". A non-zero gain on
                // the first entry is used ahead of any other entry.
                if (item.items[0].gaincombine.toString() != "0.0") {
                    view.findViewById<TextView>(R.id.tv_bet_value_second).text = item.items[0].gaincombine.toString().plus(" U")

                } else if (item.items.size == 2) {

                    // When the first gain is zero, only the last entry is tried, for lists of two
                    // to five. For example, with three entries and items[2] printing "12.5", the
                    // amount becomes "12.5 U", and items[1] is never checked. If that gain is also
                    // zero, or the list has one or more than five entries, the benefice text set
                    // above stays.
                    if (item.items[1].gaincombine.toString() != "0.0") {
                        view.findViewById<TextView>(R.id.tv_bet_value_second).text = item.items[1].gaincombine.toString().plus(" U")
                    }
                } else if (item.items.size == 3) {
                    if (item.items[2].gaincombine.toString() != "0.0") {
                        view.findViewById<TextView>(R.id.tv_bet_value_second).text = item.items[2].gaincombine.toString().plus(" U")
                    }
                }   else if (item.items.size == 4) {
                    if (item.items[3].gaincombine.toString() != "0.0") {
                        view.findViewById<TextView>(R.id.tv_bet_value_second).text = item.items[3].gaincombine.toString().plus(" U")
                    }
                } else if (item.items.size == 5) {
                    if (item.items[4].gaincombine.toString() != "0.0") {
                        view.findViewById<TextView>(R.id.tv_bet_value_second).text = item.items[4].gaincombine.toString().plus(" U")
                    }
                }
                view.findViewById<MaterialButton>(R.id.materialButton).backgroundTintList = ContextCompat.getColorStateList(context,R.color.puke_green)
                view.findViewById<TextView>(R.id.tv_bet_value_second).setTextColor(ContextCompat.getColor(context,R.color.puke_green))
            }
            "lost" -> {
                view.findViewById<MaterialButton>(R.id.materialButton).backgroundTintList = ContextCompat.getColorStateList(context,R.color.cherry_red)
                view.findViewById<TextView>(R.id.tv_bet_value_second).setTextColor(ContextCompat.getColor(context,R.color.cherry_red))
                // A lost combined bet always shows "0.00" without the unit, whatever benefice
                // holds.
                view.findViewById<TextView>(R.id.tv_bet_value_second).text = "0.00"
            }
            "en cours" -> {
                // In-progress rows hide the amount and separator and leave the amount's text
                // colour unchanged.
                view.findViewById<MaterialButton>(R.id.materialButton).backgroundTintList = ContextCompat.getColorStateList(context,R.color.dusty_orange)
                view.findViewById<TextView>(R.id.tv_bet_value_second).hide()
                view.findViewById<TextView>(R.id.tv_separator).hide()
            }

            else -> {

                view.findViewById<MaterialButton>(R.id.materialButton).backgroundTintList = ContextCompat.getColorStateList(context,R.color.bluey_grey)
                view.findViewById<TextView>(R.id.tv_bet_value_second).setTextColor(ContextCompat.getColor(context,R.color.bluey_grey))

            }
        }

    }
}
