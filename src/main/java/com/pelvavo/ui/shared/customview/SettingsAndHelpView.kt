/*
 * A reusable settings row: a title, description and icon from XML attributes, plus a set of
 * optional click callbacks. The init block reads the styled attributes once and installs a single
 * click handler on the row layout. That handler calls every callback registered at the moment of
 * the click, so a row normally gets only the one listener that matches its action. Listeners live
 * in private nullable fields behind get/set pairs and can be swapped or cleared at any time.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.R
import com.pelvavo.databinding.ViewSettingsAndHelpBinding

class SettingsAndHelpView constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val binding =
        ViewSettingsAndHelpBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Each of these fields starts null and stays null until its setter is called; a null field is
     * skipped on click.
     */
    private var listener: EditProfileListener? = null
    private var resetListener: ResetAccountListener? = null
    private var notifListener: SettingNotif? = null
    private var logOutListener: SettingLogOut? = null
    private var rateUsListener: SettingRateUs? = null
    private var termsListener: SettingTerms? = null
    private var websiteListener: SettingWebsite? = null
    private var changePasswordListener: ChangePasswordListener? = null
    private var contactUsListener: SettingContactUs? = null
    private var changeLanguageListener: ChangeLanguage? = null
    private var coteListener: Cotes? = null
    init {

        // With no XML attributes, nothing is bound here and the row keeps whatever the inflated
        // layout defines.
        if (attrs != null) {
            // getString returns null for an attribute not given in XML, so the title and
            // description are replaced only when present and otherwise keep the layout's own text.
            val array =
                context.obtainStyledAttributes(attrs, R.styleable.SettingsAndHelpView, 0, 0)
            // styleable indices: 0 = description, 1 = image, 2 = title
            array.getString(R.styleable.SettingsAndHelpView_pvTitle)?.let {
                binding.tvTitle.text = it
            }
            array.getString(R.styleable.SettingsAndHelpView_pvDescription)?.let {
                binding.tvDescription.text = it
            }

            // If pvImage is missing, the setting_profil drawable is used, so every row inflated
            // with attributes gets an icon.
            val imgRes = array.getResourceId(
                R.styleable.SettingsAndHelpView_pvImage,
                R.drawable.setting_profil
            )
            binding.imgItemSettings.setImageResource(imgRes)

            // Recycling must come after all reads, because the TypedArray can't be used once it is
            // recycled.
            array.recycle()
        }
        // Calls run in this fixed order. If several listeners are set, one tap triggers all of
        // them: with both a profile and a log-out listener, onProfileClicked runs and then
        // onLogOutClicked.
        binding.layout.setOnClickListener {
            listener?.onProfileClicked()
            changePasswordListener?.onChangePasswordClicked()
            resetListener?.onResetClicked()
            notifListener?.onNotifClicked()
            logOutListener?.onLogOutClicked()
            rateUsListener?.onRateUsClicked()
            termsListener?.onTermsClicked()
            websiteListener?.onWebsiteClicked()
            contactUsListener?.onContactUsClicked()
            changeLanguageListener?.onLanguageClicked()
            coteListener?.onCotesClicked()
        }

    }

    /**
     * Getters return the callback currently registered, or null if none has been set.
     */
    fun getListener(): EditProfileListener? {
        return listener
    }
    fun setListener(listener: EditProfileListener?) {
        this.listener = listener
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
    fun getNotifListener(): SettingNotif? {
        return notifListener
    }
    fun setNotifListener(notifListener: SettingNotif?) {
        this.notifListener = notifListener
    }
    fun getLogOutListener(): SettingLogOut? {
        return logOutListener
    }
    fun setLogOutListener(logOutListener: SettingLogOut?) {
        this.logOutListener = logOutListener
    }
    fun getRateUsListener(): SettingRateUs? {
        return rateUsListener
    }
    fun setRateUsListener(rateUsListener: SettingRateUs?) {
        this.rateUsListener = rateUsListener
    }
    fun getTermsListener(): SettingTerms? {
        return termsListener
    }
    fun setTermsListener(termsListener: SettingTerms?) {
        this.termsListener = termsListener
    }

    fun getWebsiteListener(): SettingWebsite? {
        return websiteListener
    }
    fun setWebsiteListener(websiteListener: SettingWebsite?) {
        this.websiteListener = websiteListener
    }


    fun getContactUsListener(): SettingContactUs? {
        return contactUsListener
    }
    fun setContactUsListener(contactUsListener: SettingContactUs?) {
        this.contactUsListener = contactUsListener
    }



    fun getChangeLanguageListener(): ChangeLanguage? {
        return changeLanguageListener
    }
    fun setChangeLanguageListener(changeLanguageListener: ChangeLanguage?) {
        this.changeLanguageListener = changeLanguageListener
    }


    fun getCoteListener(): Cotes? {
        return coteListener
    }
    fun setCoteListener(coteListener: Cotes?) {
        this.coteListener = coteListener
    }


    /**
     * One single-method callback interface per settings action; each is invoked only from the
     * row's click handler.
     */
    interface SettingContactUs{
        fun onContactUsClicked()
    }
    interface SettingWebsite{
        fun onWebsiteClicked()
    }
    interface EditProfileListener{
        fun onProfileClicked()
    }
    interface ChangePasswordListener{
        fun onChangePasswordClicked()
    }
    interface ResetAccountListener{
        fun onResetClicked()
    }
    interface SettingNotif{
        fun onNotifClicked()
    }
    interface SettingLogOut{
        fun onLogOutClicked()
    }
    interface SettingRateUs{
        fun onRateUsClicked()
    }
    interface SettingTerms{
        fun onTermsClicked()
    }

    interface  ChangeLanguage{
        fun onLanguageClicked()
    }
    interface  Cotes{
        fun onCotesClicked()
    }

    /**
     * Overwrites the description, including one set from the pvDescription attribute.
     */
    fun setText(txt:String){
        binding.tvDescription.text = txt
    }
}
