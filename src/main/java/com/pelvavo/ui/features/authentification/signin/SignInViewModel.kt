package com.pelvavo.ui.features.authentification.signin

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.request.Login
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.ui.extension.isValidEmail
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.utils.ErrorUtils
import com.pelvavo.utils.UserDataLocal
import io.fenteno.ext.Fenteno
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

class SignInViewModel : BaseViewModel() {
    /**
     * Observers receive every sign-in state through this one LiveData. Loading is set
     * synchronously with value, while results and errors go through postValue, which dispatches
     * later on the main thread and delivers only the latest of several quick posts.
     */
    var _signInState: MutableLiveData<SignInState> = MediatorLiveData()
    var TAG = "SignInViewModel"
    /**
     * Read once when the ViewModel is constructed, so it keeps the user id held at that moment
     * even after getMySession replaces PelvaVoApplication.userDataLocal.
     */
    val userID = PelvaVoApplication.userDataLocal.userId

    /**
     * Validation runs first and posts its own error, so on bad input no loading state is shown and
     * no request is made. Otherwise the request runs on the io scheduler, its callbacks come back
     * on the main thread, and the subscription is held in compositeDisposable.
     */
    fun login(email: String, password: String) {
        if (!validateInput(email, password))
            return
        val loginRequest = Login(email, password)
        _signInState.value = SignInState.OnLoading()
        compositeDisposable.add(authDataManager.login(loginRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                object : DisposableObserver<LogInUpResponse>() {
                    override fun onNext(response: LogInUpResponse) {
                        onSuccess(response)
                    }

                    // The branches are checked in order. Network IOExceptions and timeouts map to
                    // fixed string resources, HTTP errors use the server-derived text, and
                    // anything else gets the generic message.
                    override fun onError(e: Throwable) {
                        when (e) {
                            is IOException -> {
                                onFailure(PelvaVoApplication.context.getString(R.string.error_please_check_internet))
                            }

                            is TimeoutException -> {
                                onFailure(PelvaVoApplication.context.getString(R.string.error_request_timed_out))
                            }

                            is HttpException -> {
                                val errorMessage = ErrorUtils.getSignUpErrorMessage(e)
                                // A state is posted here only when ErrorUtils returns a message. A
                                // null result leaves the last posted state, OnLoading, in place.
                                if (errorMessage != null) {
                                    onFailure(errorMessage)

                                }
                            }

                            else -> {
                                onFailure(PelvaVoApplication.context.getString(R.string.error_something_went_wrong))
                            }
                        }
                    }

                    override fun onComplete() {

                    }
                }))
    }

    /**
     * A non-null msg in an otherwise successful response is treated as a server-side rejection.
     * Its text becomes the OnError message, and nothing is stored.
     */
    private fun onSuccess(signInResponse: LogInUpResponse) {
        if (signInResponse.msg != null) {
            _signInState.postValue(SignInState.OnError(signInResponse.msg))
        } else {
            getMySession(signInResponse)

        }
    }

    /**
     * A null response does nothing. Otherwise the steps run in this order: persist the response,
     * replace the global user data, set the paywall placement, tag analytics, sync purchases, and
     * finally post OnSuccess, so observers see the session already stored.
     */
    fun getMySession(signInResponse: LogInUpResponse?) {
        if (signInResponse != null) {
            Hawk.put("ref_user", signInResponse)

            // A missing email is stored as an empty string. msg is normally null here, because
            // onSuccess calls this method only when msg is null.
            PelvaVoApplication.userDataLocal = UserDataLocal(signInResponse.userid,
                signInResponse.credentialsGuestPerLanguage,
                signInResponse.token,
                signInResponse.name, signInResponse.msg,
                signInResponse.email ?: "",
                signInResponse.password)
            PelvaVoApplication.callPaywall = signInResponse.call_placement
            // Amplitude
            val useridApp = signInResponse.userid
            PelvaVoApplication.application.amplitudeSetUserID(useridApp)

            // Buckets users by the numeric value of the userid's last character and requires a
            // non-empty userid. For example, "u1234" ends in 4, so the user is Even. Letters count
            // too: 'a' is 10, so Even. Characters with no numeric value return -1, and -1 % 2 is
            // -1, so Odd.
            if (Character.getNumericValue(useridApp[useridApp.length - 1]) % 2 == 0) {
                PelvaVoApplication.application.amplitudeIdentify(
                    "Audience",
                    "Even"
                )
                // Fenteno
                Fenteno.setUserAttribute("even_user", true)
            } else {
                PelvaVoApplication.application.amplitudeIdentify(
                    "Audience",
                    "Odd"
                )
                // Fenteno
                Fenteno.setUserAttribute("odd_user", true)
            }
            // Flushed right after setting the user id and audience, so these properties are sent
            // before the purchase sync below.
            PelvaVoApplication.application.amplitudeFlush()

            // Fenteno: log the user in and synchronize purchases
            Log.d("PURCHASE-RESTORE", "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
            Log.d("PURCHASE-RESTORE", "SIGN IN: Syncing purchases with account")
            Log.d("PURCHASE-RESTORE", "   UserId: $useridApp")
            
            // Fenteno failures are caught here so the OnSuccess post below still runs.
            try {
                Log.d("PURCHASE-RESTORE", "   Step 1: Calling Fenteno.userLogin($useridApp)...")
                // synchronize is reached only if userLogin does not throw. A throw from either
                // call also skips scheduling the subscription check.
                Fenteno.userLogin(useridApp)
                Log.i("PURCHASE-RESTORE", "\u2705 Fenteno.userLogin() called successfully")
                
                Log.d("PURCHASE-RESTORE", "   Step 2: Calling Fenteno.synchronize()...")
                Fenteno.synchronize()
                Log.i("PURCHASE-RESTORE", "\u2705 Fenteno.synchronize() called successfully")
                Log.d("PURCHASE-RESTORE", "   Entitlements will sync automatically in background (no user prompts)")
                
                // Check active subscriptions after a 2 second delay
                Handler(Looper.getMainLooper()).postDelayed({
                    // Runs 2000 ms later on the main looper. It is not tied to
                    // compositeDisposable, so clearing the ViewModel does not cancel it.
                    PelvaVoApplication.application.checkActiveSubscriptions(useridApp)
                }, 2000)
            } catch (syncException: Exception) {
                Log.e("PURCHASE-RESTORE", "\u274c Error syncing purchases: ${syncException.message}", syncException)
            }
            Log.d("PURCHASE-RESTORE", "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")

            _signInState.postValue(
                SignInState.OnSuccess(
                    signInResponse
                )
            )
        }
    }

    /**
     * Uses postValue, so it can be called from any thread, including the synchronous validation
     * path.
     */
    private fun onFailure(errorMessage: String) {

        _signInState.postValue(SignInState.OnError(errorMessage))
    }

    /**
     * Only the first failing check reports. Empty email wins over empty password, and the format
     * check runs last. For example, "abc" with any non-empty password yields error_wrong_email
     * formatted with "abc".
     */
    private fun validateInput(email: String, password: String): Boolean {
        if (TextUtils.isEmpty(email)) {
            onFailure(PelvaVoApplication.context.getString(R.string.error_empty_email))
            return false
        }
        if (TextUtils.isEmpty(password)) {
            onFailure(PelvaVoApplication.context.getString(R.string.error_empty_pasword))
            return false
        }
        if (!email.isValidEmail()) {
            onFailure(PelvaVoApplication.context.getString(R.string.error_wrong_email, email))
            return false
        }
        return true
    }

}
