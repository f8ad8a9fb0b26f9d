/*
 * Shows a home-screen list that mixes expert cards with a tile linking to the ranking screen.
 * getItemViewType maps each TopExpert's expert ordinal to a layout, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder hands the row to that holder. Expert cards load the
 * avatar and country flag with Glide, show average odds in the user's stored odds style, and style
 * the follow button by follow state. Follow taps go to the onFollowClicked callback set by the
 * owner, and card taps open a bankroll dialog. The tile opens RankActivity, and every tap also
 * logs an analytics event.
 */
package com.pelvavo.ui.features.main.home.prediction

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.Expert
import com.pelvavo.data.local.TopExpert
import com.pelvavo.databinding.ItemFindTipsterBinding
import com.pelvavo.databinding.ItemTopExpertBinding
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.setBold
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import com.pelvavo.ui.features.rank.RankActivity

/**
 * View type for ordinal 0; every other ordinal falls to the find-tipster layout in
 * onCreateViewHolder.
 */
private const val TOP_EXPERT_VIEW_TYPE: Int = 0

class TopExpertAdapter(var context: Context, ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read by position in getItemViewType and onBindViewHolder; the owner fills or
     * replaces this list and must notify the adapter itself, since nothing here does.
     */
    var listExpert: ArrayList<TopExpert> = arrayListOf()
    /**
     * Set by the owner; while it is null, follow taps are only logged.
     */
    var onFollowClicked : ((Expert) -> Unit)? = null
    /**
     * Read once when the adapter is created, so a later change to the stored odds style shows only
     * in a new adapter; "frac" and "am" pick fraction or American display, and any other value
     * keeps the decimal text.
     */
    private val oddType = Hawk.get<String>("odd")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TOP_EXPERT_VIEW_TYPE) {
            val binding = ItemTopExpertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Keeps a row's own layout animations from also animating the RecyclerView when the
            // row changes size.
            binding.root.layoutTransition?.setAnimateParentHierarchy(false)
            TopExpertViewHolder(binding)
        } else {
            val binding = ItemFindTipsterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.layoutTransition?.setAnimateParentHierarchy(false)
            FindExpertViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal doubles as the view type: ordinal 0 gives TopExpertViewHolder, and
        // anything else gives FindExpertViewHolder.
        return listExpert[position].expert.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val expert = listExpert[position]
        if (holder is TopExpertViewHolder) {
            holder.bindView(expert as Expert)
        }
        else if (holder is FindExpertViewHolder){
            holder.bindView()
        }
    }

    override fun getItemCount(): Int {
        return listExpert.size
    }

    inner class TopExpertViewHolder(private val binding: ItemTopExpertBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindView(expert: Expert) {
            Glide.with(context)
                .load(expert.expertInfo.avatar)
                .into(binding.imgTipster)
            Glide.with(context)
                .load("https://sportsapp.example/images/countries/${expert.expertInfo.country}.png")
                .into(binding.country)
            binding.txtNameTipster.text = expert.expertInfo.name
            // The value arrives as text and is parsed to Double only for conversion; if card or
            // oddsmoy is null it stays null through both branches.
            var oDDMoyVal = expert.expertInfo.card?.oddsmoy?.value
            if (oddType == "frac")
                oDDMoyVal = oDDMoyVal?.toDouble()?.let { convertDecimalToFraction(it) }
            else if (oddType == "am")
                oDDMoyVal = oDDMoyVal?.toDouble()?.let { convertDecimalToAmerican(it) }
            // Title and bolded value are joined as markup and turned into styled text by
            // toSpanned, so only the value renders bold.
            val strOddMoy = "${expert.expertInfo.card?.oddsmoy?.title} ${oDDMoyVal.toString().setBold()}"
            binding.txtOddsMoy.text = toSpanned(strOddMoy)
            val strOddSuccess = "${expert.expertInfo.card?.successpr?.title} ${expert.expertInfo.card?.successpr?.value.toString().setBold()}"
            binding.txtOddsSuccess.text = toSpanned(strOddSuccess)
            // Only the exact value "not_followed" gets the highlighted style; any other value,
            // including null, is styled as followed.
            if (expert.expertInfo.is_follow == "not_followed") {
                binding.btnFollowExpert.text = expert.expertInfo.followTitle
                binding.btnFollowExpert.setBackgroundResource(R.drawable.follow_btn_bg)
                binding.btnFollowExpert.setTextColor(context.getColor(R.color.white))
            }else {
                binding.btnFollowExpert.text = expert.expertInfo.followedTitle
                binding.btnFollowExpert.setBackgroundResource(R.drawable.followed_btn_bg)
                binding.btnFollowExpert.setTextColor(context.getColor(R.color.color_grey))
            }
            // The listener only passes the bound expert on; the button is not restyled here, so a
            // new follow state shows only after the owner updates listExpert and rebinds.
            binding.btnFollowExpert.setOnClickListener {
                PelvaVoApplication.application.amplitudeLogEvent("Home_recommended_followed")
                onFollowClicked?.invoke(expert)
            }
            binding.root.setOnClickListener {
                PelvaVoApplication.application.amplitudeLogEvent("Home_recommended")
                // Opens the bankroll view for this expert's url as a dialog; the cast requires the
                // context given to the adapter to be an AppCompatActivity.
                TipsterBankrollFragment()
                    .newInstance(
                        expert.expertInfo.url)
                    .show((context as AppCompatActivity).supportFragmentManager, "")
            }
        }
    }

    inner class FindExpertViewHolder(private val binding: ItemFindTipsterBinding) :RecyclerView.ViewHolder(binding.root){

        /**
         * The whole tile and its ranking button both start RankActivity and log the same event.
         */
        fun bindView(){
            binding.root.setOnClickListener {
                context.startActivity(Intent(context, RankActivity::class.java))
                PelvaVoApplication.application.amplitudeLogEvent("Home_Ranking")
            }
            binding.btnRanking.setOnClickListener {
                context.startActivity(Intent(context, RankActivity::class.java))
                PelvaVoApplication.application.amplitudeLogEvent("Home_Ranking")
            }
        }
    }
}
