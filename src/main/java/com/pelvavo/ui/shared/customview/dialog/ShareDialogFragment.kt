/*
 * Shows a single message passed in through newInstance, with a close icon that dismisses the
 * dialog. Tapping the message starts MainActivity with a "FromAddPublicBet" extra and then
 * finishes the host activity, using the context captured in onAttach.
 */
package com.pelvavo.ui.shared.customview.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.pelvavo.R
import com.pelvavo.databinding.DialogShareBinding
import com.pelvavo.ui.features.main.MainActivity

class ShareDialogFragment : DialogFragment() {

    private var _binding: DialogShareBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onAttach, before any listener can run. The cast in the message listener needs
     * the host to be an AppCompatActivity.
     */
    private lateinit var mContext: Context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogShareStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogShareBinding.inflate(inflater, container, false)
        binding.root.layoutTransition?.setAnimateParentHierarchy(false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val message = arguments?.getString(ARG_MESSAGE)

        binding.tvMessage.text = message

        // Set up click listeners
        binding.ivClose.setOnClickListener { dismiss() }
        // MainActivity is started before the host finishes, so the new screen is already requested
        // when the host closes.
        binding.tvMessage.setOnClickListener {
            val intent = Intent(mContext, MainActivity::class.java)
            intent.putExtra("FromAddPublicBet", true)
            startActivity(intent)
            (mContext as AppCompatActivity).finish()
        }
    }

    companion object {
        private const val ARG_MESSAGE = "message"

        /**
         * The message is stored under ARG_MESSAGE and read back in onViewCreated; a null message
         * is stored as null.
         */
        fun newInstance(message: String?): ShareDialogFragment {
            val fragment = ShareDialogFragment()
            val args = Bundle()
            args.putString(ARG_MESSAGE, message)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped because the fragment can outlive its view; binding throws through !! once this
        // is null.
        _binding = null
    }
}
