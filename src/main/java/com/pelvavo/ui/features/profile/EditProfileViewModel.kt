/*
 * Sends profile edits (user name, website with description and language, picture) through
 * ProfileDataManager on the IO scheduler and reports outcomes on the main thread as DataState
 * values in LiveData fields for the screen to observe. Each public method first checks that a
 * stored user id exists, and otherwise posts an error without any network call. Errors are mapped
 * by exception type to localized messages: connection problems, timeout, an HTTP error whose text
 * comes from the error body, or a generic message. The user id, email and token are read once from
 * PelvaVoApplication.userDataLocal when the view model is built, so an existing instance keeps the
 * values it started with.
 */
package com.pelvavo.ui.features.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.request.ProfileUser
import com.pelvavo.data.net.response.dataManager.ProfileDataManager
import com.pelvavo.data.net.response.user.EditProfileResponse
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.data.net.response.user.UpdateProfilePictureResponse
import com.pelvavo.ui.base.DataState
import com.pelvavo.utils.ErrorUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeoutException

import retrofit2.HttpException

class EditProfileViewModel: ViewModel() {

    val profileDataManager = ProfileDataManager()
    var TAG = EditProfileViewModel::class.java.simpleName
    /**
     * Within this class only onFailureUpdateProfile posts here, so it only ever carries errors
     * from updateUserInfo.
     */
    var _editProfileState: MutableLiveData<DataState<EditProfileResponse>> = MediatorLiveData<DataState<EditProfileResponse>>()
    /**
     * Outcome of update: the saved_changes text, username_taken, or a mapped error message.
     */
    var _editProfileNameState: MutableLiveData<DataState<String?>> = MediatorLiveData<DataState<String?>>()
    var _changePicState: MutableLiveData<DataState<String?>> = MediatorLiveData<DataState<String?>>()
    var _profilePhotoState: MutableLiveData<DataState<String?>> = MediatorLiveData<DataState<String?>>()
    /**
     * Outcome of updateProfilePicture: the success string, the generic error string, or a mapped
     * error message.
     */
    var _updateProfilePictureState: MutableLiveData<DataState<String?>> = MediatorLiveData<DataState<String?>>()
    /**
     * An empty string means no user, and every public method then fails at once. update and
     * updateUserInfo call toInt() on it, so it must be a numeric string there.
     */
    val userID = PelvaVoApplication.userDataLocal.userId
    val email = PelvaVoApplication.userDataLocal.userEmail
    /**
     * Sent with every request below, and copied into the rebuilt user record after a rename.
     */
    val token = PelvaVoApplication.userDataLocal.userToken

    /**
     * Renames the user on the server. onSuccessUpdateProfile handles a reply, and any failure,
     * including the missing-user case, goes to _editProfileNameState.
     */
    fun update(userName: String) {
        if (userID!= "") {
            // subscribeOn moves the request to an IO thread and observeOn delivers the callbacks
            // on the main thread.
            profileDataManager.update(userID.toInt(), token, userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<EditProfileResponse>() {
                    override fun onNext(response: EditProfileResponse) {
                        // The stored msg and password are passed through unchanged so the rebuilt
                        // LogInUpResponse keeps them and only the name changes.
                        onSuccessUpdateProfile(
                            response,
                            PelvaVoApplication.userDataLocal.msg,
                            token,
                            email,
                            userName,
                            PelvaVoApplication.userDataLocal.userPassword,
                            userID
                        )
                    }

                    override fun onError(throwable: Throwable) {
                        when (throwable) {
                            is IOException -> {
                                onFailureUpdateProfileName(PelvaVoApplication.context.getString(R.string.error_please_check_internet))
                            }
                            is TimeoutException -> {
                                onFailureUpdateProfileName(PelvaVoApplication.context.getString(R.string.error_request_timed_out))
                            }
                            is HttpException -> {
                                // The text is taken from the HTTP error body. If it comes back
                                // null, nothing is posted, and observers see no new state for this
                                // call.
                                val errorResponse =
                                    ErrorUtils.getSignUpErrorMessage(throwable)
                                errorResponse?.let {
                                    onFailureUpdateProfileName(it)
                                }
                            }
                            else -> {
                                onFailureUpdateProfileName(PelvaVoApplication.context.getString(R.string.error_something_went_wrong))
                            }
                        }
                    }

                    override fun onComplete() {
                    }
                }
                )
        } else {
            // No stored user id, so the request is never sent.
            onFailureUpdateProfileName(PelvaVoApplication.context.getString(R.string.error_no_user))
        }
    }

    /**
     * Sends website, description and language code for the user. Only failures are reported, to
     * _editProfileState, and a reply from the server posts nothing.
     */
    fun updateUserInfo(
        website: String,
        description: String,
        langue: Int
    ) {
        if (userID!= ""){
            profileDataManager.updateUserInfo(
                userID.toInt(), token, website,description,langue
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<EditProfileResponse>() {

                    override fun onNext(response: EditProfileResponse) {

                    }

                    override fun onError(throwable: Throwable) {
                        // There is no HttpException branch here, so HTTP errors get the generic
                        // something-went-wrong message.
                        when (throwable) {
                            is IOException -> {
                                onFailureUpdateProfile(PelvaVoApplication.context.getString(R.string.error_please_check_internet))
                            }
                            is TimeoutException -> {
                                onFailureUpdateProfile(PelvaVoApplication.context.getString(R.string.error_request_timed_out))
                            }

                            else -> {
                                onFailureUpdateProfile(PelvaVoApplication.context.getString(R.string.error_something_went_wrong))
                            }
                        }
                    }

                    override fun onComplete() {
                    }
                }
                )
        }
        else{
            onFailureUpdateProfile(PelvaVoApplication.context.getString(R.string.error_no_user))
        }
    }

    /**
     * Uploads the picture passed as the string file. It is packed into a ProfileUser together with
     * lang, app_version, the token and the user id, and results go to _updateProfilePictureState.
     */
    fun updateProfilePicture(
        file: String,
        lang: String,
        app_version: String
) {
    if (userID!= ""){
        // Arguments are positional and follow the ProfileUser constructor. "avatar" and "1" are
        // fixed values sent with every upload.
        val profileUser = ProfileUser(
            app_version,
            lang,
            file,
            "avatar",
            token,
            userID,
            "1"
        )
        // Unlike the other two calls, the user id goes in as the raw string and is not converted
        // with toInt().
        profileDataManager.updateProfilePicture(
            profileUser
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<UpdateProfilePictureResponse>() {

                override fun onNext(response: UpdateProfilePictureResponse) {
                    onSuccessUpdateProfilePicture(response)
                }

                override fun onError(throwable: Throwable) {
                    when (throwable) {
                        is IOException -> {
                            onFailureUpdateProfilePic(PelvaVoApplication.context.getString(R.string.error_please_check_internet))
                        }
                        is TimeoutException -> {
                            onFailureUpdateProfilePic(PelvaVoApplication.context.getString(R.string.error_request_timed_out))
                        }
                        is HttpException -> {
                            val errorResponse = ErrorUtils.getSignUpErrorMessage(throwable)
                            errorResponse?.let {
                                onFailureUpdateProfilePic(it)
                            }
                        }
                        else -> {
                            onFailureUpdateProfilePic(PelvaVoApplication.context.getString(R.string.error_something_went_wrong))
                        }
                    }
                }

                override fun onComplete() {
                }
            }
            )
    }
        else{
            onFailureUpdateProfilePic(PelvaVoApplication.context.getString(R.string.error_no_user))
        }
    }

    /**
     * Succeeds only when the reply, upper-cased with Locale.ROOT, equals the response_ok_majus
     * string. Using Locale.ROOT keeps the device language's casing rules out of the comparison. A
     * null response or null field leaves null, which never equals the non-null resource, so the
     * error string is posted instead.
     */
    private fun onSuccessUpdateProfilePicture(response: UpdateProfilePictureResponse?) {
        if (response?.response?.uppercase(Locale.ROOT).equals(PelvaVoApplication.context.getString(
                R.string.response_ok_majus
            ))){
            _updateProfilePictureState.postValue(DataState.OnSuccess(PelvaVoApplication.context.getString(R.string.success)))
        }
        else{
            _updateProfilePictureState.postValue(DataState.OnError(PelvaVoApplication.context.getString(R.string.error)))
        }
    }

    private fun onFailureUpdateProfilePic(failure: String) {
        _updateProfilePictureState.postValue(DataState.OnError(failure))
    }

    /**
     * Compares the raw reply with resource strings and does not change its case, unlike the
     * picture check. If the reply is null or matches neither string, nothing is posted.
     */
    private fun onSuccessUpdateProfile(response: EditProfileResponse, msg: String?, token: String, email: String, userName: String, password: String, userid: String) {
        var userInfo : LogInUpResponse
        if (response.response != null){
            if (response.response == PelvaVoApplication.context.getString(R.string.response_ok_majus)){
                // Refresh the locally stored user with the new name
                userInfo = LogInUpResponse(email,
                            userName, password, userid,userName, null, token,
                    msg, null)
               // Replaces whatever user record Hawk already holds under "ref_user", so later reads
               // of that key see the new name.
               Hawk.put("ref_user",
                       userInfo
                    )
                // postValue is used, so observers are notified on the main thread even if this
                // runs on another one.
                _editProfileNameState.postValue(DataState.OnSuccess(PelvaVoApplication.context.getString(R.string.saved_changes)))
            }
            else if (response.response == PelvaVoApplication.context.getString(R.string.response_name_already_used)){
                _editProfileNameState.postValue(
                            DataState.OnError(
                                PelvaVoApplication.context.getString(
                                    R.string.username_taken
                                )
                            )
                )
            }
        }
    }

    private fun onFailureUpdateProfile(failure: String) {
        // Failures from the info update go to _editProfileState.
        _editProfileState.postValue(DataState.OnError(failure))
    }

    /**
     * Receives both network failures from update and its missing-user case.
     */
    private fun onFailureUpdateProfileName(failure: String) {
        _editProfileNameState.postValue(DataState.OnError(failure))
    }

}
