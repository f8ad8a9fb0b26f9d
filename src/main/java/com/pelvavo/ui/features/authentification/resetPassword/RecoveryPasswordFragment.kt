/*
 * Shows the password-recovery screen: a click wraps the typed identifier or email in a Reset
 * request for ResetPasswordViewModel, whose state LiveData drives the button loader, a toast and
 * the email-sent label. The view model is fetched in onViewCreated before the listener and
 * observer are wired, since both dereference it.
 */
package com.pelvavo.ui.features.authentification.resetPassword

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelvavo.R
import com.pelvavo.data.net.request.Reset
import com.pelvavo.databinding.FragmentRecoveryPasswordBinding
import com.pelvavo.ui.extension.hideKeyboard
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.extension.showToast
import com.pelvavo.ui.features.authentification.HomeAuthActivity

class RecoveryPasswordFragment : Fragment() {

    private lateinit var resetPasswordViewModel: ResetPasswordViewModel

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: FragmentRecoveryPasswordBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRecoveryPasswordBinding.inflate(inflater, container, false)
        // Keeps layout-change animations from propagating to parent views; skipped when the root
        // has no LayoutTransition.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the last posted state survives view recreation.
        resetPasswordViewModel = ViewModelProvider(this)[ResetPasswordViewModel::class.java]
        initClickListener()
        initViewModel()
    }

    override fun onResume() {
        // The host must be a HomeAuthActivity or the cast below throws.
        super.onResume()
        (activity as HomeAuthActivity).showComponent()
        binding.btnPasswordRecovery.setText(getString(R.string.send_request))
    }

    override fun onDestroyView() {
        _binding = null
        resetPasswordViewModel._resetPasswordState.removeObservers(this)
        super.onDestroyView()
    }

    private fun initViewModel() {
        // LiveData replays its latest value to a new observer, so a recreated view re-renders the
        // last state and its toast.
        resetPasswordViewModel._resetPasswordState.observe(viewLifecycleOwner) { it ->
            when (it) {
                is ResetPasswordState.OnLoading -> binding.btnPasswordRecovery.displayLoader()
                is ResetPasswordState.OnSuccess -> {
                    binding.btnPasswordRecovery.hideLoader()
                    activity?.let { context -> showToast(context, it.response) }
                    binding.tvEmailSent.show()
                }
                is ResetPasswordState.OnError -> {
                    binding.btnPasswordRecovery.hideLoader()
                    activity?.let { context -> showToast(context, it.error) }
                    // INVISIBLE keeps the label's space, so the layout does not shift.
                    binding.tvEmailSent.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun initClickListener() {
        binding.btnPasswordRecovery.setClickListener {
            // Emptiness is checked by the view model, which posts an error instead of sending.
            val loginData = Reset(binding.etIdentifiantOrMail.text.toString())
            hideKeyboard(this)
            resetPasswordViewModel.reset(loginData)
        }
    }
}
