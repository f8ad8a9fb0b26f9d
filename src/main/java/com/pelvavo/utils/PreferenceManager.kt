/*
 * Holds preference-key strings as compile-time constants in the companion object, so callers write
 * PreferenceManager.FIRST_TIME_ALERT without creating an instance. The class has no instance
 * members, and each constant is inlined where it is used. Reader and writer therefore agree only
 * through the exact, case-sensitive string.
 */
package com.pelvavo.utils

class PreferenceManager {
    companion object {
        const val FIRST_TIME_ALERT = "FirstTimeAlert"
        const val FIRST_TIME_ALERT_SETUP = "FirstTimeAlertSetup"
        const val FIRST_TIME_BANKROLL = "FirstTimeBankroll"
        const val FIRST_TIME_INDICATOR = "FirstTimeIndicator"
        const val FIRST_TIME_SCREENER = "FirstTimeScreener"
        /**
         * The value is "firstTimeBetComment", not "firstTimeComment"; lookups use this string.
         */
        const val FIRST_TIME_COMMENT = "firstTimeBetComment"
        const val FIRST_TIME_EXPRESS_YOURSELF = "firstTimeExpressYourself"
        const val FIRST_TIME_VISITS_PROFIL = "firstTimeVisitProfile"
        const val FIRST_TIME_ADD_ANALYSIS = "firstAddAnalysis"

        const val PREF_RANKED_DIALOG = "pref_ranked_dialog"
        const val PREF_MATCH_POPUP_MARKET_PREDICTION = "pref_market_prediction"
        const val PREF_MATCH_POPUP_SUCCESS_RATE = "pref_market_success_rate"
        const val PREF_MATCH_POPUP_TOP_BETTORS = "pref_market_top_bettors"
        const val PREF_MATCH_Prediction = "pref_match_dialog_prediction"
        const val PREF_SHOW_OUR_PREDICTION_INFO = "pref_our_prediction_info"

        const val BANKROLL_ACTIVATE_NOTIFICATION = "bankrollactivatenotification"
        /**
         * The value is cut short to "bankrolldesactivatenotif", so a hand-typed
         * "bankrolldesactivatenotification" would not match it.
         */
        const val BANKROLL_DESACTIVATE_NOTIFICATION = "bankrolldesactivatenotif"
        const val BANKROLL_ADD_FOLLOW = "bankrolladdfollow"
        const val BANKROLL_DELETE_FOLLOW = "bankrolldeletefollow"
        const val FOLLOWING_COUNT = "followingCount"
        const val ODD = "odd"
        const val TOTAL_BET = "totalBet"
        const val NB_BET = "nbBet"


        const val BONUS_URL = "bonusUrl"
        const val BANKROLL_URL = "bankrollUrl"
        const val SCREENER_URL = "screener_url"
        const val ADD_BET_URL = "addBetUrl"
        const val BK_ABO_URL = "bankrollAboUrl"

        /**
         * "ref_user" and "ref_user_guest" are separate keys, even though one string is a prefix of
         * the other.
         */
        const val REF_USER = "ref_user"
        const val REF_USER_GUEST = "ref_user_guest"

        const val PRO_FEATURE_INFO = "pro_feature_info"
        const val ADVANCED_SERVICES = "advanced_services"

        const val EURO_ZONE_MATCH = "eurozonematch"
        const val EURO_ZONE_LEAGUE = "eurozoneleague"

        const val SELECTED_TAB_MY_BANKROLL = "my_bankroll_tab"

        const val BOTTOM_MENU_HEIGHT = "BottomMenuHeight"
    }
}
