/*
 * Sign-in screen hosted by HomeAuthActivity. It reads its arguments, creates a SignInViewModel and
 * reacts to the states posted on _signInState. The sign-in button passes the typed email or phone
 * and password to login. On OnSuccess the fragment tracks an event, opens MainActivity, sends
 * language and push token to the view model and finishes the host activity. The close button
 * either finishes the activity or, when guest credentials came in the arguments or an activity
 * result, stores a guest user and opens MainActivity. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.pelvavo.ui.features.authentification.signin

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.user.CredentialsGuestPerLanguage
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.databinding.FragmentSignInBinding
import com.pelvavo.ui.extension.changeStatusBarColor
import com.pelvavo.ui.extension.hideKeyboard
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.extension.toTwoText
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.authentification.resetPassword.RecoveryPasswordFragment
import com.pelvavo.ui.features.authentification.signup.SignUpFragment
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal
import com.pelvavo.utils.currentLanguage
import java.util.Locale

class SignInFragment : Fragment() {

    private var _binding: FragmentSignInBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!

    private var signInViewModel: SignInViewModel? = null
    /**
     * True only when the arguments carry go_to_sign_up set to true; the close button then finishes
     * the activity instead of entering as guest.
     */
    private var backToHome = false
    /**
     * Null means the close button does nothing while backToHome is false.
     */
    private var credentialsGuestPerLanguage: CredentialsGuestPerLanguage? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignInBinding.inflate(inflater, container, false)

        // Stops layout changes in this root from also animating its parent hierarchy.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initClickListener()
        initView()
    }

    private fun initViewModel() {
        backToHome = arguments?.getBoolean("go_to_sign_up") ?: false

        // API 33 added a typed getParcelable; older versions use the untyped, deprecated overload.
        // Missing arguments leave this null.
        credentialsGuestPerLanguage = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("guest_credentials", CredentialsGuestPerLanguage::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable("guest_credentials")
            }
        }

        signInViewModel = ViewModelProvider(this)[SignInViewModel::class.java]

        // Observed with viewLifecycleOwner so updates stop once the view is destroyed and binding
        // is never read after that.
        signInViewModel?._signInState?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SignInState.OnLoading -> binding.btnSignIn.displayLoader()
                is SignInState.OnSuccess -> {
                    binding.btnSignIn.hideLoader()
                    // callApiWithSession starts MainActivity and finishes the host; the OneSignal
                    // login below still runs in this same callback, and a null email is sent as an
                    // empty string.
                    callApiWithSession()
                    if (OneSignal.isInitialized) {
                        OneSignal.login(state.response.userid)
                        OneSignal.User.addEmail(state.response.email ?: "")
                    }
                }
                is SignInState.OnSuccessFacebook -> {
                    // Only opens MainActivity: no event tracking, no language or token update and
                    // the host is not finished.
                    startActivity(Intent(requireActivity(), MainActivity::class.java))
                }

                is SignInState.OnError -> {
                    binding.btnSignIn.hideLoader()
                    handleSignInError(state.error)
                }
            }
        }
    }

    private fun handleSignInError(error: String) {
        // Errors arrive as plain strings and are matched against string resources: response_error
        // opens a dialog offering password recovery, response_cannot_connect becomes the
        // cannot_connect text, and anything else is toasted unchanged.
        if (error == getString(R.string.response_error)) {
            val dialog = Dialog(requireActivity())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialog_signin)

            val window = dialog.window
            // Transparent window so only the dialog layout's own background shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // txt_agree in dialog_signin leads to RecoveryPasswordFragment and closes the dialog.
            val reSendPwd = dialog.findViewById<TextView>(R.id.txt_agree)
            reSendPwd.setOnClickListener {
                (activity as HomeAuthActivity).goToFragment(RecoveryPasswordFragment())
                dialog.dismiss()
            }
            dialog.show()
        } else {

            var errorMessage = if (error == getString(R.string.response_cannot_connect))
                getString(R.string.cannot_connect)
            else
                error

            activity?.let { activity -> showToast(activity, errorMessage) }
        }
    }

    private fun setLang() {
        val countryCode = Locale.getDefault().country
        // Falls back in order: the language saved in Hawk, then currentLanguage looked up by the
        // device locale's display language, then en. With nothing saved and no map entry, en is
        // sent together with the device country code.
        val currentAppLanguage =
            Hawk.get<String>("Locale.Helper.Selected.Language") ?: currentLanguage[Locale.getDefault().displayLanguage]
            ?: "en"
        signInViewModel?.setLanguage(currentAppLanguage, countryCode)
    }

    private fun initView() {
        binding.dontHaveAccount.toTwoText(
            getString(R.string.not_yet_member),
            getString(R.string.sign_up)
        ) {
            (activity as HomeAuthActivity).goToFragment(
                SignUpFragment(), true
            )
        }

        requireActivity().changeStatusBarColor()
    }

    private fun initClickListener() {
        binding.btnForgotPassword.setOnClickListener {
            (activity as HomeAuthActivity).goToFragment(
                RecoveryPasswordFragment()
            )
        }

        binding.imgCloseSignin.setOnClickListener {
            if (backToHome)
                requireActivity().finish()
            else {
                // Continue as guest with the credentials for the current language
                credentialsGuestPerLanguage?.let {
                    // Picks the id and token for the current app language out of the whole guest
                    // credential set.
                    val credentials = Commun(requireContext()).getCredentialsGuestForCurrentLang(it)
                    // Guest user with blank profile fields; only id, the credential set and token
                    // are filled.
                    val user =
                        LogInUpResponse("", "", "", credentials.id, "", it, credentials.token, null, null)
                    PelvaVoApplication.userDataLocal = UserDataLocal(
                        credentials.id,
                        it,
                        credentials.token,
                        "",
                        "",
                        "",
                        ""
                    )
                    // The in-memory user is replaced before resetUser runs, and the same guest is
                    // saved under ref_user before MainActivity starts.
                    PelvaVoApplication.application.resetUser()
                    Hawk.put("ref_user", user)
                    startActivity(Intent(requireActivity(), MainActivity::class.java))
                }
            }
        }

        binding.btnSignIn.setClickListener {
            hideKeyboard()
            val emailOrPhoneNumber = binding.etEmail.text.toString()
            val password = binding.etPassword.text.toString()
            // Both fields are passed exactly as typed, empty strings included.
            signInViewModel?.login(emailOrPhoneNumber, password)
        }

        binding.etEmail.textChanged()
        binding.etPassword.textChanged()
    }

    /**
     * Editing either field hides the button's loader.
     */
    private fun EditText.textChanged() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.btnSignIn.hideLoader()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeAuthActivity).showComponent()
        // The label is reset on every resume.
        binding.btnSignIn.setText(getString(R.string.sign_in_text))
    }

    private fun callApiWithSession() {
        var event = AdjustEvent("ADJUST_EVENT_TOKEN")

        event.setCallbackId("Sign in")

        Adjust.trackEvent(event)

        val intent = Intent(requireActivity(), MainActivity::class.java)
        // Set only on this sign-in path; the guest and Facebook paths start MainActivity without
        // this extra.
        intent.putExtra("from_authentications", true)
        startActivity(intent)

        setLang()

        // The token arrives asynchronously, possibly after the finish call below; the callback
        // reads only signInViewModel and application fields, never binding. A failed task or null
        // result skips setNotification.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result?.let {
                    signInViewModel?.setNotification(
                        it,
                        PelvaVoApplication.currentAppLanguage, PelvaVoApplication.currentVersionName
                    )
                }
            } else {
                Log.w("tag", "Fetching FCM registration token failed", task.exception)
            }
        }
        requireActivity().finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        signInViewModel?._signInState?.removeObservers(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replaces the guest credentials with those in the returned intent; a null intent or
        // missing extra sets them to null.
        credentialsGuestPerLanguage = data?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("guest_credentials", CredentialsGuestPerLanguage::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra("guest_credentials")
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view can be collected; binding must not be read
        // after this.
        _binding = null
    }

}
