/*
 * A smaller settings row with only a title and description from XML and four optional action
 * callbacks. The init block binds the attributes once. A single click handler on the row layout
 * then calls every registered callback in a fixed order: change password, reset, log out,
 * unsubscribe.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.R
import com.pelvavo.databinding.ViewSettingsBinding

class SettingsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val binding =
        ViewSettingsBinding.inflate(LayoutInflater.from(context), this, true)
    private var resetListener: ResetAccountListener? = null
    private var logOutListener: SettingLogOut? = null
    private var unsubscribeListener: Unsubscribe? = null
    private var changePasswordListener: ChangePasswordListener? = null
    init {

        // Only attributes that are actually present replace the layout's text; with null attrs the
        // inflated defaults remain.
        if (attrs != null) {
            val array =
                context.obtainStyledAttributes(attrs, R.styleable.SettingsView, 0, 0)
            // styleable indices: 0 = description, 1 = title
            array.getString(R.styleable.SettingsView_pvTitle)?.let {
                binding.tvTitle.text = it
            }
            array.getString(R.styleable.SettingsView_pvDescription)?.let {
                binding.tvDescription.text = it
            }
            // Recycled after both reads, since the TypedArray can't be used once it is returned.
            array.recycle()
        }
        // Listeners are read at click time, so setting or clearing one after init takes effect on
        // the next tap.
        binding.layout.setOnClickListener {
            changePasswordListener?.onChangePasswordClicked()
            resetListener?.onResetClicked()
            logOutListener?.onLogOutClicked()
            unsubscribeListener?.onUnsubscribeClicked()
        }
    }

    fun getChangePasswordListener(): ChangePasswordListener? {
        return changePasswordListener
    }
    fun setChangePasswordListener(changePasswordListener: ChangePasswordListener?) {
        this.changePasswordListener = changePasswordListener
    }
    fun getResetListener(): ResetAccountListener? {
        return resetListener
    }
    fun setResetListener(resetListener: ResetAccountListener?) {
        this.resetListener = resetListener
    }
    fun getLogOutListener(): SettingLogOut? {
        return logOutListener
    }
    fun setLogOutListener(logOutListener: SettingLogOut?) {
        this.logOutListener = logOutListener
    }
    fun getUnsubscribeListener(): Unsubscribe? {
        return unsubscribeListener
    }
    fun setUnsubscribeListener(unsubscribeListener: Unsubscribe?) {
        this.unsubscribeListener = unsubscribeListener
    }
    /**
     * Each interface carries one callback, invoked only from the row's click handler.
     */
    interface ChangePasswordListener{
        fun onChangePasswordClicked()
    }
    interface ResetAccountListener{
        fun onResetClicked()
    }
    interface SettingLogOut{
        fun onLogOutClicked()
    }
    interface Unsubscribe{
        fun onUnsubscribeClicked()
    }
}
