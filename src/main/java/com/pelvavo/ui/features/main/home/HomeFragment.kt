package com.pelvavo.ui.features.main.home

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.data.local.AdvancedServicesDescrpition
import com.pelvavo.data.local.HomeModel
import com.pelvavo.data.net.response.dashboard.FeaturedMatch
import com.pelvavo.data.net.response.dashboard.GameDetails
import com.pelvavo.data.net.response.dashboard.Myprofil
import com.pelvavo.data.net.response.dashboard.RecommendedTipsters
import com.pelvavo.data.net.response.dashboard.UnderNav
import com.pelvavo.data.net.response.home.Bankrolls
import com.pelvavo.ui.features.main.home.bankroll.BankrollUrls
import com.pelvavo.utils.UserDataLocal

/**
 * Passing the layout to the Fragment constructor lets the default onCreateView inflate it.
 */
class HomeFragment :
    Fragment(R.layout.fragment_home) {
    var hasPaid: Boolean? = null
    private var homeViewModel: HomeViewModel? = null
    private var homeData: HomeModel? = null
    private var userProfileInfo: Myprofil? = null
    private var recommendedTipsterInfo: RecommendedTipsters? = null

    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    private var underNavEventPrediction: UnderNav? = null
    private var currentUser: UserDataLocal? = null
    private var showMatchView: Boolean = false
    var isFromNotif: Boolean = false
    var notifType: String? = null
    var bankroll: String = ""
    var screener: String = ""
    private var lang: String = ""
    private var bonusNewInfoLink: String = ""
    private var scLearnMore: String = ""
    var numTimesLaunch: Int = 0
    var listOfBankrolls: List<Bankrolls>? = null
    var bankrollUrls = BankrollUrls("", "", "", "")
    private var advancedServicesDetailed: AdvancedServicesDescrpition? =
        AdvancedServicesDescrpition()
    /**
     * Read from Hawk once, when the fragment is constructed, so this instance does not see later
     * changes to "haspaid". It is null when that key was never stored.
     */
    val isPro: Boolean? = Hawk.get<Boolean>("haspaid")
    /**
     * These lists start empty rather than null, so they can be iterated before any data arrives.
     */
    private var allHotMatches = ArrayList<FeaturedMatch>()
    private var allPronostics = ArrayList<GameDetails>()

}
