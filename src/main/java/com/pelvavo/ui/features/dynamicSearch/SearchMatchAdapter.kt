/*
 * Binds a fixed list of searched matches to rows showing the two participants, the date and a
 * sport icon. Tapping a row logs a Search_match_click event and passes the match's sport and event
 * id to openMatchView, which the owner sets after creating the adapter. While openMatchView is
 * null, a tap only logs.
 */
package com.pelvavo.ui.features.dynamicSearch

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.search.SearchedMatch
import com.pelvavo.databinding.ItemMatchsSearchBinding

class SearchMatchAdapter(private val context: Context, private val listMatch: List<SearchedMatch>) :
            RecyclerView.Adapter<SearchMatchAdapter.SearchMatchViewHolder>() {

    var openMatchView: ((sportId: String, eventId: String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchMatchViewHolder {
        val binding = ItemMatchsSearchBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return SearchMatchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchMatchViewHolder, position: Int) {
        holder.bindView(listMatch[position])
    }

    override fun getItemCount(): Int = listMatch.size


    inner class SearchMatchViewHolder(private val binding: ItemMatchsSearchBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(match: SearchedMatch) {
            // With limit = 2 the name splits at the first hyphen only, so "A-B-C" gives home "A"
            // and away "B-C". Surrounding spaces are kept, so "A - B" gives "A " and " B".
            val participants = match.matchname.split("-", limit = 2)
            val home = participants[0]
            val away = participants[1]

            with(binding) {

                firstMatch.text = home
                secondMatch.text = away
                tvTime.text = match.date

                // Sport codes not listed fall back to ic_foot; codes 29 and 80 map to the same
                // drawable.
                ivSport.setImageResource(
                    when (match.sport) {
                        "1" -> R.drawable.intro_foot_colo
                        "2" -> R.drawable.intro_tennis_colo
                        "5" -> R.drawable.intro_hockey_colo
                        "20" -> R.drawable.intro_handball_colo
                        "23" -> R.drawable.intro_basket_colo
                        "24" -> R.drawable.intro_foot_us_colo
                        "29" -> R.drawable.intro_rugby_colo
                        "51" -> R.drawable.intro_volley_colo
                        "80" -> R.drawable.intro_rugby_colo
                        else -> R.drawable.ic_foot
                    }
                )


                // The listener is replaced on every bind, so a recycled row always opens the match
                // it currently shows.
                root.setOnClickListener {
                    PelvaVoApplication.application.amplitudeLogEvent("Search_match_click")
                    openMatchView?.invoke(match.sport, match.eventid)
                }
            }
        }
    }
}
