/*
 * Validates a password-reset identifier, sends it through AuthDataManager and publishes the
 * outcome as ResetPasswordState on a LiveData the fragment observes. An empty identifier posts
 * OnError without a request. Otherwise OnLoading is set synchronously, and the response or mapped
 * error is posted later. Messages come from string resources read through the application context,
 * except HTTP errors, whose text comes from ErrorUtils.
 */
package com.pelvavo.ui.features.authentification.resetPassword

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.request.Reset
import com.pelvavo.data.net.response.dataManager.AuthDataManager
import com.pelvavo.data.net.response.user.ResetPasswordResponse
import com.pelvavo.utils.ErrorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

class ResetPasswordViewModel   : ViewModel() {

    var TAG: String = "ResetPasswordViewModel"
    private val authDataManager = AuthDataManager()

    /**
     * Typed as MutableLiveData but backed by a MediatorLiveData; the fragment observes it
     * directly.
     */
    var _resetPasswordState: MutableLiveData<ResetPasswordState> =  MediatorLiveData()

    fun reset(reset: Reset) {
        if (validateInput(reset.email)) {
            // setValue requires the main thread, which holds since reset is called from a click;
            // later results use postValue and arrive after this.
            _resetPasswordState.value = ResetPasswordState.OnLoading()
            // The request runs on an IO scheduler and its callbacks are delivered on the main
            // thread.
            authDataManager.reset(reset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ResetPasswordResponse>() {
                    override fun onNext(response: ResetPasswordResponse) {
                        // Only response.response as text is passed on; the posted message itself
                        // is always the fixed success string.
                        onSuccess(response.response.toString(), reset.email)
                    }

                    override fun onError(throwable: Throwable) {
                        if (throwable is IOException) {
                            // A response body that fails JSON parsing still counts as a sent request
                            if (throwable.toString().contains("JSON ")) {
                                onSuccess(throwable.toString(), reset.email)
                            }else {
                                // Any other IOException is reported as a connectivity problem.
                                onFailure(PelvaVoApplication.context.getString(R.string.error_please_check_internet))
                            }

                        } else if (throwable is TimeoutException) {
                            onFailure(PelvaVoApplication.context.getString(R.string.error_request_timed_out))
                        } else if (throwable is HttpException) {
                            val message = ErrorUtils.getSignUpErrorMessage(throwable)
                            // A null message from ErrorUtils posts no state.
                            message?.let { onFailure(it) }
                        } else {
                            onFailure(PelvaVoApplication.context.getString(R.string.error_something_went_wrong))
                        }
                    }

                    override fun onComplete() {}
                })
        }
    }

    private fun onSuccess(response: String, email: String) {
        if(response.contains("JSON")) {
            _resetPasswordState.postValue(ResetPasswordState.OnSuccess(PelvaVoApplication.context.getString(R.string.success_reset_password)))
        }
        else {
            _resetPasswordState.postValue(ResetPasswordState.OnSuccess(PelvaVoApplication.context.getString(R.string.success_reset_password)))
        }

    }

    private fun onFailure(failure: String) {
        _resetPasswordState.postValue(ResetPasswordState.OnError(failure))
    }

    /**
     * Posts OnError itself when the identifier is empty, so callers only need the returned flag to
     * skip the request.
     */
    private fun validateInput(idantifiant: String): Boolean {
        var error =""
        var valid = true

        if(TextUtils.isEmpty(idantifiant)) {
            error  = PelvaVoApplication.context.getString(R.string.error_empty_identifiant)
            onFailure(error)
            valid = false
        }
        return valid
    }
}
