/*
 * Shows one match per row with both teams, the date and time, two percentage texts with animated
 * progress bars, and the team logos. The isLeft flag chooses between the BTTS percentages and the
 * over 2.5 percentages, and also picks the event logged on click. onBindViewHolder hands each
 * TopFavori to the holder's bindView. bindView derives a sport id from the sport name. A row click
 * reports that id and the match id through listener.
 */
package com.pelvavo.ui.features.main.home.bet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.TopFavori
import com.pelvavo.databinding.ItemMatchBttsBinding
import com.pelvavo.ui.extension.progressAnimated
import com.pelvavo.ui.extension.toDate
import com.pelvavo.ui.extension.toTime
import java.util.Locale

/**
 * isLeft is a var, so changing it only affects rows bound or clicked after the change.
 */
class BttsAdapter(val context: Context, val listTopBtts: ArrayList<TopFavori>, var isLeft: Boolean) : RecyclerView.Adapter<BttsAdapter.BTTSViewHolder>() {

    /**
     * Receives the sport id and the match id as strings. It is null until a caller sets it, and
     * then clicks do nothing beyond logging.
     */
    var listener: ((String, String) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BTTSViewHolder {
        return BTTSViewHolder(ItemMatchBttsBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount() = listTopBtts.size

    /**
     * Rows with a non-null ad get type 0 and all other rows get type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listTopBtts[position].ad != null) {
            0
        } else{
            1
        }
    }

    override fun onBindViewHolder(holder: BTTSViewHolder, position: Int) {
        holder.bindView(listTopBtts[position])
    }

    inner class BTTSViewHolder(private val binding: ItemMatchBttsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(topBtts: TopFavori) {
            binding.tvFirstTeam.text = topBtts.home
            binding.tvSecondTeam.text = topBtts.away
            // A null date shows as empty text for the day.
            binding.tvFirstTime.text = topBtts.date?.toDate() ?: ""
            binding.tvSecondTime.text = topBtts.date?.toTime()

            if (isLeft) { //btts
                binding.tvFirstAvg.text = topBtts.prbtshome
                binding.tvSecondAvg.text = topBtts.prbtaway

                // Strips the percent sign before parsing, so "45%" animates the bar to 45. Text
                // that is not an integer leaves the bar untouched.
                topBtts.prbtshome?.replace("%", "")?.toIntOrNull()?.let { binding.progressBarFirstTeam.progressAnimated(it) }
                topBtts.prbtaway?.replace("%", "")?.toIntOrNull()?.let { binding.progressBarSecondTeam.progressAnimated(it) }
            } else { //over

                binding.tvFirstAvg.text = topBtts.prover25home
                binding.tvSecondAvg.text = topBtts.prover25away

                topBtts.prover25home?.replace("%", "")?.toIntOrNull()?.let { binding.progressBarFirstTeam.progressAnimated(it) }
                topBtts.prover25away?.replace("%", "")?.toIntOrNull()?.let { binding.progressBarSecondTeam.progressAnimated(it) }
            }

            loadTeamLogo(binding.ivFirstTeam, topBtts.partipant1_logo)
            loadTeamLogo(binding.ivSecondTeam, topBtts.partipant2_logo)

            // The sport is lowercased with the default locale. It is compared first to the literal
            // "soccer" and then to the localized sport strings. A null or unmatched sport gets the
            // football pair with id "1".
            val(sportName, sportId) = when (topBtts.sport?.lowercase(Locale.getDefault())) {
                "soccer" -> Pair(context.getString(R.string.response_football),"1")
                context.getString(R.string.response_tennis) -> Pair(context.getString(R.string.response_tennis), "2")
                context.getString(R.string.response_basket) -> Pair(context.getString(R.string.response_basket), "23")
                context.getString(R.string.response_hockey) -> Pair(context.getString(R.string.response_hockey), "5")
                context.getString(R.string.response_rugby) -> Pair(context.getString(R.string.response_rugby), "29")
                context.getString(R.string.response_handball) -> Pair(context.getString(R.string.response_handball), "20")
                context.getString(R.string.response_volley) -> Pair(context.getString(R.string.response_volley), "51")
                context.getString(R.string.response_rugbyleague) -> Pair(context.getString(R.string.response_rugbyleague), "80")
                context.getString(R.string.response_americanfootball) -> Pair(context.getString(R.string.response_americanfootball), "24")
                else -> Pair(context.getString(R.string.response_football),"1")
            }

            // isLeft is read when the click happens, not when the row is bound. The event is
            // logged before the listener is called.
            binding.root.setOnClickListener {
                if (isLeft){
                    PelvaVoApplication.application.amplitudeLogEvent("HP_TopBTTS_match")
                } else {
                    PelvaVoApplication.application.amplitudeLogEvent("HP_TopO25_match")
                }
                
                listener?.invoke(sportId, topBtts.id.toString())
            }
        }

        /**
         * A null path adds nothing, so only the fixed host prefix is loaded. Any URL containing
         * "default" skips Glide and shows the local team drawable. A failed load also falls back
         * to that drawable.
         */
        private fun loadTeamLogo(imageView: ImageView, logoPath: String?) {
            val fullUrl = "https://sportapp.example" + (logoPath ?: "")
            if (fullUrl.contains("default")) {
                imageView.setImageResource(R.drawable.team)
            } else {
                Glide.with(context).load(fullUrl).apply(RequestOptions().centerInside().placeholder(R.drawable.team).error(R.drawable.team)).into(imageView)
            }
        }
    }
}
