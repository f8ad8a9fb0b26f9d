/*
 * Feeds a RecyclerView with a mixed list of IndicatorTeam items and picks each row's layout and
 * view holder from that item's indicatorType ordinal. onCreateViewHolder maps the ordinal to a
 * layout and holder. onBindViewHolder casts the item at the same position to the subclass that
 * holder expects, then calls the holder's bind. Most holders fill in fixed content or open another
 * screen when tapped, while ContentViewHolder turns home and away counts into coloured percentage
 * cells and opens a BottomDetailedIndicator sheet. HeaderViewHolder sets the adapter-wide
 * addNewSection flag, and ContentViewHolder reads it to decide whether to fade a locked row, so
 * what a row shows depends on the order in which rows are bound.
 */
package com.pelvavo.ui.features.matchbet.indicator

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.button.MaterialButton
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.BetIndicator
import com.pelvavo.data.local.BonusNoOdds
import com.pelvavo.data.local.BonusRecommander
import com.pelvavo.data.local.Header
import com.pelvavo.data.local.IndicatorTeam
import com.pelvavo.data.local.LastIndicatorBet
import com.pelvavo.data.local.TennisHeader
import com.pelvavo.data.net.response.indicator.ButPerMatch
import com.pelvavo.ui.extension.ReadMoreOption
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.indicator.detailed.BottomDetailedIndicator
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.utils.Commun

import java.util.ArrayList
import java.util.Locale

import kotlin.math.roundToInt

/**
 * Several click handlers cast context to Activity or AppCompatActivity, so it must be an activity
 * context. lockedIcon is a Glide load source shown instead of locked values, and it is also passed
 * to each IndicatorLastAdapter.
 */
class IndicatorsTeamAdapter(
    val context: Context,
    var indicatorList: ArrayList<IndicatorTeam>,
    val lockedIcon: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts false and is set true by HeaderViewHolder.bind. Nothing in this class sets it back to
     * false, so it stays true for every ContentViewHolder bound after the first header bind.
     */
    private var addNewSection = false

    /**
     * The row count is the current size of indicatorList. Because the list is a public var,
     * replacing or changing it must be followed by a notify call for the RecyclerView to see the
     * change.
     */
    override fun getItemCount(): Int {
        return indicatorList.size
    }

    /**
     * Returns the enum ordinal, so reordering the indicatorType enum constants changes which
     * layout each item gets in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return indicatorList[position].indicatorType.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        // view types are the ordinals of the items' indicator types
        when (viewType) {

            // Ordinal 0 inflates the section header. onBindViewHolder then casts the item to
            // Header.
            0 -> {
                val view1: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_header_indicator, parent, false)
                viewHolder = HeaderViewHolder(itemView = view1)
            }

            // Ordinal 1 is the bet indicator row, handled by ContentViewHolder and bound from a
            // BetIndicator.
            1 -> {
                val v2: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_bet_indicator, parent, false)
                viewHolder = ContentViewHolder(itemView = v2)
            }
            // Ordinals 2 and 3 are the two bonus layouts, bound from BonusNoOdds and
            // BonusRecommander.
            2 -> {
                val view3: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.include_bonus_indicator, parent, false)
                viewHolder = BonusNoOddsViewHolder(itemView = view3)
            }
            3 -> {
                val view4: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.include_bonus_recommander, parent, false)
                viewHolder = BonusRecommanderViewHolder(itemView = view4)
            }

            // Ordinals 4 and 5 inflate the screener and ad rows, whose holders take no item data.
            4 -> {
                val view5: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_screener, parent, false)
                viewHolder = ScreenerViewHolder(itemView = view5)
            }
            5 -> {
                val view6: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_indicator_team_ads, parent, false)
                viewHolder = AdsViewHolder(itemView = view6)
            }
            // Ordinal 6 is the tennis header, bound from TennisHeader.
            6 -> {
                val view7: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_header_indicator_tennis, parent, false)
                viewHolder = TennisViewHolder(itemView = view7)
            }
            7 -> {
                // Unlike the branches above, this branch and the last one inflate with the
                // adapter's context rather than parent.context.
                val view8: View =
                    LayoutInflater.from(context).inflate(R.layout.item_user_not_pro, parent, false)
                viewHolder = ItemNotProViewHolder(itemView = view8)
            }
            else -> {
                // Any ordinal above 7 falls through to the last-bets layout. onBindViewHolder then
                // expects a LastIndicatorBet at that position.
                val view8: View =
                    LayoutInflater.from(context).inflate(R.layout.item_bet_indicator_last, parent, false)
                viewHolder = ItemLastViewHolder(itemView = view8)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder type comes from this same item's view type, so the casts below only match
        // when every ordinal is used by its own IndicatorTeam subclass. A mismatch throws
        // ClassCastException.
        val currentIndicatorTeam: IndicatorTeam = indicatorList[position]

        if (holder is HeaderViewHolder) {
            (currentIndicatorTeam as Header).let { holder.bind(it) }
        } else if (holder is ContentViewHolder) {
            (currentIndicatorTeam as BetIndicator).let { holder.bind(it) }
        } else if (holder is BonusNoOddsViewHolder) {
            (currentIndicatorTeam as BonusNoOdds).let { holder.bind(it) }
        } else if (holder is BonusRecommanderViewHolder) {
            (currentIndicatorTeam as BonusRecommander).let { holder.bind(it) }
        } else if (holder is ScreenerViewHolder) {
            // Screener, ads and not-pro rows bind without reading currentIndicatorTeam.
            holder.bind()
        } else if (holder is AdsViewHolder) {
            holder.bind()
        } else if (holder is TennisViewHolder) {
            (currentIndicatorTeam as TennisHeader).let { holder.bind(it) }
        } else if (holder is ItemNotProViewHolder) {
            holder.bind()
        } else if (holder is ItemLastViewHolder) {
            (currentIndicatorTeam as LastIndicatorBet).let { holder.bind(it) }
        }
    }

    inner class ItemLastViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Picks the nested adapter for rv_indicators from three cases. A non-null but empty home
         * list gives one ButPerMatch with all fields null on each side, so the nested list shows a
         * single row. A non-empty home list passes both lists through. A null home list gives a
         * null adapter.
         */
        fun bind(match: LastIndicatorBet) {
            val adapter = if (match.homeButPerMatch != null && match.homeButPerMatch?.size == 0) {
                // k and v are separate lists, each holding one all-null ButPerMatch, so the home
                // side and away side never share one list object.
                val k: ArrayList<ButPerMatch> = arrayListOf(ButPerMatch(null, null, null, null))
                val v: ArrayList<ButPerMatch> = arrayListOf(ButPerMatch(null, null, null, null))
                IndicatorLastAdapter(context,k,v,match.type, lockedIcon, match.locked)
            } else if (match.homeButPerMatch != null) {
                 // When awayButPerMatch is null the let chain yields null, so rv_indicators is
                 // left without an adapter even though the home list exists.
                 match.homeButPerMatch?.let {
                     match.awayButPerMatch?.let { it1 ->
                         IndicatorLastAdapter(context, it, it1,match.type,
                             lockedIcon, match.locked)
                     }
                 }

            } else {
                null
            }
            // A new LinearLayoutManager and adapter are set on every bind, so a recycled row never
            // keeps the previous item's nested list. A null adapter clears it.
            itemView.findViewById<RecyclerView>(R.id.rv_indicators).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemView.findViewById<RecyclerView>(R.id.rv_indicators).adapter = adapter
        }

    }

    inner class TennisViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(title: TennisHeader) {
            // The tennis header only shows the item's text; it has no click handling.
            itemView.findViewById<TextView>(R.id.tv_title).text = title.text
        }

    }

    inner class AdsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind() {
            // A new AdRequest is built and loaded on every bind, including each time a recycled ad
            // row comes back on screen.
            val adRequest = AdRequest.Builder().build()
            itemView.findViewById<AdView>(R.id.team_ad_view).loadAd(adRequest)
        }
    }

    inner class HeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: Header) {
            itemView.findViewById<TextView>(R.id.tv_title).text = item.text
            // Binding a header changes adapter-wide state rather than this row, which switches on
            // fading for locked home indicators in ContentViewHolder rows bound afterwards.
            addNewSection = true
        }

    }

    inner class ScreenerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {


        fun bind() {

            // A language code stored in Hawk under this key takes priority, and the device locale
            // is checked only when nothing is stored there. A stored code other than en, fr, es,
            // de, it or pt matches no branch and sets no image, so a recycled row keeps the
            // drawable it already had.
            if(Hawk.get<Any?>("Locale.Helper.Selected.Language") != null ){

                when (Hawk.get<String>("Locale.Helper.Selected.Language")) {

                    "en" -> {
                        itemView.findViewById<ImageView>(R.id.iv_screener)
                            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screener_en))
                    }
                    "fr" -> {
                        itemView.findViewById<ImageView>(R.id.iv_screener)
                            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screener_fr))
                    }
                    "es" -> {
                        itemView.findViewById<ImageView>(R.id.iv_screener)
                            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screener_es))
                    }
                    "de" -> {
                        itemView.findViewById<ImageView>(R.id.iv_screener)
                            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screener_de))
                    }
                    "it" -> {
                        itemView.findViewById<ImageView>(R.id.iv_screener)
                            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screener_it))
                    }
                    "pt" -> {
                        // The pt code maps to the screener_br drawable.
                        itemView.findViewById<ImageView>(R.id.iv_screener)
                            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screener_br))
                    }
                }


            } else {

                // displayLanguage gives the language name in the default locale's own language, so
                // a French device yields "français". Any name not listed, English included, falls
                // back to screener_en.
                when(Locale.getDefault().displayLanguage){

                    "français" -> {
                        itemView.findViewById<ImageView>(R.id.iv_screener)
                            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screener_fr))
                    }
                    "español" -> {
                        itemView.findViewById<ImageView>(R.id.iv_screener)
                            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screener_es))
                    }
                    "Deutsch" -> {
                        itemView.findViewById<ImageView>(R.id.iv_screener)
                            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screener_de))
                    }
                    "italiano" -> {
                        itemView.findViewById<ImageView>(R.id.iv_screener)
                            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screener_it))
                    }
                    "português" -> {
                        itemView.findViewById<ImageView>(R.id.iv_screener)
                            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screener_br))
                    }
                    else -> {
                        itemView.findViewById<ImageView>(R.id.iv_screener)
                            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screener_en))
                    }
                }
            }

            // Tapping saves hide_screener as true in Hawk before starting MainActivity with a
            // server_intent extra of 15, so the flag is already stored when that activity starts.
            itemView.setOnClickListener {
                Hawk.put("hide_screener", true)
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("server_intent", 15)
                context.startActivity(intent)
            }
        }

    }


    inner class ItemNotProViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind() {
            // The cast requires an AppCompatActivity context, otherwise the tap throws
            // ClassCastException.
            itemView.findViewById<MaterialButton>(R.id.btn_pro).setOnClickListener {
                (context as AppCompatActivity).startActivity(
                    Intent(
                        context,
                        PaymentActivity::class.java
                    )
                )
            }
        }

    }

    inner class BonusRecommanderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: BonusRecommander) {
            // Configures ReadMoreOption with textLength(100, 2) and white, underlined more/less
            // labels. The label strings come from PelvaVoApplication.context, while the colours
            // come from this adapter's context.
            ReadMoreOption.Builder(context)
                .textLength(100, 2)
                .moreLabel(PelvaVoApplication.context.getString(R.string.tv_see_more))
                .lessLabel(PelvaVoApplication.context.getString(R.string.tv_see_less))
                .moreLabelColor((ContextCompat.getColor(context, R.color.white)))
                .lessLabelColor((ContextCompat.getColor(context, R.color.white)))
                .labelUnderLine(true)
                .build().apply {
                    // The full offer text is set first because the next call reads it back from
                    // the same TextView as its source string.
                    itemView.findViewById<TextView>(R.id.txt_offre_bonus).text =
                        item.bonus.text_offre
                    // The trailing lambda starts the same ACTION_VIEW intent for item.bonus.linkto
                    // that the whole-row click below starts.
                    addReadMoreTo(
                        itemView.findViewById(R.id.txt_offre_bonus),
                        itemView.findViewById<TextView>(R.id.txt_offre_bonus).text.toString()
                    ) {
                        (context as Activity).startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    item.bonus.linkto.toString()
                                )
                            )
                        )
                    }
                }
            itemView.findViewById<TextView>(R.id.text_recommended).text =
                item.bonus.recommended
            // Glide loads the bonus logo into bookmaker_img on each bind, so a recycled row gets
            // the new item's image.
            Glide.with(context)
                .load(item.bonus.logo)
                .into(itemView.findViewById(R.id.bookmaker_img))
            itemView.setOnClickListener {
                (context as Activity).startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            item.bonus.linkto.toString()
                        )
                    )
                )
            }
        }
    }

    inner class BonusNoOddsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: BonusNoOdds) {
            // Uses the same read-more setup as BonusRecommanderViewHolder, but with gunmetal
            // labels on bonus_text. Both the read-more action and the row click also call
            // Commun.trackAdjustEvent with the affi_indicators_stats string before opening the
            // link.
            ReadMoreOption.Builder(context)
                .textLength(100, 2)
                .moreLabel(PelvaVoApplication.context.getString(R.string.tv_see_more))
                .lessLabel(PelvaVoApplication.context.getString(R.string.tv_see_less))
                .moreLabelColor((ContextCompat.getColor(context, R.color.gunmetal)))
                .lessLabelColor((ContextCompat.getColor(context, R.color.gunmetal)))
                .labelUnderLine(true)
                .build().apply {
                    itemView.findViewById<TextView>(R.id.bonus_text).text =
                        item.bonus.text_offre
                    addReadMoreTo(
                        itemView.findViewById(R.id.bonus_text),
                        itemView.findViewById<TextView>(R.id.bonus_text).text.toString()
                    ) {
                        // Tracking runs before startActivity, so it happens even if starting the
                        // link's activity then fails.
                        Commun(context).trackAdjustEvent(
                            "YOUR_ADJUST_EVENT_TOKEN",
                            context.getString(R.string.affi_indicators_stats)
                        )
                        (context as Activity).startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    item.bonus.linkto.toString()
                                )
                            )
                        )
                    }
                }
            // Glide loads the bonus logo into img_bonus.
            Glide.with(context)
                .load(item.bonus.logo)
                .into(itemView.findViewById(R.id.img_bonus))
            itemView.setOnClickListener {
                // The row click repeats the tracking call and link opening used by the read-more
                // action, so either way of opening the offer is tracked.
                Commun(context).trackAdjustEvent(
                    "YOUR_ADJUST_EVENT_TOKEN",
                    context.getString(R.string.affi_indicators_stats)
                )
                (context as Activity).startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            item.bonus.linkto.toString()
                        )
                    )
                )
            }
        }
    }

    inner class ContentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Saves the layout's alpha and background as they were when inflated, once per holder.
         * bind restores them after a locked row faded the layout; without them, a recycled holder
         * would stay faded for an unlocked item.
         */
        private val victoryAlpha = itemView.findViewById<ConstraintLayout>(R.id.layout_victory).alpha
        private val victoryBackground = itemView.findViewById<ConstraintLayout>(R.id.layout_victory).background

        @SuppressLint("SetTextI18n")
        fun bind(indicator: BetIndicator) {
            // Resets state a recycled row may carry: both lock icons are hidden, and the underline
            // is removed from tv_victory by clearing UNDERLINE_TEXT_FLAG with a bitwise and of its
            // inverse.
            itemView.findViewById<ImageView>(R.id.iv_lock_home).gone()
            itemView.findViewById<ImageView>(R.id.iv_lock_away).gone()
            itemView.findViewById<TextView>(R.id.tv_victory).paintFlags =
                itemView.findViewById<TextView>(R.id.tv_victory).paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            // A missing home titre hides iv_img and puts "-" in tv_victory. The home or away
            // branch below can still overwrite that text when a total is non-zero.
            if (indicator.homeIndicator?.titre == null) {
                itemView.findViewById<ImageView>(R.id.iv_img).gone()
                itemView.findViewById<TextView>(R.id.tv_victory).text = "-"
            } else
                itemView.findViewById<TextView>(R.id.tv_victory).text =
                    indicator.homeIndicator?.titre
            // Fading needs both a locked home indicator and addNewSection, which becomes true only
            // once a header row has been bound.
            if (indicator.homeIndicator?.locked == true && addNewSection) {
                itemView.findViewById<ConstraintLayout>(R.id.layout_victory).alpha = 0.5f
                itemView.findViewById<ConstraintLayout>(R.id.layout_victory).background =
                    AppCompatResources.getDrawable(context, R.drawable.bg_white_fade)
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.layout_victory).alpha = victoryAlpha
                itemView.findViewById<ConstraintLayout>(R.id.layout_victory).background = victoryBackground
            }
            // Home cell cases: a null total shows "-" and hides the quotient. A zero total shows
            // "-" and hides iv_img. Otherwise a locked side shows the lock icon, and an unlocked
            // or null lock state shows nb/total as a rounded, colour-coded percentage.
            if (indicator.homeIndicator?.total != null) {
                if (indicator.homeIndicator?.total != null && indicator.homeIndicator?.total!!.toInt() == 0){
                    itemView.findViewById<TextView>(R.id.tv_percent_home).text = "-"
                    itemView.findViewById<ImageView>(R.id.iv_img).gone()
                } else {
                    if (indicator.homeIndicator?.locked != null) {
                        if (indicator.homeIndicator?.locked == true) {
                            itemView.findViewById<TextView>(R.id.tv_percent_home).gone()
                            itemView.findViewById<TextView>(R.id.tv_quotient_home).gone()

                            // The lock image is the adapter's lockedIcon, loaded into
                            // iv_lock_home, which was hidden at the start of bind.
                            Glide.with(context)
                                .load(lockedIcon)
                                .into(itemView.findViewById(R.id.iv_lock_home))
                            itemView.findViewById<ImageView>(R.id.iv_lock_home).show()

                        } else {
                            itemView.findViewById<TextView>(R.id.tv_percent_home).show()
                            itemView.findViewById<TextView>(R.id.tv_quotient_home).show()
                            // The percentage is nb / total * 100 in float math, rounded with
                            // roundToInt. For example, nb 7 and total 9 give 77.78, which rounds
                            // to 78. A null nb makes the result null, which prints as "null%" and
                            // skips the colouring.
                            val percentage = (indicator.homeIndicator?.total?.toFloat()?.let {
                                indicator.homeIndicator?.nb?.toFloat()?.div(
                                    it
                                )
                            })?.times(100)?.roundToInt()

                            itemView.findViewById<TextView>(R.id.tv_percent_home).text =
                                "$percentage%"
                            if (percentage != null) {
                                // Colour bands: below 25 is dark red, 25 to 49 light red, 50 to 74
                                // light green, and 75 or more dark green. For example, 78 selects
                                // dark_green for ln_container_home.
                                if (percentage < 25) {
                                    itemView.findViewById<LinearLayout>(R.id.ln_container_home).background =
                                        ContextCompat.getDrawable(context, R.color.dark_red)
                                } else if (percentage in 25..49) {
                                    itemView.findViewById<LinearLayout>(R.id.ln_container_home).background =
                                        ContextCompat.getDrawable(context, R.color.light_red)
                                } else if (percentage in 50..74) {
                                    itemView.findViewById<LinearLayout>(R.id.ln_container_home).background =
                                        ContextCompat.getDrawable(context, R.color.light_green)

                                } else if (percentage >= 75) {
                                    itemView.findViewById<LinearLayout>(R.id.ln_container_home).background =
                                        ContextCompat.getDrawable(context, R.color.dark_green)
                                } else {
                                    itemView.findViewById<LinearLayout>(R.id.ln_container_home).background =
                                        ContextCompat.getDrawable(context, R.color.white)
                                }
                            }
                        }
                    } else {
                        // A null lock state is treated like unlocked, with the same percentage
                        // calculation and colour bands as the branch above.
                        itemView.findViewById<TextView>(R.id.tv_percent_home).show()
                        itemView.findViewById<TextView>(R.id.tv_quotient_home).show()
                        val percentage = (indicator.homeIndicator?.total?.toFloat()?.let {
                            indicator.homeIndicator?.nb?.toFloat()?.div(
                                it
                            )
                        })?.times(100)?.roundToInt()

                        itemView.findViewById<TextView>(R.id.tv_percent_home).text = "$percentage%"
                        if (percentage != null) {
                            if (percentage < 25) {
                                itemView.findViewById<LinearLayout>(R.id.ln_container_home).background =
                                    ContextCompat.getDrawable(context, R.color.dark_red)
                            } else if (percentage in 25..49) {
                                itemView.findViewById<LinearLayout>(R.id.ln_container_home).background =
                                    ContextCompat.getDrawable(context, R.color.light_red)
                            } else if (percentage in 50..74) {
                                itemView.findViewById<LinearLayout>(R.id.ln_container_home).background =
                                    ContextCompat.getDrawable(context, R.color.light_green)

                            } else if (percentage >= 75) {
                                itemView.findViewById<LinearLayout>(R.id.ln_container_home).background =
                                    ContextCompat.getDrawable(context, R.color.dark_green)
                            } else {
                                itemView.findViewById<LinearLayout>(R.id.ln_container_home).background =
                                    ContextCompat.getDrawable(context, R.color.white)
                            }
                        }
                    }
                    // Whenever the home total is non-zero, tv_victory is underlined and shows the
                    // home titre, and iv_img is shown, even when the home side is locked.
                    itemView.findViewById<TextView>(R.id.tv_victory).paintFlags =
                        itemView.findViewById<TextView>(R.id.tv_victory).paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    itemView.findViewById<TextView>(R.id.tv_victory).text =
                        indicator.homeIndicator?.titre

                    itemView.findViewById<ImageView>(R.id.iv_img).show()
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_percent_home).text = "-"
                itemView.findViewById<TextView>(R.id.tv_quotient_home).gone()
            }
            // The away cell follows the same cases as the home cell, but writes to
            // tv_percent_away, tv_quotient_away, iv_lock_away and ln_container.
            if (indicator.awayIndicator?.total != null) {
                // iv_img is shared by both sides, so a zero away total hides it even when the home
                // branch has just shown it.
                if (indicator.awayIndicator?.total != null && indicator.awayIndicator?.total!!.toInt() == 0){
                    itemView.findViewById<TextView>(R.id.tv_percent_away).text = "-"
                    itemView.findViewById<ImageView>(R.id.iv_img).gone()
                } else {
                    if (indicator.awayIndicator?.locked != null) {
                        if (indicator.awayIndicator?.locked == true) {
                            itemView.findViewById<TextView>(R.id.tv_percent_away).gone()
                            itemView.findViewById<TextView>(R.id.tv_quotient_away).gone()
                            Glide.with(context)
                                .load(lockedIcon)
                                .into(itemView.findViewById(R.id.iv_lock_away))
                            itemView.findViewById<ImageView>(R.id.iv_lock_away).show()

                        } else {
                            itemView.findViewById<TextView>(R.id.tv_percent_away).show()
                            itemView.findViewById<TextView>(R.id.tv_quotient_away).show()
                            // The calculation matches the home side. For example, nb 3 and total
                            // 12 give exactly 25, the lowest value of the light-red band.
                            val percentage = (indicator.awayIndicator?.nb?.toFloat()?.div(
                                (indicator.awayIndicator?.total!!.toFloat())
                            ))?.times(100)?.roundToInt()
                            itemView.findViewById<TextView>(R.id.tv_percent_away).text =
                                "$percentage%"
                            if (percentage != null) {
                                if (percentage < 25) {
                                    itemView.findViewById<LinearLayout>(R.id.ln_container).background =
                                        ContextCompat.getDrawable(context, R.color.dark_red)
                                } else if (percentage in 25..49) {
                                    itemView.findViewById<LinearLayout>(R.id.ln_container).background =
                                        ContextCompat.getDrawable(context, R.color.light_red)
                                } else if (percentage in 50..74) {
                                    itemView.findViewById<LinearLayout>(R.id.ln_container).background =
                                        ContextCompat.getDrawable(context, R.color.light_green)
                                } else if (percentage >= 75) {
                                    itemView.findViewById<LinearLayout>(R.id.ln_container).background =
                                        ContextCompat.getDrawable(context, R.color.dark_green)
                                } else {
                                    itemView.findViewById<LinearLayout>(R.id.ln_container).background =
                                        ContextCompat.getDrawable(context, R.color.white)
                                }
                            }
                        }
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_percent_away).show()
                        itemView.findViewById<TextView>(R.id.tv_quotient_away).show()
                        val percentage = (indicator.awayIndicator?.total?.toFloat()?.let {
                            indicator.awayIndicator?.nb?.toFloat()?.div(
                                it
                            )
                        })?.times(100)?.roundToInt()

                        itemView.findViewById<TextView>(R.id.tv_percent_away).text = "$percentage%"
                        if (percentage != null) {
                            if (percentage < 25) {
                                itemView.findViewById<LinearLayout>(R.id.ln_container).background =
                                    ContextCompat.getDrawable(context, R.color.dark_red)
                            } else if (percentage in 25..49) {
                                itemView.findViewById<LinearLayout>(R.id.ln_container).background =
                                    ContextCompat.getDrawable(context, R.color.light_red)
                            } else if (percentage in 50..74) {
                                itemView.findViewById<LinearLayout>(R.id.ln_container).background =
                                    ContextCompat.getDrawable(context, R.color.light_green)

                            } else if (percentage >= 75) {
                                itemView.findViewById<LinearLayout>(R.id.ln_container).background =
                                    ContextCompat.getDrawable(context, R.color.dark_green)
                            } else {
                                itemView.findViewById<LinearLayout>(R.id.ln_container).background =
                                    ContextCompat.getDrawable(context, R.color.white)
                            }
                        }
                    }

                    // This runs after the home branch, so a non-zero away total makes tv_victory
                    // show the away titre instead of the home one.
                    itemView.findViewById<TextView>(R.id.tv_victory).paintFlags =
                        itemView.findViewById<TextView>(R.id.tv_victory).paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    itemView.findViewById<TextView>(R.id.tv_victory).text =
                        indicator.awayIndicator?.titre
                    itemView.findViewById<ImageView>(R.id.iv_img).show()
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_percent_away).text = "-"
                itemView.findViewById<TextView>(R.id.tv_quotient_away).gone()
            }
            // Both quotients are written on every bind, even when their views are hidden. A null
            // nb or total appears as the text null in the string.
            itemView.findViewById<TextView>(R.id.tv_quotient_home).text =
                "${indicator.homeIndicator?.nb}/${indicator.homeIndicator?.total}"

            itemView.findViewById<TextView>(R.id.tv_quotient_away).text =
                "${indicator.awayIndicator?.nb}/${indicator.awayIndicator?.total}"


            // Each tap disables the row and re-enables it 400 ms later through postDelayed on the
            // clicked view, so quick repeat taps do not open the payment screen or the detail
            // sheet twice.
            itemView.setOnClickListener { v ->
                v?.apply {
                    isEnabled = false
                    postDelayed({ isEnabled = true }, 400)
                }
                // Only the home lock state decides the action. Locked opens PaymentActivity.
                // Otherwise the detail sheet opens, unless both the home and away totals are
                // non-null zero, in which case the tap does nothing.
                if (indicator.homeIndicator?.locked != null) {
                    if (indicator.homeIndicator?.locked == true) {
                        (context as AppCompatActivity).startActivity(Intent(context, PaymentActivity::class.java))
                    } else {
                        if (indicator.awayIndicator?.total != null && indicator.awayIndicator?.total!!.toInt() == 0 && indicator.homeIndicator?.total != null && indicator.homeIndicator?.total!!.toInt() == 0) {
                            return@setOnClickListener
                        }
                        // BottomDetailedIndicator receives only the home indicator's link, under
                        // the "link" argument key, and is shown with the tag "menu" through the
                        // activity's supportFragmentManager.
                        BottomDetailedIndicator().apply {
                            val bundle = Bundle()
                            bundle.putString("link", indicator.homeIndicator?.link)
                            arguments = bundle
                            show((this@IndicatorsTeamAdapter.context as AppCompatActivity).supportFragmentManager, "menu")
                        }
                    }
                } else {
                    // When the home lock state is null, the tap behaves as if the home side were
                    // unlocked: the same check for two zero totals, then the same sheet.
                    if (indicator.awayIndicator?.total != null && indicator.awayIndicator?.total!!.toInt() == 0 && indicator.homeIndicator?.total != null && indicator.homeIndicator?.total!!.toInt() == 0) {
                        return@setOnClickListener
                    }
                    BottomDetailedIndicator().apply {
                        val bundle = Bundle()
                        bundle.putString("link", indicator.homeIndicator?.link)
                        arguments = bundle
                        show((this@IndicatorsTeamAdapter.context as AppCompatActivity).supportFragmentManager, "menu")
                    }
                }

            }
        }
    }
}
