/*
 * Binds TopFavori match entries into RecyclerView rows, with the header team being the favourite
 * or the outsider depending on isLeft. Each bind fills in team names, the header and team logos,
 * and three odds. The odds are formatted by the stored "odd" preference or, if none is stored, by
 * the device locale. It also fills in the date and time and sets a click handler. The handler logs
 * an analytics event, then passes a sport id derived from the sport name and the match id to the
 * listener, which the owner assigns after construction. The list and isLeft are read at bind or
 * click time, so changes show in a row only after it is rebound.
 */
package com.pelvavo.ui.features.main.home.bet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.ConfigurationCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.TopFavori
import com.pelvavo.databinding.ItemTopFavorisBinding
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toDate
import com.pelvavo.ui.extension.toTime
import java.util.Locale

/**
 * getItemCount and onBindViewHolder read listFTopFavoris directly, so any change to it must be
 * followed by a notify call on this adapter. isLeft selects favourite mode (true) or outsider mode
 * (false) for every row.
 */
class TopFavorisAdapter(val context: Context, val listFTopFavoris:ArrayList<TopFavori>,var isLeft: Boolean): RecyclerView.Adapter<TopFavorisAdapter.TopFavorisViewHolder>() {
    /**
     * Receives the sport id and match id of a tapped row; while it is null, a tap only logs the
     * event.
     */
    var listener:((sportId:String,matchId:String)->Unit)?=null
    inner class TopFavorisViewHolder(private val binding: ItemTopFavorisBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * A recycled row keeps the previous item's values, so every branch below sets the same
         * views: header text, header image and average value.
         */
        fun bindView(list:TopFavori){
            binding.tvNameFirstTeam.text=list.home
            binding.tvNameSecondTeam.text=list.away
            // In outsider mode the header shows the team named by positionoutsider: "away" picks
            // the away side, and any other value, including null, picks the home side.
            if(!isLeft) {
                binding.tvAverageValue.text = list.winoutsider
                if (list.positionoutsider == "away") {
                    binding.tvHeaderMatch.text = list.away
                    var logo2 = "https://images.example" + list.partipant2_logo
                    // A logo path containing "default" uses the bundled team drawable with no
                    // network load. Otherwise Glide loads the image, showing that drawable as the
                    // placeholder and on error.
                    if (logo2.contains("default")) {
                        binding.ivHeaderMatch.setImageResource(R.drawable.team)

                    } else {
                        Glide.with(context).load(logo2)
                            .apply(RequestOptions().centerInside().placeholder(R.drawable.team).error(R.drawable.team))
                            .into(binding.ivHeaderMatch)
                    }

                } else {
                    binding.tvHeaderMatch.text = list.home
                    var logo1 = "https://images.example" + list.partipant1_logo
                    if (logo1.contains("default")) {
                        binding.ivHeaderMatch.setImageResource(R.drawable.team)

                    } else {
                        Glide.with(context).load(logo1)
                            .apply(RequestOptions().centerInside().placeholder(R.drawable.team).error(R.drawable.team))
                            .into(binding.ivHeaderMatch)
                    }

                }
            }else{
                // Favourite mode mirrors the outsider branch but keys on positionfav: only "home"
                // picks the home side, and anything else picks the away side.
                binding.tvAverageValue.text = list.winfav
                if (list.positionfav == "home") {
                    binding.tvHeaderMatch.text = list.home
                    var logo1 = "https://images.example" + list.partipant1_logo
                    if (logo1.contains("default")) {
                        binding.ivHeaderMatch.setImageResource(R.drawable.team)

                    } else {
                        Glide.with(context).load(logo1)
                            .apply(RequestOptions().centerInside().placeholder(R.drawable.team).error(R.drawable.team))
                            .into(binding.ivHeaderMatch)
                    }
                } else {
                    binding.tvHeaderMatch.text = list.away
                    var logo2 = "https://images.example" + list.partipant2_logo
                    if (logo2.contains("default")) {
                        binding.ivHeaderMatch.setImageResource(R.drawable.team)

                    } else {
                        Glide.with(context).load(logo2)
                            .apply(RequestOptions().centerInside().placeholder(R.drawable.team).error(R.drawable.team))
                            .into(binding.ivHeaderMatch)
                    }

                }
            }

            if (Hawk.get<Any>("odd") != null) {
                if (Hawk.get<Any>("odd") == "frac") {
                    binding.tvCoteFirst.text = list.oddsHome?.let { convertDecimalToFraction(it.toString().toDouble()) }
                    binding.tvCoteSecond.text = list.oddsX?.let { convertDecimalToFraction(it.toString().toDouble()) }
                    binding.tvCoteThird.text = list.oddsaway?.let {
                            convertDecimalToFraction(it.toString().toDouble())
                    }
                } else if (Hawk.get<Any>("odd") == "am") {
                    binding.tvCoteFirst.text = list.oddsHome?.let { convertDecimalToAmerican(it.toString().toDouble()) }
                    binding.tvCoteSecond.text = list.oddsX?.let { convertDecimalToAmerican(it.toString().toDouble()) }
                    binding.tvCoteThird.text = list.oddsaway?.let {
                            convertDecimalToAmerican(it.toString().toDouble())
                    }
                } else {
                    binding.tvCoteFirst.text = list.oddsHome
                    binding.tvCoteSecond.text = list.oddsX
                    binding.tvCoteThird.text = list.oddsaway
                }
            } else {
                // With no stored preference, American odds are used when the display name of the
                // first configured locale contains either of the two country names tested here.
                // displayName is rendered in the default locale's language, so one country can
                // appear under different spellings. Every other locale keeps the raw strings.
                if ((ConfigurationCompat.getLocales(context.resources.configuration)[0]?.displayName
                        ?: "").contains("États-Unis")
                ) {
                    binding.tvCoteFirst.text = list.oddsHome?.let { convertDecimalToAmerican(it.toString().toDouble()) }
                    binding.tvCoteSecond.text = list.oddsX?.let { convertDecimalToAmerican(it.toString().toDouble()) }
                    binding.tvCoteThird.text = list.oddsaway?.let {
                            convertDecimalToAmerican(it.toString().toDouble())
                    }
                } else if ((ConfigurationCompat.getLocales(context.resources.configuration)[0]?.displayName
                        ?: "").contains("United States")
                ) {
                    binding.tvCoteFirst.text = list.oddsHome?.let { convertDecimalToAmerican(it.toString().toDouble()) }
                    binding.tvCoteSecond.text = list.oddsX?.let { convertDecimalToAmerican(it.toString().toDouble()) }
                    binding.tvCoteThird.text = list.oddsaway?.let {
                            convertDecimalToAmerican(it.toString().toDouble())
                    }
                } else {
                    binding.tvCoteFirst.text = list.oddsHome
                    binding.tvCoteSecond.text = list.oddsX
                    binding.tvCoteThird.text = list.oddsaway
                }
            }
            //time to date
            if (list.date?.toDate() != "") {
                binding.tvFirstTime.show()
                binding.tvFirstTime.text = list.date?.toDate()
            } else {
                binding.tvFirstTime.gone()
            }
            binding.tvSecondTime.text = list.date?.toTime()
            // Both team logos follow the same default-or-Glide rule as the header logo.
            var logo1 = "https://images.example" + list.partipant1_logo
            if (logo1.contains("default")) {
                binding.ivFirstTeam.setImageResource(R.drawable.team)

            } else {
                Glide.with(context).load(logo1)
                    .apply(RequestOptions().centerInside().placeholder(R.drawable.team).error(R.drawable.team))
                    .into(binding.ivFirstTeam)
            }
            var logo2 = "https://images.example" + list.partipant2_logo
            if (logo2.contains("default")) {
                binding.ivSecondTeam.setImageResource(R.drawable.team)

            } else {
                Glide.with(context).load(logo2)
                    .apply(RequestOptions().centerInside().placeholder(R.drawable.team).error(R.drawable.team))
                    .into(binding.ivSecondTeam)
            }
            // map the sport name to its sport id
            val sport=list.sport?.lowercase(Locale.getDefault())
            // A sport name that is null or matches nothing leaves sportId empty, and that empty id
            // is still passed to the listener.
            var sportId=""
            // Only soccer is compared with a literal. The other sports compare the lowercased name
            // with string resources, so a resource matches only if it is lowercase too. For
            // example, "Soccer" becomes "soccer" and yields "1".
            if (sport == "soccer") {
                PelvaVoApplication.context.getString(R.string.response_football)
                sportId="1"
            }
            else if (sport == PelvaVoApplication.context.getString(R.string.response_tennis)) {
                sportId="2"
            }
            else if (sport == PelvaVoApplication.context.getString(R.string.response_basket)) {
                sportId="23"
            }
            else if (sport == PelvaVoApplication.context.getString(R.string.response_hockey)) {
                sportId="5"
            }
            else if (sport == PelvaVoApplication.context.getString(R.string.response_rugby)) {
                sportId="29"
            }
            else if (sport == PelvaVoApplication.context.getString(R.string.response_handball)) {
                sportId="20"
            }
            else if (sport == PelvaVoApplication.context.getString(R.string.response_volley)) {
                sportId="51"
            }
            else if (sport == PelvaVoApplication.context.getString(R.string.response_rugbyleague)) {
                sportId="80"
            }
            else if (sport == PelvaVoApplication.context.getString(R.string.response_americanfootball)) {
                sportId="24"
            }
            // The lambda captures this bind's sportId and item, so a recycled holder gets the new
            // item's values when it is rebound. The event name depends on isLeft at click time.
            binding.layoutVersusView.setOnClickListener {

                if (isLeft) {
                    PelvaVoApplication.application.amplitudeLogEvent("HP_Topfavorite_match")
                } else {
                    PelvaVoApplication.application.amplitudeLogEvent("HP_Topoutsider_match")
                }
                listener?.invoke(sportId,list.id.toString())
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopFavorisViewHolder {
        // Inflates without attaching to the parent, because RecyclerView attaches the row itself.
        val view=ItemTopFavorisBinding.inflate(LayoutInflater.from(context), parent, false)
        // Keeps layout transitions inside the row from also animating the RecyclerView; nothing is
        // done if the root has no transition.
        view.root.layoutTransition?.setAnimateParentHierarchy(false)
        return TopFavorisViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listFTopFavoris.size
    }

    /**
     * Returns 0 for items that carry an ad and 1 for all others.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listFTopFavoris[position].ad!=null){
            0
        }else{
            1
        }
    }

    override fun onBindViewHolder(holder: TopFavorisViewHolder, position: Int) {
        // The holder reads the item at this position from the shared list and rebinds every view.
        holder.bindView(listFTopFavoris[position])
    }
}
