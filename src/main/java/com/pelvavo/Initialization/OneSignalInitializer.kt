/*
 * Startup initializer that sets up OneSignal. When Hawk holds a user under "ref_user", it logs
 * that user in and adds their email. It depends on HawkInitializer so storage is ready.
 */
package com.pelvavo.Initialization

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import com.pelvavo.data.net.response.user.LogInUpResponse

class OneSignalInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val user = Hawk.get<LogInUpResponse>("ref_user")

        OneSignal.initWithContext(context, "YOUR_ONESIGNAL_APP_ID")
        // Null or empty ids and emails are skipped.
        user?.userid?.let { if (it.isNotEmpty()) OneSignal.login(it) }
        user?.email?.let { if (it.isNotEmpty()) OneSignal.User.addEmail(it)  }
        Log.d("StartupInit", "OneSignal initialized")
    }
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(HawkInitializer::class.java)
}
