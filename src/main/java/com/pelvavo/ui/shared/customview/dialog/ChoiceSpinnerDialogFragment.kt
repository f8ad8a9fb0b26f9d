/*
 * Shows a list of strings in a dialog and reports the tapped position. createDialog stores the
 * list in the fragment's arguments, which survive re-creation. onViewCreated reads the list back
 * into a ChoiceSpinnerDialogAdapter, whose tap callback forwards to the listener from setListener
 * and then dismisses. The listener is a plain field, so it isn't restored if the system re-creates
 * the fragment.
 */
package com.pelvavo.ui.shared.customview.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.databinding.DialogChoiceSpinnerBinding

/**
 * Lists the given choices; tapping one reports its position to the listener and closes the
 * dialog.
 */
class ChoiceSpinnerDialogFragment : DialogFragment() {

    private var _binding: DialogChoiceSpinnerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private var listener: ChoiceSpinnerDialogFragmentListener? = null

    companion object {
        @JvmStatic
        fun createDialog(listChoice: List<String>): ChoiceSpinnerDialogFragment {
            val dialogFragment = ChoiceSpinnerDialogFragment()
            val bundle = Bundle()
            // Bundle takes an ArrayList of strings, hence the copy; the key must match the one
            // read in onViewCreated.
            bundle.putStringArrayList("choice", ArrayList(listChoice))
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    fun setListener(listener: ChoiceSpinnerDialogFragmentListener) {
        this.listener = listener
    }

    fun show(activity: AppCompatActivity, tag: String) {
        super.show(activity.supportFragmentManager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogChoiceSpinnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val choiceAdapter = ChoiceSpinnerDialogAdapter(requireContext())
        // Missing arguments give an empty list rather than a crash.
        choiceAdapter.listChoice = arguments?.getStringArrayList("choice")?.toList() ?: listOf()
        choiceAdapter.listener = object : ChoiceSpinnerDialogAdapter.ChoiceSpinnerDialogAdapterListener {
            override fun onItemChoose(position: Int) {
                // The listener hears the choice before the dialog closes; with no listener set, a
                // tap only dismisses.
                listener?.onItemChoose(position)
                dismiss()
            }
        }
        binding.rvChoice.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvChoice.adapter = choiceAdapter
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment doesn't hold the destroyed view hierarchy.
        _binding = null
    }

    interface ChoiceSpinnerDialogFragmentListener {
        fun onItemChoose(position: Int)
    }
}
