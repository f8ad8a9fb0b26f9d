/*
 * On any dismissal, stores true under the match-dialog prediction key in Hawk, ignoring the value
 * passed.
 */
package com.pelvavo.ui.features.main.home.newHome

import com.orhanobut.hawk.Hawk
import com.pelvavo.ui.base.OnDismissListener

class MatchDialogDismissListener : OnDismissListener {
    override fun onDialogDismissed(value: String?) {
        Hawk.put("pref_match_dialog_prediction", true)
    }
}
