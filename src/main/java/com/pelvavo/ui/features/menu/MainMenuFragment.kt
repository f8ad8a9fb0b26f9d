/*
 * Builds the bottom menu screen. It restores the saved locale, reads cached login and paid state,
 * and connects the menu rows to activities, dialogs, store pages and external apps. After the view
 * is created, it asks MainMenuViewModel for the game instruction, for news since the last news
 * click or install date, and for web view URLs. LiveData observers tied to the view lifecycle turn
 * each reply into visibility changes. Each onResume requests the profile again. The profile
 * observer or updateUserDetails then fills in the name, points, followers and avatar, and picks
 * one of three layouts: guest, signed in but not paid, or paid. The binding exists only between
 * onCreateView and onDestroyView, so any code that touches binding must run inside that window.
 */
package com.pelvavo.ui.features.menu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.internal.LinkedTreeMap
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.home.Cta
import com.pelvavo.data.net.response.user.UserInfos
import com.pelvavo.databinding.FragmentHomeMenuBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.getInteger
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.setBold
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.toProfilStats
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.baseViewModel.GetUrlsForWebViewsState
import com.pelvavo.ui.features.baseViewModel.JimoEvolutionState
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.newHome.BottomBonusFragment
import com.pelvavo.ui.features.notification.AlertsMenuActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.features.profile.EditProfileActivity
import com.pelvavo.ui.features.profile.ProfileState
import com.pelvavo.ui.features.rank.RankActivity
import com.pelvavo.ui.features.setting.LocaleHelper
import com.pelvavo.ui.features.setting.PopInDialogTheme
import com.pelvavo.ui.features.setting.SettingActivity
import com.pelvavo.ui.shared.customview.NotificationBadgeView
import com.pelvavo.ui.shared.customview.dialog.PopInDialog
import com.pelvavo.utils.UserDataLocal

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A user counts as a guest when currentUser is not null and its userEmail is empty. This same test
 * recurs in the view-state, call-to-action, alert, contact and edit handlers, and it decides which
 * path each one takes.
 */
class MainMenuFragment : Fragment() {
    /**
     * _binding is set in onCreateView and cleared in onDestroyView. The binding getter throws a
     * NullPointerException outside that window, so callbacks that can arrive later check isVisible
     * before they touch views.
     */
    private var _binding: FragmentHomeMenuBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated through ViewModelProvider(this), so its scope is the fragment, not
     * the view. Every call on it goes through ?. and is skipped while it is still null.
     */
    private var maiMenuViewModel: MainMenuViewModel? = null
    private var currentUser: UserDataLocal? = null
    /**
     * Filled from PelvaVoApplication.currentVersionName in onViewCreated and read only when the
     * contact email bodies are built.
     */
    private var versionApp: String? = ""
    /**
     * Recomputed as five percent of userPoints whenever profile data is applied; for example, 240
     * points give 12.0. It stays 0.0 while userPoints is null.
     */
    var fivePercent: Double = 0.0
    /**
     * Paid flag read at click time by the alert rows and by updateBtnProText. It is first set from
     * Hawk's haspaid key in updateViewBasedOnUserState, then overwritten by each profile reply.
     */
    var hasPaid = false
    var userPoints: Double? = null
    /**
     * Target of a tap on the instruction image. It is empty until an OK instruction reply arrives.
     * Because toString is called on a nullable value, a reply without a url stores the text null.
     */
    var imageUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeMenuBinding.inflate(inflater, container, false)
        val root: View = binding.root
        val transition = binding.root.layoutTransition
        // Stops the root's LayoutTransition, if the layout defines one, from also animating
        // ancestor layouts when children change visibility. The ?. skips this when the root has no
        // transition.
        transition?.setAnimateParentHierarchy(false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved locale is applied only when both language and country are stored; a saved
        // language without a country is ignored.
        if (Hawk.get<Any>("Locale.Helper.Selected.Language") != null && Hawk.get<Any>("Locale.Helper.Selected.Country") != null) {
            LocaleHelper.setLocale(
                requireActivity(),
                Hawk.get("Locale.Helper.Selected.Language"),
                Hawk.get("Locale.Helper.Selected.Country")
            )
        }
        PelvaVoApplication.application.amplitudeLogEvent("Bottom_Menu")
        // The news badge starts hidden. Only a non-empty evolutions reply from the observer
        // further down shows it.
        binding.ivNotificationNews.hideNotif()
        maiMenuViewModel = ViewModelProvider(this)[MainMenuViewModel::class.java]
        versionApp = PelvaVoApplication.currentVersionName
        currentUser = PelvaVoApplication.userDataLocal

        // Applies a layout from cached state right away, before any network reply, so the right
        // buttons appear on first draw. Profile replies later replace it.
        updateViewBasedOnUserState()

        maiMenuViewModel?.gameInstruction()

        // News is counted from the last news click if one was stored, otherwise from the install
        // date. With neither key stored, no request is made and the badge stays hidden.
        if (Hawk.get<Any>("date_click") != null) {
            maiMenuViewModel?.getJimoEvolution(Hawk.get("date_click"))

        } else if (Hawk.get<Any>("date_installation") != null) {
            maiMenuViewModel?.getJimoEvolution(Hawk.get("date_installation"))
        }

        // Replies that arrive while the fragment is hidden are dropped. Only a message equal to OK
        // updates imageUrl and loads the image. Any other message hides the instruction view, and
        // an error leaves it unchanged.
        maiMenuViewModel?._getGameInstructionState?.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.OnSuccess -> {
                    if (isVisible) {
                        if (it.response.message == "OK") {
                            imageUrl = it.response.result?.url.toString()
                            // There are three cases for the instruction image. With no
                            // idToTestInstruction stored, the new image loads. If the response id
                            // differs from the stored one, the changed image loads. If they match,
                            // the same image loads again.
                            if (Hawk.get<Any>("idToTestInstruction") == null) {
                                // Disk and memory caching are both off in every branch, so the
                                // image is downloaded again each time, even when the URL repeats.
                                // Only the attached listener differs between the three branches.
                                binding.let { it1 -> Glide.with(this@MainMenuFragment).load(it.response.result?.img).diskCacheStrategy(
                                    DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate() }
                                    ?.listener(NewInstructionListener())?.into(binding.imgInstruction)
                            } else {
                                if (it.response.result?.id != Hawk.get<Any>("idToTestInstruction")) {
                                    binding.let { it1 -> Glide.with(this@MainMenuFragment).load(it.response.result?.img).diskCacheStrategy(
                                        DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate() }
                                        ?.listener(ChangedInstructionListener())?.into(binding.imgInstruction)
                                } else {
                                    binding.let { it1 -> Glide.with(this@MainMenuFragment).load(it.response.result?.img).diskCacheStrategy(
                                        DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate() }
                                        ?.listener(SameInstructionListener())?.into(binding.imgInstruction)
                                }
                            }
                        } else {
                            gone(binding.imgInstruction)
                        }
                    }
                }
                is DataState.OnError -> {}
            }
        }
        // Listeners are attached once per view. They read currentUser and hasPaid only when
        // clicked, so they follow later profile updates without being rebound.
        initClickListener()

        // This observer is tied to the view lifecycle, and isVisible also guards against
        // updates that arrive while this fragment is hidden.
        maiMenuViewModel?._profileState?.observe(viewLifecycleOwner) {
            when (it) {
                is ProfileState.onSuccess -> {
                    if (isVisible) {
                        // fillUserDetails runs before the guest check below. A guest therefore
                        // still goes through the version check, name, points and avatar request
                        // before updateViewUserGuest hides those views.
                        fillUserDetails(it.userInfos)
                        userPoints?.let { point -> fivePercent = point * 5 / 100 }
                        // Any non-empty message opens a dialog that only its buttons can close.
                        // Because onResume requests the profile again, a message still in the
                        // reply is shown again on each return to this screen.
                        if (it.userInfos.message != null && it.userInfos.message != "") {
                            showAlertReviewDialog(it.userInfos.titlemessage, it.userInfos.kindofmessage, it.userInfos.message)
                        }

                        // Guests leave here, so the edit icon, followers text and paid state are
                        // never applied for them.
                        if (currentUser != null && currentUser?.userEmail?.isEmpty() == true) {
                            updateViewUserGuest()
                            return@observe
                        }

                        if (it.userInfos.edit == true) {
                            show(binding.ivEditUser)
                        }

                        val followers = it.userInfos.followers
                        // When getInteger returns a non-empty string, setBold gets the full
                        // followers text, that string's first character and its length; for
                        // example, a result of 42 passes 4 and 2. A null or empty result keeps the
                        // plain text.
                        val number = followers?.let { it1 -> getInteger(it1) }
                        if (number.isNullOrEmpty()) {
                            binding.tvUserFollower.text = followers
                        } else {
                            binding.tvUserFollower.text = setBold(followers, number[0].toString(), number.length)
                        }

                        // Both branches set hasPaid before choosing a layout, so the alert rows
                        // and updateBtnProText see the new state. Only the unpaid branch reports
                        // the PRO user property as False.
                        if (it.userInfos.haspaid) {
                            if (binding.ivPro.notNullObject()) {
                                show(binding.ivPro)
                            }
                            hasPaid = true
                            updateViewUserPro()
                        } else {
                            if (binding.ivPro.notNullObject()) {
                                gone(binding.ivPro)
                            }
                            PelvaVoApplication.application.amplitudeIdentify("PRO", "False")
                            hasPaid = false
                            updateViewUserConnectedNotPro()
                        }
                    }
                }
                is ProfileState.onError -> {}
                is ProfileState.onSuccessDelete -> {}
            }
        }

        // URLs are requested only when both the user id and the token are present. The reply
        // decides whether the bonus row appears.
        if (currentUser != null && currentUser?.userId != null && currentUser?.userToken != null) {
            maiMenuViewModel?.getUrlForWebViews(
                currentUser?.userId!!,
                currentUser?.userToken!!,
                PelvaVoApplication.currentAppLanguage,
                PelvaVoApplication.currentVersionName
            )
        }

        maiMenuViewModel?._getUrlsState?.observe(viewLifecycleOwner){ it ->
            when (it) {
                is GetUrlsForWebViewsState.onSuccess -> {
                    if (isVisible) {
                        // A non-null result shows the bonus text and icon when its bonus value is
                        // non-empty and hides them when it is null or empty. A null result leaves
                        // both as they were.
                        if (it.response.result.notNullObject()) {
                            if (it.response.result?.bonus == "" || it.response.result?.bonus == null) {
                                gone(binding.tvBonus)
                                gone(binding.ivBonus)
                            } else {
                                show(binding.tvBonus)
                                show(binding.ivBonus)
                            }
                        }
                    }
                }
                is GetUrlsForWebViewsState.onError -> {}
            }
        }

        maiMenuViewModel?._getJimoEvolutionState?.observe(viewLifecycleOwner){
            when (it) {
                is JimoEvolutionState.OnSuccess -> {
                    // Any non-empty evolutions list shows the badge with the fixed text 1,
                    // whatever the list's size. An empty list leaves the badge hidden from the
                    // earlier hideNotif call.
                    if (it.msg.evolutions.isNotEmpty()) {
                        binding.ivNotificationNews.showCountBadge()
                        binding.ivNotificationNews.setNotifText("1")
                    }
                }
                is JimoEvolutionState.OnError -> {}
            }
        }
    }

    /**
     * Buttons depend on kindOfMessage: appstore adds a store button, pro adds a paid-plan button,
     * and any other value, including null, gets only a close button. The title is set only when it
     * is non-empty; the message is set even when null.
     */
    fun showAlertReviewDialog(titleMessage: String?, kindOfMessage: String?, message: String?) {
        val alertDialogBuilder = AlertDialog.Builder(requireActivity(), R.style.MainMenuAlertDialogTheme)

        if (titleMessage != "" && titleMessage != null) alertDialogBuilder.setTitle(titleMessage)
        alertDialogBuilder.setMessage(message)

        when (kindOfMessage) {
            "appstore" -> {
                alertDialogBuilder.setPositiveButton(getString(R.string.app_store)) { _, _ ->
                    val uri = Uri.parse("market://details?id=" + requireActivity().packageName)
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    try {
                        startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + requireActivity().packageName)
                            )
                        )
                    }
                }
                // Like any AlertDialog button, pressing this one also dismisses the dialog.
                alertDialogBuilder.setNegativeButton(getString(R.string.close)) { _, _ ->
                    alertDialogBuilder.setCancelable(true)
                }
            }
            "pro" -> {
                alertDialogBuilder.setPositiveButton(getString(R.string.txt_pelvavo_pro)) { _, _ ->
                    val intent = Intent(requireActivity(), PaymentActivity::class.java)
                    intent.putExtra("nameView", "bm")
                    (context as AppCompatActivity).startActivity(intent)
                    maiMenuViewModel?.getInstructionPro(
                        "go_pro",
                        PelvaVoApplication.currentAppLanguage,
                        PelvaVoApplication.currentVersionName
                    )
                }
                alertDialogBuilder.setNegativeButton(getString(R.string.close)) { _, _ ->
                    alertDialogBuilder.setCancelable(true)
                }
            }
            else -> {
                alertDialogBuilder.setNegativeButton(getString(R.string.close)) { _, _ ->
                    alertDialogBuilder.setCancelable(true)
                }
            }
        }
        // Set after all buttons are added, so the dialog closes only through a button, not through
        // back press or an outside touch.
        alertDialogBuilder.setCancelable(false)

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Checks the minimum version first, then fills the name, points and avatar. The update dialog
     * does not stop the rest of the method from running.
     */
    fun fillUserDetails(userInfos: UserInfos) {
        val packageName = context?.packageName
        val pInfo: PackageInfo? = packageName?.let { context?.packageManager?.getPackageInfo(it, 0) }

        // The version name is flattened by removing the dots and is then compared as an integer.
        // For example, 3.4.1 becomes 341, and a version_min of 350 then triggers the update
        // dialog.
        val actualVersion: Int? = pInfo?.versionName?.replace(".", "")?.trim()?.toInt()
        Log.e("versionName", "" + actualVersion)
        if (actualVersion != null && actualVersion < userInfos.version_min.toInt()) {
            // This dialog cannot be dismissed. Its only button opens the store, or the web store
            // page if the store app is missing, and then finishes the host activity.
            val alertDialogBuilder = AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setMessage(PelvaVoApplication.context.getString(R.string.update_app))
            alertDialogBuilder.setPositiveButton(PelvaVoApplication.context.getText(R.string.update_app_)) { _, _ ->
                alertDialogBuilder.setCancelable(true)
                val appPackageName = requireActivity().packageName
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
                requireActivity().finish()
            }
            val dialog = alertDialogBuilder.create()
            dialog.show()
        }

        if (binding.tvNameUser.notNullObject()) {
            binding.tvNameUser.text = userInfos.userstats.username
            // Points appear only when stats arrive as a LinkedTreeMap, the map type Gson produces
            // for untyped JSON objects. They are formatted with two decimals in the default
            // locale, so 12.5 shows as 12.50 or 12,50.
            if (userInfos.userstats.stats is LinkedTreeMap<*, *>) {
                val userStats = toProfilStats(userInfos.userstats.stats as LinkedTreeMap<*, *>)
                show(binding.tvNumberUnit)
                binding.tvNumberUnit.text = String.format("%.2f", userStats?.points)
            }
            // The avatar URL is built from the user id with an empty date parameter. With both
            // caches off, the avatar is fetched again on every fill, and the placeholder shows
            // while it loads.
            val avatarUrl = "https://app.example/images/avatars/${userInfos.userstats.userid}.png?date="
            binding.let {
                Glide.with(this@MainMenuFragment)
                    .load(avatarUrl)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.avatar)
                    .dontAnimate()
            }.listener(AvatarListener())
                .into(binding.civProfile)
        }
    }

    /**
     * First tries a deep link restricted to the social app's package. Any exception, not only a
     * missing app, falls back to the public web page in whichever app handles it.
     */
    fun gotoFacebook() {
        val facebookUrl = "fb://facewebmodal/f?href=https://www.facebook.com/sampleapp/"
        val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl))
        facebookIntent.setPackage("com.facebook.katana")
        try {
            startActivity(facebookIntent)
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sampleapp/")))
        }
    }

    /**
     * The same link is used twice: first restricted to the messaging app's package, then
     * unrestricted so that any handler, such as a browser, can open it.
     */
    fun gotoTelegram() {
        val url = "https://t.me/sampleappupdate"
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        i.setPackage("org.telegram.messenger")
        try {
            startActivity(i)
        } catch (ex: java.lang.Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Hides all profile details and shows the sign-up and Pro buttons. Only this layout hides
     * ivPro; the other two leave ivPro to the paid check in the profile handlers.
     */
    private fun updateViewUserGuest() {
        gone(binding.civProfile)
        gone(binding.ivPro)
        gone(binding.ivEditUser)
        gone(binding.tvNameUser)
        gone(binding.tvUserFollower)
        gone(binding.tvNumberUnit)
        show(binding.btnSignupMenu)
        show(binding.btnPro)
    }

    /**
     * Matches the paid layout except that btnPro stays visible.
     */
    private fun updateViewUserConnectedNotPro() {
        show(binding.civProfile)
        show(binding.ivEditUser)
        show(binding.tvNameUser)
        show(binding.tvUserFollower)
        show(binding.tvNumberUnit)
        gone(binding.btnSignupMenu)
        show(binding.btnPro)
    }

    /**
     * Matches the not-paid layout except that btnPro is hidden.
     */
    private fun updateViewUserPro() {
        show(binding.civProfile)
        show(binding.ivEditUser)
        show(binding.tvNameUser)
        show(binding.tvUserFollower)
        show(binding.tvNumberUnit)
        gone(binding.btnSignupMenu)
        gone(binding.btnPro)
    }

    private fun updateViewBasedOnUserState() {
        // This local value shadows the field, hence the this.hasPaid below. The default of false
        // means a device with no stored flag gets the not-paid layout.
        val hasPaid = Hawk.get("haspaid", false)

        if (currentUser != null && currentUser?.userEmail?.isEmpty() == true) {
            updateViewUserGuest()
            return
        }
        if (hasPaid) {
            this.hasPaid = true
            updateViewUserPro()
        } else {
            this.hasPaid = false
            updateViewUserConnectedNotPro()
        }
    }

    /**
     * Applies a server call-to-action to btnPro for signed-in users who have not paid and for
     * guests. For paid signed-in users nothing changes, so btnPro stays hidden by
     * updateViewUserPro. A null currentUser counts as signed in here. Only cta.show equal to true
     * shows the button; false or null hides it.
     */
    fun updateBtnProText(cta: Cta) {
        if (!isDetached && isVisible) {
            if (!hasPaid && currentUser?.userEmail?.isEmpty() != true) {
                if (cta.show == true) {
                    show(binding.btnPro)
                    binding.btnPro.text = cta.cta
                } else {
                    gone(binding.btnPro)
                }
            } else if (currentUser != null && currentUser?.userEmail?.isEmpty() == true) {
                if (cta.show == true) {
                    show(binding.btnPro)
                    binding.btnPro.text = cta.cta
                } else {
                    gone(binding.btnPro)
                }
            }
        }
    }

    /**
     * Runs the same steps as the profile observer for callers that pass UserInfos in directly. It
     * returns unless the fragment is attached and visible; isVisible also implies the view, and so
     * the binding, still exists.
     */
    fun updateUserDetails(userInfos: UserInfos) {
        if (!isDetached && isVisible) {
            fillUserDetails(userInfos)
            userPoints?.let { point -> fivePercent = point * 5 / 100 }
            if (userInfos.message != null && userInfos.message != "") {
                showAlertReviewDialog(
                    userInfos.titlemessage,
                    userInfos.kindofmessage,
                    userInfos.message
                )
            }
            if (currentUser != null && currentUser?.userEmail?.isEmpty() == true) {
                updateViewUserGuest()
                return
            }
            if (userInfos.edit == true) {
                show(binding.ivEditUser)
            }
            val followers = userInfos.followers
            val number = followers?.let { getInteger(it) }
            if (number.isNullOrEmpty()) {
                binding.tvUserFollower.text = followers
            } else {
                binding.tvUserFollower.text =
                    setBold(followers, number[0].toString(), number.length)
            }
            if (userInfos.haspaid) {
                if (binding.ivPro.notNullObject()) {
                    show(binding.ivPro)
                }
                hasPaid = true
                updateViewUserPro()
            } else {
                if (binding.ivPro.notNullObject()) {
                    gone(binding.ivPro)
                }
                PelvaVoApplication.application.amplitudeIdentify("PRO", "False")
                hasPaid = false
                updateViewUserConnectedNotPro()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        maiMenuViewModel?._profileState?.removeObservers(this)
        maiMenuViewModel?._getGameInstructionState?.removeObservers(this)
        maiMenuViewModel?._getUrlsState?.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        // Profile details are requested on every resume, so changes made on other screens appear
        // on return. The reply arrives through the _profileState observer.
        if (currentUser != null && currentUser?.userId != null) {
            maiMenuViewModel?.getUserDetails(
                currentUser?.userId!!,
                currentUser?.userId!!
            )
        }
        (context as MainActivity).showToolbar(false)
    }

    /**
     * Most rows have an icon and a text view, each with its own copy of the same action, so a
     * change to one action must be made in both listeners.
     */
    private fun initClickListener() {
        binding.ivFacebook.setOnClickListener { gotoFacebook() }
        binding.ivInstagram.setOnClickListener { gotoinstagram() }
        binding.ivTwitter.setOnClickListener { goToTwitter() }
        binding.ivTelegram.setOnClickListener { gotoTelegram() }
        // Opens the auth screen in sign-up mode and passes the guest credentials stored per
        // language.
        binding.btnSignupMenu.setOnClickListener {
            val intent = Intent(requireContext(), HomeAuthActivity::class.java)
            intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
            intent.putExtra("go_to_sign_up", true)
            requireActivity().startActivity(intent)
        }
        binding.btnPro.setOnClickListener {
            PelvaVoApplication.application.amplitudeLogEvent("BM_Passerpro")
            val intent = Intent(requireActivity(), PaymentActivity::class.java)
            intent.putExtra("nameView", "bm")
            (context as AppCompatActivity).startActivity(intent)
            maiMenuViewModel?.getInstructionPro(
                "go_pro",
                PelvaVoApplication.currentAppLanguage,
                PelvaVoApplication.currentVersionName
            )
        }
        // Tries the store app first and opens the web store page when no activity can handle the
        // market link.
        binding.ivRate.setOnClickListener {
            val appPackageName = requireActivity().packageName
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        }
        binding.tvRate.setOnClickListener {
            val appPackageName = requireActivity().packageName
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
        // The icon and text of the bonus row open the same bottom sheet under the same tag.
        binding.ivBonus.setOnClickListener {
            val bottomSheetFragment = BottomBonusFragment()
            bottomSheetFragment.show(
                (context as AppCompatActivity).supportFragmentManager,
                "bottomSheetFragment"
            )
        }
        binding.tvBonus.setOnClickListener {
            val bottomSheetFragment = BottomBonusFragment()
            bottomSheetFragment.show(
                (context as AppCompatActivity).supportFragmentManager,
                "bottomSheetFragment"
            )
        }

        binding.tvRanking.setOnClickListener {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    RankActivity::class.java
                )
            )
            PelvaVoApplication.application.amplitudeLogEvent("BM_Ranking")
        }
        binding.ivRanking.setOnClickListener {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    RankActivity::class.java
                )
            )
            PelvaVoApplication.application.amplitudeLogEvent("BM_Ranking")
        }
        binding.tvAlerte.setOnClickListener {
            // There are three outcomes. Guests go to sign-up. Paid users open alerts. Everyone
            // else reports the go_pro step and opens payment with nameView alert.
            if (currentUser != null && currentUser?.userEmail?.isEmpty() == true) {
                val intent = Intent(requireActivity(), HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                requireActivity().startActivity(intent)
            } else if (hasPaid) {
                startActivity(Intent(requireActivity(), AlertsMenuActivity::class.java))
                // A stored value of null or true shows the pop-in once, then stores false. With
                // false stored, no pop-in appears on later visits.
                if (Hawk.get<Any>("FirstTimeAlert") != null) {
                    if (Hawk.get<Boolean>("FirstTimeAlert") == true) {
                        PopInDialog.newInstance("alertview", null, null).show(
                            (context as AppCompatActivity).supportFragmentManager,
                            ""
                        )
                        Hawk.put("FirstTimeAlert", false)
                    }
                } else {
                    if (Hawk.get<Any>("FirstTimeAlert") == null) {
                        PopInDialog.newInstance("alertview", null, null).show(
                            (context as AppCompatActivity).supportFragmentManager,
                            ""
                        )
                        Hawk.put("FirstTimeAlert", false)
                    }
                }
            } else {
                maiMenuViewModel?.getInstructionPro(
                    "go_pro",
                    PelvaVoApplication.currentAppLanguage,
                    PelvaVoApplication.currentVersionName
                )
                val intent = Intent(requireActivity(), PaymentActivity::class.java)
                intent.putExtra("nameView", "alert")
                startActivity(intent)
            }
        }
        binding.ivAlerte.setOnClickListener {
            // Same three outcomes and first-visit pop-in logic as the text alert row above.
            if (currentUser != null && currentUser?.userEmail?.isEmpty() == true) {
                val intent = Intent(requireActivity(), HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                requireActivity().startActivity(intent)
            } else if (hasPaid) {
                startActivity(Intent(requireActivity(), AlertsMenuActivity::class.java))
                if (Hawk.get<Any>("FirstTimeAlert") != null) {
                    if (Hawk.get<Boolean>("FirstTimeAlert") == true) {
                        PopInDialog.newInstance("alertview", null, null).show(
                            (context as AppCompatActivity).supportFragmentManager,
                            ""
                        )
                        Hawk.put("FirstTimeAlert", false)
                    }
                } else {
                    if (Hawk.get<Any>("FirstTimeAlert") == null) {
                        PopInDialog.newInstance("alertview", null, null).show(
                            (context as AppCompatActivity).supportFragmentManager,
                            ""
                        )
                        Hawk.put("FirstTimeAlert", false)
                    }
                }
            } else {
                maiMenuViewModel?.getInstructionPro(
                    "go_pro",
                    PelvaVoApplication.currentAppLanguage,
                    PelvaVoApplication.currentVersionName
                )
                val intent = Intent(requireActivity(), PaymentActivity::class.java)
                intent.putExtra("nameView", "alert")
                startActivity(intent)
            }
        }
        binding.tvSettings.setOnClickListener {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    SettingActivity::class.java
                )
            )
        }
        binding.ivSettings.setOnClickListener {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    SettingActivity::class.java
                )
            )
        }
        binding.tvAboutUs.setOnClickListener {
            val intent = Intent(
                requireActivity(),
                AboutUsActivity::class.java
            )
            intent.putExtra("help", false)
            requireActivity().startActivity(intent)
        }
        binding.ivAboutUs.setOnClickListener {
            val intent = Intent(
                requireActivity(),
                AboutUsActivity::class.java
            )
            intent.putExtra("help", false)
            requireActivity().startActivity(intent)
        }
        binding.tvContact.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.type = "message/rfc822"
            emailIntent.data = Uri.parse("mailto:")
            // Every body carries the user id and the app version; the guest branch adds the app
            // language after a Guest label. The mail goes to the support address through a
            // chooser.
            if (currentUser != null && currentUser?.userEmail != null && currentUser?.userEmail!!.isEmpty()) {
                emailIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "UserId: " + currentUser?.userId + " " + "\n " + "Version: " + versionApp + " " + "\n " + "Guest: " + PelvaVoApplication.currentAppLanguage
                )
            } else {
                emailIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "UserId: " + currentUser?.userId + " " + "\n " + "Version: " + versionApp
                )
            }
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
            requireActivity().startActivity(
                Intent.createChooser(emailIntent, "Send mail...")
            )
        }

        binding.ivContact.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.type = "message/rfc822"
            emailIntent.data = Uri.parse("mailto:")
            // Unlike the text contact row, this one always adds the user's email to the body and
            // has no guest label.
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                "UserId: " + currentUser?.userId + " " + "\n " + currentUser?.userEmail + " " + "\n " + "Version: " + versionApp
            )
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
            requireActivity().startActivity(
                Intent.createChooser(emailIntent, "Send mail...")
            )
        }
        // The help rows pass true in the help extra and the about rows pass false, so one activity
        // serves both.
        binding.tvHelp.setOnClickListener {
            val intent = Intent(
                requireActivity(),
                AboutUsActivity::class.java
            )
            intent.putExtra("help", true)
            requireActivity().startActivity(intent)
        }
        binding.ivHelp.setOnClickListener {
            val intent = Intent(
                requireActivity(),
                AboutUsActivity::class.java
            )
            intent.putExtra("help", true)
            requireActivity().startActivity(intent)
        }
        binding.ivEditUser.setOnClickListener {
            // Guests are sent to sign-up instead, and the early return keeps them out of
            // EditProfileActivity.
            if (currentUser != null && currentUser?.userEmail?.isEmpty() == true) {
                val intent = Intent(requireActivity(), HomeAuthActivity::class.java)
                intent.putExtra("guest_credentials", currentUser?.credentialsGuestPerLanguage)
                intent.putExtra("go_to_sign_up", true)
                requireActivity().startActivity(intent)
                return@setOnClickListener
            }
            (context as AppCompatActivity).startActivity(
                Intent(
                    requireActivity(),
                    EditProfileActivity::class.java
                )
            )
        }
        binding.imgInstruction.setOnClickListener {
            // Opens whatever imageUrl holds at tap time, which is empty before the first OK
            // instruction reply.
            val uri = Uri.parse(imageUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            requireContext().startActivity(intent)
        }

        // News (JimoChat) StartActivity
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        // Produces a UTC timestamp with milliseconds and a literal Z. The stored date_click is
        // what onViewCreated sends to getJimoEvolution next time, so later news checks start from
        // this click.
        format.timeZone = TimeZone.getTimeZone("GMT")
        binding.ivNotificationNews.setListener(object :
            NotificationBadgeView.NotificationListener {
            override fun onNotifClicked() {
                startActivity(
                    Intent(
                        requireActivity(),
                        ChatJimoActivity::class.java
                    )
                )
                Hawk.put("date_click", format.format(Date()))
            }
        })
        binding.tvNews.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    ChatJimoActivity::class.java
                )
            )
            Hawk.put("date_click", format.format(Date()))
        }

        //set Theme Mode
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            // The night bit is read once, when the listeners are set up, so the label shows the
            // mode that was active when the view was created.
            binding.ivTheme.setImageResource(R.drawable.ic_dark_mode)
            binding.tvThemeMode.text = getString(R.string.theme_dark)
        } else {
            binding.ivTheme.setImageResource(R.drawable.ic_light_mode)
            binding.tvThemeMode.text = getString(R.string.theme_light)
        }

        // Theme dialog
        val clickListener: (View) -> Unit = {
            val popUp = PopInDialogTheme()
            popUp.show(requireActivity().supportFragmentManager, "")
        }
        // Only the text row opens the theme dialog; ivTheme only displays the current mode.
        binding.tvTheme.setOnClickListener(clickListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment stays on
        // the back stack. Any later read of binding throws.
        _binding = null
    }

    fun goToTwitter() {
        val facebookUrl = "twitter://user?user_id=TWITTER_USER_ID"
        val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl))
        facebookIntent.setPackage("com.twitter.android")
        try {
            // NEW_TASK is added before the launch. A missing app raises ActivityNotFoundException,
            // and the web profile opens instead.
            facebookIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(facebookIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/sampleapp/")))
        }

    }

    fun gotoinstagram() {
        val uri = Uri.parse("http://instagram.com/sampleapp/")
        // The web URL is tried first pinned to the app's package, then unpinned so that a browser
        // can open it.
        val instagramIntent = Intent(Intent.ACTION_VIEW, uri)
        instagramIntent.setPackage("com.instagram.android")
        try {
            startActivity(instagramIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/sampleapp/")))
        }
    }

    // Glide callbacks for the instruction image and the avatar; Glide handles the result itself
    private class NewInstructionListener : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
    }

    private class ChangedInstructionListener : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
    }

    private class SameInstructionListener : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
    }

    private class AvatarListener : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
    }

    companion object {
        @JvmStatic
        fun start(activity: MainActivity) {
            val fragment = MainMenuFragment()
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.menu, fragment)
                .addToBackStack(null)
                .commit()
        }
    }
}
