/*
 * Shows a ranked list of users, one row per user, built from a fixed list given at construction.
 * RecyclerView calls onCreateViewHolder to inflate a row, then onBindViewHolder, which hands the
 * user at that index to the holder's bind. bind fills in the name, follower count, score, success
 * and yield, the rank number and the avatar. It also makes the name and the avatar open
 * ProfileActivity with the user's uid.
 */
package com.pelvavo.ui.features.rank

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.data.net.response.ranking.UserRanking
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.features.profile.ProfileActivity
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The list is read only by index and size and is never changed here, so a new ranking needs a new
 * adapter.
 */
class PopularUsersAdapter(
    val context: Context,
    val listRankingAll: List<UserRanking>
) :
    RecyclerView.Adapter<PopularUsersAdapter.RankingAllViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingAllViewHolder {
        val itemRankingAll = LayoutInflater.from(context)
            .inflate(R.layout.item_successfull_user, parent, false)
        return RankingAllViewHolder(itemRankingAll)
    }

    override fun getItemCount(): Int {
        return listRankingAll.size
    }

    /**
     * The same holder can be bound again when it scrolls back into view, so bind must set every
     * field it uses each time.
     */
    override fun onBindViewHolder(holder: RankingAllViewHolder, position: Int) {
        holder.bind(listRankingAll[position])
    }

   inner class RankingAllViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(listRankAll: UserRanking) {
            view.findViewById<TextView>(R.id.tv_name).text = listRankAll.name
            // The layout's tv_num_bet field shows total_following.
            view.findViewById<TextView>(R.id.tv_num_bet).text = listRankAll.total_following
            view.findViewById<TextView>(R.id.tv_bet_in_progress).hide()
            val score= listRankAll.nbpointscourant
                // Only the first character is checked. For example, "-12" shows "0" and "34" shows
                // "+ 34". A null score gives null from take, so it takes the else branch. In the
                // negative branch the success and yield fields keep their inflated text.
                if (score?.take(1) =="-") {
                    view.findViewById<AppCompatTextView>(R.id.tv_percent).text ="0"
                } else {
                    view.findViewById<AppCompatTextView>(R.id.tv_percent).text ="+ "+score
                    view.findViewById<TextView>(R.id.tv_success_value).text = "${listRankAll.success}%"
                    view.findViewById<TextView>(R.id.tv_yield_value).text = "${listRankAll.yield}%"
                }


            // position is the holder's position, which starts at 0, so the first row shows rank 1.
            view.findViewById<TextView>(R.id.tv_num_ranking).text = (position+1).toString()

            // The picture path is added after a fixed CDN prefix. If loading fails, the pelvavo
            // background drawable is shown instead.
            Glide.with(context).load(
                "https://cdn.example${listRankAll.picture}"
            )
                .apply(RequestOptions().error(R.drawable.background_pelvavo))
                .into(view.findViewById<CircleImageView>(R.id.civ))

            // Both listeners capture this row's user. Because they are set again on every bind, a
            // recycled row opens the user it now shows.
            view.findViewById<TextView>(R.id.tv_name).setOnClickListener {
                val intent = Intent(view.context, ProfileActivity::class.java)
                intent.putExtra("liker_id",listRankAll.uid.toString())
                view.context.startActivity(intent)
            }
            view.findViewById<CircleImageView>(R.id.civ).setOnClickListener {
                val intent = Intent(view.context, ProfileActivity::class.java)
                intent.putExtra("liker_id",listRankAll.uid.toString())
                view.context.startActivity(intent)
            }
        }
    }

    /**
     * Each position is given its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
