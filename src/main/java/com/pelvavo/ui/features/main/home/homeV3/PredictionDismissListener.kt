/*
 * Whenever a dialog is dismissed, whatever its tag, stores true in Hawk under the
 * prediction-dialog key.
 */
package com.pelvavo.ui.features.main.home.homeV3

import com.orhanobut.hawk.Hawk
import com.pelvavo.ui.base.OnDismissListener

class PredictionDismissListener: OnDismissListener {
    override fun onDialogDismissed(dialogTag: String?) {
        Hawk.put("pref_match_dialog_prediction", true)
    }
}
