/*
 * Feeds a sticky-header list of sports matches, where each section of listMatch is either a league
 * header with its games below or a divider header that groups leagues by favorite status. The
 * section's isFavorite value picks the header layout through userHeaderType. HeaderViewHolder
 * binds league headers (country, name, count, favorite button), and ItemViewHolder binds game rows
 * (status, scores, logos, odds or a notification bell). Expanding a league goes through
 * hundleAnimation, which records the index in selectedItem and asks the owner for data through
 * listener, and a later header bind replays that expanded look through displayMatch. The context
 * field is captured in onCreateViewHolder and read by every bind, so creation must come before
 * binding, and several click handlers cast it to an activity.
 */
package com.pelvavo.ui.features.main.sport

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.SportSectionModel
import com.pelvavo.data.net.response.sport.Competition
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.databinding.ItemHeaderCompetitionBinding
import com.pelvavo.databinding.ItemHeaderMatchBinding
import com.pelvavo.databinding.ItemMatchLeagueBinding
import com.pelvavo.ui.extension.convertDecimalToAmerican
import com.pelvavo.ui.extension.convertDecimalToFraction
import com.pelvavo.ui.extension.fromTimeStampToDate
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hide
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toSpanned
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.shared.customview.dialog.DialogPopinAlertCoteFragment
import com.pelvavo.utils.UserDataLocal
import java.util.Locale
import org.zakariya.stickyheaders.SectioningAdapter

/**
 * sportType is lowercased and matched against localized string resources to derive the sport id
 * sent to the league screen. listMatch is read directly by index in every count and bind call, so
 * the owner must notify the adapter after changing it.
 */
class SportHeaderAdapter(
    val sportType: String, var listMatch: ArrayList<SportSectionModel>
) : SectioningAdapter() {

    /**
     * Assigned from the parent view in onCreateViewHolder and then used for item inflation, string
     * lookups, Glide and activity casts. Reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Receives the section index and the negation of isSectionCollapsed read at call time. This
     * adapter never changes collapsed state itself, so the header only switches looks on the next
     * tap if the owner changes that state from here.
     */
    var collapseListener: ((position: Int, isExpanded: Boolean) -> Unit)? = null
    /**
     * Receives leagueID with true when the category's isFavorite is "0", leagueID with false for
     * any other value, and competitionID with null when a collapsed league is expanded. The
     * progress bar and count view let the owner update the tapped header directly when its request
     * finishes.
     */
    var listener: ((leagueID: String, sectionIndex: Int, progressBar: View, tvMatchCount: TextView, isFavorite: Boolean?) -> Unit)? =
        null

    /**
     * Holds the user object read at construction. A later reassignment of
     * PelvaVoApplication.userDataLocal is not seen by this adapter.
     */
    private var currentUser: UserDataLocal = PelvaVoApplication.userDataLocal
    /**
     * Holds the section indexes expanded through hundleAnimation, and HeaderViewHolder.bindView
     * checks it so a rebound or recycled header redraws as expanded. Entries are positions in
     * listMatch and are not adjusted when the list changes, so they follow positions rather than
     * leagues.
     */
    private var selectedItem = java.util.ArrayList<Int>()

    override fun getNumberOfSections(): Int {
        return if (listMatch.isNotEmpty()) listMatch.size else 0
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        val listGames = listMatch[sectionIndex].listGames
        // A null or empty listGames gives zero rows, so onBindItemViewHolder is never asked for a
        // row of a null list.
        return if (!listGames.isNullOrEmpty()) listGames.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectioningAdapter.ViewHolder {
        // This has to run before super, because the type-specific create methods reached through
        // super inflate item rows with this field rather than with parent.context.
        context = parent.context
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): SectioningAdapter.ItemViewHolder {
        val binding = ItemMatchLeagueBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onCreateHeaderViewHolder(
        parent: ViewGroup, headerUserType: Int
    ): SectioningAdapter.HeaderViewHolder {

        // userHeaderType returns only 0 or 1. Type 0 is the league header with games below, type 1
        // is the favorite-status divider, and the else branch builds the same divider holder as
        // type 1.
        return when (headerUserType) {
            0 -> {
                val binding = ItemHeaderMatchBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderViewHolder(binding)
            }

            1 -> {
                val bindings = ItemHeaderCompetitionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CompetitionViewHolder(bindings)
            }

            else -> {

                val binding = ItemHeaderCompetitionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CompetitionViewHolder(binding)
            }
        }
    }

    override fun getSectionHeaderUserType(sectionIndex: Int): Int {
        // The same mapping is used again in onBindHeaderViewHolder, so the holder built here
        // always matches the cast made there.
        return userHeaderType(sectionIndex)
    }

    override fun onBindItemViewHolder(
        viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int
    ) {
        val listGames = listMatch[sectionIndex].listGames
        // A null Game leaves the recycled row showing its previous content.
        val match: Game? = listGames?.get(itemIndex)
        val holder = viewHolder as ItemViewHolder
        match?.let { holder.bindView(it) }
    }

    override fun onBindHeaderViewHolder(
        viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int
    ) {
        val sectionModel = listMatch[sectionIndex]
        // Type 1 sections carry only isFavorite "0", "1" or "2" (see userHeaderType), which are
        // exactly the values CompetitionViewHolder.bindView draws.
        if (headerUserType == 1) {
            (viewHolder as CompetitionViewHolder).bindView(
                sectionModel.isFavorite
            )
        } else if (headerUserType == 0) {
            val hvh = viewHolder as HeaderViewHolder
            // A null category skips bindView, leaving the recycled country, name and count in
            // place, while the click handlers below are still attached.
            sectionModel.category?.let { hvh.bindView(it, sectionIndex) }

            // The same country image address is built by HeaderViewHolder.bindView for the header
            // image; here it is only passed to the league screen as an extra.
            val linkImaheCountry =
                "https://sportsapp.example/images/countries/" + sectionModel.category?.countryID + ".png"

            // Tapping the header body always toggles it. tvPays and tvLeague get their own
            // handlers below, which open the league screen instead when the header is expanded.
            hvh.itemView.setOnClickListener {
                hundleAnimation(hvh, sectionIndex)
            }

            // Maps the displayed sport name to its API sport id
            var sportID = ""

            // The sport name is lowercased with the device locale and compared to localized
            // strings, so a match needs those resources to hold lowercase text in the current
            // language. An unmatched sport leaves sportID at its initial value.
            when (sportType.lowercase(Locale.getDefault())) {
                context.getString(R.string.response_football) -> {
                    sportID = "1"
                }

                context.getString(R.string.response_tennis) -> {
                    sportID = "2"
                }

                context.getString(R.string.response_basket) -> {
                    sportID = "23"
                }

                context.getString(R.string.response_hockey) -> {
                    sportID = "5"
                }

                context.getString(R.string.response_rugby) -> {
                    sportID = "29"
                }

                context.getString(R.string.response_handball) -> {
                    sportID = "20"
                }

                context.getString(R.string.response_volley) -> {
                    sportID = "51"
                }

                context.getString(R.string.response_rugbyleague) -> {
                    sportID = "80"
                }

                context.getString(R.string.response_americanfootball) -> {
                    sportID = "24"
                }

                else -> {}
            }

            hvh.binding.tvPays.setOnClickListener {
                // The league screen opens only while the header is expanded. On a collapsed header
                // the tap expands it, the same as tapping the header body.
                if (!isSectionCollapsed(sectionIndex)) {
                    val intent = Intent(context, LeaguesBetActivity::class.java)
                    intent.putExtra("leagueName", sectionModel.category?.name)
                    intent.putExtra("leagueCountry", sectionModel.category?.country)
                    intent.putExtra("sport", sportType)
                    intent.putExtra("sportId", sportID)
                    intent.putExtra("leagueImage", linkImaheCountry)
                    intent.putExtra("competitionID", sectionModel.category?.competitionID)
                    intent.putExtra("leagueID", sectionModel.category?.leagueID)
                    context.startActivity(intent)
                } else {
                    hundleAnimation(hvh, sectionIndex)
                }
            }

            hvh.binding.tvLeague.setOnClickListener {

                // This handler is identical to the tvPays one and sends the same extras, so a
                // change to the extras has to be made in both.
                if (!isSectionCollapsed(sectionIndex)) {
                    val intent = Intent(context, LeaguesBetActivity::class.java)
                    intent.putExtra("leagueName", sectionModel.category?.name)
                    intent.putExtra("leagueCountry", sectionModel.category?.country)
                    intent.putExtra("sport", sportType)
                    intent.putExtra("sportId", sportID)
                    intent.putExtra("leagueImage", linkImaheCountry)
                    intent.putExtra("competitionID", sectionModel.category?.competitionID)
                    intent.putExtra("leagueID", sectionModel.category?.leagueID)
                    context.startActivity(intent)
                } else {
                    hundleAnimation(hvh, sectionIndex)
                }
            }

            // The divider line is hidden only when the next section is the divider with isFavorite
            // "0", and the last section always shows it. For example, with sections [league A,
            // divider "0", league B], A's line is hidden and B's is shown.
            if (sectionIndex < listMatch.size - 1) {
                if (listMatch[sectionIndex + 1].isFavorite == "0") {
                    hvh.binding.viewLine.gone()
                } else {
                    hvh.binding.viewLine.show()
                }
            } else {
                hvh.binding.viewLine.show()
            }

            hvh.binding.btnFavoriteLeague.setOnClickListener {
                // An empty email means a guest. The sign-up flow opens with the guest credentials
                // for the current language, and no favorite request is sent. The cast requires the
                // hosting activity to be MainActivity.
                if (currentUser.userEmail.isEmpty()) {

                    val intent = Intent(context, HomeAuthActivity::class.java)
                    intent.putExtra("guest_credentials", currentUser.credentialsGuestPerLanguage)
                    intent.putExtra("go_to_sign_up", true)
                    (context as MainActivity).startActivity(intent)
                } else {
                    // This reads the category's own isFavorite, not the section's: "0" sends true
                    // and any other value sends false. A null leagueID sends nothing, so the tap
                    // has no visible effect.
                    if (listMatch[sectionIndex].category?.isFavorite == "0") {
                        listMatch[sectionIndex].category?.leagueID?.let {
                            listener?.invoke(
                                it, sectionIndex, hvh.binding.progressLoaderMatch, hvh.binding.tvMatchCount, true
                            )
                        }
                    } else {
                        listMatch[sectionIndex].category?.leagueID?.let {
                            listener?.invoke(
                                it, sectionIndex, hvh.binding.progressLoaderMatch, hvh.binding.tvMatchCount, false
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * Toggles one league header between its collapsed and expanded looks, based on
     * isSectionCollapsed read at entry. Expanding shows the count and favorite button, underlines
     * the name, notifies both listeners and records the index. Collapsing hides those views,
     * removes the underline and drops the index. The progress loader is shown on entry but only
     * hidden by the collapse branch, so after an expand it stays visible until something else
     * hides it.
     */
    private fun hundleAnimation(
        hvh: HeaderViewHolder, sectionIndex: Int
    ) {

        hvh.binding.arrowSportHeader.show()
        hvh.binding.progressLoaderMatch.show()

        // Concatenating with a String takes only the characters of the current text, so an already
        // underlined name does not get a nested underline.
        val leagueNameSequence =
            "<u>" + hvh.binding.tvLeague.text + "</u> "
        if (isSectionCollapsed(sectionIndex)) {
            // The arrow rotates from 180 to 0 degrees around its centre when expanding; the
            // collapse branch runs the reverse, from 0 to 180.
            val anim: Animation = RotateAnimation(
                180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            anim.setInterpolator(DecelerateInterpolator())
            anim.duration = android.R.attr.animationDuration.toLong()
            hvh.binding.arrowSportHeader.startAnimation(anim)

            hvh.binding.tvMatchCount.show()
            hvh.binding.btnFavoriteLeague.show()

            hvh.binding.tvLeague.text = leagueNameSequence.toSpanned()

            // This is called before the index is added to selectedItem and while the section is
            // still collapsed, so the owner receives false here.
            collapseListener?.invoke(sectionIndex, !isSectionCollapsed(sectionIndex))

            // The expand request is keyed on competitionID with a null flag, whereas the favorite
            // button sends leagueID with true or false. The null flag is what separates the two
            // cases for the owner.
            listMatch[sectionIndex].category?.competitionID?.let {
                listener?.invoke(
                    it, sectionIndex, hvh.binding.progressLoaderMatch, hvh.binding.tvMatchCount, null
                )
            }

            selectedItem.add(sectionIndex)


        } else {
            val anim: Animation = RotateAnimation(
                0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            anim.setInterpolator(DecelerateInterpolator())
            anim.duration = android.R.attr.animationDuration.toLong()
            hvh.binding.arrowSportHeader.startAnimation(anim)

            hvh.binding.tvMatchCount.gone()

            hvh.binding.btnFavoriteLeague.gone()

            // toString drops the spans, so parsing the plain text again removes the underline set
            // on expand.
            hvh.binding.tvLeague.text = hvh.binding.tvLeague.text.toString().toSpanned()

            hvh.binding.progressLoaderMatch.gone()

            collapseListener?.invoke(sectionIndex, !isSectionCollapsed(sectionIndex))

            // On this list of Int, remove takes the value sectionIndex as the element to drop, not
            // a position.
            selectedItem.remove(sectionIndex)

            hvh.binding.tvMatchCount.gone()
            hvh.binding.btnFavoriteLeague.gone()
        }
    }

    /**
     * Reapplies the expanded look without notifying listeners or touching the progress loader;
     * HeaderViewHolder.bindView calls it for indexes in selectedItem. It also sets the count text,
     * so a section with 4 games shows "4". If the section has no games left, it runs the collapse
     * rotation, restores the plain name, hides the count and favorite button, and drops the index,
     * so later binds draw the header collapsed.
     */
    fun displayMatch(
        binding: ItemHeaderMatchBinding, sectionIndex: Int
    ) {
        val leagueNameSequence = "<u>" + binding.tvLeague.text + "</u>"

        // The arrow animates on every rebind of an expanded header, not only after taps.
        val anim: Animation = RotateAnimation(
            180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        anim.setInterpolator(DecelerateInterpolator())
        anim.setDuration(android.R.attr.animationDuration.toLong())
        binding.arrowSportHeader.startAnimation(anim)
        binding.tvLeague.text = leagueNameSequence.toSpanned()

        val matchCount = listMatch[sectionIndex].listGames?.size

        if (matchCount != null && matchCount > 0) {
            binding.tvMatchCount.text = matchCount.toString()
            binding.tvMatchCount.show()
            binding.btnFavoriteLeague.show()
        } else {
            val anim: Animation = RotateAnimation(
                0.0f,
                180.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            anim.setInterpolator(DecelerateInterpolator())
            anim.duration = android.R.attr.animationDuration.toLong()
            binding.arrowSportHeader.startAnimation(anim)

            binding.tvLeague.text = binding.tvLeague.text.toString().toSpanned()
            selectedItem.remove(sectionIndex)

            binding.tvMatchCount.gone()

            binding.btnFavoriteLeague.gone()
        }

    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        // No section has a footer.
        return false
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        // Every section has a header, including sections with no games and the divider sections.
        return true
    }

    /**
     * Fills a league header from its category and starts every header in the collapsed look, with
     * the count and favorite button gone. It depends on displayMatch to redraw headers listed in
     * selectedItem as expanded, so that check must stay after the views are reset.
     */
    inner class HeaderViewHolder(val binding: ItemHeaderMatchBinding) :
        SectioningAdapter.HeaderViewHolder(binding.root) {
        fun bindView(competition: Competition, sectionIndex: Int) {

            // A null prediction count leaves vPred as the recycled holder had it. A positive count
            // shows it, and zero or less hides it.
            if (competition.nbbetprediction != null) {
                if (competition.nbbetprediction.toInt() > 0) {
                    binding.vPred.show()
                } else {
                    binding.vPred.gone()
                }
            }

            // The country name is bolded through markup that toSpanned parses.
            binding.tvPays.text = "<b>${competition.country}</b> ".toSpanned()
            val tvMatchCount = binding.tvMatchCount
            binding.tvLeague.text = competition.name
            // Zero games hide the count. A positive count sets the text and starts hidden, and
            // displayMatch makes it visible.
            if (getNumberOfItemsInSection(sectionIndex) > 0) {
                tvMatchCount.text = getNumberOfItemsInSection(sectionIndex).toString()
                tvMatchCount.gone()
            } else {
                tvMatchCount.gone()
            }

            val linkImageCountry =
                "https://sportsapp.example/images/countries/" + competition.countryID + ".png"

            // The country image uses ic_foot both while loading and when loading fails.
            Glide.with(context).load(linkImageCountry).apply(
                RequestOptions().centerCrop().placeholder(R.drawable.ic_foot).error(R.drawable.ic_foot)
            ).into(binding.civCountry)


            // The button is hidden for every header here. For selected headers, displayMatch just
            // below shows it again.
            binding.btnFavoriteLeague.gone()

            if (selectedItem.contains(sectionIndex)) {
                displayMatch(binding, sectionIndex)
            }
            // The icon follows the category's isFavorite, the same field the favorite tap reads,
            // so it only changes once the owner updates that field and the header is rebound.
            if (competition.isFavorite == "1") {
                binding.btnFavoriteLeague.setImageResource(R.drawable.ic_icn_fav)
            } else {
                binding.btnFavoriteLeague.setImageResource(R.drawable.ic_no_favorite)
            }

        }
    }

    // Sections flagged with a favorite status get the competition header
    private fun userHeaderType(sectionIndex: Int): Int {
        // Any other value, including null, makes an ordinary league section with header type 0.
        return when (listMatch[sectionIndex].isFavorite) {
            "0" -> 1
            "1" -> 1
            "2" -> 1
            else -> 0
        }
    }

    /**
     * Binds one game row in order: status and scores, team names and logos, then odds or a
     * notification bell, and finally the click handlers for the bell dialog and the match screen.
     * The status branch runs outside the try block, so only the odds and bell part is protected
     * from parse errors.
     */
    inner class ItemViewHolder(val binding: ItemMatchLeagueBinding) :
        SectioningAdapter.ItemViewHolder(binding.root) {

        fun bindView(match: Game) {

            val homeScore = match.homeScore
            val awayScore = match.awayScore

            // A null prediction count leaves tvPredMatch as the recycled row had it. A positive
            // count shows its title, and zero or less clears and hides it.
            if (match.nbbetprediction != null) {
                if (match?.nbbetprediction!! > 0) {
                    binding.tvPredMatch.text = match.nbbetprediction_title
                    binding.tvPredMatch.show()
                } else {
                    binding.tvPredMatch.text = ""
                    binding.tvPredMatch.gone()
                }
            }

            binding.apply {
                // dateString stays null when the game has no timestamp, so a not-started game then
                // shows an empty status.
                var dateString: String? = null
                tvStatus.apply {
                    match.timestamp?.let {
                        dateString = it.fromTimeStampToDate()
                    }
                    Log.d("MatchStatus", "${match.status}")

                    // The status is compared against localized resource strings, so only an exact
                    // match in the current language selects a branch. Any other status leaves the
                    // status and score views as the recycled row had them.
                    when (match.status) {
                        this@SportHeaderAdapter.context.getString(R.string.response_finished) -> {

                            // A finished game shows the finished label in light gray with both
                            // scores in black.
                            tvStatus.show()

                            text = this@SportHeaderAdapter.context.getString(R.string.fini)
                            tvScoreSecondTeam.show()
                            tvScoreFirstTeam.show()
                            viewSeparatorOdd.show()

                           if (homeScore != null && awayScore != null) {
                               tvScoreFirstTeam.text = homeScore
                               tvScoreSecondTeam.text = awayScore
                               // Both scores are parsed with toInt, so they must be integer
                               // strings. The higher side is bolded, and equal scores set both
                               // sides to normal.
                               if (homeScore.toInt() > awayScore.toInt()){
                                   tvScoreFirstTeam.setTypeface(null, Typeface.BOLD)
                                   tvNameFirstTeam.setTypeface(null, Typeface.BOLD)
                                   tvScoreSecondTeam.setTypeface(null, Typeface.NORMAL)
                                   tvNameSecondTeam.setTypeface(null, Typeface.NORMAL)
                               }else if (awayScore.toInt() > homeScore.toInt()){
                                   tvScoreSecondTeam.setTypeface(null, Typeface.BOLD)
                                   tvNameSecondTeam.setTypeface(null, Typeface.BOLD)
                                   tvScoreFirstTeam.setTypeface(null, Typeface.NORMAL)
                                   tvNameFirstTeam.setTypeface(null, Typeface.NORMAL)
                               } else {
                                   tvScoreSecondTeam.setTypeface(null, Typeface.NORMAL)
                                   tvNameSecondTeam.setTypeface(null, Typeface.NORMAL)
                                   tvScoreFirstTeam.setTypeface(null, Typeface.NORMAL)
                                   tvNameFirstTeam.setTypeface(null, Typeface.NORMAL)
                               }

                               tvScoreFirstTeam.setTextColor(Color.BLACK)
                               tvScoreSecondTeam.setTextColor(Color.BLACK)
                           }


                            binding.tvStatus.setTextColor(Color.LTGRAY)

                        }
                        this@SportHeaderAdapter.context.getString(R.string.response_not_started) -> {
                            // A not-started game shows the formatted timestamp. Typefaces and
                            // colors are reset so that a recycled finished or live row does not
                            // keep bold or red text.
                            this.text = ""
                            binding.tvStatus.text = dateString
                            tvScoreSecondTeam.hide()
                            tvScoreFirstTeam.hide()
                            viewSeparatorOdd.gone()
                            tvScoreSecondTeam.setTypeface(null, Typeface.NORMAL)
                            tvNameSecondTeam.setTypeface(null, Typeface.NORMAL)
                            tvScoreFirstTeam.setTypeface(null, Typeface.NORMAL)
                            tvNameFirstTeam.setTypeface(null, Typeface.NORMAL)
                            tvScoreFirstTeam.setTextColor(Color.BLACK)
                            tvScoreSecondTeam.setTextColor(Color.BLACK)
                            binding.tvStatus.setTextColor(Color.BLACK)
                        }
                        this@SportHeaderAdapter.context.getString(R.string.response_in_progress) -> {
                            // A live game shows statusName and both scores in red at normal
                            // weight. A null score leaves the recycled score texts in place.
                            this.text = match.statusName
                            this.setTextColor(Color.RED)
                            tvScoreSecondTeam.show()
                            tvScoreFirstTeam.show()
                            viewSeparatorOdd.show()

                            if (homeScore != null && awayScore != null) {
                                tvScoreFirstTeam.text = homeScore
                                tvScoreSecondTeam.text = awayScore
                                tvScoreFirstTeam.setTextColor(Color.RED)
                                tvScoreSecondTeam.setTextColor(Color.RED)
                                tvScoreSecondTeam.setTypeface(null, Typeface.NORMAL)
                                tvNameSecondTeam.setTypeface(null, Typeface.NORMAL)
                                tvScoreFirstTeam.setTypeface(null, Typeface.NORMAL)
                                tvNameFirstTeam.setTypeface(null, Typeface.NORMAL)
                            }
                        }
                    }
                }


                val homeNameTeam = match.homeTeam?.teamName
                val imgFirstTeam = match.homeLogo
                val nameSecondTeam = match.awayTeam?.teamName
                val imgSecondTeam = match.awayLogo

                binding.tvNameFirstTeam.text = homeNameTeam

                // The logo path is appended to a fixed base. A path containing "default" uses the
                // local team drawable instead of loading anything.
                if (("https://sportsapp.example" + imgFirstTeam).contains("default")) {
                    binding.ivFirstTeam.setImageResource(R.drawable.team)
                } else {
                    Glide.with(context).load("https://sportsapp.example" + imgFirstTeam).apply(
                        RequestOptions().centerInside().placeholder(R.drawable.team).error(R.drawable.team)
                    ).into(ivFirstTeam)
                }

                binding.tvNameSecondTeam.text = nameSecondTeam

                val gameID = match.gameID
                val leagueID = match.leagueID
                var benotified = match.benotified.toString()


                // The away logo is always loaded, with the team drawable as both placeholder and
                // error image.
                Glide.with(context).load("https://sportsapp.example" + imgSecondTeam).apply(
                    RequestOptions().centerInside().placeholder(R.drawable.team).error(R.drawable.team)
                ).into(ivSecondTeam)

                val gameId = match.gameID

                // Any exception from here on is caught and logged, for example a list with fewer
                // than three outcomes or a value that does not parse as a double. Binding then
                // continues, so the click handlers below are still attached. Views changed before
                // the throw keep that state.
                try {
                    val outcomesList = match.outcomes
                    // A non-null list starts in the odds look, and a null list goes to the bell
                    // branch at the end.
                    if (outcomesList != null) {
                        binding.lnContainerCote.show()
                        binding.lnContainerCloche.gone()

                        if (outcomesList.size > 0) {
                            // If any of the first three outcome values is the string "0", checked
                            // first, second, third in order, the row shows the bell instead of
                            // odds. An empty list skips both this check and the formatting,
                            // leaving the odds container shown with its recycled texts.
                            if (outcomesList[0]?.value == "0") {
                                binding.lnContainerCote.hide()
                                binding.lnContainerCloche.show()
                                binding.viewSeparatorOdd.gone()

                            } else {

                                if (outcomesList[1]?.value == "0") {
                                    binding.lnContainerCote.hide()
                                    binding.lnContainerCloche.show()
                                    binding.viewSeparatorOdd.gone()

                                } else {

                                    if (outcomesList[2]?.value == "0") {
                                        binding.lnContainerCote.hide()
                                        binding.lnContainerCloche.show()
                                        binding.viewSeparatorOdd.gone()

                                    } else {
                                        if (Hawk.get<Any>("odd") != null) {
                                            if (Hawk.get<Any>("odd") == "frac") {
                                                binding.tvCoteFirst.text =
                                                    convertDecimalToFraction(
                                                        outcomesList[0]?.value.toString().toDouble()
                                                    )

                                                if (match.sportID != "24" && match.sportID != "51") {
                                                    binding.tvCoteSecond.text =
                                                        convertDecimalToFraction(outcomesList[1]?.value.toString().toDouble())
                                                } else {
                                                    binding.tvCoteSecond.hide()
                                                }

                                                binding.tvCoteThird.text =
                                                    convertDecimalToFraction(outcomesList[2]?.value.toString().toDouble())

                                            } else if (Hawk.get<Any>("odd") == "am") {
                                                binding.tvCoteFirst.text =
                                                    convertDecimalToAmerican(outcomesList[0]?.value.toString().toDouble())

                                                if (match.sportID != "24" && match.sportID != "51") {
                                                    binding.tvCoteSecond.text =
                                                        convertDecimalToAmerican(outcomesList[1]?.value.toString().toDouble())
                                                } else {
                                                    binding.tvCoteSecond.hide()
                                                }


                                                binding.tvCoteThird.text =
                                                    convertDecimalToAmerican(outcomesList[2]?.value.toString().toDouble())

                                            } else {
                                                binding.tvCoteFirst.text =
                                                    outcomesList[0]?.value.toString()

                                                if (match.sportID != "24" && match.sportID != "51") {
                                                    binding.tvCoteSecond.text =
                                                        outcomesList[1]?.value.toString()
                                                } else {
                                                    binding.tvCoteSecond.hide()
                                                }


                                                binding.tvCoteThird.text =
                                                    outcomesList[2]?.value.toString()
                                            }
                                        } else {
                                            // Without a saved odd format, US locales default to American odds
                                            val countryLang =
                                                ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)?.displayName
                                                    ?: ""

                                            // The check runs on the display name of the first
                                            // system locale, so its text depends on the display
                                            // language. In English, en_US reads "English (United
                                            // States)" and gets American odds, while en_GB reads
                                            // "English (United Kingdom)" and falls through to raw
                                            // values. A French display language writes the country
                                            // as "États-Unis".
                                            if (countryLang.contains("États-Unis")) {
                                                binding.tvCoteFirst.text =
                                                    convertDecimalToAmerican(outcomesList[0]?.value.toString().toDouble())
                                                if (match.sportID != "24" && match.sportID != "51") {
                                                    binding.tvCoteSecond.text =
                                                        convertDecimalToAmerican(outcomesList[1]?.value.toString().toDouble())
                                                } else {
                                                    binding.tvCoteSecond.hide()
                                                }
                                                binding.tvCoteThird.text =
                                                    convertDecimalToAmerican(outcomesList[2]?.value.toString().toDouble())
                                            } else if (countryLang.contains("United States")) {
                                                binding.tvCoteFirst.text =
                                                    convertDecimalToAmerican(outcomesList[0]?.value.toString().toDouble())

                                                if (match.sportID != "24" && match.sportID != "51") {
                                                    binding.tvCoteSecond.text =
                                                        convertDecimalToAmerican(outcomesList[1]?.value.toString().toDouble())
                                                } else {
                                                    binding.tvCoteSecond.hide()
                                                }


                                                binding.tvCoteThird.text =
                                                    convertDecimalToAmerican(outcomesList[2]?.value.toString().toDouble())
                                            } else {
                                                binding.tvCoteFirst.text =
                                                    outcomesList[0]?.value.toString()

                                                if (match.sportID != "24" && match.sportID != "51") {
                                                    binding.tvCoteSecond.text =
                                                        outcomesList[1]?.value.toString()
                                                } else {
                                                    binding.tvCoteSecond.hide()
                                                }


                                                binding.tvCoteThird.text =
                                                    outcomesList[2]?.value.toString()
                                            }

                                        }
                                    }
                                }
                            }
                        }

                        // Bold marks the odd of the side currently ahead. For example, homeScore
                        // "3" and awayScore "1" bold tvCoteFirst and set the other two odds to
                        // normal. A not-started game or a missing score resets all three to normal
                        // so recycled rows lose old bolding.
                        if (homeScore != null && awayScore != null) {
                            if (match.status != context.getString(R.string.response_not_started)) {
                                binding.tvScoreFirstTeam.text = homeScore
                                binding.tvScoreSecondTeam.text = awayScore
                                
                                // Scores are compared as integers here; an empty score counts as 0. Equal
                                // scores fall through both checks and leave the typefaces unchanged.
                                if ((homeScore.toIntOrNull() ?: 0) > (awayScore.toIntOrNull() ?: 0)) {
                                    binding.tvCoteFirst.setTypeface(null, Typeface.BOLD)
                                    binding.tvCoteSecond.setTypeface(null, Typeface.NORMAL)
                                    binding.tvCoteThird.setTypeface(null, Typeface.NORMAL)
                                }
                                if ((awayScore.toIntOrNull() ?: 0) > (homeScore.toIntOrNull() ?: 0)) {
                                    binding.tvCoteThird.setTypeface(null, Typeface.BOLD)
                                    binding.tvCoteFirst.setTypeface(null, Typeface.NORMAL)
                                    binding.tvCoteSecond.setTypeface(null, Typeface.NORMAL)
                                }
                            } else {
                                binding.tvCoteFirst.setTypeface(null, Typeface.NORMAL)
                                binding.tvCoteSecond.setTypeface(null, Typeface.NORMAL)
                                binding.tvCoteThird.setTypeface(null, Typeface.NORMAL)
                            }
                        } else {
                            binding.tvCoteFirst.setTypeface(null, Typeface.NORMAL)
                            binding.tvCoteSecond.setTypeface(null, Typeface.NORMAL)
                            binding.tvCoteThird.setTypeface(null, Typeface.NORMAL)
                        }

                    } else {
                        // With no outcomes the bell is shown, tinted green when the Game's
                        // benotified is true and gray otherwise. Colors are read through the
                        // application context.
                        binding.lnContainerCote.hide()
                        binding.lnContainerCloche.show()
                        binding.viewSeparatorOdd.gone()

                        if (match.benotified == true) {
                            binding.ivNotif.setColorFilter(
                                ContextCompat.getColor(
                                    PelvaVoApplication.context, R.color.puke_green
                                )
                            )
                        } else {
                            binding.ivNotif.setColorFilter(
                                ContextCompat.getColor(
                                    PelvaVoApplication.context, R.color.darker_gray
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    Log.e("Exception", "" + e.message)
                }
                // The dialog receives both team names, null as the third argument, the game id and
                // the league id. Its beNotif callback retints the bell and writes the choice back
                // into the Game, so a later bind of the same Game with null outcomes shows it. The
                // cast requires an AppCompatActivity host.
                binding.lnContainerCloche.setOnClickListener {

                    val dialogPopConfirm: DialogPopinAlertCoteFragment = DialogPopinAlertCoteFragment.newInstance(homeNameTeam.toString(),
                        nameSecondTeam.toString(),
                        null,
                        gameID,
                        leagueID)
                    dialogPopConfirm.show((context as AppCompatActivity).supportFragmentManager, "")
                    dialogPopConfirm.beNotif {
                        if (it) {
                            binding.ivNotif.setColorFilter(
                                ContextCompat.getColor(
                                    PelvaVoApplication.context, R.color.puke_green
                                )
                            )
                            match.benotified = true

                        } else {
                            binding.ivNotif.setColorFilter(
                                ContextCompat.getColor(
                                    PelvaVoApplication.context, R.color.darker_gray
                                )
                            )
                            match.benotified = false

                        }
                        benotified = it.toString()
                    }
                }

                // Opens the match screen with the whole Game as an extra. Like the guest sign-up
                // path, this cast requires the hosting activity to be MainActivity.
                binding.layoutVersusView.setOnClickListener {
                    val intent = Intent(context, MatchBetActivity::class.java)
                    intent.putExtra("game", match)
                    (context as MainActivity).startActivity(intent)
                }
            }
        }
    }


    /**
     * Draws a divider header from the section's isFavorite. "0" gives a grey title from
     * other_competation, "1" an orange and yellow title from favorite_competition, and "2" the
     * same favorite title plus a subtitle from no_favorite_competation. The "0" and "1" branches
     * hide the subtitle so a recycled "2" header loses it. Any other value would change nothing,
     * but userHeaderType only routes these three values here.
     */
    inner class CompetitionViewHolder(val binding: ItemHeaderCompetitionBinding) :
        SectioningAdapter.HeaderViewHolder(binding.root) {
        fun bindView(
            isFavorite: String
        ) {
            binding.apply {
                when (isFavorite) {
                    "0" -> {
                        viewSeparator.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.grey_08)
                        )
                        title.setBackgroundColor(
                            ContextCompat.getColor(
                                context, R.color.grey_06
                            )
                        )
                        title.text = ("<b>" + context.getString(R.string.other_competation) + "</b>").toSpanned()
                        txtSubtitle.gone()
                    }
                    "1" -> {
                        viewSeparator.setBackgroundColor(
                            ContextCompat.getColor(
                                context, R.color.color_orange
                            )
                        )
                        title.setBackgroundColor(
                            ContextCompat.getColor(
                                context, R.color.color_yellow
                            )
                        )
                        title.text = ("<b>" + context.getString(R.string.favorite_competition) + "</b>").toSpanned()
                        txtSubtitle.gone()
                    }
                    "2" -> {
                        viewSeparator.setBackgroundColor(
                            ContextCompat.getColor(
                                context, R.color.color_orange
                            )
                        )
                        title.setBackgroundColor(
                            ContextCompat.getColor(
                                context, R.color.color_yellow
                            )
                        )
                        title.text = ("<b>" + context.getString(R.string.favorite_competition) + "</b>").toSpanned()
                        txtSubtitle.show()
                        txtSubtitle.text = context.getString(R.string.no_favorite_competation)
                    }
                }
            }
        }

    }
}
