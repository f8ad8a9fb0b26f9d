/*
 * Hosts the authentication screens in one container and picks the first fragment from intent
 * flags: sign-up, sign-in, or a home fragment that gets the guest credentials. goToFragment swaps
 * the container's fragment and pushes a back stack entry, optionally passing the sign-up flag and
 * guest credentials as arguments. The back button and onBackPressed close the activity once
 * nothing is left to pop. Creation also resets a stored launch counter and disconnects any user
 * connected to OctopusSDK. Activity results go first to a visible SignInFragment, then an OK
 * result carrying go_to_sign_up opens sign-up.
 */
package com.pelvavo.ui.features.authentification

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dalnoren.sdk.OctopusSDK
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.net.response.user.CredentialsGuestPerLanguage
import com.pelvavo.databinding.ActivityHomeAuthentificationBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.authentification.signin.SignInFragment
import com.pelvavo.ui.features.authentification.signup.SignUpFragment
import com.pelvavo.ui.features.setting.LocaleHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HomeAuthActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHomeAuthentificationBinding
    private var goToSignIn: Boolean = false
    private var goToSignUp: Boolean = false
    private var credentialsGuestPerLanguage: CredentialsGuestPerLanguage? = null

    /**
     * This runs before onCreate, so the locale comes from Hawk storage rather than the intent;
     * with nothing stored it falls back to "en" and "US".
     */
    override fun attachBaseContext(newBase: Context) {
        val languageCode = Hawk.get<String>("Locale.Helper.Selected.Language") ?: "en"
        val countryCode = Hawk.get<String>("Locale.Helper.Selected.Country") ?: "US"
        super.attachBaseContext(LocaleHelper.wrapContext(newBase, languageCode, countryCode))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeAuthentificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The typed getParcelableExtra exists only from API 33 (TIRAMISU); older versions need the
        // deprecated untyped call. A missing extra leaves the field null, and that null is
        // forwarded to fragments as is.
        credentialsGuestPerLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("guest_credentials", CredentialsGuestPerLanguage::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("guest_credentials")
        }
        // initLaunchFragment tests sign-up first, so if both flags are true the sign-up screen
        // wins.
        goToSignUp = intent.getBooleanExtra("go_to_sign_up", false)
        goToSignIn = intent.getBooleanExtra("go_to_sign_in", false)

        initLaunchFragment()
        scaleAnimation()

        // The "times_launch" counter is set back to 0 each time this activity is created.
        Hawk.put("times_launch", 0)

        binding.btnBack.setOnClickListener {
            // When launched straight into sign-in or sign-up, a single entry means nothing else can
            // be popped here, so the button closes the activity.
            val minEntries = if (goToSignIn || goToSignUp) 1 else 0
            if (supportFragmentManager.backStackEntryCount > minEntries) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                finish()
            }
        }

        // first() reads the flow's current value once instead of observing it; a failed disconnect
        // is only logged, so it never interrupts the screen.
        lifecycleScope.launch {
            val isConnected = OctopusSDK.isUserConnected.first()
            if (isConnected) {
                try {
                    OctopusSDK.disconnectUser()
                    Log.d("HomeAuthActivity", "User disconnected from Octopus")
                } catch (e: Exception) {
                    Log.e("HomeAuthActivity", "Error disconnecting user from Octopus: ${e.message}", e)
                }
            } else {
                Log.d("HomeAuthActivity", "no connected user")
            }
        }
    }


    private fun initLaunchFragment() {
        if (goToSignUp) {
            // The overlay is hidden only when jumping straight into a form; the home path keeps
            // it.
            binding.flOverlay.gone()

            goToFragment(SignUpFragment(), true)
        } else if (goToSignIn) {
            binding.flOverlay.gone()

            goToFragment(SignInFragment(), true)
        } else {
            // The home fragment is added without a back stack entry, so the stack count stays 0
            // while it shows and the back button's 0 threshold applies.
            val fragment = HomeAuthFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("guest_credentials", credentialsGuestPerLanguage)
            }

            supportFragmentManager.beginTransaction()
                .add(binding.flContainer.id, fragment)
                .commit()
        }
    }

    /**
     * With sendUserInfo the fragment's arguments are replaced by a new bundle, dropping any the
     * caller set. Each call adds one back stack entry.
     */
    fun goToFragment(fragment: Fragment, sendUserInfo: Boolean = false) {
        if (sendUserInfo) {
            val bundle = Bundle()
            bundle.putBoolean("go_to_sign_up", goToSignUp)
            bundle.putParcelable("guest_credentials", credentialsGuestPerLanguage)
            fragment.arguments = bundle
        }

        supportFragmentManager.beginTransaction()
            .replace(binding.flContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The default shows the back button; passing false hides it.
     */
    fun showComponent(back: Boolean = true) {
        if (back) {
            binding.btnBack.show()
        } else {
            binding.btnBack.gone()
        }
    }

    private fun scaleAnimation() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.scale_down)
        binding.imageBackground.startAnimation(animation)
    }

    /**
     * Only a SignInFragment currently in the container receives the result; the guest credentials
     * are added to data first, and nothing is added when data is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val currentFragment = supportFragmentManager.findFragmentById(binding.flContainer.id)

        (currentFragment as? SignInFragment)?.let {
            // Ajouter les credentials à l'intent avant de déléguer
            data?.putExtra("guest_credentials", credentialsGuestPerLanguage)
            it.onActivityResult(requestCode, resultCode, data)
        }

        if (resultCode == RESULT_OK) {
            // A null data or a missing extra gives false. The field is overwritten here and
            // cleared below, so after any OK result the back checks no longer see the launch value
            // of go_to_sign_up.
            goToSignUp = data?.getBooleanExtra("go_to_sign_up", false) == true

            if (goToSignUp) {
                goToFragment(SignUpFragment(), true)
            }

            goToSignUp = false
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        // After a direct launch, once the default handling has removed the last fragment, the
        // activity finishes instead of staying on an empty container.
        if ((goToSignIn || goToSignUp) && supportFragmentManager.fragments.isEmpty()) {
            finish()
        }
    }
}
