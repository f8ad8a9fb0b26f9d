/*
 * Shows betting market predictions, each row with a styled description-and-odds text and a signal
 * strength level. The odds format is read once from the Hawk key "odd" when the adapter is built.
 * "frac" turns decimal odds into a fraction, "am" turns them into American odds, and any other
 * value leaves them as given. A click on a row logs an analytics event and, when the bet has a
 * non-empty oddvariation, opens it in a web-view bottom sheet. This needs the context to be an
 * AppCompatActivity.
 */
package com.pelvavo.ui.features.matchbet.indicator.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.indicator.BetPrediction
import com.pelvavo.databinding.ItemMarketBinding
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.createOddsStyle
import com.pelvavo.ui.features.matchbet.indicator.detailed.BottomSheetWebViewDialogFragment

class MarketPredictionAdapter(val context: Context, val predictions: List<BetPrediction>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only at construction, so a later change to the stored format only reaches adapters
     * created after it.
     */
    val oddType: String? = Hawk.get("odd")

    inner class MarketPredictionViewHolder(val binding: ItemMarketBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(bet: BetPrediction) {
            // The description is split at its first colon only. "Score:1:0" gives "Score" and
            // "1:0", and createOddsStyle gets "Score :", "1:0" and the odds with a leading space.
            if (bet.description != null && bet.description.contains(":")) {

                val descriptionParts =
                    bet.description.split(":", limit = 2)

                // Conversion runs only when odds are present. Null odds leave the odds part empty.
                var oddsval = bet.odds
                if (oddsval != null && oddType == "frac") {
                    oddsval = oddsval.toDouble().convertDecimalToFraction()
                } else if (oddsval != null && oddType == "am") {
                    oddsval = oddsval.toDouble().convertDecimalToAmerican()
                }

                binding.oddDec.text = createOddsStyle(
                    context,
                    descriptionParts[0] + " :",
                    descriptionParts[1],
                    " ${oddsval ?: ""}"
                )
            } else {
                binding.oddDec.text = bet.description.toString()

                var oddsval = bet.odds
                if (oddsval != null && oddType == "frac") {
                    oddsval = oddsval.toDouble().convertDecimalToFraction()
                } else if (oddsval != null && oddType == "am") {
                    oddsval = oddsval.toDouble().convertDecimalToAmerican()
                }

                // Without a colon the row is plain text: description, a space, then odds. "Over
                // 2.5" with 1.90 gives "Over 2.5 1.90", and a null description becomes an empty
                // string.
                binding.oddDec.text =
                    (bet.description ?: "") + " " + (oddsval ?: "")
            }
            // Without a puissance value the signal shows level 0.
            binding.signal.signal = bet.puissance ?: 0


            binding.root.setOnClickListener {
                PelvaVoApplication.application.amplitudeLogEvent("market_prediction_trend")

                // The check is false both for a null and for an empty oddvariation, so such rows
                // log the event but open nothing.
                if (bet.oddvariation?.isNotEmpty() == true) {
                    val bottomSheetDialogFragment = BottomSheetWebViewDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("link", bet.oddvariation)
                    bottomSheetDialogFragment.arguments = bundle
                    bottomSheetDialogFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "menu"
                    )
                }
            }
        }
    }

    /**
     * The view is inflated with the parent's context, while clicks and the odds style use the
     * adapter's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view.root.layoutTransition?.setAnimateParentHierarchy(false)
        return MarketPredictionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return predictions.size
    }

    /**
     * onCreateViewHolder only ever creates MarketPredictionViewHolder, so this cast holds for
     * every holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MarketPredictionViewHolder).bindView(predictions[position])
    }
}
