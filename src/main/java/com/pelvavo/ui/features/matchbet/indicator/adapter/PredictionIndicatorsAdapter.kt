/*
 * Shows a RecyclerView list of the bet predictions in an IndicatorFutureResponse. Each row carries
 * outcome text, a market or lock icon, tipster avatars and the odds. getItemCount caps the rows at
 * nbItem unless showAll is set. onBindViewHolder hands each bet and title_array.column3 to
 * bindView. There, isBetBlurred, listOutcomeNotBlurred and rewardAdFinished decide whether a row
 * stays locked, and once rewardAdFinished is true each bound bet joins listOutcomeNotBlurred,
 * which is saved to Hawk under "cached_outcome_id". Odds are formatted by the "odd" preference,
 * which is read once when the adapter is built.
 */
package com.pelvavo.ui.features.matchbet.indicator.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.indicator.BetPrediction
import com.pelvavo.data.net.response.indicator.IndicatorFutureResponse
import com.pelvavo.ui.extension.addImage
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.replaceCharachters
import com.pelvavo.ui.extension.setFont
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.bet.DetailedTipstersDialogFragment
import java.util.Locale

/**
 * showAll and nbItem set the row cap in getItemCount. Binding appends to listOutcomeNotBlurred in
 * place, so the caller's list grows while rows bind. context must be an AppCompatActivity for the
 * row and arrow clicks, and an Activity for the odds click, because those listeners cast it.
 */
class PredictionIndicatorsAdapter(
    val context: Context,
    val indicatorFuture: IndicatorFutureResponse,
    var showAll: Boolean,
    var nbItem: Int,
    var rewardAdFinished: Boolean?,
    var listOutcomeNotBlurred: ArrayList<BetPrediction>?,
    val isBetBlurred: Boolean?,
    var switcherHideTipster: Boolean? = false,
    val bonusLinkto: String? = ""

) : RecyclerView.Adapter<PredictionIndicatorsAdapter.PredictionViewHolder>() {

    /**
     * Read once when the adapter is built, so a later change to the "odd" preference shows only in
     * a new adapter. "frac" and "am" pick a converter in bindView; null or any other value keeps
     * the raw decimal text.
     */
    val oddType = Hawk.get<String>("odd")


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionViewHolder {
        return PredictionViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_indicator_outcome,
                parent,
                false
            )
        )
    }

    /**
     * Worked example with 10 bets: showAll false and nbItem 3 gives 3 rows; nbItem 12 gives 10;
     * showAll true gives 10. Null or empty bets gives 0, which also keeps the later !! calls from
     * being reached on null.
     */
    override fun getItemCount(): Int {
        return (if (indicatorFuture.bets.isNullOrEmpty()) 0 else
            if (!showAll && nbItem < indicatorFuture.bets!!.size)
                nbItem
            else
                indicatorFuture.bets!!.size)!!
    }

    /**
     * If the bet at this position is null, or title_array or column3 is null, bindView is skipped
     * and the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: PredictionViewHolder, position: Int) {
        indicatorFuture.bets?.get(position)?.let { prediction ->
            indicatorFuture.title_array?.column3?.let { column ->
                holder.bindView(
                    prediction, column
                )
            }
        }
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView only reuses a holder
     * for the same type, so a holder is never rebound to another position. This matters because
     * bindView shows and hides views without resetting all of them.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class PredictionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        @SuppressLint("SetTextI18n")
        fun bindView(bet: BetPrediction, predictionKey: String) {
            // Worked example: "Winner: Home" has ':' at index 6, so text is ": Home" with length
            // 6. setFont gets the full description, ":" and that length.
            if (!bet.description.isNullOrEmpty() && bet.description!!.contains(":")) {
                val text = bet.description!!.subSequence(bet.description!!.indexOf(":"), bet.description!!.length)
                // If the font can't be loaded, let yields null and the TextView text is set to
                // null.
                view.findViewById<TextView>(R.id.tv_out).text = (
                        ResourcesCompat.getFont(
                            context, R.font.font_opensans_semibold
                        )?.let { font ->
                            setFont(
                                bet.description!!,
                                ":",
                                text.length
                                , font
                            )
                        }
                        )
            } else {
                view.findViewById<TextView>(R.id.tv_out).text = bet.description.toString()
            }
            // Report rows rebuild the outcome text with an " [icon]" suffix. That same "[icon]"
            // token is then handed to addImage along with ic_blue and the _5sdp size.
            if (bet.is_report == true) {
                if (!bet.description.isNullOrEmpty() && bet.description!!.contains(":")) {
                    val text = bet.description!!.subSequence(
                        bet.description!!.indexOf(":"),
                        bet.description!!.length
                    )
                    view.findViewById<TextView>(R.id.tv_out).text = TextUtils.concat(
                        ResourcesCompat.getFont(
                            context, R.font.font_opensans_semibold
                        )?.let { font ->
                            setFont(
                                bet.description!!,
                                ":",
                                text.length
                                , font
                            )
                        },
                        " [icon]"
                    )
                } else {
                    view.findViewById<TextView>(R.id.tv_out).text = bet.description + " [icon]"
                }

                view.findViewById<TextView>(R.id.tv_out)
                    .addImage(
                        "[icon]",
                        R.drawable.ic_blue,
                        context.resources.getDimensionPixelOffset(R.dimen._5sdp),
                        context.resources.getDimensionPixelOffset(R.dimen._5sdp)
                    )
            }
            // A null isBetBlurred matches neither branch, so iv_market keeps its inflated or last
            // state.
            if (isBetBlurred == true) {
                // Only market bets that are not expert picks get masked text. A null
                // listOutcomeNotBlurred makes contains(...) == false evaluate to false, so with no
                // list the row counts as unlocked.
                if (bet.is_market == true && bet.is_expert == false) {
                    if (listOutcomeNotBlurred?.contains(bet) == false && rewardAdFinished!=true) {
                        // Worked example: "Winner: Home" with column3 "1X2" becomes "Winner:
                        // Home(1X2)", after replaceCharachters is applied with "X" and ":".
                        var betText = bet.description?.let { it.replaceCharachters("X", ":") } + "(${predictionKey})"
                        if (betText.contains(":")) {
                            val text = betText.subSequence(betText.indexOf(":"), betText.length)
                            view.findViewById<TextView>(R.id.tv_out).text = (
                                    ResourcesCompat.getFont(
                                        context, R.font.font_opensans_semibold
                                    )?.let { font ->
                                        setFont(
                                            betText,
                                            ":",
                                            text.length
                                            , font
                                        )
                                    }
                                    )
                        } else {
                            view.findViewById<TextView>(R.id.tv_out).text = betText
                        }

                    }

                }

                // Lock wins over star: a locked bet shows ic_lock_black even when is_market is
                // true. contains relies on BetPrediction equality to match cached bets.
                if (listOutcomeNotBlurred?.contains(bet) == false && rewardAdFinished!=true) {
                    view.findViewById<ImageView>(R.id.iv_market).show()
                    view.findViewById<ImageView>(R.id.iv_market).setImageResource(R.drawable.ic_lock_black)
                } else if (bet.is_market == true) {
                    view.findViewById<ImageView>(R.id.iv_market).show()
                    view.findViewById<ImageView>(R.id.iv_market).setImageResource(R.drawable.ic_star)
                } else
                    view.findViewById<ImageView>(R.id.iv_market).gone()
            } else if (isBetBlurred == false) {
                if (bet.is_market == true) {
                    view.findViewById<ImageView>(R.id.iv_market).show()
                    view.findViewById<ImageView>(R.id.iv_market).setImageResource(R.drawable.ic_star)
                }
            }
            // Hiding tipsters also hides the outcome, odds and separator of non-market rows, so
            // only market rows keep visible content. Nothing in this branch shows those views
            // again.
            if (switcherHideTipster == true) {
                view.findViewById<View>(R.id.include_tipsters).gone()
                view.findViewById<ImageView>(R.id.img_arrow_tipster).gone()
                if (bet.is_market!=true) {
                    view.findViewById<TextView>(R.id.tv_out).gone()
                    view.findViewById<TextView>(R.id.tv_odd_value).gone()
                    view.findViewById<View>(R.id.view_separator).gone()
                }
            } else {
                // Expert rows show every tipster view, then load the first expert's avatar
                // circle-cropped, with the grey circle as both placeholder and error image.
                if (!bet.experts.isNullOrEmpty() && bet.is_expert == true) {
                    view.findViewById<View>(R.id.view_separator).show()
                    view.findViewById<View>(R.id.include_tipsters).show()
                    view.findViewById<ImageView>(R.id.img_arrow_tipster).show()
                    view.findViewById<TextView>(R.id.tv_out).show()
                    view.findViewById<TextView>(R.id.tv_odd_value).show()
                    Glide.with(context).load(bet.experts?.get(0)?.avatar)
                        .apply(
                            RequestOptions().circleCrop().placeholder(R.drawable.background_circle_grey)
                                .error(R.drawable.background_circle_grey)
                        )
                        .listener(object :
                            RequestListener<Drawable> {
                            // On failure, the avatar is hidden and the nickname view shows the
                            // first character of the expert's name in upper case. Returning false
                            // lets Glide still apply the error drawable to the target.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                view.findViewById<ImageView>(R.id.iv_tipster).hide()
                                view.findViewById<TextView>(R.id.tv_tipster_nickname).show()
                                view.findViewById<TextView>(R.id.tv_tipster_nickname).text =
                                    bet.experts!![0]?.name?.get(0)?.toString()?.uppercase(Locale.ROOT)
                                return false

                            }

                            // Returning false lets Glide put the loaded drawable into the
                            // ImageView itself; this callback only swaps the nickname for the
                            // image.
                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                view.findViewById<TextView>(R.id.tv_tipster_nickname).gone()
                                view.findViewById<ImageView>(R.id.iv_tipster).show()
                                return false
                            }

                        })
                        .into(view.findViewById<View>(R.id.include_tipsters).findViewById<ImageView>(R.id.iv_tipster))
                    // Exactly two experts load a second avatar the same way. One expert loads
                    // nothing more. More than two show a count instead of a second avatar: 4
                    // experts give "+3", counting everyone after the first.
                    if (bet.experts?.size == 2) {
                        Glide.with(context).load(bet.experts?.get(1)?.avatar)
                            .apply(
                                RequestOptions().circleCrop()
                                    .placeholder(R.drawable.background_circle_grey)
                                    .error(R.drawable.background_circle_grey)
                            )
                            .listener(object :
                                RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    view.findViewById<ImageView>(R.id.iv_sec_tipster).hide()
                                    view.findViewById<TextView>(R.id.tv_sec_tipster_nickname).show()
                                    view.findViewById<TextView>(R.id.tv_sec_tipster_nickname).text =
                                        bet.experts!![1]?.name?.get(0)?.toString()?.uppercase(Locale.ROOT)
                                    return false

                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    view.findViewById<TextView>(R.id.tv_sec_tipster_nickname).gone()
                                    view.findViewById<ImageView>(R.id.iv_sec_tipster).show()
                                    return false
                                }

                            })
                            .into(view.findViewById<View>(R.id.include_tipsters).findViewById<ImageView>(R.id.iv_sec_tipster))
                    } else if (bet.experts!!.size > 2) {
                        view.findViewById<View>(R.id.include_tipsters).findViewById<TextView>(R.id.tv_number_tipsters).show()
                        view.findViewById<View>(R.id.include_tipsters)
                            .findViewById<TextView>(R.id.tv_number_tipsters).text =
                            "+" + (bet.experts!!.size - 1)
                    }

                } else {
                    // Rows without expert picks keep the separator but drop the tipster strip and
                    // the arrow.
                    view.findViewById<View>(R.id.view_separator).show()
                    view.findViewById<View>(R.id.include_tipsters).gone()
                    view.findViewById<ImageView>(R.id.img_arrow_tipster).gone()
                }
            }

            // After a reward ad, every bet bound here is added to the shared list, and the whole
            // list is written to Hawk on each bind.
            if (rewardAdFinished==true){
                listOutcomeNotBlurred?.add(bet)
                Hawk.put("cached_outcome_id", listOutcomeNotBlurred)
            }

            // Rows with experts open DetailedTipstersDialogFragment on tap. The bundle carries the
            // description, the raw odds, the expert list, and the response's expert and
            // view_expert objects.
            view.setOnClickListener {
                if (!bet.experts.isNullOrEmpty()) {
                    val bottomSheetFragment = DetailedTipstersDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("prediction_description", bet.description)
                    bundle.putString("prediction_odd", bet.odds)
                    bundle.putParcelableArrayList("tipster_prediction", bet.experts)
                    bundle.putParcelable("prediction_expert", indicatorFuture.expert)
                    bundle.putParcelable("prediction_title", indicatorFuture.view_expert)

                    bottomSheetFragment.arguments = bundle
                    bottomSheetFragment.show(
                        (context as AppCompatActivity).supportFragmentManager, "bottomSheetFragment"
                    )
                }
            }
            // The arrow builds the same bundle as the row tap, so both open the same sheet.
            view.findViewById<ImageView>(R.id.img_arrow_tipster).setOnClickListener {
                if (!bet.experts.isNullOrEmpty()) {
                    val bottomSheetFragment = DetailedTipstersDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("prediction_description", bet.description)
                    bundle.putString("prediction_odd", bet.odds)
                    bundle.putParcelableArrayList("tipster_prediction", bet.experts)
                    bundle.putParcelable("prediction_expert", indicatorFuture.expert)
                    bundle.putParcelable("prediction_title", indicatorFuture.view_expert)

                    bottomSheetFragment.arguments = bundle
                    bottomSheetFragment.show(
                        (context as AppCompatActivity).supportFragmentManager, "bottomSheetFragment"
                    )
                }
            }
            // Tapping the odds opens bonusLinkto through ACTION_VIEW. A null or empty link makes
            // the tap do nothing.
            view.findViewById<TextView>(R.id.tv_odd_value).setOnClickListener {
                if (!bonusLinkto.isNullOrEmpty()) {
                    (context as Activity).startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(bonusLinkto.toString())
                        )
                    )
                }
            }
            var basePrice = bet.odds
            basePrice = if (basePrice != null && oddType == "frac") {
                convertDecimalToFraction(basePrice.toDouble())
            } else if (basePrice != null && oddType == "am") {
                convertDecimalToAmerican(basePrice.toDouble())
            } else {
                basePrice
            }
            // Null odds set the text to null, which clears any value left from an earlier bind.
            view.findViewById<TextView>(R.id.tv_odd_value).text = basePrice
        }
    }


}
