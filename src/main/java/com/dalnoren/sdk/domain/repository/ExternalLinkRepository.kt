package com.dalnoren.sdk.domain.repository

/**
 * The community's web pages that the SDK opens in a browser.
 */
interface ExternalLinkRepository {
    val termsOfUseUrl: String
    val communityGuidelinesUrl: String
    val privacyPolicyUrl: String
    val faqUrl: String
}
