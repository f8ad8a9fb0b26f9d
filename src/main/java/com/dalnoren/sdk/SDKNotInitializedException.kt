package com.dalnoren.sdk

/**
 * Exception thrown when the SDK is not initialized before use.
 */
public class SDKNotInitializedException : Exception("Octopus SDK is not initialized. Please call OctopusSDK.initialize() before any SDK usage.")
