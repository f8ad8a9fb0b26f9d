/*
 * Shows a list of Game items as betting value cards in a RecyclerView, with a purchase button at
 * adapter position 1 while showProSection is true. getItemViewType marks position 1,
 * onCreateViewHolder picks the button or card holder from that type and showProSection, and
 * onBindViewHolder binds cards from valueList at the same position. As a result, the Game stored
 * at index 1 is not displayed while the button holds that slot. With the pro section on, only the
 * card at position 0 shows its description and reports clicks to listener; later cards are locked
 * and open PaymentActivity instead.
 */
package com.pelvavo.ui.features.main.pro.adapters

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.pro.Game
import com.pelvavo.databinding.ItemProValuesBinding
import com.pelvavo.databinding.ItemValuePassProBinding
import com.pelvavo.ui.extension.addImage
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.setFontWithColor
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.utils.TimeUtils

class ProValueAdapter(
   var btnText: String = "",
    val listener: (String, String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; addNewItem only appends to it, never
     * replaces it.
     */
    var valueList = arrayListOf<Game>()
    /**
     * Read once from Hawk under "odd" when the adapter is built, so a later change to the stored
     * format only shows in a new adapter. "frac" and "am" select a conversion in
     * ProValueViewHolder.bindView; any other value, including null, leaves the odds text as given.
     */
    val oddType = Hawk.get<String>("odd")
    /**
     * Checked at holder creation and at every bind rather than stored per holder, so changing it
     * only affects rows after they are recreated or rebound.
     */
    var showProSection = true
    fun addNewItem(itemsNew: List<Game>) {
        valueList.addAll(itemsNew)
        // A full refresh rather than a range insert, so every visible row is rebound, including
        // the locked state of each card.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = valueList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both conditions are needed: with showProSection false, position 1 gets an ordinary card
        // even though getItemViewType still returns 0 there.
        return if (showProSection && viewType == 0) {
            val item =
                ItemValuePassProBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            item.root.layoutTransition?.setAnimateParentHierarchy(false)
            ProButtonViewHolder(item)
        } else {
            val item = ItemProValuesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            item.root.layoutTransition?.setAnimateParentHierarchy(false)
            ProValueViewHolder(item)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProButtonViewHolder) {
            holder.bindView()
        } else if (holder is ProValueViewHolder) {
            // The adapter position is used directly as the list index and is also passed on so the
            // holder can decide whether the card is locked.
            holder.bindView(valueList[position], position)
        }
    }


    // Position 1 is reserved for the pro-pass button
    override fun getItemViewType(position: Int): Int {
        return if (position == 1) {
            0
        } else {
            1
        }
    }


    inner class ProButtonViewHolder(private val binding: ItemValuePassProBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            // btnText is read on each bind, so assigning a new value only takes effect once this
            // row is rebound.
            binding.passPro.text = btnText
            binding.passPro.setOnClickListener {
                val intent = Intent(
                    binding.root.context, PaymentActivity::class.java
                )
                intent.putExtra("placement_payment", "pro_value")
                binding.root.context.startActivity(intent)
            }
        }
    }


    inner class ProValueViewHolder(private val binding: ItemProValuesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(game: Game, position: Int) {
            // The signal is only set when puissance is present, so a recycled row otherwise keeps
            // the value from its previous Game.
            game.puissance?.toInt()?.let { binding.signal.signal = it }
            var odds = game.odds
            if (oddType == "frac") {
                odds = odds?.toDouble()?.convertDecimalToFraction()
            } else if (oddType == "am") {
                odds = odds?.toDouble()?.convertDecimalToAmerican()
            }
            binding.tvValueBet.text = odds
            // With the pro section on, every position after 0 is locked; with it off, every card
            // shows its description.
            if (showProSection && position > 0) {
                binding.tvBetDesc.gone()
                binding.cadenasIV.show()
            } else {
                binding.cadenasIV.gone()
                binding.tvBetDesc.show()
                val description = game.description
                if (description != null && description.contains(":")) {
                    // Example: "Tip: Over 2.5" gives " Over 2.5", whose length of 9 is passed with
                    // the ":" marker, the semibold font and the blue_outCome color to
                    // setFontWithColor. If getFont yields null, the let is skipped and the text is
                    // set to null.
                    val textAfterColon = description.substringAfter(":")
                    Log.d("TextColor", "text description = $textAfterColon")
                    Log.d("TextColor", "text description = ${game.description}")
                    binding.tvBetDesc.text = ResourcesCompat.getFont(
                        binding.root.context,
                        R.font.font_opensans_semibold
                    )?.let {
                        description.setFontWithColor(
                            ":",
                            textAfterColon.length,
                            it,
                            ContextCompat.getColor(
                                binding.root.context, R.color.blue_outCome
                            )
                        )
                    }

                } else {
                    binding.tvBetDesc.text = game.description
                }
            }

            // Both views are made visible again because a recycled holder may have hidden them for
            // an earlier Game.
            binding.tvTime.show()
            binding.tvName.show()

            if (game.name != null) {
                // The " [icon]" marker is appended so that addImage can find it and put the arrow
                // drawable there, sized by the two dimension offsets.
                binding.tvName.text = game.name + " [icon]"
                binding.tvName.addImage(
                    "[icon]", R.drawable.ic_arrow_right_black, binding.root.context
                        .resources.getDimensionPixelOffset(R.dimen._6sdp),
                    binding.root.context.resources.getDimensionPixelOffset(R.dimen._8sdp)
                )
            } else {
                binding.tvName.gone()
            }
            if (game.timestamp != null) {
                binding.tvTime.text = TimeUtils.timestampToTime(game.timestamp.toLong())
            } else {
                binding.tvTime.gone()
            }
            binding.root.setOnClickListener {
                // The position was captured at bind time, so the choice between payment and
                // listener follows the row as it was last bound.
                if (showProSection && position > 0) {
                    val intent = Intent(
                        binding.root.context, PaymentActivity::class.java
                    )
                    intent.putExtra("placement_payment", "pro_value")
                    binding.root.context.startActivity(intent)
                } else {
                    // Nothing is reported when id is null; the listener gets the sport id as a
                    // string first and the game id second.
                    game.id?.let { id -> listener.invoke(game.sportid.toString(), id) }
                }
            }
        }
    }
}
