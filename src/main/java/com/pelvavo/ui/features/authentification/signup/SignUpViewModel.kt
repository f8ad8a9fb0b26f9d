/*
 * Registers a new account and reports progress through _signUpState as SignUpState values.
 * register first runs validateInput; only if it passes does it set OnLoading and send a Register
 * request on the io scheduler, observed on the main thread. A returned response goes to onSuccess,
 * and a thrown error is mapped to a message for onFailure. On a usable response, onSuccess stores
 * the response and replaces the application's user data. It then calls Fenteno and schedules a
 * subscription check before posting OnSuccess.
 */
package com.pelvavo.ui.features.authentification.signup

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.request.Register
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.data.net.response.user.UserGuestInfo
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

class SignUpViewModel : BaseViewModel() {
    var TAG: String = "SignUpViewModel"


    /**
     * This is read once, when the ViewModel is created. Replacing PelvaVoApplication.userDataLocal
     * in onSuccess does not change it.
     */
    val userID = PelvaVoApplication.userDataLocal.userId

    /**
     * Typed as MutableLiveData but holds a MediatorLiveData; register sets it directly with value,
     * and every other path uses postValue.
     */
    var _signUpState: MutableLiveData<SignUpState> = MediatorLiveData()

    fun register(
        lang: String,
        Identifiant: String,
        email: String,
        password: String,
        confirmPassword: String,
        isAdult: Boolean,
        isAcceptTerms: Boolean
    ) {
        // validateInput posts its own error and returns false on the first failed check, so then
        // no request is sent and no OnLoading is emitted.
        if (validateInput(
                Identifiant, email,
                password,
                confirmPassword,
                isAdult,
                isAcceptTerms
            )
        ) {
            // Guest info saved under "ref_user_guest"; when it is absent the default is null, and
            // the request then gets a null device id.
            val user_guest_info = Hawk.get<UserGuestInfo?>("ref_user_guest", null)
            val register =
                Register(email, password, Identifiant, lang, "android", "", user_guest_info?.deviceid)
            // Set synchronously with value, which LiveData only allows on the main thread, so
            // register must be called from it.
            _signUpState.value = SignUpState.OnLoading()
            // The subscription is held in BaseViewModel's compositeDisposable rather than dropped.
            compositeDisposable.add(authDataManager.register(register).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<LogInUpResponse>() {
                    // Each emitted response goes to onSuccess, which decides between OnError and
                    // OnSuccess from its fields.
                    override fun onNext(response: LogInUpResponse) {
                        onSuccess(response)
                    }

                    override fun onComplete() {}
                    // IOException, TimeoutException and HttpException each map to their own
                    // message, and anything else gets a generic one; if ErrorUtils returns null
                    // for an HttpException, nothing is posted and the state stays OnLoading.
                    override fun onError(throwable: Throwable) {
                        if (throwable is IOException)
                            onFailure(PelvaVoApplication.context.getString(R.string.error_please_check_internet))
                        else if (throwable is TimeoutException) onFailure(
                            PelvaVoApplication.context.getString(R.string.error_request_timed_out)
                        )
                        else if (throwable is HttpException) {
                            ErrorUtils.getSignUpErrorMessage(
                                throwable
                            )?.let { onFailure(it) }
                        } else
                            onFailure(PelvaVoApplication.context.getString(R.string.error_something_went_wrong))
                    }
                }))
        }
    }

    /**
     * Any non-null msg counts as an error, even with a userid present; a null userid with no msg
     * is reported as an already created account.
     */
    private fun onSuccess(response: LogInUpResponse) {
        if (response.msg != null) {
            _signUpState.postValue(SignUpState.OnError(response.msg))
        } else if(response.userid == null) {
            _signUpState.postValue(SignUpState.OnError(PelvaVoApplication.context.getString(R.string.response_account_already_created)))
        } else {
            // The full response is persisted under "ref_user" before the in-memory user data is
            // replaced.
            Hawk.put("ref_user", response)

            // A null email is stored as an empty string.
            PelvaVoApplication.userDataLocal =
                UserDataLocal(
                    response.userid, response.credentialsGuestPerLanguage, response.token,
                    response.name, response.msg, response.email ?: "", response.password
                )
            PelvaVoApplication.callPaywall = response.call_placement
            PelvaVoApplication.application.amplitudeSetUserID(response.userid)

            // Sync with Fenteno for purchase tracking
            Log.d("PURCHASE-SYNC", "═══════════════════════════════════════════════════════")
            Log.d("PURCHASE-SYNC", "SIGN UP: Syncing purchases with account")
            Log.d("PURCHASE-SYNC", "   UserId: ${response.userid}")

            // Fenteno failures are only logged, so sign-up still reports success.
            try {
                // Fenteno user login
                Log.d("PURCHASE-SYNC", "   Step 1: Calling Fenteno.userLogin(${response.userid})...")
                // Fenteno.userLogin is given the new userid before synchronize is called.
                Fenteno.userLogin(response.userid)
                Log.i("PURCHASE-SYNC", "✅ Fenteno.userLogin() called successfully")

                // Fenteno synchronize
                Log.d("PURCHASE-SYNC", "   Step 2: Calling Fenteno.synchronize()...")
                Fenteno.synchronize()
                Log.i("PURCHASE-SYNC", "✅ Fenteno.synchronize() called successfully")
                Log.d("PURCHASE-SYNC", "   Entitlements will sync automatically in background (no user prompts)")

                // Check active subscriptions after a 2 second delay
                Handler(Looper.getMainLooper()).postDelayed({
                    // This runs 2000 ms later on the main looper, outside the surrounding try, so
                    // its exceptions are not caught by the catch below.
                    PelvaVoApplication.application.checkActiveSubscriptions(response.userid)
                }, 2000)
            } catch (e: Exception) {
                Log.e("PURCHASE-SYNC", "❌ Error syncing purchases: ${e.message}", e)
            }
            Log.d("PURCHASE-SYNC", "═══════════════════════════════════════════════════════")
            // Posted after the delayed subscription check is only scheduled, so observers see
            // OnSuccess before that check runs.
            _signUpState.postValue(SignUpState.OnSuccess(response))
        }
    }

    private fun onFailure(failure: String?) {
        // A null message becomes an empty string, so OnError never carries null.
        _signUpState.postValue(SignUpState.OnError(failure ?: ""))
    }

    /*
   * validate user input
   * */
    private fun validateInput(
        identifiant: String, email: String,
        password: String,
        confirmPassword: String,
        isAdult: Boolean,
        isAcceptTerms: Boolean
    ): Boolean {
        // Checks run in this order and the first failure wins; for example, password "abc" with
        // confirm "" fails the equality check before the empty-confirm check is reached.
        if (TextUtils.isEmpty(identifiant)) {
            onFailure(PelvaVoApplication.context.getString(R.string.error_empty_identifiant))
            return false
        }
        if (TextUtils.isEmpty(email)) {
            onFailure(PelvaVoApplication.context.getString(R.string.error_empty_email))
            return false
        }
        if (password != confirmPassword) {
            onFailure(PelvaVoApplication.context.getString(R.string.error_empty_confirm_password))
            return false
        }
        // Reached only when both fields are equal, so here an empty confirm means both are empty.
        if (TextUtils.isEmpty(confirmPassword)) {
            onFailure(PelvaVoApplication.context.getString(R.string.error_empty_confirm_password))
            return false
        }
        if (TextUtils.isEmpty(password)) {
            onFailure(PelvaVoApplication.context.getString(R.string.error_password_not_match))
            return false
        }
        // Format is checked only after the email is known to be non-empty, and the email is passed
        // into the message.
        if (!email.isValidEmail()) {
            onFailure(PelvaVoApplication.context.getString(R.string.error_wrong_email, email))
            return false
        }
        // The age flag is checked before the terms flag, so only the age error shows when both are
        // false.
        if (!isAdult) {
            onFailure(PelvaVoApplication.context.getString(R.string.error_you_must_age))
            return false

        }
        if (!isAcceptTerms) {
            onFailure(PelvaVoApplication.context.getString(R.string.error_accept_terms))
            return false

        }
        return true
    }


}
