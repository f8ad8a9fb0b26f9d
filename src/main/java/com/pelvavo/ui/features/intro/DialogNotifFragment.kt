/*
 * Shows a titleless dialog that asks the user to allow notifications, then opens PaymentActivity
 * with placement_payment set to "Onboarding". Later opens that screen and closes the dialog at
 * once. Next asks for POST_NOTIFICATIONS and goes on only if it is granted. The launcher is
 * registered in onViewCreated before initView wires the buttons that use it.
 */
package com.pelvavo.ui.features.intro

import android.Manifest
import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.pelvavo.R
import com.pelvavo.databinding.ViewNotifIntroBinding
import com.pelvavo.ui.features.payment.PaymentActivity

class DialogNotifFragment : DialogFragment() {
    private var _binding: ViewNotifIntroBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogAlerteStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ViewNotifIntroBinding.inflate(inflater, container, false)
        val transition = binding.root.layoutTransition
        if (transition != null) {
            // Stops the root's layout changes from also animating the dialog's parent views.
            transition.setAnimateParentHierarchy(false)
        }
        return binding.root
    }

    private lateinit var requestPermissionLauncher :ActivityResultLauncher<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requestPermissionLauncher =registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                val intent =
                    Intent(requireContext(), PaymentActivity::class.java)
                intent.putExtra(
                    "placement_payment",
                    "Onboarding"
                )
                startActivity(intent)
                dismiss()
            }
        }
        initView()


    }

    private fun initView() {

        binding.btnLater.setOnClickListener {
            val intent =
                Intent(requireContext(), PaymentActivity::class.java)
            intent.putExtra(
                "placement_payment",
                "Onboarding"
            )
            startActivity(intent)
            dismiss()
        }
        binding.btnNext.setOnClickListener {
            requestPermissionLauncher.launch(
                Manifest.permission.POST_NOTIFICATIONS
            )
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view.
        _binding = null
    }


}
