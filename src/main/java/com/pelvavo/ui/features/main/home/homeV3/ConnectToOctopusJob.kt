/*
 * Builds an Octopus ClientUser from the user id, an optional nickname and an optional remote
 * picture, then calls OctopusSDK.connectUser with a lambda that supplies the SSO token. The result
 * goes to connectToOctopusResultHandler on the Main dispatcher. The picture Resource is made by
 * reflection with three fallbacks, and a failure there gives a null picture instead of stopping
 * the connection. Exceptions from the main flow are logged with their stack trace, then passed to
 * logOctopusException on Main.
 */
package com.pelvavo.ui.features.main.home.homeV3

import android.net.Uri
import android.util.Log

import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.Resource
import com.pelvavo.data.net.ApiUrl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ConnectToOctopusJob
 *
 * PURPOSE:
 * - Builds the ClientUser for Octopus
 * - Creates Resource.Remote for profile image
 * - Calls OctopusSDK.connectUser
 * - Passes the result to the result handler on the Main dispatcher
 *
 * DEV NOTES:
 * - Uses reflection for Resource.Remote creation
 * - Exceptions are logged, then their message is logged again on the Main dispatcher
 */
internal suspend fun connectToOctopusJob(
        profileImageUrl: String,
        userId: String,
        username: String,
    octopusSsoSecret: String
){
    try {
        // A null picture is allowed, so the profile is still sent when the image URL cannot be
        // turned into a Resource.
        val profilePicture = remoteResourceFor(ApiUrl.of(profileImageUrl))
        // Shadows the parameter: an empty name becomes a null nickname, and the handler later gets
        // "" back, for example "" to null to "".
        val username = username.ifEmpty { null }
        val profile = ClientUser.Profile(

            nickname = username,
            bio = null,
            picture = profilePicture,
        )
    
        val octopusUser = ClientUser(userId, profile)
        // The lambda supplies the token to the SDK, and generateOctopusSsoToken returns "" when
        // generation fails.
        val result = OctopusSDK.connectUser(octopusUser) {
            generateOctopusSsoToken(userId, octopusSsoSecret)
        }
        
        // Report the connection result on the Main dispatcher
        withContext(Dispatchers.Main) {
            connectToOctopusResultHandler(result, userId, username?:"")
        }

    } catch (e: Exception) {
        // Log specific exception details
        Log.e("MatchV3Fragment", "Exception while connecting to Octopus", e)
        // Runs after the stack-trace log above, so the exception message is logged a second time,
        // this time on Main.
        withContext(Dispatchers.Main) {
            logOctopusException(e)
        }

    }
    }


/**
 * Returns a Resource.Remote for the URL, or null. Failures caught by its try blocks are logged and
 * become null.
 */
private fun remoteResourceFor(url: String): Resource? {
    if (url.isEmpty()) return null
    
    val uri = try { 
        Uri.parse(url) 
    } catch (e: Exception) { 
        Log.e("MatchV3Fragment", "Could not parse URL to Uri: $url", e)
        return null 
    }
    
    // Finds the nested class by simple name, so this only works if Resource declares a class named
    // Remote.
    val remoteClass = Resource::class.java.declaredClasses.firstOrNull { it.simpleName == "Remote" }
        ?: run { 
            Log.e("MatchV3Fragment", "Resource.Remote class not found")
            return null 
        }
    
    // Try the String constructor first
    var stringCtorError: Exception? = null
    // Three strategies run in turn: a String constructor, a Uri constructor, then a one-argument
    // Remote method on the companion. The first call that throws nothing returns its result.
    try {
        val ctor = remoteClass.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
        val result = ctor.newInstance(url) as? Resource
        Log.d("MatchV3Fragment", "Successfully created Resource.Remote using String constructor")
        return result
    } catch (e: Exception) {
        // These errors are kept only so they can be logged together if the factory step also
        // fails.
        stringCtorError = e
        Log.d("MatchV3Fragment", "String constructor failed: ${e.message}")
    }
    
    // Try the Uri constructor
    var uriCtorError: Exception? = null
    try {
        val ctor = remoteClass.getDeclaredConstructor(Uri::class.java).apply { isAccessible = true }
        val result = ctor.newInstance(uri) as? Resource
        Log.d("MatchV3Fragment", "Successfully created Resource.Remote using Uri constructor")
        return result
    } catch (e: Exception) {
        uriCtorError = e
        Log.d("MatchV3Fragment", "Uri constructor failed: ${e.message}")
    }
    
    // Try factory method fallback
    try {
        // Reads the static Companion field; indexing with null is Field.get with no instance, as a
        // static field needs.
        val companionInstance =
            Resource::class.java.getDeclaredField("Companion").apply { isAccessible = true }[null]
        
        // Only a method named Remote with exactly one parameter qualifies.
        val factory = companionInstance?.javaClass?.declaredMethods
            ?.firstOrNull { it.name == "Remote" && it.parameterCount == 1 }?.apply { isAccessible = true }
        
        if (factory == null) {
            Log.e("MatchV3Fragment", "No factory method found for Resource.Remote")
            return null
        }
        
        // Passes the url or the uri to match the parameter type; any other type gives null without
        // an invoke.
        val result = when (factory.parameterTypes[0]) {
            String::class.java -> factory.invoke(companionInstance, url) as? Resource
            Uri::class.java -> factory.invoke(companionInstance, uri) as? Resource
            else -> null
        }
        
        if (result != null) {
            Log.d("MatchV3Fragment", "Successfully created Resource.Remote using factory method")
        }
        return result
        
    } catch (e: Exception) {
        // Reached when the Companion field is missing or the invoke throws. A missing factory
        // returns earlier, without this summary.
        Log.e("MatchV3Fragment", "All methods failed to create Resource.Remote from URL: $url")
        Log.e("MatchV3Fragment", "  String constructor error: ${stringCtorError?.message}")
        Log.e("MatchV3Fragment", "  Uri constructor error: ${uriCtorError?.message}")
        Log.e("MatchV3Fragment", "  Factory method error: ${e.message}")
        return null
    }
}
