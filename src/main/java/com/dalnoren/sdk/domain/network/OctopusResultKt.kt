@file:JvmName("OctopusResultKt")

package com.dalnoren.sdk.domain.network

/**
 * Method to return easily the server errors on the requests that return a list.
 * @return the server errors or null if the list is empty.
 */
val List<ServerError>.errorMessage: String?
    get() = if (isEmpty()) null else this.joinWithBulletPoints { it.errorMessage }

/**
 * Joins all elements of this List into a [String], separated by bullet points (-).
 * @param transform A function that transforms each element of the List into a String.
 * @return A String that contains all elements of this List joined by bullet points.
 */
fun <T> List<T>.joinWithBulletPoints(transform: ((T) -> CharSequence)? = null): String {
    // A lone element gets no bullet, so ["a"] gives "a" while ["a", "b"] gives "- a\n- b". An
    // empty list gives "".
    val prefix = if (size > 1) "- " else ""
    val separator = "\n- "

    // With no transform, joinToString appends CharSequence and Char elements directly and uses
    // toString() for anything else.
    return joinToString(separator, prefix, transform = transform)
}

/**
 * Maps the success case of this [OctopusResult], using the given [transform] function.
 * Returns the transformed result if it is a success, otherwise returns this failure.
 *
 * @param transform A function to transform the success data.
 * @return A new OctopusResult with transformed success data, or the original failure.
 */
fun <Data, Error : ServerError, NewData> OctopusResult<Data, Error>.mapSuccess(transform: (Data) -> NewData): OctopusResult<NewData, Error> {
    // A Failure has Nothing as its data type, so it is returned as is for any NewData and
    // transform is never called.
    return when (this) {
        is OctopusResult.Success -> OctopusResult.Success(transform(this.data))
        is OctopusResult.Failure -> this
    }
}

/**
 * Maps the failure case of this [OctopusResult], using the given [transform] function.
 *
 * @param transform A function to transform the failure error.
 * @return A new OctopusResult with transformed failure error, or the original success data.
 */
fun <Data, Error : ServerError, NewError : ServerError> OctopusResult<Data, Error>.mapFailure(
    transform: (OctopusResult.Failure<Error>) -> OctopusResult.Failure<NewError>,
): OctopusResult<Data, NewError> {
    // On success the data passes through untouched and transform is never called.
    return when (this) {
        is OctopusResult.Success -> this
        is OctopusResult.Failure -> transform(this)
    }
}

/**
 * Maps the errors of this [OctopusResult], using the given [transform] function.
 *
 * @param transform A function to transform each error.
 * @return A new OctopusResult with transformed errors, or the original result if it is not invalid arguments.
 */
fun <Data, Error : ServerError, NewError : ServerError> OctopusResult<Data, Error>.mapErrors(
    transform: (Error) -> NewError,
): OctopusResult<Data, NewError> {
    return when (this) {
        is OctopusResult.Success -> this
        is OctopusResult.Failure.Connection -> this
        is OctopusResult.Failure.InvalidArguments -> {
            // The errors keep their order and are mapped one by one, so the new first error is the
            // transform of the old first error.
            OctopusResult.Failure.InvalidArguments(this.errors.map(transform))
        }
    }
}

/**
 * If this [OctopusResult] is invalid arguments, transforms the error using the given [block].
 *
 * @param block A function to transform the error.
 * @return A new OctopusResult with transformed error, or the original result if it is not invalid arguments.
 */
inline fun <reified Error : ServerError, Data, NewError : ServerError> OctopusResult<Data, NewError>.mapError(block: (Error) -> OctopusResult<Data, NewError>): OctopusResult<Data, NewError> {
    return when {
        // hasError looks at every error in the list, and block receives the first one that matches Error.
        // Error must be reified so hasError can check it at runtime.
        this is OctopusResult.Failure.InvalidArguments && this.hasError<Error>() -> block(
            this.errors.filterIsInstance<Error>().first(),
        )

        else -> this
    }
}

/**
 * Executes the given [block] if this [OctopusResult] is successful.
 *
 * @param block A function to be executed with the success data.
 * @return The original OctopusResult.
 */
inline fun <Data, Error : ServerError> OctopusResult<Data, Error>.onSuccess(block: (Data) -> Unit): OctopusResult<Data, Error> {
    // also hands back the same receiver so calls can be chained, and the value of block is
    // ignored.
    return also {
        when (this) {
            is OctopusResult.Success -> block(this.data)
            else -> {}
        }
    }
}

/**
 * Executes the given [block] if this [OctopusResult] is a failure.
 *
 * @param block A function to be executed with the failure data.
 * @return The original OctopusResult.
 */
inline fun <Data, Error : ServerError> OctopusResult<Data, Error>.onFailure(block: (OctopusResult.Failure<Error>) -> Unit): OctopusResult<Data, Error> {
    // Only failures reach block, and the same receiver is returned whether or not block ran.
    return also {
        when (this) {
            is OctopusResult.Failure -> block(this)
            else -> {}
        }
    }
}

/**
 * Executes the given [block] if this [OctopusResult] is an error.
 *
 * @param block A function to be executed with the error data.
 * @return The original OctopusResult.
 */
inline fun <Data, reified Error : ServerError> OctopusResult<Data, Error>.onError(block: (Error) -> Unit): OctopusResult<Data, Error> {
    return also {
        when {
            // block runs at most once, with the first error, even when several errors match Error.
            // Connection failures never trigger it.
            this is OctopusResult.Failure.InvalidArguments && this.hasError<Error>() -> block(this.error)
            else -> {}
        }
    }
}

/**
 * If this [OctopusResult] is successful, transforms the data using the given [transform] function.
 * Returns null if it is a failure.
 *
 * @param transform A function to transform the success data.
 * @return The transformed data, or null if it is a failure.
 */
inline fun <Data, Error : ServerError, NewData> OctopusResult<Data, Error>.getOrNull(
    transform: (Data) -> NewData,
): NewData? =
    when (this) {
        is OctopusResult.Success -> transform(this.data)
        is OctopusResult.Failure -> null
    }

/**
 * If this [OctopusResult] is successful, returns the data.
 * If it is a failure, returns the result of [onFailure].
 *
 * @param onFailure A function that returns the value to use in case of a failure.
 * @return The success data, or the value returned by [onFailure] in case of a failure.
 */
inline fun <T, Error : ServerError> OctopusResult<T, Error>.getOrElse(onFailure: (OctopusResult.Failure<Error>) -> T): T {
    return when (this) {
        is OctopusResult.Success -> {
            this.data
        }
        is OctopusResult.Failure -> {
            // The fallback lambda runs only on failure and receives the failure, so callers can
            // choose the value based on the failure kind.
            onFailure(this)
        }
    }
}

/**
 * If this [OctopusResult] is successful, returns the data.
 * Returns null if it is a failure.
 *
 * @return The success data, or null if it is a failure.
 */
inline fun <T, Error : ServerError> OctopusResult<T, Error>.getOrNull(): T? {
    // A Success holding null and any Failure both give null, so callers cannot tell them apart.
    return getOrElse { null }
}
