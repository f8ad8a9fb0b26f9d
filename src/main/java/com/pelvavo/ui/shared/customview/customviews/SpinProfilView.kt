/*
 * Profile field: an XML pvTitle fills the title, and a click on the edit text opens a
 * ChoiceSpinnerDialogFragment whose chosen position is reported in a toast, while the edit text
 * stays reachable by callers.
 */
package com.pelvavo.ui.shared.customview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.R
import com.pelvavo.databinding.ViewSpinProfilBinding
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.shared.customview.dialog.ChoiceSpinnerDialogFragment

class SpinProfilView(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding =
        ViewSpinProfilBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        attributeSet?.let { attrs ->
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.SpinProfilView, 0, 0)
            // index 0: title
            typedArray.getString(R.styleable.SpinProfilView_pvTitle)?.let { title ->
                binding.tvItemProfilTitle.text = title
            }

            // A missing pvTitle leaves the layout's title text in place.
            typedArray.recycle()
        }


        // The click listener is set whether or not attributes were given, and each click creates
        // and shows a new dialog.
        binding.etInfos.setOnClickListener {
            // The dialog is shown through the view's context cast to AppCompatActivity, so this
            // view has to live in such an activity.
            ChoiceSpinnerDialogFragment.createDialog(listOf<String>())
                .apply {
                    setListener(object : ChoiceSpinnerDialogFragment.ChoiceSpinnerDialogFragmentListener {
                        override fun onItemChoose(position: Int) {
                            context.showToast("item position $position")
                        }

                    })
                }
                .show(context as AppCompatActivity, "confirmDialog")
        }
    }

    /**
     * Exposes the bound edit text so callers can read or set its content.
     */
    val etInfos: AppCompatEditText get() = binding.etInfos

}
