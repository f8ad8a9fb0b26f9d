/*
 * Builds one row of up to three selectable bet outcomes from a TempModel. Each slot has a label
 * view (tv1, tvX, tv2) paired with a rating view (tvFirstRating, tvMultiplicator, tvSecondRatig).
 * All layout work runs once in init: a bet's id decides whether its slot is visible, and its texts
 * are filled in. A long label pushes its rating down with a leading newline, and that newline is
 * then copied to the other ratings so the three stay aligned. Taps on a rating pass that slot's
 * Bet to listener, and selectedOutcomes colours the slot chosen by isSelected.
 */
package com.pelvavo.ui.shared.customview.bet

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelvavo.R
import com.pelvavo.data.local.Bet
import com.pelvavo.databinding.ViewItemBetBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.show

// Classe pour la vue personnalisée
class BetItemView @JvmOverloads constructor(val tempModel: TempModel,context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Receives the Bet behind a tapped rating; this view only ever passes the bet, so header keeps
     * its null default.
     */
    interface BetItemViewListener {
        fun onMultiplicatorClicked(bet: Bet, header: String? = null)
    }

    /**
     * Inflated with attach set to true, so the row's child views live directly inside this
     * LinearLayout; every step below reaches them through this binding.
     */
    private val binding = ViewItemBetBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read at tap time rather than in init, so a listener assigned after construction still
     * receives clicks; while it is null, taps do nothing.
     */
    var listener: BetItemViewListener? = null


    init {

        // Afficher ou masquer le multiplicateur (libellé et valeur)

        if (tempModel.thirdBet?.id == null) {
            // Only reached when the third bet has no id. The third-slot views then use hide() when
            // there is no second bet or its outcome is "gs", and gone() for any other second bet.
            if (tempModel.secondeBet?.id == null) {
                binding.tvSecondRatig.hide()
                binding.tv2.hide()
            }else {
                if (tempModel.secondeBet!!.outcome == "gs"){
                    binding.tvSecondRatig.hide()
                    binding.tv2.hide()}else{
                    binding.tvSecondRatig.gone()
                    binding.tv2.gone()
                }
            }
        } else {
            // afficher le multiplicator sinon
            binding.tvSecondRatig.show()
            binding.tv2.show()

            // Label and handicap label are joined with no separator, e.g. "Over" and "2.5" give
            // "Over2.5".
            val value = tempModel.thirdBet!!.label?.trim().toString() + tempModel.thirdBet!!.hcLabel?.trim().toString()
            if (tempModel.thirdBet!!.hcLabel != null) {
                binding.tv2.setText(value)
                // With a handicap label present, the value is required; a null value throws
                // NullPointerException here.
                val betValue = tempModel.thirdBet!!.value!!
                // Above 5 chars (e.g. "Over2.5", length 7), the rating gets a leading newline and
                // the label is centred; at 5 or fewer (e.g. "1X"), both texts stay on one line.
                if (value.length > 5) {
                    binding.tvSecondRatig.setText("\n" + betValue.trim())
                    binding.tv2.setGravity(Gravity.CENTER);
                } else {
                    binding.tvSecondRatig.setText(betValue.trim())
                }
            } else {
                // Without a handicap label, only the trimmed label is measured; if the label is
                // null, neither text is set.
                val labelLength = tempModel.thirdBet!!.label?.trim()?.length
                if (labelLength != null) {
                    if (labelLength > 5) {

                        binding.tv2.setText(tempModel.thirdBet!!.label?.trim().toString())

                        // A null value leaves just "\n", which still triggers the alignment pass
                        // below.
                        binding.tvSecondRatig.setText("\n" + (tempModel.thirdBet!!.value?.trim() ?: ""))
                        binding.tv2.setGravity(Gravity.CENTER);

                    } else {
                        binding.tv2.setText(tempModel.thirdBet!!.label?.trim())

                        binding.tvSecondRatig.setText(tempModel.thirdBet!!.value?.trim())
                    }
                }
            }


        }

        // The second slot follows the same rules: its id decides visibility, and the 5-char test
        // on the joined or plain label decides the leading newline.
        if (tempModel.secondeBet?.id == null) {
            binding.tvMultiplicator.gone()
            binding.tvX.gone() // Masquer si le pari est absent
        } else {
            // afficher le multiplicator sinon
            binding.tvMultiplicator.show()
            binding.tvX.show()
            val value = tempModel.secondeBet!!.label?.trim().toString() + tempModel.secondeBet!!.hcLabel?.trim().toString()
            if (tempModel.secondeBet!!.hcLabel != null) {
                binding.tvX.setText(value)
                val betValue = tempModel.secondeBet!!.value!!
                if (value.length > 5) {
                    binding.tvMultiplicator.setText("\n" + betValue.trim())
                    binding.tvX.setGravity(Gravity.CENTER);
                } else {
                    binding.tvMultiplicator.setText(betValue.trim())
                }
            } else if (tempModel.secondeBet!!.label != null) {
                if (tempModel.secondeBet!!.label?.trim().toString().length > 5) {

                    binding.tvMultiplicator.setText("\n" + (tempModel.secondeBet!!.value?.trim() ?: ""))
                    binding.tvX.setText(tempModel.secondeBet!!.label?.trim().toString())
                    binding.tvX.setGravity(Gravity.CENTER);
                } else {

                    binding.tvMultiplicator.setText(tempModel.secondeBet!!.value?.trim())
                    binding.tvX.setText(tempModel.secondeBet!!.label?.trim().toString())

                }
            }
        }

        // premier pari
        if (tempModel.firstBet?.id == null) {
            // Afficher ou masquer la note prédéfinie (libellé et valeur)
            binding.tvFirstRating.gone()
            binding.tv1.gone() // Masquer si le pari est absent
        } else {
            // afficher le multiplicator sinon
            binding.tvFirstRating.show()
            binding.tv1.show()
            // The first slot repeats the second slot's logic for tv1 and tvFirstRating.
            val value = tempModel.firstBet!!.label?.trim().toString() + tempModel.firstBet!!.hcLabel?.trim().toString()
            if (tempModel.firstBet!!.hcLabel != null) {
                binding.tv1.setText(value)
                val betValue = tempModel.firstBet!!.value!!
                if (value.length > 5) {
                    binding.tvFirstRating.setText("\n" + betValue.trim())
                    binding.tv1.setGravity(Gravity.CENTER);
                } else {
                    binding.tvFirstRating.setText(betValue.trim())
                }
            } else if (tempModel.firstBet!!.label != null) {
                if (tempModel.firstBet!!.label?.trim().toString().length > 5) {

                    binding.tvFirstRating.setText("\n" + (tempModel.firstBet!!.value?.trim() ?: ""))
                    binding.tv1.setText(tempModel.firstBet!!.label?.trim().toString())
                    binding.tv1.setGravity(Gravity.CENTER);

                } else {

                    binding.tvFirstRating.setText(tempModel.firstBet!!.value?.trim())
                    binding.tv1.setText(tempModel.firstBet!!.label?.trim().toString())

                }
            }
        }
        // This alignment pass gives the other two ratings a newline once any rating starts with
        // one, so all three values sit on the same line. For example, tvFirstRating "\n1.85" turns
        // tvMultiplicator "2.10" into "\n2.10". Later checks see text changed by earlier ones, but
        // addSpace skips views that already have a newline, so none gets two.
        if ((binding.tvFirstRating.text.toString().contains("\n"))) {
            // ajouter un space
            addSpace(binding.tvMultiplicator, binding.tvX)
            addSpace(binding.tvSecondRatig, binding.tv2)
        }
        if ((binding.tvMultiplicator.text.toString().contains("\n"))) {
            // ajouter un space
            addSpace(binding.tvFirstRating, binding.tv1)
            addSpace(binding.tvSecondRatig, binding.tv2)

        }
        if ((binding.tvSecondRatig.text.toString().contains("\n"))) {
            // ajouter un space
            addSpace(binding.tvMultiplicator, binding.tvX)
            addSpace(binding.tvFirstRating, binding.tv1)
        }


        // Each rating forwards only its own slot's bet; a null bet or a null listener makes the
        // tap a no-op.
        binding.tvFirstRating.setOnClickListener {

            tempModel.firstBet?.let { it1 -> listener?.onMultiplicatorClicked(it1) }
        }
        binding.tvMultiplicator.setOnClickListener {
            tempModel.secondeBet?.let { it1 -> listener?.onMultiplicatorClicked(it1) }
        }
        binding.tvSecondRatig.setOnClickListener {
            tempModel.thirdBet?.let { it1 -> listener?.onMultiplicatorClicked(it1) }
        }

        // Runs last and changes only colours and backgrounds, so the texts set above are
        // unaffected.
        selectedOutcomes(tempModel)
    }

    /**
     * Prepends one newline to textView unless its text already contains one anywhere, and centres
     * the paired label only in that case.
     */
    fun addSpace(textView: TextView, textView1: TextView) {

        if (!(textView.text.toString().contains("\n"))) {

            textView.text = ("\n" + textView.text)
            textView1.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Resets all three slots to grey backgrounds and text, then highlights the slot whose index
     * equals isSelected: 0 is the first bet, 1 the second (tvMultiplicator/tvX) and 2 the third.
     * Any other value, e.g. -1, leaves every slot grey.
     */
    private fun selectedOutcomes(model: TempModel) {

        with(binding) {
            tvSecondRatig.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_blue_two))
            tvSecondRatig.setBackgroundResource(R.drawable.background_item_bet_corner_grey)
            tv2.setTextColor(ContextCompat.getColor(context, R.color.bluey_grey))
            tvFirstRating.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_blue_two))
            tvFirstRating.setBackgroundResource(R.drawable.background_item_bet_corner_grey)
            tv1.setTextColor(ContextCompat.getColor(context, R.color.bluey_grey))
            tvMultiplicator.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_blue_two))
            tvMultiplicator.setBackgroundResource(R.drawable.background_item_bet_corner_grey)
            tvX.setTextColor(ContextCompat.getColor(context, R.color.bluey_grey))
            when (model.isSelected) {
                0 -> {
                    tvFirstRating.setBackgroundResource(R.drawable.background_item_bet_corner_blue)
                    tvFirstRating.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tv1.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                1 -> {
                    tvMultiplicator.setBackgroundResource(R.drawable.background_item_bet_corner_blue)
                    tvMultiplicator.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tvX.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                2 -> {
                    tvSecondRatig.setBackgroundResource(R.drawable.background_item_bet_corner_blue)
                    tvSecondRatig.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tv2.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }
        }
    }

    /**
     * Compares firstView's right edge with secondView's left edge, both in screen coordinates.
     */
    private fun isViewOverlapping(firstView: View, secondView: View): Boolean {
        val location1 = IntArray(2)
        val location2 = IntArray(2)

        // measure(0, 0) passes an UNSPECIFIED spec, so measuredWidth is the width the view asks
        // for, not its laid-out width.
        firstView.measure(0, 0)
        firstView.getLocationOnScreen(location1)
        secondView.getLocationOnScreen(location2)

        val firstViewRight = location1[0] + firstView.measuredWidth
        val secondViewLeft = location2[0]

        // Touching edges (right == left) count as overlap, but a zero coordinate on either side,
        // as for a view not yet placed, always returns false.
        return firstViewRight >= secondViewLeft && firstViewRight != 0 && secondViewLeft != 0
    }


}
