/*
 * Shows a title-less dialog listing six languages. Each choice applies and stores the locale
 * through LocaleHelper.setLocale, passes a pair to BaseViewModel.setLanguage and sets
 * PelvaVoApplication.currentAppLanguage. For a user with no email, it also switches the saved
 * credentials to the guest ones for the new language. It then restarts MainActivity. The user
 * stored under the Hawk key ref_user is read once when the view is created and reused by every
 * click handler.
 */
package com.pelvavo.ui.features.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.PelvaVoApplication
import com.pelvavo.data.net.response.user.CredentialsUser
import com.pelvavo.data.net.response.user.LogInUpResponse
import com.pelvavo.databinding.ViewPopInLanguageBinding
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.utils.Commun
import com.pelvavo.utils.UserDataLocal

class PopInDialogLanguage : DialogFragment(){

    private var _binding: ViewPopInLanguageBinding? = null
    private val binding get() = _binding!!
    private lateinit var  baseViewModel: BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogPopinStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ViewPopInLanguageBinding.inflate(inflater,container,false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This snapshot is shared by all handlers, and updateGuestInfo writes the changed object
        // back under the same key.
        val connectedUser = Hawk.get<LogInUpResponse>("ref_user")
        // Scoped to this dialog fragment, so the view model lives only as long as the dialog does.
        baseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)

        // Every handler follows this same order: store and apply the locale, notify the view
        // model, set the global code, update guest data, dismiss, then start MainActivity and
        // finish the host activity.
        binding.tvFrench.setOnClickListener {
            LocaleHelper.setLocale(requireActivity(), "fr", "FR")
            baseViewModel.setLanguage("fr", "FR")
            PelvaVoApplication.currentAppLanguage = "fr"
            // Only users whose email is null or empty get their credentials replaced; accounts
            // with an email keep their id and token.
            if (connectedUser.email.isNullOrEmpty())
                updateGuestInfo(connectedUser)
            dismiss()
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }

        binding.tvEnglish.setOnClickListener{
            LocaleHelper.setLocale(requireActivity(), "en", "US")
            baseViewModel.setLanguage("en", "US")
            PelvaVoApplication.currentAppLanguage = "en"
            if (connectedUser.email.isNullOrEmpty())
                updateGuestInfo(connectedUser)
            dismiss()
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }

        binding.tvSpanish.setOnClickListener{
            LocaleHelper.setLocale(requireActivity(), "es", "ES")
            baseViewModel.setLanguage("es", "ES")
            PelvaVoApplication.currentAppLanguage = "es"
            if (connectedUser.email.isNullOrEmpty())
                updateGuestInfo(connectedUser)
            dismiss()
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }

        binding.tvDeutsch.setOnClickListener{
            LocaleHelper.setLocale(requireActivity(), "de", "DE")
            baseViewModel.setLanguage("de", "DE")
            PelvaVoApplication.currentAppLanguage = "de"
            if (connectedUser.email.isNullOrEmpty())
                updateGuestInfo(connectedUser)
            dismiss()
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }

        // Portuguese uses pt for the Android locale but br for the view model and
        // currentAppLanguage, matching how LanguageSetup reports pt.
        binding.tvPortugues.setOnClickListener{
            LocaleHelper.setLocale(requireActivity(), "pt", "BR")
            baseViewModel.setLanguage("br", "BR")
            PelvaVoApplication.currentAppLanguage = "br"
            if (connectedUser.email.isNullOrEmpty())
                updateGuestInfo(connectedUser)
            dismiss()
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }

        binding.tvItalian.setOnClickListener{
            LocaleHelper.setLocale(requireActivity(), "it", "IT")
            baseViewModel.setLanguage("it", "IT")
            PelvaVoApplication.currentAppLanguage = "it"
            if (connectedUser.email.isNullOrEmpty())
                updateGuestInfo(connectedUser)
            dismiss()
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }
    }

    /**
     * Starts from the user's own id and token. When per-language guest credentials exist, it
     * replaces them with the pair Commun picks for the current language. The chosen pair goes into
     * a new UserDataLocal, with a missing email stored as an empty string.
     */
    private fun updateGuestInfo(connectedUser: LogInUpResponse){
        var credential = CredentialsUser(connectedUser.userid,connectedUser.token)
        if (connectedUser.credentialsGuestPerLanguage != null)
            credential = Commun(PelvaVoApplication.context).getCredentialsGuestForCurrentLang(connectedUser.credentialsGuestPerLanguage);

        PelvaVoApplication.userDataLocal =
            UserDataLocal(
                credential.id,
                connectedUser.credentialsGuestPerLanguage,
                credential.token,
                connectedUser.name,
                connectedUser.msg,
                connectedUser.email ?: "",
                connectedUser.password
            )
        // Copying the chosen id and token onto the user before saving means later reads of
        // ref_user see the guest credentials for the new language.
        connectedUser.userid = credential.id
        connectedUser.token = credential.token
        Hawk.put("ref_user",connectedUser)
    }
    /**
     * Clears the binding so no view references outlive the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }
}
