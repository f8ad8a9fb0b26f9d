/*
 * Feeds a RecyclerView with bet predictions from a list. The isExpert flag makes every row either
 * a market value-bet row or an expert-prediction row. getItemCount trims the list to nbItem unless
 * showAll is set, and onBindViewHolder passes each prediction, along with the column3 title key,
 * to the matching holder. Both row holders do the same work: they style the part of the
 * description after the first colon, mask blurred market bets that are not yet unlocked, convert
 * odds to the stored "odd" format, and open detail dialogs on tap. Unlocked outcomes are shared
 * through listOutcomeNotBlurred, which the holders append to and persist with Hawk.
 */
package com.pelvavo.ui.features.matchbet.indicator.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.indicator.BetPrediction
import com.pelvavo.data.net.response.indicator.IndicatorFutureResponse
import com.pelvavo.databinding.ItemExpertPredictionBinding
import com.pelvavo.databinding.ItemExpertPredictionTitleBinding
import com.pelvavo.databinding.ItemValueBetBinding
import com.pelvavo.databinding.ItemValueBetTitleBinding
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.replaceCharachters
import com.pelvavo.ui.extension.setFontWithColor
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.home.bet.DetailedTipstersDialogFragment
import com.pelvavo.ui.features.matchbet.indicator.detailed.BottomSheetWebViewDialogFragment

/**
 * Of the constructor arguments, only listOutcomeNotBlurred is changed by the adapter, through add,
 * so the caller's list sees every addition. The click handlers cast context to AppCompatActivity
 * or Activity, so it must be an activity context; an application context would throw
 * ClassCastException on the first tap.
 */
class PredictionIndicatorAdapterV2(
    val context: Context,
    val betPredictionList: List<BetPrediction>,
    val indicatorFuture: IndicatorFutureResponse,
    var showAll: Boolean,
    var nbItem: Int,
    var rewardAdFinished :Boolean?,
    var listOutcomeNotBlurred : ArrayList<BetPrediction>?,
    val isBetBlurred : Boolean?,
    val isExpert: Boolean = false,
    var switcherHideTipster: Boolean? = false,
    val bonusLinkto: String? = "",
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Read from Hawk once, when the adapter is built, so a later change to the stored preference
     * only applies to a newly created adapter. "frac" selects fractional odds and "am" American
     * odds; null or any other value keeps the raw decimal string.
     */
    val oddType: String? = Hawk.get("odd")

    /**
     * Each layout's root layoutTransition, where the layout defines one, stops animating its
     * parent hierarchy, so size changes inside a row do not animate the RecyclerView itself. Any
     * type outside 0 to 3 falls back to a value-bet row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // 0: value bet title, 1: value bet, 2: expert title, 3: expert prediction
        when (viewType) {
            0 -> {
                val binding =
                    ItemValueBetTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                return ValueBetTitleViewHolder(binding)
            }
            1 -> {
                val binding =
                    ItemValueBetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                return ValueBetViewHolder(binding)
            }
            2 -> {
                val binding =
                    ItemExpertPredictionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                return ExpertPredictionTitleViewHolder(binding)
            }
            3 -> {
                val binding =
                    ItemExpertPredictionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                return ExpertPredictionViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemValueBetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                return ValueBetViewHolder(binding)
            }
        }
    }

    /**
     * With a 10-item list and nbItem 3, this returns 3 while showAll is false and 10 once showAll
     * is true. An nbItem of 12 also returns 10, so positions never pass the end of
     * betPredictionList.
     */
    override fun getItemCount(): Int {
        return when {
            betPredictionList.isEmpty() -> {
                0
            }
            showAll || nbItem >= betPredictionList.size -> {
                betPredictionList.size
            }
            else -> {
                nbItem
            }
        }
    }

    /**
     * Every position gets the same type: 3, an expert row, when isExpert is set, otherwise 1, a
     * value-bet row.
     */
    override fun getItemViewType(position: Int): Int{
        return if(isExpert)3 else 1
    }

    /**
     * Title holders have nothing to fill in. Row holders take the prediction at the same index,
     * which getItemCount keeps in range. If title_array or its column3 is null, bindView is not
     * called at all for that row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ValueBetTitleViewHolder -> {
                holder.bind()

            }
            is ExpertPredictionTitleViewHolder -> {
                holder.bind()

            }
            is ValueBetViewHolder -> {
                val bet : BetPrediction? = betPredictionList[position]
                if(bet != null){
                    indicatorFuture.title_array?.column3?.let { holder.bindView(bet, it) }

                }
            }
            is ExpertPredictionViewHolder -> {
                val bet : BetPrediction? = betPredictionList[position]
                if(bet != null){
                    indicatorFuture.title_array?.column3?.let { holder.bindView(bet, it) }

                }
            }
        }
    }



    /**
     * Shows one market prediction: its description, signal strength, odds, and a button that opens
     * more detail.
     */
    inner class ValueBetViewHolder(val binding: ItemValueBetBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The description is written in up to three passes, where each later pass overwrites the
         * text: first plain styling, then styling again for reported bets, then the masked form
         * for blurred bets. After that come the signal, the unlock bookkeeping, the click handler
         * and the odds.
         */
        fun bindView(bet: BetPrediction, predictionKey: String) {

            if(bet.description != null && bet.description.contains(":")){
                // descSub runs from the first colon to the end. For "Winner: Home", indexOf gives
                // 6 and descSub is ": Home", so setFontWithColor receives length 6.
                val descSub = bet.description.subSequence(bet.description.indexOf(":"), bet.description.length)
                // If the font cannot be loaded, getFont returns null, let yields null and the text
                // view ends up empty.
                binding.tvBetDesc.text = ResourcesCompat.getFont(context,R.font.font_opensans_semibold)?.let {
                    bet.description.setFontWithColor(
                        ":",
                        descSub.length,
                        it,
                        ContextCompat.getColor(
                            context,
                            R.color.blue_primary
                        )
                    )
                }
            }else{
                // The string template turns a null description into the literal text null.
                binding.tvBetDesc.text = "${bet.description}"
            }

            // For reported bets, the same colon-based styling is computed again and passed through
            // TextUtils.concat, replacing the text set just above.
            if(bet.is_report == true){
                if(bet.description != null && bet.description.contains(":")){
                    val descSub = bet.description.subSequence(bet.description.indexOf(":"), bet.description.length)
                    binding.tvBetDesc.text = TextUtils.concat(
                        ResourcesCompat.getFont(context,R.font.font_opensans_semibold)?.let {
                            bet.description.setFontWithColor(
                                ":",descSub.length,
                                it,
                                ContextCompat.getColor(
                                    context,
                                    R.color.blue_primary
                                )
                            )
                        }
                    )
                }else{
                    binding.tvBetDesc.text = "${bet.description}"
                }
            }
            // The signal is only set when puissance is present. Otherwise the signal is
            // hidden.
            if (bet.puissance != null){
                binding.signal.show()
                binding.signal.signal = bet.puissance
            }else{
                binding.signal.gone()
            }

            // Masking needs all three flags: blurring is on, the bet is a market bet, and it is
            // not an expert bet. It also needs a non-null unlocked list that does not contain this
            // bet, where contains relies on BetPrediction equality, and a reward ad that has not
            // finished.
            if(isBetBlurred == true && bet.is_market == true && bet.is_expert == false){
                if(listOutcomeNotBlurred != null){
                    if(!listOutcomeNotBlurred!!.contains(bet)){
                        if(rewardAdFinished != true) {
                            val descSub = bet.description?.let { it.replaceCharachters("X",":") }
                            // The masked text is the result of replaceCharachters on the
                            // description followed by the column3 key in parentheses. For a key
                            // "Tip", it ends in "(Tip)".
                            val descriptionBlurred ="$descSub($predictionKey)"

                            // The colon check runs on the combined string, so a colon in the key
                            // also triggers the styled tail. The tail length is counted from the
                            // first colon of the combined string.
                            if(descriptionBlurred.contains(":")) {
                                val descSubSub = descriptionBlurred.subSequence(descriptionBlurred.indexOf(":"), descriptionBlurred.length)
                                binding.tvBetDesc.text = ResourcesCompat.getFont(context, R.font.font_opensans_semibold)?.let {
                                    descriptionBlurred.setFontWithColor(
                                        ":", descSubSub.length,
                                        it,
                                        ContextCompat.getColor(context, R.color.blue_primary)
                                    )
                                }
                            }else{
                                binding.tvBetDesc.text = "${descriptionBlurred}"
                            }
                        }
                    }
                }
            }

            // After the reward ad, every bound bet is appended to the shared list, and the whole
            // list is stored under "cached_outcome_id". This runs on each bind, including rebinds
            // of recycled rows.
            if(rewardAdFinished == true){
                if(listOutcomeNotBlurred != null)listOutcomeNotBlurred!!.add(bet)
                Hawk.put("cached_outcome_id",listOutcomeNotBlurred)
            }

            // The tap tries three targets in order. A non-empty oddvariation link opens a web
            // bottom sheet. Otherwise, a non-empty experts list opens the tipster dialog. Failing
            // both, a non-empty bonusLinkto is opened with ACTION_VIEW. When none applies, the tap
            // only logs the event.
            binding.btnSee.setOnClickListener {
                // The analytics event is logged before any branch, so every tap is counted, even
                // one that opens nothing.
                PelvaVoApplication.application.amplitudeLogEvent("market_prediction_trend")
                if (bet.oddvariation!=null && bet.oddvariation!!.isNotEmpty()) {
                    val bottomSheetFragment = BottomSheetWebViewDialogFragment()
                    val bundle = Bundle()
                    bundle.apply {
                        // The bottom sheet receives the URL under the argument key "link".
                        putString("link", bet.oddvariation)
                    }
                    bottomSheetFragment.arguments = bundle
                    // This cast needs an AppCompatActivity context; the fragment is shown under
                    // the tag "menu".
                    bottomSheetFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "menu"
                    )
                } else if (!bet.experts.isNullOrEmpty()) {
                    val dialogFragment = DetailedTipstersDialogFragment()
                    val bundle = Bundle()
                    bundle.run {
                        // The dialog receives the description, odds and tipster list of this bet,
                        // plus the expert and view_expert objects of the shared
                        // IndicatorFutureResponse.
                        putString("prediction_description", bet.description)
                        putString("prediction_odd", bet.odds)
                        putParcelableArrayList("tipster_prediction", bet.experts)
                        putParcelable("prediction_expert", indicatorFuture.expert)
                        putParcelable("prediction_title", indicatorFuture.view_expert)
                    }
                    dialogFragment.arguments = bundle
                    dialogFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "bottomSheetFragment"
                    )
                } else if (!bonusLinkto.isNullOrEmpty())
                    (context as Activity).startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(bonusLinkto.toString()))
                    )
            }

            var odd = bet.odds

            if(odd != null)
                if(oddType == "frac")
                    odd = odd.toDouble().convertDecimalToFraction()
                else if(oddType == "am"){
                    odd = odd.toDouble().convertDecimalToAmerican()
                }

            // A null odds value clears the odds text.
            binding.tvValueBet.text =  odd

        }

    }

    /**
     * The title row layout is fully static, so bind sets nothing.
     */
    inner class ValueBetTitleViewHolder(val binding: ItemValueBetTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind() {
        }

    }

    /**
     * Shows one expert prediction: its description, top-bettor progress, odds, tipster avatars,
     * and entry points into the tipster dialog.
     */
    inner class ExpertPredictionViewHolder(val binding: ItemExpertPredictionBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * This follows the value-bet row, with these differences. Reported bets are restyled only
         * when the description has a colon. The masked tail uses grey_05. The odds text gets a
         * "Cote" prefix and a view-dependent colour. Both the button and the odds text open the
         * tipster dialog.
         */
        fun bindView(bet: BetPrediction, predictionKey: String) {


            if(bet.description != null && bet.description.contains(":")){
                // The same colon split as the value-bet row: the styled tail covers the first
                // colon and everything after it.
                val descSub = bet.description.subSequence(bet.description.indexOf(":"), bet.description.length)
                binding.tvOutExpert.text = ResourcesCompat.getFont(context,R.font.font_opensans_semibold)?.let {
                    bet.description.setFontWithColor(
                        ":",
                        descSub.length,
                        it,
                        ContextCompat.getColor(
                            context,
                            R.color.blue_primary
                        )
                    )
                }
            }else{
                binding.tvOutExpert.text = "${bet.description}"
            }

            if(bet.is_report == true){
                val descReport = context.getString(R.string.top_prediction)
                if(bet.description != null && bet.description.contains(":")){
                    // Only descriptions that contain a colon are rewritten for reported bets;
                    // others keep the text from the first pass.
                    val descSub = bet.description.subSequence(bet.description.indexOf(":"), bet.description.length)
                    binding.tvOutExpert.text = TextUtils.concat(
                        ResourcesCompat.getFont(context,R.font.font_opensans_semibold)?.let {
                            bet.description.setFontWithColor(
                                ":", descSub.length,
                                it,
                                ContextCompat.getColor(
                                    context,
                                    R.color.blue_primary
                                )
                            )
                        }
                    )
                }
            }


            // The progress view is updated only when per_top_bettors is present, and hidden
            // otherwise.
            if(bet.per_top_bettors != null) {
                binding.recomendedBet.show()
                binding.recomendedBet.updateProgressView(bet.nb_topbettors, bet.per_top_bettors)
            } else {
                binding.recomendedBet.gone()
            }

            // This is the same unlock test and masked text as the value-bet row. Only the tail
            // colour differs: grey_05 instead of blue_primary.
            if(isBetBlurred == true && bet.is_market == true && bet.is_expert == false){
                if(listOutcomeNotBlurred != null){
                    if(!listOutcomeNotBlurred!!.contains(bet)){
                        if(rewardAdFinished != true) {
                            val descSub = bet.description?.let { it.replaceCharachters("X",":") }
                            val descriptionBlurred ="$descSub($predictionKey)"
                            if(descriptionBlurred.contains(":")) {
                                val descSubSub = descriptionBlurred.subSequence(descriptionBlurred.indexOf(":"), descriptionBlurred.length)
                                binding.tvOutExpert.text = ResourcesCompat.getFont(context, R.font.font_opensans_semibold)?.let {
                                    descriptionBlurred.setFontWithColor(
                                        ":", descSubSub.length,
                                        it,
                                        ContextCompat.getColor(context, R.color.grey_05)
                                    )
                                }
                            }else{
                                binding.tvOutExpert.text = "${descriptionBlurred}"
                            }
                        }
                    }
                }
            }

            // As in the value-bet row, each bind after the reward ad appends this bet and saves
            // the full list under "cached_outcome_id".
            if(rewardAdFinished == true){
                if(listOutcomeNotBlurred != null)listOutcomeNotBlurred!!.add(bet)
                Hawk.put("cached_outcome_id",listOutcomeNotBlurred)
            }


            // The button is visible only when there are tipsters to show, which matches the check
            // inside its click handler.
            if(bet.experts.isNullOrEmpty()){
                binding.btnSee.gone()
            }else{
                binding.btnSee.show()
            }


            // No analytics event is logged here. The dialog opens only when experts is non-empty,
            // and uses the same arguments as the value-bet row.
            binding.btnSee.setOnClickListener {
                if (bet.experts.isNullOrEmpty().not()) {
                    val dialogFragment = DetailedTipstersDialogFragment()
                    val bundle = Bundle()
                    bundle.run {
                        putString("prediction_description", bet.description)
                        putString("prediction_odd", bet.odds)
                        putParcelableArrayList("tipster_prediction", bet.experts)
                        putParcelable("prediction_expert", indicatorFuture.expert)
                        putParcelable("prediction_title", indicatorFuture.view_expert)

                    }
                    dialogFragment.arguments = bundle
                    dialogFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "bottomSheetFragment"
                    )
                }
            }

            // Tapping the odds text opens the same tipster dialog as the button, under the same
            // conditions.
            binding.tvCoteValue.setOnClickListener {
                if (bet.experts.isNullOrEmpty().not()) {
                    val dialogFragment = DetailedTipstersDialogFragment()
                    val bundle = Bundle()
                    bundle.run {
                        putString("prediction_description", bet.description)
                        putString("prediction_odd", bet.odds)
                        putParcelableArrayList("tipster_prediction", bet.experts)
                        putParcelable("prediction_expert", indicatorFuture.expert)
                        putParcelable("prediction_title", indicatorFuture.view_expert)
                    }
                    dialogFragment.arguments = bundle
                    dialogFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "bottomSheetFragment"
                    )
                }
            }

            // The same conversion as the value-bet row: "frac" and "am" require odds that parse as
            // a Double.
            var odd = bet.odds

            if(odd != null)
                if(oddType == "frac")
                    odd = odd.toDouble().convertDecimalToFraction()
                else if(oddType == "am"){
                    odd = odd.toDouble().convertDecimalToAmerican()
                }

            // The global isPredictionMatchView flag decides the odds colour for every row at bind
            // time: gunmetal when it is set, blue_primary otherwise.
            val colorOdds = if(PelvaVoApplication.isPredictionMatchView)ContextCompat.getColor(context, R.color.gunmetal) else ContextCompat.getColor(context, R.color.blue_primary)

            // The "Cote" prefix is a fixed literal, not a string resource, and is followed
            // directly by the possibly converted odds.
            binding.tvCoteValue.text = "Cote $odd"

            binding.tvCoteValue.setTextColor(colorOdds)


            // Up to three avatars are shown. Beyond three, the rest become a count; with 5
            // experts, setNbUsers receives 2. Each smaller size hides the unused slots. A null or
            // empty list hides the view.
            if(bet.experts.isNullOrEmpty()) {
                binding.profilsPicturePeopleView.gone()
            } else {
                binding.profilsPicturePeopleView.show()
            }
            // The size checks run from largest to smallest, so exactly one branch runs for any
            // non-empty list. With exactly three experts, all three avatars are set and
            // hideLastImage is called instead of setting nbUsers.
            if(bet.experts != null) {
                if(bet.experts.size > 3) {
                    val url1 = bet.experts[0]?.avatar
                    val url2 = bet.experts[1]?.avatar
                    val url3 = bet.experts[2]?.avatar
                    binding.profilsPicturePeopleView.setFirstImageProfil(url1)
                    binding.profilsPicturePeopleView.setSecondImageProfil(url2)
                    binding.profilsPicturePeopleView.setThirdImageProfil(url3)
                    binding.profilsPicturePeopleView.nbUsers = bet.experts.size - 3
                }else if(bet.experts.size > 2) {
                    val url1 = bet.experts[0]?.avatar
                    val url2 = bet.experts[1]?.avatar
                    val url3 = bet.experts[2]?.avatar
                    binding.profilsPicturePeopleView.hideLastImage()
                    binding.profilsPicturePeopleView.setFirstImageProfil(url1)
                    binding.profilsPicturePeopleView.setSecondImageProfil(url2)
                    binding.profilsPicturePeopleView.setThirdImageProfil(url3)
                }else if(bet.experts.size > 1) {
                    // With two experts, the third and last slots are hidden before the first two
                    // avatars are set.
                    val url1 = bet.experts[0]?.avatar
                    val url2 = bet.experts[1]?.avatar
                    binding.profilsPicturePeopleView.hideThirdImage()
                    binding.profilsPicturePeopleView.hideLastImage()
                    binding.profilsPicturePeopleView.setFirstImageProfil(url1)
                    binding.profilsPicturePeopleView.setSecondImageProfil(url2)
                } else if(bet.experts.size > 0){
                    // With one expert, every slot except the first is hidden.
                    val url1 = bet.experts[0]?.avatar
                    binding.profilsPicturePeopleView.hideSecondImage()
                    binding.profilsPicturePeopleView.hideThirdImage()
                    binding.profilsPicturePeopleView.hideLastImage()
                    binding.profilsPicturePeopleView.setFirstImageProfil(url1)
                }
            }

        }

    }

    /**
     * The expert title layout is fully static, so bind sets nothing.
     */
    inner class ExpertPredictionTitleViewHolder(val binding: ItemExpertPredictionTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind() {}

    }
}
