/*
 * Builds the settings screen: each row of the binding gets a listener that opens another screen,
 * shows a dialog, or signs the user out. Stored values from Hawk decide which rows show and what
 * the odds and subscription rows say. Logout and account deletion both call
 * SettingViewModel.showInfo; the _getShowInfoState observer then opens HomeAuthActivity and closes
 * every activity in the task. The account-deletion flow sets its click listener and its own
 * observer in deleteAccount, which onCreate calls last, once the view model exists.
 */
package com.pelvavo.ui.features.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dalnoren.sdk.OctopusSDK
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.ActivitySettingBinding
import com.pelvavo.ui.extension.changeStatusBarColor
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.setEditText
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.changepassword.ChangePasswordActivity
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.features.profile.EditProfileActivity
import com.pelvavo.ui.features.splash.ShowIntoToUserState
import com.pelvavo.ui.shared.customview.SettingsAndHelpView
import com.pelvavo.ui.shared.customview.SettingsView
import com.pelvavo.ui.shared.customview.toolbars.PelvavoToolbarBack
import com.pelvavo.utils.UserDataLocal
import io.fenteno.ext.Fenteno
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class SettingActivity : AppCompatActivity() {

    /**
     * Read once, when the activity object is built, so it is null if the key was never stored;
     * later Hawk writes, including the delete in removeHawk, do not change it for this instance.
     */
    val hasPaid: Boolean? = Hawk.get<Boolean>("haspaid")

    private lateinit var binding: ActivitySettingBinding
    private lateinit var settingViewModel: SettingViewModel

    private var currentUser: UserDataLocal? = null
    /**
     * Filled from the application in onCreate and used only in the contact-mail body.
     */
    private var versionApp = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Guest status is judged from this snapshot: an empty userEmail means guest, while a null
        // user or null email counts as a signed-in user in every check below.
        currentUser = PelvaVoApplication.userDataLocal
        versionApp = PelvaVoApplication.currentVersionName

        val activity: SettingActivity = this@SettingActivity
        changeStatusBarColor(this@SettingActivity, R.color.color_dark_blue)

        binding.toolbar.listener = (object : PelvavoToolbarBack.PelvavoToolbarClickListener {
            override fun onFollowClicked() {
                super.onFollowClicked()
            }

            override fun onBackClicked() {
                super.onBackClicked()
                this@SettingActivity.onBackPressedDispatcher.onBackPressed()
            }
        })

        settingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)

        // The version label comes from the installed package, while the mail body uses the
        // application's currentVersionName.
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        val version = pInfo.versionName
        binding.tvVersion.text = version

        // Hides the account-only rows for a guest; the row listeners below are still attached.
        if (currentUser?.userEmail?.isEmpty() == true) updateViewUserGuest()


        binding.shvProfil.setListener(object : SettingsAndHelpView.EditProfileListener {
            override fun onProfileClicked() {
                // Guests are sent to sign-up with their per-language guest credentials; signed-in
                // users go to profile editing.
                if (currentUser?.userEmail?.isEmpty() == true) {
                    startActivity(Intent(this@SettingActivity, HomeAuthActivity::class.java).apply {
                        putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                        putExtra("go_to_sign_up", true)
                    })
                } else {
                    startActivity(Intent(this@SettingActivity, EditProfileActivity::class.java))
                }
            }
        })

        binding.shvHome.setOnClickListener { activity.showAlertBkDialog() }

        binding.shvPassword.setChangePasswordListener(object : SettingsView.ChangePasswordListener {
            override fun onChangePasswordClicked() {
                startActivity(
                    Intent(
                        this@SettingActivity, ChangePasswordActivity::class.java
                    )
                )
            }
        })

        binding.shvReset.setResetListener(object : SettingsView.ResetAccountListener {
            override fun onResetClicked() {
                // Placeholder dialog: it has a single button and cannot be dismissed any other
                // way.
                val alertDialogBuilder = AlertDialog.Builder(this@SettingActivity, R.style.AlertDialogTheme)
                alertDialogBuilder.setCancelable(false)
                alertDialogBuilder.setMessage(activity.getString(R.string.not_dispo_yet))
                alertDialogBuilder.setPositiveButton(PelvaVoApplication.context.getText(R.string.ok)) { _, _ ->
                    alertDialogBuilder.setCancelable(true)
                }
                alertDialogBuilder.show()
            }
        })

        binding.shvNotif.setNotifListener(object : SettingsAndHelpView.SettingNotif {
            override fun onNotifClicked() {
                val alertDialogBuilder = AlertDialog.Builder(this@SettingActivity, R.style.AlertDialogTheme)
                alertDialogBuilder.setCancelable(false)
                alertDialogBuilder.setMessage(activity.getString(R.string.soon_dispo))
                alertDialogBuilder.setPositiveButton(PelvaVoApplication.context.getText(R.string.ok)) { _, _ ->
                    alertDialogBuilder.setCancelable(true)
                }
                alertDialogBuilder.show()
            }
        })

        binding.shvLogout.setLogOutListener(object : SettingsView.SettingLogOut {
            override fun onLogOutClicked() {
                // The result of showInfo arrives in the _getShowInfoState observer below, which
                // starts HomeAuthActivity and calls finishAffinity, so this screen closes once
                // that state is posted.
                settingViewModel.deleteToken()
                settingViewModel.showInfo()
                // Clears the per-user keys; the selected-language key is not in that list, so it
                // is still readable two lines below.
                removeHawk()
                OneSignal.logout()
                
                // Reset Fenteno user on logout
                Fenteno.userLogout()
                Log.d("PURCHASE-SYNC", "SettingActivity: Fenteno.userLogout() called on logout")
                
                // Disconnect from Octopus Community
                lifecycleScope.launch {
                    try {
                        OctopusSDK.disconnectUser()
                        Log.d("SettingActivity", "User disconnected from Octopus successfully")
                    } catch (e: Exception) {
                        Log.e("SettingActivity", "Error disconnecting user from Octopus: ${e.message}", e)
                    }
                }
                
                // Replaces the shared user with an empty one, so other screens see no email and no
                // user id after logout.
                PelvaVoApplication.userDataLocal = UserDataLocal("", null, "", "", null, "", "")
                // Language falls back to "en" when none was saved.
                settingViewModel.setNotification("", Hawk.get("Locale.Helper.Selected.Language") ?: "en", PelvaVoApplication.currentVersionName)
            }
        })

        // Both branches leave for HomeAuthActivity and clear the task; success only adds guest
        // credentials when the response says there is no account access.
        settingViewModel._getShowInfoState.observe(this) {
            when (it) {
                is ShowIntoToUserState.OnError -> {
                    val intent = Intent(this@SettingActivity, HomeAuthActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                }
                is ShowIntoToUserState.OnSuccess -> {
                    val intent = Intent(this@SettingActivity, HomeAuthActivity::class.java)
                    if (it.msg.noAccountAccess == true) intent.putExtra(
                        "guest_credentials", it.msg.credentials
                    )
                    startActivity(intent)
                    finishAffinity()
                }
            }
        }

        binding.shvReview.setRateUsListener(object : SettingsAndHelpView.SettingRateUs {
            override fun onRateUsClicked() {

                // Tries the store app first; when no activity handles that URI the catch opens the
                // same listing over http in a browser.
                val uri = Uri.parse("market://details?id=" + this@SettingActivity.packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + this@SettingActivity.packageName)
                        )
                    )
                }

            }
        })

        binding.shvContact.setContactUsListener(object : SettingsAndHelpView.SettingContactUs {
            override fun onContactUsClicked() {
                // SENDTO with a bare mailto URI limits the chooser to mail apps; the recipient
                // comes from EXTRA_EMAIL below.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    type = "message/rfc822"
                    data = Uri.parse("mailto:")
                }

                // Guests also get the current app language in the body, labelled "Guest", so
                // support can tell the cases apart.
                if (currentUser != null && currentUser?.userEmail?.isEmpty() == true) {
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "UserId: " + currentUser?.userId + " \n Version: " + versionApp + " \n Guest: " + PelvaVoApplication.currentAppLanguage
                    )
                } else {
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "UserId: " + currentUser?.userId + "  \n Version: " + versionApp
                    )
                }

                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                startActivity(Intent.createChooser(intent, "Send mail..."))
            }
        })

        binding.shvTerms.setTermsListener(object : SettingsAndHelpView.SettingTerms {
            override fun onTermsClicked() {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://app.example/en/charte-de-confidentialite") }
                startActivity(browserIntent)
            }
        })

        binding.shvSite.setWebsiteListener(object : SettingsAndHelpView.SettingWebsite {
            override fun onWebsiteClicked() {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://app.example") }
                startActivity(browserIntent)
            }
        })

        binding.shvLanguage.setChangeLanguageListener(object : SettingsAndHelpView.ChangeLanguage {
            override fun onLanguageClicked() {
                // Both pickers are shown as dialog fragments with an empty tag.
                val frag = PopInDialogLanguage()
                frag.show(this@SettingActivity.supportFragmentManager, "")
            }
        })

        binding.shvOdd.setCoteListener(object : SettingsAndHelpView.Cotes {
            override fun onCotesClicked() {
                val frag = PopInDialogCotes()
                frag.show(this@SettingActivity.supportFragmentManager, "")
            }
        })

        // A saved "frac" shows fractional and "dec" shows decimal, and any other saved value shows
        // American.
        if (Hawk.get<Any>("odd") != null) {
            if (Hawk.get<Any>("odd") == "frac") {
                binding.shvOdd.setText(getString(R.string.fract_odd))
            } else if (Hawk.get<Any>("odd") == "dec") {
                binding.shvOdd.setText(getString(R.string.decimal_odd))
            } else {
                binding.shvOdd.setText(getString(R.string.american_odds))
            }
        } else {
            // No saved odds format: default to American odds for United States locales
            if (ConfigurationCompat.getLocales(resources.configuration)[0]?.displayName?.contains( "United States" ) == true){
                binding.shvOdd.setText(getString(R.string.american_odds))
            }else if (ConfigurationCompat.getLocales(resources.configuration)[0]?.displayName?.contains( "États-Unis" ) == true){
                binding.shvOdd.setText(getString(R.string.american_odds))
            }else{
                binding.shvOdd.setText(getString(R.string.decimal_odd))
            }
        }
        binding.shvPro.setOnClickListener {
            // Opens payment only when the stored flag is explicitly false; a missing flag or true
            // does nothing.
            if (hasPaid != null && !hasPaid!!) {
                PelvaVoApplication.application.amplitudeLogEvent( "Passerpro")
                val intent = Intent(this, PaymentActivity::class.java)
                startActivity(intent)
            }
        }

        // Shows when the trial ends, based on the stored purchase time in milliseconds.
        if (Hawk.get<Any>("purchaseTime") != null) {
            val purchaseDate = Date(Hawk.get<Long>("purchaseTime"))
            val cal = Calendar.getInstance()
            cal.time = purchaseDate
            // Free trial ends 13 days after the purchase time
            cal.add(Calendar.DAY_OF_MONTH, 13)
            val newDate = cal.time
            val pattern = "dd/MM/yyyy"
            val simpleDateFormat = SimpleDateFormat(pattern)
            val currentPurchaseDate = simpleDateFormat.format(Date(newDate.time))

            if (hasPaid != null) {
                if (hasPaid == true) {
                    binding.tvDescriptionPro.text =
                        getString(R.string.end_free_trial) + " " + currentPurchaseDate + " "
                }
                // Once the current time passes that end date the Pro text replaces the trial text
                // and purchaseTime is deleted, so this whole block is skipped on later visits.
                if (Date().time > newDate.time) {
                    binding.tvDescriptionPro.text = getString(R.string.txt_pelvavo_pro)
                    Hawk.delete("purchaseTime")
                }
            }
        }

        // Runs after the trial block, so for a non-paying user the not-member text overwrites
        // anything set above.
        if (hasPaid != null) {
            if (!hasPaid) {
                binding.shvUnsubscribe.gone()
                binding.tvDescriptionPro.text = getString(R.string.not_member)
            } else {
                binding.shvUnsubscribe.show()
            }
        }

        binding.shvUnsubscribe.setUnsubscribeListener(object : SettingsView.Unsubscribe {
            override fun onUnsubscribeClicked() {
                // Only shows a message; no subscription call is made from here.
                val alertDialogBuilder = AlertDialog.Builder(this@SettingActivity, R.style.AlertDialogTheme)
                alertDialogBuilder.setCancelable(false)
                alertDialogBuilder.setMessage(activity.getString(R.string.cancel_subscription_dialog))
                alertDialogBuilder.setPositiveButton(PelvaVoApplication.context.getText(R.string.ok)) { _, _ ->
                    alertDialogBuilder.setCancelable(true)
                }
                alertDialogBuilder.show()
            }
        })
        deleteAccount()
    }

    /**
     * Binds the delete-account dialog and observes the deletion result; it must run after
     * settingViewModel is created in onCreate.
     */
    private fun deleteAccount() {
        binding.tvDeleteAccount.setOnClickListener {
            val activityContext = this

            // The password field is masked and single-line; its text is read only when the
            // positive button is pressed.
            val input = EditText(activityContext)
            input.isSingleLine = true
            input.isSingleLine = true
            input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            input.hint = resources.getString(R.string.et_password)
            val title = TextView(activityContext)
            title.text = resources.getString(R.string.delete_my_account)
            title.setPadding(0, 20, 0, 10)
            title.setTextColor(getColor(R.color.black))
            title.gravity = Gravity.CENTER
            title.textSize = 20f

            // setEditText is a project extension that puts the field into the dialog; the builder
            // it returns is the one configured below.
            val alertDialogBuilder = AlertDialog.Builder( activityContext, R.style.AlertDialogTheme ).setEditText(input)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setCustomTitle(title)
            alertDialogBuilder.setMessage(resources.getString(R.string.you_will_be_logout))
            alertDialogBuilder.setPositiveButton(resources.getText(R.string.delete_my_account)) { _, _ ->
                settingViewModel.delete(input.text.toString())
            }
            alertDialogBuilder.setNegativeButton(resources.getText(R.string.cancel_delete)) { _, _ ->
                alertDialogBuilder.setCancelable(true)
            }

            alertDialogBuilder.show()
        }

        settingViewModel._deleteAccountState.observe(this) {
            when (it) {
                is DeleteAccountState.onError -> {
                }
                is DeleteAccountState.onSuccess -> {
                    // Same cleanup as logout, except that setNotification is not called; showInfo
                    // again triggers the observer that leaves for HomeAuthActivity.
                    settingViewModel.deleteToken()
                    settingViewModel.showInfo()
                    OneSignal.logout()
                    
                    // Reset Fenteno user on account deletion
                    Fenteno.userLogout()
                    Log.d("PURCHASE-SYNC", "SettingActivity: Fenteno.userLogout() called after account deletion")
                    
                    removeHawk()
                    
                    // Disconnect from Octopus Community
                    lifecycleScope.launch {
                        try {
                            OctopusSDK.disconnectUser()
                            Log.d("SettingActivity", "User disconnected from Octopus after account deletion")
                        } catch (e: Exception) {
                            Log.e("SettingActivity", "Error disconnecting user from Octopus: ${e.message}", e)
                        }
                    }
                    
                    PelvaVoApplication.userDataLocal = UserDataLocal("", null, "", "", null, "", "")
                }
            }
        }
    }

    /**
     * Flips the stored home-view choice, then forces a return to MainActivity so the change is
     * applied.
     */
    private fun showAlertBkDialog() {
        // The flag is toggled only if it was stored before; when the key is missing it stays
        // missing.
        if (Hawk.get<Boolean>("changeView") != null) {
            if (Hawk.get<Boolean>("changeView") == true) {
                Hawk.put("changeView", false)
            } else {
                Hawk.put("changeView", true)
            }
        }
        val builder = AlertDialog.Builder(this, R.style.MainAlertDialogTheme)
        builder.setMessage(getString(R.string.home_modified))
        // The only button; the dialog is not cancelable, so leaving through MainActivity with
        // extra 12 and finish() is the only way out.
        builder.setNegativeButton(getString(R.string.ok)) { dialog, which ->
            val intent = Intent(this@SettingActivity, MainActivity::class.java)
            intent.putExtra("server_intent", 12)
            startActivity(intent)
            finish()
        }
        builder.setCancelable(false)
        val alert = builder.create()
        alert.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Explicitly drops both observers for this owner when the activity is destroyed.
        settingViewModel._deleteAccountState.removeObservers(this)
        settingViewModel._getShowInfoState.removeObservers(this)
    }

    /**
     * Hides the subscription, password, home, delete-account, logout and account-header rows, all
     * of which need a signed-in user.
     */
    private fun updateViewUserGuest() {
        binding.shvPro.gone()
        binding.shvUnsubscribe.gone()
        binding.shvPassword.gone()
        binding.shvHome.gone()
        binding.imgDeleteAccount.gone()
        binding.tvDeleteAccount.gone()
        binding.shvLogout.gone()
        binding.tvAccount.gone()
    }

    /**
     * Deletes per-user and first-run flags. Keys not listed, such as "odd", "purchaseTime" and the
     * selected language, survive logout and account deletion.
     */
    private fun removeHawk() {
        Hawk.delete("haspaid")
        Hawk.delete("firstTimeVisitProfile")
        Hawk.delete("totalBet")
        Hawk.delete("firstTimeBetComment")
        Hawk.delete("firstAddAnalysis")
        Hawk.delete("firstTimeExpressYourself")
        Hawk.delete("followingCount")
        Hawk.delete("my_bankroll_tab")
        Hawk.delete("unread")
        Hawk.delete("SHOW_EXPRESS_YOURSELF")
        Hawk.delete("ref_user")
        Hawk.delete("FirstTimeAlert")
        Hawk.delete("FirstTimeScreener")
        Hawk.delete("FirstTimeBankroll")
        Hawk.delete("FirstTimeAlertSetup")
        Hawk.delete("FirstTimeIndicator")
        Hawk.delete("times_launch")
        Hawk.delete("NumView")
        Hawk.delete("changeView")
        Hawk.delete("DeviceCountry")
        Hawk.delete("DeviceLang")
        Hawk.delete("DeviceLangLocale")
        Hawk.delete("hide_screener")
        Hawk.delete("cached_league")
        Hawk.delete("cached_outcome_id")
        Hawk.delete("cached_outcome_id")
        Hawk.delete("last_bet_id_tipster")
        Hawk.delete("data_home")
        Hawk.delete("hide_prediction_info")
        Hawk.delete("cross_prediction_info")
        Hawk.delete("first_time_community")
        Hawk.delete("first_time_community")
        Hawk.delete("home_times_launch")
        Hawk.delete("game_week_")
        Hawk.delete("splash_times_launch")
    }

}
