/*
 * Wraps a non-null message around a single TopTipsCommunityResult; neither field is nullable.
 */
package com.pelvavo.data.net.response.community

data class TopTipsCommunityResponse(val message: String,
                             val result : TopTipsCommunityResult)
