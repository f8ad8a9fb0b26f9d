package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.pelvavo.R
import com.pelvavo.databinding.ViewEditProfilBinding

/**
 * One editable line of the profile form (nickname, e-mail, website, description).
 */
class EditProfilView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = ViewEditProfilBinding.inflate(LayoutInflater.from(context), this, true)

    val etInfos: AppCompatEditText = binding.etInfos.apply { isSingleLine = true }

    /**
     * The text as the user left it.
     */
    val editedUserInfo: String
        get() = etInfos.text?.toString() ?: ""

    init {
        orientation = VERTICAL
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.EditProfilView, 0, 0)
            // index 0: title, the field's label
            typedArray.getString(R.styleable.EditProfilView_pvTitle)?.let { title -> binding.tvItemProfilTitle.text = title }
            typedArray.recycle()
        }
    }

    /**
     * Fills the field with the stored value; null leaves it empty.
     */
    fun editUserInfo(info: String?) {
        etInfos.setText(info ?: "")
    }
}
