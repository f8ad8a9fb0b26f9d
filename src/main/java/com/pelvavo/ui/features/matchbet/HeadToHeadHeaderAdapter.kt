/*
 * Renders a flat list of head-to-head rows in a RecyclerView, where each HeadtoHeadModel is shown
 * as a section header, a match result row or a "see more" footer, decided per position by its
 * flags. Result rows build two sides from the match's event participants, pick a score for each,
 * and decide which side is the current match's team, first by participant ID and then by player
 * names. From that they show a V/D/N badge, bold a team and sometimes an orange corner. The caller
 * sets the two listener fields to receive row and footer clicks. setLoadingSeeMore writes the
 * shared loadingSeeMoreType and rebinds the footers, which read it to show a spinner and to ignore
 * clicks.
 */
package com.pelvavo.ui.features.matchbet

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.data.net.response.match.EventParticipant
import com.pelvavo.data.net.response.match.MatchInfo
import com.pelvavo.data.net.response.match.Result
import com.pelvavo.databinding.ItemHeaderHeadToHeadBinding
import com.pelvavo.databinding.ItemResultMatchHeadToHeadBinding
import com.pelvavo.databinding.ItemSeeMoreBinding
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toDatetMatchDate

/**
 * homeID and awayID are compared as strings with participant.id.toString(). currentHomeTeamName
 * and currentAwayTeamName are compared with each result row's header to learn whose section the
 * row belongs to.
 */
class HeadToHeadHeaderAdapter(
    val context: Context,
    val listMatch: List<HeadtoHeadModel>,
    private val homeID: String? = null,
    private val awayID: String? = null,
    private val currentHomeTeamName: String? = null,
    private val currentAwayTeamName: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the row's sportType and match id as a string, only when both the sport type and
     * the match are non-null.
     */
    var listener: ((String, String) -> Unit)? = null
    /**
     * Receives the footer's seeMoreType, or an empty string when that is null; it is not called
     * while any footer load is in progress.
     */
    var listenerSeeMore: ((String) -> Unit)? = null
    /**
     * Non-null while a footer load runs: the footer whose type equals it shows a spinner, and
     * every footer, of any type, ignores clicks.
     */
    private var loadingSeeMoreType: String? = null

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
        private const val FOOTER = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                val binding = ItemHeaderHeadToHeadBinding.inflate(LayoutInflater.from(context), parent, false)
                // Keeps the header's layout transition from animating its parent views as well.
                binding.root.layoutTransition?.setAnimateParentHierarchy(false)
                ViewHolder0(binding)
            }
            FOOTER -> {
                val binding = ItemSeeMoreBinding.inflate(LayoutInflater.from(context), parent, false)
                ViewHolderSeeMore(binding)
            }
            else -> {
                val binding = ItemResultMatchHeadToHeadBinding.inflate(LayoutInflater.from(context), parent, false)
                ItemHeaderHeadToHeadBinding.inflate(LayoutInflater.from(context), parent, false)
                ViewHolder1(binding)
            }
        }
    }

    override fun getItemCount(): Int = listMatch.size

    /**
     * isHeader is tested first, so a model with both isHeader and showSeeMore set is drawn as a
     * header.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listMatch[position].isHeader) HEADER
        else if (listMatch[position].showSeeMore) FOOTER
        else ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            HEADER -> (holder as ViewHolder0).bind(listMatch[position])
            FOOTER -> (holder as ViewHolderSeeMore).bind(listMatch[position].seeMoreType)
            else -> (holder as ViewHolder1).bind(listMatch[position], position)
        }
    }

    /**
     * Passing loading = false clears the state whatever type is given. Each footer position is
     * rebound so it rechecks the state, e.g. setLoadingSeeMore("h2h", true) shows the spinner on
     * "h2h" footers while other footers keep their text but ignore taps.
     */
    fun setLoadingSeeMore(type: String?, loading: Boolean) {
        loadingSeeMoreType = if (loading) type else null
        for (i in listMatch.indices) {
            if (listMatch[i].showSeeMore) {
                notifyItemChanged(i)
            }
        }
    }

    // Helper function to check if team names match by at least one player
    private fun teamNamesMatchByAtLeastOnePlayer(headerTeamName: String?, rowTeamName: String?): Boolean {
        // If either team name is null or blank, return false
        if (headerTeamName.isNullOrBlank() || rowTeamName.isNullOrBlank()) return false

        // If names match exactly, return true
        if (headerTeamName.trim() == rowTeamName.trim()) return true

        // Split the header name by "/" and clean each player name
        val headerPlayers = headerTeamName.split("/").map { it.trim() }.filter { it.isNotEmpty() }
        // Example: header "A / B" and row "B/C" give [A, B] and [B, C]; B appears in both, so the
        // result is true. Empty segments from "A//B" are dropped.
        val rowPlayers = rowTeamName.split("/").map { it.trim() }.filter { it.isNotEmpty() }

        // Check if at least one player name matches
        return headerPlayers.any { headerPlayer ->
            rowPlayers.any { rowPlayer -> rowPlayer == headerPlayer }
        }
    }

    /**
     * Sets the text only when isHeader is true; otherwise a recycled view keeps whatever text it
     * had before.
     */
    inner class ViewHolder0(private val binding: ItemHeaderHeadToHeadBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(header: HeadtoHeadModel) {
            if (header.isHeader)
                binding.tvHeader.text = header.header
        }
    }

    inner class ViewHolderSeeMore(private val binding: ItemSeeMoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(seeMoreType: String?) {
            val type = seeMoreType ?: ""
            // The lambda reads loadingSeeMoreType when it is tapped, not when it is bound, so a
            // load started after binding still blocks the tap.
            binding.tvSeeMore.setOnClickListener(null)
            binding.tvSeeMore.setOnClickListener {
                if (loadingSeeMoreType == null && listenerSeeMore != null) {
                    listenerSeeMore?.invoke(type)
                }
            }
            // The comparison uses the type after null was mapped to "", so a footer with a null
            // seeMoreType shows the spinner while the loading type is "".
            if (loadingSeeMoreType == type) {
                binding.progressLoaderSeeMore.show()
                binding.tvSeeMore.hide()
                binding.tvSeeMore.isClickable = false
            } else {
                binding.progressLoaderSeeMore.hide()
                binding.tvSeeMore.show()
                binding.tvSeeMore.isClickable = true
            }
        }
    }

    /**
     * Binds one past match. It depends on homeID and the current team names passed in, and on the
     * neighbouring rows in listMatch for its bottom margin.
     */
    inner class ViewHolder1(private val binding: ItemResultMatchHeadToHeadBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: HeadtoHeadModel, position: Int) {
            if (!model.isHeader) {
                val match = model.model

                binding.root.setOnClickListener {
                    model.sportType?.let { sportType ->
                        match?.let {
                            listener?.invoke(sportType, match.id.toString())
                        }
                    }
                }

                // -------- Resolve sides: 1/3 vs 2/4 for more than two participants --------
                val eps = match?.eventParticipants.orEmpty()

                // Both branches below assign these; the team1/team2 order is the left/right order
                // on screen.
                var team1Name: String?
                var team2Name: String?
                var team1Score: Int?
                var team2Score: Int?
                var team1Ord: Int?
                var team2Ord: Int?

                // side lists; initialized to avoid "may be uninitialized"
                var team1List: List<EventParticipant>? = null
                var team2List: List<EventParticipant>? = null

                // With more than two participants, numbers 1 and 3 form one side and 2 and 4 the
                // other; participants with any other number end up on neither side.
                if (eps.size > 2) {
                    val side1 = eps.filter { it.number == 1 || it.number == 3 }
                    val side2 = eps.filter { it.number == 2 || it.number == 4 }

                    // prefer p1 = homeID when available
                    val team1Side = if (!homeID.isNullOrBlank() && side1.any { it.participant.id.toString() == homeID }) {
                        // When homeID is blank or not found on side 1, the 2/4 side is shown as
                        // team 1, so without a homeID that side goes on the left.
                        Pair(side1, side2)
                    } else {
                        Pair(side2, side1)
                    }

                    val p1List = team1Side.first
                    val p2List = team1Side.second

                    // assign to side lists so we can use them later for coloring
                    team1List = p1List
                    team2List = p2List

                    val p1 = p1List.firstOrNull()
                    val p2 = p2List.firstOrNull()

                    // scores (prefer final when present across the side; else running)
                    fun scoreFromSide(list: List<EventParticipant>): Int? =
                        list.asSequence()
                            .mapNotNull { getFinalScore(it.results) ?: getRunningScore(it.results) }
                            .firstOrNull()

                    // Uses the first participant on the side that has a final or running score.
                    // Example: participant 1 has no results and participant 3 has finalresult "6",
                    // so the side scores 6.
                    team1Score = scoreFromSide(p1List)
                    team2Score = scoreFromSide(p2List)

                    // ordinary-time scores
                    team1Ord = p1List.asSequence().mapNotNull { getORDScore(it.results) }.firstOrNull()
                    // Ordinary-time score: the first non-null "ordinarytime" value found on each
                    // side; it is used only for the orange corner.
                    team2Ord = p2List.asSequence().mapNotNull { getORDScore(it.results) }.firstOrNull()

                    // names of all players on each side
                    team1Name = p1List.mapNotNull { it.participant?.name }.joinToString(" / ")
                    // Null names are skipped, so a side with no named players gets an empty string
                    // rather than null.
                    team2Name = p2List.mapNotNull { it.participant?.name }.joinToString(" / ")
                } else {
                    // singles: participants numbered 1 and 2
                    val p1 = eps.firstOrNull { it.number == 1 }
                    // With two or fewer participants only numbers 1 and 2 are used; if one is
                    // missing, its name and score stay null.
                    val p2 = eps.firstOrNull { it.number == 2 }

                    team1Name = p1?.participant?.name
                    team2Name = p2?.participant?.name

                    // A final result wins over a running score; if neither parses as an integer,
                    // the score is null.
                    team1Score = p1?.let { getFinalScore(it.results) ?: getRunningScore(it.results) }
                    team2Score = p2?.let { getFinalScore(it.results) ?: getRunningScore(it.results) }

                    team1Ord = p1?.let { getORDScore(it.results) }
                    team2Ord = p2?.let { getORDScore(it.results) }
                }
                // -------- END resolve sides --------

                // Allow two lines for team names with more than two participants
                val sharedHolderSize = match?.eventParticipants?.size ?: 0
                // Joined pair names such as "A / B" can be long, so they get two lines; the value
                // is reset every bind because views are reused.
                if (sharedHolderSize > 2) {
                    binding.tvFirstTeam.maxLines = 2
                    binding.tvSecondTeam.maxLines = 2
                } else {
                    binding.tvFirstTeam.maxLines = 1
                    binding.tvSecondTeam.maxLines = 1
                }

                // Bind base UI
                binding.tvStatus.text = match?.startDate?.toDatetMatchDate()
                binding.tvFirstTeam.text = team1Name
                binding.tvSecondTeam.text = team2Name
                // A missing score shows as "-", and such a row later gets no badge or bolding.
                binding.tvFirstRating.text = team1Score?.toString() ?: "-"
                binding.tvSecondRating.text = team2Score?.toString() ?: "-"

                val finalScore1 = team1Score
                val finalScore2 = team2Score

                // Resets typefaces because a reused view may still be bold from an earlier row.
                binding.tvFirstTeam.setTypeface(null, Typeface.NORMAL)
                binding.tvSecondTeam.setTypeface(null, Typeface.NORMAL)

                // Badges and bolding need both scores; otherwise the badge and corner are hidden
                // in the last branch.
                if (finalScore1 != null && finalScore2 != null) {
                    // Check if this is current team from current match
                    val isCurrentHomeTeamData = !currentHomeTeamName.isNullOrBlank() && model.header == currentHomeTeamName
                    val isCurrentAwayTeamData = !currentAwayTeamName.isNullOrBlank() && model.header == currentAwayTeamName
                    // Only an empty-string header counts as doubles vs doubles; a null header does
                    // not.
                    val isDoublesVsDoubles = model.header == ""

                    // --- Colorize using side membership first, fallback to names ---
                    var shouldBoldTeam1: Boolean
                    var shouldBoldTeam2: Boolean

                    // Membership by side lists is tried only for matches with more than two
                    // participants, where both lists were assigned.
                    if (eps.size > 2 && team1List != null && team2List != null) {
                        // Get the correct home/away ID for current match
                        val currentMatchTeamID = when {
                            // The row's section picks which ID to look for; home is checked before
                            // away, so a header equal to both names uses homeID.
                            isCurrentHomeTeamData -> homeID
                            isCurrentAwayTeamData -> awayID
                            else -> null
                        }

                        // First check if we can use direct ID matching
                        shouldBoldTeam1 = if (!currentMatchTeamID.isNullOrBlank()) {
                            // A side is the current team if any of its players has the current
                            // team's ID.
                            team1List.any { participant ->
                                participant.participant?.id?.toString() == currentMatchTeamID
                            }
                        } else {
                            false
                        }

                        shouldBoldTeam2 = if (!currentMatchTeamID.isNullOrBlank()) {
                            team2List.any { participant ->
                                participant.participant?.id?.toString() == currentMatchTeamID
                            }
                        } else {
                            false
                        }

                        // If ID matching didn't work, use name matching
                        if (!shouldBoldTeam1 && !shouldBoldTeam2) {
                            // Runs only when neither side matched by ID, including when that ID is
                            // null or blank.
                            val currentBestTeamName = when {
                                isCurrentHomeTeamData -> currentHomeTeamName
                                isCurrentAwayTeamData -> currentAwayTeamName
                                else -> null
                            }

                            // Example: current name "Smith / Jones" and team1Name "Jones / Lee"
                            // share "Jones", so team 1 is marked as current.
                            shouldBoldTeam1 = teamNamesMatchByAtLeastOnePlayer(currentBestTeamName, team1Name)
                            shouldBoldTeam2 = teamNamesMatchByAtLeastOnePlayer(currentBestTeamName, team2Name)
                        }
                    } else {
                        // Fallback to name matching for singles matches
                        val currentBestTeamName = when {
                            isCurrentHomeTeamData -> currentHomeTeamName
                            isCurrentAwayTeamData -> currentAwayTeamName
                            else -> null
                        }

                        // Singles rows skip ID matching and compare the section's team name with
                        // each side's name.
                        shouldBoldTeam1 = teamNamesMatchByAtLeastOnePlayer(currentBestTeamName, team1Name)
                        shouldBoldTeam2 = teamNamesMatchByAtLeastOnePlayer(currentBestTeamName, team2Name)
                    }
                    // --- End color logic ---

                    if (isDoublesVsDoubles) {
                        // Doubles vs doubles: no result badge, bold the winner
                        binding.tvResult.hide()
                        // No badge here; the side with the higher score is bolded, and on a tie
                        // neither is.
                        binding.orangeCornerImage.visibility = View.GONE

                        if (finalScore1 < finalScore2) {
                            binding.tvSecondTeam.setTypeface(null, Typeface.BOLD)
                        } else if (finalScore1 > finalScore2) {
                            binding.tvFirstTeam.setTypeface(null, Typeface.BOLD)
                        }
                    } else if (isCurrentHomeTeamData || isCurrentAwayTeamData) {
                        // We have a current team - show V/D/N
                        binding.tvResult.visibility = View.VISIBLE

                        // Team 1 is checked first, so if both sides matched, team 1 is treated as
                        // the current team.
                        val currentTeamScore = when {
                            shouldBoldTeam1 -> finalScore1
                            shouldBoldTeam2 -> finalScore2
                            else -> null
                        }

                        val opponentTeamScore = when {
                            shouldBoldTeam1 -> finalScore2
                            shouldBoldTeam2 -> finalScore1
                            else -> null
                        }

                        // If neither side was found to be the current team, no badge or corner is
                        // shown.
                        if (currentTeamScore != null && opponentTeamScore != null) {
                            // Equal scores give "N", a higher score for the current team gives
                            // "V", a lower one gives "D". Example: current 3 against opponent 1
                            // gives a green "V" with the current team bolded.
                            if (currentTeamScore == opponentTeamScore) {
                                binding.tvResult.backgroundTintList =
                                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dusty_orange))
                                binding.tvResult.text = "N"
                            } else if (currentTeamScore > opponentTeamScore) {
                                binding.tvResult.backgroundTintList =
                                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.puke_green))
                                binding.tvResult.text = "V"

                                if (shouldBoldTeam1) {
                                    binding.tvFirstTeam.setTypeface(null, Typeface.BOLD)
                                } else {
                                    binding.tvSecondTeam.setTypeface(null, Typeface.BOLD)
                                }
                            } else {
                                binding.tvResult.backgroundTintList =
                                   ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark_peach))
                                binding.tvResult.text = "D"

                                // On a loss the opponent, the winner, is bolded, so the bold name
                                // is always the winner in this branch.
                                if (shouldBoldTeam1) {
                                    binding.tvSecondTeam.setTypeface(null, Typeface.BOLD)
                                } else {
                                    binding.tvFirstTeam.setTypeface(null, Typeface.BOLD)
                                }
                            }

                            // Orange corner when ordinary-time scores were level but the final result is not a draw,
                            // except for sport types "2" and "51"
                            val isNDraw = currentTeamScore == opponentTeamScore
                            // Compares the two sides' ordinary-time scores directly. Example:
                            // ordinary time 1–1 and final 2–1 shows the corner, unless the sport
                            // type is "2" or "51".
                            val ordEqual = (team1Ord != null && team2Ord != null && team1Ord == team2Ord)
                            val excludeSport = model.sportType == "2" || model.sportType == "51"
                            val showCorner = !isNDraw && ordEqual && !excludeSport

                            binding.orangeCornerImage.visibility = if (showCorner) View.VISIBLE else View.GONE
                        } else {
                            // Both views are hidden in each non-badge case so reused rows do not
                            // keep an old badge.
                            binding.tvResult.visibility = View.GONE
                            binding.orangeCornerImage.visibility = View.GONE
                        }
                    } else {
                        binding.tvResult.visibility = View.GONE
                        binding.orangeCornerImage.visibility = View.GONE
                    }
                } else {
                    binding.tvResult.visibility = View.GONE
                    binding.orangeCornerImage.visibility = View.GONE
                }

                // Bottom spacing logic for doubles matches
                val shouldAddBottomMargin = when {
                    // Only empty-header rows get spacing: the last row in the list, a row just
                    // before a header, or a row just before an "h2h" footer.
                    model.header == "" -> {
                        position == listMatch.size - 1 ||
                                (position < listMatch.size - 1 && listMatch[position + 1].isHeader) ||
                                (position < listMatch.size - 1 &&
                                        listMatch[position + 1].showSeeMore &&
                                        listMatch[position + 1].seeMoreType == "h2h")
                    }
                    else -> false
                }

                // 15 dp when spacing applies, else 0, so reused rows lose earlier spacing.
                val topMarginDp = when {
                    model.header == "" && shouldAddBottomMargin -> 15
                    else -> 0
                }

                // dp to px, e.g. 15 dp at density 2.0 gives 30 px; despite the name, it is applied
                // as the bottom margin.
                val topMarginPx = (topMarginDp * context.resources.displayMetrics.density).toInt()
                // If the root's layout params are not margin params, the margin is left unchanged.
                // Setting the params again makes the view lay out with the new margin.
                val layoutParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.let {
                    it.bottomMargin = topMarginPx
                    binding.root.layoutParams = it
                }
            }
        }

    }

    /**
     * Finds the first result whose code is "finalresult"; a missing entry or a non-numeric value
     * gives null.
     */
    private fun getFinalScore(results: List<Result>): Int? {
        return results.find { it.resultCode == "finalresult" }?.value?.toIntOrNull()
    }

    /**
     * Same lookup for the "ordinarytime" code.
     */
    private fun getORDScore(results: List<Result>): Int? =
        results.find { it.resultCode == "ordinarytime" }?.value?.toIntOrNull()

    /**
     * Same lookup for the "runningscore" code; it is used only when no final score parses.
     */
    private fun getRunningScore(results: List<Result>): Int? {
        return results.find { it.resultCode == "runningscore" }?.value?.toIntOrNull()
    }

    /**
     * One list row. header is the title on header rows; on match rows it is compared with the
     * current team names and with "". model and sportType are used only by match rows, and
     * seeMoreType only by footers.
     */
    data class HeadtoHeadModel(
        val isHeader: Boolean,
        val header: String?,
        val model: MatchInfo? = null,
        val sportType: String?,
        val showSeeMore: Boolean = false,
        val seeMoreType: String? = null
    )
}
