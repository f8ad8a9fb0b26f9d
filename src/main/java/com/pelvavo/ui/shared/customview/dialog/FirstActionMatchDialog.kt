/*
 * Presents a full-width dialog showing the first item of one kind of match indicator. The kind
 * comes from the IndicatorView inside a FirstIndicatorDialogData parcel, which newInstance stores
 * in the fragment arguments. onViewCreated reads that parcel, lets showCorrectView make only the
 * matching card visible, writes the header text, then passes the payload to the one setup method
 * for that kind, which fills the card and wires its taps. Taps open the payment screen, a
 * detailed-indicator sheet or a tipster sheet, or dismiss the dialog, which reaches the registered
 * OnDismissListener. Odds are rendered as decimal, fraction or American from the "odd" value
 * stored in Hawk; for match cards with nothing stored, the locale decides.
 */
package com.pelvavo.ui.shared.customview.dialog

import android.animation.LayoutTransition
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.ConfigurationCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.local.FirstIndicatorDialogData
import com.pelvavo.data.local.IndicatorView
import com.pelvavo.data.net.response.indicator.BetPrediction
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.DialogFirstBetIndicatorsBinding
import com.pelvavo.ui.base.OnDismissListener
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.fromTimeStampToDate
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.safeIntOrZero
import com.pelvavo.ui.extension.setFontWithColor
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.bet.DetailedTipstersDialogFragment
import com.pelvavo.ui.features.matchbet.indicator.detailed.BottomDetailedIndicator
import com.pelvavo.ui.features.payment.PaymentActivity
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The content depends entirely on the arguments, so the fragment must be built through newInstance
 * or given an equivalent bundle. Without the parcel, onViewCreated only wires the outside-tap and
 * button listeners.
 */
class FirstActionMatchDialog : DialogFragment() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView, so it
     * holds a value only while the view exists.
     */
    private var _binding: DialogFirstBetIndicatorsBinding? = null
    /**
     * Non-null accessor over the backing field. Calling it before onCreateView or after
     * onDestroyView throws a NullPointerException, so delayed callbacks must not touch binding
     * once the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * Called from onDismiss. It lives only on this instance, so a fragment recreated by the system
     * has no listener until setOnDismissListener is called again.
     */
    private var dismissListener: OnDismissListener? = null
    /**
     * Read from Hawk once, when the fragment object is constructed, and used by the value and
     * expert cards to pick the odds format. "frac" and "am" select a conversion; any other value,
     * including null, leaves the decimal string as it is. A change to the stored setting after
     * construction is not seen through this field.
     */
    val oddType: String? = Hawk.get<String>("odd")


    /**
     * Replaces any earlier listener; only the latest one is called when the dialog is dismissed.
     */
    fun setOnDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the dialog fragment attaches the returned root
        // itself.
        _binding = DialogFirstBetIndicatorsBinding.inflate(inflater, container, false)

        // When the root animates its own child changes, turning off parent-hierarchy animation
        // stops cards that appear or vanish from also animating the root's ancestors. With no
        // transition on the root, the call is skipped through the safe call.
        val layoutTransition: LayoutTransition? = binding.root.layoutTransition
        layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created in onCreateDialog, which is why it sits
        // in onCreate. It removes the title and applies the full-width dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullWidthStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Lets a touch outside the window cancel the dialog. The click on dialogTouchOutsideRoot
        // handles taps that land inside the full-width root instead.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, including the dismiss() calls from card taps and a cancel
        // by touching outside. The listener always receives null.
        dismissListener?.onDialogDismissed(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the full-width style the root can fill the screen, so a tap on this outer view
        // closes the dialog the way an outside touch would.
        binding.dialogTouchOutsideRoot.setOnClickListener {
            dismiss()
        }
        // Access the firstActionMatch object from arguments
        val firstActionMatch = arguments?.let {
            // On API 33 and higher the typed getParcelable overload is used; older devices use the
            // deprecated untyped call. Either way, a missing bundle or key gives null and no card
            // is set up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_FIRST_ACTION_MATCH, FirstIndicatorDialogData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<FirstIndicatorDialogData>(ARG_FIRST_ACTION_MATCH)
            }
        }
        // Visibility is settled first so that each branch only has to fill its own card. The
        // branch then sets the header text and the data for the chosen kind.
        firstActionMatch?.let {
            showCorrectView(it.indicatorView)
            when (it.indicatorView) {
                IndicatorView.BET_INDICATOR -> {
                    // The bet indicator header uses the success-rate title and subtitle carried in
                    // the parcel.
                    setupPopUpView(it.tv_title_success_rate, it.sub_txt_success_rate)
                    setupFirstItemBetIndicator(it)
                }

                IndicatorView.VALUE_PREDICTION -> {
                    // The extra image is hidden for the value, expert and no-value kinds and shown
                    // only for match predictions.
                    binding.clickImage.gone()
                    setupPopUpView(it.tv_title_indicators, it.tv_bet_value_description)
                    // A null betPrediction leaves the value card visible but unfilled, showing its
                    // layout defaults.
                    it.betPrediction?.let { bet ->
                        setupFirstItemValueBet(bet)
                    }
                }

                IndicatorView.EXPERT_PREDICTION -> {
                    binding.clickImage.gone()
                    setupPopUpView(it.tv_title_prediction_expert, it.tv_prediction_expert_description)

                    // A null expertPrediction likewise leaves the expert card visible with its
                    // layout defaults.
                    it.expertPrediction?.let { bet ->
                        setupFirstIItemExpertPrediction(bet)
                    }
                }

                IndicatorView.NO_VALUE_PREDICTION -> {
                    binding.clickImage.gone()
                    setupPopUpView(it.tv_title_indicators, it.tv_bet_value_description)
                    // The no-value kind fills the unlock card from the plain text fields of the
                    // parcel rather than from a prediction object.
                    setupViewUnlockValueBets(it)
                }

                IndicatorView.MATCH_PREDICTION -> {
                    // The match kind uses its own HTML header instead of setupPopUpView.
                    // showCorrectView hides all four card roots for this kind, and
                    // setupFirstItemMatchPrediction shows the match card itself.
                    setupHomePredictionPopUp()
                    it.matchPrediction?.let { match ->
                        setupFirstItemMatchPrediction(match)
                    }
                    binding.clickImage.show()
                }

                else -> {
                    // Any other IndicatorView value has no card, so the dialog closes as soon as
                    // its view is created.
                    dismiss()
                }
            }
        }

        // Set the click listener for the button to dismiss the dialog
        binding.getIt.setOnClickListener { dismiss() }
    }

    /**
     * Builds a two-part header in one SpannableStringBuilder: the title, a space and a newline,
     * then the description. Sizes are applied by index, so the title span must end at title.length
     * and the description span must start after the space. For title "Tips" and description
     * "Desc", the text is "Tips \nDesc" (10 characters). Characters 0 to 3 get 15 dip, character 4
     * (the space) gets no size span, and characters 5 to 9 get 12 dip.
     */
    private fun setupPopUpView(
        title: String,
        description: String
    ) {
        val spannableBuilder = SpannableStringBuilder()
        val subtextSize = 15
        val mainTextSize = 12


        spannableBuilder.append("$title \n")
        spannableBuilder.append(description)
        spannableBuilder.setSpan(
            AbsoluteSizeSpan(subtextSize, true), // Title size in dip
            0,
            title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            AbsoluteSizeSpan(mainTextSize, true), // Description size in dip
            title.length + 1,
            spannableBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        Log.e("popTitle","spannableBuilder.toString() $spannableBuilder")
        binding.popupTitle.text = spannableBuilder
    }

    /**
     * The match header comes from a string resource parsed as HTML in legacy mode, so its markup
     * decides the styling. Without a context the text falls back to an empty string. The size is
     * set to 12 scaled pixels before the text is applied.
     */
    private fun setupHomePredictionPopUp(
    ) {
        val text = context?.getString(R.string.match_dialog_description)
        binding.popupTitle.textSize = 12f
        binding.popupTitle.text = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Fills the match card: prediction label, status or start date, scores, team names and logos,
     * then the three outcome odds and their colouring. The odds part runs inside a try, so an
     * exception from indexing or number parsing is logged and the remaining odds and score steps
     * are skipped, leaving whatever was already set.
     */
    private fun setupFirstItemMatchPrediction(match: Game) {
        binding.apply {
            itemMatchPrediction.apply {

                binding.itemMatchPrediction.root.show()
                // The predictions label is shown only when nbbetprediction is above zero; null or
                // zero clears the label and removes it.
                if (match.nbbetprediction != null && match.nbbetprediction!! > 0) {
                    binding.itemMatchPrediction.tvPredMatch.text =
                        context?.getString(R.string.text_predictions)
                    binding.itemMatchPrediction.tvPredMatch.show()
                } else {
                    binding.itemMatchPrediction.tvPredMatch.text = ""
                    binding.itemMatchPrediction.tvPredMatch.gone()
                }

                // The date comes from the timestamp through fromTimeStampToDate; a null timestamp
                // gives a null date and an empty status slot for a match that has not started.
                val tvStatus = binding.itemMatchPrediction.tvStatus
                val timeStamp = match?.timestamp
                val date = timeStamp?.fromTimeStampToDate()
                // Status is matched against string resources, so the incoming status must equal
                // those texts exactly. Not started: the formatted timestamp takes the status slot,
                // scores are hidden but keep their space, the separator is removed and the scores
                // are reset to black. In progress: the status name shows in red and the scores and
                // separator are shown. Any other status leaves the status text and score
                // visibility as laid out.
                if (match?.status == requireActivity().getString(R.string.response_not_started)) {
                    tvStatus.text = ""
                    binding.itemMatchPrediction.tvStatus.text = date
                    binding.itemMatchPrediction.tvScoreSecondTeam.hide()
                    binding.itemMatchPrediction.tvScoreFirstTeam.hide()

                    binding.itemMatchPrediction.viewSeparatorOdd.gone()
                    binding.itemMatchPrediction.tvScoreFirstTeam.setTextColor(Color.BLACK)
                    binding.itemMatchPrediction.tvScoreSecondTeam.setTextColor(Color.BLACK)
                    binding.itemMatchPrediction.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_grey_text
                        )
                    )
                } else if (match?.status == requireActivity().getString(R.string.response_in_progress)) {
                    tvStatus.text = match.statusName
                    tvStatus.setTextColor(Color.RED)
                    binding.itemMatchPrediction.tvScoreSecondTeam.show()
                    binding.itemMatchPrediction.tvScoreFirstTeam.show()

                    binding.itemMatchPrediction.viewSeparatorOdd.show()
                    // Scores are written and coloured red only when both are non-empty; otherwise
                    // the score views are shown with their existing text.
                    if (match.homeScore.isNotEmpty() && match.awayScore.isNotEmpty()) {
                        binding.itemMatchPrediction.tvScoreFirstTeam.text = match.homeScore
                        binding.itemMatchPrediction.tvScoreSecondTeam.text = match.awayScore
                        binding.itemMatchPrediction.tvScoreFirstTeam.setTextColor(Color.RED)
                        binding.itemMatchPrediction.tvScoreSecondTeam.setTextColor(Color.RED)
                    }
                }
                val firstTeamName = match?.homeTeam?.teamName
                val firstTeamLogo = match?.homeLogo

                val secondTeamName = match?.awayTeam?.teamName
                val secondTeamLogo = match?.awayLogo

                binding.itemMatchPrediction.tvNameFirstTeam.text = firstTeamName

                // The home logo path is appended to a fixed base address. Any result containing
                // "default" uses the bundled team drawable with no network load; otherwise Glide
                // loads it centred inside, with the same drawable as placeholder and on error.
                if (("https://assets.example" + firstTeamLogo).contains("default")
                ) {
                    binding.itemMatchPrediction.ivFirstTeam.setImageResource(R.drawable.team)
                } else {
                    Glide.with(requireActivity())
                        .load("https://assets.example" + firstTeamLogo)
                        .apply(
                            RequestOptions().centerInside().placeholder(R.drawable.team)
                                .error(R.drawable.team)
                        )
                        .into(binding.itemMatchPrediction.ivFirstTeam)
                }

                binding.itemMatchPrediction.tvNameSecondTeam.text = secondTeamName
                // The away logo is always loaded through Glide, without the "default" check, so
                // only Glide's error drawable covers a failed load.
                Glide.with(requireActivity())
                    .load("https://assets.example" + secondTeamLogo)
                    .apply(
                        RequestOptions().centerInside().placeholder(R.drawable.team)
                            .error(R.drawable.team)
                    )
                    .into(binding.itemMatchPrediction.ivSecondTeam)

                try {

                    // Null outcomes skip the odds, the score colouring and the final separator.
                    // Non-null outcomes start with the odds row shown and the alternate container
                    // removed.
                    if (match?.outcomes != null) {
                        lnContainerCote.show()
                        lnContainerCloche.gone()

                        if (match.outcomes!!.size > 0) {
                            // The first of the three outcomes whose value is the string "0"
                            // switches the card to the alternate container and removes the
                            // separator. The checks read indices 0, 1 and 2 in turn, so a list
                            // with fewer entries throws once a lookup passes its end, and the
                            // catch below ends the block. Writing the odds needs at least three
                            // entries.
                            if (match.outcomes!![0]?.value == "0") {
                                lnContainerCote.hide()
                                lnContainerCloche.show()
                                viewSeparatorOdd.gone()
                            } else if (match.outcomes!![1]?.value == "0") {
                                lnContainerCote.hide()
                                lnContainerCloche.show()
                                viewSeparatorOdd.gone()
                            } else if (match.outcomes!![2]?.value == "0") {
                                lnContainerCote.hide()
                                lnContainerCloche.show()
                                viewSeparatorOdd.gone()
                            } else {
                                // The format is read from Hawk again here rather than from the
                                // oddType field, so this card uses the value stored when it is
                                // filled. "frac" and "am" convert each decimal through the
                                // extension functions; any other stored value shows the raw
                                // strings.
                                val oddType = Hawk.get<String>("odd")
                                if (oddType != null) {
                                    if (oddType == "frac") {
                                        tvCoteFirst.text = match.outcomes!![0]?.value.toString().toDouble().convertDecimalToFraction()
                                        // For sportID "24" or "51", the middle odd is hidden but
                                        // keeps its space, and only the first and third are
                                        // written. The same rule is repeated in every format
                                        // branch.
                                        if (match.sportID == "24" || match.sportID == "51") {
                                            tvCoteSecond.hide()
                                        } else {
                                            tvCoteSecond.text = match.outcomes!![1]?.value.toString().toDouble().convertDecimalToFraction()
                                        }
                                        tvCoteThird.text = match.outcomes!![2]?.value.toString().toDouble().convertDecimalToFraction()
                                    } else if (oddType == "am") {
                                        tvCoteFirst.text =
                                            match.outcomes!![0]?.value.toString().toDouble().convertDecimalToAmerican()
                                        if (match.sportID == "24" || match.sportID == "51") {
                                            tvCoteSecond.hide()
                                        } else {
                                            tvCoteSecond.text =
                                                match.outcomes!![1]?.value.toString().toDouble().convertDecimalToAmerican()
                                        }

                                        tvCoteThird.text =
                                            match.outcomes!![2]?.value.toString().toDouble().convertDecimalToAmerican()
                                    } else {
                                        tvCoteFirst.text = match.outcomes!![0]?.value.toString()
                                        if (match.sportID == "24"|| match.sportID == "51") {
                                            tvCoteSecond.hide()
                                        } else {
                                            tvCoteSecond.text = match.outcomes!![1]?.value.toString()
                                        }
                                        tvCoteThird.text = match.outcomes!![2]?.value.toString()
                                    }
                                } else {
                                    // No saved odd format: American odds for a US locale, decimal otherwise
                                    val currentCountry: Locale? =
                                        ConfigurationCompat.getLocales(requireContext().resources.configuration)
                                            .get(0)
                                    // With no stored format, the first configured locale decides.
                                    // Its display name is rendered in the device's default
                                    // language, so both the French and the English country names
                                    // are checked. A name such as "English (United States)"
                                    // matches the second test and gives American odds; any other
                                    // locale keeps decimal strings.
                                    val countryName = currentCountry?.displayName ?: ""

                                    if (countryName.contains("États-Unis")) {

                                        tvCoteFirst.text =
                                            match.outcomes!![0]?.value.toString().toDouble().convertDecimalToAmerican()
                                        if (match.sportID == "24" || match.sportID == "51") {
                                            tvCoteSecond.hide()
                                        } else {
                                            tvCoteSecond.text =
                                                match.outcomes!![1]?.value.toString().toDouble().convertDecimalToAmerican()
                                        }
                                        tvCoteThird.text =
                                            match.outcomes!![2]?.value.toString().toDouble().convertDecimalToAmerican()
                                    } else if (countryName.contains("United States")) {

                                        tvCoteFirst.text =
                                            match.outcomes!![0]?.value.toString().toDouble().convertDecimalToAmerican()

                                        if (match.sportID == "24" || match.sportID == "51") {
                                            tvCoteSecond.hide()
                                        } else {
                                            tvCoteSecond.text =
                                                match.outcomes!![1]?.value.toString().toDouble().convertDecimalToAmerican()
                                        }

                                        tvCoteThird.text =
                                            match.outcomes!![2]?.value.toString().toDouble().convertDecimalToAmerican()
                                    } else {

                                        tvCoteFirst.text = match.outcomes!![0]?.value.toString()
                                        if (match.sportID == "24"|| match.sportID == "51") {
                                            tvCoteSecond.hide()
                                        } else {
                                            tvCoteSecond.text = match.outcomes!![1]?.value.toString()
                                        }
                                        tvCoteThird.text = match.outcomes!![2]?.value.toString()
                                    }
                                }
                            }
                        }
                        // Scores are rewritten only when both are non-empty and the status is
                        // anything other than not started. Matches in progress and any other
                        // status are treated alike here, without the red colour set earlier.
                        if (match.homeScore.isNotEmpty() && match.awayScore.isNotEmpty() &&
                            match.status != requireActivity().getString(R.string.response_not_started)
                        ) {
                            binding.itemMatchPrediction.tvScoreFirstTeam.text = match.homeScore
                            binding.itemMatchPrediction.tvScoreSecondTeam.text = match.awayScore
                            // The scores are compared as numbers, one that is none counting as 0. When
                            // home leads, the second and third odds are greyed. When away leads,
                            // the first and second are greyed. Equal scores leave all three
                            // colours unchanged.
                            if (match.homeScore.safeIntOrZero() > match.awayScore.safeIntOrZero()) {
                                tvCoteSecond.setTextColor(
                                    ContextCompat.getColor(
                                        this@FirstActionMatchDialog.requireActivity(),
                                        R.color.color_grey_text
                                    )
                                )
                                tvCoteThird.setTextColor(
                                    ContextCompat.getColor(
                                        this@FirstActionMatchDialog.requireActivity(),
                                        R.color.color_grey_text
                                    )
                                )
                            } else if (match.awayScore.safeIntOrZero() > match.homeScore.safeIntOrZero()) {
                                tvCoteSecond.setTextColor(
                                    ContextCompat.getColor(
                                        this@FirstActionMatchDialog.requireActivity(),
                                        R.color.color_grey_text
                                    )
                                )
                                tvCoteFirst.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.color_grey_text
                                    )
                                )
                            }
                        }

                        // The separator is shown last, after the outcome checks, so it ends up
                        // visible even when a "0" outcome removed it earlier, provided no
                        // exception stopped the block first.
                        viewSeparatorOdd.show()
                    }

                } catch (e: Exception) {
                    // Only the exception message is logged; the dialog stays open with a partly
                    // filled card.
                    Log.e("Exception", "" + e.message)
                }
            }
        }
    }

    /**
     * Fills the unlock card with the count, intro and subtitle texts, joining the subtitle and the
     * learn-more text with one space. String concatenation turns a null field into the text null.
     * The unlock button is always removed in this dialog.
     */
    private fun setupViewUnlockValueBets(firstActionMatch :FirstIndicatorDialogData) {
        binding.apply {
            viewUnlockValueBets.apply {
                betValueNumber.text = "" + firstActionMatch.Value_number
                tvBetValueTitle.text = "" + firstActionMatch.Value_Intro
                tvUnlockValuebetDescription.text = firstActionMatch.Value_subtitle + " " +
                        firstActionMatch.Learn_more2

                btnUnlockBetValue.gone()

            }
        }
    }

    /**
     * Fills the bet indicator card for both teams: a title, an nb/total percentage on a coloured
     * background band, an nb/total quotient, lock icons for locked indicators, and one tap handler
     * for the whole card. The home and away blocks run in that order and both write to tvVictory
     * and ivImg, so the away block has the last word on those whenever it reaches its non-zero
     * branch.
     */
    private fun setupFirstItemBetIndicator(firstActionMatch :FirstIndicatorDialogData) {
        binding.apply {
            itemBetIndicator.apply {
                // A null home title shows a dash and hides the image; otherwise the title text is
                // shown.
                if (firstActionMatch.homeIndicator.titre == null) {
                    ivImg.gone()
                    tvVictory.setText("-")
                } else {
                    tvVictory.setText(firstActionMatch.homeIndicator.titre)
                }


                // A null home total shows a dash and removes the quotient. A total of zero shows a
                // dash and hides the image, so no division by zero takes place. Non-zero totals go
                // on to the lock check.
                if (firstActionMatch.homeIndicator.total != null) {
                    if (firstActionMatch.homeIndicator.total!!.toInt() == 0) {
                        tvPercentHome.setText("-")
                        ivImg.gone()
                    } else {
                        // A locked value of true hides the percentage and quotient and shows the
                        // lock. False and null both compute and show the percentage, by the same
                        // steps.
                        if (firstActionMatch.homeIndicator.locked != null) {
                            if (firstActionMatch.homeIndicator.locked == true) {
                                tvPercentHome.gone()
                                tvQuotientHome.gone()
                                ivLockHome.show()

                            } else {
                                tvPercentHome.show()
                                tvQuotientHome.show()
                                // The percentage is nb divided by total, times 100, rounded to the
                                // nearest whole number. With nb 3 and total 8: 3 / 8 = 0.375,
                                // times 100 is 37.5, which rounds to 38 and shows "38%". A null nb
                                // makes the result null, so the text reads "null%" and the
                                // background is left as it was.
                                val percentHome = firstActionMatch.homeIndicator.total?.toFloat()?.let {
                                    firstActionMatch.homeIndicator.nb?.toFloat()?.div(
                                        it
                                    )
                                }?.times(100)?.roundToInt()
                                tvPercentHome.text = "$percentHome%"

                                if (percentHome != null) {
                                    // Bands: below 25 is dark red, 25 to 49 light red, 50 to 74
                                    // light green, and 75 and up dark green. The 38 from the
                                    // example lands in light red.
                                    if (percentHome < 25) {
                                        lnContainerHome.background =
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                R.color.dark_red
                                            )
                                    } else if (percentHome in 25..49) {
                                        lnContainerHome.background =
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                R.color.light_red
                                            )
                                    } else if (percentHome in 50..74) {
                                        lnContainerHome.background =
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                R.color.light_green
                                            )
                                    } else if (percentHome >= 75) {
                                        lnContainerHome.background =
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                R.color.dark_green
                                            )
                                    } else {
                                        lnContainerHome.background =
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                R.color.white
                                            )
                                    }
                                }
                            }
                        } else {
                            // With no lock flag at all, the percentage and band are computed
                            // exactly as for an unlocked indicator.
                            tvPercentHome.show()
                            tvQuotientHome.show()
                            val percentHome = firstActionMatch.homeIndicator.total?.toFloat()?.let {
                                firstActionMatch.homeIndicator.nb?.toFloat()?.div(
                                    it
                                )
                            }?.times(100)?.roundToInt()
                            tvPercentHome.text = "$percentHome%"

                            if (percentHome != null) {
                                if (percentHome < 25) {
                                    lnContainerHome.background =
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.color.dark_red
                                        )
                                } else if (percentHome in 25..49) {
                                    lnContainerHome.background =
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.color.light_red
                                        )
                                } else if (percentHome in 50..74) {
                                    lnContainerHome.background =
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.color.light_green
                                        )
                                } else if (percentHome >= 75) {
                                    lnContainerHome.background =
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.color.dark_green
                                        )
                                } else {
                                    lnContainerHome.background =
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.color.white
                                        )
                                }
                            }
                        }


                        // After a non-zero home total, the title is underlined and set to the home
                        // title again, and the image is shown.
                        tvVictory.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                        tvVictory.setText(firstActionMatch.homeIndicator.titre)
                        ivImg.show()
                    }
                } else {
                    tvPercentHome.setText("-")
                    tvQuotientHome.gone()
                }


                // The away side follows the same rules as the home side, writing to its own
                // percentage, quotient, lock and lnContainer views.
                if (firstActionMatch.awayIndicator.total != null) {
                    if (firstActionMatch.awayIndicator.total!!.toInt() == 0) {
                        tvPercentAway.setText("-")
                        ivImg.gone()
                    } else {
                        if (firstActionMatch.awayIndicator.locked != null) {
                            if (firstActionMatch.awayIndicator.locked == true) {
                                tvPercentAway.gone()
                                tvQuotientAway.gone()
                                ivLockAway.show()
                            } else {
                                tvPercentAway.show()
                                tvQuotientAway.show()
                                // Here the total is force-unwrapped inside the division instead of
                                // going through let; the outer check has already found it
                                // non-null. With nb 9 and total 12: 0.75 times 100 is 75, shown as
                                // "75%" on dark green.
                                var percentAway = firstActionMatch.awayIndicator.nb?.toFloat()?.div(
                                    firstActionMatch.awayIndicator.total!!.toFloat()
                                )?.times(100)?.roundToInt()
                                tvPercentAway.text = "$percentAway%"

                                if (percentAway != null) {
                                    if (percentAway < 25) {
                                        lnContainer.background =
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                R.color.dark_red
                                            )
                                    } else if (percentAway in 25..49) {
                                        lnContainer.background =
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                R.color.light_red
                                            )
                                    } else if (percentAway in 50..74) {
                                        lnContainer.background =
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                R.color.light_green
                                            )
                                    } else if (percentAway >= 75) {
                                        lnContainer.background =
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                R.color.dark_green
                                            )
                                    } else {
                                        lnContainer.background =
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                R.color.white
                                            )
                                    }
                                }
                            }
                        } else{
                            tvPercentAway.show()
                            tvQuotientAway.show()
                            val percentAway = firstActionMatch.awayIndicator.total?.toFloat()?.let {
                                firstActionMatch.awayIndicator.nb?.toFloat()?.div(
                                    it
                                )
                            }?.times(100)?.roundToInt()
                            tvPercentAway.text = "$percentAway%"

                            if (percentAway != null) {
                                if (percentAway < 25) {
                                    lnContainer.background =
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.color.dark_red
                                        )
                                } else if (percentAway in 25..49) {
                                    lnContainer.background =
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.color.light_red
                                        )
                                } else if (percentAway in 50..74) {
                                    lnContainer.background =
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.color.light_green
                                        )
                                } else if (percentAway >= 75) {
                                    lnContainer.background =
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.color.dark_green
                                        )
                                } else {
                                    lnContainer.background =
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.color.white
                                        )
                                }
                            }
                        }


                        // Because this runs after the home block, a non-zero away total leaves
                        // tvVictory showing the away title and the image visible, whatever the
                        // home block set.
                        tvVictory.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                        tvVictory.setText(firstActionMatch.awayIndicator.titre)
                        ivImg.show()
                    }
                } else {
                    tvPercentAway.setText("-")
                    tvQuotientAway.gone()
                }


                // Both quotients are written regardless of the branches above, as nb/total in
                // string form. nb 3 and total 8 give "3/8", and null parts appear as the text
                // null. A hidden quotient view keeps its text but stays hidden.
                tvQuotientHome.setText(
                    firstActionMatch.homeIndicator.nb
                        .toString() + "/" + firstActionMatch.homeIndicator.total.toString()
                )
                tvQuotientAway.setText(
                    firstActionMatch.awayIndicator.nb
                        .toString() + "/" + firstActionMatch.awayIndicator.total.toString()
                )

                // The whole bet indicator card shares one handler, and only the home lock decides
                // the action. Locked opens PaymentActivity. Unlocked or unknown opens
                // BottomDetailedIndicator with the home link under "link", tagged "menu", unless
                // both totals are non-null zero, in which case the tap does nothing.
                binding.itemBetIndicator.root.setOnClickListener { view: View? ->

                    // Guard against repeated taps
                    view?.isEnabled = false
                    // The view is disabled on tap and re-enabled 400 ms later through its own
                    // message queue, so a second tap within that window is ignored.
                    view?.postDelayed({ view.isEnabled = true }, 400)

                    // The fragment context is cast to AppCompatActivity and asserted non-null, so
                    // the host must be an AppCompatActivity and the fragment must be attached when
                    // the card is tapped.
                    if (firstActionMatch.homeIndicator.locked != null) {
                        if (firstActionMatch.homeIndicator.locked == true) {
                            (this@FirstActionMatchDialog.context as AppCompatActivity?)!!.startActivity(
                                Intent(
                                    this@FirstActionMatchDialog.context,
                                    PaymentActivity::class.java
                                )
                            )
                        } else {
                            // The sheet is blocked only when both totals are non-null and zero; a
                            // null total or any non-zero total lets it open.
                            if (firstActionMatch.awayIndicator.total != null && firstActionMatch.awayIndicator.total!!.toInt() == 0 &&
                                (firstActionMatch.homeIndicator.total != null && firstActionMatch.homeIndicator.total!!.toInt() == 0)
                            ) {
                            } else {
                                val bottomSheetFragmentItemView = BottomDetailedIndicator()
                                val data = Bundle()
                                // The sheet receives the home link in every case; the away
                                // indicator's link is not passed.
                                data.putString("link", firstActionMatch.homeIndicator.link)
                                bottomSheetFragmentItemView.setArguments(data)
                                bottomSheetFragmentItemView.show(
                                    (context as AppCompatActivity?)!!.supportFragmentManager,
                                    "menu"
                                )
                            }
                        }
                    } else {
                        if (firstActionMatch.awayIndicator.total != null && firstActionMatch.awayIndicator.total!!.toInt() == 0 &&
                            (firstActionMatch.homeIndicator.total != null && firstActionMatch.homeIndicator.total!!.toInt() == 0)
                        ) {
                        } else {
                            val bottomSheetFragmentItemView = BottomDetailedIndicator()
                            val data = Bundle()
                            data.putString("link", firstActionMatch.homeIndicator.link)
                            bottomSheetFragmentItemView.setArguments(data)
                            bottomSheetFragmentItemView.show(
                                (context as AppCompatActivity?)!!.supportFragmentManager,
                                "menu"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the value-bet card: styled description, signal strength, tap handlers for the card and
     * the odds text, and the odds in the chosen format.
     */
    private fun setupFirstItemValueBet(bet :BetPrediction) {
        var subSequence: CharSequence?
        binding.apply {
            itemValueBet.apply {

                val betDescription = bet.description
                // For a description with a colon, the part from the colon to the end is measured,
                // and its length is passed to setFontWithColor with the semibold font and primary
                // blue. For "Winner: Home", the colon is at index 6 and ": Home" has length 6. If
                // getFont returns null, let yields null and the text view is given null. A
                // description without a colon, or a null one, is shown as a plain string, null as
                // the text null.
                if (betDescription != null && betDescription.contains(":")) {
                    subSequence = betDescription.subSequence(
                        betDescription.indexOf(":"),
                        betDescription.length
                    )
                    tvBetDesc.setText(
                        ResourcesCompat.getFont(requireActivity(), R.font.font_opensans_semibold)?.let { font ->
                            setFontWithColor(betDescription,":",subSequence!!.length,
                                font,
                                ContextCompat.getColor(requireActivity(), R.color.blue_primary))
                        })

                } else {
                    tvBetDesc.setText(bet.description.toString())
                }


                // For a reported bet, the colon-styled text is built and set again, wrapped in
                // TextUtils.concat; without a colon, the plain description is set again.
                if (bet.is_report == true) {
                    if (betDescription != null && betDescription.contains(":")) {


                        subSequence = betDescription.subSequence(
                            betDescription.indexOf(":"),
                            betDescription.length
                        )

                        tvBetDesc.setText(TextUtils.concat(
                            ResourcesCompat.getFont(requireActivity(), R.font.font_opensans_semibold)?.let { font ->
                                setFontWithColor(betDescription,":",subSequence!!.length,
                                    font,
                                    ContextCompat.getColor(requireActivity(), R.color.blue_primary))
                            }))


                    }
                    else {
                        tvBetDesc.setText(bet.description.toString())
                    }
                }

                // A null strength leaves the signal view with its previous value.
                if (bet.puissance != null) signal.signal = bet.puissance


                // The card and the odds text share one rule. With at least one expert,
                // DetailedTipstersDialogFragment opens carrying the description, the raw decimal
                // odds and the expert list; with none, this dialog closes.
                root.setOnClickListener { view: View? ->
                    if (bet.experts != null && !bet.experts!!.isEmpty()) {
                        val bottomSheetFragment = DetailedTipstersDialogFragment()

                        val data = Bundle()
                        data.putString("prediction_description", bet.description)
                        data.putString("prediction_odd", bet.odds)
                        // The cast requires the experts list to be a java.util.ArrayList at run
                        // time; any other list type throws ClassCastException when tapped.
                        data.putParcelableArrayList("tipster_prediction", bet.experts!! as java.util.ArrayList<out Parcelable>)
                        bottomSheetFragment.setArguments(data)

                        bottomSheetFragment.show(
                            (context as AppCompatActivity?)!!.supportFragmentManager,
                            "bottomSheetFragment"
                        )
                    } else {
                        dismiss()
                    }
                }

                tvValueBet.setOnClickListener(View.OnClickListener { v: View? ->
                    if (bet.experts != null && !bet.experts!!.isEmpty()) {
                        val bottomSheetFragment = DetailedTipstersDialogFragment()

                        val data = Bundle()
                        data.putString("prediction_description", bet.description)
                        data.putString("prediction_odd", bet.odds)
                        data.putParcelableArrayList("tipster_prediction", bet.experts!! as java.util.ArrayList<out Parcelable>)
                        bottomSheetFragment.setArguments(data)

                        bottomSheetFragment.show(
                            (context as AppCompatActivity?)!!.supportFragmentManager,
                            "bottomSheetFragment"
                        )
                    } else {
                        dismiss()
                    }
                })
                var odd: String? = bet.odds
                if (odd != null && oddType == "frac") {
                    odd = odd.toDouble().convertDecimalToFraction()
                } else if (odd != null && oddType == "am") {
                    odd = odd.toDouble().convertDecimalToAmerican()
                }

                tvValueBet.setText(odd)
            }
        }
    }

    /**
     * Fills the expert card the same way as the value card, with these differences: grey for the
     * styled part, a top-bettor progress bar, a "Cote " label on the odds, and up to three expert
     * avatars plus a count of the rest.
     */
    private fun setupFirstIItemExpertPrediction(bet :BetPrediction) {
        var subSequence: CharSequence?
        binding.apply {
            itemExpertPrediction.apply {

                val betDescription = bet.description
                if (betDescription != null && betDescription.contains(":")) {


                    subSequence = betDescription.subSequence(
                        betDescription.indexOf(":"),
                        betDescription.length
                    )
                    tvOutExpert.setText(
                        ResourcesCompat.getFont(requireActivity(), R.font.font_opensans_semibold)?.let { font ->
                            setFontWithColor(betDescription,":",subSequence!!.length,
                                font,
                                ContextCompat.getColor(requireActivity(), R.color.grey_05))
                        })
                } else {
                    tvOutExpert.setText(bet.description.toString())
                }

                // A reported bet gets the colon-styled text again. Unlike the value card, a
                // reported description without a colon keeps the text set above.
                if (bet.is_report == true) {
                    var description = getString(R.string.top_prediction)
                    if (betDescription != null && betDescription.contains(":")) {


                        subSequence = betDescription.subSequence(
                            betDescription.indexOf(":"),
                            betDescription.length
                        )

                        tvOutExpert.setText(
                            TextUtils.concat(
                                ResourcesCompat.getFont(requireActivity(), R.font.font_opensans_semibold)?.let { font ->
                                    setFontWithColor(betDescription, ":",subSequence!!.length,
                                        font,
                                        ContextCompat.getColor(requireActivity(), R.color.grey_05))
                                }))
                    }
                }


                // The progress view is updated only when per_top_bettors is present; nb_topbettors
                // is passed as it is.
                if (bet.per_top_bettors != null) recomendedBet.updateProgressView(
                    bet.nb_topbettors,
                    bet.per_top_bettors
                )

                // The same tap rule as the value card applies to the whole card and to the odds
                // label.
                root.setOnClickListener(View.OnClickListener { v: View? ->
                    if (bet.experts != null && !bet.experts!!.isEmpty()) {
                        val bottomSheetFragment = DetailedTipstersDialogFragment()

                        val data = Bundle()
                        data.putString("prediction_description", bet.description)
                        data.putString("prediction_odd", bet.odds)
                        data.putParcelableArrayList("tipster_prediction", bet.experts!! as java.util.ArrayList<out Parcelable>)
                        bottomSheetFragment.setArguments(data)

                        bottomSheetFragment.show(
                            (context as AppCompatActivity?)!!.supportFragmentManager,
                            "bottomSheetFragment"
                        )
                    } else {
                        dismiss()
                    }
                })

                tvCoteValue.setOnClickListener(View.OnClickListener { v: View? ->
                    if (bet.experts != null && !bet.experts!!.isEmpty()) {
                        val bottomSheetFragment = DetailedTipstersDialogFragment()

                        val data = Bundle()
                        data.putString("prediction_description", bet.description)
                        data.putString("prediction_odd", bet.odds)
                        data.putParcelableArrayList("tipster_prediction", bet.experts!! as java.util.ArrayList<out Parcelable>)
                        bottomSheetFragment.setArguments(data)

                        bottomSheetFragment.show(
                            (context as AppCompatActivity?)!!.supportFragmentManager,
                            "bottomSheetFragment"
                        )
                    } else {
                        dismiss()
                    }
                })
                // Odds follow the value card's format rule and are then prefixed with "Cote ", so
                // null odds read "Cote null".
                var odd: String? = bet.odds
                if (odd != null && oddType == "frac") {
                    odd = odd.toDouble().convertDecimalToFraction()
                } else if (odd != null && oddType == "am") {
                    odd = odd.toDouble().convertDecimalToAmerican()
                }

                tvCoteValue.setText("Cote " + odd)



                // Avatar slots follow the number of experts. With five experts, the first three
                // avatars are set and nbUsers is 2. With exactly three, three avatars are set and
                // the last slot is hidden. With two, the third and last slots are hidden; with
                // one, all but the first are hidden. An empty or null list leaves the view as laid
                // out.
                if (bet.experts != null) {
                    var pictureUrl1: String? = null
                    var pictureUrl2: String? = null
                    var pictureUrl3: String? = null
                    if (bet.experts!!.size > 3) {
                        pictureUrl1 = bet.experts!![0]?.avatar
                        pictureUrl2 = bet.experts!![1]?.avatar
                        pictureUrl3 = bet.experts!![2]?.avatar
                        profilsPicturePeopleView.setFirstImageProfil(pictureUrl1)
                        profilsPicturePeopleView.setSecondImageProfil(pictureUrl2)
                        profilsPicturePeopleView.setThirdImageProfil(pictureUrl3)
                        profilsPicturePeopleView.nbUsers = bet.experts!!.size - 3
                    } else if (bet.experts!!.size > 2) {
                        pictureUrl1 = bet.experts!![0]?.avatar
                        pictureUrl2 = bet.experts!![1]?.avatar
                        pictureUrl3 = bet.experts!![2]?.avatar

                        profilsPicturePeopleView.hideLastImage()
                        profilsPicturePeopleView.setFirstImageProfil(pictureUrl1)
                        profilsPicturePeopleView.setSecondImageProfil(pictureUrl2)
                        profilsPicturePeopleView.setThirdImageProfil(pictureUrl3)
                    } else if (bet.experts!!.size > 1) {
                        pictureUrl1 = bet.experts!![0]?.avatar
                        pictureUrl2 = bet.experts!![1]?.avatar
                        profilsPicturePeopleView.hideThirdImage()
                        profilsPicturePeopleView.hideLastImage()
                        profilsPicturePeopleView.setFirstImageProfil(pictureUrl1)
                        profilsPicturePeopleView.setSecondImageProfil(pictureUrl2)
                    } else if (bet.experts!!.size > 0) {
                        pictureUrl1 = bet.experts!![0]?.avatar
                        profilsPicturePeopleView.hideSecondImage()
                        profilsPicturePeopleView.hideThirdImage()
                        profilsPicturePeopleView.hideLastImage()
                        profilsPicturePeopleView.setFirstImageProfil(pictureUrl1)
                    }
                }
            }
        }
    }

    /**
     * Shows the card root that matches the kind and hides the other three. MATCH_PREDICTION and
     * any value not listed hide all four.
     */
    private fun showCorrectView(indicatorView: IndicatorView) {
        binding.apply {

            itemBetIndicator.root.isVisible = indicatorView == IndicatorView.BET_INDICATOR
            viewUnlockValueBets.root.isVisible = indicatorView == IndicatorView.NO_VALUE_PREDICTION
            itemValueBet.root.isVisible = indicatorView == IndicatorView.VALUE_PREDICTION
            itemExpertPrediction.root.isVisible = indicatorView == IndicatorView.EXPERT_PREDICTION
        }
    }

    /**
     * These keys must match between newInstance, which writes them, and onViewCreated, which reads
     * the parcel key.
     */
    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_FIRST_ACTION_MATCH = "firstActionMatch"

        /**
         * Puts the payload and a position, 400 by default, into the arguments bundle. Unlike
         * fields set on the instance, the arguments are kept by the framework when the fragment is
         * recreated.
         */
        fun newInstance(
            position: Int = 400,
            firstActionMatch: FirstIndicatorDialogData
        ): FirstActionMatchDialog {
            val dialog = FirstActionMatchDialog()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            args.putParcelable(ARG_FIRST_ACTION_MATCH, firstActionMatch)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Clearing the binding here lets the view hierarchy be collected while the fragment object
     * outlives it; after this point, binding throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
