/*
 * Builds a ClientUser from a user id, username and optional image URL, passes it to
 * OctopusSDK.connectUser with a lambda that calls generateOctopusSsoToken, and then hands the
 * result to connectToOctopusResultHandler on the main dispatcher. The image becomes a Resource
 * through reflection. A nested class named Remote is looked up, and then three ways of building it
 * are tried in turn: a String constructor, a Uri constructor, and a one-argument Remote method on
 * the Companion object. Any failure while building the image leaves the picture null instead of
 * stopping the sync. Any other exception is logged and swallowed, so the caller gets no error.
 */
package com.pelvavo

import android.net.Uri
import android.util.Log

import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.Resource
import com.pelvavo.ui.features.main.home.homeV3.connectToOctopusResultHandler
import com.pelvavo.ui.features.main.home.homeV3.generateOctopusSsoToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Syncs Octopus profile with user information
 */
suspend fun syncOctopusProfile(
    finalProfileImageUrl: String,
    userId: String,
    finalUsername: String,
    octopusSsoSecret: String
) {
    try {
        // Prepare profile image resource if URL is available
        val profileImage = if (finalProfileImageUrl.isNotEmpty()) {
            // Besides a failed parse, this try also catches any exception from the class lookup
            // that the inner tries do not handle, and the image then falls back to null.
            try {
                // Try to create Resource.Remote from URL string
                val uri = Uri.parse(finalProfileImageUrl)
                // Look up the nested Remote class by its simple name
                val remoteClass = Resource::class.java.declaredClasses.firstOrNull {
                    // The match is on the simple name only, so the first nested class called
                    // Remote is used. If none exists, the else branch logs the failure and returns
                    // null.
                    it.simpleName == "Remote"
                }
                if (remoteClass != null) {
                    // Try different constructor signatures
                    var constructorFound = false
                    // The result stays null unless one of the attempts returns a Resource. The two
                    // saved errors are kept so that the factory failure log can report all three
                    // causes together.
                    var result: Resource? = null
                    var stringConstructorError: Exception? = null
                    var uriConstructorError: Exception? = null
                    
                    // Method 1: Try constructor with String parameter
                    try {
                        val constructor = remoteClass.getDeclaredConstructor(String::class.java)
                        // Setting accessibility lets a private constructor be called as well.
                        constructor.isAccessible = true
                        // If the new instance is not a Resource, the cast gives null, but
                        // constructorFound is still set, so the later attempts are skipped and the
                        // picture ends up null.
                        result = constructor.newInstance(finalProfileImageUrl) as? Resource
                        constructorFound = true
                        Log.d(PelvaVoApplication.TAG, "Octopus: Successfully created Resource.Remote using String constructor")
                    } catch (e: Exception) {
                        stringConstructorError = e
                        Log.d(PelvaVoApplication.TAG, "Octopus: String constructor failed: ${e.message}")
                    }
                    
                    // Method 2: Try constructor with Uri parameter
                    if (!constructorFound) {
                        try {
                            val constructor = remoteClass.getDeclaredConstructor(android.net.Uri::class.java)
                            constructor.isAccessible = true
                            result = constructor.newInstance(uri) as? Resource
                            constructorFound = true
                            Log.d(PelvaVoApplication.TAG, "Octopus: Successfully created Resource.Remote using Uri constructor")
                        } catch (e: Exception) {
                            uriConstructorError = e
                            Log.d(PelvaVoApplication.TAG, "Octopus: Uri constructor failed: ${e.message}")
                        }
                    }
                    
                    // Method 3: Try using Resource.Companion factory method
                    if (!constructorFound) {
                        try {
                            // Access Resource.Companion field (static field in companion object)
                            val companionField = Resource::class.java.getDeclaredField("Companion")
                            companionField.isAccessible = true
                            val companion = companionField.get(null)
                            // Try to find and call the method that creates Resource.Remote from a string or Uri
                            // Look for a one-argument method named Remote
                            val remoteMethods = companion?.javaClass?.declaredMethods?.filter {
                                // declaredMethods has no guaranteed order, so if several
                                // one-argument Remote methods exist, the one chosen by first() is
                                // not fixed.
                                it.name == "Remote" && it.parameterCount == 1
                            }.orEmpty()
                            if (remoteMethods.isNotEmpty()) {
                                val remoteMethod = remoteMethods.first()
                                remoteMethod.isAccessible = true
                                val paramType = remoteMethod.parameterTypes[0]
                                // Only String and Uri parameters are supported. Any other
                                // parameter type gives null, and no error is logged for it.
                                result = when {
                                    paramType == String::class.java -> {
                                        remoteMethod.invoke(companion, finalProfileImageUrl) as? Resource
                                    }
                                    paramType == android.net.Uri::class.java -> {
                                        remoteMethod.invoke(companion, uri) as? Resource
                                    }
                                    else -> null
                                }
                                if (result != null) {
                                    Log.d(PelvaVoApplication.TAG, "Octopus: Successfully created Resource.Remote using factory method")
                                }
                            } else {
                                Log.e(PelvaVoApplication.TAG, "Octopus: No factory method found for Resource.Remote")
                            }
                        } catch (e: Exception) {
                            // The earlier constructor errors are printed only on this path. A
                            // factory method that is missing or returns null leaves them at debug
                            // level.
                            Log.e(PelvaVoApplication.TAG, "Octopus: All methods failed to create Resource.Remote from URL: $finalProfileImageUrl")
                            Log.e(PelvaVoApplication.TAG, "  String constructor error: ${stringConstructorError?.message}")
                            Log.e(PelvaVoApplication.TAG, "  Uri constructor error: ${uriConstructorError?.message}")
                            Log.e(PelvaVoApplication.TAG, "  Factory method error: ${e.message}")
                        }
                    }
                    
                    // This is the value of the if branch and becomes profileImage, which may be
                    // null.
                    result
                } else {
                    Log.e(PelvaVoApplication.TAG, "Octopus: Resource.Remote class not found")
                    null
                }
            } catch (e: Exception) {
                Log.e(PelvaVoApplication.TAG, "Octopus: Could not parse URL to Uri: $finalProfileImageUrl", e)
                null
            }
        } else {
            null
        }
        
        // An empty username becomes a null nickname, for example "" turns into null. The bio is
        // always sent as null.
        val octopusProfile = ClientUser.Profile(
            nickname = finalUsername.ifEmpty { null },
            bio = null,
            picture = profileImage
        )
        
        val octopusUser = ClientUser(
            userId = userId,
            profile = octopusProfile
        )
        
        // The SSO secret goes only to the token provider.
        val result = OctopusSDK.connectUser(
            user = octopusUser,
            tokenProvider = { generateOctopusSsoToken(userId, octopusSsoSecret) }
        )

        // Handle connectUser result on the main thread
        withContext(Dispatchers.Main) {connectToOctopusResultHandler(result, userId, finalUsername)}

    } catch (e: Exception) {
        // Exceptions thrown by connectUser or by the result handler end up here and are not
        // rethrown.
        Log.e(PelvaVoApplication.TAG, "Octopus: Exception while syncing profile", e)
    }
}
