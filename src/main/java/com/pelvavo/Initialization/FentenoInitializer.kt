/*
 * Startup initializer that configures the Fenteno SDK using the user id stored in Hawk under
 * "ref_user". It therefore depends on HawkInitializer. The builder is applied first, and then
 * start is called with a callback. On success, the callback installs a UI handler that suppresses
 * in-app purchase success alerts and lets every other alert proceed. Any error passed to the
 * callback is logged.
 */
package com.pelvavo.Initialization

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.startup.Initializer
import com.orhanobut.hawk.Hawk
import com.pelvavo.data.net.response.user.LogInUpResponse
import io.fenteno.ext.PLYAlertMessage
import io.fenteno.ext.PLYRunningMode
import io.fenteno.ext.PLYUIHandler
import io.fenteno.ext.Fenteno
import io.fenteno.google.GoogleStore

class FentenoInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val user = Hawk.get<LogInUpResponse>("ref_user")
        // With no stored user, Fenteno is configured with an empty user id.
        val userid = user?.userid ?: ""

        Fenteno.Builder(context)
            .apiKey("YOUR_FENTENO_API_KEY")
            .userId(userid)
            .logLevel(io.fenteno.ext.LogLevel.DEBUG)
            .readyToOpenDeeplink(true)
            .runningMode(PLYRunningMode.Full)
            .stores(listOf(GoogleStore()))
            .build()



        Fenteno.start { isConfigured, error ->
            if (isConfigured) {
                Log.d("Fenteno", "Configuration ok, You can display paywalls and make purchases")
                // The handler is installed only when isConfigured is true.
                Fenteno.setUiHandler(object : PLYUIHandler {
                    override fun onAlert(
                        alert: PLYAlertMessage,
                        fentenoView: View,
                        activity: Activity?,
                        proceed: () -> Unit
                    ) {
                        // Call `proceed` to display the native alert
                        // from Fenteno
                        when (alert) {
                            is PLYAlertMessage.InAppSuccess, is PLYAlertMessage.InAppSuccessUnauthentified -> {
                                // Success alerts are not displayed
                            }
                            else -> proceed()
                        }
                    }
                })

            }

            // The error is logged whether or not configuration reported success.
            error?.let { Log.e("Fenteno", "Configuration error", it) }
        }

        Log.d("StartupInit", "Fenteno initialized")



    }

    /**
     * Makes Hawk initialize first, so the Hawk.get call in create can read storage.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(HawkInitializer::class.java)


}
