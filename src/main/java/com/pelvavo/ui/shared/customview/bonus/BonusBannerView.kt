/*
 * Shows a single bonus as a banner with white text, a logo and an expandable description, with its
 * title and claim button hidden. setupBonusView fills it from an IndicatorBonusResponse and hides
 * the root when there is no logo. fillBonusWithOffer fills it from an Offer, using the rectangular
 * logo and a "booker : text" description. Both methods send taps on the banner and on the
 * read-more text to openLink.
 */
package com.pelvavo.ui.shared.customview.bonus

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.Offer
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.databinding.ViewBonusBannerBinding
import com.pelvavo.ui.extension.ReadMoreOption
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toBold

class BonusBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {
    private val binding: ViewBonusBannerBinding

    /**
     * Built once per view with white labels and text, and shared by both fill methods.
     */
    val readMoreOption =
        ReadMoreOption.Builder(context)
            .textLength(100, 2)
            .moreLabel(context.getString(R.string.tv_see_more))
            .lessLabel(context.getString(R.string.tv_see_less))
            .moreLabelColor(ContextCompat.getColor(context, R.color.white))
            .lessLabelColor(ContextCompat.getColor(context, R.color.white))
            .mainTextColor(ContextCompat.getColor(context, R.color.white))
            .labelUnderLine(true)
            .build()

    init {
        binding = ViewBonusBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setupBonusView(bonusResponse: IndicatorBonusResponse) {
        // A missing or empty logo hides the whole banner, even when a description text is present.
        if (bonusResponse.logo.isNullOrEmpty()) {
            gone(binding.root)
        } else {
            // show is needed here because an earlier call with no logo may have hidden the root.
            show(binding.root)
            // hide title and button claim
            gone(binding.bannerTitle)
            gone(binding.claimButton)

            // The logo is fitted inside the view first, then its corners are rounded with a 6
            // pixel radius.
            Glide.with(this)
                .load(bonusResponse.logo)
                .transform(CenterInside(), RoundedCorners(6))
                .into(binding.bannerLogo)

            binding.bannerDescription.movementMethod = LinkMovementMethod.getInstance()

            // These listeners capture this response, and calling the method again replaces them.
            binding.root.setOnClickListener {
                PelvaVoApplication.application.sendOctopusEvent("banner_click")
                openLink(bonusResponse.linkto)
            }

            // A null text leaves description null, and orEmpty below turns that into an empty
            // string.
            val description = bonusResponse.text?.toBold(ContextCompat.getColor(context, R.color.white))

            readMoreOption.addReadMoreTo(
                binding.bannerDescription, description?.toString().orEmpty(),
            ) { openLink(bonusResponse.linkto) }
        }
    }

    /**
     * Unlike setupBonusView, this method does not check the logo and does not change the root's
     * visibility.
     */
    fun fillBonusWithOffer(bonus: Offer) {
        // hide title and button claim
        gone(binding.bannerTitle)
        gone(binding.claimButton)

        // Uses the rectangular logo, whereas setupBonusView uses logo.
        Glide.with(this)
            .load(bonus.logo_rectangle)
            .transform(CenterInside(), RoundedCorners(6))
            .into(binding.bannerLogo)

        binding.bannerDescription.movementMethod = LinkMovementMethod.getInstance()

        binding.root.setOnClickListener {
            PelvaVoApplication.application.sendOctopusEvent("banner_click")
            openLink(bonus.linkto)
        }

        // Rendered as "booker : offer text" in white. addReadMoreTo takes plain text, so toBold
        // only strips the <strong> tags.
        val description = "${bonus.booker} : ${ 
            bonus.text_offre?.toBold(ContextCompat.getColor(context, R.color.white)) ?: ""
        }"
        readMoreOption.addReadMoreTo(
                binding.bannerDescription, description,
        ) { openLink(bonus.linkto)}
    }

    private fun openLink(link: String?) {
        // Null or empty links are ignored. Unlike BonusAllOffersView, no event is tracked here,
        // and the intent has no BROWSABLE category and no NEW_TASK flag.
        if (link.isNullOrEmpty().not()) {
            // intent to the link of the bonus
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can handle this link; ignore the tap.
            }
        }
    }
}
