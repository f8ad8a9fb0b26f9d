/*
 * Shows a bottom sheet where the user picks how to claim a game reward. It fills its texts from
 * fragment arguments, then lets the user either enter an email for a subscription request or open
 * an external page. The two radio buttons and the email watcher all feed one enable/dim routine
 * for the validate button. A click on the first option calls RewardViewModel.getGameSubscription.
 * The fragment then observes _gameSubsState, hands the already_registered value of a success to
 * the listener and closes itself. The help text's link composes a support email carrying the user
 * id and app version.
 */
package com.pelvavo.ui.features.main.communauty

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvavo.PelvaVoApplication
import com.pelvavo.databinding.FragmentRewardPopinBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.makeLinks
import com.pelvavo.ui.extension.setTransparentBackground
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.main.communauty.state.GameSubsState
import com.pelvavo.utils.UserDataLocal

class RewardPopinFragment : BottomSheetDialogFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws on the !! in the getter.
     */
    private var _binding: FragmentRewardPopinBinding? = null
    private val binding get() = _binding!!
    /**
     * These texts and settings stay null until initView copies them from the arguments; a missing
     * key leaves the matching view text null.
     */
    var validateOption1: String? = null
    var validateOption2: String? = null
    var getMyRewardOption1: String? = null
    var getMyRewardOption1Desc: String? = null
    var getMyRewardOption2: String? = null
    var getMyRewardTitle: String? = null
    var getMyRewardDesc: String? = null
    var help: String? = null
    var gameID: String? = null
    var getMyRewardOption1Email:String? = null
    private var version: String = ""
    private var user: UserDataLocal? = null
    var rewardBonusUrl: String? = null
    var email: String = ""
    private var rewardViewModel: RewardViewModel? = null
    /**
     * Set through setListener before the sheet is shown; if none is set, a successful subscription
     * result is dropped and the sheet still dismisses.
     */
    private var listener: BottomRewardListener? = null

    interface BottomRewardListener {
        fun onDataReceived(data: String?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRewardPopinBinding.inflate(inflater, container, false)
        // Stops layout changes from showing or hiding the email field and info text from animating
        // the parent views as well.
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentBackground()
        initView()
    }

    fun setListener(listener: BottomRewardListener) {
        this.listener = listener
    }

    private fun initView() {
        // Scoped to this fragment, so the view model and its pending request live as long as the
        // fragment does.
        rewardViewModel = ViewModelProvider(this).get(RewardViewModel::class.java)
        // Retrieve the texts and settings from the fragment arguments
        val bundle = arguments
        if (bundle != null) {
            getMyRewardTitle = bundle.getString("get_my_reward_title")
            getMyRewardOption1 = bundle.getString("get_my_reward_option1")
            getMyRewardOption1Desc = bundle.getString("get_my_reward_option1_desc")
            validateOption1 =   bundle.getString("validate_option1")
            getMyRewardOption2 = bundle.getString("get_my_reward_option2")
            getMyRewardDesc = bundle.getString("get_my_reward_desc")
            validateOption2 = bundle.getString("validate_option2")
            help = bundle.getString("help")
            gameID = bundle.getString("idGame")
            rewardBonusUrl = bundle.getString("rewardBonusUrl")
            getMyRewardOption1Email = bundle.getString("get_my_reward_option1_email")
        }
        version = PelvaVoApplication.currentVersionName
        user = PelvaVoApplication.userDataLocal

        binding.tvTitle.text = getMyRewardTitle
        binding.radioCompteParions.text = getMyRewardOption1
        binding.radioNoAccount.text = getMyRewardOption2
        binding.etEmailParions.hint = getMyRewardOption1Desc
        binding.tvOpenAccount.text = getMyRewardDesc
        binding.tvHelp.text = help

        // A prefilled email selects the account option on open. The watcher is attached only
        // further down, so the setText here fires no callback, and the button is enabled directly
        // by the next line.
        if (!getMyRewardOption1Email.isNullOrEmpty()) {
            // If not empty, check radioCompteParions and show etEmailParions
            binding.radioCompteParions.isChecked = true
            binding.btnValidate.text = validateOption1
            binding.etEmailParions.show()
            binding.etEmailParions.setText(getMyRewardOption1Email)
            handleValidateButton(true)
        }else{
            handleValidateButton(false)
        }
        // Set up email validation logic
        binding.etEmailParions.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Check if the email is valid
                val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches()
                handleValidateButton(isValidEmail)
            }
        })

        // Set up radio button selection logic
        binding.radioCompteParions.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // If the account option is selected, enable validation only if the email is valid
                handleValidateButton(Patterns.EMAIL_ADDRESS.matcher(binding.etEmailParions.text.toString()).matches())
                binding.etEmailParions.show() // Show the email input field
                binding.btnValidate.text = validateOption1
            } else {
                // The other option's listener may already have run and enabled the button, so it
                // is disabled only when neither option is checked.
                if (!binding.radioNoAccount.isChecked) {
                    // If neither is selected, disable the validation button
                    handleValidateButton(false)
                }
                // Hiding the field leaves its text in place, and the text is re-validated if this
                // option is chosen again.
                binding.etEmailParions.gone()
            }
        }

        binding.radioNoAccount.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // If the no-account option is selected, enable the button and show info text
                binding.tvOpenAccount.show()
                // No email is needed for this path, so the button is enabled unconditionally.
                handleValidateButton(true) // Enable the button
                binding.btnValidate.text = validateOption2
            } else {
                binding.tvOpenAccount.gone() // Hide the explanation text

                // Only disable the button if radioCompteParions is also not selected
                if (!binding.radioCompteParions.isChecked) {
                    handleValidateButton(false) // Disable the button
                }
            }
        }

        // The checked radio decides the action. The account option sends a request only when an
        // idGame argument was given, and the other option opens rewardBonusUrl in a viewer app.
        binding.btnValidate.setOnClickListener {
            if (binding.radioCompteParions.isChecked) {
                gameID?.let { id ->
                    rewardViewModel?.getGameSubscription(id,binding.etEmailParions.text.toString())
                }

            } else if (binding.radioNoAccount.isChecked) {
                val navigateToOpenAccount = Intent(Intent.ACTION_VIEW, Uri.parse(rewardBonusUrl))
                startActivity(navigateToOpenAccount)
            }
        }
        // Tied to the view lifecycle, so results that arrive after the view is destroyed are not
        // delivered to dead bindings.
        rewardViewModel?._gameSubsState?.observe(viewLifecycleOwner){
            when(it){
                is GameSubsState.OnError ->{
                    Toast.makeText(requireContext(), "Error", Toast.LENGTH_LONG).show()
                }
                is GameSubsState.OnLoading -> {
                    // Nothing to do while loading
                }
                is GameSubsState.OnSuccess -> {
                  // Only the already_registered value of the response is passed on, and the sheet
                  // is closed right after the listener call.
                  val res = it.response.already_registered
                    listener?.onDataReceived(res)
                    dismiss()
                }
            }
        }

        // The clickable span is the segment of the help text between its first and second colon,
        // so the help argument must contain at least one colon.
        binding.tvHelp.makeLinks(
            Pair(
                binding.tvHelp.text.split(":")[1],
                View.OnClickListener { // Handle the click on the TextView
                    // ACTION_SENDTO with a mailto: URI limits the chooser to email apps.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.type = "message/rfc822"
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf<String>("support@app.example")
                    )
                    val body = StringBuilder()
                    body.append("UserId: " + user?.userId + " \n")
                    body.append("Version: $version \n")
                    // The guest line is added only when the stored email is an empty string, not
                    // when the user or the email is null.
                    if (user?.userEmail?.length == 0) {
                        body.append("Guest: " + PelvaVoApplication.currentAppLanguage)
                    }

                    intent.putExtra(Intent.EXTRA_TEXT, body.toString())
                    requireActivity().startActivity(Intent.createChooser(intent, "Send mail..."))
                }
            )
        )

    }

    /**
     * This is the single place that sets the button state: fully opaque when enabled, half
     * transparent when disabled.
     */
    private fun handleValidateButton(isEnabled: Boolean) {
        binding.btnValidate.isEnabled = isEnabled
        // Dim the button when it is disabled
        binding.btnValidate.alpha = if (isEnabled) 1.0f else 0.5f
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
