/*
 * Landing screen of the authentication flow. It plays a chained entrance animation: the title and
 * description appear first, then the sign-in button, then the sign-up button. Sign-in hands over
 * to the host activity. Sign-up starts an automatic guest registration in SignUpViewModel and, in
 * parallel, disconnects any OctopusSDK user. When the guest is created, the state observer stores
 * the session in Hawk and in the PelvaVoApplication companion, registers the FCM token, and opens
 * IntroActivity, PaymentActivity or MainActivity before finishing the host activity.
 */
package com.pelvavo.ui.features.authentification

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dalnoren.sdk.OctopusSDK
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.user.CredentialsGuestPerLanguage
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.data.net.response.user.UserGuestInfo
import com.pelvavo.databinding.FragmentHomeAuthBinding
import com.pelvavo.ui.extension.exitFullscreen
import com.pelvavo.ui.extension.fullscreen
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toTwoText
import com.pelvavo.ui.features.authentification.signin.SignInFragment
import com.pelvavo.ui.features.authentification.signup.SignUpState
import com.pelvavo.ui.features.authentification.signup.SignUpViewModel
import com.pelvavo.ui.features.intro.IntroActivity
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.utils.UserDataLocal
import io.fenteno.ext.Fenteno
import java.io.Serializable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HomeAuthFragment : Fragment() {
    /**
     * Read from the "guest_credentials" argument in onViewCreated; stays null when the fragment
     * has no arguments or the key is absent.
     */
    private var credentialsGuestPerLanguage: CredentialsGuestPerLanguage? = null
    private var signUpViewModel: SignUpViewModel? = null

    private var _binding: FragmentHomeAuthBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window, including
     * from late callbacks, throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeAuthBinding.inflate(inflater, container, false)
        Log.e("AUTHE", "${binding.root.layoutTransition}")
        // Keeps layout-transition changes inside this root from animating its parent containers;
        // the safe call skips this when the root has no LayoutTransition.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val versionName = PelvaVoApplication.currentVersionName
        credentialsGuestPerLanguage = arguments?.let {
            // API 33 added the typed getParcelable overload; older releases fall back to the
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "guest_credentials",
                    CredentialsGuestPerLanguage::class.java
                )
            } else {
                it.getParcelable("guest_credentials")
            }
        }
        binding.btnSignIn.toTwoText(
            getString(R.string.already), getString(R.string.sign_in),
            R.color.white
        ) {
            // The cast requires HomeAuthActivity as host; any other activity makes the click throw
            // ClassCastException.
            PelvaVoApplication.Companion.application.amplitudeLogEvent("signin")
            (activity as HomeAuthActivity).goToFragment(SignInFragment(), true)
        }
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // of the fragment.
        signUpViewModel = ViewModelProvider(this)[SignUpViewModel::class.java]
        // Bound to viewLifecycleOwner, so states are delivered only while the view exists and
        // binding can be dereferenced.
        signUpViewModel?._signUpAutoState?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SignUpState.OnLoading -> {
                    binding.progressLoader.show()
                }

                is SignUpState.OnSuccessUserGuest -> {
                    signUpViewModel?.setLanguage(
                        PelvaVoApplication.currentAppLanguage,
                        PelvaVoApplication.currentCountry
                    )
                    Hawk.put("odds_format_odds_first_launch", true)
                    // A login record carrying only the guest's userid, token and deviceid, with
                    // the other fields empty or null; it is saved under "ref_user" below, next to
                    // the raw guest response under "ref_user_guest".
                    val logInResponse =
                        LogInUpResponse(
                            "",
                            "",
                            "",
                            state.response.userid,
                            "",
                            null,
                            state.response.token,
                            null,
                            null,
                            state.response.deviceid
                        )
                    // In-memory session for the rest of the app, holding the same userid and token
                    // as the persisted record.
                    PelvaVoApplication.userDataLocal = UserDataLocal(
                        state.response.userid,
                        null,
                        state.response.token,
                        "",
                        "",
                        "",
                        ""
                    )
                    // Server-provided routing flags; startNextActivity treats null the same as
                    // false.
                    PelvaVoApplication.Companion.showOnBoarding = state.response.show_onboarding
                    PelvaVoApplication.Companion.callPaywall = state.response.call_placement
                    PelvaVoApplication.Companion.application.amplitudeSetUserID(state.response.userid)

                    // Links the push identity to the guest userid only if OneSignal has already
                    // been initialised.
                    if (OneSignal.isInitialized) {
                        OneSignal.login(state.response.userid)
                    }

                    Hawk.put("ref_user", logInResponse)
                    Hawk.put("ref_user_guest", state.response)
                    // Asynchronous; the token upload runs independently of the navigation that
                    // follows.
                    callSetNotif(PelvaVoApplication.currentAppLanguage, versionName)
                    startNextActivity(
                        PelvaVoApplication.Companion.showOnBoarding,
                        PelvaVoApplication.Companion.callPaywall, state.response
                    )
                    val adjustEvent = AdjustEvent("5tdsb5")
                    adjustEvent.setCallbackId("sign up skip")
                    Adjust.trackEvent(adjustEvent)
                }

                is SignUpState.OnError -> {
                    // Only hides the loader; the button stays available for another attempt.
                    binding.progressLoader.gone()
                }

                else -> {}
            }
        }
        binding.btnSignUp.setOnClickListener {
            // Returns immediately; the outcome arrives later through the _signUpAutoState
            // observer.
            signUpViewModel?.signUpAuto(this.requireContext(), PelvaVoApplication.currentAppLanguage)
            // Make sure no previous Octopus community session stays attached to the new guest
            lifecycleScope.launch {
                val isConnectedFlow = OctopusSDK.isUserConnected
                // first() suspends until the flow emits once, then stops collecting.
                val isConnected = isConnectedFlow.first()
                if (isConnected) {
                    try {
                        OctopusSDK.disconnectUser()
                        Log.d("HomeAuthFragment", "User disconnected from Octopus")
                    } catch (e: Exception) {
                        // A failed disconnect is only logged; guest sign-up continues either way.
                        Log.e("HomeAuthFragment", "Error disconnecting user from Octopus: ${e.message}", e)
                    }
                } else {
                    Log.d("HomeAuthFragment", "no connected user")
                }
            }
        }
        // Chain: animScale runs on title and description, its end starts animButton on the sign-in
        // button, and animButton's end reveals and animates the sign-up button.
        val animScale =
            AnimationUtils.loadAnimation(context, R.anim.scale_alpha)
        val animButton =
            AnimationUtils.loadAnimation(context, R.anim.fadein)

        binding.title.startAnimation(animScale)
        // Set visible right after the animation starts so the view is drawn while it scales in.
        binding.title.visibility = View.VISIBLE
        binding.tvDescription.startAnimation(animScale)
        binding.tvDescription.visibility = View.VISIBLE
        animScale.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.btnSignIn.startAnimation(animButton)
                binding.btnSignIn.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        animButton.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.tvDescription.visibility = View.VISIBLE
                binding.btnSignIn.visibility = View.VISIBLE
                // Both colours are blue_primary, so the 300 ms colour animation keeps the
                // background at that single colour throughout.
                animate(
                    binding.btnSignUp,
                    ContextCompat.getColor(requireActivity(), R.color.blue_primary),
                    ContextCompat.getColor(requireActivity(), R.color.blue_primary)
                )
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
    }

    /**
     * Routing: showOnBoarding true opens IntroActivity; otherwise callPaywall true opens
     * PaymentActivity with placement "Onboarding"; otherwise MainActivity opens. Before
     * navigating, the user is tagged Even or Odd from the last character of userid. For example,
     * '7' gives 7 and is Odd, '4' is Even, a letter such as 'a' gives 10 and is Even, and a
     * character with no numeric value gives -1 and is Odd.
     */
    private fun startNextActivity(
        showOnBoarding: Boolean?,
        callPaywall: Boolean?,
        userInfo: UserGuestInfo
    ) {
        try {
            binding.progressLoader.gone()
            if (showOnBoarding == true) {
                // An empty userid makes last() throw NoSuchElementException, which the catch below
                // absorbs, so no navigation happens.
                if (Character.getNumericValue(userInfo.userid.last()) % 2 == 0) {
                    PelvaVoApplication.Companion.application.amplitudeIdentify("Audience", "Even")
                    Fenteno.setUserAttribute("even_user", true)
                } else {
                    PelvaVoApplication.Companion.application.amplitudeIdentify("Audience", "Odd")
                    Fenteno.setUserAttribute("odd_user", true)
                }
                PelvaVoApplication.Companion.application.amplitudeLogEvent("Signup_skip")
                // Analytics are already sent; this stops requireActivity from throwing once the
                // fragment has left its activity.
                if (isDetached || !isAdded) return
                val intent = Intent(requireActivity(), IntroActivity::class.java)
                // The cast selects the Serializable overload of putExtra, which lets a null
                // callPaywall be passed as null.
                intent.putExtra("callPlacement", callPaywall as Serializable?)
                startActivity(intent)
                // Finishing the host removes the authentication screens from the back stack.
                requireActivity().finish()
            } else {
                if (Character.getNumericValue(userInfo.userid.last()) % 2 == 0) {
                    PelvaVoApplication.Companion.application.amplitudeIdentify("Audience", "Even")
                    Fenteno.setUserAttribute("even_user", true)
                } else {
                    PelvaVoApplication.Companion.application.amplitudeIdentify("Audience", "Odd")
                    Fenteno.setUserAttribute("odd_user", true)
                }
                PelvaVoApplication.Companion.application.amplitudeLogEvent("Signup_skip")
                if (isDetached || !isAdded) return
                if (callPaywall == true) {
                    val intent = Intent(requireActivity(), PaymentActivity::class.java)
                    intent.putExtra("placement_payment", "Onboarding")
                    startActivity(intent)
                } else {
                    val intent = Intent(requireActivity(), MainActivity::class.java)
                    intent.putExtra("from_authentications", true)
                    startActivity(intent)
                }
                requireActivity().finish()
            }
        } catch (e: Exception) {
            // Failures are only recorded as a Crashlytics log line; the loader was already hidden
            // at the top of the try block.
            FirebaseCrashlytics.getInstance().log("Error" + e.message)
        }

    }

    /**
     * Makes the view visible, runs the button_animator set on it, and when the set ends fades the
     * background from colorFrom to colorTo over 300 ms.
     */
    private fun animate(
        view: View,
        colorFrom: Int,
        colorTo: Int
    ) {
        view.show()
        val set =
            AnimatorInflater.loadAnimator(context, R.animator.button_animator) as AnimatorSet
        set.setTarget(view)
        set.start()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                val colorAnimation: ValueAnimator = ValueAnimator()
                colorAnimation.setIntValues(colorFrom, colorTo)
                // ArgbEvaluator interpolates each colour channel separately, so every intermediate
                // value is a valid colour rather than a plain integer blend.
                colorAnimation.setEvaluator(ArgbEvaluator())
                colorAnimation.duration = 300 // milliseconds
                colorAnimation.addUpdateListener { animator ->
                    view.setBackgroundColor(animator.animatedValue as Int)
                }
                colorAnimation.setTarget(view)
                colorAnimation.start()
            }
        })
    }

    override fun onDestroyView() {
        // Cleared so no binding reference outlives the destroyed view.
        _binding = null
        super.onDestroyView()
        signUpViewModel?._signUpAutoState?.removeObservers(this)
    }

    override fun onPause() {
        // Full-screen mode applies only while this fragment is resumed; leaving it restores normal
        // system bars.
        requireActivity().exitFullscreen()
        super.onPause()
    }

    override fun onResume() {
        requireActivity().fullscreen()
        super.onResume()
        (activity as HomeAuthActivity).showComponent(false)
    }

    /**
     * Fetches the FCM registration token asynchronously. On failure it logs and returns; otherwise
     * it sends the non-null token, language and app version to setNotification.
     */
    private fun callSetNotif(lang: String, version: String) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("tag", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            val token = task.result
            if (token != null) {
                signUpViewModel?.setNotification(token, lang, version)
            }
        }
    }
}
