/*
 * Passes each match response to the main view as recommended events. Completion and errors are
 * ignored, so a failed request leaves the view unchanged.
 */
package com.pelvavo.ui.shared.customview.home

import com.pelvavo.data.net.response.sport.MatchResponse
import io.reactivex.observers.DisposableObserver

class RecommendedEventsObserver(private val mainView: HomeMainView): DisposableObserver<MatchResponse>(){
    override fun onComplete() {
    }

    override fun onNext(recommendedEventsResponse: MatchResponse) {
        mainView.updateRecommendedEvents(recommendedEventsResponse)
    }

    override fun onError(e: Throwable) {
    }

}
