package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText

/**
 * One editable line of the profile form (nickname, e-mail, website, description).
 */
class EditProfilView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val etInfos = AppCompatEditText(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        isSingleLine = true
    }

    /**
     * The text as the user left it.
     */
    val editedUserInfo: String
        get() = etInfos.text?.toString() ?: ""

    init {
        orientation = VERTICAL
        addView(etInfos)
    }

    /**
     * Fills the field with the stored value; null leaves it empty.
     */
    fun editUserInfo(info: String?) {
        etInfos.setText(info ?: "")
    }
}
