/*
 * Renders event alerts with the same row layout and delete flow as the league adapter, using
 * idevent as the identifier. The edit action opens DialogPopinAlertCoteFragment with two team
 * names split out of the event name and the event id. Rows have no tap action, and the context
 * must again be an AppCompatActivity for the dialog.
 */
package com.pelvavo.ui.features.alert

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.data.net.response.alert.EventAlertResponse
import com.pelvavo.databinding.ItemAlertesBinding
import com.pelvavo.ui.shared.customview.dialog.DialogPopinAlertCoteFragment

// adapter d'affichage des alertes ajoutés
class AlertSportAdapter(
    private val context: Context, private val listAlert: ArrayList<EventAlertResponse>,
    private val listener: (String) -> Unit
) : RecyclerView.Adapter<AlertSportAdapter.AlertViewHolder>() {

    inner class AlertViewHolder(private val binding: ItemAlertesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read before any bind, so the layout's original circle can be restored on recycled rows.
         */
        private val defaultCircle = binding.alerteCircle.drawable
        fun bindViewSport(sportAlert: EventAlertResponse) {

            binding.leagueName.text = sportAlert.name
            if (sportAlert.status == "2") {
                binding.alerteCircle.setImageResource(R.color.puke_green)

            } else {
                binding.alerteCircle.setImageDrawable(defaultCircle)
            }
            // Splits at the first hyphen: "A - B" gives "A " and " B", spaces kept; a name with no
            // hyphen gives the full name for both teams, and a null name gives null for both.
            val teamOne = sportAlert.name?.substringBefore("-")
            val teamTwo = sportAlert.name?.substringAfter("-")


            binding.lnContainerEdit.setOnClickListener {
                 // The league name and stage id are null here, the reverse of the league adapter's
                 // call.
                 DialogPopinAlertCoteFragment.newInstance(teamOne, teamTwo,
                    null, sportAlert.idevent, null)
                    .show(
                        (context as AppCompatActivity).supportFragmentManager, ""
                    )
            }

            binding.lnContainerDelete.setOnClickListener {
                // The id is reported before the row is removed from the local list.
                listener(sportAlert.idevent.toString() )
                removeAlertSport(sportAlert)
            }


        }
    }

    fun removeAlertSport(sportAlert: EventAlertResponse) {
        // Removes the first equal element and rebinds every row.
        listAlert.remove(sportAlert)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        val view = ItemAlertesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view.root.layoutTransition?.setAnimateParentHierarchy(false)
        return AlertViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listAlert.size
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        holder.bindViewSport(listAlert[position])
    }

}
