/*
 * Renders a ranked list of UserRank rows, binding each row's avatar, country flag, shortened name,
 * bet counts and three metrics. Which metrics fill the title/value views and which goes into the
 * coloured percent view is decided by the first two entries of listOrder. Labels come from the
 * trad translations, and isChecked decides whether the yield and success block is visible. The
 * rank number is the holder's position plus one. Tapping a row opens TipsterBankrollFragment with
 * the row's url extended by a theme parameter and, for users without an email, a guest flag.
 */
package com.pelvavo.ui.features.rank

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.ranking.UserFilterValues
import com.pelvavo.data.net.response.ranking.UserRank
import com.pelvavo.data.net.response.ranking.UserTraduction
import com.pelvavo.databinding.ItemSuccessfullUserBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import com.pelvavo.utils.UserDataLocal

class SuccessFullUsersAdapter(
    val context: Context,
    val currentUser: UserDataLocal,
    val listRankingAll: List<UserRank>,
    val trad: UserTraduction,
    val listOrder: ArrayList<UserFilterValues>
) :
    RecyclerView.Adapter<SuccessFullUsersAdapter.RankingAllViewHolder>() {
    /**
     * Read only during bind, so changing it affects rows only after they are rebound, for example
     * through notifyDataSetChanged.
     */
    var isChecked = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingAllViewHolder {
        val myBinding = ItemSuccessfullUserBinding.inflate(LayoutInflater.from(context), parent, false)
        // The root's LayoutTransition may be null, hence the safe call; disabling parent-hierarchy
        // animation keeps show/gone changes inside a row from animating the views around it.
        val layoutTransition = myBinding.root.layoutTransition
        layoutTransition?.setAnimateParentHierarchy(false)
        return RankingAllViewHolder(
            myBinding
        )
    }

    override fun getItemCount(): Int {
        return listRankingAll.size
    }

    override fun onBindViewHolder(holder: RankingAllViewHolder, position: Int) {
        holder.bind(listRankingAll[position])
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only rebound to the
     * same position and onCreateViewHolder runs once per row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class RankingAllViewHolder(private val binding: ItemSuccessfullUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listRankAll: UserRank) {

            // A null pro flag leaves ivPro visibility as it was.
            listRankAll.pro?.let { isPro ->
                if (isPro){
                    binding.ivPro.show()
                }
                else{
                    binding.ivPro.gone()
                }
            }
            // Highlight the row of the logged-in user
            val userId = listRankAll.userid
            // Compares against PelvaVoApplication.userDataLocal rather than the currentUser passed
            // to the constructor; both ids are parsed as integers, so "007" matches 7, and a
            // non-numeric id throws NumberFormatException.
            if (userId != null && userId.toInt() == PelvaVoApplication.userDataLocal.userId.toInt()) {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.lighter_grey02)
                )
            } else {
                // Clearing the background removes a highlight left by an earlier bind of this
                // holder.
                binding.root.background = null
            }

            binding.tvName.text = listRankAll.name
            // Names of 15 or more characters keep their first 15 and get "..." appended; a
            // 20-character name becomes 18 characters, and a name of exactly 15 still gains the
            // ellipsis.
            if (binding.tvName.text.length >= 15) {
                binding.tvName.text =
                    binding.tvName.text.subSequence(0, 15).toString() + "..."
            } else {
                binding.tvName.text = binding.tvName.text
            }



            var numBet = ""
            val nbencours = listRankAll.nbencours
            val nb = listRankAll.nb
            val betInProgress = trad.pendingBets
            val bets = trad.bets

            // nb comes first, then the translated bets label; nb 12 gives "12 " followed by that
            // label.
            numBet = "$nb $bets"
            binding.tvNumBet.text = numBet

            // Only the exact string "0" hides this line; any other value shows it prefixed with "|
            // " and the pending label.
            if (nbencours.equals("0")) {
                binding.tvBetInProgress.gone()
            } else {
                binding.tvBetInProgress.show()
                binding.tvBetInProgress.text = "| $nbencours $betInProgress"
            }

            binding.tvYieldTitle.text = trad.profit
            binding.tvSuccessTitle.text = trad.success

            // isChecked toggles both titles, both values and textView6 together.
            if (isChecked) {
                binding.tvYieldTitle.show()
                binding.tvSuccessTitle.show()
                binding.tvYieldValue.show()
                binding.tvSuccessValue.show()
                binding.textView6.show()
            } else {
                binding.tvYieldTitle.gone()
                binding.tvSuccessTitle.gone()
                binding.tvYieldValue.gone()
                binding.tvSuccessValue.gone()
                binding.textView6.gone()
            }

            // Requires listOrder to hold at least two entries. The six branches cover each ordered
            // pair of "yield", "gains" and "netprofit". The two chosen metrics fill the
            // title/value views, and the remaining one goes to tvPercent: yield with gains shows
            // netprofitshow, yield with netprofit shows pr, and gains with netprofit shows yield.
            // If no pair matches, these views keep their previous text.
            if (listOrder[0].mVal == "yield" && listOrder[1].mVal == "gains") {
                binding.tvSuccessTitle.text = trad.success
                binding.tvYieldTitle.text = "Yield"
                binding.tvYieldValue.text = listRankAll.yield
                binding.tvSuccessValue.text = listRankAll.pr
                // A value containing "-" anywhere turns red, and anything else turns green: "-3.5"
                // is red and "4.2" green. A null netprofitshow leaves the tvPercent text and
                // colour unchanged.
                listRankAll.netprofitshow?.let { value ->
                    if (value.contains("-")) binding.tvPercent.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.cherry_red
                        )
                    ) else binding.tvPercent.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.apple_green
                        )
                    )
                    binding.tvPercent.text = value.toString()
                }
            } else if (listOrder[0].mVal == "gains" && listOrder[1].mVal == "yield") {
                binding.tvSuccessTitle.text = trad.success
                binding.tvYieldTitle.text = "Yield"
                binding.tvSuccessValue.text = listRankAll.pr
                binding.tvYieldValue.text = listRankAll.yield
                listRankAll.netprofitshow?.let { value ->
                    if (value.contains("-")) binding.tvPercent.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.cherry_red
                        )
                    ) else binding.tvPercent.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.apple_green
                        )
                    )
                    binding.tvPercent.text = value.toString()
                }
            } else if (listOrder[0].mVal == "yield" && listOrder[1].mVal == "netprofit") {
                binding.tvSuccessTitle.text = trad.profit
                binding.tvYieldTitle.text = "Yield"
                binding.tvYieldValue.text = listRankAll.yield
                binding.tvSuccessValue.text = listRankAll.netprofitshow
                listRankAll.pr?.let { value ->
                    if (value.contains("-")) binding.tvPercent.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.cherry_red
                        )
                    ) else binding.tvPercent.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.apple_green
                        )
                    )
                    binding.tvPercent.text = value.toString()
                }
            } else if (listOrder[0].mVal == "gains" && listOrder[1].mVal == "netprofit") {
                binding.tvSuccessTitle.text = trad.success
                binding.tvYieldTitle.text = trad.profit
                binding.tvSuccessValue.text = listRankAll.pr
                binding.tvYieldValue.text = listRankAll.netprofitshow
                listRankAll.yield?.let { value ->
                    if (value.contains("-")) binding.tvPercent.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.cherry_red
                        )
                    ) else binding.tvPercent.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.apple_green
                        )
                    )
                    binding.tvPercent.text = value.toString()
                }
            } else if (listOrder[0].mVal == "netprofit" && listOrder[1].mVal == "yield") {
                binding.tvSuccessTitle.text = trad.profit
                binding.tvYieldTitle.text = "Yield"
                binding.tvSuccessValue.text = listRankAll.netprofitshow
                binding.tvYieldValue.text = listRankAll.yield
                listRankAll.pr?.let { value ->
                    if (value.contains("-")) binding.tvPercent.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.cherry_red
                        )
                    ) else binding.tvPercent.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.apple_green
                        )
                    )
                    binding.tvPercent.text = value.toString()
                }
            } else if (listOrder[0].mVal == "netprofit" && listOrder[1].mVal == "gains") {
                binding.tvSuccessTitle.text = trad.success
                binding.tvYieldTitle.text = trad.profit
                binding.tvSuccessValue.text = listRankAll.pr
                binding.tvYieldValue.text = listRankAll.netprofitshow
                listRankAll.yield?.let { value ->
                    if (value.contains("-")) binding.tvPercent.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.cherry_red
                        )
                    ) else binding.tvPercent.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.apple_green
                        )
                    )
                    binding.tvPercent.text = value.toString()
                }
            }

            // The flag path is built from country_id; the team drawable shows while loading and
            // stays if the load fails.
            Glide.with(context).load("https://app.example/images/countries/" + listRankAll.country_id + ".png")
                .apply(
                    RequestOptions().centerCrop().placeholder(R.drawable.team)
                        .error(R.drawable.team)
                ).into(binding.countryImg)

            // position is the holder's own position, so the first row shows "1".
            binding.tvNumRanking.text = (position + 1).toString()

            // No placeholder is set for the avatar; the avatar drawable appears only when loading
            // fails.
            Glide.with(context).load((listRankAll.avatar)).apply(RequestOptions().error(R.drawable.avatar)).into(binding.civ)
            binding.root.setOnClickListener {
                // The event is logged on every tap, before the theme and url are worked out.
                PelvaVoApplication.application.amplitudeLogEvent("Community_ranking_followed")
                // A night uiMode gives "dark"; "no" and undefined both give "light".
                val mTheme = when(context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK){
                    Configuration.UI_MODE_NIGHT_YES -> "dark"
                    Configuration.UI_MODE_NIGHT_NO -> "light"
                    else -> "light"
                }
                var url = listRankAll.url
                // An existing query string gets "&theme=…", and otherwise one is started with
                // "?theme=…": "a?s=1" becomes "a?s=1&theme=dark", and "a" becomes "a?theme=light".
                if (url != null && url.contains("?")){
                    url = "${listRankAll.url}&theme=$mTheme"
                }else{
                    url = "${listRankAll.url}?theme=$mTheme"
                }

               // An empty stored email marks a guest; because url now always carries a query,
               // "&guest=true" can be appended without another "?".
               if(PelvaVoApplication.userDataLocal.userEmail.isEmpty()){
                   val newUri = "$url&guest=true"
                   // The cast needs context to be an AppCompatActivity; any other Context throws
                   // ClassCastException on click.
                   TipsterBankrollFragment().newInstance(newUri).show((context as AppCompatActivity).supportFragmentManager, "")
               }else{
                   TipsterBankrollFragment().newInstance(url).show((context as AppCompatActivity).supportFragmentManager, "")
               }

            }

        }
    }

}
