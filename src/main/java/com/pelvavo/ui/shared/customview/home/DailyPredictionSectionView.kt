/*
 * A home-screen section that shows today's prediction count, a short preview list of picks and an
 * optional upsell block. The properties pro, proPlacement and isUserPro each re-run one visibility
 * check when set, so the order they are assigned in does not change the result. Taps on the
 * container or the "see all" text go to onSectionClickListener. Preview rows report eventId and
 * sportId through the private adapter to onItemClickListener, and the upsell block opens
 * PaymentActivity with the placement.
 */
package com.pelvavo.ui.shared.customview.home

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.dashboard.GameDetails
import com.pelvavo.databinding.ItemDailyPredictionSectionBinding
import com.pelvavo.databinding.ViewDailyPredictionSectionBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.payment.PaymentActivity

class DailyPredictionSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout. It is declared first so every setter that touches it finds it ready.
     */
    private val binding: ViewDailyPredictionSectionBinding =
        ViewDailyPredictionSectionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Attached to the RecyclerView in init. It is held here so setPreviewItems can hand it new
     * rows later.
     */
    private val previewAdapter = DailyPredictionPreviewAdapter()
    
    /**
     * Only a non-empty value counts toward showing the upsell block.
     */
    var pro: String? = null
        set(value) {
            Log.e("DailyPredictionSectionView", "Setting pro: $value (old: $field)")
            field = value
            updateProSectionVisibility()
        }
    
    var proPlacement: String? = null
        set(value) {
            Log.e("DailyPredictionSectionView", "Setting proPlacement: $value (old: $field)")
            field = value
            updateProSectionVisibility()
        }
    
    /**
     * When true, the upsell block stays hidden whatever pro and proPlacement hold.
     */
    var isUserPro: Boolean = false
        set(value) {
            field = value
            updateProSectionVisibility()
        }
    
    var onSectionClickListener: (() -> Unit)? = null
    /**
     * Receives eventId then sportId, with empty strings when the row's GameDetails lacks them.
     */
    var onItemClickListener: ((String, String) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding.root.visibility = View.VISIBLE // Ensure root container is visible

        // The container and the "see all" text share one callback. Nothing happens while it is
        // null.
        binding.root.setOnClickListener {
            onSectionClickListener?.invoke()
        }

        binding.tvSeeAllPronostics.setOnClickListener {
            onSectionClickListener?.invoke()
        }

        // Does nothing when proPlacement is null. The intent also isn't started when the context
        // is not an AppCompatActivity instance.
        binding.proSection.setOnClickListener {
            proPlacement?.let { placement ->
                val intent = Intent(context, PaymentActivity::class.java).apply {
                    putExtra("ply_paywall", placement)
                }
                (context as? AppCompatActivity)?.startActivity(intent)
            }
        }

        // Configure preview list
        binding.rvDailyPreview.layoutManager = LinearLayoutManager(context)
        binding.rvDailyPreview.adapter = previewAdapter
        // Turned off so the list does not take nested scroll events itself, leaving scrolling to
        // the enclosing container.
        binding.rvDailyPreview.isNestedScrollingEnabled = false
        // The view's listener is read at click time, so a listener assigned after construction
        // still receives row taps.
        previewAdapter.onItemClickListener = { eventId: String, sportId: String ->
            onItemClickListener?.invoke(eventId, sportId)
        }
        // With the default values (false, null, null), shouldShow is false, so the upsell block
        // starts hidden.
        updateProSectionVisibility()
    }
    
    private fun updateProSectionVisibility() {
        // All three conditions must hold. For example, isUserPro false, pro "x" and proPlacement
        // "" still hides the block.
        val shouldShow = !isUserPro && !pro.isNullOrEmpty() && !proPlacement.isNullOrEmpty()
        Log.e("DailyPredictionSectionView", "updateProSectionVisibility - isUserPro: $isUserPro, pro: $pro, proPlacement: $proPlacement, shouldShow: $shouldShow")
        binding.proSection.visibility = if (shouldShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Updates the daily prediction section content
     * @param matchToday Number of matches available today (displays "0" if null or negative)
     */
    fun updateContent(matchToday: Int?) {
        // The stored flag defaults to false, so a missing key hides the whole section.
        val displayDailytips: Boolean = Hawk.get("display_dailytips", false)
        if (displayDailytips) {
            // A null or negative count becomes 0: null gives 0, -3 gives 0 and 5 stays 5. At 0
            // only the "see all" text is hidden; the section itself still shows.
            val displayCount = (matchToday ?: 0).coerceAtLeast(0)
            binding.tvSeeAllPronostics.text = context.getString(R.string.voir_les_pronostics, displayCount)
            binding.tvSeeAllPronostics.visibility = if (displayCount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            show()
        } else {
            gone()
        }
    }

    /**
     * Same logic as the other overload, but the caller supplies the flag instead of reading it
     * from Hawk.
     */
    fun updateContent(matchToday: Int?, displayDailytips: Boolean) {
        if (displayDailytips) {
            val displayCount = (matchToday ?: 0).coerceAtLeast(0)
            binding.tvSeeAllPronostics.text = context.getString(R.string.voir_les_pronostics, displayCount)
            binding.tvSeeAllPronostics.visibility = if (displayCount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            show()
        } else {
            gone()
        }
    }

    /**
     * Replaces the whole list. An empty list hides only the RecyclerView, not the section.
     */
    fun setPreviewItems(items: List<PreviewItem>) {
        Log.e("PREVIEW ","Items"+items.size)
        previewAdapter.submitList(items)
        binding.rvDailyPreview.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Rows without gameDetails are shown but ignore taps.
     */
    data class PreviewItem(
        val matchName: String,
        val predictionDesc: String,
        val odds: String,
        val gameDetails: GameDetails? = null
    )

    private class DailyPredictionPreviewAdapter : RecyclerView.Adapter<DailyPredictionPreviewAdapter.Holder>() {
        var onItemClickListener: ((String, String) -> Unit)? = null
        private var items: List<PreviewItem> = emptyList()

        /**
         * Every row is rebound on each submit, since no diffing is done.
         */
        fun submitList(list: List<PreviewItem>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemDailyPredictionSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.tvMatchName.text = item.matchName
            
            // Format prediction description with font_opensans_semibold after ":"
            val predictionText = item.predictionDesc
            // Only the first colon is used. For "Winner: Home", colonIndex is 6 and the span
            // covers indexes 7 to 12, the text " Home", including its leading space. A trailing
            // colon, as in "Tip:", fails the length check and shows as plain text.
            val colonIndex = predictionText.indexOf(":")
            if (colonIndex >= 0 && colonIndex < predictionText.length - 1) {
                val spannable = SpannableString(predictionText)
                val typeface = ResourcesCompat.getFont(holder.binding.root.context, R.font.font_opensans_semibold)
                // If the font can't be loaded, the unstyled SpannableString is still shown.
                if (typeface != null) {
                    // Apply font to text after ":" using ClickableSpan
                    spannable.setSpan(
                        object : ClickableSpan() {
                            // The super call applies the link colour and underline, and the
                            // underline is then switched off. The styled text therefore keeps the
                            // link colour along with the semibold typeface.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.typeface = typeface
                                ds.isUnderlineText = false
                            }
                            
                            // The span exists only for its drawing. A tap here does nothing of its
                            // own.
                            override fun onClick(widget: View) {
                                // No click action needed
                            }
                        },
                        colonIndex + 1,
                        predictionText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                holder.binding.tvPredictionDesc.text = spannable
            } else {
                // If no colon found, display as plain text
                holder.binding.tvPredictionDesc.text = predictionText
            }
            
            holder.binding.tvOdds.text = item.odds
            
            // Set click listener to redirect to game details
            holder.binding.root.setOnClickListener {
                // A row with no gameDetails ignores the tap. Null ids are passed as empty strings.
                item.gameDetails?.let { gameDetails ->
                    onItemClickListener?.invoke(gameDetails.eventid ?: "", gameDetails.sport_id ?: "")
                }
            }
        }

        override fun getItemCount(): Int = items.size

        /**
         * Keeps the item binding so onBindViewHolder can reach the row's views directly.
         */
        class Holder(val binding: ItemDailyPredictionSectionBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
