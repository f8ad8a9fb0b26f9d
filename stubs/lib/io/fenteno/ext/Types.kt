// Stand-in types of the Fenteno paywall SDK (io.fenteno), which no package registry serves; see Fenteno.kt.
package io.fenteno.ext

import android.app.Activity
import android.view.View
import io.fenteno.models.PLYPlan

enum class LogLevel { DEBUG }

enum class PLYRunningMode { Full }

enum class Attribute { FIREBASE_APP_INSTANCE_ID, ADJUST_ID }

enum class PLYProductViewResult { PURCHASED, CANCELLED, RESTORED }

class PLYPresentationProperties(
    val placementId: String? = null,
    val onClose: (() -> Unit)? = null
)

sealed class PLYAlertMessage {
    object InAppSuccess : PLYAlertMessage()
    object InAppSuccessUnauthentified : PLYAlertMessage()
}

interface PLYUIHandler {
    fun onAlert(alert: PLYAlertMessage, fentenoView: View, activity: Activity?, proceed: () -> Unit)
}

sealed class State {
    class ValidatePurchase(val plan: PLYPlan) : State()
}

interface PurchaseListener {
    fun onPurchaseStateChanged(state: State)
}
