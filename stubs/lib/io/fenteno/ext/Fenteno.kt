// Stand-in for the Fenteno paywall and billing SDK (io.fenteno), which no package registry serves.
// It holds only the members the app calls. It answers unpaid: no store is reached, no product is
// owned, and the paywall it shows is a plain view that names its placement, with no close of its
// own: the app's screen holds the close. Only a test's own call to purchaseForTest makes a purchase
// go through.
package io.fenteno.ext

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import io.fenteno.google.GoogleStore
import io.fenteno.models.PLYPlan
import io.fenteno.models.PLYProduct

object Fenteno {
    private const val TAG = "Fenteno"

    private var configuration: Builder? = null
    private var uiHandler: PLYUIHandler? = null
    private var purchaseListener: PurchaseListener? = null
    private var openPaywall: Paywall? = null

    /** The user that purchases attach to; null before userLogin and after userLogout. */
    var userId: String? = null
        private set
    val userAttributes = mutableMapOf<String, Any>()
    val attributes = mutableMapOf<Attribute, String>()

    private class Paywall(val view: View, val onResult: (PLYProductViewResult, PLYPlan?) -> Unit)

    class Builder(internal val context: Context) {
        internal var apiKey: String? = null
        internal var userId: String? = null
        internal var logLevel: LogLevel? = null
        internal var readyToOpenDeeplink = false
        internal var runningMode: PLYRunningMode? = null
        internal var stores: List<GoogleStore> = emptyList()

        fun apiKey(apiKey: String) = apply { this.apiKey = apiKey }
        fun userId(userId: String) = apply { this.userId = userId }
        fun logLevel(logLevel: LogLevel) = apply { this.logLevel = logLevel }
        fun readyToOpenDeeplink(ready: Boolean) = apply { readyToOpenDeeplink = ready }
        fun runningMode(runningMode: PLYRunningMode) = apply { this.runningMode = runningMode }
        fun stores(stores: List<GoogleStore>) = apply { this.stores = stores }

        fun build() {
            configuration = this
            Fenteno.userId = userId?.takeIf { it.isNotEmpty() }
            log("configured for user '${userId.orEmpty()}'")
        }
    }

    /** Reports whether Builder.build ran with an API key and at least one store. */
    fun start(onStarted: (isConfigured: Boolean, error: Throwable?) -> Unit) {
        val config = configuration
        when {
            config == null -> onStarted(false, IllegalStateException("Fenteno.Builder.build() was not called"))
            config.apiKey.isNullOrEmpty() -> onStarted(false, IllegalStateException("No API key"))
            config.stores.isEmpty() -> onStarted(false, IllegalStateException("No store"))
            else -> onStarted(true, null)
        }
    }

    fun setUiHandler(handler: PLYUIHandler) {
        uiHandler = handler
    }

    fun setPurchaseListener(listener: PurchaseListener) {
        purchaseListener = listener
    }

    fun userLogin(userId: String) {
        this.userId = userId
        log("user login $userId")
    }

    fun userLogout() {
        userId = null
        userAttributes.clear()
        log("user logout")
    }

    /** No store is reached, so there is nothing to restore. */
    fun synchronize() {
        log("synchronize: no purchase to restore")
    }

    fun setUserAttribute(key: String, value: Boolean) {
        userAttributes[key] = value
    }

    fun setAttribute(attribute: Attribute, value: String) {
        attributes[attribute] = value
    }

    /** The stand-in has no store catalogue: it answers with no product, none owned. */
    fun allProducts(onSuccess: (List<PLYProduct>) -> Unit, onError: (Throwable) -> Unit) {
        if (configuration == null) onError(IllegalStateException("Fenteno is not configured"))
        else onSuccess(emptyList())
    }

    /**
     * A plain paywall: the placement's name. It has no close of its own: the app's screen puts its
     * own close beside it (PaymentActivity's btn_close), which leads on where the app wants.
     */
    fun presentationView(
        context: Context,
        properties: PLYPresentationProperties? = null,
        onResult: (PLYProductViewResult, PLYPlan?) -> Unit
    ): View {
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(context).apply { text = "Paywall: ${properties?.placementId ?: "default"}" })
        openPaywall = Paywall(layout, onResult)
        return layout
    }

    /**
     * For tests only: completes a purchase of [plan] on the open paywall, as the store would after
     * the user paid. Nothing in the app calls it.
     */
    fun purchaseForTest(plan: PLYPlan, activity: Activity? = null) {
        val paywall = openPaywall?.takeIf { it.view.isAttachedToWindow } ?: throw IllegalStateException("No paywall is open")
        purchaseListener?.onPurchaseStateChanged(State.ValidatePurchase(plan))
        val alert = if (userId == null) PLYAlertMessage.InAppSuccessUnauthentified else PLYAlertMessage.InAppSuccess
        uiHandler?.onAlert(alert, paywall.view, activity) {
            Toast.makeText(paywall.view.context, "Purchase of ${plan.name} succeeded", Toast.LENGTH_SHORT).show()
        }
        paywall.onResult(PLYProductViewResult.PURCHASED, plan)
    }

    private fun log(message: String) {
        if (configuration?.logLevel == LogLevel.DEBUG) Log.d(TAG, message)
    }
}
