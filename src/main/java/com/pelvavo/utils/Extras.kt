/*
 * Declares top-level compile-time string constants used as lookup keys, in two sets: the EXTRA_
 * names, then the HAWK_ names together with UPDATE_ODDS_FORMAT_FIRST_LAUNCH and SHOW_GET_ACTU.
 * Because each is a const val, every use is inlined as the literal string. Code that writes a
 * value and code that reads it therefore match only through the exact text, which is
 * case-sensitive and follows no single naming style. Nothing here ties a key to a value type, so
 * writer and reader must agree on that themselves.
 */
package com.pelvavo.utils

const val EXTRA_USER_NAME = "user_name"
const val EXTRA_USER_DESCRIPTION = "userDescription"
const val EXTRA_USER_SITE_WEB = "siteWebUser"
const val EXTRA_EVENT_ID = "eventId"
const val EXTRA_ALERT_MODE = "alert_mode"
/**
 * The value is all lower case, unlike the camelCase name, so a hand-typed "orderId" would not find
 * this entry.
 */
const val EXTRA_ORDER_ID = "orderid"
const val EXTRA_PURCHASE_TOKEN = "purchaseToken"
const val EXTRA_PURCHASE_TIME = "purchaseTime"
/**
 * "IsAddBet" differs from EXTRA_IS_ADD_BET_PUBLIC ("IsAddBetPublic") and EXTRA_IS_FROM_ADD_BET
 * ("FromAddBet"), so each of the three addresses its own entry.
 */
const val EXTRA_IS_ADD_BET = "IsAddBet"
const val EXTRA_BANKROLL_ID = "bankroll_id"
const val EXTRA_FIRST_TEAM = "firstTeam"
const val EXTRA_SECOND_TEAM = "secondTeam"
const val EXTRA_NAME_VIEW = "nameView"
const val EXTRA_SPORT = "sport"
const val EXTRA_IMG = "img"
const val EXTRA_IS_ADD_BET_PUBLIC = "IsAddBetPublic"
const val EXTRA_COMMUNITY_INFO = "community_info"
const val EXTRA_BANKROLL_ADD_BET = "bankrollAddBet"
const val EXTRA_BANKROLL_CREATE = "bankrollCreate"
const val EXTRA_BANKROLL_HISTORIC = "bankrollHistoric"
const val EXTRA_HAS_PAID = "haspaid"
const val EXTRA_IS_FROM_HISTORIC = "FromHistoric"
const val EXTRA_IS_FROM_FOLLOW_BANKROLL = "IsFromFollowBankroll"
const val EXTRA_IS_FROM_ADD_BET = "FromAddBet"
const val EXTRA_IS_FROM_ADD_PUBLIC_BET = "FromAddPublicBet"
const val EXTRA_VIEW_NAME = "viewname"
const val EXTRA_BANKROLL_TIPSTER_INFO = "bankroll_tipster_info"
const val EXTRA_RECOMMENDED_TIPSTERS_INFO = "recommended_tipster_info"
const val EXTRA_PAYWALL_ID = "paywallID"
const val EXTRA_SERVER_INTENT = "server_intent"
const val EXTRA_TITLE_RANKING = "title_ranking"
const val EXTRA_CONNECTED_USER_ID = "connectedUserID"
const val EXTRA_FROM_COMMUNITY = "from_community"
const val EXTRA_BANKROLL = "bankroll"
const val EXTRA_IS_FROM_MATCH = "FromMatch"
const val EXTRA_BANKROLL_TIPSTER = "bankroll_tipster"
const val EXTRA_IS_FROM_SPLASH = "isFromSplash"
const val EXTRA_SHOW_BONUS = "show_bonus"
const val EXTRA_IS_FROM_CREATE_BANKROLL = "isFromCreateBankroll"
const val EXTRA_TIPSTER_INFO = "tipster_info"
const val EXTRA_MY_PROFILE_INFO = "my_profile_info"
const val EXTRA_PRO_SCREEN = "to_pro_screen"
const val EXTRA_DISPLAY_PRO = "display_pro"
const val EXTRA_PRO_VALUE = "pro_title"
const val EXTRA_UNDER_NAV_TITLE = "under_nav_title"
const val EXTRA_CALL_PLACEMENT = "callPlacement"
const val EXTRA_ACTION = "action"
const val EXTRA_SHARED_BANKROLL = "sharedbk"
const val EXTRA_BONUS_ODDS_LINK = "bonus_odds_link_community"
const val EXTRA_FOLLOWING_ID = "idFollowing"
const val EXTRA_FOLLOWER_ID = "idFollower"
const val EXTRA_HIDE_LOCK = "hidelock"
const val EXTRA_FOLLOW_BANKROLL = "FollowBankroll"
/**
 * The name says owner but the value is "liker_id". Matching uses the string, so code that writes
 * "liker_id" by hand reaches this same entry.
 */
const val EXTRA_OWNER_ID = "liker_id"
const val EXTRA_CURRENT_USER = "current_user"
/**
 * The value is spelled "payementSuccess", and any reader must use this exact spelling.
 */
const val EXTRA_PAYMENT_SUCCESS = "payementSuccess"
const val EXTRA_NOTIFICATION_TYPE = "notification_type"
const val EXTRA_FROM_AUTH = "from_authentications"
const val EXTRA_BENOTIFIED = "benotified"
const val EXTRA_MATCH_ID = "match_id"
const val EXTRA_BTN = "btn"
const val EXTRA_TXT = "txt"
const val EXTRA_TITLE = "title"
const val EXTRA_CLOSE = "close"
const val EXTRA_HELP = "help"
const val EXTRA_UNREAD = "unread"
const val EXTRA_WIDGET = "widget"
const val EXTRA_LEAGUE_ID = "leagueID"
const val EXTRA_SPORT_ID = "sportId"
const val EXTRA_SPORT_POSITION = "sportPosition"
const val EXTRA_LEAGUE_COUNTRY = "leagueCountry"
const val EXTRA_LEAGUE_COUNTRYID = "leagueCountryID"
const val EXTRA_POSITION_TAB = "positionTab"
const val EXTRA_COMPETITION_ID = "competitionID"
const val EXTRA_LEAGUE_NAME = "leagueName"
const val EXTRA_LEAGUE_IMAGE = "leagueImage"
const val EXTRA_SPORT_FRAGMENT = "sportFragment"
const val EXTRA_TOP_EXPERTS = "topExperts"
/**
 * This has the same string as EXTRA_TRIGGER_URL, so both constants address one entry. A value put
 * under either is read back under the other, and putting both into one container keeps only the
 * last one written.
 */
const val EXTRA_URL = "url"
/**
 * This differs from EXTRA_URL only by its trailing underscore, so it is a separate entry.
 */
const val EXTRA_URL_ = "url_"
const val EXTRA_LEARN_MORE = "learnMore"
/**
 * This reuses "url" from EXTRA_URL, so it gives no storage of its own.
 */
const val EXTRA_TRIGGER_URL = "url"
const val EXTRA_U_LEGEND = "U_legend"
const val EXTRA_REPORT_RESULT_URL = "report_report_result_url"
const val EXTRA_TRIGGER_ID = "triggerID"
const val EXTRA_GAME = "game"
const val EXTRA_ODD_BET_PREDICTION = "prediction_odd"
const val EXTRA_DESCRIPTION_BET_PREDICTION = "prediction_description"
const val EXTRA_TITLE_EXPERTS_PREDICTION = "prediction_expert"
const val EXTRA_GO_TO_SIGN_UP = "go_to_sign_up"
const val EXTRA_GO_TO_SIGN_IN = "go_to_sign_in"
const val EXTRA_CTA_ALERT = "cta_alert"
const val EXTRA_TOP_PREDICTION = "to_top_prediction"
const val EXTRA_TIPSTER_PREDICTION = "tipster_prediction"
/**
 * The value "IMAGE_URL" is upper case and is distinct from EXTRA_IMG ("img") and EXTRA_URL
 * ("url").
 */
const val EXTRA_IMAGE_URL = "IMAGE_URL"
const val EXTRA_TITLE_POPIN_EXPERT = "prediction_title"
const val EXTRA_SHOW_POPIN_PREDICTION_MATCH = "show_prediction_match"
/**
 * The value is the bare word "position" with no screen prefix, so any other key with that plain
 * string in the same container collides with it.
 */
const val EXTRA_INTRO_POSITION = "position"
const val EXTRA_BLOCK_ALERT = "block_alert"
const val EXTRA_GUEST_CREDENTIALS = "guest_credentials"
const val EXTRA_PREDICTION_DATA = "prediction_data"
const val EXTRA_PLY_WALL = "ply_paywall"
const val EXTRA_PLACEMENT_PAYMENT = "placement_payment"
const val EXTRA_EXPERT_LEGEND = "expert_legend"
const val EXTRA_BONUS_INDICATOR = "bonusIndicator"
const val EXTRA_INFO_PREDICTION = "open_info_prediction"
const val EXTRA_INFO_TIPSTER = "info_tipster"
const val EXTRA_BONUS_CTA_DASHBOARD = "bonus_cta"
const val EXTRA_EDIT_PICTO_USER = "edit_picto_user"
const val EXTRA_BONUS_DASHBOARD = "bonus_dashboard"
const val EXTRA_SUMMARY_MATCH = "summary_match"
const val EXTRA_DESCRIPTION_ADVANCED_SERVICES = "description_advanced_services"
const val EXTRA_TITLE_SERVICE = "title_service"
const val EXTRA_SCREENER_SERVICE = "screener"
const val EXTRA_NEWS_PREVIEW = "news_preview"
const val EXTRA_REPORT_LEGEND = "value_legend"


/**
 * For every key in this set, changing the string leaves any value already saved under the old text
 * unreachable through the constant, because the lookup then uses the new text.
 */
const val HAWK_DEVICE_LANGUE = "DeviceLang"
const val HAWK_DEVICE_LANGUE_LOCALE = "DeviceLangLocale"
const val HAWK_DEVICE_COUNTRY = "DeviceCountry"
const val HAWK_DISPLAY_OCTOPUS = "display_octopus"
const val HAWK_DISPLAY_DAILYTIPS = "display_dailytips"
const val HAWK_NUM_VIEW = "NumView"
const val HAWK_DATE_INSTALLATION = "date_installation"
const val HAWK_DATE_CLICK = "date_click"
const val HAWK_CHANGE_VIEW_HOME = "changeView"
const val HAWK_OCTOPUS_CONNECTED_USER_ID = "octopus_connected_user_id"

const val HAWK_FREQUENCE_FIRST = "frequence_first"
const val HAWK_FREQUENCE_NEXT = "frequence_next"
const val HAWK_FIRST_PAYWALL = "open_first_paywall"
const val HAWK_NUM_MATCH_VIEW = "num_view_match"
const val HAWK_LAST_BET_ID_TIPSTER = "last_bet_id_tipster"
const val HAWK_DISCOUNT_AFTER_15_MATCH = "open_discount_paywall_15"
const val HAWK_OPEN_FIRST_MATCH = "open_first_match"
const val HAWK_DISCOUNT_AFTER_7_OPEN = "open_discount_paywall_7"
const val HAWK_HOME_TIMES_LAUNCH = "home_times_launch"
const val HAWK_SPLASH_TIMES_LAUNCH = "splash_times_launch"
const val HAWK_TIMES_LAUNCH = "times_launch"
const val HAWK_FIRST_OPEN = "first_open"
const val HAWK_DATA_HOME = "data_home"
const val HAWK_FIRST_TIME_COMMUNITY = "first_time_community"
/**
 * This has the same string as HAWK_CACHED_PREDICTION_BET_NOT_BLURRED, so both names read and write
 * one entry, and whichever is written last wins.
 */
const val HAWK_CACHED_OUTCOME_ID_NOT_BLURRED = "cached_outcome_id"
const val HAWK_CACHED_LEAGUE = "cached_league"
const val HAWK_COMMUNITY_VISITED = "community_visited"
/**
 * This reuses "cached_outcome_id" from HAWK_CACHED_OUTCOME_ID_NOT_BLURRED; the two names do not
 * get separate storage.
 */
const val HAWK_CACHED_PREDICTION_BET_NOT_BLURRED = "cached_outcome_id"
const val HAWK_BANKROLL_LAST_VIEW = "bankroll_last_view"
/**
 * It has no HAWK_ prefix but sits in this set. The entry is identified only by
 * "odds_format_odds_first_launch".
 */
const val UPDATE_ODDS_FORMAT_FIRST_LAUNCH = "odds_format_odds_first_launch"
const val HAWK_THEME_SETTINGS = "theme_settings"
/**
 * The name and value differ: the key is "first_launch", which is a different entry from
 * HAWK_FIRST_OPEN ("first_open") and HAWK_TIMES_LAUNCH ("times_launch").
 */
const val SHOW_GET_ACTU = "first_launch"
const val HAWK_SHOW_ADS = "show_ads"
const val HAWK_REVIEW_NOT_TO_SHOW = "reviewNotToShow"
const val HAWK_HIDE_PREDICTIO_INFO = "hide_prediction_info"
const val HAWK_TENNIS_MATCHSLEAGUE_RESPONSE = "hawk_tennis_matchsleague_response"
/**
 * The name mentions a view but the value is "hide_screener". Check how callers read this flag
 * before changing its sense.
 */
const val HAWK_SCREENER_VIEW = "hide_screener"
const val HAWK_ADMOB_ID = "admob_id"
const val HAWK_HIDE_COMMUNITY_INFO ="hide_community_info"
const val HAWK_SHOW_CROSS_PREDICTIO_INFO = "cross_prediction_info"
