/*
 * Binds a list of Offer items into rows, capped by a count given as a string. Each row shows the
 * bookmaker name, a logo loaded with Glide, the shared call-to-action text and an expandable offer
 * text. Tapping the row opens the offer link and then reports an Adjust event and an Octopus
 * event, while a tap handled by the expandable text only opens the link. The current user and the
 * read-more setup are read once for each adapter and used by every row.
 */
package com.pelvavo.ui.features.main.home.bonus

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bumptech.glide.Glide
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.Offer
import com.pelvavo.databinding.ItemBonusBinding
import com.pelvavo.ui.extension.ReadMoreOption

class BonusAdapter(
    val context:Context,
    val listOffer:List<Offer>,
    val cta:String,
    val nbItem:String,
    val linkMovement: MovementMethod
) :RecyclerView.Adapter<BonusAdapter.BonusViewHolder>(){

    /**
     * Read once, when the adapter is built; its userId becomes the Adjust order id on each row
     * tap.
     */
    val currentUser = PelvaVoApplication.userDataLocal

    /**
     * One ReadMoreOption serves all rows; its see-more and see-less labels are gunmetal and
     * underlined.
     */
    val readMoreOption = ReadMoreOption.Builder(context).textLength(100, 2)
        .moreLabel(context.getString(R.string.tv_see_more))
        .lessLabel(context.getString(R.string.tv_see_less))
        .moreLabelColor(ContextCompat.getColor(context, R.color.gunmetal))
        .lessLabelColor(ContextCompat.getColor(context, R.color.gunmetal))
        .labelUnderLine(true).build()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusViewHolder {

        val binding = ItemBonusBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // This runs only when the row root has a LayoutTransition, and it keeps that transition's
        // changes from also animating the parent layouts.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return BonusViewHolder(binding)
    }

    // Shows at most nbItem offers
    override fun getItemCount(): Int {
        // Example: with 5 offers and nbItem "3" this gives 3 rows; with 2 offers it gives 2. If
        // nbItem is not an integer string, toInt throws NumberFormatException.
        return if(listOffer.size >= nbItem.toInt()) nbItem.toInt() else listOffer.size
    }

    override fun onBindViewHolder(holder: BonusViewHolder, position: Int) {
        // Position is always below the capped count, so it stays inside listOffer.
        holder.bindView(listOffer[position])
    }

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for the same
     * position and never across rows.
     */
    override fun getItemViewType(position: Int) = position

    inner class BonusViewHolder(private val binding: ItemBonusBinding):RecyclerView.ViewHolder(binding.root){

        fun bindView(offer: Offer){
            binding.titleText.text = offer.booker
            // With the movement method passed in (a LinkMovementMethod from BonusFragment),
            // clickable spans in tvText can receive taps.
            binding.tvText.movementMethod = linkMovement

            Glide.with(context).load(offer.logo).into(binding.bookmakerImg)
            binding.tvClaim.text = cta

            // The link opens before the Adjust and Octopus events are sent.
            binding.root.setOnClickListener {

                val uri = Uri.parse(offer.linkto.orEmpty())
                // orEmpty turns a null link into "" before parsing, so the isNullOrEmpty check is
                // what stops a missing link from starting an activity.
                if(!offer.linkto.isNullOrEmpty() && uri != Uri.EMPTY){
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app can handle this link; ignore the tap.
                    }
                }

                // Each tap sends one event with callback id "Bonus" and the current user's id as
                // the order id.
                val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                adjustEvent.setCallbackId("Bonus")
                adjustEvent.setOrderId(currentUser.userId)
                Adjust.trackEvent(adjustEvent)

                // Sent even when the link was empty or no app could open it, since it sits outside
                // the link check.
                PelvaVoApplication.application.sendOctopusEvent("banner_click")

            }

            // Like the row tap, this opens the link only when linkto is non-empty and not
            // Uri.EMPTY, but unlike it, this sends no tracking events.
            readMoreOption.addReadMoreTo(
                binding.tvText,
                offer.text_offre.orEmpty()
            ) {
                // Uses the same parse and check as the row tap, so an empty or missing link does
                // nothing.
                val uri = Uri.parse(offer.linkto.orEmpty())
                if(!offer.linkto.isNullOrEmpty() && uri != Uri.EMPTY){
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app can handle this link; ignore the tap.
                    }
                }
            }

        }

    }


}
