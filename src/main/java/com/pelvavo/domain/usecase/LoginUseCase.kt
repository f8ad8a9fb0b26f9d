/*
 * Rejects a blank email or password with a one-item Observable holding a failed Result, without
 * calling the repository; otherwise sends the trimmed email and the unchanged password to the
 * repository's login stream.
 */
package com.pelvavo.domain.usecase

import com.pelvavo.domain.entity.User
import com.pelvavo.domain.repository.AuthRepository
import io.reactivex.Observable
import kotlin.Result

class LoginUseCase(private val authRepository: AuthRepository) {

    operator fun invoke(email: String, password: String): Observable<Result<User>> {
        if (email.isBlank() || password.isBlank()) {
            return Observable.just(
                Result.failure(
                    IllegalArgumentException("Email and password are required")
                )
            )
        }
        return authRepository.login(email.trim(), password)
    }
}
