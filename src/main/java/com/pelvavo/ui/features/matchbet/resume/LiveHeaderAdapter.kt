/*
 * Turns a list of live match events into a RecyclerView of rows placed on the left or the right,
 * each showing a minute, a main label, an optional secondary label and an icon chosen by sport ID
 * and action code. getItemViewType passes the ordinal of each item's liveHeaderType to
 * onCreateViewHolder, which inflates the left layout for ordinal 0 and the right layout for any
 * other ordinal. onBindViewHolder then casts the item to the matching resume type and hands it to
 * that holder's bindView. Both holders apply the same minute rule and, per sport ID, pick a card,
 * arrows or cross icon for known codes, passing all other non-null codes to the shared
 * displayGoalIcon.
 */
package com.pelvavo.ui.features.matchbet.resume

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.data.local.LiveHeader
import com.pelvavo.data.local.MatchLeftLiveResume
import com.pelvavo.data.local.MatchRightLiveResume
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.show

/**
 * context is used only to get a LayoutInflater, and sportID picks the icon set for every row; for
 * a sport ID other than 1, 5, 24, 29 or 80 no branch runs, so neither image view is touched during
 * a bind.
 */
class LiveHeaderAdapter(
    val context: Context,
    val listEvent: List<LiveHeader>,
    val sportID: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onBindViewHolder dispatches on the class of the holder created here, so an item whose type
     * has ordinal 0 must be a MatchLeftLiveResume and any other item a MatchRightLiveResume, or
     * the cast there throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view type 0 is the left-hand item, anything else the right-hand one
        return if (viewType == 0) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself; the
            // parent is still passed so the layout parameters of the row's root are applied.
            val view = LayoutInflater.from(context).inflate(R.layout.item_live_left, parent,
                false)
            ItemLeftViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_live_right, parent,
                false)
            ItemRightViewHolder(view)
        }
    }

    /**
     * The row count is the list size read on each call; an empty list gives no rows and no holder
     * is created.
     */
    override fun getItemCount(): Int {
        return listEvent.size
    }

    override fun getItemViewType(position: Int): Int {
        // This relies on the enum's declaration order: the constant declared first has ordinal 0
        // and gets the left layout, and every later constant gets the right one, so reordering the
        // enum swaps the sides.
        return listEvent[position].liveHeaderType.ordinal
    }

    /**
     * Dispatch is by the holder's class, not by the item; an `as` cast that does not match the
     * item's real type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val event: LiveHeader = listEvent[position]
        if (holder is ItemLeftViewHolder) {
            holder.bindView(
                event as MatchLeftLiveResume
            )
        }
        else if(holder is ItemRightViewHolder) {
            holder.bindView(
                event as MatchRightLiveResume
            )
        }
    }

    /**
     * Binds one right-aligned event; text, visibility and icon are all rewritten on each call, so
     * a recycled row drops the previous event except where a case below leaves a view untouched.
     */
    inner class ItemRightViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(match: MatchRightLiveResume) {
            // The main label text is set even when null or empty; whether the view shows is
            // decided further down.
            view.findViewById<TextView>(R.id.tv_event).text = match.matchResume.main_label
            view.findViewById<TextView>(R.id.tv_minute).text = match.matchResume.time
            // A value of three characters or fewer besides its apostrophes, such as "90'" or
            // "101'", is shown as is. A longer value has its apostrophes removed and is divided by
            // 60 with integer division, e.g. "5430" gives 90. A remainder that is not a whole
            // number, such as the added time of "90'+3'", is shown as is. A null time leaves the
            // view empty, so this block is skipped.
            if(view.findViewById<TextView>(R.id.tv_minute).text.count { it != '\'' } > 3) {
                // long values are converted to minutes
                val minute = match.matchResume.time?.replace("'", "")?.toIntOrNull()?.div(60)
                // When the stripped value is not an integer, the original time is shown with its
                // apostrophes. Example: "5459" stays "5459" after stripping, and 5459 / 60 = 90
                // with the remainder dropped, so the row shows "90" with no apostrophe.
                view.findViewById<TextView>(R.id.tv_minute).text = minute?.toString() ?: match.matchResume.time
            }

            // When the secondary label is missing, the view is removed with gone() but keeps its
            // earlier text; the text is replaced only when a new non-empty label arrives.
            if(match.matchResume.secondary_label.isNullOrEmpty()){
                view.findViewById<TextView>(R.id.tv_detail_event).gone()
            } else {
                view.findViewById<TextView>(R.id.tv_detail_event).show()
                view.findViewById<TextView>(R.id.tv_detail_event).text = match.matchResume.secondary_label

            }
            // An empty main label uses gone() here, while the left-hand row uses hide() for the
            // same case.
            if(match.matchResume.main_label.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.tv_event).gone()
            }
            else {
                view.findViewById<TextView>(R.id.tv_event).show()
            }
            // Sport IDs are compared as strings. Each named case shows exactly one of iv_event
            // (cards, arrows) and iv_event_goal (cross or goal icon) and hides the other.
            if(sportID == "1") {
                // In this branch "62" is not a cross code. It falls to the else case, where
                // displayGoalIcon finds no match, so iv_event_goal is shown with its drawable
                // cleared.
                when (match.matchResume.action) {
                    "14", "15" -> {
                        // Codes 14 and 15 both map to the yellow card.
                        view.findViewById<ImageView>(R.id.iv_event)
                            .setImageResource(R.drawable.card_yellow)
                        view.findViewById<ImageView>(R.id.iv_event_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_event).show()
                    }

                    "16" -> {
                        view.findViewById<ImageView>(R.id.iv_event)
                            .setImageResource(R.drawable.card_red)
                        view.findViewById<ImageView>(R.id.iv_event_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_event).show()
                    }
                    "20", "32" -> {
                        view.findViewById<ImageView>(R.id.iv_event)
                            .setImageResource(R.drawable.arrows)
                        view.findViewById<ImageView>(R.id.iv_event_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_event).show()
                    }
                    "11", "19", "33", "60", "61" -> {
                        // Cross codes draw into the goal image view, not iv_event, so the cross
                        // and the goal icon share one slot.
                        view.findViewById<ImageView>(R.id.iv_event_goal)
                            .setImageResource(R.drawable.intro_foot_cross)
                        view.findViewById<ImageView>(R.id.iv_event_goal).show()
                        view.findViewById<ImageView>(R.id.iv_event).hide()
                    }
                    else -> {
                        // A null action matches no case and skips this block, so both image views
                        // keep the visibility and drawable they had before this bind.
                        match.matchResume.action?.let {
                            view.findViewById<ImageView>(R.id.iv_event_goal).show()
                            view.findViewById<ImageView>(R.id.iv_event).hide()
                            // Visibility is set before the call, so displayGoalIcon only chooses
                            // the drawable; a non-scoring code leaves the goal view shown but
                            // empty.
                            displayGoalIcon(
                                it, R.drawable.intro_foot, view.findViewById(R.id.iv_event_goal))

                        }
                    }
                }
            } else if(sportID == "5") {
                // Here "62" is one of the cross codes. On this side codes 23, 24, 25, 47, 51 and
                // 52 are not yellow cards: they reach displayGoalIcon, which clears the drawable
                // for them.
                when(match.matchResume.action){
                        "14", "15" -> {
                            view.findViewById<ImageView>(R.id.iv_event).show()
                            view.findViewById<ImageView>(R.id.iv_event_goal).hide()
                            view.findViewById<ImageView>(R.id.iv_event)
                                .setImageResource(R.drawable.card_yellow)
                        }
                        "16" -> {
                            view.findViewById<ImageView>(R.id.iv_event).show()
                            view.findViewById<ImageView>(R.id.iv_event_goal).hide()
                            view.findViewById<ImageView>(R.id.iv_event)
                                .setImageResource(R.drawable.card_red)
                        }

                        "20", "32" -> {
                            view.findViewById<ImageView>(R.id.iv_event).show()
                            view.findViewById<ImageView>(R.id.iv_event_goal).hide()
                            view.findViewById<ImageView>(R.id.iv_event)
                            .setImageResource(R.drawable.arrows)
                        }
                        "11", "19", "33", "60", "61", "62" -> {
                            view.findViewById<ImageView>(R.id.iv_event).hide()
                            view.findViewById<ImageView>(R.id.iv_event_goal).show()
                            view.findViewById<ImageView>(R.id.iv_event_goal)
                                .setImageResource(R.drawable.intro_hockey_cross)
                        }
                        else -> {
                            match.matchResume.action?.let {
                                view.findViewById<ImageView>(R.id.iv_event).hide()
                                view.findViewById<ImageView>(R.id.iv_event_goal).show()
                                displayGoalIcon(
                                    it, R.drawable.intro_hockey, view.findViewById(R.id.iv_event_goal))
                            }
                        }
                    }
            } else if(sportID == "24") {
                // Same code sets as the sport 5 branch above, drawn with the intro_foot_us
                // drawables; 23, 24, 25, 47, 51 and 52 again go to displayGoalIcon on this side.
                when(match.matchResume.action) {
                    "14", "15" -> {
                        view.findViewById<ImageView>(R.id.iv_event).show()
                        view.findViewById<ImageView>(R.id.iv_event_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_event)
                            .setImageResource(R.drawable.card_yellow)

                    }
                    "16" -> {
                        view.findViewById<ImageView>(R.id.iv_event).show()
                        view.findViewById<ImageView>(R.id.iv_event_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_event)
                            .setImageResource(R.drawable.card_red)

                    }
                    "20", "32" -> {
                        view.findViewById<ImageView>(R.id.iv_event).show()
                        view.findViewById<ImageView>(R.id.iv_event_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_event)
                            .setImageResource(R.drawable.arrows)

                    }
                    "11", "19", "33", "60", "61", "62" -> {
                        view.findViewById<ImageView>(R.id.iv_event).hide()
                        view.findViewById<ImageView>(R.id.iv_event_goal).show()
                        view.findViewById<ImageView>(R.id.iv_event_goal)
                            .setImageResource(R.drawable.intro_foot_us_cross)

                    }
                    else -> {
                        match.matchResume.action?.let {
                            view.findViewById<ImageView>(R.id.iv_event).hide()
                            view.findViewById<ImageView>(R.id.iv_event_goal).show()
                            displayGoalIcon(
                                it, R.drawable.intro_foot_us, view.findViewById(R.id.iv_event_goal))
                        }
                    }
                }
            } else if(sportID == "29" || sportID == "80") {
                // IDs 29 and 80 share one branch and the intro_rugby drawables. Setting the image
                // before toggling visibility, unlike the other branches, gives the same final
                // state.
                when(match.matchResume.action){
                    "14", "15" -> {
                        view.findViewById<ImageView>(R.id.iv_event).setImageResource(R.drawable.card_yellow)
                        view.findViewById<ImageView>(R.id.iv_event).show()
                        view.findViewById<ImageView>(R.id.iv_event_goal).hide()
                    }

                    "16" -> {
                        view.findViewById<ImageView>(R.id.iv_event).setImageResource(R.drawable.card_red)
                        view.findViewById<ImageView>(R.id.iv_event).show()
                        view.findViewById<ImageView>(R.id.iv_event_goal).hide()
                    }

                    "20", "32" -> {
                        view.findViewById<ImageView>(R.id.iv_event).setImageResource(R.drawable.arrows)
                        view.findViewById<ImageView>(R.id.iv_event).show()
                        view.findViewById<ImageView>(R.id.iv_event_goal).hide()
                    }
                    "11", "19", "33", "60", "61", "62" -> {
                        view.findViewById<ImageView>(R.id.iv_event_goal)
                            .setImageResource(R.drawable.intro_rugby_cross)
                        view.findViewById<ImageView>(R.id.iv_event).hide()
                        view.findViewById<ImageView>(R.id.iv_event_goal).show()
                    }
                    else -> {
                        // As in the other branches, a null action leaves both image views as they
                        // were.
                        match.matchResume.action?.let {
                            view.findViewById<ImageView>(R.id.iv_event).hide()
                            view.findViewById<ImageView>(R.id.iv_event_goal).show()
                            displayGoalIcon(
                                it, R.drawable.intro_rugby, view.findViewById(R.id.iv_event_goal)
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Left-aligned counterpart of ItemRightViewHolder using the tv_left_ and iv_left_ views; the
     * differences from the right-hand row are noted where they occur.
     */
    inner class ItemLeftViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
                fun bindView(match: MatchLeftLiveResume) {
            view.findViewById<TextView>(R.id.tv_left_event).text = match.matchResume.main_label
            view.findViewById<TextView>(R.id.tv_left_minute).text = match.matchResume.time
            // Same minute rule as the right-hand row: more than three characters besides the
            // apostrophes means divide by 60, e.g. "2730" gives 45; no whole number is shown as is.
            if(view.findViewById<TextView>(R.id.tv_left_minute).text.count { it != '\'' } > 3) {
                // long values are converted to minutes
                val minute = match.matchResume.time?.replace("'", "")?.toIntOrNull()?.div(60)
                // As on the right side, "3600" becomes "60", while "45'+2'" has four characters
                // besides its apostrophes but strips to "45+2", which does not parse, so it is
                // shown unchanged.
                view.findViewById<TextView>(R.id.tv_left_minute).text = minute?.toString() ?: match.matchResume.time
            }

            // Same rule as the right-hand row: a null or empty secondary label removes the detail
            // view with gone() and leaves its old text in place.
            if(match.matchResume.secondary_label.isNullOrEmpty()){
                view.findViewById<TextView>(R.id.tv_left_detail_event).gone()
            } else {
                view.findViewById<TextView>(R.id.tv_left_detail_event).show()
                view.findViewById<TextView>(R.id.tv_left_detail_event).text = match.matchResume.secondary_label

            }
            // Uses hide() where the right-hand row uses gone().
            if(match.matchResume.main_label.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.tv_left_event).hide()
            }
            else {
                view.findViewById<TextView>(R.id.tv_left_event).show()
            }

            // Sport 1 maps codes exactly as the right-hand row does, including "62" falling
            // through to displayGoalIcon and clearing the drawable.
            if(sportID == "1") {
                when (match.matchResume.action) {
                    "14", "15" -> {
                        view.findViewById<ImageView>(R.id.iv_left_event)
                            .setImageResource(R.drawable.card_yellow)
                        view.findViewById<ImageView>(R.id.iv_left_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_left_event).show()
                    }

                    "16" -> {
                        view.findViewById<ImageView>(R.id.iv_left_event)
                            .setImageResource(R.drawable.card_red)
                        view.findViewById<ImageView>(R.id.iv_left_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_left_event).show()
                    }

                    "20", "32" -> {
                        view.findViewById<ImageView>(R.id.iv_left_event)
                            .setImageResource(R.drawable.arrows)
                        view.findViewById<ImageView>(R.id.iv_left_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_left_event).show()
                    }
                    "11", "19", "33", "60", "61" -> {
                        view.findViewById<ImageView>(R.id.iv_left_goal)
                            .setImageResource(R.drawable.intro_foot_cross)
                        view.findViewById<ImageView>(R.id.iv_left_goal).show()
                        view.findViewById<ImageView>(R.id.iv_left_event).hide()
                    }
                    else -> {
                        // A null action skips this block, so both image views keep their earlier
                        // state.
                        match.matchResume.action?.let {
                            view.findViewById<ImageView>(R.id.iv_left_goal).show()
                            view.findViewById<ImageView>(R.id.iv_left_event).hide()
                            displayGoalIcon(
                                it, R.drawable.intro_foot, view.findViewById(R.id.iv_left_goal)
                            )
                        }

                    }
                }
            } else if(sportID == "5") {
                // On this side the yellow card also covers codes 23, 24, 25, 47, 51 and 52, which
                // the right-hand row sends to displayGoalIcon instead; "62" is a cross code here.
                when(match.matchResume.action){
                    "14", "15", "23", "24", "25", "47", "51", "52" -> {
                        view.findViewById<ImageView>(R.id.iv_left_event).setImageResource(R.drawable.card_yellow)
                        view.findViewById<ImageView>(R.id.iv_left_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_left_event).show()
                    }
                    "16" -> {
                        view.findViewById<ImageView>(R.id.iv_left_event).setImageResource(R.drawable.card_red)
                        view.findViewById<ImageView>(R.id.iv_left_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_left_event).show()
                    }
                    "20", "32" -> {
                        view.findViewById<ImageView>(R.id.iv_left_event).setImageResource(R.drawable.arrows)
                        view.findViewById<ImageView>(R.id.iv_left_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_left_event).show()
                    }
                    "11", "19", "33", "60", "61", "62" -> {
                        // The cross uses the goal image view, so iv_left_event is hidden to keep
                        // only one icon visible.
                        view.findViewById<ImageView>(R.id.iv_left_goal).setImageResource(R.drawable.intro_hockey_cross)
                        view.findViewById<ImageView>(R.id.iv_left_goal).show()
                        view.findViewById<ImageView>(R.id.iv_left_event).hide()
                    }
                    else -> {
                        match.matchResume.action?.let {
                            view.findViewById<ImageView>(R.id.iv_left_goal).show()
                            view.findViewById<ImageView>(R.id.iv_left_event).hide()
                            displayGoalIcon(
                                it, R.drawable.intro_hockey, view.findViewById(R.id.iv_left_goal)
                            )
                        }
                                                }
                }
            } else if(sportID == "24") {
                // Same code sets as the sport 5 branch above, including the extra yellow-card
                // codes, with the intro_foot_us drawables.
                when(match.matchResume.action) {
                    "14", "15", "23", "24", "25", "47", "51", "52" -> {
                        view.findViewById<ImageView>(R.id.iv_left_event).setImageResource(R.drawable.card_yellow)
                        view.findViewById<ImageView>(R.id.iv_left_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_left_event).show()
                    }
                    "16" -> {
                        view.findViewById<ImageView>(R.id.iv_left_event).setImageResource(R.drawable.card_red)
                        view.findViewById<ImageView>(R.id.iv_left_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_left_event).show()
                    }
                    "20", "32" -> {
                        view.findViewById<ImageView>(R.id.iv_left_event).setImageResource(R.drawable.arrows)
                        view.findViewById<ImageView>(R.id.iv_left_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_left_event).show()
                    }
                    "11", "19", "33", "60", "61", "62" -> {
                        // The cross drawable comes from the same intro_foot_us set that the else
                        // case passes to displayGoalIcon.
                        view.findViewById<ImageView>(R.id.iv_left_goal).setImageResource(R.drawable.intro_foot_us_cross)
                        view.findViewById<ImageView>(R.id.iv_left_goal).show()
                        view.findViewById<ImageView>(R.id.iv_left_event).hide()
                    }
                    else -> {
                        match.matchResume.action?.let {
                            view.findViewById<ImageView>(R.id.iv_left_goal).show()
                            view.findViewById<ImageView>(R.id.iv_left_event).hide()
                            displayGoalIcon(
                                it, R.drawable.intro_foot_us, view.findViewById(R.id.iv_left_goal)
                            )
                        }
                    }
                }
            } else if(sportID == "29" || sportID == "80") {
                // Here only 14 and 15 give the yellow card, as in the right-hand row; codes such
                // as 23 or 47 go to displayGoalIcon, which clears the drawable.
                when(match.matchResume.action){
                    "14", "15" -> {
                        view.findViewById<ImageView>(R.id.iv_left_event).setImageResource(R.drawable.card_yellow)
                        view.findViewById<ImageView>(R.id.iv_left_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_left_event).show()
                    }
                    "16" -> {
                        view.findViewById<ImageView>(R.id.iv_left_event).setImageResource(R.drawable.card_red)
                        view.findViewById<ImageView>(R.id.iv_left_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_left_event).show()
                    }
                    "20", "32" -> {
                        view.findViewById<ImageView>(R.id.iv_left_event).setImageResource(R.drawable.arrows)
                        view.findViewById<ImageView>(R.id.iv_left_goal).hide()
                        view.findViewById<ImageView>(R.id.iv_left_event).show()
                    }
                    "11", "19", "33", "60", "61", "62" -> {
                        // "62" is a cross code for IDs 29 and 80 on both sides.
                        view.findViewById<ImageView>(R.id.iv_left_goal)
                            .setImageResource(R.drawable.intro_rugby_cross)
                        view.findViewById<ImageView>(R.id.iv_left_goal).show()
                        view.findViewById<ImageView>(R.id.iv_left_event).hide()
                    }
                    else -> {
                        // A null action skips this block, so the icons of a recycled row stay as
                        // they were.
                        match.matchResume.action?.let {
                            view.findViewById<ImageView>(R.id.iv_left_goal).show()
                            view.findViewById<ImageView>(R.id.iv_left_event).hide()
                            displayGoalIcon(
                                it, R.drawable.intro_rugby, view.findViewById(R.id.iv_left_goal)
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Sets icon only for the codes listed. Any other code clears the ImageView's drawable, as the
     * layout has none, so a recycled row shows no icon of its previous event; the caller has
     * already set visibility.
     */
    private fun displayGoalIcon(action: String, icon: Int, imageView: ImageView) {
        // only scoring actions get the sport's goal icon
        when (action) {
            "7", "8", "10", "12", "18", "21", "22", "28",
            "36", "37", "38", "39",
            "40", "41", "42", "43", "44", "45", "46",
            "48", "49", "50",
            "53", "54", "55", "56", "57", "58", "59"
            -> {
                // icon is a drawable resource id that the caller picks per sport, while the list
                // of scoring codes is the same for every sport. Example: action "7" with
                // intro_rugby shows that drawable, and action "9" clears the image view.
                imageView.setImageResource(icon)
            }
            else -> imageView.setImageDrawable(null)
        }
    }
}
