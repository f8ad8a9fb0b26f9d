/*
 * Applies the saved theme, works out which screen the app opens next, and records launch counters
 * and analytics. onCreate first reads push-notification extras from the launching intent and may
 * jump straight to a match, league, main or payment screen. The match and league cases wait for
 * LiveData results from BaseViewModel. It then inflates the layout and bumps launch counters in
 * Hawk. On the first counted launch it asks for the notification permission before calling
 * initView. initView stores device locale details and may resend the language. It then asks the
 * view model for launch info, whose result leads to a pop-up, the auth screen, or a three-second
 * timer that opens the main screen.
 */
package com.pelvavo.ui.features.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.local.Theme
import com.pelvavo.data.net.response.notification.NotificationResponse
import com.pelvavo.data.net.response.notification.RemoteNotification
import com.pelvavo.data.net.response.user.UserGuestInfo
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.databinding.ActivitySplashScreenBinding
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.notNullObject
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.authentification.signup.SignUpState
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.baseViewModel.NotifDataState
import com.pelvavo.ui.features.intro.IntroActivity
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.features.setting.LocaleHelper
import com.pelvavo.utils.Commun
import com.pelvavo.utils.HAWK_TIMES_LAUNCH
import com.pelvavo.utils.UserDataLocal
import com.pelvavo.utils.languages
import com.pelvavo.utils.sports
import io.fenteno.ext.Fenteno
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

/**
 * The fields hold the notification payload parsed in onCreate, plus the state shared by the timer
 * and the LiveData observers.
 */
class SplashScreenActivity : AppCompatActivity() {

    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private lateinit var baseViewModel: BaseViewModel
    /**
     * Tab index taken from the sports map and passed to MatchBetActivity. It stays 0 when no match
     * payload arrives.
     */
    private var position: Int = 0
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Loaded from Hawk and then pre-incremented, so it equals 1 only on the first counted launch.
     */
    var splashTimesLaunch: Int = 0
    /**
     * Defaults to true and is overwritten only when Hawk holds a "haspaid" value.
     */
    private var hasPaid: Boolean = true
    /**
     * An empty string here and in the fields below means "not present in the intent".
     */
    private var moreData = ""
    private var message = ""
    private var what = ""
    private var id = ""
    private var sport = ""
    private lateinit var binding: ActivitySplashScreenBinding
    private var competitionID = ""
    /**
     * At most one countdown is kept: createTimer cancels the previous one, and onDestroy cancels
     * the current one.
     */
    private var timer: CountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is created in the chosen night mode. A missing
        // entry falls back to SYSTEM.
        when (Hawk.get<Theme>("theme_settings") ?: Theme.SYSTEM) {
            Theme.SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            Theme.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            Theme.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        super.onCreate(savedInstanceState)

        // The guard keeps OneSignal from being initialised again when the splash screen is
        // recreated in the same process.
        if (!OneSignal.isInitialized){
            // OneSignal Initialization
            OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID")
        }

        // ViewModel
        baseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)

        // Registered before any request is sent, so a match notification's result is caught here.
        // Other states are ignored and leave the rest of the flow running.
        baseViewModel._matchDataState.observe(this) { state ->
            when (state) {
                is DataState.OnSuccess -> {
                    val intent = Intent(this, MatchBetActivity::class.java)
                    val matchData = state.response
                    matchData.match.benotified = true
                    intent.putExtra("positionTab", position)
                    intent.putExtra("sportFragment", "true")
                    intent.putExtra("game", matchData.match)
                    startActivity(intent)
                    finish()
                }
                else -> {}
            }
        }

        // has paid or not
        if (Hawk.get<Boolean>("haspaid") != null) {
            // Reached only after the non-null check, so without a stored value hasPaid keeps true.
            hasPaid = Hawk.get<Boolean>("haspaid")!!
        }

        // Extras come from a notification tap. The casts expect String extras. eventID goes
        // through its string form, so 42 and "42" both give 42, while a non-numeric value throws
        // NumberFormatException.
        if (intent.extras != null) {
            val notification = RemoteNotification()
            for (key in intent.extras!!.keySet()) {
                val value = intent.extras!![key]
                Log.d("Notification", "Spalsh: $key-->$value")
                if (key == "moredata") {
                    moreData = value as String
                }
                if (key == "message") {
                    message = value as String
                }

                if (key == "type") {
                    notification.type = value as String
                }
                if (key == "eventID") {
                    notification.eventID = value.toString().toInt()
                }
                if (key == "sportType") {
                    notification.sportType = value as String
                }
            }
            // Priority order: moredata wins, then message, then the typed type/eventID/sportType
            // fields.
            if (moreData != "") {
                try {
                    // Expected shapes: {"what":"match","id":…,"sport":…}, or any other "what" with
                    // "idleague". A parse failure starts the three-second timer, then falls
                    // through to the switch below with whatever fields were set.
                    val json = JSONObject(moreData)
                    what = json.getString("what")
                    if (what == "match") {
                        id = json.getString("id")
                        sport = json.getString("sport")
                    } else {
                        competitionID = json.getString("idleague")
                    }
                } catch (e: JSONException) {
                    nextActivity()
                }
                // A sport that is missing or absent from the sports map gives tab 0.
                position = (sports[sport] ?: 0).toInt()
                when (what) {
                    "match" -> {
                        // The response is handled by the _matchDataState observer registered at
                        // the top of onCreate.
                        baseViewModel.matchData(sport, id)
                    }
                    "league" -> {
                        baseViewModel.getNotifBody(competitionID)
                        // This observer is registered after the request is sent. The league screen
                        // opens only on a success with a result; anything else leaves the splash
                        // flow to continue.
                        baseViewModel._notifDataState.observe(this) { state: NotifDataState ->
                            when (state) {
                                is NotifDataState.onSuccess -> if (state.notif.result.isNotEmpty()) {
                                    // The isNotEmpty check above keeps the result[0] access in
                                    // getLeaguesBetActivityIntent in range.
                                    startActivity(getLeaguesBetActivityIntent(state.notif))
                                    finish()
                                }
                                else -> {}
                            }
                        }
                    }
                    else -> {}
                }
            } else if (message != "") {
                
                // The "type" field selects the target: "Predictions" and "Recommended_topbettors"
                // open MainActivity with a flag, and "Placement_X" opens PaymentActivity with X,
                // e.g. "Placement_Promo" gives "Promo". A JSON failure is ignored.
                try {
                    val json = JSONObject(message)
                    what = json.getString("type")
                    when {
                        what == "Predictions" -> {
                            val i = Intent(this, MainActivity::class.java)
                            i.putExtra("notifPred", true)
                            startActivity(i)
                            finish()
                        }
                        what == "Recommended_topbettors" -> {
                            val i = Intent(this, MainActivity::class.java)
                            i.putExtra("notifTopBettors", what)
                            startActivity(i)
                            finish()
                        }
                        what.startsWith("Placement_") -> {
                            val placement = what.removePrefix("Placement_")
                            val i = Intent(this, PaymentActivity::class.java)
                            i.putExtra("placement_payment", placement)
                            // Unlike the other two branches, this one does not call finish, so the
                            // splash flow keeps running behind the payment screen.
                            startActivity(i)
                        }
                    }
                } catch (e: JSONException) {

                }

            }
            else{
                // Only "match_prediction" is routed. CLEAR_TOP reuses an existing MainActivity in
                // the task, and eventID is sent as a String.
                if (notification.type != null && notification.type.equals("match_prediction")){
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("notification_type",notification.type)
                    intent.putExtra("eventId",notification.eventID.toString())
                    intent.putExtra("sport",notification.sportType)
                    startActivity(intent)
                    finish()
                }
            }
        }
        // finish() above does not return from onCreate, so the layout, counters and initView still
        // run after a notification redirect.
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Stored as a Number and read back as Int. For example, a stored 4 becomes a saved 5 on
        // this launch.
        if (Hawk.get<Number?>("splash_times_launch") != null) {
            // Updating counter of times the user been at splash screen
            splashTimesLaunch = Hawk.get<Number>("splash_times_launch").toInt()
        }
        // Pre-increment, so the saved value and the field both hold the current launch count.
        Hawk.put("splash_times_launch", ++splashTimesLaunch)
        // Launches counted for the review offer of the sports tab; -1 (review given or refused) stays.
        Hawk.get(HAWK_TIMES_LAUNCH, 0).let { if (it != -1) Hawk.put(HAWK_TIMES_LAUNCH, it + 1) }

        // Must be registered during onCreate. The callback runs initView whether the permission
        // was granted or denied.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            initView()
        }

        // The flag is flipped before tracking, so the install event is sent once per fresh local
        // storage.
        if (Hawk.get("first_open", true)) {
            Hawk.put("first_open", false)
            // Tracking the adjust event
            val adjustCommunViewModel = Commun(this)
            adjustCommunViewModel.trackAdjustEventForUser("j75jhe", "Install-app")
        }
        if (splashTimesLaunch <= 1) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                initView()
            } else {
                // launch returns Unit, which is non-null, so the elvis branch runs initView only
                // when the launcher is null. Otherwise initView waits for the permission callback.
                requestPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS) ?: initView()
            }
        } else {
            initView()
        }
    }

    /**
     * Resets per-session counters, records device locale data, logs the app-open events, then
     * requests launch info and routes on its result. It is called either directly from onCreate or
     * from the permission callback.
     */
    private fun initView() {
        // Init View
        Hawk.put("show_ads", false)
        // Per-session view counters are reset to 0 on every splash pass.
        Hawk.put("num_view_match", 0)
        // The saved locale is reapplied only when both language and country are stored.
        if (Hawk.get<String?>("Locale.Helper.Selected.Language") != null && Hawk.get<String?>("Locale.Helper.Selected.Country") != null) {
            val lang = Hawk.get<String>("Locale.Helper.Selected.Language")
            val country = Hawk.get<String>("Locale.Helper.Selected.Country")
            LocaleHelper.setLocale(this, lang, country)
        }
        if(binding.spinKit.notNullObject()){
            binding.spinKit.show()
        }
        Hawk.put("NumView", 0)
        // First-seen device values are stored once, and later launches compare against them.
        if(Hawk.get<String?>("DeviceCountry") == null){
            Hawk.put("DeviceCountry", Locale.getDefault().country)
        }
        if(Hawk.get<String?>("DeviceLang") == null){
            Hawk.put("DeviceLang", Locale.getDefault().displayLanguage)
        }
        if(Hawk.get<String?>("DeviceLangLocale") == null && Hawk.get<String?>("Locale.Helper.Selected.Language") != null){
            Hawk.put("DeviceLangLocale", Hawk.get<String?>("Locale.Helper.Selected.Language"))
        }

        // Tracking data
        mFirebaseAnalytics?.let {
            val bundle = ParametersBuilder()
            bundle.param(FirebaseAnalytics.Param.SCREEN_NAME, "Android_open_app")
            bundle.param(FirebaseAnalytics.Param.SCREEN_CLASS, "SplashScreenActivity")
            it.logEvent("android_splashScreen", bundle.bundle)
        }

        // Amplitude tracking
        PelvaVoApplication.application.amplitudeLogEvent("app_start")


        // Checking if Language Changed
        if(Hawk.get<String?>("DeviceCountry") != null){
            // Only the first stored key in this chain is compared. For example, a stored "FR" with
            // a device country of "DE" resends the language.
            if(Hawk.get<String?>("DeviceCountry") != Locale.getDefault().country){
                setLanguage()
            }
        }else if(Hawk.get<String?>("DeviceLang") != null){
            if(Hawk.get<String?>("DeviceLang") != Locale.getDefault().displayLanguage){
                setLanguage()
            }
        }else if(Hawk.get<String?>("DeviceLangLocale") != null){
            if(Hawk.get<String?>("DeviceLangLocale") != Hawk.get<String?>("Locale.Helper.Selected.Language")){
                setLanguage()
            }
        }else if(Hawk.get<String?>("Locale.Helper.Selected.Language") == null || Hawk.get<String?>("DeviceLang") == null){
            setLanguage()
        }



        // The request is sent before observing. LiveData hands its latest value to a newly added
        // observer, so a fast reply is not lost.
        baseViewModel.showInfo()
        baseViewModel._getShowInfoState.observe(this) { state: ShowIntoToUserState ->
            when (state) {
                is ShowIntoToUserState.OnSuccess -> {
                    // With "OK", a result id that is new or first seen shows PopUpLaunch and
                    // stores the id, so each id pops up once, and that branch does not navigate. A
                    // repeated id falls through to routing.
                    if (state.msg.message == "OK") {
                        if (Hawk.get<String?>("idToTest") == null) {
                            val data = state.msg.result
                            Hawk.put("idToTest", data?.id)
                            val popUpLaunch = PopUpLaunch.newInstance(data?.title, data?.txt, data?.btn, data?.action,data?.img,data?.url)
                            popUpLaunch.show(supportFragmentManager,"")
                        } else {
                            val data = state.msg.result
                            if (data?.id != Hawk.get<String?>("idToTest")) {
                                val popUpLaunch = PopUpLaunch.newInstance(data?.title, data?.txt, data?.btn, data?.action,data?.img,data?.url)
                                popUpLaunch.show(supportFragmentManager,"")
                                Hawk.put("idToTest", data?.id)
                            } else {
                                val dateFormatter =
                                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                                // The GMT zone makes the literal 'Z' suffix in the pattern match
                                // the formatted time.
                                dateFormatter.timeZone = TimeZone.getTimeZone("GMT")
                                // An empty userId means no stored session. The install time is
                                // stamped and the auth screen opens, carrying guest credentials
                                // when noAccountAccess is true. A known user instead waits three
                                // seconds for MainActivity.
                                if (PelvaVoApplication.userDataLocal.userId == "") {
                                    Hawk.put("date_installation", dateFormatter.format(Date()))
                                    val intent = Intent(this, HomeAuthActivity::class.java)
                                    if (state.msg.noAccountAccess == true) {
                                        intent.putExtra("guest_credentials", state.msg.credentials)
                                    }
                                    startActivity(intent)
                                    finish()
                                } else {
                                    nextActivity()
                                }
                            }
                        }
                    } else {
                        // A non-OK reply skips the pop-up and goes straight to the same
                        // session-based routing.
                        val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                        dateFormatter.timeZone = TimeZone.getTimeZone("GMT")
                        if (PelvaVoApplication.userDataLocal.userId == "") {
                            Hawk.put("date_installation", dateFormatter.format(Date()))
                            val intent = Intent(this, HomeAuthActivity::class.java)
                            if (state.msg.noAccountAccess == true) {
                                intent.putExtra("guest_credentials", state.msg.credentials)
                            }
                            startActivity(intent)
                            finish()
                        } else {
                            nextActivity()
                        }
                    }
                }
                else -> {}
            }
        }
    }
    /**
     * A saved language is sent as is. Otherwise the device display language is looked up in
     * languages, and a name missing from that map sends "en". The device country is always used.
     */
    fun setLanguage(){
        val country = Locale.getDefault().country
        val language = Hawk.get<String?>("Locale.Helper.Selected.Language")
        Log.e("Language","$language")
        if(language != null){
            baseViewModel.setLanguage(
                language,
                country
            )
        }else {
            val lang = languages[Locale.getDefault().displayLanguage]
            Log.e("Language","2$lang")
            baseViewModel.setLanguage(
                lang ?: "en",
                country
            )
        }
    }

    /**
     * Builds the league screen intent from the first result only. The caller has already checked
     * that the list is not empty.
     */
    private fun getLeaguesBetActivityIntent(notification: NotificationResponse): Intent {
        val bodyObject = notification.result[0]
        val intent = Intent(this, LeaguesBetActivity::class.java)
        intent.putExtra("leagueName", bodyObject.name)
        intent.putExtra("leagueCountry", bodyObject.country)
        intent.putExtra("sportId", bodyObject.sportID)
        intent.putExtra("leagueCountryID", bodyObject.countryID)
        intent.putExtra("competitionID", bodyObject.competitionID)
        intent.putExtra("leagueID", bodyObject.leagueID)
        intent.putExtra("isFromSplash", "true")
        return intent
    }
    /**
     * Cancelling the timer keeps onFinish from starting MainActivity after this screen is gone.
     * The observers are detached from this owner.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        baseViewModel._getShowInfoState.removeObservers(this)
        baseViewModel._notifDataState.removeObservers(this)
        baseViewModel._matchDataState.removeObservers(this)
        baseViewModel._signUpAutoState.removeObservers(this)
    }
    /**
     * Ticks every second without doing anything. Only onFinish acts, opening MainActivity with
     * CLEAR_TOP and a Boolean isFromSplash. Cancelling first means repeated calls restart the
     * countdown instead of stacking two navigations.
     */
    private fun createTimer(time: Long) {

        timer?.cancel()
        timer = object : CountDownTimer(time, 1000) {

            override fun onTick(millisUntilFinished: Long) {

            }
            override fun onFinish() {
                val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("isFromSplash", true)
                startActivity(intent)
                finish()
            }
        }.start()


    }

    /**
     * Fixed 3000 ms delay, used by the JSON-failure path and by routing for known users.
     */
    private fun nextActivity() {
        createTimer(3000)
    }
    /**
     * Requests a guest sign-up and observes its state. Loading shows the spinner, and an error
     * hides it. On success the guest session is stored, the language and push token are
     * registered, and the next screen is chosen from the server flags.
     */
    private fun setupGuestCall(){
        baseViewModel.signUpAuto(
            this,
            PelvaVoApplication.currentAppLanguage
        )
        baseViewModel._signUpAutoState.observe(this){state->
            when (state) {
                is SignUpState.OnLoading -> {
                    binding.spinKit.show()
                }
                is SignUpState.OnSuccessUserGuest -> {
                    // set languages
                    baseViewModel.setLanguage(
                        PelvaVoApplication.currentAppLanguage,
                        PelvaVoApplication.currentCountry
                    )
                    Hawk.put("odds_format_odds_first_launch", true)
                    // A login record is built from the guest's userid, token and deviceid, with
                    // the other fields left empty or null, and is stored under "ref_user".
                    val ref = LogInUpResponse("", "", "", state.response.userid, "", null, state.response.token, null, null, state.response.deviceid)
                    PelvaVoApplication.userDataLocal = UserDataLocal(state.response.userid, null, state.response.token, "", "","", "")
                    PelvaVoApplication.showOnBoarding = state.response.show_onboarding
                    PelvaVoApplication.callPaywall = state.response.call_placement
                    PelvaVoApplication.application.amplitudeSetUserID(state.response.userid)
                    OneSignal.login(state.response.userid)
                    Hawk.put("ref_user", ref)
                    Hawk.put("ref_user_guest", state.response)
                    // The push token arrives asynchronously, so registration can finish after
                    // navigation has already started.
                    callSetNotif(
                        lang = PelvaVoApplication.currentAppLanguage,
                        PelvaVoApplication.currentVersionName
                    )
                    startNextActivity(
                        show_onBoarding = PelvaVoApplication.showOnBoarding,
                        call_placement = PelvaVoApplication.callPaywall,
                        state.response
                    )
                    // This runs after startNextActivity, because finish() does not stop the rest
                    // of the callback.
                    val event = AdjustEvent("5tdsb5")
                    event.callbackId = "sign up skip"
                    Adjust.trackEvent(event)
                }
                is SignUpState.OnError -> {
                    binding.spinKit.gone()
                }
                else -> {}
            }
        }
    }
    /**
     * Fetches the FCM token. A failed task is logged and skipped, and a null result is skipped
     * too. Only a real token is sent to setNotification with the language and version.
     */
    private fun callSetNotif(lang: String, version: String) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("tag", "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }
            task.result?.let { baseViewModel.setNotification(it, lang, version) }
        })
    }

    /**
     * Tags the audience by the parity of the userid's last character: '7' gives 7, which is odd,
     * and 'a' gives 10, which is even. A non-digit such as '-' gives -1, and -1 % 2 is -1, so it
     * counts as odd. An empty userid makes last() throw, and the catch only logs to Crashlytics,
     * with no navigation.
     */
    private fun startNextActivity(show_onBoarding: Boolean?, call_placement: Boolean?, userInfo: UserGuestInfo) {

        try {
            binding.spinKit.gone()

            if (show_onBoarding == true) {
                val lastCharacter = userInfo.userid.last()
                val userId = Character.getNumericValue(lastCharacter)
                if (userId % 2 == 0) {
                    PelvaVoApplication.application.amplitudeIdentify("Audience", "Even")
                    Fenteno.setUserAttribute("even_user", true)
                } else {
                    PelvaVoApplication.application.amplitudeIdentify("Audience", "Odd")
                    Fenteno.setUserAttribute("odd_user", true)
                }
                PelvaVoApplication.application.amplitudeLogEvent("Signup_skip")
                val intent = Intent(this, IntroActivity::class.java)
                intent.putExtra("callPlacement", call_placement)
                startActivity(intent)
                finish()
            } else {
                // Amplitude tracking
                val lastCharacter = userInfo.userid.last()
                val userId = Character.getNumericValue(lastCharacter)
                if (userId % 2 == 0) {
                    PelvaVoApplication.application.amplitudeIdentify("Audience", "Even")
                    Fenteno.setUserAttribute("even_user", true)
                } else {
                    PelvaVoApplication.application.amplitudeIdentify("Audience", "Odd")
                    Fenteno.setUserAttribute("odd_user", true)
                }
                PelvaVoApplication.application.amplitudeLogEvent("Signup_skip")
                // Only an explicit true opens the "Onboarding" payment placement. false or null
                // goes to MainActivity.
                if (call_placement == true) {
                    val i = Intent(this, PaymentActivity::class.java)
                    i.putExtra("placement_payment", "Onboarding")
                    startActivity(i)
                } else {
                    val i = Intent(this, MainActivity::class.java)
                    i.putExtra("from_authentications", true)
                    startActivity(i)
                }
                finish()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error" + e.message)
        }
    }
}
