/*
 * Runs account actions for the settings screen: removing the user's token and deleting the account
 * with a password. Each call goes through MainDataManager on the io scheduler and is observed on
 * the main thread. The outcome becomes a state posted on one of two LiveData fields that the
 * screen observes. With an empty userId neither call reaches the network; delete then posts an
 * error, while deleteToken posts nothing. Delete failures are mapped to localized messages from
 * the application context.
 */
package com.pelvavo.ui.features.setting

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.dataManager.MainDataManager
import com.pelvavo.data.net.response.user.DeleteAccountResponse
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.profile.ProfileState
import com.pelvavo.utils.ErrorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody
import retrofit2.HttpException

class SettingViewModel : BaseViewModel() {
    val mainDataManager = MainDataManager()
    /**
     * Receives ProfileState.onSuccessDelete("OK") when the token call emits, or onError carrying
     * the exception message.
     */
    var _deletTokenState: MutableLiveData<ProfileState> = MediatorLiveData()
    /**
     * Receives each DeleteAccountState produced by delete, onSuccessDeleteAccount and
     * onFailureDeleteAccount.
     */
    var _deleteAccountState: MutableLiveData<DeleteAccountState> = MediatorLiveData()
    /**
     * Read once when the view model is created, from the locally stored user data; delete sends
     * this value together with the password.
     */
    val email = PelvaVoApplication.userDataLocal.userEmail

    fun deleteToken() {
        // With an empty userId no request is made and no state is posted.
        if (userId != "") {
            mainDataManager.deleteToken(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(user: ResponseBody) {
                        _deletTokenState.postValue(ProfileState.onSuccessDelete("OK"))
                    }

                    // Every branch posts the exception's message; through toString, a null message
                    // becomes the text "null".
                    override fun onError(e: Throwable) {
                        if (e is IOException) {
                            _deletTokenState.postValue(ProfileState.onError(e.message.toString()))
                        } else if (e is TimeoutException) {
                            _deletTokenState.postValue(ProfileState.onError(e.message.toString()))
                        } else {
                            _deletTokenState.postValue(ProfileState.onError(e.message.toString()))
                        }
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    fun delete(password: String) {
        if (userId != "") {
            mainDataManager.delete(userId, token, email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<DeleteAccountResponse>() {
                    override fun onNext(updateNumberResponse: DeleteAccountResponse) {
                        // Whether the response counts as success is decided in
                        // onSuccessDeleteAccount, not here.
                        onSuccessDeleteAccount(updateNumberResponse)
                    }

                    override fun onError(e: Throwable) {
                        // Checked first, so IOException subclasses also get the check-internet
                        // text.
                        if (e is IOException) {
                            onFailureDeleteAccount(PelvaVoApplication.context.getString(R.string.error_please_check_internet))

                        } else if (e is TimeoutException) {
                            onFailureDeleteAccount(PelvaVoApplication.context.getString(R.string.error_request_timed_out))
                        } else if (e is HttpException) {
                            // When no message can be extracted from the HTTP error, a generic
                            // error is posted.
                            val message = ErrorUtils.getSignUpErrorMessage(e)
                            onFailureDeleteAccount(
                                message ?: PelvaVoApplication.context.getString(R.string.error_something_went_wrong)
                            )
                        } else {
                            // Any other throwable gets the generic something-went-wrong text.
                            onFailureDeleteAccount(
                                PelvaVoApplication.context.getString(
                                    R.string.error_something_went_wrong
                                )
                            )
                        }
                    }

                    override fun onComplete() {
                    }
                })
        } else {
            // Posted without any network call when no user id is stored.
            onFailureDeleteAccount("Error :no user found")
        }
    }

    /**
     * For example, msg equal to response_ok_majus posts onSuccess with the whole response, and msg
     * "KO" with message "Wrong password" posts onError("Wrong password").
     */
    private fun onSuccessDeleteAccount(logoutResponse: DeleteAccountResponse) {
        // A response with a null msg posts an error.
        if (logoutResponse.msg != null) {
            // Success only when msg matches the response_ok_majus string. Otherwise the message
            // field becomes the error, and a null message posts a generic error.
            if (logoutResponse.msg == PelvaVoApplication.context.getString(R.string.response_ok_majus)) {
                _deleteAccountState.postValue(DeleteAccountState.onSuccess(logoutResponse))
            } else {
                _deleteAccountState.postValue(
                    DeleteAccountState.onError(
                        logoutResponse.message ?: PelvaVoApplication.context.getString(R.string.error_something_went_wrong)
                    )
                )
            }
        } else {
            onFailureDeleteAccount(
                logoutResponse.message ?: PelvaVoApplication.context.getString(R.string.error_something_went_wrong)
            )
        }

    }

    /**
     * Every delete failure path ends here; postValue lets it be called off the main thread, and
     * observers get the value on the main thread.
     */
    private fun onFailureDeleteAccount(failure: String) {
        _deleteAccountState.postValue(
            DeleteAccountState.onError(
                failure
            )
        )
    }
}
