/*
 * Binds one single-bet history row from the first entry of a UserHistoryResponse, and a tap opens
 * MatchBetActivity for that match. bind first fills the date, sport, teams, stake, benefice and
 * odds. It then restores the amount and separator to visible, colours the status button and amount
 * from the status string, and finally writes the outcome. The visibility reset must stay before
 * the status match, because the in-progress branch hides those views and view holders are reused.
 */
package com.pelvavo.ui.features.profile

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.pelvavo.R
import com.pelvavo.data.net.response.user.UserHistoryResponse
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.toMatchBetDate
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import java.text.ParseException

class ViewHolderHistoricBet(val context: Context, val view: View) :
    RecyclerView.ViewHolder(view)  {

    /**
     * Only items[0] is read, so items must hold at least one entry or indexing throws.
     * ParseException is declared for Java callers of the date conversion.
     */
    @Throws(ParseException::class)
    fun bind(item: UserHistoryResponse) {

        // Setting the listener on every bind replaces the one left from the row's previous item.
        // The lambda reads items[0] when tapped, not when bound.
        view.setOnClickListener {
            val intent = Intent(context, MatchBetActivity::class.java)
            intent.putExtra("sport",item.items[0].sport)
            intent.putExtra("match_id",item.items[0].eventID)
            context.startActivity(intent)

        }
        view.findViewById<TextView>(R.id.tv_status).text = item.items[0].date.toMatchBetDate()
       view.findViewById<TextView>(R.id.tv_combined).text = item.items[0].sport

        val teama : String = item.items[0].teama
        val teamb : String = item.items[0].teamb

       view.findViewById<TextView>(R.id.tv_num_match).text = "$teama - $teamb"

       // Stake and benefice are shown as received with a " U" suffix, so "5.00" becomes "5.00 U".
       view.findViewById<TextView>(R.id.tv_bet_value_first).text = item.items[0].mise .plus(" U")

       view.findViewById<TextView>(R.id.tv_bet_value_second).text = item.items[0].benefice.plus(" U")

       view.findViewById<TextView>(R.id.tv_total).text = item.items[0].cote

        view.findViewById<TextView>(R.id.tv_bet_value_second).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_separator).visibility = View.VISIBLE
        // Status strings are matched exactly, and any other value, including a different casing,
        // falls to the grey branch.
        when (item.items[0].status) {
            "win" ->  {
                view.findViewById<MaterialButton>(R.id.materialButton).backgroundTintList = ContextCompat.getColorStateList(context,R.color.puke_green)
                view.findViewById<TextView>(R.id.tv_bet_value_second).setTextColor(ContextCompat.getColor(context,R.color.puke_green))
            }
            "lost" -> {
                view.findViewById<MaterialButton>(R.id.materialButton).backgroundTintList = ContextCompat.getColorStateList(context,R.color.cherry_red)
                view.findViewById<TextView>(R.id.tv_bet_value_second).setTextColor(ContextCompat.getColor(context,R.color.cherry_red))

                //show a zero benefice without the unit
                if (item.items[0].benefice == "0.00") {
                    view.findViewById<TextView>(R.id.tv_bet_value_second).text = item.items[0].benefice
                }


            }
            "en cours" -> {
                view.findViewById<MaterialButton>(R.id.materialButton).backgroundTintList = ContextCompat.getColorStateList(context,R.color.dusty_orange)
                // The amount and separator are hidden in this branch only; they are made visible
                // again before the status is matched.
                view.findViewById<TextView>(R.id.tv_bet_value_second).hide()
                view.findViewById<TextView>(R.id.tv_separator).hide()
            }

            else -> {
                view.findViewById<MaterialButton>(R.id.materialButton).backgroundTintList = ContextCompat.getColorStateList(context,R.color.bluey_grey)
                view.findViewById<TextView>(R.id.tv_bet_value_second).setTextColor(ContextCompat.getColor(context,R.color.bluey_grey))

            }
        }
       // The outcome is written after the switch, so every status branch shows it.
       view.findViewById<TextView>(R.id.tv_result).text = item.items[0].outcome

    }
}
