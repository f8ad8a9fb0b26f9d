/*
 * Shows a Fenteno paywall for a chosen placement and records a validated purchase with several
 * analytics and attribution services. onCreate first resolves a user id and logs it into Fenteno,
 * then loads products and, once they arrive, builds the paywall view into flContainer. Firebase
 * and Adjust ids reach Fenteno through asynchronous callbacks. A purchase listener reacts only to
 * ValidatePurchase, showing a confirmation dialog and logging conversion events. Closing or going
 * back returns to MainActivity when the placement is "Onboarding".
 */
package com.pelvavo.ui.features.payment

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.databinding.ActivityPaymentBinding
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.MainActivity

import io.fenteno.ext.Attribute
import io.fenteno.ext.PLYPresentationProperties
import io.fenteno.ext.PLYProductViewResult
import io.fenteno.ext.PurchaseListener
import io.fenteno.ext.Fenteno
import io.fenteno.ext.State
import io.fenteno.models.PLYPlan

class PaymentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPaymentBinding
    private lateinit var paymentViewModel: BaseViewModel
    /**
     * Not read anywhere in this class; the paywall extra is kept in ply_paywallExtra instead.
     */
    var ply_paywall: String = ""
    var ply_paywallExtra: String? = null

    var name: String = ""
    /**
     * Placement the caller passed in. It selects the paywall when no "ply_paywall" extra is given,
     * and the value "Onboarding" sends closing to MainActivity.
     */
    var placementPayment: String? = ""
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        setContentView(binding.root)
        paymentViewModel = ViewModelProvider(this)[BaseViewModel::class.java]

        // Calling toString on a null String? gives "null", so a missing extra leaves name as
        // "null" and the "header" check below is false.
        name = intent?.getStringExtra("nameView").toString()
        ply_paywallExtra = intent?.getStringExtra("ply_paywall")
        placementPayment = intent?.getStringExtra("placement_payment")

        // Ensure user ID is set before showing paywall
        val userId = PelvaVoApplication.userDataLocal.userId.takeIf { it.isNotBlank() }
            ?: Hawk.get<LogInUpResponse?>("ref_user")?.userid.takeIf { !it.isNullOrBlank() }
        // The app's local user id is tried first, then the stored "ref_user" login. With neither,
        // the user is sent to sign-up and this screen closes.
        if (!userId.isNullOrBlank()) {
            Log.d("PURCHASE-SYNC", "PaymentActivity: Setting user ID before showing paywall")
            // Login runs before synchronize so that the entitlements loaded belong to this user
            // before any paywall is built.
            Fenteno.userLogin(userId)
            // Force synchronization so entitlements are loaded
            Fenteno.synchronize()
            Log.d("PURCHASE-SYNC", "PaymentActivity: Synchronized entitlements before showing paywall")
        } else {
            val intent = Intent(this, HomeAuthActivity::class.java)
            intent.putExtra("go_to_sign_up", true)
            startActivity(intent)
            finish()
            return
        }

        // The paywall is built only inside the success callback, so it is shown only after
        // products load. On error it is only logged and the container stays empty.
        Fenteno.allProducts({ products ->
            val placementIdToOpen = when {
                // "ply_paywall" has priority over "placement_payment". For example, extras
                // ply_paywall="promo" and placement_payment="Onboarding" open "promo", while with
                // neither extra the "home" placement opens.
                !ply_paywallExtra.isNullOrEmpty() -> ply_paywallExtra
                !placementPayment.isNullOrEmpty() -> placementPayment
                else -> "home"
            }

            showPaywall(placementIdToOpen ?: "home") { result, plan ->
                Log.d("Fenteno", "Result is $result with plan $plan")
                // These three branches only log. Navigation and analytics after a purchase are
                // handled by the purchase listener below.
                when (result) {
                    PLYProductViewResult.PURCHASED -> Log.i("Fenteno", "Purchased plan ${plan?.name}")
                    PLYProductViewResult.CANCELLED -> Log.i("Fenteno", "Cancelled purchase of plan ${plan?.name}")
                    PLYProductViewResult.RESTORED -> Log.i("Fenteno", "Restored plan ${plan?.name}")
                }
            }
        }, onError = { error ->
            Log.e("Fenteno", "Error fetching products: ${error.message}")
        })

        val firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        mFirebaseAnalytics = firebaseAnalytics
        // The app instance id arrives asynchronously, so the attribute may be set after the
        // paywall is already showing. A null id is skipped.
        firebaseAnalytics.appInstanceId.addOnSuccessListener { firebaseAppId ->
            firebaseAppId?.let {
                Fenteno.setAttribute(Attribute.FIREBASE_APP_INSTANCE_ID, it)
            }
        }

        Adjust.getAdid { adjustIt ->
            Fenteno.setAttribute(Attribute.ADJUST_ID, adjustIt!!)
        }

        binding.btnClose.setOnClickListener {
            closeView()
        }

        // Any earlier listener set on Fenteno is replaced by this one. Every event below fires
        // only for State.ValidatePurchase, and other states are ignored.
        Fenteno.setPurchaseListener(object : PurchaseListener {
            override fun onPurchaseStateChanged(state: State) {
                if (state is State.ValidatePurchase) {
                    confirmationDialog()
                    // Only conversions opened with nameView "header" also send the extra header
                    // event.
                    if (name == "header") {
                        PelvaVoApplication.application.amplitudeLogEvent("Header_PasserPro_converted")
                    }

                    mFirebaseAnalytics?.apply {
                        val params = ParametersBuilder()
                        params.param("screen_class", "PaymentActivity")
                        params.param("item_id", PelvaVoApplication.userDataLocal.userId)
                        logEvent("Android_PasserPro_converted", params.bundle)
                    }

                    AppEventsLogger.newLogger(this@PaymentActivity).logEvent("android_pro_conversion")
                    sendAdjustEventPro()
                    // Octopus analytics event
                    PelvaVoApplication.application.sendOctopusEvent(
                        "pro_subscription",
                        mapOf(
                            "user_id" to (PelvaVoApplication.userDataLocal.userId ?: ""),
                            "placement" to (placementPayment ?: "unknown")
                        )
                    )
                }
            }
        })
    }

    private fun closeView() {
        // Leaving from the onboarding placement opens MainActivity with the "Onboarding" flag.
        // Every other placement just closes this screen.
        if (placementPayment == "Onboarding") {
            val intent = Intent(this, MainActivity::class.java).apply {
                putExtra("Onboarding", true)
                startActivity(this)
            }
        }
        finish()
    }

    /**
     * Wraps the paywall view for placementId. Its own close action finishes this activity
     * directly, without the MainActivity redirect that closeView does.
     */
    private fun showPaywall(placementId: String, onResult: (PLYProductViewResult, PLYPlan?) -> Unit) {
        val properties = PLYPresentationProperties(
            placementId = placementId,
            onClose = { finish() }
        )

        val view = Fenteno.presentationView(
            context = this,
            properties = properties
        ) { result, plan ->
            onResult(result, plan)
        }

        binding.flContainer.apply {
            // Clears the container before adding the view, so a second call shows one paywall
            // instead of two.
            removeAllViews()
            addView(view)
            invalidate()
        }
    }

    private fun sendAdjustEventPro() {
        Adjust.trackEvent(AdjustEvent("sjphfs"))
    }

    private fun confirmationDialog() {
        val dialog = PaymentConfirmationDialog()
        val fragmentManager: FragmentManager = supportFragmentManager
        // Shown with an empty tag, so this dialog cannot be found again by tag.
        dialog.show(fragmentManager, "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Unlike closeView, this starts MainActivity without the "Onboarding" extra. equals on a
        // null placement returns false.
        if (placementPayment.equals("Onboarding")) {
            startActivity(Intent(this@PaymentActivity, MainActivity::class.java))
        }
        finish()
    }
}
