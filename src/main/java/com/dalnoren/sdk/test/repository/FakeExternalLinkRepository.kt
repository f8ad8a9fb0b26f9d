/*
 * Each external link URL is a constructor argument with an empty default, so a test passes only
 * the links it checks.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.repository.ExternalLinkRepository

class FakeExternalLinkRepository(
    override val termsOfUseUrl: String = "",
    override val communityGuidelinesUrl: String = "",
    override val privacyPolicyUrl: String = "",
    override val faqUrl: String = "",
) : ExternalLinkRepository
