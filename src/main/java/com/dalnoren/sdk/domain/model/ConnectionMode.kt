/*
 * Distinguishes SSO connections, which may list app-managed profile fields, from OctopusAuth.
 */
package com.dalnoren.sdk.domain.model

sealed class ConnectionMode {
    data class SSO(
        val appManagedFields: Set<ProfileField> = emptySet()
    ) : ConnectionMode()
    data object OctopusAuth : ConnectionMode()
}
