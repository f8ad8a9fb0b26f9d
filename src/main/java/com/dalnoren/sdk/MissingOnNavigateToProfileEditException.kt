package com.dalnoren.sdk

/**
 * Exception thrown when onNavigateToProfileEdit callback is missing in SSO mode with app managed fields.
 */
public class MissingOnNavigateToProfileEditException : Exception("Missing onNavigateToProfileEdit lambda parameter. You need to provide an access to your profile edition callback when using Octopus SDK in SSO Connection Mode with app managed fields.")
