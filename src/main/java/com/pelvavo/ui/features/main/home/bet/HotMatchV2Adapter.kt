/*
 * Lists featured matches in a RecyclerView, one row per FeaturedMatch, showing sport, league,
 * start time, both teams, top-bettor count and a country flag. The owner fills listGame and may
 * set showAllHotMatch and listener; getItemCount caps the list at three rows unless all are
 * requested. Each team photo loads through Glide with a listener that shows either the photo or a
 * text badge of the team's initials when the load fails. Tapping a row logs an analytics event and
 * passes the sport id and match id to listener.
 */
package com.pelvavo.ui.features.main.home.bet

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.FeaturedMatch
import com.pelvavo.ui.extension.amplitudeLogEvent
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.show
import com.pelvavo.utils.TimeUtils
import de.hdodenhof.circleimageview.CircleImageView

class HotMatchV2Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listGame: ArrayList<FeaturedMatch> = ArrayList()
    /**
     * Row cap used while showAllHotMatch is false.
     */
    val showedItems = 3
    /**
     * Nothing here notifies the RecyclerView when this changes, so the caller must refresh the
     * adapter after setting it.
     */
    var showAllHotMatch: Boolean = false

    /**
     * Receives the sport id (as a string) and the match id of the tapped row; while null, taps do
     * nothing.
     */
    var listener: ((league: String, matchId: String) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_hot_match2, parent, false)
        return HotMatchViewHolder(v)
    }

    /**
     * With 5 matches, 3 rows are shown while showAllHotMatch is false and 5 once it is true; with
     * 2 matches, 2 rows are shown either way.
     */
    override fun getItemCount(): Int
    {
        return if (!showAllHotMatch && listGame.size > showedItems) {
            showedItems
        } else {
            listGame.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as HotMatchViewHolder
        // Position is always below getItemCount, which never exceeds listGame.size, so this index
        // stays in range.
        val showedList = listGame[position]
        mHolder.bindView(showedList)
    }

        inner class HotMatchViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(gameDetails: FeaturedMatch) {


            view.findViewById<TextView>(R.id.sport).text =
                gameDetails.sportname + " /"
            view.findViewById<TextView>(R.id.ligue).text = gameDetails.league

            view.findViewById<TextView>(R.id.time).text =
                TimeUtils.formatDateToTime(gameDetails.startdate)
            view.findViewById<TextView>(R.id.firstTeamTv).text =
                gameDetails.team1
            view.findViewById<TextView>(R.id.secondTeamTV).text =
                gameDetails.team2
            // The top-bettor label is hidden when the count is an empty string.
            if (gameDetails.nb_topbettors != "" || gameDetails.nb_topbettors.isNotEmpty()) {
                view.findViewById<TextView>(R.id.top_bettors).text =
                    gameDetails.nb_topbettors
                view.findViewById<TextView>(R.id.top_bettors).show()
            } else {
                view.findViewById<TextView>(R.id.top_bettors).hide()
            }

            val flagImage = gameDetails.flag
            // A missing or failed flag falls back to the football icon.
            Glide.with(view.context)
                .load(flagImage)
                .apply(RequestOptions().centerCrop().placeholder(R.drawable.ic_foot).error(R.drawable.ic_foot))
                .into(view.findViewById<ImageView>(R.id.country))

            val firstTeamImg = gameDetails.team1_photo
            // The first team has no placeholder; the listener decides whether the photo or the
            // initials badge is visible.
            Glide.with(view.context)
                .load(firstTeamImg)
                .apply(RequestOptions().centerCrop())
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        p0: Drawable?,
                        p1: Any?,
                        p2: Target<Drawable>?,
                        p3: DataSource?,
                        p4: Boolean
                    ): Boolean {
                        view.findViewById<TextView>(R.id.txt_initials_first_team)
                            .gone()
                        view.findViewById<CircleImageView>(R.id.firstTeamIcon).show()
                        // Returning false lets Glide still put the loaded drawable into the
                        // target.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        view.findViewById<CircleImageView>(R.id.firstTeamIcon).hide()
                        view.findViewById<TextView>(R.id.txt_initials_first_team).show()
                        val team1 = gameDetails.team1
                        // A name with a space gives its first letter plus the letter after the
                        // first space, e.g. "Real Madrid" gives "RM"; a one-word name such as
                        // "Barcelona" gives "B".
                        if (team1?.contains(" ") == true) {
                            view.findViewById<TextView>(R.id.txt_initials_first_team).text = ""+
                                    team1[0] + team1[team1.indexOf(" ") + 1]
                        } else {
                            view.findViewById<TextView>(R.id.txt_initials_first_team).text = team1?.get(0).toString()
                        }
                        // Returning false lets Glide go on to apply its own failure handling to
                        // the target.
                        return false
                    }
                })

                .into(view.findViewById<CircleImageView>(R.id.firstTeamIcon))

            val secondTeamImg = gameDetails.team2_photo
            // Unlike the first team, a grey circle serves as both placeholder and error image for
            // the second team.
            Glide.with(view.context)
                .load(secondTeamImg)
                .apply(
                    RequestOptions().centerCrop()
                        .placeholder(R.drawable.background_circle_grey).error(R.drawable.background_circle_grey)
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        p0: Drawable?,
                        p1: Any?,
                        p2: Target<Drawable>?,
                        p3: DataSource?,
                        p4: Boolean
                    ): Boolean {
                        view.findViewById<TextView>(R.id.txt_initials_sec_team).gone()
                        view.findViewById<CircleImageView>(R.id.secondTeamIcon).show()
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        view.findViewById<CircleImageView>(R.id.secondTeamIcon).hide()
                        view.findViewById<TextView>(R.id.txt_initials_sec_team).show()
                        val secondTeam = gameDetails.team2
                        // Same initials rule as the first team, e.g. "Paris Saint-Germain" gives
                        // "PS".
                        if (secondTeam?.contains(" ") == true) {
                            view.findViewById<TextView>(R.id.txt_initials_sec_team).text = ""+
                                    secondTeam[0] + secondTeam[secondTeam.indexOf(" ") + 1]
                        } else {
                            view.findViewById<TextView>(R.id.txt_initials_sec_team).text = secondTeam?.get(0).toString()
                        }
                        return false
                    }
                })

                .into(view.findViewById<CircleImageView>(R.id.secondTeamIcon))

            view.setOnClickListener {
                // The analytics event is logged only when a listener is set.
                listener?.let {
                    amplitudeLogEvent("Home_Mostplayed_Match_event")
                    it(gameDetails.sportid.toString(), gameDetails.id)
                }

            }
        }
    }
}
