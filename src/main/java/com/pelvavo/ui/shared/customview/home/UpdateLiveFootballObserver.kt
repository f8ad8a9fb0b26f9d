/*
 * Passes each live football response, with its sport, to the main view for processing. Completion
 * and errors are ignored, so a failed refresh changes nothing on screen.
 */
package com.pelvavo.ui.shared.customview.home

import com.pelvavo.data.net.response.sport.MatchResponse
import io.reactivex.observers.DisposableObserver

class UpdateLiveFootballObserver(private val mainView: HomeMainView, private val sport: String): DisposableObserver<MatchResponse>(){
    override fun onComplete() {
    }

    override fun onNext(matchResponse: MatchResponse) {
        mainView.processLiveFootballData(matchResponse,sport)
    }

    override fun onError(e: Throwable) {
    }

}
