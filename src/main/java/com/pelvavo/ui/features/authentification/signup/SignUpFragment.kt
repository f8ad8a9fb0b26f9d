/*
 * Runs the email-and-password sign-up screen inside HomeAuthActivity and sends the user onward
 * once an account exists. Input is checked live by text watchers and again by validate() when the
 * button is pressed; a valid form goes to SignUpViewModel.register, and the SignUpState LiveData
 * it exposes drives the button loader, the error toasts and, on success, callApiWithSession. That
 * success path reads the user stored under "ref_user" in Hawk, registers the push token and logs
 * analytics events. It then opens PaymentActivity or MainActivity and finishes the host activity.
 * When guest credentials arrive in the arguments, the close button lets the user continue as a
 * guest through handleSignUpSkip instead.
 */
package com.pelvavo.ui.features.authentification.signup

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.user.CredentialsGuestPerLanguage
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.databinding.FragmentSignUpBinding
import com.pelvavo.ui.extension.changeStatusBarColor
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.hideKeyboard
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.extension.toGeneralTerms
import com.pelvavo.ui.extension.toTwoText
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.authentification.signin.SignInFragment
import com.pelvavo.ui.features.intro.IntroActivity
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal
import com.pelvavo.utils.currentLanguage

import io.fenteno.ext.Fenteno

import java.util.Locale

/**
 * Suppresses the warnings for the pre-API-33 getParcelable overload and for Resources.getDrawable,
 * both of which are used below.
 */
@Suppress("DEPRECATION")
class SignUpFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter's !!
     * throws if it is read outside that window.
     */
    private var _binding: FragmentSignUpBinding? = null
    private lateinit var signUpViewModel: SignUpViewModel
    /**
     * Language code sent with register and setLanguage; it is resolved once in onViewCreated.
     */
    private var lang: String = ""
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var credentialsGuestPerLanguage: CredentialsGuestPerLanguage? = null
    /**
     * True only when the "go_to_sign_up" argument is present and true; it decides whether the
     * close button finishes the activity or signs in as a guest.
     */
    private var backToHome = false

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignUpBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the type-safe getParcelable overload, and older releases fall back
        // to the deprecated one; both yield null when the "guest_credentials" argument is absent.
        credentialsGuestPerLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.arguments?.getParcelable("guest_credentials", CredentialsGuestPerLanguage::class.java)
        } else {
            arguments?.getParcelable("guest_credentials")
        }
        mFirebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
        backToHome = arguments?.getBoolean("go_to_sign_up") == true

        // Prefers the language saved in Hawk, then a lookup of the default locale's display
        // language in currentLanguage, and finally "en".
        lang = Hawk.get<String>("Locale.Helper.Selected.Language")
            ?: currentLanguage[Locale.getDefault().displayLanguage] ?: "en"

        initClickListener()
        initViewModel()
        PelvaVoApplication.application.amplitudeLogEvent("Signup_view")
        // Without guest credentials, handleSignUpSkip would do nothing, so the close button is
        // hidden.
        if (credentialsGuestPerLanguage == null)
            binding.imgCloseSignup.gone()
    }


    override fun onResume() {
        super.onResume()
        // Casts the host to HomeAuthActivity, which throws ClassCastException if the fragment is
        // placed in any other activity.
        with(activity as HomeAuthActivity) {
            showComponent()
        }
        // Resets the button label each time the screen returns to the foreground.
        binding.btnSignUp.setText(getString(R.string.sign_up))
    }

    private fun initViewModel() {
        // Live feedback only: the email field shows the error background until the text matches
        // Patterns.EMAIL_ADDRESS, and the password field shows it while empty. Submission is still
        // gated by validate().
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(p0.toString()).matches()) {
                    binding.etEmail.background =
                        resources.getDrawable(R.drawable.background_et_home_auth_normal, null)
                } else {
                    binding.etEmail.background =
                        resources.getDrawable(R.drawable.background_et_home_auth_error, null)
                }
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isNotEmpty()) {
                    binding.etPassword.background =
                        resources.getDrawable(R.drawable.background_et_home_auth_normal, null)
                } else {
                    binding.etPassword.background =
                        resources.getDrawable(R.drawable.background_et_home_auth_error, null)
                }
            }
        })

        signUpViewModel = ViewModelProvider(this)[SignUpViewModel::class.java]
        // Observing with viewLifecycleOwner ties state updates to the view's lifetime, so binding
        // is non-null whenever this lambda runs.
        signUpViewModel._signUpState.observe(viewLifecycleOwner) {
            when (it) {
                is SignUpState.OnSuccess -> {
                    Hawk.put("odds_format_odds_first_launch", true)
                    // callApiWithSession starts the next activity and finishes the host
                    // synchronously, and the OneSignal login below still runs afterwards in the
                    // same callback.
                    callApiWithSession()
                    if (OneSignal.isInitialized) {
                        OneSignal.login(it.response.userid)
                        OneSignal.User.addEmail(it.response.email ?: "")
                    }
                }
                is SignUpState.OnLoading -> binding.btnSignUp.displayLoader()
                is SignUpState.OnError -> {
                    // Hides the loader before showing the error so the button can be pressed
                    // again.
                    binding.btnSignUp.hideLoader()
                    handleSignUpError(it.error)
                }
                else -> {}
            }
        }
    }

    /**
     * Maps server error strings to user-facing toasts by comparing them with localized resource
     * strings read from the application context.
     */
    private fun handleSignUpError(error: String) {
        PelvaVoApplication.context.run {
            // The first two cases show the same account_already_exist message, and any error
            // string matching none of the three cases shows nothing.
            when (error) {
                getString(R.string.response_account_already_created) -> {
                    getActivity()?.let { mActivity ->
                        showToast(
                            mActivity,
                            getString(R.string.account_already_exist)
                        )
                    }
                }
                getString(R.string.response_account_already_exist) -> {
                    getActivity()?.let { mActivity ->
                        showToast(
                            mActivity,
                            getString(
                                R.string.account_already_exist
                            )
                        )
                    }
                }
                getString(R.string.response_user_taken) -> {
                    getActivity()?.let { mActivity ->
                        showToast(
                            mActivity,
                            getString(R.string.username_taken)
                        )
                    }
                }
            }
        }
    }

    private fun initClickListener() {
        // Turns the text into two parts, where the sign-in part swaps in SignInFragment.
        binding.alreadyHaveAccount.toTwoText(
            getString(R.string.already),
            getString(R.string.sign_in)
        ) {
            (activity as HomeAuthActivity).goToFragment(SignInFragment(), true)
        }
        requireActivity().changeStatusBarColor()
        binding.tvTerms.toGeneralTerms(
            getString(R.string.accept_terms),
            "general terms of use"
        ) {
            // Opens the terms page in any app that handles ACTION_VIEW; when the device has none,
            // startActivity throws ActivityNotFoundException and a short toast is shown instead.
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/page/cgu"))
            try {
                startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    requireActivity(),
                    "ERROR",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        // The analytics event and keyboard hiding happen on every press, even when validation
        // fails.
        binding.btnSignUp.setClickListener {
            PelvaVoApplication.application.amplitudeLogEvent("Signup_button")
            hideKeyboard()
            if (validate()) {
                val email = binding.etEmail.text.toString()
                val password = binding.etPassword.text.toString()
                signUpViewModel.register(
                    lang,
                    email.substringBefore("@"),
                    email,
                    password,
                    password,
                    true,
                    true
                )
            }
        }
        // With backToHome set, closing just finishes the activity; otherwise the user continues as
        // a guest.
        binding.imgCloseSignup.setOnClickListener {
            if (backToHome)
                requireActivity().finish()
            else
                handleSignUpSkip()
        }

        binding.wantCreateAccount.setOnClickListener {
            // A stored user with an id means a session already exists, so the screen is simply
            // finished; otherwise onboarding starts in IntroActivity.
            val mUserInfoId = Hawk.get<LogInUpResponse>("ref_user")?.userid
            if (mUserInfoId != null) {
                requireActivity().finish()
            } else {
                val intent = Intent(requireActivity(), IntroActivity::class.java)
                startActivity(intent)
            }

        }
    }

    /**
     * Checks email first and returns at the first failure, so when the email is invalid the
     * password field's background is left as it was.
     */
    private fun validate(): Boolean {
        val email = binding.etEmail.text.toString()
        val password = binding.etPassword.text.toString()

        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.etEmail.background =
                resources.getDrawable(R.drawable.background_et_home_auth_error, null)
            return false
        } else {
            binding.etEmail.background =
                resources.getDrawable(R.drawable.background_et_home_auth_normal, null)
        }

        if (password.isEmpty()) {
            binding.etPassword.background =
                resources.getDrawable(R.drawable.background_et_home_auth_error, null)
            return false
        } else {
            binding.etPassword.background =
                resources.getDrawable(R.drawable.background_et_home_auth_normal, null)
        }

        return true
    }

    private fun handleSignUpSkip() {
        // Does nothing when no guest credentials were passed. On success it starts MainActivity
        // but does not finish the host activity.
        credentialsGuestPerLanguage?.let {
            val mCredentialsGuestPerLanguage = CredentialsGuestPerLanguage(
                fr = it.fr,
                en = it.en,
                es = it.es,
                it = it.it,
                br = it.br,
                de = it.de
            )

            // Commun picks, from the per-language set, the id and token to use for the current
            // language.
            val mCurrentCredentialsGuest =
                Commun(requireContext()).getCredentialsGuestForCurrentLang(mCredentialsGuestPerLanguage)

            val mGuest = LogInUpResponse(
                "",
                "",
                "",
                mCurrentCredentialsGuest.id,
                "",
                mCredentialsGuestPerLanguage,
                mCurrentCredentialsGuest.token,
                null,
                null
            )

            // Sets the in-memory guest session first, then resetUser, then persists the same guest
            // under "ref_user", so MainActivity finds both on start.
            PelvaVoApplication.userDataLocal = UserDataLocal(
                mCurrentCredentialsGuest.id,
                mCredentialsGuestPerLanguage,
                mCurrentCredentialsGuest.token,
                "",
                "",
                "",
                ""
            )
            PelvaVoApplication.application.resetUser()
            Hawk.put("ref_user", mGuest)
            startActivity(Intent(requireActivity(), MainActivity::class.java))
        }
    }

    private fun callApiWithSession() {
        // Depends on a user already stored under "ref_user"; if none is stored, the whole
        // post-sign-up sequence is skipped and the loader keeps spinning.
        val mUserInfo = Hawk.get<LogInUpResponse>("ref_user") ?: return

        // Register the device's FCM token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("tag", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            } else {
                // The token is delivered asynchronously, so setNotification may run after this
                // fragment's activity has been finished below.
                task.result?.let { it ->
                    signUpViewModel.setNotification(
                        it.toString(),
                        PelvaVoApplication.currentAppLanguage,
                        PelvaVoApplication.currentVersionName
                    )
                }
            }
        }

        logEventsForSignUp(mUserInfo)

        binding.btnSignUp.hideLoader()
        startNextActivity(
            callPaywall = PelvaVoApplication.callPaywall
        ) // Launch the paywall or MainActivity and finish the auth activity
        // This event is logged after finish() is requested; finish only schedules destruction, so
        // mUserInfo and mFirebaseAnalytics are still usable here.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SignUpFragment")
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, mUserInfo.userid)
        mFirebaseAnalytics?.logEvent("android_new_signup", bundle)
    }

    /**
     * Only an explicit true opens the paywall; null or false goes to MainActivity with
     * "from_authentications" set.
     */
    private fun startNextActivity(callPaywall: Boolean?) {
        if (callPaywall == true) { // show the paywall
            val i = Intent(requireActivity(), PaymentActivity::class.java)
            val mParameterName = "placement_payment"
            i.putExtra(mParameterName, "Onboarding")
            startActivity(i)
        } else {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.putExtra("from_authentications", true)
            startActivity(intent)
        }
        // Language and country are sent before finishing, using the lang resolved in
        // onViewCreated.
        signUpViewModel.setLanguage(lang, PelvaVoApplication.currentCountry)
        requireActivity().finish()
    }

    private fun logEventsForSignUp(connectedUser: LogInUpResponse) {
        AppEventsLogger.newLogger(requireActivity()).logEvent("android_new_signup")
        // Buckets users by the numeric value of the last character of their id: "…7" gives 7 % 2 =
        // 1, which is Odd, and "…4" is Even. Letters map to 10 and up, so 'a' counts as Even, and
        // an empty userid makes last() throw.
        if ((Character.getNumericValue(connectedUser.userid.last()) % 2) == 0) {
            PelvaVoApplication.application.amplitudeIdentify("Audience", "Even")
            Fenteno.setUserAttribute("even_user", true)
            // The OneSignal tag is "false" for the Even bucket and "true" for the Odd one.
            OneSignal.User.addTag("audience", "false")
        } else {
            PelvaVoApplication.application.amplitudeIdentify("Audience", "Odd")
            Fenteno.setUserAttribute("odd_user", true)
            OneSignal.User.addTag("audience", "true")
        }
        PelvaVoApplication.application.amplitudeLogEvent("Signup_converted")
        val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
        adjustEvent.callbackId = "Sign up"
        Adjust.trackEvent(adjustEvent)
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
        super.onDestroyView()
        signUpViewModel._signUpState.removeObservers(viewLifecycleOwner)
    }
}
