/*
 * Passes each live tennis response and its sport to the main view. The completion and error
 * callbacks do nothing.
 */
package com.pelvavo.ui.shared.customview.home

import com.pelvavo.data.net.response.sport.MatchResponse
import io.reactivex.observers.DisposableObserver

class UpdateLiveTennisObserver(private val mainView: HomeMainView, private val sport: String): DisposableObserver<MatchResponse>(){
    override fun onComplete() {
    }

    override fun onNext(matchResponse: MatchResponse) {
        mainView.processLiveTennisData(matchResponse,sport)
    }

    override fun onError(e: Throwable) {
    }
}
