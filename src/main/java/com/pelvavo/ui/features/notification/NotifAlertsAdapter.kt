/*
 * Binds a fixed list of alert responses into rows, each showing the book name and the formatted
 * alert time. A row then takes one of two forms, chosen by which id is present. League rows show
 * the name, country and game date; a click opens LeaguesBetActivity with league extras. Event rows
 * show the event name and time; a click passes the sport and event ids to the openMatchView
 * callback. Rows with neither id get no click listener from bindView.
 */
package com.pelvavo.ui.features.notification

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvavo.data.net.response.alert.NotifAllAlertResponse
import com.pelvavo.databinding.ViewAlertBinding
import com.pelvavo.ui.extension.toDateAlert
import com.pelvavo.ui.extension.toTimeAlert
import com.pelvavo.ui.extension.toTimeEventAlert
import com.pelvavo.ui.features.leagues.LeaguesBetActivity

class NotifAlertsAdapter(
    val context: Context,
    val listAlertsLeague: List<NotifAllAlertResponse>,
) :
    RecyclerView.Adapter<NotifAlertsAdapter.NotifAlertViewHolder>() {
    /**
     * Set by the owner of the adapter and called with the sport id, then the event id. While it is
     * null, clicks on event rows do nothing.
     */
    var openMatchView: ((String, String) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifAlertViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val vBinding = ViewAlertBinding.inflate(layoutInflater, parent, false)

        // Stops the row's layout transition from animating parent views. This is skipped when the
        // inflated root has no transition.
        vBinding.root.layoutTransition?.setAnimateParentHierarchy(false)

        return NotifAlertViewHolder(vBinding)
    }

    override fun getItemCount(): Int = listAlertsLeague.size

    override fun onBindViewHolder(holder: NotifAlertViewHolder, position: Int) {
        holder.bindView(listAlertsLeague[position])
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position and
     * never receives another row's listener.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class NotifAlertViewHolder(private val binding: ViewAlertBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(notifLeague: NotifAllAlertResponse) {

            binding.tvBook.text = notifLeague.namebook
            val dateAlert = notifLeague.datealerte
            binding.tvTime.text = toTimeAlert(dateAlert)

            // A league id takes precedence, so a row carrying both ids is shown as a league.
            if (notifLeague.id_league != null) {

                // Built from the country id plus ".png" and passed on as the "leagueImage" extra.
                val league_img = "https://images.example/images/countries/" + notifLeague.idcountry + ".png"

                binding.leagueName.text = "${notifLeague.name} (${notifLeague.country})"

                binding.tvStatus.text = toDateAlert(notifLeague.date_game)

                binding.root.setOnClickListener {
                    val intent = Intent(binding.root.context, LeaguesBetActivity::class.java).apply {
                        putExtra("leagueName", notifLeague.name)
                        putExtra("leagueCountry", notifLeague.country)
                        putExtra("sportId", notifLeague.idsport)
                        putExtra("leagueImage", league_img)
                        // The same league id goes under both the competitionID and leagueID keys.
                        putExtra("competitionID", notifLeague.id_league)
                        putExtra("leagueID", notifLeague.id_league)
                    }
                    // The intent is built with the row view's context but started with the
                    // adapter's context.
                    context.startActivity(intent)
                }
            } else if (notifLeague.idevent != null) {

                binding.leagueName.text = notifLeague.nameevent
                // The event date and start time are joined with a space into the single string
                // that toTimeEventAlert formats.
                binding.tvStatus.text =
                    toTimeEventAlert("${notifLeague.dateevent} ${notifLeague.startetimeevent}")
                binding.root.setOnClickListener {
                    openMatchView?.invoke(notifLeague.idsport, notifLeague.idevent)
                }
            }
        }
    }


}
