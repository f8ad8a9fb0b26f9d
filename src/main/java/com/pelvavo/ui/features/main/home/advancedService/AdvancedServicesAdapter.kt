/*
 * Lists advanced service tiles and adapts each row to its service title by comparing that title
 * against localized string resources. The holder reads bankrollInfo, which is set from outside
 * after construction, to show pending bets on the top prediction tile and a teaser text on the
 * tiles it matches. Clicking the top prediction tile calls the listener. Clicking any other tile
 * opens an AdvancedServicesDetailed dialog whose arguments carry screener, learnMore, topExpert
 * and the service's title and description.
 */
package com.pelvavo.ui.features.main.home.advancedService

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvavo.R
import com.pelvavo.data.local.AdvancedServices
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.data.net.response.home.BankrollInfoResponse
import com.pelvavo.databinding.ItemAdvancedServicesBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.utils.Commun

import java.util.ArrayList

class AdvancedServicesAdapter(
    private val listServices: ArrayList<AdvancedServices>,
    val context: Context,
    val screener: String,
    val learnMore: String,
    val topExpert: RecommendedTipsters?,
    val listener: () -> Unit
) :
    RecyclerView.Adapter<AdvancedServicesAdapter.AdvancedServicesViewHolder>() {

    /**
     * Assigning this does not rebind existing rows, so only rows bound afterwards read the new
     * value, and all teasers are hidden while it is null.
     */
    var bankrollInfo: BankrollInfoResponse? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdvancedServicesAdapter.AdvancedServicesViewHolder {
        val binding=
            ItemAdvancedServicesBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return AdvancedServicesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listServices.size
    }

    override fun onBindViewHolder(holder: AdvancedServicesViewHolder, position: Int) {
        holder.bindView(listServices[position])
    }

    inner class AdvancedServicesViewHolder(val binding: ItemAdvancedServicesBinding):RecyclerView.ViewHolder(binding.root) {
        fun bindView(service: AdvancedServices) {
            val values = itemView.context

            // Both branches set visibility because holders are recycled; without the else branch,
            // a row reused from the top prediction tile would keep showing its bet count.
            if (service.title == values.resources.getString(R.string.top_prediction)) {
                binding.activeBets.show()
                binding.activeBetsValue.show()
                val commun = Commun(values)
                // pending_bets is null when bankrollInfo is unset; the first part of the returned
                // pair fills the value view and the second fills the label.
                val result = commun.extractNumberAndPhrase(bankrollInfo?.pending_bets)
                val number = result.first
                val phrase = result.second
                binding.activeBets.text = phrase
                binding.activeBetsValue.text = number.toString()
            }else{
                binding.activeBets.gone()
                binding.activeBetsValue.gone()
            }

            // This stays null for titles that match none of the branches below, which hides the
            // teaser.
            var string:String?=null
            if (service.title==values.resources.getString(R.string.top_prediction)){
                string=bankrollInfo?.teaser_topprediction
            }else if (service.title==values.resources.getString(R.string.value)){
                string=bankrollInfo?.teaser_value

            }else if (service.title==values.resources.getString(R.string.screener)){
                string=bankrollInfo?.teaser_screener

            }else if (service.title==values.resources.getString(R.string.success_rate)){
                string=bankrollInfo?.teaser_successrate

            }else if (service.title==values.resources.getString(R.string.top_experts)){
                string=bankrollInfo?.teaser_topexpert

            }else if (service.title==values.resources.getString(R.string.bankroll)){
                string=bankrollInfo?.teaser_bankroll

            }else if (service.title==values.resources.getString(R.string.alerts)){
                string=bankrollInfo?.teaser_alerts
            }

            if (string!=null){
                binding.serviceTweak.show()
                binding.serviceTweak.text=string
            }else{
                binding.serviceTweak.gone()
            }
            // Success rate and top prediction show neither the pro label nor an image, top experts
            // shows only its own image view, and every other title shows the pro label and loads
            // service.image.
            when(service.title){
                values.resources.getString(R.string.success_rate) ,values.resources.getString(R.string.top_prediction)->{
                    binding.txtProScreener.gone()
                    binding.imgTopExpert.gone()
                    // Clearing cancels any load started while this holder showed another tile, so
                    // an old image cannot land in this row.
                    Glide.with(binding.root).clear(binding.imgAdvancedService)
                }
                values.resources.getString(R.string.top_experts)->{
                    binding.imgTopExpert.show()
                    binding.txtProScreener.gone()
                    Glide.with(binding.root).clear(binding.imgAdvancedService)
                }else->{
                    binding.imgTopExpert.gone()
                    binding.txtProScreener.show()
                    Glide.with(binding.root).load(service.image).into(binding.imgAdvancedService)
                }
            }
            binding.txtName.text = service.title
            // Only the top prediction tile triggers the listener; the listener is called as given
            // and is not run anywhere else here.
            binding.root.setOnClickListener {
                if (service.title==values.resources.getString(R.string.top_prediction)){
                    listener()
                }else{
                    // Each value is put into the dialog's arguments under a fixed key, and
                    // topExpert may be null, in which case null is stored.
                    AdvancedServicesDetailed().apply {
                        val bundle = Bundle()
                        bundle.putString("title_service",service.title)
                        bundle.putString("screener",screener)
                        bundle.putString("learnMore",learnMore)
                        bundle.putParcelable("topExperts",topExpert)
                        bundle.putString("description_advanced_services",service.description)
                        this.arguments = bundle
                        // the item view's context, not the dialog's own (still unattached) context
                        this.show((values as AppCompatActivity).supportFragmentManager, "service")
                    }
                }
            }
        }
    }
}
