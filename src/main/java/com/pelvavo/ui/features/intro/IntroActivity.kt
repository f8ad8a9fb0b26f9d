/*
 * Runs a two-stage onboarding screen: first a set of four toggle buttons, then a paged intro whose
 * pages depend on which buttons were chosen. The four boolean flags and the `option` code are
 * shared state. The toggle handlers write the flags, `initView` turns them into the code, and the
 * page-label and Next-click logic read both to find the last page. Next appears once any button is
 * selected. Its first press builds the pager, and later presses advance it until the last page
 * routes to payment or the main screen. Back walks the pager in reverse and finally restores the
 * selection stage.
 */
package com.pelvavo.ui.features.intro

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
import com.dalnoren.sdk.OctopusSDK
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.ActivityIntroBinding
import com.pelvavo.ui.extension.changeStatusBarColor
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.setOnClickListenerAnimated
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toTwoText
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.features.setting.LocaleHelper

class IntroActivity : AppCompatActivity() {
    /**
     * One flag per selection button, flipped by `toggleButtonSelection` and cleared only by
     * `resetViewStates`.
     */
    var optionOne: Boolean = false
    var optiontwo: Boolean = false
    var optionThree: Boolean = false
    var optionFour: Boolean = false
    /**
     * Stays "0" until `initView` maps the flags to "1" through "6". The code is passed to
     * `IntroPagerAdapter` and decides which page index counts as the last one.
     */
    var option = "0"

    /**
     * Reads the saved language and country from Hawk, falling back to "en" and "US". It wraps the
     * base context before `super` so resources for this activity resolve in that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        var lang: String? = Hawk.get("Locale.Helper.Selected.Language")
        if (lang == null) {
            lang = "en"
        }
        var country: String? = Hawk.get("Locale.Helper.Selected.Country")
        if (country == null) {
            country = "US"
        }
        super.attachBaseContext(LocaleHelper.wrapContext(newBase, lang, country))
    }

    private lateinit var binding: ActivityIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Sign-in link logs "signin" to Amplitude and opens `HomeAuthActivity` with
        // `go_to_sign_in` set. This activity stays on the back stack.
        binding.btnSignIn.toTwoText(
            getString(R.string.already),
            getString(R.string.sign_in),
            R.color.black
        ) {
            PelvaVoApplication.application.amplitudeLogEvent("signin")
            val intent = Intent(this, HomeAuthActivity::class.java)
            intent.putExtra("go_to_sign_in", true)
            startActivity(intent)
        }

        setupButtons()


        binding.btnNext.text = getString(R.string.next)

        initNextBtnClick()
        observeViewPager()
    }

    // Set click listeners for the buttons
    private fun setupButtons() {

        // The numbers map to the flags in order, so Track Bets drives `optionThree` and Share Bets
        // drives `optionFour`.
        binding.includeViewIntro.btnPredictions.setOnClickListener { toggleButtonSelection(it, 1)}
        binding.includeViewIntro.btnStatistics.setOnClickListener { toggleButtonSelection(it, 2) }
        binding.includeViewIntro.btnTrackBets.setOnClickListener { toggleButtonSelection(it, 3) }
        binding.includeViewIntro.btnShareBets.setOnClickListener { toggleButtonSelection(it, 4) }
    }

    /**
     * `toggleOption` may show Next; the visibility update that follows hides it again when
     * deselecting left all four flags false.
     */
    private fun toggleButtonSelection(view: View, option: Int) {
        when (option) {
            1 -> optionOne = toggleOption(view, optionOne)
            2 -> optiontwo = toggleOption(view, optiontwo)
            3 -> optionThree = toggleOption(view, optionThree)
            4 -> optionFour = toggleOption(view, optionFour)
        }
        updateNextButtonVisibility()
    }

    /**
     * Returns the new flag value, swaps the background to match, and flips the view's
     * `isSelected`. `isSelected` is flipped on its own rather than set from the flag, so the two
     * only agree while every change goes through here or through `resetViewStates`.
     */
    private fun toggleOption(view: View, option: Boolean): Boolean {
        if (!option) {
            binding.btnNext.show()
            view.background = ContextCompat.getDrawable(
                this,
                R.drawable.bg_intro_selected_buttons
            )
        } else {
            view.background = ContextCompat.getDrawable(this, R.drawable.bg_intro_buttons)
        }
        view.isSelected = !view.isSelected
        return !option
    }

    /**
     * Next is visible exactly when at least one flag is true.
     */
    private fun updateNextButtonVisibility() {
        binding.btnNext.visibility =
            if (!optionOne && !optiontwo && !optionThree && !optionFour) View.GONE else View.VISIBLE
    }

    /**
     * The label is recomputed on every page change, including those made by Next and Back.
     */
    private fun observeViewPager() {
        binding.vpIntro.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateNextButtonText(position)
            }
        })
    }

    /**
     * The last page per code is page 2 for "1"/"2", page 1 for "3", page 3 for "4", and page 5 for
     * "5"/"6". For example, code "4" on page 3 shows `get_started`. These indices must stay
     * identical to those in `handleNextButtonClick`. For any other code, `get_started` appears
     * only on page 7 when (one or four) plus two plus three are selected.
     */
    private fun updateNextButtonText(position: Int) {
        binding.btnNext.text = when (option) {
            "1", "2" -> if (position == 2) getString(R.string.get_started) else getString(R.string.next)
            "3" -> if (position == 1) getString(R.string.get_started) else getString(R.string.next)
            "4" -> if (position == 3) getString(R.string.get_started) else getString(R.string.next)
            "5", "6" -> if (position == 5) getString(R.string.get_started) else getString(R.string.next)
            else -> if ((optionOne || optionFour) && optiontwo && optionThree && position == 7) {
                getString(R.string.get_started)
            } else {
                getString(R.string.next)
            }
        }
    }

    /**
     * Example mappings: one plus two plus three gives "6", four plus two gives "4", one plus three
     * gives "6", two plus three alone gives "5", four alone gives "1", and three alone gives "3".
     */
    private fun initView() {
        changeStatusBarColor()
        option = if (optionOne || optionFour) {
            if (optiontwo && optionThree) "6" else if (optiontwo) "4" else if (optionThree) "6" else "1"
        } else {
            if (optiontwo) {
                if (optionThree) "5" else "2"
            } else if (optionThree) {
                "3"
            } else {
                "1"
            }
        }

        // The adapter receives the code fixed at this moment. Later toggles cannot happen while
        // the pager is shown, because the selection view is hidden.
        val adapter = IntroPagerAdapter(this, option)        // Initialize ViewPager with adapter
        binding.vpIntro.apply {
            this.adapter = adapter
            // Swiping is off, so pages change only through Next and Back, keeping the label and
            // the finish checks in step with the current item.
            isUserInputEnabled = false
        }

        // The indicator is attached to the pager with its tabs made unclickable, so it only
        // reflects position.
        binding.indicator.setEnabled(false);

        binding.indicator.let {
            TabLayoutMediator(it, binding.vpIntro) { tab, position ->
                // Disable clicking on tabs
                tab.view.isClickable = false
            }.attach()
        }



    }

    /**
     * With `callPlacement` set and notifications already permitted, it goes to `PaymentActivity`
     * tagged "Onboarding" and finishes. Without permission, it shows `DialogNotifFragment` and
     * stays here. Without the extra, it opens `MainActivity` with `from_authentications` and
     * finishes.
     */
    private fun startNextActivity() {
        if (intent?.getBooleanExtra("callPlacement", false) == true) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission already granted, go straight to payment
                val intent = Intent(this, PaymentActivity::class.java)
                intent.putExtra("placement_payment", "Onboarding")
                startActivity(intent)
                finish()
            } else {
                if (requestPermissionLauncher != null) {
                    val fragment = DialogNotifFragment()
                    fragment.show(supportFragmentManager, "")

                } else {
                    val intent = Intent(this, PaymentActivity::class.java)
                    intent.putExtra("placement_payment", "Onboarding")
                    startActivity(intent)
                    finish()
                }
            }
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("from_authentications", true)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity is started. On grant, the FCM token is fetched and handed to `OctopusSDK`; a failed
     * fetch or a denial is only logged.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Notification permission granted
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        OctopusSDK.registerNotificationsToken(task.result!!)
                        Log.d("FCM_Notification", "FCM token registered with Octopus")
                    } else {
                        Log.e(
                            "FCM_Notification", "Failed to get FCM token: ${task.exception}"
                        )
                    }
                }
            } else {
                Log.e("FCM_Notification", "Notification permission denied by user")
            }
        }

    private fun initNextBtnClick() {
        // The analytics events are logged on every press, before deciding whether to leave the
        // selection stage or move the pager.
        binding.btnNext.setOnClickListenerAnimated {
            amplitudeLogEvents()

            // The first press, while the selection view is visible, computes the code, builds the
            // pager and swaps the views. Later presses go to `handleNextButtonClick`.
            if (binding.includeViewIntro.root.isVisible) {
                initView()
                binding.vpIntro.show()
                binding.indicator.show()
                binding.includeViewIntro.root.gone()
            } else {
                handleNextButtonClick()
            }
        }
    }

    /**
     * One event per selected flag on each press; `optionFour` logs nothing.
     */
    private fun amplitudeLogEvents() {
        if (optionOne) {
            PelvaVoApplication.application.amplitudeLogEvent("Onboarding_prediction")
        }
        if (optiontwo) {
            PelvaVoApplication.application.amplitudeLogEvent("Onboarding_stats")
        }
        if (optionThree) {
            PelvaVoApplication.application.amplitudeLogEvent("Onboarding_bankroll")
        }
    }

    /**
     * Checks run top to bottom, so the code-based finish conditions take precedence over the
     * flag-based one. For example, code "3" on item 1 finishes, while code "3" on item 0 advances
     * to item 1.
     */
    private fun handleNextButtonClick() {
        val viewPager = binding.vpIntro
        when {
            (option == "1" || option == "2") && viewPager.currentItem == 2 -> startNextActivity()
            option == "4" && viewPager.currentItem == 3 -> startNextActivity()
            (option == "5" || option == "6") && viewPager.currentItem == 5 -> startNextActivity()
            option == "3" && viewPager.currentItem == 1 -> startNextActivity()
            (optionOne || optionFour) && optiontwo && optionThree && viewPager.currentItem == 7 -> startNextActivity()
            else -> viewPager.currentItem += 1
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // On the pager, item 0 returns to the selection stage. Any other item steps back one page
        // and resets the label, which the page callback also recomputes. On the selection stage,
        // normal back handling applies.
        if (binding.includeViewIntro.root.visibility == View.GONE) {
            if (binding.vpIntro.currentItem == 0) {
                resetViewStates()
            } else {
                binding.vpIntro.currentItem -= 1
                binding.btnNext.text = getString(R.string.next)
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Restores the selection stage from scratch: clears the selected state, backgrounds and flags,
     * sets the code back to "0" and hides Next until a button is chosen again. The pager keeps its
     * old adapter until the next `initView` replaces it.
     */
    private fun resetViewStates() {
        binding.vpIntro.gone()
        binding.indicator.gone()
        binding.includeViewIntro.root.show()
        binding.btnNext.gone()
        binding.includeViewIntro.btnPredictions.isSelected = false
        binding.includeViewIntro.btnStatistics.isSelected = false
        binding.includeViewIntro.btnShareBets.isSelected = false
        binding.includeViewIntro.btnTrackBets.isSelected = false
        binding.includeViewIntro.btnPredictions.background =
            ContextCompat.getDrawable(this, R.drawable.bg_intro_buttons)
        binding.includeViewIntro.btnStatistics.background =
            ContextCompat.getDrawable(this, R.drawable.bg_intro_buttons)
        binding.includeViewIntro.btnShareBets.background =
            ContextCompat.getDrawable(this, R.drawable.bg_intro_buttons)
        binding.includeViewIntro.btnTrackBets.background =
            ContextCompat.getDrawable(this, R.drawable.bg_intro_buttons)
        optionOne = false
        optiontwo = false
        optionThree = false
        optionFour = false
        option = "0"
    }
}
