package com.dalnoren.sdk.ui

/**
 * Both lists default to empty, so no sub-path is declared unless given.
 */
data class OctopusDeepLinks(
    /**
     * Text-only Octopus sub-paths.
     * Example: "sdk-demo-events"
     */
    val subPaths: List<String> = emptyList(),

    /**
     * Text-only Octopus sub-path patterns where `*` is a wildcard.
     * Example: "sdk-demo-resource-*"
     */
    val subPathPatterns: List<String> = emptyList(),
)
