/*
 * Fetches game instruction content for the main menu and exposes the outcome as LiveData.
 * gameInstruction() asks dataManager for it with PelvaVoApplication.currentTimeZone and runs the
 * request on the io scheduler. Results are delivered on the main thread and posted into
 * _getGameInstructionState as DataState.OnSuccess or OnError. The subscription is added to
 * compositeDisposable, which comes from BaseViewModel.
 */
package com.pelvavo.ui.features.menu

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.user.ShowInfo
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class MainMenuViewModel : BaseViewModel() {
    var _getGameInstructionState: MutableLiveData<DataState<ShowInfo>> = MediatorLiveData()

    fun gameInstruction() {
        val gameInstructionDisposableObserver = object : DisposableObserver<ShowInfo>() {
            override fun onNext(loginResponse: ShowInfo) {
                _getGameInstructionState.postValue(DataState.OnSuccess(loginResponse))
            }

            override fun onError(e:
                                 Throwable) {
                // The exception message is used, or toString when the message is null, so the
                // error state always carries text.
                _getGameInstructionState.postValue(DataState.OnError(e.message ?: e.toString()))
            }

            override fun onComplete() {

            }
        }

        val getGameInstructionRxSubject = dataManager.gameInstruction(PelvaVoApplication.currentTimeZone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(gameInstructionDisposableObserver)
        compositeDisposable.add(getGameInstructionRxSubject)
    }


}
