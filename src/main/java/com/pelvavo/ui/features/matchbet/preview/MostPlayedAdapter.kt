/*
 * Shows one row per MostPlayedOutcomeResponse, each inflated from view_outcome_friends and filled
 * with the bet text, the average bet and up to three bettor avatars on a ProfilsPicturePeopleView.
 * onBindViewHolder hands each item and the listener to the holder's bindViewLeague. That method
 * chooses how many avatar slots to fill from how_many_bets, then passes the row view to the
 * listener callback. The list is only read, never changed, by the adapter.
 */
package com.pelvavo.ui.features.matchbet.preview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelvavo.R
import com.pelvavo.data.net.response.match.MostPlayedOutcomeResponse
import com.pelvavo.ui.shared.customview.ProfilsPicturePeopleView

class MostPlayedAdapter(
    val context: Context,
    val listener: (View) -> Unit,
    val listMostPlayedOutcome: List<MostPlayedOutcomeResponse>,var eventId:String
) :
    RecyclerView.Adapter<MostPlayedAdapter.MostPlayedViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MostPlayedViewHolder {
        val viewInfo = LayoutInflater.from(context).inflate(R.layout.view_outcome_friends, parent, false)
        return MostPlayedViewHolder(viewInfo)

    }

    override fun getItemCount(): Int {
        return listMostPlayedOutcome.size
    }

    override fun onBindViewHolder(holder: MostPlayedViewHolder, position: Int) {
        holder.bindViewLeague(listMostPlayedOutcome[position], listener)

    }

    /**
     * Each position returns its own view type, so a holder bound at one position is reused only
     * for that same position. As a result, a row whose avatar slots were hidden is never rebound
     * with another row's data.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MostPlayedViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Chooses the avatar layout from the string how_many_bets. The values "1", "2" and "3"
         * fill that many slots and hide the remaining ones, while larger counts fill three slots
         * and set nbUsers to the rest. Each filled slot reads users by index, so users must hold
         * at least min(count, 3) entries or the lookup throws.
         */
        fun bindViewLeague(listMostPlayed: MostPlayedOutcomeResponse, listener: (View) -> Unit) {

            listMostPlayed.apply {
                view.findViewById<TextView>(R.id.tv_pronostic).text = this.bet_text
                view.findViewById<TextView>(R.id.tv_cote_value).text = this.average_bet
                when (how_many_bets) {
                    "1" -> {
                        val user_id = users[0].user_id
                        // Each avatar URL embeds the user id as a .png file name.
                        val imageUrl = "https://avatars.example/images/avatars/${user_id}.png?date="

                        // For a single bettor, only the first slot is filled and the other three
                        // are hidden.
                        view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).hideSecondImage()
                        view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).hideThirdImage()
                        view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).hideLastImage()
                        view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).setFirstImageProfil(imageUrl)
                    }
                    "2" -> {
                        val user_id0 = users[0].user_id
                        val user_id1 = users[1].user_id
                        val imageUrl0 = "https://avatars.example/images/avatars/${user_id0}.png?date="
                        val imageUrl1 = "https://avatars.example/images/avatars/${user_id1}.png?date="

                        view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).hideThirdImage()
                        view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).hideLastImage()
                        view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).setFirstImageProfil(imageUrl0)
                        view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).setSecondImageProfil(imageUrl1)
                    }
                    "3" -> {
                        val user_id0 = users[0].user_id
                        val user_id1 = users[1].user_id
                        val user_id2 = users[2].user_id

                        val imageUrl0 = "https://avatars.example/images/avatars/${user_id0}.png?date="
                        val imageUrl1 = "https://avatars.example/images/avatars/${user_id1}.png?date="
                        val imageUrl2 = "https://avatars.example/images/avatars/${user_id2}.png?date="

                        view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).hideLastImage()
                        view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).setFirstImageProfil(imageUrl0)
                        view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).setSecondImageProfil(imageUrl1)
                        view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).setThirdImageProfil(imageUrl2)
                    }
                    else -> {
                        // Text that is not a number makes toInt throw NumberFormatException. A
                        // count of "0" or a negative count matches no branch, so this bind leaves
                        // the avatar view untouched.
                        if (how_many_bets.toInt() > 3) {
                            val user_id0 = users[0].user_id
                            val user_id1 = users[1].user_id
                            val user_id2 = users[2].user_id

                            val imageUrl0 = "https://avatars.example/images/avatars/${user_id0}.png?date="
                            val imageUrl1 = "https://avatars.example/images/avatars/${user_id1}.png?date="
                            val imageUrl2 = "https://avatars.example/images/avatars/${user_id2}.png?date="

                            view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).setFirstImageProfil(imageUrl0)
                            view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).setSecondImageProfil(imageUrl1)
                            view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).setThirdImageProfil(imageUrl2)
                            (how_many_bets.toInt() - 3).let {
                                view.findViewById<ProfilsPicturePeopleView>(R.id.profilsPicturePeopleView).nbUsers = (
                                    it
                                )
                            }
                        }
                    }

                }

            }
            // Runs after every bind with the row's root view, including rows where no avatar
            // branch matched.
            listener(view)
        }
    }
}
