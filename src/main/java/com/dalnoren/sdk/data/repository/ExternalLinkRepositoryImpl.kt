/*
 * Builds the legal and help page links as https URLs of the form host/category/md5 of the api key,
 * and computes each link lazily on first read, then reuses it.
 */
package com.dalnoren.sdk.data.repository

import com.dalnoren.sdk.data.utils.md5
import com.dalnoren.sdk.domain.repository.ExternalLinkRepository

class ExternalLinkRepositoryImpl(
    private val linksHost: String,
    private val apiKey: String
) : ExternalLinkRepository {

    override val termsOfUseUrl: String by lazy { getUrl("tos") }
    override val communityGuidelinesUrl: String by lazy { getUrl("guidelines") }
    override val privacyPolicyUrl: String by lazy { getUrl("privacy") }
    override val faqUrl: String by lazy { getUrl("faq") }

    private fun getUrl(category: String): String {
        return "https://${linksHost}/${category}/${apiKey.md5()}"
    }

}
