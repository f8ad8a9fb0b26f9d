/*
 * Binds each Sport in the list to an inflated item_list_sport row, showing its image and, unless
 * the adapter was built for the dashboard, its name. Binding also hands the row view and sport
 * name to the listener, so the caller attaches click handling there.
 */
package com.pelvavo.ui.features.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelvavo.R
import com.pelvavo.data.local.Sport
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show

class MenuSportAdapter(
    val context: Context,
    val listSport: ArrayList<Sport>,
    val isFromDashbord: Boolean,
    val listener: (view: View, sportName: String) -> Unit
) :
    RecyclerView.Adapter<MenuSportAdapter.MenuSportViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuSportViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_list_sport, parent, false)
        return MenuSportViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listSport.size
    }

    override fun onBindViewHolder(holder: MenuSportViewHolder, position: Int) {
        holder.bind(listSport[position])
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MenuSportViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(sport: Sport) {
            // A dashboard row shows only the image, so the name view is hidden; the other branch
            // shows it again before setting the text.
            if (isFromDashbord) {
                view.findViewById<TextView>(R.id.tv_sport).gone()
            } else {
                view.findViewById<TextView>(R.id.tv_sport).show()
                view.findViewById<TextView>(R.id.tv_sport).text = sport.sportName
            }
            view.findViewById<ImageView>(R.id.iv_sport).setImageResource(sport.image)
            // This runs on every bind, not on a tap, so the listener may be called several times
            // for the same row.
            listener.invoke(view, sport.sportName)
        }
    }

}
