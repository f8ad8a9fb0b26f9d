/*
 * Closed set of reasons a user can give for deleting a profile; because the interface is sealed, a
 * when over it can be exhaustive without an else branch.
 */
package com.dalnoren.sdk.domain.model

sealed interface DeleteProfileReason {

    data object NoMoreInterested : DeleteProfileReason

    data object ReducingSnTime : DeleteProfileReason

    data object TechnicalIssues : DeleteProfileReason

    data object ConfidentialityWorrying : DeleteProfileReason

    data object MissingKeyFeatures : DeleteProfileReason

    data object CommunityQuality : DeleteProfileReason

    data object Other : DeleteProfileReason
}
