/*
 * Treats a message data map as octopus-related when any key contains "octopus", ignoring case.
 */
package com.pelvavo.service

fun Map<String, String>.isOctopusNotification(): Boolean {
    return containsKey("octopus") ||
            containsKey("octopus_community") ||
            containsKey("octopus_notification") ||
            keys.any { it.contains("octopus", ignoreCase = true) }
}
