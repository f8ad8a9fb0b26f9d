/*
 * Shows a bonus banner made of a logo, one to three titled odds, an optional sponsor label and a
 * claim button, and every clickable part opens the same link. On construction the view shows a
 * spinner and inflates the real layout off the main thread. A setupBonus call made before that
 * inflation ends is stored in pendingBonusResponse and replayed in the inflate callback, so only
 * the latest early response is shown. Odds arrive as decimal strings and are reformatted by the
 * "odd" format key, which is read from Hawk on every setupBonus call.
 */
package com.pelvavo.ui.shared.customview.bonus

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.databinding.ViewBonusBinding
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show

class BonusOddsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Stays null until the inflate callback binds it, so setupBonus reaches it only through let.
     */
    private var binding: ViewBonusBinding? = null
    /**
     * Holds the newest response received before inflation finished; each earlier one is
     * overwritten, and it is cleared once replayed.
     */
    private var pendingBonusResponse: IndicatorBonusResponse? = null
    /**
     * Set only in the inflate callback; it decides whether setupBonus binds now or parks the
     * response.
     */
    private var isViewReady = false

    init {
        // The spinner stays visible until the inflate callback clears it with removeAllViews.
        showLoadingState()

        val asyncInflater = AsyncLayoutInflater(context)
        // Passing this view as parent gives the inflated root layout params from this layout, but
        // the inflater does not attach it, so the callback calls addView itself.
        asyncInflater.inflate(
            R.layout.view_bonus, this@BonusOddsView
        ) { view, resId, parent ->
            this@BonusOddsView.removeAllViews()

            binding = ViewBonusBinding.bind(view)
            addView(view)

            // The flag is set before the replay so the replayed setupBonus passes the readiness
            // check instead of parking the response again.
            isViewReady = true

            // Apply a response that arrived before the layout was inflated
            pendingBonusResponse?.let { response ->
                setupBonus(response)
                pendingBonusResponse = null
            }
        }
    }


    private fun showLoadingState() {
        removeAllViews()
        val progressBar = ProgressBar(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
        addView(progressBar)
    }

    /**
     * Binds a response in one pass; every early return leaves the views as they were. A call that
     * returns at the attachment or destroyed-activity check is not parked, so that response is not
     * shown later.
     */
    fun setupBonus(bonusResponse: IndicatorBonusResponse) {
        if (!isViewReady) {
            pendingBonusResponse = bonusResponse
            return
        }

        binding?.let { vb ->

            val img = vb.includeImgBonus.imgBonus

            if (context == null) return
            if (!img.isAttachedToWindow) return
            // Stops before the Glide load when the hosting activity is already destroyed.
            if ((context as Activity).isDestroyed) return

            // A null or empty text hides the whole view and skips the logo, odds, sponsor,
            // listeners and claim button.
            if (bonusResponse.text.isNullOrEmpty()) {
                this.gone()
                return
            }

            this.show()

            // RoundedCorners takes its radius in pixels, so 8 is not scaled by screen density.
            Glide.with(context)
                .load(bonusResponse.logo)
                .transform(CenterInside(), RoundedCorners(8))
                .into(vb.includeImgBonus.imgBonus)

            // A missing key counts as "dec", and any value other than "frac" or "am" shows the
            // odds exactly as received.
            val selection_odd_format = Hawk.get<String>("odd") ?: "dec"
            val bonus_list = bonusResponse.odds

            if (bonus_list != null) {
                // The list size picks which rows show; a size of 0 or over 3 matches no branch, so
                // rows keep the visibility and text from the previous bind.
                when (bonus_list.size) {

                    3 -> {
                        vb.layoutOdd.layoutFirstOdd.root.show()
                        vb.layoutOdd.layoutSecondOdd.root.show()
                        vb.layoutOdd.layoutThirdOdd.root.show()

                        var firstOdd = bonus_list[0].odds
                        var secondOdd = bonus_list[1].odds
                        var thirdOdd = bonus_list[2].odds

                        when {
                            // Odds are converted only when all three are non-null; if one is null,
                            // none is converted and all three are shown as received, the null one
                            // as empty text. For example, with "am" and two non-null odds in the
                            // two-odd branch, both are converted and the third row stays hidden.
                            firstOdd != null && secondOdd != null && thirdOdd != null && selection_odd_format == "frac" -> {
                                firstOdd = firstOdd.toDouble().convertDecimalToFraction()
                                secondOdd = secondOdd.toDouble().convertDecimalToFraction()
                                thirdOdd = thirdOdd.toDouble().convertDecimalToFraction()
                            }

                            firstOdd != null && secondOdd != null && thirdOdd != null && selection_odd_format == "am" -> {
                                firstOdd = firstOdd.toDouble().convertDecimalToAmerican()
                                secondOdd = secondOdd.toDouble().convertDecimalToAmerican()
                                thirdOdd = thirdOdd.toDouble().convertDecimalToAmerican()
                            }
                        }

                        vb.layoutOdd.layoutFirstOdd.txtTitle.text = bonus_list[0].title
                        vb.layoutOdd.layoutFirstOdd.txtOdd.text = firstOdd

                        vb.layoutOdd.layoutSecondOdd.txtTitle.text = bonus_list[1].title
                        vb.layoutOdd.layoutSecondOdd.txtOdd.text = secondOdd

                        vb.layoutOdd.layoutThirdOdd.txtTitle.text = bonus_list[2].title
                        vb.layoutOdd.layoutThirdOdd.txtOdd.text = thirdOdd
                    }

                    2 -> {
                        vb.layoutOdd.layoutFirstOdd.root.show()
                        vb.layoutOdd.layoutSecondOdd.root.show()
                        // Hiding the third row stops text from an earlier three-odd response from
                        // staying visible.
                        vb.layoutOdd.layoutThirdOdd.root.gone()

                        var firstOdd = bonus_list[0].odds
                        var secondOdd = bonus_list[1].odds

                        when {
                            firstOdd != null && secondOdd != null && selection_odd_format == "frac" -> {
                                firstOdd = firstOdd.toDouble().convertDecimalToFraction()
                                secondOdd = secondOdd.toDouble().convertDecimalToFraction()
                            }

                            firstOdd != null && secondOdd != null && selection_odd_format == "am" -> {
                                firstOdd = firstOdd.toDouble().convertDecimalToAmerican()
                                secondOdd = secondOdd.toDouble().convertDecimalToAmerican()
                            }
                        }

                        vb.layoutOdd.layoutFirstOdd.txtTitle.text = bonus_list[0].title
                        vb.layoutOdd.layoutFirstOdd.txtOdd.text = firstOdd

                        vb.layoutOdd.layoutSecondOdd.txtTitle.text = bonus_list[1].title
                        vb.layoutOdd.layoutSecondOdd.txtOdd.text = secondOdd
                    }

                    1 -> {
                        vb.layoutOdd.layoutFirstOdd.root.show()
                        vb.layoutOdd.layoutSecondOdd.root.gone()
                        // Both unused rows are hidden for the same reason; only the first row is
                        // rewritten.
                        vb.layoutOdd.layoutThirdOdd.root.gone()

                        var firstOdd = bonus_list[0].odds

                        when {
                            firstOdd != null && selection_odd_format == "frac" -> {
                                firstOdd = firstOdd.toDouble().convertDecimalToFraction()
                            }

                            firstOdd != null && selection_odd_format == "am" -> {
                                firstOdd = firstOdd.toDouble().convertDecimalToAmerican()
                            }
                        }

                        vb.layoutOdd.layoutFirstOdd.txtTitle.text = bonus_list[0].title
                        vb.layoutOdd.layoutFirstOdd.txtOdd.text = firstOdd
                    }
                }
            }

            // The sponsor label shows only for a non-empty value; otherwise it is hidden so a
            // previous label does not stay on screen.
            if (bonusResponse.Sponsored.isNullOrEmpty()) {
                vb.txtSponsored.gone()
            } else {
                vb.txtSponsored.show()
                vb.txtSponsored.text = bonusResponse.Sponsored
            }

            // One lambda serves every clickable area and captures this response, so a later
            // setupBonus replaces every listener with the new link.
            val openLink = { _: View ->

                try {

                    val linkURL = bonusResponse.linkto

                    // A null or empty link makes each click do nothing and sends no event.
                    if (!linkURL.isNullOrEmpty()) {
                        // The event is sent before startActivity, so it is recorded even when the
                        // launch then fails.
                        PelvaVoApplication.application.sendOctopusEvent("banner_click")

                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkURL.toString()))
                        context.startActivity(intent)
                    }

                } catch (e: ActivityNotFoundException) {
                    // Shown when no installed app handles the link's URI.
                    Toast.makeText(
                        context,
                        "Aucune application pour ouvrir ce lien",
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                    // Any other failure, such as a launch from a context that rejects it, gets a
                    // generic message instead of a crash.
                    Toast.makeText(
                        context,
                        "Erreur lors de l'ouverture du lien",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            vb.layoutOdd.layoutFirstOdd.root.setOnClickListener(openLink)
            vb.layoutOdd.layoutSecondOdd.root.setOnClickListener(openLink)
            vb.layoutOdd.layoutThirdOdd.root.setOnClickListener(openLink)
            vb.includeImgBonus.root.setOnClickListener(openLink)

            // A missing "haspaid" key counts as false, so the claim button shows unless the flag
            // is true.
            when (Hawk.get("haspaid", false)) {
                true -> vb.claimBonus.gone()
                false -> vb.claimBonus.show()
                else -> vb.claimBonus.show()
            }

            // The listener is set even when the button is hidden, so it already works if a later
            // bind shows the button.
            vb.claimBonus.setOnClickListener(openLink)
        }
    }

}
