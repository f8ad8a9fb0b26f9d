package com.dalnoren.sdk.domain.network

import kotlin.reflect.KClass

/**
 * A result type for the network responses that indicates if the requested operation was successful.
 * [Data] is the type of the data that is returned in case of a successful request.
 * [R] is the type of the server errors that can be returned in case of a failed request.
 */
sealed interface OctopusResult<out Data, out R : ServerError> {
    /** Whether this result is a [Failure]. */
    val isFailure: Boolean get() = this is Failure

    /** Whether this result is a [Success]. */
    val isSuccess: Boolean get() = this is Success

    /** It's the successful network request with the appropriate [Data]. */
    data class Success<out Data>(val data: Data) : OctopusResult<Data, Nothing>

    /** A sealed interface representing a failure result in an operation. */
    sealed interface Failure<out R : ServerError> : OctopusResult<Nothing, R> {
        /** There is no connection with the server. */
        object NoNetwork : Connection

        /**
         * The user is not authenticated.
         * @param[reason] The reason code for the user not being authenticated.
         */
        data class UserNotAuthenticated(val reason: String? = null) : Connection

        /**
         * The user is not authorized to perform the requested operation.
         * @param[reason] The reason code for the permission denied.
         */
        data class PermissionDenied(val reason: String? = null) : Connection

        /** The request failed with an error status code. */
        data class StatusError(
            /** The status code of the response. */
            val code: Int,
            /** The response's description. */
            val description: String?,
            /** The exception that created this error. */
            val exception: Exception,
        ) : Connection

        /**
         * The requested content is not available.
         */
        object ContentUnavailable : Connection

        /** The arguments of the call were not valid. */
        data class InvalidArguments<R : ServerError>(val errors: List<R>) :
            Failure<R> {

            /** Returns the first server error. */
            val error: R = errors.first()

            /** Returns the error messages as a list separated by bullet points. */
            val errorMessage: String = errors.joinWithBulletPoints { it.errorMessage }

            /** A constructor that takes a single server error object. */
            constructor(error: R) : this(listOf(error))

            /** Checks if there is any error of type [T] in the list of errors. */
            inline fun <reified T : Any> hasError() = hasError(T::class)

            /** Checks if there is any error of type [T] in the list of errors. */
            fun <T : Any> hasError(error: KClass<T>) = errors.any {
                // Matches by runtime type, so subclasses count too and a broad class such as
                // ServerError matches every error. The reified hasError needs this overload to
                // turn its type argument into a KClass. An empty list never reaches this check,
                // because building an InvalidArguments reads errors.first() at construction, which
                // throws NoSuchElementException when there are no errors. Duplicate errors are
                // fine here: any stops at the first match.
                error.isInstance(it)
            }

            /** Returns a list of all the errors of type [R]. */
            inline fun <reified R : ServerError> anyError(): List<R> =
                errors.filterIsInstance<R>()

            /** Checks if any of the errors matches the given [predicate]. */
            fun anyError(predicate: (R) -> Boolean): Boolean = errors.any(predicate)

            /** Returns a list of all the errors of type [R]. */
            inline fun <reified R : ServerError> filterErrors() =
                errors.mapNotNull { it as? R }
        }

        /** A sealed interface representing different types of connection failures. */
        sealed interface Connection : Failure<Nothing>
    }
}
