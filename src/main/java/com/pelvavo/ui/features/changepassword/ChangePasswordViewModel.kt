/*
 * Sends a password change request through ProfileDataManager and reports the outcome to observers
 * as ChangePasswordState through LiveData. The request runs on the IO scheduler and is observed on
 * the main thread. Its subscription is held in a CompositeDisposable that is cleared in onCleared.
 * Responses pass through onSuccessChangePasword, which compares the response text with a resource
 * string, and errors are turned into user-facing messages by exception type.
 */
package com.pelvavo.ui.features.changepassword

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dataManager.ProfileDataManager
import com.pelvavo.data.net.response.user.ChangePasswordResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeoutException

class ChangePasswordViewModel : ViewModel() {

    private val profileDataManager = ProfileDataManager()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Declared as MutableLiveData but built as MediatorLiveData; postValue lets updates come from
     * any thread, and the activity observes this field directly.
     */
    var _changePasswordState: MutableLiveData<ChangePasswordState> = MediatorLiveData<ChangePasswordState>()
    /**
     * Read once when the view model is built, so an empty or non-numeric stored id becomes 0; the
     * token on the next line is also captured only once.
     */
    val userID: Int = PelvaVoApplication.userDataLocal.userId.toIntOrNull() ?: 0
    val token: String = PelvaVoApplication.userDataLocal.userToken


    fun changePassword( old:String,new:String) {

        // With no stored user id, nothing is sent and no state is posted, so observers never get a
        // callback.
        if (PelvaVoApplication.userDataLocal.userId != ""
        ) {
            compositeDisposable.add(profileDataManager.changePassword(

                userID,
                token,
                "password",
                old,
                new
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ChangePasswordResponse>() {
                    override fun onNext(t: ChangePasswordResponse) {
                        onSuccessChangePasword(t)
                    }

                    override fun onError(e: Throwable) {
                        // Chooses the message by exception type: IOException first, then
                        // TimeoutException, otherwise a generic message; every branch posts
                        // onError.
                        if (e is IOException) {
                            onFailureUpdateProfile(PelvaVoApplication.context.getString(R.string.error_please_check_internet))
                        } else if (e is TimeoutException) {
                            onFailureUpdateProfile(PelvaVoApplication.context.getString(R.string.error_request_timed_out))
                        } else {
                            onFailureUpdateProfile(PelvaVoApplication.context.getString(R.string.error_something_went_wrong))
                        }
                    }

                    override fun onComplete() {}
                }))
        }
    }

    private fun onSuccessChangePasword( t: ChangePasswordResponse) {
        if (t.response != null) {
            // Only a response equal to response_ok_minus posts success. Any other value posts an
            // error; a null posts nothing.
            if (t.response == PelvaVoApplication.context.getString(R.string.response_ok_minus))
                _changePasswordState.postValue(ChangePasswordState.onSuccess(t.response))
            else
                onFailureUpdateProfile(PelvaVoApplication.context.getString(R.string.error_something_went_wrong))
        }
    }

    private fun onFailureUpdateProfile(failure: String) {
        // Used by every failure path, including a response that does not match in
        // onSuccessChangePasword.
        _changePasswordState.postValue(ChangePasswordState.onError(failure))
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }


}
