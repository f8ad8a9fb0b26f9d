/*
 * Shows home and away per-row statistics side by side in a RecyclerView, with one row per index of
 * the longer list. onBindViewHolder pads the two lists to the same length, then passes the pair at
 * a position to LastViewHolder.bindView. bindView fills in names, a percentage with a coloured
 * background or a raw goal value, and a count quotient. The type string switches behaviour:
 * "goalscorer" hides the icons and the underline, and "butparmatch" makes each name open a
 * BottomDetailedIndicator sheet. When locked is true, the values are masked behind lockedIcon and
 * the last row shows cl_pro.
 */
package com.pelvavo.ui.features.matchbet.indicator

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvavo.R
import com.pelvavo.data.net.response.indicator.ButPerMatch
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.indicator.detailed.BottomDetailedIndicator
import com.pelvavo.ui.features.payment.PaymentActivity
import android.widget.ImageView
import android.widget.TextView

/**
 * Each accessor calls findViewById on every use with no caching, and the !! throws
 * NullPointerException if the inflated item_indicator_last layout lacks that id.
 */
private val View.iv_second get() = findViewById<View>(R.id.iv_second)!!
private val View.iv_first get() = findViewById<View>(R.id.iv_first)!!
private val View.tv_first get() = findViewById<TextView>(R.id.tv_first)!!
private val View.tv_second get() = findViewById<TextView>(R.id.tv_second)!!
private val View.btn_pro get() = findViewById<View>(R.id.btn_pro)!!
private val View.tv_percent_home_last get() = findViewById<TextView>(R.id.tv_percent_home_last)!!
private val View.tv_quotient_home_last get() = findViewById<TextView>(R.id.tv_quotient_home_last)!!
private val View.ln_container_home_last get() = findViewById<View>(R.id.ln_container_home_last)!!
private val View.tv_percent_away_last get() = findViewById<TextView>(R.id.tv_percent_away_last)!!
private val View.tv_quotient_away_last get() = findViewById<TextView>(R.id.tv_quotient_away_last)!!
private val View.ln_container_last get() = findViewById<View>(R.id.ln_container_last)!!
private val View.layout_victory get() = findViewById<View>(R.id.layout_victory)!!
private val View.iv_lock_home get() = findViewById<ImageView>(R.id.iv_lock_home)!!
private val View.iv_lock_away get() = findViewById<ImageView>(R.id.iv_lock_away)!!
private val View.cl_pro get() = findViewById<View>(R.id.cl_pro)!!

/**
 * Both lists are held by reference and grown in place by onBindViewHolder, so the caller's lists
 * gain padding entries after the first bind. Click handlers cast context to AppCompatActivity, so
 * it must be one. A locked value of null or false leaves all values visible.
 */
class IndicatorLastAdapter(
    val context: Context,
    val listHome: ArrayList<ButPerMatch>,
    val listAway: ArrayList<ButPerMatch>,
    val type: String?,
    val lockedIcon: String,
    val locked: Boolean?
) :
    RecyclerView.Adapter<IndicatorLastAdapter.LastViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastViewHolder {
        return LastViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_indicator_last, parent, false)
        )
    }

    /**
     * Returns the larger of the two sizes; the last two branches both give listHome.size. Example:
     * 3 home and 5 away entries give 5 rows, and onBindViewHolder pads the two missing home rows.
     */
    override fun getItemCount(): Int {
        return if (listAway.size > listHome.size) {
            listAway.size
        } else if (listAway.size < listHome.size) {
            listHome.size
        } else {
            listHome.size
        }
    }

    override fun onBindViewHolder(holder: LastViewHolder, position: Int) {
        // Pad the shorter list with empty entries so both sides have the same length
        if (listHome.size > listAway.size) {
            // Example: 5 home and 2 away entries append 3 empty away entries, after which both
            // lists hold 5 items and later binds add nothing.
            val size = listHome.size - listAway.size
            for (i in 0 until size) {
                listAway.add(ButPerMatch(null, null, null, null))
            }
        } else if (listHome.size < listAway.size) {
            val size = listAway.size - listHome.size
            for (i in 0 until size) {
                listHome.add(ButPerMatch(null, null, null, null))
            }
        }

        // Both lists can be indexed at position because padding has made their sizes equal to
        // getItemCount.
        val match = listHome[position]
        val matchAway = listAway[position]
        holder.bindView(match, matchAway)
    }

    /**
     * Each position gets its own view type, so a holder is only rebound at the position it was
     * created for. Visibility, underline and background changes made for one row therefore never
     * carry over to another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class LastViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(indicatorHome: ButPerMatch, indicatorAway: ButPerMatch) {

            // The goalscorer type hides both row icons; any other type, null included, shows them
            // again.
            if (type == "goalscorer") {
                view.iv_second.gone()
                view.iv_first.gone()
            } else {
                view.iv_second.show()
                view.iv_first.show()
            }

            // Only butparmatch rows with a link react to the click; the sheet receives the link
            // with a fixed query suffix appended, plus the butPerMatch flag.
            view.tv_first.setOnClickListener {
                if (type == "butparmatch" && indicatorHome.link != null) {
                    val bottomSheetFragment = BottomDetailedIndicator()

                    val bundle = Bundle()
                    bundle.putString("link", indicatorHome.link + "&json=1&androide1")
                    bundle.putBoolean("butPerMatch", true)
                    bottomSheetFragment.arguments = bundle

                    // Throws ClassCastException if context is not an AppCompatActivity.
                    bottomSheetFragment.show((context as AppCompatActivity).supportFragmentManager, "menu")
                }
            }

            // Same as the home click, but uses the away entry's link.
            view.tv_second.setOnClickListener {
                if (type == "butparmatch" && indicatorAway.link != null) {
                    val bottomSheetFragment = BottomDetailedIndicator()

                    val bundle = Bundle()
                    bundle.putString("link", indicatorAway.link + "&json=1&androide1")
                    bundle.putBoolean("butPerMatch", true)
                    bottomSheetFragment.arguments = bundle

                    bottomSheetFragment.show((context as AppCompatActivity).supportFragmentManager, "menu")
                }
            }

            // This listener is set on every row, whether or not the row is locked.
            view.btn_pro.setOnClickListener {
                (context as AppCompatActivity).startActivity(Intent(this@IndicatorLastAdapter.context, PaymentActivity::class.java))
            }

            // A null name covers padding entries as well as records without a name: the column
            // shows dashes and hides its icon and quotient.
            if (indicatorHome.name == null) {
                view.tv_percent_home_last.text = "-"
                view.tv_first.text = "-"
                view.iv_first.gone()
                view.tv_quotient_home_last.gone()
            } else {
                // The underline is added with a bitwise or and is never cleared here, so it relies
                // on each position keeping its own holder.
                if (type != "goalscorer") {
                    view.tv_first.paintFlags = view.tv_first.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
                view.tv_first.text = indicatorHome.name
                // With nbmatch present the column shows a percentage; without it, the column shows
                // nbgoal as is and hides the quotient.
                if (indicatorHome.nbmatch != null) {
                    // A zero nbmatch skips the division and shows a dash, leaving the background
                    // unchanged.
                    if (indicatorHome.nbmatch!!.toInt() != 0) {
                        // percent is nbbb divided by nbmatch, times 100, truncated by toInt: nbbb
                        // 3 and nbmatch 8 give 37.5, shown as 37%. A null nbbb leaves percent null
                        // and the text a dash.
                        val percent = indicatorHome.nbbb?.let {
                            ((it.toFloat() / indicatorHome.nbmatch!!.toFloat()) * 100).toInt()
                        }
                        view.tv_percent_home_last.text = if (percent != null) "$percent%" else "-"

                        if (percent != null) {
                            // Bands: under 25 is dark red, 25 to 49 light red, 50 to 74 light
                            // green, and 75 or more dark green. Example: 37 lands in light red.
                            when {
                                percent < 25 -> {
                                    view.ln_container_home_last.background = ContextCompat.getDrawable(view.context, R.color.dark_red)
                                }
                                percent in 25..49 -> {
                                    view.ln_container_home_last.background = ContextCompat.getDrawable(view.context, R.color.light_red)
                                }
                                percent in 50..74 -> {
                                    view.ln_container_home_last.background = ContextCompat.getDrawable(view.context, R.color.light_green)
                                }
                                percent >= 75 -> {
                                    view.ln_container_home_last.background = ContextCompat.getDrawable(view.context, R.color.dark_green)
                                }
                                else -> {
                                    view.ln_container_home_last.background = ContextCompat.getDrawable(view.context, R.color.white)
                                }
                            }
                        }
                    } else {
                        view.tv_percent_home_last.text = "-"
                    }
                } else {
                    if (indicatorHome.nbgoal != null) {
                        view.tv_percent_home_last.text = indicatorHome.nbgoal
                    } else {
                        view.tv_percent_home_last.text = "-"
                    }
                    view.tv_quotient_home_last.gone()
                }
            }

            // Mirrors the home branch for the away column, except that the icon is hidden with
            // hide instead of gone.
            if (indicatorAway.name == null) {
                view.tv_percent_away_last.text = "-"
                view.tv_second.text = "-"
                view.iv_second.hide()
                view.tv_quotient_away_last.gone()
            } else {
                view.tv_second.text = indicatorAway.name
                if (type != "goalscorer") {
                    view.tv_second.paintFlags = view.tv_second.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
                if (indicatorAway.nbmatch != null) {
                    if (indicatorAway.nbmatch!!.toInt() != 0) {
                        // Same formula as the home column: nbbb 6 over nbmatch 8 gives 75%, which
                        // lands in dark green.
                        val percent = indicatorAway.nbbb?.let {
                            ((it.toFloat() / indicatorAway.nbmatch!!.toFloat()) * 100).toInt()
                        }
                        view.tv_percent_away_last.text = if (percent != null) "$percent%" else "-"

                        if (percent != null) {
                            when {
                                percent < 25 -> {
                                    view.ln_container_last.background = ContextCompat.getDrawable(view.context, R.color.dark_red)
                                }
                                percent in 25..49 -> {
                                    view.ln_container_last.background = ContextCompat.getDrawable(view.context, R.color.light_red)
                                }
                                percent in 50..74 -> {
                                    view.ln_container_last.background = ContextCompat.getDrawable(view.context, R.color.light_green)
                                }
                                percent >= 75 -> {
                                    view.ln_container_last.background = ContextCompat.getDrawable(view.context, R.color.dark_green)
                                }
                                else -> {
                                    view.ln_container_last.background = ContextCompat.getDrawable(view.context, R.color.white)
                                }
                            }
                        }
                    } else {
                        view.tv_percent_away_last.text = "-"
                    }
                } else {
                    if (indicatorAway.nbgoal != null) {
                        view.tv_percent_away_last.text = indicatorAway.nbgoal
                    } else {
                        view.tv_percent_away_last.text = "-"
                    }
                    view.tv_quotient_away_last.gone()
                }
            }

            // This runs after the colouring above, so a locked row always ends with white
            // backgrounds and hidden values, whatever the percentages were.
            if (locked != null) {
                if (locked) {
                    view.layout_victory.alpha = 0.5f
                    // lockedIcon is loaded separately into each of the two lock images.
                    Glide.with(context)
                        .load(lockedIcon)
                        .into(view.iv_lock_home)

                    Glide.with(context)
                        .load(lockedIcon)
                        .into(view.iv_lock_away)

                    view.iv_lock_home.show()
                    view.iv_lock_away.show()
                    view.tv_quotient_home_last.hide()
                    view.tv_percent_home_last.hide()
                    view.tv_quotient_away_last.hide()
                    view.tv_percent_away_last.hide()

                    view.ln_container_home_last.background = ContextCompat.getDrawable(view.context, R.color.white)
                    view.ln_container_last.background = ContextCompat.getDrawable(view.context, R.color.white)

                    // position here is the holder's own position. After padding, listHome.size
                    // equals the row count, so cl_pro appears only on the last row.
                    if (position == listHome.size - 1) {
                        view.cl_pro.show()
                    }
                }
            }

            // Example: nbbb 3 and nbmatch 8 give 3/8. The text is written on every bind, even when
            // the quotient view was hidden above, and a null field is printed as null.
            view.tv_quotient_home_last.text = "${indicatorHome.nbbb}/${indicatorHome.nbmatch}"
            view.tv_quotient_away_last.text = "${indicatorAway.nbbb}/${indicatorAway.nbmatch}"
        }
    }

}
