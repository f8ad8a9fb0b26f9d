/*
 * Implements AuthRepository by building request objects for AuthDataManager and running each call
 * on the IO scheduler. Successful responses are mapped to domain Users or Unit and wrapped in
 * Result.success. Errors become Result.failure through onErrorReturn, so subscribers get failures
 * as an emitted value and the stream completes normally.
 */
package com.pelvavo.data.repository

import com.pelvavo.data.net.request.Login
import com.pelvavo.data.net.request.Register
import com.pelvavo.data.net.request.Reset
import com.pelvavo.data.net.response.dataManager.AuthDataManager
import com.pelvavo.domain.entity.User
import com.pelvavo.domain.repository.AuthRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The default argument creates a new AuthDataManager when none is passed, and a caller can still
 * supply its own instance.
 */
class AuthRepositoryImpl(
    private val authDataManager: AuthDataManager = AuthDataManager()
) : AuthRepository {

    override fun login(email: String, password: String): Observable<Result<User>> {
        // The platform value is fixed to "android" for login, while register takes it from the
        // caller.
        val request = Login(email, password, "android")

        return authDataManager.login(request)
            .subscribeOn(Schedulers.io())
            .map { response ->
                val user = User(
                    userId = response.userid,
                    username = response.username,
                    email = response.email ?: email, // Fallback to email if API returns null
                    token = response.token,
                    password = response.password,
                    message = response.msg
                )
                // Wrapping the user in Result lets subscribers handle success and failure in the
                // same onNext path.
                Result.success(user)
            }
            .onErrorReturn { throwable ->
                Result.failure(throwable)
            }
    }

    /**
     * The interface supplies defaults for lang ("en") and plateforme ("android") when callers use
     * the AuthRepository type.
     */
    override fun register(email: String, password: String, username: String, lang: String, plateforme: String): Observable<Result<User>> {
        val request = Register(email, password, username, lang, plateforme)
        return authDataManager.register(request)
            .subscribeOn(Schedulers.io())
            .map { response ->
                val user = User(
                    userId = response.userid,
                    username = response.username,
                    email = response.email ?: email, // Fallback to email if API returns null
                    token = response.token,
                    password = response.password,
                    message = response.msg
                )
                Result.success(user)
            }
            .onErrorReturn { throwable ->
                Result.failure(throwable)
            }
    }

    override fun resetPassword(email: String): Observable<Result<Unit>> {
        val request = Reset(email)
        return authDataManager.reset(request)
            .subscribeOn(Schedulers.io())
            .map {
                // The response body is ignored, so any emitted response counts as a successful
                // reset.
                Result.success(Unit)
            }
            .onErrorReturn { throwable ->
                Result.failure(throwable)
            }
    }
}
