package com.dalnoren.sdk

/**
 * Exception thrown when onNavigateToLogin callback is missing in SSO mode.
 */
public class MissingOnNavigateToLoginException : Exception("Missing onNavigateToLogin lambda parameter. You need to provide an access to your login callback when using Octopus SDK in SSO Connection Mode.")
