/*
 * Rx observer that feeds match data into viewModel._matchDataState. Each response is posted as
 * DataState.OnSuccess, and an error is posted as DataState.OnError with the throwable's message
 * passed through notNull.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.match.MatchDataResponse
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.notNull
import io.reactivex.observers.DisposableObserver

class MatchDataObserver(val sportType: String, val viewModel: BaseViewModel) :
    DisposableObserver<MatchDataResponse>() {
    override fun onNext(response: MatchDataResponse) {
        // The response's match is mutated before posting, so observers read the sport type given
        // to this observer.
        response.match.sportType = sportType
        viewModel._matchDataState.postValue(DataState.OnSuccess(response))
    }

    override fun onError(throwable: Throwable) {
        viewModel._matchDataState.postValue(DataState.OnError(throwable.message.notNull()))
    }

    override fun onComplete() {}
}
