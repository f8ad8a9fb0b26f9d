/*
 * Shows one bonus offer as a tappable banner with a logo, an expandable description and an "all
 * bonuses" link. The init block picks a random style from the BonusStyles array and uses it to
 * theme the background. fillBonusWithOffer or fillBonusView then fill the banner from one of two
 * response types. fillBonusWithOffer picks the offer at random, or the one matching a booker,
 * hides the whole view when nothing usable is found and records the outcome in showBonusView. Taps
 * on the background or the read-more text go through openLink, which tracks an Adjust event and
 * hands the link to an external app, while the title opens a BottomBonusFragment.
 */
package com.pelvavo.ui.shared.customview.bonus

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dashboard.BonusResponse
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.databinding.ViewBonusAllOffersBinding
import com.pelvavo.ui.extension.ReadMoreOption
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toBold
import com.pelvavo.ui.features.main.home.newHome.BottomBonusFragment
import com.pelvavo.utils.AppUtils
import kotlin.random.Random

class BonusAllOffersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    /**
     * Only fillBonusWithOffer sets this: true once an offer is shown, and false whenever that
     * method hides the view, so callers can read it to know whether the banner is visible.
     */
    var showBonusView: Boolean = false

    private val binding: ViewBonusAllOffersBinding =
        ViewBonusAllOffersBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Recycled at the end of init, so it must not be read after construction.
     */
    private val styles: TypedArray = context.resources.obtainTypedArray(R.array.BonusStyles)

    init {
        // The index lies in 0 until length, so 4 styles give 0..3. The style id must be read
        // before recycle, so recycle stays the last call on the array.
        val random = randomInt(styles.length())
        val style = styles.getResourceId(random, 0)
        styles.recycle()
        // Only the background drawable is resolved against this themed context, so the random
        // style changes how that drawable's theme attributes resolve while the view's own context
        // keeps the caller's theme.
        val themedContext = ContextThemeWrapper(context, style)
        // Bonus background
        binding.bonusBackground.background =
            ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.background_bonus,
            themedContext.theme
        )

        binding.allOffersTv.text = context.getString(R.string.all_bonuses) + " >"

    }
    /**
     * This is independent of the fill methods: no fill call resets the title's visibility.
     */
    fun hideTitle(hide: Boolean) {
        binding.allOffersTv.visibility = if (hide) View.GONE else View.VISIBLE
    }

    /**
     * Random.nextInt throws IllegalArgumentException when maxInt is 0 or less, so an empty
     * BonusStyles array makes init fail.
     */
    fun randomInt(maxInt: Int): Int {
        return Random.nextInt(0, maxInt)
    }

    /**
     * Both this and updateBackgroundToWhite replace the randomly themed background from init with
     * a fixed drawable and swap the arrow icon to match. The random style is not applied again
     * afterwards.
     */
    fun updateBackgroundToGrey() {
        binding.bonusBackground.background =
            ContextCompat.getDrawable(context, R.drawable.bg_home_banner)
        binding.nextIcon.setImageResource(R.drawable.ic_grey_arrow)
    }
    fun updateBackgroundToWhite() {
        binding.bonusBackground.background =
            ContextCompat.getDrawable(context, R.drawable.bg_white_banner)
        binding.nextIcon.setImageResource(R.drawable.ic_arrow_bonus)
    }

    fun fillBonusWithOffer(bonusResponse: BonusResponse, booker: String? = null, textColor: Int = R.color.white) {
        Log.d("BonusAllOffersView", "fillBonusWithOffer called: cat size = ${bonusResponse.cat?.size}")

        // Hides the view when there are no categories, or when every category's offres list is
        // null or empty, for example two categories that both have empty lists.
        if (bonusResponse.cat.isNullOrEmpty() || bonusResponse.cat?.all { it.offres.isNullOrEmpty() } == true){
            Log.w("BonusAllOffersView", "No offers found, hiding view")
            gone(this)
            showBonusView = false
            return
        }
        if (bonusResponse.cat.isNullOrEmpty()) {
            Log.w("BonusAllOffersView", "No offers found, hiding view")
            gone(this)
            showBonusView = false
        } else {
            val readMoreOption =
                ReadMoreOption.Builder(context)
                    .textLength(100, 2)
                    .moreLabel(context.getString(R.string.tv_see_more))
                    .lessLabel(context.getString(R.string.tv_see_less))
                    .moreLabelColor(ContextCompat.getColor(context, textColor))
                    .lessLabelColor(ContextCompat.getColor(context, textColor))
                    .mainTextColor(ContextCompat.getColor(context, textColor))
                    .labelUnderLine(true)
                    .build()
            // AppUtils supplies the default pick, which the booker search below may replace.
            var bonus = AppUtils.getRandomBonusOffer(bonusResponse)

// Si un booker est donné, on le cherche dans bonusResponse.cat.offres
            if (booker != null) {
                // Each category with a match overwrites bonus with its first match, so the last
                // matching category wins. If categories A and B both list booker b, B's offer is
                // used. With no match, the random pick stays.
                bonusResponse.cat?.forEach { category ->
                    category.offres?.filter { it.booker == booker }
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { bonus = it[0] }
                }
            }

            // An offer without a logo or a booker counts as no offer, because the banner image
            // needs the logo and the description prefix needs the booker.
            if (bonus == null || bonus?.logo.isNullOrEmpty() == true || bonus?.booker.isNullOrEmpty() == true) {
                Log.w("BonusAllOffersView", "Bonus is null or invalid, hiding view")
                gone(this@BonusAllOffersView)
                showBonusView = false
                return
            }
            showBonusView = true
            show(this)
            Log.d("BonusAllOffersView", "Displaying bonus: booker = ${bonus?.booker}, logo = ${bonus?.logo}")
            // The logo is fitted inside the view first, then its corners are rounded with an 8
            // pixel radius.
            Glide.with(this)
                .load(bonus?.logo)
                .transform(CenterInside(), RoundedCorners(8))
                .into(binding.bannerLogo)
            // LinkMovementMethod lets clickable spans in the description, such as the read-more
            // label, receive taps.
            binding.bannerDescription.movementMethod = LinkMovementMethod.getInstance()

            // These listeners capture this call's bonus, and a later call replaces them.
            binding.bonusBackground.setOnClickListener {
                PelvaVoApplication.application.sendOctopusEvent("banner_click")
                openLink(bonus?.linkto)
            }

            // Rendered as "booker : offer text". addReadMoreTo takes plain text, so toBold only
            // strips the <strong> tags.
            val description = "${bonus?.booker} : ${ 
                bonus?.text_offre?.toBold(ContextCompat.getColor(context, textColor)) ?: ""
            }"
            readMoreOption.addReadMoreTo(
                binding.bannerDescription, description,
            ) { openLink(bonus?.linkto) }

            binding.allOffersTv.setOnClickListener {
                // AppCompatActivity is checked first because it is itself a ContextThemeWrapper.
                // Only one wrapper level is unwrapped, so an activity wrapped more deeply ends in
                // the error log and no sheet is shown.
                val activity = when (val contextActivity = this@BonusAllOffersView.context) {
                    is AppCompatActivity -> this@BonusAllOffersView.context as AppCompatActivity
                    is ContextThemeWrapper -> contextActivity.baseContext as? AppCompatActivity
                    else -> null
                }

                if (activity != null) {
                    BottomBonusFragment.newInstance(
                        this@BonusAllOffersView.context.getString(R.string.all_bonuses)
                    ).show(activity.supportFragmentManager, "bottomSheetFragment")
                } else {
                    Log.e("BonusAllOffersView", "Context is not an AppCompatActivity")
                }
            }
        }
    }

    /**
     * Hides the view only when booker is null. Otherwise it fills the same widgets as
     * fillBonusWithOffer, without calling show or touching showBonusView.
     */
    fun fillBonusView(offer: IndicatorBonusResponse, textColor: Int = R.color.white) {
        if (offer.booker == null) {
            gone(this)
        } else {
            val readMoreOption =
                ReadMoreOption.Builder(context)
                    .textLength(100, 2)
                    .moreLabel(context.getString(R.string.tv_see_more))
                    .lessLabel(context.getString(R.string.tv_see_less))
                    .moreLabelColor(ContextCompat.getColor(context, textColor))
                    .lessLabelColor(ContextCompat.getColor(context, textColor))
                    .mainTextColor(ContextCompat.getColor(context, textColor))
                    .labelUnderLine(true)
                    .build()
            // The square logo is preferred, with logo as the fallback.
            val url = offer.logo_square ?: offer.logo?: null
            Glide.with(this)
                .load(url)
                .transform(CenterInside(), RoundedCorners(8))
                .into(binding.bannerLogo)
            binding.bannerDescription.movementMethod = LinkMovementMethod.getInstance()

            binding.bonusBackground.setOnClickListener {
                PelvaVoApplication.application.sendOctopusEvent("banner_click")
                openLink(offer.linkto)
            }

            // toString turns the result of toBold into the plain string that addReadMoreTo takes,
            // and a null text gives an empty description.
            val description = offer.text?.toBold(ContextCompat.getColor(context, textColor))?.toString() ?: ""

            readMoreOption.addReadMoreTo(
                binding.bannerDescription, description,
            ) { openLink(offer.linkto) }

            binding.allOffersTv.setOnClickListener {
                val activity = when (val contextActivity = this@BonusAllOffersView.context) {
                    is AppCompatActivity -> this@BonusAllOffersView.context as AppCompatActivity
                    is ContextThemeWrapper -> contextActivity.baseContext as? AppCompatActivity
                    else -> null
                }
                if (activity != null) {
                    BottomBonusFragment.newInstance(
                        this@BonusAllOffersView.context.getString(R.string.all_bonuses)
                    ).show(activity.supportFragmentManager, "bottomSheetFragment")
                } else {
                    Log.e("BonusAllOffersView", "Context is not an AppCompatActivity")
                }
            }
        }
    }

    /**
     * A null or empty link does nothing: no event is tracked and nothing is launched.
     */
    private fun openLink(link: String?) {
        if (!link.isNullOrEmpty()) {
            // Track the ad event for Offer
            val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
            adjustEvent.setCallbackId("Bonus")
            adjustEvent.setOrderId(PelvaVoApplication.userDataLocal.userId)
            // The event is sent before the launch is attempted, so it is counted even when no app
            // can open the link. Its order id is the local user id.
            Adjust.trackEvent(adjustEvent)

            try {
                val uri = Uri.parse(link)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // BROWSABLE limits the handlers to apps that accept links from a browser, and
                // NEW_TASK lets startActivity work when the view's context is not an activity.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                context.startActivity(intent)

            } catch (e: ActivityNotFoundException) {
                // Reached when no installed app handles the link, and it shows a short toast
                // saying that no browser is available.
                Toast.makeText(context, "Aucun navigateur disponible", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                // Any other failure while parsing or launching shows a generic toast saying the
                // link could not be opened.
                Toast.makeText(context, "Erreur lors de l'ouverture du lien", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
