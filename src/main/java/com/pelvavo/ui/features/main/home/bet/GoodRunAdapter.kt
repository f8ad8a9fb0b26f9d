/*
 * Shows a list of LastGoodRun entries in a RecyclerView, one row per entry, with the entry's name,
 * average tip value, success percentage and a Glide-loaded avatar. Binding fills the row and also
 * wires the avatar and name to log an analytics event and open ProfileActivity for that entry's
 * user_id.
 */
package com.pelvavo.ui.features.main.home.bet

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.LastGoodRun
import com.pelvavo.ui.extension.amplitudeLogEvent
import com.pelvavo.ui.features.profile.ProfileActivity
import de.hdodenhof.circleimageview.CircleImageView

class GoodRunAdapter(val context: Context, val listGoodRun: List<LastGoodRun>) : RecyclerView.Adapter<GoodRunAdapter.GoodRunViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodRunViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_good_run, parent, false)
        return GoodRunViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listGoodRun.size
    }

    override fun onBindViewHolder(holder: GoodRunViewHolder, position: Int) {
        holder.bindViewLeague(listGoodRun[position])
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class GoodRunViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindViewLeague(listGoodRun: LastGoodRun) {
            view.findViewById<TextView>(R.id.tv_friend).text = listGoodRun.name
            view.findViewById<TextView>(R.id.tv_average_cote_value).text = listGoodRun.average_tip_value
            // The percent sign is appended to the raw string, e.g. "75" is shown as "75%".
            view.findViewById<TextView>(R.id.tv_average_success_value).text = listGoodRun.success_percent + "%"
            // The avatar address is built from user_id; if loading fails, the default avatar
            // drawable stays, the same one used as placeholder.
            val avatarImage = "https://app.example/images/avatars/" + listGoodRun.user_id + ".png?date="
            Glide.with(context)
                    .load(avatarImage)
                    .apply(RequestOptions().fitCenter().placeholder(R.drawable.avatar).error(R.drawable.avatar))
                    .into(view.findViewById<CircleImageView>(R.id.iv_friend))

            // Avatar and name both open the profile: the user id goes in the "liker_id" extra, and
            // the row view's own context starts the activity.
            view.findViewById<CircleImageView>(R.id.iv_friend).setOnClickListener {
                amplitudeLogEvent("HP_Goodrun_user")
                val intent = Intent(view.context, ProfileActivity::class.java)
                intent.putExtra("liker_id", listGoodRun.user_id)
                view.context.startActivity(intent)
            }
            view.findViewById<TextView>(R.id.tv_friend).setOnClickListener {
                amplitudeLogEvent("HP_Goodrun_user")
                val intent = Intent(view.context, ProfileActivity::class.java)
                intent.putExtra("liker_id", listGoodRun.user_id)
                view.context.startActivity(intent)
            }
        }
    }
}
