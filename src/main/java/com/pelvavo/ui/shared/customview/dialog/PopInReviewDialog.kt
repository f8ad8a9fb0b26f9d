/*
 * Asks the user to rate the app in a non-cancelable pop-in and records the outcome in Hawk under
 * "times_launch", writing -1 or 0, and under "reviewNotToShow". A rating of 4 or more stars, or
 * the love and rate buttons, start the Play in-app review flow. A 3-star rating or the hate button
 * replaces the prompt with a feedback form, unless feedback was sent earlier, in which case the
 * dialog closes. Sending feedback opens an email chooser and sets the flag that leads to that
 * early close. show is overridden so the dialog is still added when a normal commit throws.
 */
package com.pelvavo.ui.shared.customview.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.databinding.ViewPopInRateBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show

class PopInReviewDialog : DialogFragment() {

    private var _binding: ViewPopInRateBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.BaseDialogPopinReviewStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewPopInRateBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    /**
     * If the normal commit throws, for instance after the host has saved its state, the dialog is
     * added with commitAllowingStateLoss, and that transaction can be lost if the state is later
     * restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception){
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the window resize when the keyboard opens for the feedback field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // isCancelable
        isCancelable = false

        // The fromUser flag is ignored, so programmatic changes also trigger this. Ratings below 3
        // do nothing, and so does 3.5, which is neither equal to 3 nor at least 4.
        binding.rating.setOnRatingBarChangeListener { _, rating, _ ->
            when {
                rating == 3f -> handleNeutralRating()
                rating >= 4f -> handlePositiveRating()
                else -> {}
            }
        }

        binding.btnLoveIt.setOnClickListener { handlePositiveRating() }
        binding.btnHateIt.setOnClickListener { handleNegativeRating() }
        binding.tvAlreadyDone.setOnClickListener { handleAlreadyDone() }
        binding.btnSend.setOnClickListener { handleSendFeedback() }
        binding.btnRate.setOnClickListener { handlePositiveRating() }
    }

    // Handle neutral rating
    private fun handleNeutralRating() {
        // In the shown code only handleSendFeedback sets "reviewNotToShow". When the flag is
        // present, the dialog closes and writes -1; otherwise it swaps the prompt for the feedback
        // form and writes 0.
        if (Hawk.get<Boolean>("reviewNotToShow") != null) {
            dismiss()
            Hawk.put("times_launch", -1)
        } else {
            binding.etMessage.show()
            binding.buttons.show()
            binding.btnHateIt.gone()
            binding.tvAlreadyDone.gone()
            binding.btnLoveIt.gone()
            binding.tvTxt.gone()
            binding.tvTitle.gone()
            Hawk.put("times_launch", 0)
        }
    }

    // Handle positive rating
    private fun handlePositiveRating() {
        // Without a context the manager and request are both null, so nothing happens and the
        // dialog stays open.
        val manager = context?.let { ReviewManagerFactory.create(it) }
        val request = manager?.requestReviewFlow()
        // The callback is asynchronous, so the fragment may already be gone when it runs, hence
        // the isAdded check before calling requireActivity.
        request?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.i("APP review", "showRatingDialogWidget request: ${request.isSuccessful} ")
                if (!isDetached && isAdded) {
                    val reviewInfo = request.result
                    reviewInfo?.let {
                        // On failure both the failure and complete listeners run. The early return
                        // in the complete listener keeps -1 from overwriting the 0 written by the
                        // failure listener, so only a successful flow writes -1.
                        val flow = manager?.launchReviewFlow(requireActivity(), reviewInfo)
                        flow?.addOnSuccessListener {
                            Log.i("APP review", "showRatingDialogWidget launchReviewFlow: Success")
                        }?.addOnFailureListener {
                            Log.i("APP review", "showRatingDialogWidget launchReviewFlow: Failure")
                            Hawk.put("times_launch", 0)
                            dismiss()
                        }?.addOnCompleteListener {
                            Log.i("APP review", "showRatingDialogWidget launchReviewFlow: Complete")
                            if (!it.isSuccessful) return@addOnCompleteListener
                            Hawk.put("times_launch", -1)
                            dismiss()
                        }
                    }
                }
            } else {
                Log.i("APP review", "showRatingDialogWidget request: ${request.isSuccessful} ")
                Hawk.put("times_launch", 0)
                // The value 0 is stored even when the fragment is gone; only the dismiss waits for
                // the fragment to be attached.
                if (!isDetached && isAdded) dismiss()
            }
        }
    }

    // Handle negative rating
    private fun handleNegativeRating() {
        // Follows exactly the same steps as handleNeutralRating.
        if (Hawk.get<Boolean>("reviewNotToShow") != null) {
            dismiss()
            Hawk.put("times_launch", -1)
        } else {
            binding.etMessage.show()
            binding.buttons.show()
            binding.btnHateIt.gone()
            binding.tvAlreadyDone.gone()
            binding.btnLoveIt.gone()
            binding.tvTxt.gone()
            binding.tvTitle.gone()
            Hawk.put("times_launch", 0)
        }
    }

    // Handle already done
    private fun handleAlreadyDone() {
        // Writes -1 and closes, the same outcome as a completed review flow.
        Hawk.put("times_launch", -1)
        dismiss()
    }

    // Handle sending feedback
    private fun handleSendFeedback() {
        // Setting this flag makes later neutral or negative choices close the dialog straight away
        // instead of showing the form again.
        Hawk.put("reviewNotToShow", true)
        // Assigning data after type clears the type, because Intent.setData resets it, so the
        // intent resolves by its mailto scheme. The trimmed form text becomes the mail body.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            type = "message/rfc822"
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_TEXT, binding.etMessage.text.toString().trim())
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        }
        // requireActivity throws if the fragment is detached at the moment of the tap.
        requireActivity().startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        Hawk.put("times_launch", 0)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
