/*
 * Domain contract for authentication in which each call returns an Observable emitting a Result,
 * so failures arrive as values rather than errors. Register defaults lang and plateforme for
 * callers.
 */
package com.pelvavo.domain.repository

import com.pelvavo.domain.entity.User
import io.reactivex.Observable

interface AuthRepository {
    fun login(email: String, password: String): Observable<Result<User>>

    fun register(email: String, password: String, username: String, lang: String = "en", plateforme: String = "android"): Observable<Result<User>>

    fun resetPassword(email: String): Observable<Result<Unit>>
}
