/*
 * Shows community predictions from listPredictionCommunity as cards, capped at hideNumber items
 * unless showAllPrediction is set. When hideItems is set, every card after the first is locked:
 * cadenasIV replaces its details, and taps on the card or its odds open PaymentActivity. Unlocked
 * cards format odds by the "odd" preference, log an event and pass sport and game ids to listener
 * on tap. The public flags are read in getItemCount and bind, so a change shows only after a
 * notify call.
 */
package com.pelvavo.ui.features.main.home.prediction

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.GameDetails
import com.pelvavo.databinding.ItemPronosticsBinding
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.invisible
import com.pelvavo.ui.extension.setColor
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.payment.PaymentActivity

class CommunityAdapter : RecyclerView.Adapter<CommunityAdapter.BetViewHolder>() {
     /**
      * Assigned in onCreateViewHolder, before any holder is bound, then used by bind and the click
      * handlers.
      */
     private lateinit var mContext: Context
    var listPredictionCommunity = ArrayList<GameDetails>()
    /**
     * Read once when the adapter is built; "frac" and "am" pick a converter, and any other value
     * or null leaves the odds as given.
     */
    private val oddType: String? = Hawk.get<String>("odd")
    var listener: ((String, String) -> Unit)? = null
    var hideItems: Boolean = false
    var bonusNewInfoLink: String = ""
    var showAllPrediction: Boolean = false
    var hideNumber: Int = 3
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetViewHolder {
        mContext = parent.context
        val binding = ItemPronosticsBinding.inflate(LayoutInflater.from(mContext), parent, false).apply {
            val layoutTransition: LayoutTransition? = root.layoutTransition
            layoutTransition?.setAnimateParentHierarchy(false)

        }
        return BetViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // With 5 predictions, hideNumber 3 and showAllPrediction false, 3 items show; with 2
        // predictions, or with showAllPrediction true, the full size is used.
        if(!showAllPrediction && listPredictionCommunity.size > hideNumber)
            return hideNumber
        return listPredictionCommunity.size
    }

    override fun onBindViewHolder(holder: BetViewHolder, position: Int) {
        val games = listPredictionCommunity[position]
        holder.bind(games)
    }

    inner class BetViewHolder(private val binding: ItemPronosticsBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(games: GameDetails) {
            // currentOdd keeps the raw odds unless a converter is chosen and the odds are
            // non-null.
            var currentOdd = games.odds

            if (oddType == "frac") {
                currentOdd?.let { currentOdd = convertDecimalToFraction(it.toDouble()) }
            } else if (oddType == "am") {
                currentOdd?.let { currentOdd = convertDecimalToAmerican(it.toDouble()) }
            }

            // Position 0 is never locked, so the first prediction stays readable even with
            // hideItems on.
            if(hideItems && bindingAdapterPosition > 0){
                //show the lock icon, hide the match details
                binding.cadenasIV.show()
                binding.tvNameMatchCommunity.invisible()
                binding.tvDescription.gone()
            }else{
                binding.cadenasIV.gone()
                binding.tvNameMatchCommunity.show()

                binding.tvDescription.show()
                binding.tvNameMatchCommunity.text = games.name
                // Caps the name at half the screen width, e.g. 540 px on a 1080 px display.
                binding.tvNameMatchCommunity.maxWidth = mContext.resources.displayMetrics.widthPixels/2

                games.description?.let {

                    // For "Winner: Team A" the tail from the first colon is ": Team A", so
                    // setColor gets ":" and length 8 with the blue_primary color.
                    if(it.contains(":")){
                        val subString = it.substring(it.indexOf(":"))
                        val color = ContextCompat.getColor(mContext, R.color.blue_primary)
                        val sp = setColor(it,":", subString.length,color)
                        binding.tvDescription.text = sp
                    }else{
                        binding.tvDescription.text = it
                    }

                }
            }

            // A start_in value shows the start text and hides the live marker; null does the
            // reverse.
            if (games.start_in != null) {
                binding.startIn.show()
                binding.startIn.text = games.start_in
                binding.livePred.gone()
            } else {
                binding.startIn.hide()
                binding.livePred.show()

            }

            binding.tvRecommendedExperts.text = games.recommended_experts.toString()
            binding.tvOddValue.text = "$currentOdd "
            binding.txtSportName.text = games.sportname


            // The lock test is repeated at tap time with the then-current position, matching the
            // rule used while binding.
            binding.root.setOnClickListener {
                if(hideItems && bindingAdapterPosition > 0){
                    val intent = Intent(mContext,PaymentActivity::class.java)
                    intent.putExtra("placement_payment","prediction")
                    mContext.startActivity(intent)
                }else {
                    PelvaVoApplication.application.amplitudeLogEvent("Home_Mostplayed_Tips_Match")
                    listener?.invoke(games.sportid.toString(), games.id.toString())
                }
            }

            binding.tvOddValue.setOnClickListener {
                //open the bonus info link externally when one is set
                if(hideItems && bindingAdapterPosition > 0){
                    val intent = Intent(mContext,PaymentActivity::class.java)
                    intent.putExtra("placement_payment","prediction")
                    mContext.startActivity(intent)
                }else {
                    // Locked cards send the same payment placement as the whole-card tap, and an
                    // empty link makes an unlocked odds tap do nothing.
                    if (bonusNewInfoLink.isNotEmpty()) {
                        val mIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(bonusNewInfoLink)
                        )
                        mContext.startActivity(mIntent)
                    }
                }
            }
        }
    }


}
