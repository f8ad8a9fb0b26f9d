/*
 * Renders league alerts from the ArrayList it receives, which it modifies in place when a row is
 * deleted. Each row shows the league name and a status circle, and has three actions: edit opens
 * DialogPopinAlertCoteFragment for the tournament stage, delete reports the id to the listener and
 * then drops the row, and a tap on the row opens LeaguesBetActivity. The edit dialog is shown
 * through the given context's supportFragmentManager, so that context must be an
 * AppCompatActivity.
 */
package com.pelvavo.ui.features.alert

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.data.net.response.league.LeaugeAlertResponse
import com.pelvavo.databinding.ItemAlertesBinding
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.ui.shared.customview.dialog.DialogPopinAlertCoteFragment

// liste des alertes
class AlertLeagueAdapter(
    private val context: Context, private val listAlert: ArrayList<LeaugeAlertResponse>,
    private val listener: (String) -> Unit
) : RecyclerView.Adapter<AlertLeagueAdapter.AlertViewHolder>() {

    inner class AlertViewHolder(private val binding: ItemAlertesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before any bind changes the image, so a recycled
         * holder that showed green can restore the layout's own drawable.
         */
        private val defaultCircle = binding.alerteCircle.drawable

        fun bindViewLeague(leagueAlert: LeaugeAlertResponse) {

            binding.leagueName.text = leagueAlert.name
            val tournament_stage_id = leagueAlert.tournament_stage_id



            // Only status "2" turns the circle green; any other value restores the layout's original image.
            if (leagueAlert.status == "2" ) {
                // A colour resource set as an image fills the circle with that colour.
                binding.alerteCircle.setImageResource(R.color.puke_green)

            } else {
                binding.alerteCircle.setImageDrawable(defaultCircle)
            }

            //modification des alersets ajouté
            binding.lnContainerEdit.setOnClickListener {
                // Only the league name and tournament_stage_id are passed; the team and event
                // arguments stay null.
                DialogPopinAlertCoteFragment.newInstance(null, null,
                    leagueAlert.name, null, tournament_stage_id)
                    .show(
                        (context as AppCompatActivity).supportFragmentManager, ""
                    );

            }

            //suppression de la ligue dans la liste des alertes ajoutées
            binding.lnContainerDelete.setOnClickListener {
                // The listener runs first, with the id as a string, then the row is removed
                // locally.
                listener(leagueAlert.tournament_stage_id.toString())
                // Removal goes by equality on the response object, not by adapter position.
                removeAlertLeague(leagueAlert)
            }

            // liste des tournois avec les matchs
            binding.root.setOnClickListener {
                // The same tournament_stage_id is sent under both the competitionID and leagueID
                // keys.
                val intent = Intent(binding.root.context, LeaguesBetActivity::class.java)
                intent.putExtra("leagueName", leagueAlert.name)
                intent.putExtra("sportId", leagueAlert.sport)
                intent.putExtra("competitionID", leagueAlert.tournament_stage_id)
                intent.putExtra("leagueID", leagueAlert.tournament_stage_id)
                binding.root.context.startActivity(intent)


            }
        }
    }

    fun removeAlertLeague(leagueAlert: LeaugeAlertResponse) {
        // ArrayList.remove drops only the first equal element; if none matches, the list is
        // unchanged but all rows are still rebound.
        listAlert.remove(leagueAlert)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        // Inflated without attaching; RecyclerView adds the view to the parent itself.
        val view = ItemAlertesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view.root.layoutTransition?.setAnimateParentHierarchy(false)
        return AlertViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listAlert.size
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        // Position indexes the shared listAlert directly, so it must match the current list after
        // removals.
        holder.bindViewLeague(listAlert[position])
    }

}
