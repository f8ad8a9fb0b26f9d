/*
 * Shows value-bet and expert predictions from an IndicatorFutureResponse. fillTopPredictionView
 * copies the response texts into the bound layout and attaches "learn more" links that open
 * dialogs. It then hands the bets to fillBlocPrediction, which splits them into market and expert
 * lists, switches each section between list and placeholder, and attaches a
 * PredictionIndicatorAdapterV2 to each RecyclerView. Both adapters receive the outcome list read
 * from Hawk at construction and the bonus link stored by setBonusUrl. setBonusUrl must therefore
 * run before fillTopPredictionView for its link to reach them.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.indicator.BetPrediction
import com.pelvavo.data.net.response.indicator.IndicatorBonusResponse
import com.pelvavo.data.net.response.indicator.IndicatorFutureResponse
import com.pelvavo.databinding.LayoutTopPredictionBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.makeLinks
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.advancedService.AdvancedServicesDetailed
import com.pelvavo.ui.features.matchbet.indicator.DialogAboutPrediction
import com.pelvavo.ui.features.matchbet.indicator.adapter.PredictionIndicatorAdapterV2
import com.pelvavo.utils.Commun

class TopPredictionView constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToParent set to true makes the layout's views children of this
     * ConstraintLayout itself.
     */
    private val binding: LayoutTopPredictionBinding = LayoutTopPredictionBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Used both as the row limit passed to each adapter and as the threshold for the "see more"
     * labels. For example, 4 market bets show tvSeeMoreBetValue, while exactly 3 hide it.
     */
    private val BETVALUETOSHOW = 3
    /**
     * Starts empty and is replaced only in init. The same list instance is handed to both
     * adapters.
     */
    private var listOutcomeNotBlurred = arrayListOf<BetPrediction>()
    /**
     * Only linkto is read from this, and only at the moment the adapters are built in
     * fillBlocPrediction.
     */
    var indicatorBonusResponse: IndicatorBonusResponse? = null

    init {
        // Checking the key first leaves the empty list in place when Hawk has nothing stored. The
        // stored value is cast to ArrayList<BetPrediction>.
        if (Hawk.get<Any>("cached_outcome_id") != null) {
            listOutcomeNotBlurred =
                Hawk.get<ArrayList<BetPrediction>>("cached_outcome_id") as ArrayList<BetPrediction>
        }
    }

    // Method added to fill prediction details.

    fun fillTopPredictionView(indicatorFutureResponse: IndicatorFutureResponse) {
        // Concatenating onto "" turns any null field into the literal text "null". For example, a
        // null Value_number shows "null".
        binding.apply {
            tvTitleIndicators.text = indicatorFutureResponse.Value_title
            tvBetValueDescription.text =
                "" + indicatorFutureResponse.Value_subtitle + " " + indicatorFutureResponse.Learn_more2
            tvTitlePredictionExpert.text = indicatorFutureResponse.Expert_title
            tvPredictionExpertDescription.text =
                "" + indicatorFutureResponse.Expert_subtitle + " " + indicatorFutureResponse.learnmore
            viewUnlockValueBets.betValueNumber.text = "" + indicatorFutureResponse.Value_number
            viewUnlockValueBets.tvBetValueTitle.text = "" + indicatorFutureResponse.Value_Intro
            viewUnlockValueBets.tvUnlockValuebetDescription.text =
                "" + indicatorFutureResponse.Value_subtitle + " " + indicatorFutureResponse.Learn_more2
            viewUnlockValueBets.btnUnlockBetValue.text = "" + indicatorFutureResponse.CTA_CLASSIC

            // The safe calls give null text when title_array is missing, which leaves these labels
            // empty. The value header uses column3 and the expert header uses column4.
            itemValueBetTitle.tvOutTitle.text = indicatorFutureResponse.title_array?.column1
            itemValueBetTitle.tvValueTitle.text = indicatorFutureResponse.title_array?.column2
            itemValueBetTitle.tvSignauxTitle.text = indicatorFutureResponse.title_array?.column3

            itemExpertPredictionTitle.tvOut.text = indicatorFutureResponse.title_array?.column1
            itemExpertPredictionTitle.tvValue.text = indicatorFutureResponse.title_array?.column2
            itemExpertPredictionTitle.tvExpert.text = indicatorFutureResponse.title_array?.column4
        }

        // Runs before fillBlocPrediction. When there are no market bets, displayNoValueBet(true)
        // later shows tvBetValueDescription again, even for a pro response.
        if (indicatorFutureResponse.ispro == true) {
            binding.btnInfoIndicators.gone()
            binding.tvBetValueDescription.gone()
        } else {
            binding.btnInfoIndicators.gone()
            binding.tvBetValueDescription.show()
        }

        // Method add click listener to open about indicators detail.

        binding.btnInfoIndicators.setOnClickListener {
            // Each click builds a new dialog whose only argument is the value-services title from
            // resources, shown under the tag "service".
            val aboutDialog: AdvancedServicesDetailed = AdvancedServicesDetailed()
            val args = Bundle()
            args.putString("title_service", resources.getString(R.string.value_services))
            aboutDialog.arguments = args
            aboutDialog.show(
                (context as AppCompatActivity).supportFragmentManager, "service"
            )
        }

        // Filters the value bets; the result is not used.

        indicatorFutureResponse.bets?.filter { it?.is_market == true }

        // Method used to set prediction.

        fillBlocPrediction(indicatorFutureResponse)
        // Learn_more2.toString() yields "null" when the field is null, so the link text is then
        // "null".
        binding.tvBetValueDescription.makeLinks(Pair(indicatorFutureResponse.Learn_more2.toString(),
            OnClickListener {
                val aboutDialog: AdvancedServicesDetailed = AdvancedServicesDetailed()
                val args = Bundle()
                args.putString("title_service", resources.getString(R.string.value_services))
                aboutDialog.arguments = args
                aboutDialog.show(
                    (context as AppCompatActivity).supportFragmentManager, "service"
                )
            }))
        binding.viewUnlockValueBets.tvUnlockValuebetDescription.makeLinks(Pair(indicatorFutureResponse.Learn_more2.toString(),
            OnClickListener {
                val aboutDialog: AdvancedServicesDetailed = AdvancedServicesDetailed()
                val args = Bundle()
                args.putString("title_service", resources.getString(R.string.value_services))
                aboutDialog.arguments = args
                aboutDialog.show(
                    (context as AppCompatActivity).supportFragmentManager, "service"
                )
            }))

        // The expert dialog gets the expert, report and ranking texts, plus show_prediction_match
        // set to true.
        binding.tvPredictionExpertDescription.makeLinks(Pair(indicatorFutureResponse.learnmore.toString(),
            OnClickListener {
                val aboutDialog: DialogAboutPrediction = DialogAboutPrediction()
                val args = Bundle()
                args.putString("expert_legend", indicatorFutureResponse.Expert_legend)
                args.putString("value_legend", indicatorFutureResponse.Report_legend)
                args.putString("title_ranking", indicatorFutureResponse.see_the_ranking)
                args.putBoolean("show_prediction_match", true)
                aboutDialog.arguments = args
                aboutDialog.show(
                    (context as AppCompatActivity).supportFragmentManager, "bottomSheetFragment"
                )

            }))
        // Same argument set as the expert link, plus U_legend taken from Value_legend.
        binding.tvBetValueDescription.makeLinks(Pair(indicatorFutureResponse.Learn_more2.toString(),
            OnClickListener {
                val aboutDialog: DialogAboutPrediction = DialogAboutPrediction()
                val args = Bundle()
                args.putString("expert_legend", indicatorFutureResponse.Expert_legend)
                args.putString("value_legend", indicatorFutureResponse.Report_legend)
                args.putString("title_ranking", indicatorFutureResponse.see_the_ranking)
                args.putString("U_legend", indicatorFutureResponse.Value_legend)
                args.putBoolean("show_prediction_match", true)
                aboutDialog.arguments = args

                aboutDialog.show(
                    (context as AppCompatActivity).supportFragmentManager, "bottomSheetFragment"
                )
            }))
        // A null lastupdate_timestamp makes the whole let chain null, so the label ends in ":
        // null". Otherwise the timestamp is converted to Long and formatted by
        // Commun.timestampToDate.
        binding.tvLastUpdate.text =
            "" + indicatorFutureResponse.lastupdate_text + ": " + indicatorFutureResponse.lastupdate_timestamp?.toLong()
                ?.let { context?.let { it1 -> Commun(it1).timestampToDate(it) } }

        if (indicatorFutureResponse.bets != null) {
            for (prediction in indicatorFutureResponse.bets!!.iterator()) {
                if (prediction != null) {
                    if (prediction.blur == true) {
                        listOutcomeNotBlurred.contains(prediction)
                    }
                }
            }
        }
    }

    /**
     * Calling with no argument resets the stored response to null. The value is used only when
     * adapters are next built, so it has no effect on lists already shown.
     */
    fun setBonusUrl(response: IndicatorBonusResponse? = null) {
        indicatorBonusResponse = response
    }

    private fun fillBlocPrediction(indicatorFuture: IndicatorFutureResponse) {
        // Null and empty bets are handled the same way: the view is shown with both placeholders.
        // The expert placeholder's text is the server's no_bets_available string.
        if (indicatorFuture.bets.isNullOrEmpty()) {
            this.show()
            displayNoValueBet(true)
            displayNoExpertPrediction(true, indicatorFuture.no_bets_available)

        } else {
            // The null check runs inside the filter before filterNotNull drops nulls. A bet
            // flagged both is_market and is_expert appears in both lists. For example, bets
            // [market, expert, market+expert, null] give 2 value signals and 2 expert signals.
            val listSignalValue = indicatorFuture.bets!!.filter { it?.is_market == true }.filterNotNull()
            val listSignalExpert = indicatorFuture.bets!!.filter { it?.is_expert == true }.filterNotNull()
            // Each section is decided on its own. Market bets with no expert bets show the value
            // list next to the expert placeholder.
            if (listSignalValue.isEmpty()) {
                displayNoValueBet(true)
            } else {
                displayNoValueBet(false)
                if (listSignalValue.size > BETVALUETOSHOW) {
                    binding.tvSeeMoreBetValue.show()
                } else {
                    binding.tvSeeMoreBetValue.gone()
                }
            }
            if (listSignalExpert.isEmpty()) {
                displayNoExpertPrediction(true, indicatorFuture.no_bets_available)
            } else {
                displayNoExpertPrediction(false, indicatorFuture.no_bets_available)
                if (listSignalExpert.size > BETVALUETOSHOW) {
                    binding.tvSeeMoreExpertPrediction.show()
                } else {
                    binding.tvSeeMoreExpertPrediction.gone()
                }
            }
            this.show()
            // Both adapters take the same response, row limit, outcome list and bonus link. They
            // differ in the list passed and in the ninth positional argument, which is false here
            // and true for the expert adapter.
            val adapterValueBets = PredictionIndicatorAdapterV2(context,
                listSignalValue,
                indicatorFuture,
                false,
                BETVALUETOSHOW,
                false,
                listOutcomeNotBlurred,
                false,
                false,
                bonusLinkto = indicatorBonusResponse?.linkto)

            val adapterExpertBets = PredictionIndicatorAdapterV2(context,
                listSignalExpert,
                indicatorFuture,
                false,
                BETVALUETOSHOW,
                false,
                listOutcomeNotBlurred,
                false,
                true,
                bonusLinkto = indicatorBonusResponse?.linkto)
            // A new LayoutManager and adapter are set on every call, so refilling the view
            // replaces the earlier lists rather than adding to them.
            binding.rvFIndicator.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.rvFIndicator.adapter = adapterValueBets
            binding.rvFIndicator.hasFixedSize()


            binding.rvExpertPrediction.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.rvExpertPrediction.adapter = adapterExpertBets
            binding.rvExpertPrediction.hasFixedSize()
        }
    }

    /**
     * With show false the placeholder is hidden and the header and list are shown; the unlock
     * view keeps whatever visibility it already had.
     */
    private fun displayNoValueBet(show: Boolean) {

        // Besides swapping list and placeholder, the true branch forces the description visible
        // and hides the unlock view. Its placeholder text comes from a string resource, not from
        // the server.
        if (show) {
            binding.tvBetValueDescription.show()
            binding.viewUnlockValueBets.root.gone()

            binding.itemValueBetTitle.root.gone()
            binding.rvFIndicator.gone()
            binding.layoutNoValueBet.root.show()
            binding.layoutNoValueBet.noBetText.text = context.getString(R.string.no_signal_available)
        } else {
            binding.itemValueBetTitle.root.show()
            binding.rvFIndicator.show()
            binding.layoutNoValueBet.root.gone()
        }
    }

    /**
     * Unlike the value section, neither branch touches the description or the unlock view. The
     * placeholder text is whatever the caller passes, and a null error leaves the placeholder
     * label empty.
     */
    private fun displayNoExpertPrediction(show: Boolean, error: String?) {

        if (show) {
            binding.itemExpertPredictionTitle.root.gone()
            binding.rvExpertPrediction.gone()
            binding.layoutNoExpertPrediction.root.show()
            binding.layoutNoExpertPrediction.noBetText.text = error
        } else {
            binding.itemExpertPredictionTitle.root.show()
            binding.rvExpertPrediction.show()
            binding.layoutNoExpertPrediction.root.gone()
        }

    }


}
