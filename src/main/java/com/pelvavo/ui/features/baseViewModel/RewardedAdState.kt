/*
 * Outcome of loading a rewarded ad: either an error message or the loaded RewardedAd.
 */
package com.pelvavo.ui.features.baseViewModel

import com.google.android.gms.ads.rewarded.RewardedAd

sealed class RewardedAdState {
    class OnError(val error: String) : RewardedAdState()
    class OnSuccess(val response: RewardedAd) : RewardedAdState()
}
