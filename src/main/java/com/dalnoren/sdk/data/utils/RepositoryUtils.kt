/*
 * Wraps a server call so callers get an OctopusResult instead of a gRPC exception. Each of the
 * four wrappers runs the block and returns Success with its value. On a StatusException it maps
 * the code: UNAVAILABLE to NoNetwork, NOT_FOUND to ContentUnavailable, UNAUTHENTICATED and
 * PERMISSION_DENIED to failures carrying the description as a reason, and anything else to
 * StatusError. The variants differ only in whether the block runs with a mapper receiver and
 * whether the error type is caller-chosen or plain ServerError. toOctopusFailure applies the same
 * table to a StatusException that has already been caught.
 */
package com.dalnoren.sdk.data.utils

import android.util.Log
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import io.grpc.Status
import io.grpc.StatusException

/**
 * Error mapping from gRPC to app errors, running [block] on the given mapper
 */
internal inline fun <Result, ValidationError : ServerError, Mapper> Mapper.callWithValidation(
    block: Mapper.() -> Result
): OctopusResult<Result, ValidationError> {
    // Because block is inlined and not crossinline, a return inside it leaves the caller directly
    // and skips this Success wrapping.
    return try {
        // block runs with this mapper as its receiver, so the mapper's members can be called
        // unqualified inside it.
        val result = block()
        OctopusResult.Success(result)
    } catch (e: Exception) {
        // Every caught exception is logged first, even one that is rethrown below; a null message
        // is printed as the text null.
        Log.e("OctopusRepository", "Error + ${e.message}", e)
        // Only StatusException is mapped; any other exception, a CancellationException included,
        // propagates unchanged.
        when (e) {
            is StatusException -> {
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                    Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                    // takeIf turns an empty description into null, so reason holds either real
                    // text or null.
                    Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(
                        reason = e.status.description?.takeIf { it.isNotEmpty() }
                    )

                    Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(
                        reason = e.status.description?.takeIf { it.isNotEmpty() }
                    )

                    else -> {
                        // Example: a DEADLINE_EXCEEDED status has code value 4 and yields
                        // StatusError(4, its description or null, e), which keeps the exception
                        // for callers.
                        OctopusResult.Failure.StatusError(
                            code = e.status.code.value(),
                            description = e.status.description?.takeIf { it.isNotEmpty() },
                            exception = e
                        )
                    }
                }
            }

            else -> throw e
        }
    }
}

/**
 * Error mapping from gRPC to app errors without a mapper
 */
internal inline fun <Result, ValidationError : ServerError> callWithValidation(
    block: () -> Result
): OctopusResult<Result, ValidationError> {
    // Same mapping as the mapper variant, for a block without a receiver.
    return try {
        val result = block()
        OctopusResult.Success(result)
    } catch (e: Exception) {
        Log.e("OctopusRepository", "Error + ${e.message}", e)
        when (e) {
            is StatusException -> {
                when (e.status.code) {
                    // NoNetwork and ContentUnavailable carry no details, so the status description
                    // is dropped for these two codes.
                    Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                    Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                    Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(
                        reason = e.status.description?.takeIf { it.isNotEmpty() }
                    )

                    Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(
                        reason = e.status.description?.takeIf { it.isNotEmpty() }
                    )

                    else -> {
                        OctopusResult.Failure.StatusError(
                            code = e.status.code.value(),
                            description = e.status.description?.takeIf { it.isNotEmpty() },
                            exception = e
                        )
                    }
                }
            }

            else -> throw e
        }
    }
}

/**
 * Error mapping from gRPC to app errors without a mapper and with a plain [ServerError]
 */
internal inline fun <Result> call(
    block: () -> Result
): OctopusResult<Result, ServerError> {
    // The error type is fixed to ServerError, so only Result is inferred from the block.
    return try {
        val result = block()
        OctopusResult.Success(result)
    } catch (e: Exception) {
        Log.e("OctopusRepository", "Error + ${e.message}", e)
        when (e) {
            is StatusException -> {
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                    Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                    Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(
                        reason = e.status.description?.takeIf { it.isNotEmpty() }
                    )

                    Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(
                        reason = e.status.description?.takeIf { it.isNotEmpty() }
                    )

                    else -> {
                        OctopusResult.Failure.StatusError(
                            code = e.status.code.value(),
                            description = e.status.description?.takeIf { it.isNotEmpty() },
                            exception = e
                        )
                    }
                }
            }

            else -> throw e
        }
    }
}

/**
 * Error mapping from gRPC to app errors, running [block] on the given mapper, with a plain
 * [ServerError]
 */
internal inline fun <Result, Mapper> Mapper.call(
    block: Mapper.() -> Result
): OctopusResult<Result, ServerError> {
    // Combines a mapper receiver with plain ServerError; the code mapping matches the other
    // wrappers.
    return try {
        val result = block()
        OctopusResult.Success(result)
    } catch (e: Exception) {
        Log.e("OctopusRepository", "Error + ${e.message}", e)
        when (e) {
            is StatusException -> {
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                    Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                    Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(
                        reason = e.status.description?.takeIf { it.isNotEmpty() }
                    )

                    Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(
                        reason = e.status.description?.takeIf { it.isNotEmpty() }
                    )

                    else -> {
                        OctopusResult.Failure.StatusError(
                            code = e.status.code.value(),
                            description = e.status.description?.takeIf { it.isNotEmpty() },
                            exception = e
                        )
                    }
                }
            }

            else -> throw e
        }
    }
}

/**
 * Maps a gRPC status to the connection failure it stands for; an empty description counts as none.
 */
internal fun StatusException.toOctopusFailure(): OctopusResult.Failure.Connection {
    // Computed once and shared by the two cases that carry a reason.
    val description = status.description?.takeIf { it.isNotEmpty() }
    // Unlike the wrappers, this neither catches nor logs; it only maps an exception already in
    // hand, using the same code table.
    return when (status.code) {
        Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
        Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
        Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
        Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
        else -> OctopusResult.Failure.StatusError(status.code.value(), description, this)
    }
}
