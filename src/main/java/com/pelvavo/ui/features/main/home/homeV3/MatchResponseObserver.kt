/*
 * Takes a MatchResponse from an RxJava stream and builds the recommended-events list on a
 * MatchV3Fragment. onNext drops repeated gameIDs, clears the scores of in-progress games, and
 * attaches each game's outcomes and competition data. It then groups the games under headers in
 * the shared matchesRecommended list and binds a new RecommendedEventsAdapter. Both Ref holders
 * belong to the caller, so the status and rows written here stay visible outside the observer.
 * When games is null, or on error, the recommended rows are hidden and the sport header adapter is
 * pointed at rvMatch.
 */
package com.pelvavo.ui.features.main.home.homeV3

import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.internal.LinkedTreeMap
import com.pelvavo.R
import com.pelvavo.data.net.response.sport.MatchResponse
import com.pelvavo.data.net.response.sport.RecEvents
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toGameOutcomes
import com.pelvavo.ui.features.main.home.newHome.MatchRecommended
import com.pelvavo.ui.features.main.home.newHome.RecommendedEventsAdapter
import com.pelvavo.ui.features.main.sport.DateeAdapter
import com.pelvavo.ui.features.main.sport.SportState
import io.reactivex.observers.DisposableObserver
import kotlin.jvm.internal.Ref

class MatchResponseObserver(
    private val fragment: MatchV3Fragment,
    private val sportState: SportState,
    private val matchStatus: Ref.ObjectRef<String>,
    private val matchesRecommended: Ref.ObjectRef<ArrayList<MatchRecommended>>
): DisposableObserver<MatchResponse>() {
    override fun onComplete() {
    }

    override fun onNext(matchResponse: MatchResponse) {
        // Ignores the result if the fragment is detached or its binding is cleared, because
        // everything below touches the binding.
        if (fragment.activity == null || !fragment.isAdded || fragment._binding == null) return
        val list = matchResponse.outcomes
        // distinctBy keeps the first game for each gameID. A null games list makes uniqueGames
        // null, which leads to the else branch.
        val uniqueGames = matchResponse.games?.distinctBy { game -> game.gameID }
        // sportState must be SportState.OnSuccess or this cast throws. A tennis response skips all
        // processing and leaves the UI as it was.
        if ((sportState as SportState.OnSuccess).response.sport != "tennis") {
            if (uniqueGames != null){
                for (element in uniqueGames) {
                    // The in-progress check ignores case. Matching games get blank home and away
                    // scores.
                    if (element.status?.lowercase() == fragment.context?.getString(R.string.response_in_progress)?.lowercase()) {
                        element.homeScore = ""
                        element.awayScore = ""
                        // Only games with sportID "1" also lose their status description and
                        // elapsed time.
                        if (element.sportID == "1") {
                            element.statusDescObj = null
                            element.eventElapsed = null
                        }
                    }
                    if (list != null) {
                        for ((k, v) in list) {
                            // Outcomes are converted only when the value for this gameID is not an
                            // ArrayList. A null value sets outcomes to null.
                            if (k == element.gameID) if (v !is ArrayList<*>) element.outcomes =
                                (v as LinkedTreeMap<String, Any>?)?.toGameOutcomes()
                            continue
                        }
                    }
                    // The RecEvents built here is the grouping key used below, so games whose
                    // RecEvents are equal share one header.
                    with(element){
                        recEvents = RecEvents(
                            countryName,
                            countryID,
                            leagueName,
                            leagueID,
                            competitionID
                        )
                        // This comparison is exact and case-sensitive. matchStatus ends up holding
                        // the status of the last matching game, or stays unchanged if none match.
                        if (element.status == fragment.context?.getString(R.string.response_in_progress))
                            matchStatus.element = element.status.toString()

                    }


                }
                // Group the games under their competition header
                val groupped = uniqueGames.groupBy { game -> game.recEvents}
                // groupBy keeps first-appearance order. For example, games A(c1), B(c2), C(c1)
                // give Header c1, Event [A, C], Header c2, Event [B].
                groupped.forEach { (header,matches) ->
                    val grouppedMatches =  matches.distinctBy { it.gameID }
                    if (header != null) {
                        // Rows are appended to the shared list, never cleared, so rows from
                        // earlier calls remain.
                        matchesRecommended.element.add(MatchRecommended.Header(header))
                    }
                    matchesRecommended.element.add(MatchRecommended.Event(ArrayList(grouppedMatches)))
                }
                fragment.recommendedMatchList = matchesRecommended.element

                // Each response builds a new adapter over the whole accumulated list. The adapter
                // is stored on the fragment before the RecyclerView uses it.
                with(fragment.binding.recEvents.recommendedEventsRecyclerView) {
                    fragment.recommendedEventsAdapter = RecommendedEventsAdapter(
                        (sportState as SportState.OnSuccess).response.sport,
                        fragment.recommendedMatchList as ArrayList<MatchRecommended>,
                        null,
                        null,
                        null
                    )
                    adapter = fragment.recommendedEventsAdapter
                    layoutManager = LinearLayoutManager(fragment.requireActivity())
                    adapter = fragment.recommendedEventsAdapter
                }

                // An empty games list still reaches this point, hiding the empty view and showing
                // the section.
                fragment.binding.includeEmptyView.root.gone()
                fragment.binding.recEvents.root.show()
                fragment.binding.recEvents.recommendedEventsRecyclerView.show()
                // Rotates the header arrow from 180 to 0 degrees about its center, slowing down
                // toward the end.
                val rotate = RotateAnimation(
                    180f,
                    00f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotate.interpolator = DecelerateInterpolator()
                rotate.duration = android.R.attr.animationDuration.toLong()
                fragment.binding.recEvents.arrowSportHeader.startAnimation(rotate)

            } else {
                // The favorite section is extended only when the user came from authentication and
                // the date adapter's selected position is 7.
                fragment.binding.recEvents.root.gone()
                val isLiveGame =
                    (fragment.binding.rvDate.adapter as? DateeAdapter)?.selectedPosition == 7
                fragment.sportHeaderAdapter?.currentRecyclerView = fragment.binding.rvMatch
                fragment.sportHeaderAdapter?.extendFavoriteSection = fragment.isFromAuthentication && isLiveGame
            }
        }
    }

    /**
     * Uses the same lifecycle guard as onNext. On failure only the recommended RecyclerView is
     * hidden, then the header adapter is set up as in the no-games branch.
     */
    override fun onError(e: Throwable) {
        if (fragment.activity == null || !fragment.isAdded || fragment._binding == null) return
        fragment.binding.recEvents.recommendedEventsRecyclerView.gone()

        val isLiveGame = (fragment.binding.rvDate.adapter as? DateeAdapter)?.selectedPosition == 7
        fragment.sportHeaderAdapter?.currentRecyclerView = fragment.binding.rvMatch
        fragment.sportHeaderAdapter?.extendFavoriteSection = fragment.isFromAuthentication && isLiveGame
    }
}
