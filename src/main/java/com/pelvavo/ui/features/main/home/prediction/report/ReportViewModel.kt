/*
 * Fetches report summaries for a URL on the IO scheduler and publishes each outcome to state
 * holders inherited from BaseViewModel. getReportSummaryLimit passes back the caller's position
 * and month, so the observer can tell which row the data belongs to. getReportSummary passes back
 * only the month. Both subscriptions are added to compositeDisposable, so disposing that container
 * ends any request still in flight.
 */
package com.pelvavo.ui.features.main.home.prediction.report

import com.pelvavo.data.net.response.dashboard.ReportSummaryResponse
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ReportViewModel : BaseViewModel() {

    fun getReportSummaryLimit(url: String, position: Int, month: String) {

        compositeDisposable.add(homeDataManager.getReportSummaryLimit(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<ReportSummaryResponse>>() {
                // Each emission posts a new success state carrying the same position and month
                // that were passed in.
                override fun onNext(response: List<ReportSummaryResponse>) {
                    _reportSummaryLimitState.postValue(ReportSummaryLimitState.OnSuccess(response, position, month))
                }

                override fun onError(throwable: Throwable) {
                    // Falls back to toString when the throwable has no message, so the error text
                    // is never null. onComplete posts nothing.
                    _reportSummaryLimitState.postValue(ReportSummaryLimitState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {
                }

            }))
    }

    fun getReportSummary(url: String,  month: String) {

        compositeDisposable.add(homeDataManager.getReportSummary(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<ReportSummaryResponse>>() {
                override fun onNext(response: List<ReportSummaryResponse>) {
                    // Success and failure go to a separate state holder from the limited request,
                    // so the two kinds of result are observed independently.
                    _reportSummaryState.postValue(ReportSummaryState.OnSuccess(response, month))
                }

                override fun onError(throwable: Throwable) {
                    _reportSummaryState.postValue(ReportSummaryState.OnError(throwable.message ?: throwable.toString()))
                }

                override fun onComplete() {
                }

            }))
    }


}
