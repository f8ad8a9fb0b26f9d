/*
 * Rx observer that passes each emitted list of ReportSummaryResponse to successCallback and any
 * error to errorCallback. Completion does nothing, and the callbacks run on whichever thread the
 * subscription observes on.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.dashboard.ReportSummaryResponse
import io.reactivex.observers.DisposableObserver

class ReportSummaryLimitObserver(
    private val successCallback: (List<ReportSummaryResponse>) -> Unit,
    private val errorCallback: (Throwable) -> Unit
) : DisposableObserver<List<ReportSummaryResponse>>() {

    override fun onNext(response: List<ReportSummaryResponse>) {
        successCallback.invoke(response)
    }

    override fun onError(throwable: Throwable) {
        errorCallback.invoke(throwable)
    }

    override fun onComplete() {}
}
